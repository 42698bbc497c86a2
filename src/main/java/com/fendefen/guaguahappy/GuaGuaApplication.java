/*
 * Keeps one lazily made analytics tracker per process and a single static interstitial shared by
 * all activities. getInterstitialAd hands that one out and at once starts loading its replacement.
 */
package com.fendefen.guaguahappy;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.analytics.Tracker;

/**
 * Holds the analytics tracker and the interstitial ad shared by the screens. lastInterstitialTime
 * is when an interstitial was last shown, in ms.
 */
public class GuaGuaApplication extends Application {

	public enum TrackerType {
		APP_TRACKER
	}

	public static long lastInterstitialTime;
	private static InterstitialAd interstitialAd;
	private Tracker tracker;

	/**
	 * The type is not consulted: every caller gets the same tracker, made on first use under the
	 * lock.
	 */
	public synchronized Tracker getTracker(TrackerType type) {
		if (tracker == null) {
			tracker = new Tracker();
		}
		return tracker;
	}

	/**
	 * Asks for an interstitial whenever none is loaded.
	 */
	public static void onActivityResumed(Activity activity) {
		if (interstitialAd == null) {
			interstitialAd = InterstitialAd.load(activity);
		}
	}

	/**
	 * Hands out the loaded interstitial, or null, and asks for the next one.
	 */
	public static InterstitialAd getInterstitialAd(Activity activity) {
		InterstitialAd ad = interstitialAd;
		// A new load starts on every call, whether or not one was loaded.
		interstitialAd = InterstitialAd.load(activity);
		return ad;
	}
}
