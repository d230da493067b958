package mcinclib.com.activity;

import android.app.Activity;

/**
 * Stand-in for mcinclib, an ad-side library that no registry here serves: the Activity that
 * MainActivity builds on.
 */
public class ActionbarActivityAds extends Activity {
}
