/*
 * Fills the OAuthFactory base class with its OAuth consumer and access token, both taken from a
 * ScratchAuth. Any other Auth type gives a consumer with null key and secret, and leaves the
 * token's values untouched.
 */
package com.fendefen.guaguahappy.scratchlib;

import com.fendefen.guaguahappy.scratchlib.data.ScratchAuth;
import com.fendefen.guaguahappy.scratchlib.oauth.OAuthConsumer;
import com.fendefen.guaguahappy.scratchlib.oauth.OAuthFactory;
import com.fendefen.guaguahappy.scratchlib.oauth.OAuthToken;
import com.fendefen.guaguahappy.scratchlib.social.Auth;

public class ScratchOAuthFactory extends OAuthFactory {

	public ScratchOAuthFactory(Auth auth) {
		super(auth);
	}

	@Override
	protected void setAuthToken(Auth authobj) {
		// The token is created on first use, so mAuthToken is non-null after this method returns,
		// even when the Auth is not a ScratchAuth.
		if (null == mAuthToken) {
			mAuthToken = new OAuthToken();
		}
		if (!(authobj instanceof ScratchAuth)) {
			return;
		}
		ScratchAuth auth = (ScratchAuth) authobj;
		mAuthToken.setAuthToken(auth.getToken());
		mAuthToken.setAuthTokenSecrete(auth.getTokenSecret());
	}

	@Override
	protected void setConsumer(Auth authobj) {
		if (!(authobj instanceof ScratchAuth)) {
			mConsumer = new OAuthConsumer(null, null);
			return;
		}
		ScratchAuth auth = (ScratchAuth) authobj;
		mConsumer = new OAuthConsumer(auth.getConsumerKey(),
				auth.getConsumerSecret());
	}

}
