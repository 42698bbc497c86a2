/*
 * Builds one random result for a number-matching scratch card with ten grids, two target numbers
 * and a bonus amount, and supplies the card's fixed resources through CardBase overrides.
 * createCard draws a seed to choose a prize tier and writes that tier's winning amounts into the
 * first grids, plus a bonus. It fills the other grids with random amounts, then gives the winning
 * grids the target numbers and every other grid a number that matches neither. Grid positions are
 * shuffled, and the grids, bonus, targets, labels and one drawn path are packed into a
 * ScratchResult. All state is static and shared, so each call replaces the last card for every
 * instance.
 */
package com.fendefen.guaguahappy.cardview;

import android.content.Context;
import android.graphics.Path;
import android.util.Log;

import com.fendefen.guaguahappy.R;

import util.RandomSource;

import java.util.ArrayList;

import model.CardItem;
import model.ScratchResult;
import config.DensityScale;

public class Card_Broken_ATM extends CardBase {

    /**
     * Returned by getPrice, as cardWidth is by getCardWidth; both are public static fields shared
     * by every instance.
     */
    public static int cardPrice = 200;
    public static int cardWidth = 222;

    /**
     * These ids are returned by getTitleRes, getDescription, getCoverResId, getScratchResId and
     * getIconRes, in that order.
     */
    public static int hintTextId = R.string.hint_scratch_white_small;
    public static int labelTextId = R.string.card_name_broken_atm;
    public static int coverDrawableId = R.drawable.broken_atm_cover;
    public static int baseDrawableId = R.drawable.broken_atm_base;
    public static int foilDrawableId = R.drawable.broken_atm_foil;

    /**
     * Static and shared, so getPrizeValue returns the prize of the last card built by any instance, and
     * 0 before the first build.
     */
    private static int mPrize;

    /**
     * The two target numbers, each in 1..30 and always different from each other.
     */
    private static int[] mBingoNumbers;
    /**
     * Number shown on each of the ten grids, indexed by grid slot; it equals a target exactly when
     * the slot is one of the winning ones.
     */
    private static int[] mBingoBaseNumber;
    /**
     * Amount per grid, parallel to mBingoBaseNumber.
     */
    private static int[] mPrizeNumbers;

    /**
     * Bonus shown in its own item; every tier branch reassigns it, and a loss sets it to 0.
     */
    private static int mBonus;

    private static ScratchResult mLastScratchCard;

    public static ScratchResult createCard(Context context, int mode) {
        mBingoNumbers = new int[2];
        mBingoBaseNumber = new int[10];
        mPrizeNumbers = new int[10];

        int seed;
        // The seed is uniform over 0..2,999,999, and the tiers cover seeds below 1,206,520, so
        // about 40.2% of cards win. The 200 and 500 tiers are each 500,000 wide (1 in 6); the
        // 2,000,000 tier is only 20 wide (1 in 150,000).
        seed = RandomSource.random.nextInt(3000000);
        boolean win;
        // Number of leading grids that win; no branch sets it above 4.
        int commonCount;

        // Chooses between two layouts with even odds inside most tiers; the top tier ignores it.
        boolean greaterSeed = RandomSource.random.nextBoolean();

        if (seed < 500000) {
            // 1 in 6
            // 200
            if (greaterSeed) {
                // 1 in 12
                mPrizeNumbers[0] = 100;
                mPrizeNumbers[1] = 100;
                mBonus = 0;
                commonCount = 2;
            } else {
                // 1 in 12
                mPrizeNumbers[0] = 100;
                mBonus = 100;
                commonCount = 1;
            }
            // In every tier the prize equals the sum of the winning grid amounts plus mBonus; here
            // that is 100+100+0 or 100+100.
            mPrize = 200;
            win = true;
        } else if (seed < 600000) {
            // 300
            if (greaterSeed) {
                mPrizeNumbers[0] = 100;
                mPrizeNumbers[1] = 100;
                mPrizeNumbers[2] = 100;
                mBonus = 0;
                commonCount = 3;
            } else {
                mPrizeNumbers[0] = 100;
                mPrizeNumbers[1] = 100;
                mBonus = 100;
                commonCount = 2;
            }
            mPrize = 300;
            win = true;
        } else if (seed < 1100000) {
            // 500
            if (greaterSeed) {
                mPrizeNumbers[0] = 100;
                mPrizeNumbers[1] = 100;
                mPrizeNumbers[2] = 100;
                mPrizeNumbers[3] = 100;
                mBonus = 100;
                // Four grids of 100 plus a 100 bonus give the 500 prize.
                commonCount = 4;
            } else {
                mPrizeNumbers[0] = 500;
                mBonus = 0;
                commonCount = 1;
            }
            mPrize = 500;
            win = true;
        } else if (seed < 1135000) {
            // 1000
            if (greaterSeed) {
                // 1 in 2
                mPrizeNumbers[0] = 500;
                mBonus = 500;
            } else {
                // 1 in 2
                mPrizeNumbers[0] = 1000;
                mBonus = 0;
            }
            mPrize = 1000;
            win = true;
            // Both layouts use one winning grid, so commonCount is set once after the branch.
            commonCount = 1;
        } else if (seed < 1140000) {
            // 1200
            if (greaterSeed) {
                // 1 in 2
                mPrizeNumbers[0] = 1000;
                mPrizeNumbers[1] = 100;
                mBonus = 100;
                commonCount = 2;
            } else {
                // 1 in 2
                mPrizeNumbers[0] = 500;
                mPrizeNumbers[1] = 100;
                mPrizeNumbers[2] = 100;
                mBonus = 500;
                commonCount = 3;
            }
            mPrize = 1200;
            win = true;
        } else if (seed < 1150000) {
            // 1500
            if (greaterSeed) {
                // 1 in 2
                mPrizeNumbers[0] = 500;
                mPrizeNumbers[1] = 500;
                mBonus = 500;
                commonCount = 2;
            } else {
                // 1 in 2
                mPrizeNumbers[0] = 1000;
                mBonus = 500;
                commonCount = 1;
            }
            mPrize = 1500;
            win = true;
        } else if (seed < 1200000) {
            // 2000
            if (greaterSeed) {
                // 1 in 2
                mPrizeNumbers[0] = 500;
                mPrizeNumbers[1] = 500;
                mPrizeNumbers[2] = 500;
                mBonus = 500;
                commonCount = 3;
            } else {
                // 1 in 2
                mPrizeNumbers[0] = 1000;
                mBonus = 1000;
                commonCount = 1;
            }
            mPrize = 2000;
            win = true;
        } else if (seed < 1205000) {
            // 5000
            if (greaterSeed) {
                // 1 in 2
                mPrizeNumbers[0] = 1000;
                mPrizeNumbers[1] = 1000;
                mPrizeNumbers[2] = 1000;
                mPrizeNumbers[3] = 1000;
                mBonus = 1000;
                commonCount = 4;
            } else {
                // 1 in 2
                mPrizeNumbers[0] = 5000;
                mBonus = 0;
                commonCount = 1;
            }
            mPrize = 5000;
            win = true;
        } else if (seed < 1206000) {
            // 10000
            if (greaterSeed) {
                // 1 in 2
                mPrizeNumbers[0] = 5000;
                mPrizeNumbers[1] = 5000;
                mBonus = 0;
                commonCount = 2;
            } else {
                // 1 in 2
                mPrizeNumbers[0] = 10000;
                mBonus = 0;
                commonCount = 1;
            }
            mPrize = 10000;
            win = true;
        } else if (seed < 1206500) {
            // 50000
            if (greaterSeed) {
                // 1 in 2
                mPrizeNumbers[0] = 10000;
                mPrizeNumbers[1] = 10000;
                mPrizeNumbers[2] = 10000;
                mPrizeNumbers[3] = 10000;
                mBonus = 10000;
                commonCount = 4;
            } else {
                // 1 in 2
                mPrizeNumbers[0] = 50000;
                mBonus = 0;
                commonCount = 1;
            }
            mPrize = 50000;
            win = true;
        } else if (seed < 1206520) {
            // 2000000
            mPrizeNumbers[0] = 2000000;
            mBonus = 0;
            mPrize = 2000000;
            commonCount = 1;
            win = true;
        } else {
            mBonus = 0;
            // A loss has no winning grids, no bonus and a prize of 0.
            mPrize = 0;
            commonCount = 0;
            win = false;
        }

        Log.d("MILO", "mPrize = " + mPrize);

        // random the number for the left behind
        // should not be > 10
        for (int i = commonCount; i < 10; i++) {

            // Grids from commonCount to 9 get filler drawn from eleven amounts; a loss fills all
            // ten.
            mPrizeNumbers[i] = randomAmount();
        }

        // random the number for the 2 basic numbers for match check
        mBingoNumbers[0] = RandomSource.random.nextInt(30) + 1;
        // The loop below redraws the second target until it differs from the first, so no grid can
        // match both targets.
        mBingoNumbers[1] = RandomSource.random.nextInt(30) + 1;
        while (mBingoNumbers[0] == mBingoNumbers[1]) {
            mBingoNumbers[1] = RandomSource.random.nextInt(30) + 1;
        }

        // random the basic number for the 10 grids
        for (int i = 0; i < 10; i++) {

            if (i < commonCount) {

                // Winning grids alternate between the targets; with commonCount 3, grids 0, 1 and
                // 2 get targets 0, 1 and 0.
                mBingoBaseNumber[i] = mBingoNumbers[i % 2];
            } else {

                // Losing grids are redrawn until they match neither target; 28 of the 30 values
                // qualify, so the loop ends quickly, and two losing grids may share a number.
                mBingoBaseNumber[i] = RandomSource.random.nextInt(30) + 1;

                while (mBingoNumbers[0] == mBingoBaseNumber[i] || mBingoNumbers[1] == mBingoBaseNumber[i]) {

                    mBingoBaseNumber[i] = RandomSource.random.nextInt(30) + 1;
                }
            }
        }

        mLastScratchCard = new ScratchResult();

        // text size
        float[] sizes = {
            12.0F * DensityScale.density,
            8.0F * DensityScale.density
        };

        // ordering[i] is the screen position of grid i, taken from a fresh shuffle on each call.
        int[] ordering = shuffledIndices();

        // X is shared by both strings, top Y is for the number and bottom Y for the prize
        float[] x = new float[10];
        float[] topY = new float[10];
        float[] bottomY = new float[10];

        // Each index is one fixed position, given in density-independent units and scaled to
        // pixels; at every index bottomY is topY plus 10, so the amount sits just below the
        // number.
        x[0] = 50.0F * DensityScale.density;
        x[1] = 35.0F * DensityScale.density;
        x[2] = 135.0F * DensityScale.density;
        x[3] = 45.0F * DensityScale.density;
        x[4] = 148.0F * DensityScale.density;
        x[5] = 90.0F * DensityScale.density;
        x[6] = 80.0F * DensityScale.density;
        x[7] = 145.0F * DensityScale.density;
        x[8] = 125.0F * DensityScale.density;
        x[9] = 85.0F * DensityScale.density;

        topY[0] = 180.0F * DensityScale.density;
        topY[1] = 240.0F * DensityScale.density;
        topY[2] = 207.0F * DensityScale.density;
        topY[3] = 215.0F * DensityScale.density;
        topY[4] = 180.0F * DensityScale.density;
        topY[5] = 224.0F * DensityScale.density;
        topY[6] = 245.0F * DensityScale.density;
        topY[7] = 237.0F * DensityScale.density;
        topY[8] = 248.0F * DensityScale.density;
        topY[9] = 200.0F * DensityScale.density;

        bottomY[0] = 190.0F * DensityScale.density;
        bottomY[1] = 250.0F * DensityScale.density;
        bottomY[2] = 217.0F * DensityScale.density;
        bottomY[3] = 225.0F * DensityScale.density;
        bottomY[4] = 190.0F * DensityScale.density;
        bottomY[5] = 234.0F * DensityScale.density;
        bottomY[6] = 255.0F * DensityScale.density;
        bottomY[7] = 247.0F * DensityScale.density;
        bottomY[8] = 258.0F * DensityScale.density;
        bottomY[9] = 210.0F * DensityScale.density;

        for (int i = 0; i < 10; i++) {

            // 2 strings per grid: the grid number and its prize value
            int type = 2;
            float[] positions = {
                x[ordering[i]],
                x[ordering[i]]
            };
            String[] texts = {
                String.valueOf(mBingoBaseNumber[i]),
                String.format("$%,d", mPrizeNumbers[i])
            };

            // color
            int[] colors = {
                0xFF000000,
                0xFF000000
            };

            // The flag is true exactly for grids 0..commonCount-1, the ones given a target number.
            // Items 0..9 follow grid order, not screen order, and all ten items receive the same
            // sizes array instance.
            mLastScratchCard.items.add(new CardItem(i < commonCount, type, positions, new float[] {
                topY[ordering[i]],
                bottomY[ordering[i]]
            }, texts, sizes, colors));
        }

        // Add flat card text
        mLastScratchCard.items.add(new CardItem(mBonus > 0, 1, new float[] { 170.0F * DensityScale.density }, new float[] { 295.0F * DensityScale.density }, new String[] { String.format("$%,d", mBonus) }, new float[] { 8.0F * DensityScale.density }, new int[] { 0xFF000000 }));
        // Item 10, added just above, shows the bonus with a flag that is true only when mBonus is
        // positive, so a loss shows $0 unflagged; items 11 and 12 show the two targets side by
        // side at the same y.
        mLastScratchCard.items.add(new CardItem(false, 1, new float[] { 95.0F * DensityScale.density }, new float[] { 177.0F * DensityScale.density }, new String[] { String.valueOf(mBingoNumbers[0]) }, new float[] { 12.0F * DensityScale.density }, new int[] { 0xFF000000 }));
        mLastScratchCard.items.add(new CardItem(false, 1, new float[] { 115.0F * DensityScale.density }, new float[] { 177.0F * DensityScale.density }, new String[] { String.valueOf(mBingoNumbers[1]) }, new float[] { 12.0F * DensityScale.density }, new int[] { 0xFF000000 }));
        // Items 13 and 14 are localized labels read from the Context, drawn in an opaque purple
        // color.
        mLastScratchCard.items.add(new CardItem(false, 1, new float[] { 85.0F * DensityScale.density }, new float[] { 190.0F * DensityScale.density }, new String[] { context.getString(R.string.bingo_illustration) }, new float[] { 9.0F * DensityScale.density }, new int[] { 0xFFAA00AA }));
        mLastScratchCard.items.add(new CardItem(false, 1, new float[] { 85.0F * DensityScale.density }, new float[] { 165.0F * DensityScale.density }, new String[] { context.getString(R.string.label_bonus) }, new float[] { 9.0F * DensityScale.density }, new int[] { 0xFFAA00AA }));

        // The single path runs from (82,155) down to (82,180), across to (145,180) and up to
        // (145,155) in density-independent units. Its three segments are left open and surround
        // the area where the targets and the bonus label are drawn.
        ArrayList<Path> paths = new ArrayList<>();

        Path testPath = new Path();

        testPath.moveTo(82.0F * DensityScale.density, 155.0F * DensityScale.density);
        testPath.lineTo(82.0F * DensityScale.density, 180.0F * DensityScale.density);
        testPath.lineTo(145.0F * DensityScale.density, 180.0F * DensityScale.density);
        testPath.lineTo(145.0F * DensityScale.density, 155.0F * DensityScale.density);

        paths.add(testPath);

        mLastScratchCard.setPaths(paths);

        // The flag and prize are set last; mPrize also stays in the static field for
        // getPrizeValue.
        mLastScratchCard.setWinning(win);
        mLastScratchCard.setPrize(mPrize);

        return mLastScratchCard;
    }

    private static int randomAmount() {
        // Eleven amounts with equal odds, so filler can show the 2,000,000 amount on a grid that
        // does not win.
        int[] amounts = {200, 300, 500, 1000, 1200, 1500, 2000, 5000, 10000, 50000, 2000000};
        return amounts[RandomSource.random.nextInt(amounts.length)];
    }

    /**
     * Fisher-Yates shuffle on a fresh 0..9 array each call, so with a uniform nextInt every
     * permutation is equally likely.
     */
    private static int[] shuffledIndices() {
        int[] base = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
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
        return Card_Broken_ATM.createCard(context, mode);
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
        return 15;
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
