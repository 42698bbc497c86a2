// Stand-in for Google Mobile Ads' banner view: the ad network is not here, so no banner ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize size) {
	}

	/**
	 * Ignored here; the real view stores this listener and calls it.
	 */
	public void setAdListener(AdListener listener) {
	}

	/** No fill: the listener hears nothing. */
	public void loadAd(AdRequest request) {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
