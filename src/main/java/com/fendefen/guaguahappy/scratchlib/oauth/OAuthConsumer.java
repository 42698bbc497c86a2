package com.fendefen.guaguahappy.scratchlib.oauth;

/**
 * Holds the consumer key and secret. The secret is part of every signing key BaseSignature builds.
 */
public class OAuthConsumer {

	private String mKey = null;
	
	private String mSecret = null;
	
	public OAuthConsumer(String consumerKey, String consumerSecret) {
		mKey = consumerKey;
		mSecret = consumerSecret;
	}
	
	/**
	 * This method gets the Consumer Key in OAuth.
	 *  
	 * @return the Consumer Key in OAuth.
	 */
	public String getConsumerKey() {
		return mKey;
	}

	/**
	 * This method gets the Consumer Secret in OAuth.
	 * 
	 * @return the Consumer Secret in OAuth.
	 */
	public String getConsumerSecret() {
		return mSecret;
	}
}
