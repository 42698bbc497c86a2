// Stand-in for Google Mobile Ads' interstitial: the ad network is not here, so load fills nothing
// unless a test's own call sets available.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {

	public static boolean available;

	public static InterstitialAd load(Context context) {
		// The real load is asynchronous and reports through a callback.
		return available ? new InterstitialAd() : null;
	}

	public void show(Activity activity) {
	}
}
