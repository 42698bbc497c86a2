/*
 * Base class for signing OAuth 1.0 requests. Subclasses supply the token and consumer from an Auth
 * object through the two abstract setters, which the constructor calls before the subclass's own
 * field initialisers have run. Each signing call builds fresh protocol parameters and merges in
 * the request's parameters for signing. It returns the result either as an Authorization header or
 * as a parameter map. clearToken drops the token, so later signatures use the consumer secret
 * alone and leave out the token parameter.
 */
package com.fendefen.guaguahappy.scratchlib.oauth;

import com.fendefen.guaguahappy.scratchlib.param.OAuthCons;
import com.fendefen.guaguahappy.scratchlib.social.Auth;
import com.fendefen.guaguahappy.scratchlib.util.ConnectionUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public abstract class OAuthFactory {

	protected OAuthToken mAuthToken = null;

	protected OAuthConsumer mConsumer = null;

	protected Random RAND = new Random();

	protected abstract void setAuthToken(Auth auth);

	protected abstract void setConsumer(Auth auth);
	
	public OAuthFactory(Auth auth) {
		setAuthToken(auth);
		
		setConsumer(auth);
	}
	
	private Map<String, String> getHeaderParms() {
		// The timestamp is in seconds, and the nonce adds a random int to it. For example,
		// timestamp 1000 and random value 25 give nonce 1025, and a negative random value gives a
		// smaller nonce.
		long timestamp = System.currentTimeMillis() / 1000;
		long nonce = timestamp + RAND.nextInt();

		Map<String, String> parms = new HashMap<String, String>();

		parms.put(OAuthCons.OAUTH_CONSUMER_KEY, mConsumer.getConsumerKey());
		parms.put(OAuthCons.OAUTH_TIMESTAMP, String.valueOf(timestamp));
		parms.put(OAuthCons.OAUTH_NONCE, String.valueOf(nonce));
		parms.put(OAuthCons.OAUTH_VERSION, "1.0");
		parms.put(OAuthCons.OAUTH_SIGNATURE_METHOD, OAuthCons.SIGNATURE_SHA1);

		if (mAuthToken != null) {
			parms.put(OAuthCons.OAUTH_TOKEN, mAuthToken.getTokenValue());
		}

		return parms;
	}
	
	public void clearToken() {
		mAuthToken = null;
	}
	
	public String getAuthHeader(Map<String, String> params, String method, String url) {
		Map<String, String> parms = getHeaderParms();

		// Signing uses a merged copy, so the request parameters enter the signature base but not
		// the header. If a key appears in both, the request's value replaces the protocol one.
		Map<String, String> tParms = new HashMap<String, String>(parms);
		if (params != null) {
			tParms.putAll(params);
		}
		
		String signature = new BaseSignature().generateSignature(method, url, tParms, mAuthToken, mConsumer);
		
		// Only the protocol parameters and the signature go into the header, joined by ", ".
		parms.put(OAuthCons.OAUTH_SIGNATURE, signature);

		return "OAuth " + ConnectionUtil.encodeParameters(parms, ", ", true);
	}
	
	public Map<String, String> getAuthParams(Map<String, String> params, String method, String url) {
		Map<String, String> parms = getHeaderParms();

		Map<String, String> tParms = new HashMap<String, String>(parms);
		if (params != null) {
			tParms.putAll(params);
		}
		
		String signature = new BaseSignature().generateSignature(method, url, tParms, mAuthToken, mConsumer);
		
		// Here the signature is added to the merged map, so the caller gets the request and
		// protocol parameters together for use as query or body fields.
		tParms.put(OAuthCons.OAUTH_SIGNATURE, signature);
		
		return tParms;
	}
}
