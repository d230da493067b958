package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the Facebook Audience Network SDK's interstitial: loadAd() "loads" it at once and
 * tells the listener on the main thread, show() "shows" it. Both only log; no network.
 */
public class InterstitialAd implements Ad {
	private static final String TAG = "InterstitialAd";
	private final String placementId;
	private InterstitialAdListener listener;

	public InterstitialAd(Context context, String placementId) {
		this.placementId = placementId;
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	/** Loads the ad; the listener's onAdLoaded(Ad) follows on the main thread. */
	public void loadAd() {
		Log.i(TAG, "load " + placementId);
		// Always reports onAdLoaded and never onError; the SDK loads over the network and can
		// fail.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onAdLoaded(InterstitialAd.this);
				}
			}
		});
	}

	/** Shows the ad. */
	public void show() {
		Log.i(TAG, "show " + placementId);
	}
}
