package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for the MobileCore ad SDK, which no registry here serves: it only logs what it is
 * asked. No network.
 */
public class MobileCore {
	private static final String TAG = "MobileCore";

	public enum LOG_TYPE { DEBUG }

	public enum AD_UNITS { INTERSTITIAL }

	/** Told when a shown interstitial closes; this stand-in shows nothing, so it is never called. */
	public interface InterstitialCallback {
	}

	public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... adUnits) {
		// Only logs and ignores devHash and logType, unlike the SDK.
		Log.i(TAG, "init " + activity.getClass().getSimpleName() + " " + Arrays.toString(adUnits));
	}

	public static void showInterstitial(Activity activity, InterstitialCallback callback) {
		Log.i(TAG, "showInterstitial " + activity.getClass().getSimpleName());
	}
}
