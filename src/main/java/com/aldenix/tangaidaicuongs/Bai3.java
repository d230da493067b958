/*
 * Shows lesson three. onCreate inflates the bai3 layout, titles the screen, builds one typeface
 * from the font.otf asset and sets it on both text views, then attaches a BANNER_HEIGHT_50 banner
 * to the root RelativeLayout and starts loading it. onDestroy destroys that banner, then calls
 * super.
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
 * Opened from the lesson list with the action "com.aldenix.tangaidaicuongs.Bai3". Both text views
 * use the same typeface.
 */
public class Bai3 extends Activity{
	private TextView tv,tv1;
	private AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bai3);
		setTitle("Bài 3: Hãy biết kiểm soát cảm xúc của bạn");
		tv = (TextView) findViewById(R.id.tvbai3); 
		tv1 = (TextView) findViewById(R.id.tvbai31);
		Typeface tf = Typeface.createFromAsset(getAssets(), "font.otf");
		tv.setTypeface(tf);
		tv1.setTypeface(tf);
		// The banner goes into the view with id bai3, which must be a RelativeLayout for the cast
		// below.
		adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
		((RelativeLayout) findViewById(R.id.bai3)).addView(adView);
		adView.loadAd();
	}
	@Override
	protected void onDestroy(){
		adView.destroy();
		super.onDestroy();
	}
}
