/*
 * Shows lesson two. It inflates the bai2 layout, sets the screen title, gives both lesson text
 * views the typeface built from the font.otf asset, and adds a BANNER_HEIGHT_50 banner ad to the
 * root view before loading it. onDestroy destroys that banner before the activity is torn down.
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
 * Opened from the lesson list with the action "com.aldenix.tangaidaicuongs.Bai2".
 */
public class Bai2 extends Activity{
	private TextView tv,tv1;
	private AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bai2);
		setTitle("Bài 2: Hãy biết lượng sức mình và chọn đúng đối tượng");
		tv = (TextView) findViewById(R.id.tvbai2); 
		tv1 = (TextView) findViewById(R.id.tvbai21);
		Typeface tf = Typeface.createFromAsset(getAssets(), "font.otf");
		tv.setTypeface(tf);
		tv1.setTypeface(tf);
		// The root view with id bai2 must be a RelativeLayout for the cast on the next line to
		// succeed.
		adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
		((RelativeLayout) findViewById(R.id.bai2)).addView(adView);
		adView.loadAd();
	}
	@Override
	protected void onDestroy(){
		adView.destroy();
		super.onDestroy();
	}
}
