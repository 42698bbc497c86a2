// Stand-in for Google Analytics' tracker: hits go to the log (tag "Analytics"), not to a server.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

	private String screenName;

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public void send(Map<String, String> hit) {
		// Logs only; the real tracker sends hits to Analytics.
		Log.i("Analytics", screenName + " " + hit);
	}
}
