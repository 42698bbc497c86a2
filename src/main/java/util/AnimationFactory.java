/*
 * Builds a 300 ms scale on both axes, from 0 to 1 to show and from 1 to 0 to hide. Pivots of 0.5,
 * 0.5 grow and shrink the view about its centre.
 */
package util;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * The grow and shrink animation of the overlays, about a pivot given as a fraction of the view.
 */
public class AnimationFactory {

	public static Animation create(boolean show, float pivotX, float pivotY) {
		float from = show ? 0f : 1f;
		float to = show ? 1f : 0f;
		Animation animation = new ScaleAnimation(from, to, from, to, Animation.RELATIVE_TO_SELF,
				pivotX, Animation.RELATIVE_TO_SELF, pivotY);
		animation.setDuration(300);
		return animation;
	}
}
