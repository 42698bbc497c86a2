/*
 * Wraps android.util.Log so every tag is prefixed with "[LearnModeEngine]". While DEBUG is false,
 * only error messages are written and the other levels are dropped.
 */
package com.fendefen.guaguahappy.engine;

import android.util.Log;

public class LOG {

	/**
	 * Mutable at runtime; clearing it silences w, i, d and v but never e.
	 */
	public static boolean DEBUG = true;
	
	public static final String LOGTAG = "[LearnModeEngine]";
	
	public static final String LOGTEST = "TEST";
	
	public static void e(String tag, String msg) {
		Log.e(LOGTAG + tag, msg);
	}
	
	public static void w(String tag, String msg) {
		if(DEBUG) {
			Log.w(LOGTAG + tag, msg);
		}
	}
	
	public static void i(String tag, String msg) {
		if(DEBUG) {
			Log.i(LOGTAG + tag, msg);
		}
	}
	
	public static void d(String tag, String msg) {
		if(DEBUG) {
			Log.d(LOGTAG + tag, msg);
		}
	}
	
	public static void v(String tag, String msg) {
		if(DEBUG) {
			Log.v(LOGTAG + tag, msg);
		}
	}
}
