/*
 * Carries scratch-server HTTP calls through ScratchURLConnectionProxy. Each call builds a fresh
 * proxy with the stored timeout, runs the request, reads the body and status, and closes the proxy
 * before returning. The method-based request turns the UNAUTHORIZED and SERVER_ERROR codes into a
 * SocialException. Other non-OK codes are only logged, and the body is still returned.
 */
package com.fendefen.guaguahappy.engine;

import android.graphics.Bitmap;

import com.fendefen.guaguahappy.scratchlib.param.HttpCons;
import com.fendefen.guaguahappy.scratchlib.social.Auth;
import com.fendefen.guaguahappy.scratchlib.social.SocialDispatcher;
import com.fendefen.guaguahappy.scratchlib.social.SocialException;
import com.fendefen.guaguahappy.scratchlib.util.BasicConnect;
import com.fendefen.guaguahappy.scratchlib.util.DataWriter;
import com.fendefen.guaguahappy.scratchlib.util.HttpURLConnectionProxy;

import java.util.HashMap;

import org.apache.http.client.methods.HttpRequestBase;

public class ScratchURLConnector extends BasicConnect {

	private static final String TAG = "LearnModeURLConnector";
	
	public ScratchURLConnector() {
		super();
	}

	public ScratchURLConnector(int timeOut) {
		super(timeOut);
	}

	@Override
	public Object request(HttpRequestBase httpRequest) throws SocialException {
		return null;
	}

	@Override
	public Object requestRest(String baseURL,
			HashMap<String, String> requestParams, Auth auth)
			throws SocialException {
		return null;
	}


	@Override
	public Object request(String httpMethod, String baseURL,
			HashMap<String, String> requestParams, Auth auth, boolean useSSL)
			throws SocialException {
		HttpURLConnectionProxy proxy = new ScratchURLConnectionProxy(httpMethod,
				baseURL, requestParams, auth, mTimeOut);
		proxy.startRequest(useSSL);
		String response = proxy.getResponse();
		// The body and status are captured before close, so the checks below do not need the
		// proxy.
		int code = proxy.getCode();
		proxy.close();
		// An unauthorized status becomes AUTHENTICTION_ERROR with the response body as its
		// message. The operation classes turn that exception into a failure Message.
		if (code == HttpCons.UNAUTHORIZED) {
			LOG.e(TAG,
					"HttpCons.UNAUTHORIZED, Response not ok. Response: "
							+ response);
			LOG.d(LOG.LOGTEST, "HttpCons.UNAUTHORIZED");
			throw new SocialException(SocialDispatcher.AUTHENTICTION_ERROR, response);
		}
		// A server error becomes API_ERROR, again carrying the body as detail.
		if (code == HttpCons.SERVER_ERROR) {
			LOG.e(TAG, "HttpCons.SERVER_ERROR, Response not ok. Response: "
					+ response);
			LOG.d(LOG.LOGTEST, "HttpCons.SERVER_ERROR");
			throw new SocialException(SocialDispatcher.API_ERROR, response);
		}
		// Any other non-OK status, for example a not-found, is logged and then returned like a
		// success. Callers must inspect the body themselves.
		if (code != HttpCons.OK) {
			LOG.d(LOG.LOGTEST, "Response not ok. Response: " + response);
			LOG.e(TAG, "Response not ok. Response: " + response);
		}
		return response;
	}

	@Override
	public Object sendData(StringBuilder url,
			HashMap<String, String> requestParams, Auth auth, DataWriter writer)
			throws SocialException {
		return null;
	}

	@Override
	public Object sendData(String baseURL,
			HashMap<String, String> requestParams, Auth auth, Bitmap[] bms,
			boolean useSSL) throws SocialException {
		// Bitmap uploads always use POST and, unlike request, return the body without checking the
		// status code.
		HttpURLConnectionProxy proxy = new ScratchURLConnectionProxy("POST", baseURL,
				requestParams, auth, mTimeOut);
		proxy.startSendBimap(bms, useSSL);
		String result = proxy.getResponse();
		proxy.close();
		return result;
	}

	@Override
	public Object sendJson(String baseURL,
			HashMap<String, String> jsonContent, Auth auth, boolean useSSL) throws SocialException {
		// The map is handed to the proxy and sent through startSendJson as a POST; the status code
		// is not checked here either.
		HttpURLConnectionProxy proxy = new ScratchURLConnectionProxy("POST", baseURL,
				jsonContent, auth, mTimeOut);
		proxy.startSendJson(useSSL);
		String result = proxy.getResponse();
		proxy.close();
		return result;
	}

	@Override
	public void shoutDownConnection() {
	}
	
	@Override
	public Object requestGraph(String httpMethod, String baseURL,
			HashMap<String, String> requestParams, Auth auth) throws SocialException {
		return null;
	}

}
