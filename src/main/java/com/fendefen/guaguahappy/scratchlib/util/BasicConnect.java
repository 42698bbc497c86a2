/*
 * Declares the request contract that concrete HTTP connectors implement: raw requests, graph and
 * rest calls, uploads of bitmaps or writer-produced data, and JSON posts. Every request method
 * returns an Object and reports failure by throwing SocialException. The debug flag and timeout
 * are static, so every subclass instance shares them.
 */
package com.fendefen.guaguahappy.scratchlib.util;

import android.graphics.Bitmap;

import com.fendefen.guaguahappy.scratchlib.social.Auth;
import com.fendefen.guaguahappy.scratchlib.social.SocialException;

import java.util.HashMap;

import org.apache.http.client.methods.HttpRequestBase;

public abstract class BasicConnect {

	protected static boolean mDebug = false;

	/**
	 * The flag is static, so calling this on any one instance turns debugging on or off for all of
	 * them.
	 */
	public void setDebug(boolean debug) {
		mDebug = debug;
	}

	public BasicConnect() {
	}

	protected static int mTimeOut = 30000;

	/**
	 * This writes the shared static timeout (default 30000), so the most recently constructed
	 * instance that uses this constructor decides the value for all instances.
	 */
	public BasicConnect(int waitTime) {
		mTimeOut = waitTime;
	}

	public abstract Object request(HttpRequestBase httpRequest)
			throws SocialException;

	public abstract Object request(String url, String method,
			HashMap<String, String> params, Auth auth, boolean flag)
			throws SocialException;

	public abstract Object requestGraph(String path, String method,
			HashMap<String, String> params, Auth auth) throws SocialException;

	public abstract Object requestRest(String method,
			HashMap<String, String> params, Auth auth) throws SocialException;

	public abstract Object sendData(String url, HashMap<String, String> params,
			Auth auth, Bitmap[] bitmaps, boolean flag) throws SocialException;

	public abstract Object sendData(StringBuilder url,
			HashMap<String, String> params, Auth auth, DataWriter writer)
			throws SocialException;

	public abstract Object sendJson(String url, HashMap<String, String> params,
			Auth auth, boolean flag) throws SocialException;

	public abstract void shoutDownConnection();
}
