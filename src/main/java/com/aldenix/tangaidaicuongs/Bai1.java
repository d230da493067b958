package com.aldenix.tangaidaicuongs;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * Lesson screen opened from the lesson list with the Intent action
 * "com.aldenix.tangaidaicuongs.Bai1". Both text views share one typeface loaded from font.otf.
 */
public class Bai1 extends Activity{
	private TextView tv,tv1;
	private AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bai1);
		setTitle("Bài 1: Hãy biết đá khi cần thiết");
		tv = (TextView) findViewById(R.id.tvbai1); 
		tv1 = (TextView) findViewById(R.id.tvbai11);
		Typeface tf = Typeface.createFromAsset(getAssets(), "font.otf");
		tv.setTypeface(tf);
		tv1.setTypeface(tf);
		adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
		((RelativeLayout) findViewById(R.id.bai1)).addView(adView);
		adView.loadAd();
	}
	@Override
	protected void onDestroy(){
		// adView is assigned only in onCreate. destroy is called on it before super.onDestroy.
		adView.destroy();
		super.onDestroy();
	}
}
