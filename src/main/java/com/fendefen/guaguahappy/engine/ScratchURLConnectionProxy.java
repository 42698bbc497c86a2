/*
 * Specializes the shared HTTP proxy so that requests get a ScratchOAuthFactory for signing. The
 * base constructor receives the method, URL, parameters, auth and a timeout in milliseconds.
 */
package com.fendefen.guaguahappy.engine;

import com.fendefen.guaguahappy.scratchlib.ScratchOAuthFactory;
import com.fendefen.guaguahappy.scratchlib.data.ScratchAuth;
import com.fendefen.guaguahappy.scratchlib.data.ScratchException;
import com.fendefen.guaguahappy.scratchlib.oauth.OAuthFactory;
import com.fendefen.guaguahappy.scratchlib.social.Auth;
import com.fendefen.guaguahappy.scratchlib.social.SocialDispatcher;
import com.fendefen.guaguahappy.scratchlib.social.SocialException;
import com.fendefen.guaguahappy.scratchlib.util.HttpURLConnectionProxy;

import java.util.Map;

public class ScratchURLConnectionProxy extends HttpURLConnectionProxy {

	public ScratchURLConnectionProxy(String method, String url,
			Map<String, String> params, Auth auth, int timeoutMillis)
			throws SocialException {
		super(method, url, params, auth, timeoutMillis);
	}

	@Override
	protected OAuthFactory getOAuthFactory(Auth auth) throws SocialException {
		// Without auth, no factory is supplied and no error is raised.
		if(auth == null) {
			return null;
		}
		// Any Auth type other than ScratchAuth is rejected with the AUTHENTICTION_ERROR code.
		if(!(auth instanceof ScratchAuth)) {
			throw new ScratchException(SocialDispatcher.AUTHENTICTION_ERROR, "Error auth type, must be TwitterAuth!");
		}
		return new ScratchOAuthFactory(auth);
	}

	
}
