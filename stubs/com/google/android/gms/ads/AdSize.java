// Stand-in for Google Mobile Ads' banner size: the anchored adaptive banner for a width in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

	public final int width;

	private AdSize(int width) {
		this.width = width;
	}

	public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
		// Keeps only the width; the real SDK also derives a height.
		return new AdSize(width);
	}
}
