package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for the Facebook Audience Network SDK's banner: a plain empty View that only logs
 * what it is asked. No network.
 */
public class AdView extends View implements Ad {
	private static final String TAG = "AdView";
	private final String placementId;

	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
		this.placementId = placementId;
		Log.i(TAG, "new " + adSize + " banner " + placementId);
	}

	/** Loads the banner. */
	public void loadAd() {
		// Only logs, unlike the SDK, which fetches and shows a banner.
		Log.i(TAG, "load " + placementId);
	}

	/** Destroys the banner. */
	public void destroy() {
		Log.i(TAG, "destroy " + placementId);
	}
}
