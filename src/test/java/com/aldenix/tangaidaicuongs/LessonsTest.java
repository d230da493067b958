/*
 * Robolectric checks of the seven lesson screens and of the main list that leads to them. The
 * first test clicks each row of MainActivity's lvTitle list, takes the intent it started, resolves
 * it through the manifest, then launches that screen to compare its title with the row text. The
 * second builds each Bai screen directly and checks its title, its two font-styled text views and
 * a banner that is loaded and then destroyed.
 */
package com.aldenix.tangaidaicuongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LessonsTest {
	/**
	 * Looks a view up by its id name at runtime, since ids such as tvbai3 are built from the loop
	 * counter.
	 */
	private static android.view.View find(Activity activity, String id) {
		return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
	}

	@Test
	public void lessonRowOpensItsScreen() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Drains work posted to the main looper during setup before the list is inspected.
		shadowOf(Looper.getMainLooper()).idle();
		ListView rows = (ListView) activity.findViewById(R.id.lvTitle);
		assertEquals(7, rows.getCount());
		for (int i = 0; i < 7; i++) {
			rows.performItemClick(rows.getChildAt(i), i, i);
			Intent intent = shadowOf(activity).getNextStartedActivity();
			// Row i must start the action named after screen i + 1; for example, row 0 gives
			// com.aldenix.tangaidaicuongs.Bai1.
			String screen = "com.aldenix.tangaidaicuongs.Bai" + (i + 1);
			assertEquals(screen, intent.getAction());
			// Resolving through the package manager shows that the manifest maps this action to
			// the activity class of the same name.
			assertEquals(screen, activity.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
			// The row shows the title that the screen it opens sets.
			Activity lesson = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), intent).setup().get();
			assertEquals(lesson.getTitle().toString(), ((TextView) rows.getChildAt(i)).getText().toString());
		}
	}

	@Test
	public void lessonScreensShowTextInFontAndBanner() throws Exception {
		for (int n = 1; n <= 7; n++) {
			Class<? extends Activity> screen = Class.forName("com.aldenix.tangaidaicuongs.Bai" + n).asSubclass(Activity.class);
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
			Activity activity = controller.get();
			// For n = 3, the title must begin with "Bài 3: ".
			assertTrue(activity.getTitle().toString().startsWith("Bài " + n + ": "));
			// The font is loaded again from the same asset so it can be compared with each text
			// view's typeface.
			Typeface font = Typeface.createFromAsset(activity.getAssets(), "font.otf");
			// Each screen has two text views; for n = 3 these are tvbai3 and tvbai31.
			for (String id : new String[] {"tvbai" + n, "tvbai" + n + "1"}) {
				TextView text = (TextView) find(activity, id);
				assertFalse(text.getText().toString().isEmpty());
				assertEquals(font, text.getTypeface());
			}
			ViewGroup layout = (ViewGroup) find(activity, "bai" + n);
			// The banner must be the root layout's last child, placed after the lesson text.
			assertTrue(layout.getChildAt(layout.getChildCount() - 1) instanceof AdView);
			controller.destroy();
			// The AdView log builds up over every screen in the loop, so only its last two entries
			// belong to this screen: a load, then a destroy on teardown.
			List<ShadowLog.LogItem> banner = ShadowLog.getLogsForTag("AdView");
			assertTrue(banner.get(banner.size() - 2).msg.startsWith("load"));
			assertTrue(banner.get(banner.size() - 1).msg.startsWith("destroy"));
		}
	}
}
