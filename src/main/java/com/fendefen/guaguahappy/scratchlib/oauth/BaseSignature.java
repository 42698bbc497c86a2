/*
 * Computes OAuth 1.0 HMAC-SHA1 signatures. The first method builds the signature base string from
 * the HTTP method, URL and parameters and passes it to the second. The second derives a key from
 * the consumer secret and an optional token secret, MACs the base string and returns the result
 * Base64-encoded. When a token is given, the derived key is cached on that token and reused until
 * the token's secret is set again.
 */
package com.fendefen.guaguahappy.scratchlib.oauth;

import android.util.Base64;

import com.fendefen.guaguahappy.scratchlib.param.OAuthCons;
import com.fendefen.guaguahappy.scratchlib.util.ConnectionUtil;
import com.fendefen.guaguahappy.scratchlib.util.LOG_MODULE;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class BaseSignature {

	private static final String TAG = BaseSignature.class.getSimpleName();
	
	public String generateSignature(String method, String url, Map<String, String> params,
			OAuthToken token, OAuthConsumer consumer) {
		// The three parts are joined with "&", and the already joined parameter string is encoded
		// once more as a whole, so its own "=" and "&" separators are escaped inside the base
		// string.
		String baseString = method + "&" + ConnectionUtil.encode(url) + "&" +
			ConnectionUtil.encode(ConnectionUtil.encodeParameters(params, "&", false));
		
		return generateSignature(baseString, token, consumer);
	}
	
	public String generateSignature(String baseString, OAuthToken token,
			OAuthConsumer consumer) {
		Mac mac = null;
		SecretKeySpec spec;
		byte[] rawSginature = null;
		
		try {
			mac = Mac.getInstance(OAuthCons.SIGNATURE_SHA1);
			
			// Without a token, the key is the encoded consumer secret followed by a bare "&",
			// which leaves the token-secret half empty.
			if (token == null) {
				final String signMaterial = ConnectionUtil.encode(consumer
						.getConsumerSecret())
						+ "&";

				spec = new SecretKeySpec(signMaterial.getBytes(), OAuthCons.SIGNATURE_SHA1);
			} else {
				// A cached spec is reused. setAuthTokenSecrete clears that cache, so a changed
				// secret makes this branch rebuild and store the key again.
				spec = token.getSecretKeySpec();
				if (spec == null) {
					final String signMaterial = ConnectionUtil.encode(consumer
							.getConsumerSecret())
							+ "&"
							+ ConnectionUtil.encode(token.getTokenSecrete());

					spec = new SecretKeySpec(signMaterial.getBytes(), OAuthCons.SIGNATURE_SHA1);

					token.setSecreteKeySpec(spec);
				}
			}
	
			mac.init(spec);
			rawSginature = mac.doFinal(baseString.getBytes());
		} catch (InvalidKeyException e) {
			LOG_MODULE.e(TAG, "error", e);
		} catch (NoSuchAlgorithmException e) {
			LOG_MODULE.e(TAG, "error", e);
		}
		
		// With DEFAULT flags, Android's Base64 adds a line break at the end, so a 20-byte
		// HMAC-SHA1 result becomes 28 characters plus a newline.
		return new String(Base64.encode(rawSginature, Base64.DEFAULT));
	}
}
