/*
 * Drags a finger across a Card_Homerun view and compares the pixels drawn during the drag with the
 * card's face bitmap. The view is sized to the face so view and face pixels line up, and density
 * is fixed at 1 so the pixel offsets hold. The cover colour is sampled before any touch, for
 * comparison afterwards.
 */
package com.fendefen.guaguahappy.cardview;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import config.DensityScale;

@RunWith(RobolectricTestRunner.class)
public class GuaGuaCardBaseTest {

	@Test
	public void dragClearsTheCoverAlongItsPathOnly() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// With density 1 a dp is one pixel, which the 10 px offset checked below relies on.
		DensityScale.density = 1f;
		CardBase card = new Card_Homerun();
		GuaGuaCardBase view = new GuaGuaCardBase(activity, null);
		view.setResources(card.getScratchResId(), card.getCoverResId(), card.getFingerResId(), card.getPathWidth(), false);
		view.setCardData(card.createResult(activity, 3), card.getCardWidth());
		int w = view.getPrizeBackground().getWidth(), h = view.getPrizeBackground().getHeight();
		view.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
		view.layout(0, 0, w, h);
		// Sampled before any touch, so this is the untouched cover colour.
		int cover = draw(view, w, h).getPixel(150, 100);

		long t = SystemClock.uptimeMillis();
		// Down at (50,100), then moved to (250,100) 50 ms later. With the 10 px shift, the
		// scratched line runs from about (40,110) to (240,110).
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 100, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 250, 100, 0));
		// Clearing particles before drawing leaves only the cover and the scratched path to decide
		// the sampled pixels.
		view.clearParticles();
		Bitmap shown = draw(view, w, h);
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 250, 100, 0));

		// The path runs a quarter finger (10 px) left of and below the touch, and shows the face.
		Bitmap face = view.getPrizeBackground();
		// Samples x = 60, 100, 140, 180 and 220 at y = 110, all inside the 40 to 240 span of the
		// path.
		for (int x = 60; x <= 220; x += 40) {
			assertEquals("scratched at " + x, face.getPixel(x, 110), shown.getPixel(x, 110));
		}
		// The cover must remain 90 px below the path, in the top-left corner, and 60 px past the
		// path's end at x = 240.
		assertEquals(cover, shown.getPixel(150, 200));
		assertEquals(cover, shown.getPixel(20, 20));
		assertEquals(cover, shown.getPixel(300, 110));
	}

	private static Bitmap draw(GuaGuaCardBase view, int w, int h) {
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(b));
		return b;
	}
}
