package mcinclib.com.view;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for mcinclib, an ad-side library that no registry here serves: Back for one activity,
 * which it finishes.
 */
public class MenuHelper {
	private final Activity activity;

	MenuHelper(Activity activity) {
		this.activity = activity;
	}

	public void handleBackPressed() {
		Log.i("MenuHelper", "back " + activity.getClass().getSimpleName());
		activity.finish();
	}
}
