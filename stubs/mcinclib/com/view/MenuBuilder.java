package mcinclib.com.view;

import android.app.Activity;

/**
 * Stand-in for mcinclib, an ad-side library that no registry here serves: builds the MenuHelper
 * and MenuView of an activity. MainActivity hands in its still-empty fields and keeps what it gets.
 */
public class MenuBuilder {
	private final MenuHelper menuHelper;
	private final MenuView menuView;

	public MenuBuilder(Activity activity, MenuHelper menuHelper, MenuView menuView) {
		this.menuHelper = new MenuHelper(activity);
		this.menuView = new MenuView();
	}

	public MenuHelper getMenuHelper() {
		return menuHelper;
	}

	public MenuView getMenuView() {
		return menuView;
	}
}
