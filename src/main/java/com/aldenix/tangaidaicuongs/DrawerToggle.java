/*
 * Drives the action bar's home indicator from drawer events using a DrawerArrowDrawable. Each
 * drawer callback sets the drawable's progress: the slide offset while dragging, and 1 or 0 on
 * open or close. syncState snaps the progress to the drawer's state and pushes the drawable and a
 * content description into the ActionBar through reflection. When the drawable is null, every
 * overridden callback defers to the support ActionBarDrawerToggle instead. animateIcon gates all
 * progress changes.
 */
package com.aldenix.tangaidaicuongs;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.reflect.Method;

@SuppressLint("NewApi")
public class DrawerToggle extends ActionBarDrawerToggle {

	private static final String TAG = DrawerToggle.class.getName();

	protected DrawerLayout drawerLayout;
	protected DrawerArrowDrawable drawerArrow;
	protected int openDrawerDescRes;
	protected int closeDrawerDescRes;
	protected boolean animateIcon;
	protected Activity activity;

	public DrawerToggle(Activity activity, DrawerLayout drawerLayout,
			DrawerArrowDrawable drawerArrow, int openDrawerDescriptionRes,
			int closeDrawerDescriptionRes) {
		// The superclass receives ic_drawer as its own indicator. The overrides here bypass it
		// whenever drawerArrow is set.
		super(activity, drawerLayout, R.drawable.ic_drawer, openDrawerDescriptionRes,
				closeDrawerDescriptionRes);
		this.activity = activity;
		this.drawerLayout = drawerLayout;
		this.openDrawerDescRes = openDrawerDescriptionRes;
		this.closeDrawerDescRes = closeDrawerDescriptionRes;
		this.drawerArrow = drawerArrow;
		this.animateIcon = true;
	}

	/**
	 * Progress snaps to 1 or 0 depending on isDrawerOpen(Gravity.START), and is never left in between. Then
	 * the indicator and its description are pushed to the action bar.
	 */
	@Override
	public void syncState() {
		if (drawerArrow == null) {
			super.syncState();
		} else {
			if (animateIcon) {
				if (drawerLayout.isDrawerOpen(Gravity.START)) {
					drawerArrow.setProgress(1.0f);
				} else {
					drawerArrow.setProgress(0.0f);
				}
			}
			updateUpIndicator();
			updateUpContentDescription();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if (drawerArrow == null) {
			super.onConfigurationChanged(newConfig);
		} else {
			// A configuration change only resyncs the arrow to the drawer's current open state.
			syncState();
		}
	}

	/**
	 * slideOffset is used directly as the progress. direction becomes -1 while isDrawerOpen(Gravity.START) is
	 * true.
	 */
	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {
		if (drawerArrow == null) {
			super.onDrawerSlide(drawerView, slideOffset);
		} else {
			if (animateIcon) {
				drawerArrow.setFlipped(!drawerLayout.isDrawerOpen(Gravity.START));
				drawerArrow.setProgress(slideOffset);
			}
		}
	}

	/**
	 * Sets the full arrow, progress 1. onDrawerClosed(View) below sets progress 0.
	 */
	@Override
	public void onDrawerOpened(View drawerView) {
		if (drawerArrow == null) {
			super.onDrawerOpened(drawerView);
		} else {
			if (animateIcon) {
				drawerArrow.setProgress(1.0f);
			}
			updateUpContentDescription();
		}
	}

	@Override
	public void onDrawerClosed(View drawerView) {
		if (drawerArrow == null) {
			super.onDrawerClosed(drawerView);
		} else {

			if (animateIcon) {
				drawerArrow.setProgress(0.0f);
			}
			updateUpContentDescription();
		}
	}

	protected void updateUpIndicator() {
		if (activity == null)
			return;

		try {
			// setHomeAsUpIndicator is looked up on ActionBar by reflection. A missing method, or a
			// null action bar that makes invoke fail, drops into the catch branch below.
			Method method = ActionBar.class.getDeclaredMethod("setHomeAsUpIndicator",
					Drawable.class);
			method.invoke(activity.getActionBar(), drawerArrow);
		} catch (Exception e) {
			Log.e(TAG, "setActionBarUpIndicator error", e);
			// Without the reflective setter, put the drawable on the up indicator view next to home
			View home = activity.findViewById(android.R.id.home);
			if (home == null)
				return;
			ViewGroup parent = (ViewGroup) home.getParent();
			int childCount = parent.getChildCount();
			// The fallback needs home's parent to hold exactly two children, home and the up view.
			// Any other count leaves the icon unchanged.
			if (childCount != 2)
				return;
			View first = parent.getChildAt(0);
			View second = parent.getChildAt(1);
			// Whichever child is not home is taken as the up view, and it is replaced only if it
			// is an ImageView.
			View up = first.getId() == android.R.id.home ? second : first;
			if (up instanceof ImageView) {
				((ImageView) up).setImageDrawable(drawerArrow);
			}
		}
	}

	/**
	 * The description resource is chosen from isDrawerOpen(Gravity.START). Failures are only logged.
	 */
	protected void updateUpContentDescription() {
		// Unlike updateUpIndicator, this method returns early when the action bar is null.
		if (this.activity == null || this.activity.getActionBar() == null)
			return;
		try {	
			Method method = ActionBar.class.getDeclaredMethod(
					"setHomeActionContentDescription", int.class);
			method.invoke(this.activity.getActionBar(),
					drawerLayout.isDrawerOpen(Gravity.START) ? openDrawerDescRes
							: closeDrawerDescRes);
			// On API 19 and below, the subtitle is set again to its current value, so its text
			// stays the same.
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
				this.activity.getActionBar().setSubtitle(
						this.activity.getActionBar().getSubtitle());
			}
		} catch (Exception e) {
			Log.e(TAG, "setActionBarUpIndicator", e);
		}
	}
}
