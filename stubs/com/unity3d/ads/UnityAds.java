// Stand-in for the Unity Ads SDK: ready once initialized; show logs the placement.
package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

public class UnityAds {
	public enum FinishState {}
	public enum UnityAdsError {}
	private static boolean initialized;

	/**
	 * This only sets a flag. The gameId and listener are ignored, so no callbacks ever arrive,
	 * unlike the SDK.
	 */
	public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
		initialized = true;
	}

	public static boolean isReady(String placementId) {
		return initialized;
	}

	/**
	 * This only logs the placement and shows no ad.
	 */
	public static void show(Activity activity, String placementId) {
		Log.i("UnityAds", placementId);
	}
}
