package com.sylatra.mag.collage.photo.editor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import host.MediaStoreStandIn;

/**
 * The start: launches the manifest's launcher activity, as a device would, with the media-store
 * stand-in in place and no network, and writes a picture of its window to target/start.png. Run it with the
 * README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
		// This host has no network: the menu then asks for no feed.
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Null means no active network at all, rather than a DISCONNECTED entry.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		// The activity class comes from the manifest's launcher entry, so this follows whatever
		// the manifest names.
		Intent launch = pm.getLaunchIntentForPackage("com.sylatra.mag.collage.photo.editor");
		Activity activity = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		View window = activity.getWindow().getDecorView();
		// Measuring and laying out at 480x800 makes the drawing fill the bitmap of the same size,
		// whatever display Robolectric emulates.
		window.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		window.layout(0, 0, 480, 800);
		Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		// Relative to the working directory the test runs in.
		File file = new File("target/start.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// A non-empty file shows that the compress call wrote something.
		assertTrue(file.length() > 0);
		System.out.println("The app started on " + activity.getClass().getSimpleName() + "; its window: " + file.getAbsolutePath());
	}
}
