package com.fendefen.guaguahappy.scratchlib.oauth;

import com.fendefen.guaguahappy.scratchlib.param.OAuthCons;

import java.util.HashMap;

/**
 * This class is to present OAuth access token.
 * 
 * Except for the fields defined in OAuthToken, this class defines extra fields for
 * user id for OAuth user and its screen name.
 *  
 *
 */
public class AccessToken extends OAuthToken {
		
	/**
	 * Both stay null until set or read from a map.
	 */
	private String mScreenName = null;
	
	private String mUserId = null;
	
	/**
	 * Constructor
	 */
	public AccessToken() {
		super();
	}	
	
	/**
	 * This method returns the screen name of specified user of current access token.
	 * 
	 * @return String - user screen name
	 */
	public String getScreenName() {
		return mScreenName;
	}
	
	/**
	 * This method returns the user id.
	 * 
	 * @return String - user id
	 */
	public String getUserId() {
		return mUserId;
	}

	/**
	 * This method sets the screen name string.
	 * 
	 */
	public void setScreenName(String screenName) {
		mScreenName = screenName;
	}

	/**
	 * This method sets user id.
	 * 
	 */
	public void setUserId(String userId) {
		mUserId = userId;
	}
	
	/**
	 * This constructor reads the given parameter map and saves the result
	 * strings into fields of access token.
	 * 
	 * @param params
	 */
	public AccessToken(HashMap<String, String> params) {
		// The parent constructor first reads the token and its secret from the same map.
		super(params);

		// Absent keys leave the user id or screen name null, since HashMap.get returns null for
		// them.
		mUserId = params.get(OAuthCons.OAUTH_USER_ID);

		mScreenName = params.get(OAuthCons.OAUTH_SCREEN_NAME);
	}
}
