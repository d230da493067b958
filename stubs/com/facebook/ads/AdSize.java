package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK: the banner sizes the app asks for.
 */
public enum AdSize {
	/**
	 * The only size here; the SDK also has others, such as BANNER_HEIGHT_90.
	 */
	BANNER_HEIGHT_50
}
