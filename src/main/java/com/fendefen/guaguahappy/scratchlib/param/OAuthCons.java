/*
 * Parameter names used in OAuth requests and token responses, plus the signature method name,
 * which BaseSignature also passes as both the Mac and the key algorithm.
 */
package com.fendefen.guaguahappy.scratchlib.param;

public interface OAuthCons {

	String OAUTH_TOKEN = "oauth_token";
	String OAUTH_TOKEN_SECRET = "oauth_token_secret";
	String OAUTH_CALLBACK_CONFIRMED = "oauth_callback_confirmed";
	String OAUTH_CALLBACK = "oauth_callback";
	String OAUTH_VERIFIER = "oauth_verifier";
	String OAUTH_SIGNATURE_METHOD = "oauth_signature_method";
	String OAUTH_NONCE = "oauth_nonce";
	String OAUTH_SIGNATURE = "oauth_signature";
	String OAUTH_TIMESTAMP = "oauth_timestamp";
	/**
	 * These two response keys have no oauth_ prefix. AccessToken reads the user id and screen name
	 * from them.
	 */
	String OAUTH_USER_ID = "user_id";
	String OAUTH_SCREEN_NAME = "screen_name";
	String OAUTH_CONSUMER_KEY = "oauth_consumer_key";
	String OAUTH_CONSUMER_SECRET = "oauth_consumer_secret";
	String OAUTH_VERSION = "oauth_version";

	String SESSION = "session";

	String SIGNATURE_SHA1 = "HMAC-SHA1";
}
