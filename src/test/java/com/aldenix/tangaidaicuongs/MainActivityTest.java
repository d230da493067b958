/*
 * Drives MainActivity under Robolectric through its start screen, the navigation drawer and its
 * arrow, the four drawer rows, recreation and Back. Each test begins from a freshly set-up
 * activity, held in controller and activity. settle then advances the main looper in 16 ms frames
 * so that the drawer's slide and the arrow's progress move as they would on a device. Ads and the
 * store are observed only through the messages they log or the intent they start, read back with
 * lastLog.
 */
package com.aldenix.tangaidaicuongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Kept so that recreate() can rebuild the activity, after which the activity field is
	 * reassigned to the new instance.
	 */
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void start() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		settle();
	}

	/** Lets the main looper run in short steps, drawing the window between them as a screen would. */
	private void settle() {
		settle(60);
	}

	private void settle(int frames) {
		View decor = activity.getWindow().getDecorView();
		// Sized once to the decor view as laid out by setup, and every frame draws into this same
		// bitmap.
		Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
		for (int i = 0; i < frames; i++) {
			// Each step is 16 ms, about one 60 Hz frame, so the default 60 steps cover 960 ms.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			decor.draw(canvas);
		}
	}

	private DrawerArrowDrawable arrow() {
		// The action bar's home view has the framework id up, which is found by name in the
		// android package; its drawable is the app's DrawerArrowDrawable, whose progress is 0 when
		// the drawer is closed and 1 when it is open.
		int up = activity.getResources().getIdentifier("up", "id", "android");
		return (DrawerArrowDrawable) ((ImageView) activity.getWindow().getDecorView().findViewById(up)).getDrawable();
	}

	private DrawerLayout drawer() {
		return (DrawerLayout) activity.findViewById(R.id.drawer_layout);
	}

	/**
	 * Clicks a navdrawer row by position, then drains the main looper so that work posted by the
	 * click runs.
	 */
	private void clickDrawerRow(int position) {
		ListView rows = (ListView) activity.findViewById(R.id.navdrawer);
		rows.performItemClick(rows.getChildAt(position), position, position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Returns the newest message logged under the tag, or null if nothing has been logged under it
	 * yet.
	 */
	private static String lastLog(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
	}

	@Test
	public void startShowsActionBarArrowLessonListAndInterstitial() {
		// After setup, MobileCore's last log must be its init, and the interstitial must have been
		// loaded once and then shown once. The show is expected only after settle in start() has
		// run the stub's posted onAdLoaded.
		assertTrue(activity.getActionBar().isShowing());
		assertEquals(0f, arrow().progress, 0f);
		assertEquals("Tán gái đại cương", activity.getTitle().toString());
		assertTrue(activity.getFragmentManager().findFragmentById(R.id.frame_container) instanceof LessonListFragment);
		assertEquals("init MainActivity [INTERSTITIAL]", lastLog("MobileCore"));
		List<ShadowLog.LogItem> interstitial = ShadowLog.getLogsForTag("InterstitialAd");
		assertEquals(2, interstitial.size());
		assertTrue(interstitial.get(0).msg.startsWith("load"));
		assertTrue(interstitial.get(1).msg.startsWith("show"));
	}

	@Test
	public void homeButtonOpensAndClosesDrawerAndArrowFollows() {
		shadowOf(activity).clickMenuItem(android.R.id.home);
		// After only 4 frames (64 ms) the drawer is still sliding, so the arrow must lie strictly
		// between 0 and 1.
		settle(4);
		assertTrue(arrow().progress > 0f && arrow().progress < 1f);
		// A full settle lets the slide finish: the drawer is open and the arrow reaches exactly 1.
		settle();
		assertTrue(drawer().isDrawerOpen(Gravity.START));
		assertEquals(1f, arrow().progress, 0f);
		shadowOf(activity).clickMenuItem(android.R.id.home);
		settle();
		assertFalse(drawer().isDrawerOpen(Gravity.START));
		assertEquals(0f, arrow().progress, 0f);
	}

	@Test
	public void recreatedWithDrawerOpenKeepsOneLessonListAndSyncsArrow() {
		shadowOf(activity).clickMenuItem(android.R.id.home);
		settle();
		// recreate() destroys and rebuilds the activity. The open drawer must survive, the arrow
		// must be synced to 1, and no second fragment may be added to the restored one.
		activity = controller.recreate().get();
		settle();
		assertTrue(drawer().isDrawerOpen(Gravity.START));
		assertEquals(1f, arrow().progress, 0f);
		assertEquals(1, activity.getFragmentManager().getFragments().size());
	}

	@Test
	public void drawerRowZeroShowsLessonListAndClosesDrawerLater() {
		Object before = activity.getFragmentManager().findFragmentById(R.id.frame_container);
		// The title is changed first so the test can see row 0 set it back.
		activity.setTitle("x");
		shadowOf(activity).clickMenuItem(android.R.id.home);
		settle();
		clickDrawerRow(0);
		// Right after the click the drawer is still open; it closes only once settle runs frames.
		assertTrue(drawer().isDrawerOpen(Gravity.START));
		settle();
		assertFalse(drawer().isDrawerOpen(Gravity.START));
		Object after = activity.getFragmentManager().findFragmentById(R.id.frame_container);
		assertTrue(after instanceof LessonListFragment);
		// Row 0 must put in a new LessonListFragment instance, even though one was already
		// showing.
		assertNotSame(before, after);
		assertEquals(0, ((ListView) activity.findViewById(R.id.navdrawer)).getCheckedItemPosition());
		assertEquals("Tán gái đại cương", activity.getTitle().toString());
	}

	@Test
	public void drawerRowOneRatesInTheStore() {
		clickDrawerRow(1);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Bình chọn", shadowOf(dialog).getTitle().toString());
		// The negative button is the one expected to open the store.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The store link must name this app's own package.
		assertEquals("market://details?id=com.aldenix.tangaidaicuongs", intent.getDataString());
	}

	@Test
	public void drawerRowTwoShowsMobileCoreInterstitial() {
		clickDrawerRow(2);
		// Row 2 only asks MobileCore for an interstitial, which shows up through the stub's log.
		assertEquals("showInterstitial MainActivity", lastLog("MobileCore"));
	}

	@Test
	public void drawerRowThreeShowsContact() {
		clickDrawerRow(3);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Thông tin liên hệ:", shadowOf(dialog).getTitle().toString());
		assertEquals("Email: contact@mail.example", shadowOf(dialog).getMessage().toString());
		assertTrue(dialog.isShowing());
	}

	@Test
	public void backFinishes() {
		// With the drawer closed, Back must finish the activity.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
