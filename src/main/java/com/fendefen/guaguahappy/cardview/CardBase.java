package com.fendefen.guaguahappy.cardview;

import android.content.Context;

import model.ScratchResult;

/**
 * One kind of scratch card: ScratchRoom builds its cards through createResult and reads its
 * drawables, strings and prices from the getters.
 */
public abstract class CardBase {

	/** Builds the next card. mode 1 forces a win, 2 a loss, 3 retries losses, where the card reads it. */
	public abstract ScratchResult createResult(Context context, int mode);

	/** Face drawable, drawn under the cover. */
	public abstract int getScratchResId();

	/** Scratch cover drawable, the same pixel size as the face. */
	public abstract int getCoverResId();

	/** Finger drawable shown while scratching. */
	public abstract int getFingerResId();

	/** Width of the scratch path, in dp. */
	public abstract int getPathWidth();

	/** Card width, in dp. */
	public abstract int getCardWidth();

	/** Prize of the card built last. */
	public abstract int getPrizeValue();

	/** Story image, or 0. */
	public abstract int getStoryImageRes();

	/** Card's own prize image, or 0. */
	public abstract int getPrizeImageRes();

	/** Overlay for a prize of 100,000 or more. */
	public abstract int getSmallPrizeRes();

	/** Overlay for a prize of 1,000,000 or more. */
	public abstract int getMediumPrizeRes();

	/** Overlay for a prize of 10,000,000 or more. */
	public abstract int getLargePrizeRes();

	/** Story button drawable, or 0. */
	public abstract int getStoryButtonRes();

	/** Description string. */
	public abstract int getDescription();

	/** Price of one card. */
	public abstract int getPrice();

	/** Title string. */
	public abstract int getTitleRes();

	/** Icon drawable for the card list. */
	public abstract int getIconRes();
}
