/*
 * Asserts nothing, so it fails only if launching, drawing or writing the image throws. It prints
 * the title and each lvTitle row to standard output, then renders the whole window into a bitmap
 * and saves it.
 */
package com.aldenix.tangaidaicuongs;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: does the launcher's part under Robolectric, the app's host here, prints what is on
 * screen and writes it to target/start.png. Run with mvn -q test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The 200 ms let posted start-up work, such as the stub interstitial's onAdLoaded, run
		// before anything is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		System.out.println("Title: " + activity.getTitle());
		ListView lessons = (ListView) activity.findViewById(R.id.lvTitle);
		for (int i = 0; i < lessons.getCount(); i++) {
			System.out.println("  " + lessons.getItemAtPosition(i));
		}
		View decor = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		// NATIVE graphics mode lets this draw produce real pixels.
		decor.draw(new Canvas(bitmap));
		// The path is relative to the working directory, so target must already exist there, or
		// opening the file throws.
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			// PNG is lossless, so the quality value of 100 is ignored.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen: target/start.png");
	}
}
