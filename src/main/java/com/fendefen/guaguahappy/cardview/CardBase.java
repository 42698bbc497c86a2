package com.fendefen.guaguahappy.cardview;

import android.content.Context;

import model.ScratchResult;

/**
 * One kind of scratch card: ScratchRoom builds its cards through createResult and reads its
 * drawables, strings and prices from the getters. The constants name the shared drawables that
 * the cards return for the prize-tier overlays and the finger.
 */
public abstract class CardBase {

	// Small and medium prize-tier overlay (getSmallPrizeRes, getMediumPrizeRes).
	public static final int CARD_STYLE_A = 0x7f080090;
	public static final int CARD_TYPE = 0x7f080090;
	public static final int CATEGORY = 0x7f080090;
	public static final int CATEGORY_DEFAULT = 0x7f080090;
	public static final int CATEGORY_SECONDARY = 0x7f080090;
	public static final int CODE_C = 0x7f080090;
	public static final int COLOR_TYPE = 0x7f080090;
	public static final int DEFAULT_KIND = 0x7f080090;
	public static final int DEFAULT_LAYOUT = 0x7f080090;
	public static final int defaultColor = 0x7f080090;
	public static final int defaultGridSize = 0x7f080090;
	public static final int defaultType = 0x7f080090;
	public static final int GRID = 0x7f080090;
	public static final int GRID_SIZE = 0x7f080090;
	public static final int KIND_C = 0x7f080090;
	public static final int LAYOUT = 0x7f080090;
	public static final int LAYOUT_GRID = 0x7f080090;
	public static final int LEVEL_HIGH = 0x7f080090;
	public static final int MODE_PRIMARY = 0x7f080090;
	public static final int TYPE_C = 0x7f080090;
	public static final int TYPE_DEFAULT = 0x7f080090;
	public static final int TYPE_SCRATCH = 0x7f080090;

	// Large prize-tier overlay (getLargePrizeRes).
	public static final int BACKGROUND = 0x7f080094;
	public static final int CARD_SHAPE_8 = 0x7f080094;
	public static final int CATEGORY_B = 0x7f080094;
	public static final int CATEGORY_PRIMARY = 0x7f080094;
	public static final int CODE_B = 0x7f080094;
	public static final int DEFAULT_GROUP = 0x7f080094;
	public static final int defaultBorderStyle = 0x7f080094;
	public static final int defaultCategory = 0x7f080094;
	public static final int defaultLayout = 0x7f080094;
	public static final int FILL_SOLID = 0x7f080094;
	public static final int KIND_B = 0x7f080094;
	public static final int KIND_DEFAULT = 0x7f080094;
	public static final int LAYOUT_DEFAULT = 0x7f080094;
	public static final int LAYOUT_ID = 0x7f080094;
	public static final int LAYOUT_TYPE = 0x7f080094;
	public static final int LEVEL_MEDIUM = 0x7f080094;
	public static final int MODE_DEFAULT = 0x7f080094;
	public static final int MODE_TERTIARY = 0x7f080094;
	public static final int SPACING = 0x7f080094;
	public static final int SYMBOL_TYPE = 0x7f080094;
	public static final int TYPE_ALT = 0x7f080094;
	public static final int TYPE_B = 0x7f080094;
	public static final int TYPE_PLAIN = 0x7f080094;

	// Scratching finger (getHeightRes).
	public static final int CARD_GROUP_A = 0x7f08008e;
	public static final int CODE_A = 0x7f08008e;
	public static final int DEFAULT_STYLE = 0x7f08008e;
	public static final int defaultOrder = 0x7f08008e;
	public static final int defaultTextStyle = 0x7f08008e;
	public static final int LAYOUT_A = 0x7f08008e;
	public static final int LEVEL_LOW = 0x7f08008e;
	public static final int MODE_QUATERNARY = 0x7f08008e;
	public static final int PADDING = 0x7f08008e;
	public static final int SHAPE_TYPE = 0x7f08008e;
	public static final int STYLE = 0x7f08008e;
	public static final int STYLE_DEFAULT = 0x7f08008e;
	public static final int STYLE_FLAT = 0x7f08008e;
	public static final int TEMPLATE = 0x7f08008e;
	public static final int TYPE_A = 0x7f08008e;
	public static final int TYPE_ID = 0x7f08008e;

	/** Builds the next card. mode 1 forces a win, 2 a loss, 3 retries losses, where the card reads it. */
	public abstract ScratchResult createResult(Context context, int mode);

	/** Face drawable, drawn under the cover. */
	public abstract int getScratchResId();

	/** Scratch cover drawable, the same pixel size as the face. */
	public abstract int getWidthRes();

	/** Finger drawable shown while scratching. */
	public abstract int getHeightRes();

	/** Width of the scratch path, in dp. */
	public abstract int getFingerResId();

	/** Card width, in dp. */
	public abstract int getCardScale();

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
