package com.fendefen.guaguahappy.scratchlib.oauth;

import com.fendefen.guaguahappy.scratchlib.param.OAuthCons;

import java.util.HashMap;

/**
 * This class defines the OAuth request token.
 * 
 *
 */
public class RequestToken extends OAuthToken {
	
	private boolean mCallbackConfirm = false;

	public RequestToken() {
		super();
	}
	
	/**
	 * Builds the token from the given parameters, including the callback confirmation flag.
	 */
	public RequestToken(HashMap<String, String> params) {
		super(params);
		
		// Only the text "true", in any letter case, sets the flag. A missing or other value leaves
		// it false.
		mCallbackConfirm = Boolean.parseBoolean(params.get(OAuthCons.OAUTH_CALLBACK_CONFIRMED));
	}
	
	public boolean getCallbackConfirm() {
		return mCallbackConfirm;
	}
}
