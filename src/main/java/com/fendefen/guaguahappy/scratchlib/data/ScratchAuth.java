/*
 * Holds a signed-in user's credentials and identity, and converts them to and from a string map.
 * Both directions use the same keys, so a map from getAuthMap passed back into the map constructor
 * rebuilds the same values. The token and consumer getters feed ScratchOAuthFactory.
 */
package com.fendefen.guaguahappy.scratchlib.data;

import com.fendefen.guaguahappy.scratchlib.social.Auth;

import java.util.HashMap;

public class ScratchAuth extends Auth {
	private String mSession = null;
	private String mConsumerKey = null;
	private String mConsumerSecret = null;
	private String mToken = null;
	private String mTokenSecrete = null;
	private String mScreenName = null;
	/**
	 * -1 marks a user id that was never set or could not be parsed.
	 */
	private long mUserId = -1;

	public ScratchAuth() {
	}

	public ScratchAuth(String token, String secrete) {
		mToken = token;
		mTokenSecrete = secrete;
	}

	/**
	 * A key missing from the map leaves its field null.
	 */
	public ScratchAuth(HashMap<String, String> authmap) {
		mSession = authmap.get("session");
		mConsumerKey = authmap.get("oauth_consumer_key");
		mConsumerSecret = authmap.get("oauth_consumer_secret");
		mToken = authmap.get("oauth_token");
		mTokenSecrete = authmap.get("oauth_token_secret");
		mScreenName = authmap.get("screen_name");
		// Long.parseLong throws on a null or non-numeric value, such as a missing "user_id" entry,
		// which keeps mUserId at -1.
		try {
			mUserId = Long.parseLong(authmap.get("user_id"));
		} catch (Exception e) {
			// keep the default user id when it is missing or malformed
		}
	}

	@Override
	public HashMap<String, String> getAuthMap() {
		HashMap<String, String> authmap = new HashMap<String, String>();
		authmap.put("session", mSession);
		authmap.put("oauth_consumer_key", mConsumerKey);
		authmap.put("oauth_consumer_secret", mConsumerSecret);
		authmap.put("oauth_token", mToken);
		authmap.put("oauth_token_secret", mTokenSecrete);
		// The id is written as text, so an unset id is stored as "-1" and parses back to -1. Null
		// string fields are stored as null values, which HashMap accepts.
		authmap.put("user_id", "" + mUserId);
		authmap.put("screen_name", mScreenName);
		return authmap;
	}

	public String getConsumerKey() {
		return mConsumerKey;
	}

	public String getConsumerSecret() {
		return mConsumerSecret;
	}

	public String getScreenName() {
		return mScreenName;
	}

	public String getSession() {
		return mSession;
	}

	public String getToken() {
		return mToken;
	}

	public String getTokenSecret() {
		return mTokenSecrete;
	}

	public long getUserId() {
		return mUserId;
	}

	public void setConsumerKey(String key) {
		mConsumerKey = key;
	}

	public void setConsumerSecret(String secret) {
		mConsumerSecret = secret;
	}

	public void setScreenName(String screen) {
		mScreenName = screen;
	}

	public void setSession(String session) {
		mSession = session;
	}

	public void setToken(String token) {
		mToken = token;
	}

	public void setTokenSecret(String secret) {
		mTokenSecrete = secret;
	}

	public void setUserId(long id) {
		mUserId = id;
	}

}
