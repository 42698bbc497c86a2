// Stand-in for IronSource's rewarded video SDK: the ad network is not here, so no video is
// available unless a test's own call sets rewardedVideoAvailable; then a shown video rewards
// through the listener set.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource {

	public static boolean rewardedVideoAvailable;
	private static RewardedVideoListener listener;

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void setRewardedVideoListener(RewardedVideoListener rewardedVideoListener) {
		listener = rewardedVideoListener;
	}

	public static void removeRewardedVideoListener() {
		listener = null;
	}

	public static boolean isRewardedVideoAvailable() {
		return rewardedVideoAvailable;
	}

	public static void showRewardedVideo(String placementName) {
		// The real SDK reports a show failure to the listener; this stub returns silently.
		if (!rewardedVideoAvailable || listener == null) {
			return;
		}
		rewardedVideoAvailable = false;
		// Started, ended and availability events never fire here.
		listener.onRewardedVideoAdOpened();
		listener.onRewardedVideoAdRewarded(new Placement(placementName));
		listener.onRewardedVideoAdClosed();
	}
}
