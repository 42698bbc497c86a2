/*
 * An ImageView that scales its drawable to fit within its bounds, keeping the aspect ratio and
 * centring it.
 */
package view;

import android.content.Context;
import android.widget.ImageView;

/**
 * The prize overlay's image, fitted inside the overlay.
 */
public class PrizeImageView extends ImageView {

	public PrizeImageView(Context context) {
		super(context);
		setScaleType(ScaleType.FIT_CENTER);
	}
}
