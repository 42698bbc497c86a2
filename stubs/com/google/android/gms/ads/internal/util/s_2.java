// Stand-in for a Google Mobile Ads window helper: a(params, mode) sets the window's display
// cutout mode (API 28 on).
package com.google.android.gms.ads.internal.util;

import android.view.WindowManager;

public class s_2 {

	public static void a(WindowManager.LayoutParams params, int mode) {
		params.layoutInDisplayCutoutMode = mode;
	}
}
