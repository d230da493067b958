/*
 * Hosts the navigation drawer and the main content. onCreate initialises MobileCore, starts
 * loading a Facebook interstitial, builds the library menu, wires a DrawerToggle to a
 * left-to-right DrawerArrowDrawable, and shows the lesson list on first creation. selectItem
 * handles each drawer row. Row 0 swaps the lesson list into frame_container, retitles the screen
 * and closes the drawer. Rows 1 to 3 open a rating dialog, a MobileCore interstitial or a contact
 * dialog, and leave the content as it is. The Facebook interstitial is shown as soon as it reports
 * that it has loaded.
 */
package com.aldenix.tangaidaicuongs;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ironsource.mobilcore.MobileCore;

import mcinclib.com.activity.ActionbarActivityAds;
import mcinclib.com.view.MenuBuilder;
import mcinclib.com.view.MenuHelper;
import mcinclib.com.view.MenuView;

@SuppressLint("NewApi")
public class MainActivity extends ActionbarActivityAds implements InterstitialAdListener{
	private DrawerLayout drawerLayout;
	private ListView drawerList;
	private DrawerToggle drawerToggle;
	private DrawerArrowDrawable drawerArrow;
	Fragment contentFragment = null;
	Fragment secondaryFragment = null;

	MenuHelper menuHelper;
	MenuView menuView;
	/**
	 * Created along with the activity on the main thread, so the runnables posted here run on the
	 * UI thread.
	 */
	private Handler handler = new Handler();
	/**
	 * Indexed by drawer position in selectItem, but only position 0 ever reaches setTitle.
	 */
	String[] drawerTitles = {"Tán gái đại cương", "Bình chọn", "More Apps", "Liên hệ"};
	private InterstitialAd interstitialAd;
	/** Called when the activity is first created. */
	@SuppressLint({ "NewApi", "ResourceAsColor" })
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sample);
		// This call must come before the showInterstitial call made for drawer row 2.
		MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.INTERSTITIAL);
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeButtonEnabled(true);

		loadInterstitialAd();
		// LAX turns off all thread-policy checks, so disk and network work on the main thread is
		// not flagged.
		StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);


		// menuHelper and menuView are still null when passed in here. The builder's own instances
		// are read back right after.
		MenuBuilder menuBuilder = new MenuBuilder(this, menuHelper, menuView);
		menuHelper = menuBuilder.getMenuHelper();
		menuView = menuBuilder.getMenuView();

		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawerList = (ListView) findViewById(R.id.navdrawer);

		// Because isRtl returns false, draw always applies its extra half turn.
		drawerArrow = new DrawerArrowDrawable(this) {
			@Override
			public boolean isRtl() {
				return false;
			}
		};

		// The anonymous subclass calls invalidateOptionsMenu after each full open or close, so the
		// options menu is rebuilt.
		drawerToggle = new DrawerToggle(this,
				drawerLayout, drawerArrow, R.string.drawer_open, R.string.drawer_close) {
			@Override
			public void onDrawerClosed(View drawerView) {
				super.onDrawerClosed(drawerView);
				invalidateOptionsMenu();
			}
			@Override
			public void onDrawerOpened(View drawerView) {
				super.onDrawerOpened(drawerView);
				invalidateOptionsMenu();
			}
		};

		drawerLayout.setDrawerListener(drawerToggle);
		drawerToggle.syncState();
		// The list is shown only on a fresh start. After recreation, the fragment manager restores
		// the fragment that was added earlier.
		if (savedInstanceState == null) {
			selectItem(0);
		}

		// These are the labels the drawer shows. Row 2 reads differently from drawerTitles[2].
		String[] drawerLabels = {"Tán gái đại cương", "Bình chọn",
				"Thêm ứng dụng", "Liên hệ"};
		drawerList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1 , android.R.id.text1 ,drawerLabels));
		drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@SuppressLint("ResourceAsColor")
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
				selectItem(position);
			}
		});
	}

	private void loadInterstitialAd() {

		interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
		interstitialAd.setAdListener(this);
		interstitialAd.loadAd();
	}

	@Override
	public void onBackPressed() {
		// Back handling is left entirely to menuHelper; super.onBackPressed is never called here.
		menuHelper.handleBackPressed();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home button toggles the drawer, and the item still goes on to the superclass
		// handler.
		if (item.getItemId() == android.R.id.home) {
			if (drawerLayout.isDrawerOpen(drawerList)) {
				drawerLayout.closeDrawer(drawerList);
			} else {
				drawerLayout.openDrawer(drawerList);
			}
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		drawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		drawerToggle.onConfigurationChanged(newConfig);
	}

	private void selectItem(int position) {

		Fragment fragment = null;
		switch (position) {
		case 0:
			fragment = new LessonListFragment();
			break;
		case 1:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Bình chọn");
			builder.setMessage("Nếu thấy ứng dụng có ích thì hãy ủng hộ 5* để chúng tôi tiếp tục làm ra những sảm phẩm tốt hơn.");

			builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					// This market URI needs an installed app store to handle it. Without one,
					// startActivity throws ActivityNotFoundException.
					intent.setData(Uri.parse("market://details?id=com.aldenix.tangaidaicuongs"));
					startActivity(intent);
				}
			});
			builder.create().show();
			break;
		case 2:
			MobileCore.showInterstitial(this, null);
			break;
		case 3:
			AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
			builder1.setTitle("Thông tin liên hệ:");
			builder1.setMessage("Email: contact@mail.example");

			builder1.setNegativeButton("OK", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {       
				}
			});
			builder1.create().show();
			break;
		default:
			break;
		}
		// Only row 0 sets fragment, so only that row swaps the content, checks the row, retitles
		// the screen and closes the drawer.
		if (fragment != null) {
			getFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
			drawerList.setItemChecked(position, true);
			drawerList.setSelection(position);
			setTitle(drawerTitles[position]);
			// The closeDrawer call runs 100 ms later on the main thread, after this click has been handled.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					drawerLayout.closeDrawer(drawerList);
				}
			}, 100);
		}
	}
	@Override
	public void onAdClicked(Ad ad) {
	}
	
	/**
	 * Shows the interstitial when this loaded callback arrives. The other callbacks, including
	 * onError, do nothing.
	 */
	@Override
	public void onAdLoaded(Ad ad) {
		interstitialAd.show();
	}
	
	@Override
	public void onError(Ad ad, AdError error) {
	}
	
	@Override
	public void onInterstitialDismissed(Ad ad) {
	}
	
	@Override
	public void onInterstitialDisplayed(Ad ad) {
	}
}
