/*
 * Finds the package's launch intent, then builds and starts the activity it names under
 * Robolectric. It lets queued main-thread work finish and renders the window's decor view into a
 * PNG file whose path comes from the start.png property.
 */
package com.fendefen.guaguahappy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches the manifest's LAUNCHER activity and writes a screenshot of it.
 * mvn -q test -Dtest=StartApp [-Dstart.png=path] (default target/start.png)
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		// This is null when the manifest has no LAUNCHER activity, which makes the next line throw
		// NullPointerException.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() drives create, start, postCreate, resume and visible, so the activity is laid
		// out and can be drawn.
		Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
		// Runs tasks posted to the main looper, such as work queued during creation, before the
		// picture is taken.
		shadowOf(Looper.getMainLooper()).idle();
		String path = System.getProperty("start.png", "target/start.png");
		screenshot(activity, path);
		System.out.println("Started " + cls.getName() + "; screenshot: " + path);
	}

	/**
	 * Draws the whole decor view at its laid-out size into an ARGB_8888 bitmap. A zero width or
	 * height would make createBitmap throw IllegalArgumentException.
	 */
	static void screenshot(Activity activity, String path) throws Exception {
		View decor = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		// The parent folder must exist, or FileOutputStream throws. The stream is closed even if
		// compress throws.
		try (FileOutputStream out = new FileOutputStream(path)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
