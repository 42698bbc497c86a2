/*
 * Builds one random result for a blackjack-style scratch card, and supplies the card's fixed
 * price, width and drawable and string resources through CardBase overrides. createCard draws a
 * seed to pick a prize tier and writes that tier's winning amounts into the first slots. It fills
 * the other slots with random amounts, then picks a base number and eleven hand values so that
 * exactly the winning slots beat it. It shuffles where each slot is drawn, packs everything into
 * CardItem entries on a ScratchResult, and records the prize. All of this lives in static fields,
 * so every instance and every call share, and overwrite, the same last result.
 */
package com.fendefen.guaguahappy.cardview;

import android.content.Context;
import android.util.Log;

import com.fendefen.guaguahappy.R;

import util.RandomSource;

import model.CardItem;
import model.ScratchResult;
import config.DensityScale;

public class Card_Black_Jack extends CardBase {

    /**
     * Returned by getPrice; it is public, static and mutable, so a change here affects every
     * instance at once.
     */
    public static int cardPrice = 200;
    /**
     * Returned by getCardWidth and shared by all instances in the same way as cardPrice.
     */
    public static int cardWidth = 333;

    /**
     * These ids are handed out by the getters at the end: hint by getTitleRes, label by
     * getDescription, cover by getCoverResId, base by getScratchResId and foil by getIconRes.
     */
    public static int hintTextId = R.string.hint_scratch_purple;
    public static int labelTextId = R.string.card_name_black_jack;
    public static int coverDrawableId = R.drawable.payment_cover_purple;
    public static int baseDrawableId = R.drawable.payment_base_purple;
    public static int foilDrawableId = R.drawable.payment_foil_purple;

    /**
     * Static and shared, so getPrizeValue returns the prize of the last card built by any instance, and
     * 0 before the first build.
     */
    private static int mPrize;

    /**
     * Hand value per slot, indexed by slot rather than by where the slot is drawn; it is rebuilt
     * on each createCard call.
     */
    private static int[] mBlackJackNumbers;
    /**
     * The value every hand is compared against; a hand counts only when it is strictly greater.
     */
    private static int mBlackJackBaseNumber;
    /**
     * Prize amount per slot, parallel to mBlackJackNumbers: the first commonCount entries hold the
     * tier's winning amounts and the rest hold random filler.
     */
    private static int[] mPrizeNumbers;

    /**
     * Replaced by a new ScratchResult on each call, so a caller that holds an earlier result keeps
     * its own object.
     */
    private static ScratchResult mLastScratchCard;

    /**
     * Every position and text size below is multiplied by DensityScale.density, so that value must
     * be set before this runs; the Context is used only to read the label string.
     */
    public static ScratchResult createCard(Context context, int mode) {
        mBlackJackNumbers = new int[11];
        mPrizeNumbers = new int[11];

        int seed;
        // The seed is uniform over 0..3,999,999, so each tier's chance is its range width over
        // 4,000,000: 500,000 wide is 1 in 8, the 5,000 tier's 10,000 is 1 in 400, and the top
        // tier's 10 is 1 in 400,000. Tiers cover seeds below 1,266,130, so about 31.7% of cards
        // win.
        seed = RandomSource.random.nextInt(4000000);
        Log.d("MILO", "genValue, seed = " + seed);

        // Chooses between the two layouts inside the chosen tier with even odds; it never changes
        // the tier or its prize.
        boolean greaterSeed = RandomSource.random.nextBoolean();

        boolean win;

        // commonCount is how many leading slots win; completeHandCount is how many of those
        // leading slots show 21. Every branch keeps completeHandCount at or below commonCount, so
        // a 21 never lands on a losing slot.
        int commonCount;
        int completeHandCount;

        if (seed < 500000) {
            // 1 in 8
            if (greaterSeed) {
                // 1 in 16
                mPrizeNumbers[0] = 100;
                mPrizeNumbers[1] = 100;
                commonCount = 2;
                completeHandCount = 0;
            } else {
                mPrizeNumbers[0] = 100;
                commonCount = 1;
                completeHandCount = 1;
            }

            // mPrize is set directly per tier, not summed from the slot amounts written above.
            mPrize = 200;
            win = true;
        } else if (seed < 1000000) {
            if (greaterSeed) {
                // 1 in 16
                mPrizeNumbers[0] = 100;
                mPrizeNumbers[1] = 100;
                mPrizeNumbers[2] = 100;
                mPrizeNumbers[3] = 100;
                mPrizeNumbers[4] = 100;
                commonCount = 5;
                completeHandCount = 0;
            } else {
                // 1 in 16
                mPrizeNumbers[0] = 100;
                mPrizeNumbers[1] = 100;
                mPrizeNumbers[2] = 100;
                commonCount = 3;
                completeHandCount = 2;
            }

            mPrize = 500;
            win = true;
        } else if (seed < 1200000) {
            if (greaterSeed) {
                mPrizeNumbers[0] = 100;
                mPrizeNumbers[1] = 100;
                mPrizeNumbers[2] = 100;
                mPrizeNumbers[3] = 100;
                mPrizeNumbers[4] = 100;
                commonCount = 5;
                completeHandCount = 5;
            } else {
                mPrizeNumbers[0] = 100;
                mPrizeNumbers[1] = 100;
                mPrizeNumbers[2] = 100;
                mPrizeNumbers[3] = 100;
                mPrizeNumbers[4] = 100;
                mPrizeNumbers[5] = 100;
                mPrizeNumbers[6] = 100;
                mPrizeNumbers[7] = 100;
                commonCount = 8;
                completeHandCount = 2;
            }
            mPrize = 1000;
            win = true;
        } else if (seed < 1250000) {
            if (greaterSeed) {
                mPrizeNumbers[0] = 500;
                mPrizeNumbers[1] = 500;
                commonCount = 2;
                completeHandCount = 2;
            } else {
                mPrizeNumbers[0] = 1000;
                mPrizeNumbers[1] = 100;
                mPrizeNumbers[2] = 100;
                mPrizeNumbers[3] = 100;
                mPrizeNumbers[4] = 100;
                mPrizeNumbers[5] = 100;
                mPrizeNumbers[6] = 100;
                mPrizeNumbers[7] = 100;
                mPrizeNumbers[8] = 100;
                mPrizeNumbers[9] = 100;
                mPrizeNumbers[10] = 100;
                commonCount = 11;
                completeHandCount = 0;
            }
            mPrize = 2000;
            win = true;
        } else if (seed < 1260000) {
            if (greaterSeed) {
                mPrizeNumbers[0] = 1000;
                mPrizeNumbers[1] = 1000;
                mPrizeNumbers[2] = 1000;
                commonCount = 3;
                completeHandCount = 2;
            } else {
                mPrizeNumbers[0] = 1000;
                mPrizeNumbers[1] = 1000;
                mPrizeNumbers[2] = 1000;
                mPrizeNumbers[3] = 1000;
                mPrizeNumbers[4] = 1000;
                commonCount = 5;
                completeHandCount = 0;
            }
            mPrize = 5000;
            win = true;
        } else if (seed < 1265000) {
            if (greaterSeed) {
                mPrizeNumbers[0] = 1000;
                mPrizeNumbers[1] = 1000;
                mPrizeNumbers[2] = 1000;
                mPrizeNumbers[3] = 1000;
                mPrizeNumbers[4] = 1000;
                commonCount = 5;
                completeHandCount = 5;
            } else {
                mPrizeNumbers[0] = 1000;
                mPrizeNumbers[1] = 1000;
                mPrizeNumbers[2] = 1000;
                mPrizeNumbers[3] = 1000;
                mPrizeNumbers[4] = 1000;
                mPrizeNumbers[5] = 1000;
                mPrizeNumbers[6] = 1000;
                mPrizeNumbers[7] = 1000;
                commonCount = 8;
                completeHandCount = 2;
            }
            mPrize = 10000;
            win = true;
        } else if (seed < 1266000) {
            if (greaterSeed) {
                mPrizeNumbers[0] = 10000;
                mPrizeNumbers[1] = 10000;
                mPrizeNumbers[2] = 10000;
                commonCount = 3;
                completeHandCount = 2;
            } else {
                mPrizeNumbers[0] = 10000;
                mPrizeNumbers[1] = 10000;
                mPrizeNumbers[2] = 10000;
                mPrizeNumbers[3] = 10000;
                mPrizeNumbers[4] = 10000;
                commonCount = 5;
                completeHandCount = 0;
            }
            mPrize = 50000;
            win = true;
        } else if (seed < 1266100) {
            if (greaterSeed) {
                mPrizeNumbers[0] = 100000;
                mPrizeNumbers[1] = 100000;
                mPrizeNumbers[2] = 100000;
                commonCount = 3;
                completeHandCount = 2;
            } else {
                mPrizeNumbers[0] = 100000;
                mPrizeNumbers[1] = 100000;
                mPrizeNumbers[2] = 100000;
                mPrizeNumbers[3] = 100000;
                mPrizeNumbers[4] = 100000;
                commonCount = 5;
                completeHandCount = 0;
            }
            mPrize = 500000;
            win = true;
        } else if (seed < 1266120) {
            if (greaterSeed) {
                mPrizeNumbers[0] = 100000;
                mPrizeNumbers[1] = 100000;
                mPrizeNumbers[2] = 100000;
                mPrizeNumbers[3] = 100000;
                mPrizeNumbers[4] = 100000;
                commonCount = 5;
                completeHandCount = 5;
            } else {
                mPrizeNumbers[0] = 100000;
                mPrizeNumbers[1] = 100000;
                mPrizeNumbers[2] = 100000;
                mPrizeNumbers[3] = 100000;
                mPrizeNumbers[4] = 100000;
                mPrizeNumbers[5] = 100000;
                mPrizeNumbers[6] = 100000;
                mPrizeNumbers[7] = 100000;
                commonCount = 8;
                completeHandCount = 2;
            }
            mPrize = 1000000;
            win = true;
        } else if (seed < 1266130) {
            if (greaterSeed) {
                mPrizeNumbers[0] = 1000000;
                commonCount = 1;
                completeHandCount = 1;
            } else {
                mPrizeNumbers[0] = 100000;
                mPrizeNumbers[1] = 100000;
                mPrizeNumbers[2] = 100000;
                mPrizeNumbers[3] = 100000;
                mPrizeNumbers[4] = 100000;
                mPrizeNumbers[5] = 100000;
                mPrizeNumbers[6] = 100000;
                mPrizeNumbers[7] = 100000;
                mPrizeNumbers[8] = 100000;
                mPrizeNumbers[9] = 100000;
                commonCount = 10;
                completeHandCount = 10;
            }
            mPrize = 2000000;
            win = true;
        } else {
            // A losing card has no winning slots, so every hand is drawn below the base and every
            // amount is filler.
            mPrize = 0;
            win = false;
            commonCount = 0;
            completeHandCount = 0;
        }

        // Debug log of the chosen prize, under the same tag as the seed log.
        Log.d("MILO", "mPrize = " + mPrize);

        // random the number for the left behind
        for (int i = commonCount; i < 11; i++) {

            // Only slots from commonCount upward get filler, so the tier's winning amounts stay in
            // place; on a losing card all 11 slots are filler and may show any amount, including
            // the largest.
            mPrizeNumbers[i] = randomAmount();
        }

        int blackJackValue;
        // Branching on commonCount keeps both nextInt bounds below positive: winning cards get a
        // base of at most 16, so 20 - base is at least 4, and every base is at least 14, so base -
        // 10 is at least 4.
        if (commonCount > 0) {
            // 14, 15, 16
            blackJackValue = RandomSource.random.nextInt(3) + 14;
        } else {
            // 17, 18, 19, 20, 21
            blackJackValue = RandomSource.random.nextInt(5) + 17;
        }
        mBlackJackBaseNumber = blackJackValue;

        // random the black jack number
        for (int i = 0; i < 11; i++) {

            // Case 1: 21
            if (i < completeHandCount) {
                // 21 exceeds every base a winning card can have (at most 16), so these slots also
                // count as beating the base.
                mBlackJackNumbers[i] = 21;
                // Case 2: 15, 16, 17, 18, 19, 20
            } else if (i < commonCount) {
                // Draws from base+1 up to 20 inclusive; with base 14, nextInt(6) gives 0..5, so
                // the hand is 15..20.
                mBlackJackNumbers[i] = blackJackValue + 1 + RandomSource.random.nextInt(20 - blackJackValue);
                // Case 3: from 10 up to below the base number
            } else {
                // Draws from 10 up to base-1; with base 18, nextInt(8)+10 gives 10..17, so a
                // filler hand never beats or ties the base.
                mBlackJackNumbers[i] = RandomSource.random.nextInt(blackJackValue - 10) + 10;
            }
        }

        mLastScratchCard = new ScratchResult();

        // After the shuffle, ordering[i] is the screen position used for slot i, so the winning
        // slots, which always hold the lowest indices, appear at random places.
        int[] ordering = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 };

        // shuffle the order
        ordering = shuffle(ordering);

        // positions of the hand values
        float[] luBaseX = new float[11];
        float[] luBaseY = new float[11];

        // positions of the prize amounts
        float[] luFoliX = new float[11];
        float[] luFoliY = new float[11];

        // Each index is one fixed drawing position, given in density-independent units and scaled
        // to pixels. Index k of luBase places a hand value, and index k of luFoli places its
        // amount, with a larger y at every index.
        luBaseX[0] = 33.0F * DensityScale.density;
        luBaseX[1] = 45.0F * DensityScale.density;
        luBaseX[2] = 37.0F * DensityScale.density;
        luBaseX[3] = 60.0F * DensityScale.density;
        luBaseX[4] = 104.0F * DensityScale.density;
        luBaseX[5] = 166.0F * DensityScale.density;
        luBaseX[6] = 206.0F * DensityScale.density;
        luBaseX[7] = 259.0F * DensityScale.density;
        luBaseX[8] = 287.0F * DensityScale.density;
        luBaseX[9] = 263.0F * DensityScale.density;
        luBaseX[10] = 257.0F * DensityScale.density;

        luBaseY[0] = 174.0F * DensityScale.density;
        luBaseY[1] = 132.0F * DensityScale.density;
        luBaseY[2] = 88.0F * DensityScale.density;
        luBaseY[3] = 40.0F * DensityScale.density;
        luBaseY[4] = 46.0F * DensityScale.density;
        luBaseY[5] = 42.0F * DensityScale.density;
        luBaseY[6] = 44.0F * DensityScale.density;
        luBaseY[7] = 41.0F * DensityScale.density;
        luBaseY[8] = 87.0F * DensityScale.density;
        luBaseY[9] = 133.0F * DensityScale.density;
        luBaseY[10] = 175.0F * DensityScale.density;

        luFoliX[0] = 27.0F * DensityScale.density;
        luFoliX[1] = 31.0F * DensityScale.density;
        luFoliX[2] = 29.0F * DensityScale.density;
        luFoliX[3] = 34.0F * DensityScale.density;
        luFoliX[4] = 88.0F * DensityScale.density;
        luFoliX[5] = 140.0F * DensityScale.density;
        luFoliX[6] = 198.0F * DensityScale.density;
        luFoliX[7] = 255.0F * DensityScale.density;
        luFoliX[8] = 252.0F * DensityScale.density;
        luFoliX[9] = 255.0F * DensityScale.density;
        luFoliX[10] = 252.0F * DensityScale.density;

        luFoliY[0] = 191.0F * DensityScale.density;
        luFoliY[1] = 150.0F * DensityScale.density;
        luFoliY[2] = 102.0F * DensityScale.density;
        luFoliY[3] = 60.0F * DensityScale.density;
        luFoliY[4] = 70.0F * DensityScale.density;
        luFoliY[5] = 60.0F * DensityScale.density;
        luFoliY[6] = 65.0F * DensityScale.density;
        luFoliY[7] = 60.0F * DensityScale.density;
        luFoliY[8] = 104.0F * DensityScale.density;
        luFoliY[9] = 150.0F * DensityScale.density;
        luFoliY[10] = 192.0F * DensityScale.density;

        for (int i = 0; i < 11; i++) {

            // a hand that beats the base number wins
            boolean beatsBase = mBlackJackNumbers[i] > mBlackJackBaseNumber;
            // The beatsBase flag is true exactly for slots 0..commonCount-1, because only those
            // hands exceed the base; type is 2 for these two-string items and 1 for the
            // single-string items added after the loop.
            int type = 2;

            float[] symbolX = {
                luBaseX[ordering[i]],
                luFoliX[ordering[i]]
            };

            float[] symbolY = {
                luBaseY[ordering[i]],
                luFoliY[ordering[i]]
            };

            // Index 0 of symbolX, symbolY, texts, sizes and colors describes the hand value and
            // index 1 the amount; String.format groups digits by the default locale, so 1000000
            // becomes $1,000,000 in an English locale.
            String[] texts = {
                String.valueOf(mBlackJackNumbers[i]),
                String.format("$%,d", mPrizeNumbers[i])
            };

            float[] sizes = {
                12.0F * DensityScale.density,
                9.0F * DensityScale.density
            };

            int[] colors = {
                0xFF000000,
                0xFF000000
            };

            // Items 0..10 follow slot order, not screen order, so item i pairs
            // mBlackJackNumbers[i] with mPrizeNumbers[i].
            mLastScratchCard.items.add(new CardItem(beatsBase, type, symbolX,
                    symbolY, texts, sizes, colors));
        }

        // Item 11 shows the base number and is passed false, since it is the reference value
        // rather than a hand.
        mLastScratchCard.items.add(new CardItem(false, 1,
            new float[] { 150.0F * DensityScale.density },
            new float[] { 94.0F * DensityScale.density },
            new String[] { String.valueOf(mBlackJackBaseNumber) },
            new float[] { 12.0F * DensityScale.density },
            new int[] { 0xFF000000 }));

        // Item 12 is the localized label read from the Context, drawn smaller and in an opaque
        // purple color.
        mLastScratchCard.items.add(new CardItem(false, 1,
            new float[] { 140.0F * DensityScale.density },
            new float[] { 115.0F * DensityScale.density },
            new String[] { context.getString(R.string.label_normal) },
            new float[] { 8.0F * DensityScale.density },
            new int[] { 0xFFAA00AA }));

        // The flag and prize are set after all items are added; mPrize also stays in the static
        // field for getPrizeValue.
        mLastScratchCard.setWinning(win);
        mLastScratchCard.setPrize(mPrize);

        return mLastScratchCard;
    }

    /**
     * Picks one of nine amounts with equal odds, rebuilding the array on each call.
     */
    private static int randomAmount() {
        int[] amounts = {100, 500, 1000, 5000, 10000, 50000, 100000, 500000, 1000000};
        return amounts[RandomSource.random.nextInt(amounts.length)];
    }

    /**
     * Fisher-Yates shuffle that permutes base in place and returns the same array: walking i down
     * from the last index, it swaps base[i] with a random index in 0..i, so with a uniform nextInt
     * every ordering is equally likely.
     */
    private static int[] shuffle(int[] base) {
        for (int i = base.length - 1; i > 0; i--) {
            int j = RandomSource.random.nextInt(i + 1);
            int temp = base[j];
            base[j] = base[i];
            base[i] = temp;
        }
        return base;
    }

    @Override
    public ScratchResult createResult(Context context, int mode) {
        // Delegates to the static builder, so a result built through any instance overwrites the
        // same shared fields.
        return Card_Black_Jack.createCard(context, mode);
    }

    @Override
    public int getSmallPrizeRes() {
        return R.drawable.prize_small;
    }

    @Override
    public int getMediumPrizeRes() {
        // The medium tier reuses the small prize drawable.
        return R.drawable.prize_small;
    }

    @Override
    public int getLargePrizeRes() {
        return R.drawable.prize_large;
    }

    @Override
    public int getFingerResId() {
        return R.drawable.finger;
    }

    @Override
    public int getPathWidth() {
        return 10;
    }

    @Override
    public int getPrice() {
        return cardPrice;
    }

    @Override
    public int getPrizeValue() {
        return mPrize;
    }

    @Override
    public int getCardWidth() {
        return cardWidth;
    }

    @Override
    public int getScratchResId() {
        return baseDrawableId;
    }

    @Override
    public int getDescription() {
        return labelTextId;
    }

    @Override
    public int getTitleRes() {
        return hintTextId;
    }

    @Override
    public int getCoverResId() {
        return coverDrawableId;
    }

    @Override
    public int getIconRes() {
        return foilDrawableId;
    }

    @Override
    public int getStoryImageRes() {
        return 0;
    }

    @Override
    public int getPrizeImageRes() {
        return 0;
    }

    @Override
    public int getStoryButtonRes() {
        return 0;
    }
}
