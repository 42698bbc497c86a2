/*
 * Fetches scratch notifications with a GET to the URL returned by getYosemiteURL and sends no
 * query parameters. The body becomes a success Message, and a SocialException becomes a failure
 * Message.
 */
package com.fendefen.guaguahappy.engine.api;

import android.os.Message;

import com.fendefen.guaguahappy.scratchlib.method.GetScratchNotification;
import com.fendefen.guaguahappy.scratchlib.param.ScratchOperationParams;
import com.fendefen.guaguahappy.scratchlib.social.Auth;
import com.fendefen.guaguahappy.scratchlib.social.SocialException;
import com.fendefen.guaguahappy.scratchlib.util.BasicConnect;

import java.util.HashMap;

public class GetScratchNotificationImpl extends AbstractOperationImpl {

	@Override
	protected Message startOperation(BasicConnect mConnection,
			HashMap<String, Object> params, Auth auth) {
		GetScratchNotification.GetScratchNotificationParams scratchNotificationParams = new GetScratchNotification.GetScratchNotificationParams(params);
		// Stays empty, so only the auth object, if present, adds anything to the request.
		HashMap<String, String> requestParams = new HashMap<String, String>();
		// Server type and SSL flag are set on the params object before the URL is read from it.
		scratchNotificationParams.setServerType(ScratchOperationParams.ScratchServer);
		scratchNotificationParams.enableSSL(false);
		String baseURL = scratchNotificationParams.getYosemiteURL();
		try {
			Object result = mConnection.request("GET", baseURL, requestParams, auth, scratchNotificationParams.enableSSL());
			return getSuccessMsg(result);
		} catch (SocialException e) {
			return e.toMessage();
		}
	}

}
