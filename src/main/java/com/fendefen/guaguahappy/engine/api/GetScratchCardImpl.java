/*
 * Fetches one scratch card. It wraps the raw parameters, copies the optional language and card id
 * into query parameters, and sends a GET to the GetCard.do path on the host chosen by Config. The
 * response body becomes a success Message, and a SocialException becomes a failure Message.
 */
package com.fendefen.guaguahappy.engine.api;

import android.os.Message;

import com.fendefen.guaguahappy.engine.params.Config;
import com.fendefen.guaguahappy.scratchlib.method.GetScratchCard;
import com.fendefen.guaguahappy.scratchlib.param.ScratchOperationParams;
import com.fendefen.guaguahappy.scratchlib.social.Auth;
import com.fendefen.guaguahappy.scratchlib.social.SocialException;
import com.fendefen.guaguahappy.scratchlib.util.BasicConnect;

import java.util.HashMap;

public class GetScratchCardImpl extends AbstractOperationImpl {

	@Override
	protected Message startOperation(BasicConnect mConnection,
			HashMap<String, Object> params, Auth auth) {
		GetScratchCard.GetScratchCardParams scratchCardParams = new GetScratchCard.GetScratchCardParams(params);
		HashMap<String, String> requestParams = new HashMap<String, String>();
		// Server type and SSL flag must be set before getScratchHostName runs, because the host is
		// picked from both.
		scratchCardParams.setServerType(ScratchOperationParams.ScratchServer);
		scratchCardParams.enableSSL(false);
		String lang = scratchCardParams.getLanguage();
		String cardID = scratchCardParams.getCardID();
		// Absent values are left out of the query rather than sent empty.
		if (lang != null) {
			requestParams.put("lang", lang);
		}
		if (cardID != null) {
			requestParams.put("cardid", cardID);
		}
		try {
			String baseURL = Config.getScratchHostName(scratchCardParams) + "/scratch/card/GetCard.do";
			Object result = mConnection.request("GET", baseURL, requestParams, auth, scratchCardParams.enableSSL());
			return getSuccessMsg(result);
		} catch (SocialException e) {
			return e.toMessage();
		}
	}

}
