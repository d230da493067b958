package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK: what an InterstitialAd reports. onAdLoaded(Ad) is
 * the loaded callback; this stand-in calls no other.
 */
public interface InterstitialAdListener {
	void onAdLoaded(Ad ad);

	void onAdClicked(Ad ad);

	void onInterstitialDisplayed(Ad ad);

	void onInterstitialDismissed(Ad ad);

	void onError(Ad ad, AdError error);
}
