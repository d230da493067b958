package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK: what an InterstitialAd reports. a(Ad) is the
 * loaded callback; this stand-in calls no other.
 */
public interface InterstitialAdListener {
	void a(Ad ad);

	void b(Ad ad);

	void c(Ad ad);

	void d(Ad ad);

	void onError(Ad ad, AdError error);
}
