package com.fendefen.guaguahappy.scratchlib.oauth;

import com.fendefen.guaguahappy.scratchlib.param.OAuthCons;

import java.util.HashMap;

import javax.crypto.spec.SecretKeySpec;

/**
 * This class is designed to present an OAuth token.
 * 
 * For an OAuth token, it contains authorization token and its secrete.
 * 
 *
 */
public class OAuthToken {
	
	private String mAuthToken = null;
	
	private String mAuthTokenSecrete = null;
	
	/**
	 * Cached HMAC key that BaseSignature builds from the consumer and token secrets.
	 */
	private SecretKeySpec mKeuSpec = null;
	
	/**
	 * Constructor
	 */
	public OAuthToken() {
	}
	
	/**
	 * This method gets spec of SecretKeySpec
	 * 
	 */
	public SecretKeySpec getSecretKeySpec() {
		return mKeuSpec;
	}
	
	/**
	 * This method returns the authorization token secrete.
	 * 
	 * @return String - authorization token secrete
	 */
	public String getTokenSecrete() {
		return mAuthTokenSecrete;
	}
	
	/**
	 * This method returns the token.
	 * 
	 * @return String - token
	 */
	public String getTokenValue() {
		return mAuthToken;
	}

	/**
	 * This method sets the authorization token.
	 * 
	 */
	public void setAuthToken(String authToken) {
		mAuthToken = authToken;
	}
	
	/**
	 * This method sets the authorization token secrete.
	 * 
	 */
	public void setAuthTokenSecrete(String authTokenSecrete) {
		// Changing the secret drops the cached key spec, so the next signature rebuilds it from
		// the new secret.
		mKeuSpec = null;
		
		mAuthTokenSecrete = authTokenSecrete;
	}
	
	/**
	 * This method caches the signing key spec built from the secrets.
	 */
	public void setSecreteKeySpec(SecretKeySpec spec) {
		mKeuSpec = spec;
	}
	
	/**
	 * This constructor reads the given parameter map and saves the result
	 * strings into fields of OAuthToken. 
	 * 
	 * @param params
	 */
	public OAuthToken(HashMap<String, String> params) {
		// Absent keys leave the token or secret null. The key spec starts empty and is built on
		// first signing.
		mAuthToken = params.get(OAuthCons.OAUTH_TOKEN);

		mAuthTokenSecrete = params.get(OAuthCons.OAUTH_TOKEN_SECRET);
	}
}
