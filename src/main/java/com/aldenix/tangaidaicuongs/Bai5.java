/*
 * Shows lesson five. It inflates the bai5 layout, sets the screen title, applies the font.otf
 * typeface to both text views, and adds a BANNER_HEIGHT_50 banner ad to the root view before
 * loading it. onDestroy destroys that banner before the activity is torn down.
 */
package com.aldenix.tangaidaicuongs;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * Opened from the lesson list with the action "com.aldenix.tangaidaicuongs.Bai5". Both text views
 * use the same typeface.
 */
public class Bai5 extends Activity{
	private TextView tv,tv1;
	private AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bai5);
		setTitle("Bài 5: Tỏ tình hay không ?");
		tv = (TextView) findViewById(R.id.tvbai5); 
		tv1 = (TextView) findViewById(R.id.tvbai51);
		Typeface tf = Typeface.createFromAsset(getAssets(), "font.otf");
		tv.setTypeface(tf);
		tv1.setTypeface(tf);
		// The banner goes into the view with id bai5, which must be a RelativeLayout for the cast
		// below.
		adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
		((RelativeLayout) findViewById(R.id.bai5)).addView(adView);
		adView.loadAd();
	}
	@Override
	protected void onDestroy(){
		adView.destroy();
		super.onDestroy();
	}
}
