/*
 * Builds one random five-row scratch card. A single draw from 0 to 25,999,999 picks a prize tier,
 * which fixes how many rows win and the amount on each winning row. The other rows get random
 * filler amounts. Each row gets two numbers from 1 to 12, drawn again until the left is higher on
 * winning rows and lower on the rest, and the rows are then scattered over five shuffled screen
 * slots. buildCard writes its outcome into static fields (prize, the arrays, resultLayout) that
 * the instance getters read back, and the result also carries fixed header text, row labels and
 * one divider path.
 */
package com.fendefen.guaguahappy.cardview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.util.Log;

import com.fendefen.guaguahappy.R;

import util.RandomSource;

import java.util.ArrayList;

import model.CardItem;
import model.ScratchResult;
import config.DensityScale;

/**
 * Scratch card with five rows; a row wins its prize when its left number is higher than its right one.
 */
public class Card_Ace_Pitcher extends CardBase {

    public static int cardPrice = 100;
    public static int cardWidth = 250;

    /**
     * Raw resource IDs returned by the getters below; note that getCoverResId returns
     * cardIconResId while getIconRes returns cardBackResId.
     */
    public static int titleResId = 2131820644;
    public static int descResId = 2131820606;
    public static int cardIconResId = 2131230942;
    public static int bgResId = 2131230941;
    public static int cardBackResId = 2131230943;

    /**
     * Assigned the newest layout on each buildCard call; shared by all instances because it is
     * static.
     */
    private static ScratchResult resultLayout;

    @Override
    public int getLargePrizeRes() {
        return R.drawable.prize_large;
    }

    @Override
    public int getSmallPrizeRes() {
        return R.drawable.prize_small;
    }

    @Override
    public int getMediumPrizeRes() {
        return R.drawable.prize_small;
    }

    @Override
    public int getFingerResId() {
        return R.drawable.finger;
    }

    @Override
    public int getPathWidth() {
        return 15;
    }

    /**
     * Total of the winning rows of the last card built, or 0 for a losing card; set in buildCard
     * and read by getPrizeValue.
     */
    private static int prize;

    /**
     * Amount printed on each of the five rows, indexed by row; the winning rows come first.
     */
    private static int[] prizeAmounts;

    @Override
    public int getPrice() {
        return cardPrice;
    }

    @Override
    public int getPrizeValue() {
        return prize;
    }

    @Override
    public int getCardWidth(){
        return cardWidth;
    }

    @Override
    public int getScratchResId() {
        return bgResId;
    }

    @Override
    public int getDescription() {
        return descResId;
    }

    @Override
    public int getTitleRes() {
        return titleResId;
    }

    @Override
    public int getCoverResId() {
        return cardIconResId;
    }

    @Override
    public int getIconRes() {return cardBackResId;}

    @Override
    public int getStoryImageRes() {return 0;}
    @Override
    public int getPrizeImageRes() {return 0;}
    @Override
    public int getStoryButtonRes() {return 0;}

    @Override
    public ScratchResult createResult(Context context, int mode) {
        // Delegates to the static builder, so every call replaces the shared static state,
        // including the value getPrizeValue reports.
        return buildCard(context, mode);
    }

    /** Left number of each row */
    private static int[] leftNumbers;

    /** Right number of each row */
    private static int[] rightNumbers;

    public static ScratchResult buildCard(Context context, int mode){

        leftNumbers = new int[ 5 ];
        rightNumbers = new int[ 5 ];
        prizeAmounts = new int[ 5 ];

        // Both defaults are replaced or kept by the tier chain below: every branch sets
        // numMatches, and only the losing branch clears hasWinner.
        int numMatches = 1;
        boolean hasWinner = true;

        // nextInt(26000000) yields 0 to 25,999,999, so each tier's odds are its width over
        // 26,000,000.
        int proposedPrize = RandomSource.random.nextInt(26000000);
        // Only consulted in tiers that offer two splits of the same total; it picks one of them
        // with even odds.
        boolean isStartOfRow = RandomSource.random.nextBoolean();

        // Each lower bound repeats the previous upper bound, so the tiers are contiguous. This
        // first tier spans 7,000,000 values, about 27 percent. A draw of 11,400,000 skips ahead to
        // the 11,300,000 to 11,649,999 tier and gives rows of 500 and 100 for 600. In every branch
        // the winning rows' amounts add up to prize.
        if (proposedPrize < 7000000) {
            numMatches = 1;
            prizeAmounts[0] = 100;
            prize = 100;
        } else if (proposedPrize >= 7000000 && proposedPrize < 10000000) {
            numMatches = 2;
            prizeAmounts[0] = 100;
            prizeAmounts[1] = 100;
            prize = 200;
        } else if (proposedPrize >= 10000000 && proposedPrize < 10600000) {
            numMatches = 3;
            prizeAmounts[0] = 100;
            prizeAmounts[1] = 100;
            prizeAmounts[2] = 100;
            prize = 300;
        } else if (proposedPrize >= 10600000 && proposedPrize < 11300000) {
            // Same 500 total either way: five rows of 100 or one row of 500.
            if(isStartOfRow) {
                numMatches = 5;
                prizeAmounts[0] = 100;
                prizeAmounts[1] = 100;
                prizeAmounts[2] = 100;
                prizeAmounts[3] = 100;
                prizeAmounts[4] = 100;
            } else {
                numMatches = 1;
                prizeAmounts[0] = 500;
            }

            prize = 500;
        } else if (proposedPrize >= 11300000 && proposedPrize < 11650000) {
            numMatches = 2;
            prizeAmounts[0] = 500;
            prizeAmounts[1] = 100;
            prize = 600;
        } else if (proposedPrize >= 11650000 && proposedPrize < 11850000) {
            numMatches = 3;
            prizeAmounts[0] = 500;
            prizeAmounts[1] = 100;
            prizeAmounts[2] = 100;
            prize = 700;
        } else if (proposedPrize >= 11850000 && proposedPrize < 12100000) {
            numMatches = 4;
            prizeAmounts[0] = 500;
            prizeAmounts[1] = 100;
            prizeAmounts[2] = 100;
            prizeAmounts[3] = 100;
            prize = 800;
        } else if (proposedPrize >= 12100000 && proposedPrize < 12500000) {
            // Pays 1000 either as two rows of 500 or as one row of 1000.
            if(isStartOfRow) {
                numMatches = 2;
                prizeAmounts[0] = 500;
                prizeAmounts[1] = 500;
            } else {
                numMatches = 1;
                prizeAmounts[0] = 1000;
            }

            prize = 1000;

        } else if (proposedPrize >= 12500000 && proposedPrize < 12510000) {

            numMatches = 2;
            prizeAmounts[0] = 1000;
            prizeAmounts[1] = 500;
            prize = 1500;

        } else if (proposedPrize >= 12510000 && proposedPrize < 12526000) {

            // Pays 2000 as 1000+500+500 or as two rows of 1000.
            if(isStartOfRow) {
                numMatches = 3;
                prizeAmounts[0] = 1000;
                prizeAmounts[1] = 500;
                prizeAmounts[2] = 500;
            } else {
                numMatches = 2;
                prizeAmounts[0] = 1000;
                prizeAmounts[1] = 1000;
            }

            prize = 2000;

        } else if (proposedPrize >= 12526000 && proposedPrize < 12529000) {
            // Pays 5000 as five rows of 1000 or one row of 5000.
            if(isStartOfRow) {
                numMatches = 5;
                prizeAmounts[0] = 1000;
                prizeAmounts[1] = 1000;
                prizeAmounts[2] = 1000;
                prizeAmounts[3] = 1000;
                prizeAmounts[4] = 1000;
            } else {
                numMatches = 1;
                prizeAmounts[0] = 5000;
            }

            prize = 5000;

        } else if (proposedPrize >= 12529000 && proposedPrize < 12529400) {
            if(isStartOfRow) {
                numMatches = 2;
                prizeAmounts[0] = 5000;
                prizeAmounts[1] = 5000;
            } else {
                numMatches = 1;
                prizeAmounts[0] = 10000;
            }

            prize = 10000;

        } else if (proposedPrize >= 12529400 && proposedPrize < 12529450) {

            // The top tier spans only 50 values, 1 in 520,000 draws.
            numMatches = 1;

            prizeAmounts[0] = 1000000;
            prize = 1000000;

        } else {

            // Draws from 12,529,450 upward, 13,470,550 values or just over half, lose; with
            // numMatches at 0 all five rows become losing rows.
            numMatches = 0;

            prize = 0;

            hasWinner = false;

        }

        Log.d("ScratchCard", "mPrize = " + prize);

        // Fills only the non-winning rows with filler amounts. It does nothing when numMatches is
        // 5 and fills every row on a losing card.
        for (int i = numMatches; i < 5; i++) {
            prizeAmounts[i] = randomPrize();
        }

        for (int i = 0; i < 5; i++) {
            // Ties are drawn again on both paths. Left beats right in 66 of the 144 pairs, so each
            // row needs about 2.2 draws on average.
            leftNumbers[ i ] = RandomSource.random.nextInt(12) + 1;
            rightNumbers[ i ] = RandomSource.random.nextInt(12) + 1;

            /* Winning rows need a left number above the right one, the others must not have one */
            if(i < numMatches) {
                while( leftNumbers[ i ] <= rightNumbers[ i ] ) {
                    leftNumbers[ i ] = RandomSource.random.nextInt(12) + 1;
                    rightNumbers[ i ] = RandomSource.random.nextInt(12) + 1;
                }
            } else {
                while( leftNumbers[ i ] >= rightNumbers[ i ] ) {
                    leftNumbers[ i ] = RandomSource.random.nextInt(12) + 1;
                    rightNumbers[ i ] = RandomSource.random.nextInt(12) + 1;
                }
            }
        }

        // The static fields (this layout, prize and the number arrays) are overwritten on every
        // call. getPrizeValue reports the most recent card built by any instance.
        ScratchResult layout = resultLayout = new ScratchResult();

        final float[] fontSizes;
        // One-element size array reused by every number item; the values scale with screen
        // density.
        fontSizes = new float[]{ 20f * DensityScale.density};

        /*
         * Rows are placed in shuffled positions
         */
        int[] order = shuffleOrder();

        // Per-slot positions: x varies slot by slot so the columns are staggered, while each
        // slot's y is the same in all three columns.
        float[] leftXs = new float[] {80f * DensityScale.density, 70f * DensityScale.density, 95f * DensityScale.density, 85f * DensityScale.density, 75f * DensityScale.density};
        float[] leftYs = new float[] {143f * DensityScale.density, 177f * DensityScale.density, 211f * DensityScale.density, 244f * DensityScale.density, 278f * DensityScale.density};

        float[] rightXs = new float[] {135f * DensityScale.density, 120f * DensityScale.density, 145f * DensityScale.density, 130f * DensityScale.density, 140f * DensityScale.density};
        float[] rightYs = new float[] {143f * DensityScale.density, 177f * DensityScale.density, 211f * DensityScale.density, 244f * DensityScale.density, 278f * DensityScale.density};

        float[] prizeXs = new float[] {169f * DensityScale.density, 169f * DensityScale.density, 169f * DensityScale.density, 169f * DensityScale.density, 169f * DensityScale.density};
        float[] prizeYs = new float[] {143f * DensityScale.density, 177f * DensityScale.density, 211f * DensityScale.density, 244f * DensityScale.density, 278f * DensityScale.density};

        for(int i = 0; i < 5; i++) {
            // All three items of row i go to slot order[i], so a row's numbers and amount stay
            // together. The winning rows, which are always indices 0 to numMatches-1, land in
            // random slots. With order {3,0,4,1,2}, row 0 is drawn at y 244.
            int shuffledIdx = order[i];
            layout.items.add(new CardItem(
                    false, 1,
                    new float[]{leftXs[shuffledIdx]},
                    new float[]{leftYs[shuffledIdx]},
                    new String []{String.valueOf(leftNumbers[i])},
                    fontSizes, new int[]{Color.BLACK}));
            layout.items.add(new CardItem(
                    false, 1,
                    new float[]{rightXs[shuffledIdx]},
                    new float[]{rightYs[shuffledIdx]},
                    new String []{String.valueOf(rightNumbers[i])},
                    fontSizes, new int[]{Color.BLACK}));
            // The first argument is true only for a winning row's prize item. Formatting 1000000
            // gives "$1,000,000" in an English locale, drawn at size 12 instead of the numbers'
            // 20.
            layout.items.add(new CardItem(
                    i < numMatches, 1,
                    new float[]{prizeXs[shuffledIdx]},
                    new float[]{prizeYs[shuffledIdx]},
                    new String []{String.format("$%,d", prizeAmounts[i])},
                    new float[]{12f * DensityScale.density}, new int[]{Color.BLACK}));

        }

        // Header texts sit at y 116 above the left, right and prize columns, whose number x values
        // range from 70 to 169.
        layout.items.add(new CardItem(false, 1, new float[]{65f * DensityScale.density},new float[]{116f * DensityScale.density}, new String[]{context.getString(2131821013)}, new float[]{8f * DensityScale.density}, new int[]{-5635926}));
        layout.items.add(new CardItem(false, 1, new float[]{118f * DensityScale.density},new float[]{116f * DensityScale.density}, new String[]{context.getString(2131820963)}, new float[]{8f * DensityScale.density}, new int[]{-5635926}));
        layout.items.add(new CardItem(false, 1, new float[]{170f * DensityScale.density},new float[]{116f * DensityScale.density}, new String[]{context.getString(2131820971)}, new float[]{8f * DensityScale.density}, new int[]{-5635926}));

        // One label per slot, at x 25, each a few units above the matching row y (138 against 143,
        // 172 against 177 and so on).
        layout.items.add(new CardItem(false, 1, new float[]{25f * DensityScale.density},new float[]{138f * DensityScale.density}, new String[]{context.getString(2131820789)}, new float[]{8f * DensityScale.density}, new int[]{-5635926}));
        layout.items.add(new CardItem(false, 1, new float[]{25f * DensityScale.density},new float[]{172f * DensityScale.density}, new String[]{context.getString(2131820796)}, new float[]{8f * DensityScale.density}, new int[]{-5635926}));
        layout.items.add(new CardItem(false, 1, new float[]{25f * DensityScale.density},new float[]{206f * DensityScale.density}, new String[]{context.getString(2131820797)}, new float[]{8f * DensityScale.density}, new int[]{-5635926}));
        layout.items.add(new CardItem(false, 1, new float[]{25f * DensityScale.density},new float[]{240f * DensityScale.density}, new String[]{context.getString(2131820798)}, new float[]{8f * DensityScale.density}, new int[]{-5635926}));
        layout.items.add(new CardItem(false, 1, new float[]{25f * DensityScale.density},new float[]{274f * DensityScale.density}, new String[]{context.getString(2131820799)}, new float[]{8f * DensityScale.density}, new int[]{-5635926}));

        ArrayList dividers = new ArrayList(1);

        Path p = new Path();

        // Horizontal rules at y 153, 187, 221 and 255 fall between the five row positions (143,
        // 177, 211, 244, 278), so there are four for five rows.
        p.moveTo(22f * DensityScale.density, 153f * DensityScale.density);
        p.lineTo(227f * DensityScale.density, 153f * DensityScale.density);
        p.moveTo(22f * DensityScale.density, 187f * DensityScale.density);
        p.lineTo(227f * DensityScale.density, 187f * DensityScale.density);
        p.moveTo(22f * DensityScale.density, 221f * DensityScale.density);
        p.lineTo(227f * DensityScale.density, 221f * DensityScale.density);
        p.moveTo(22f * DensityScale.density, 255f * DensityScale.density);
        p.lineTo(227f * DensityScale.density, 255f * DensityScale.density);

        // Vertical rules at x 115 and 167, from y 102 to 293, separate the left column from the
        // right column and the right column from the prize column.
        p.moveTo(115f * DensityScale.density, 102f * DensityScale.density);
        p.lineTo(115f * DensityScale.density, 293f * DensityScale.density);
        p.moveTo(167f * DensityScale.density, 102f * DensityScale.density);
        p.lineTo(167f * DensityScale.density, 293f * DensityScale.density);

        // All six segments share one Path, so the list passed to setPaths holds a single element.
        dividers.add(p);

        layout.setPaths(dividers);

        // False only when the draw fell past every tier.
        layout.setWinning(hasWinner);
        layout.setPrize(prize);

        return layout;
    }

    /**
     * Filler pool for losing rows; each of its 14 entries is equally likely.
     */
    private static int[] prizeAmounts2 = {100, 200, 300, 500, 600, 700, 800, 1000, 1500, 2000, 5000, 10000, 50000, 500000};
    private static int randomPrize() {
        int index = RandomSource.random.nextInt(prizeAmounts2.length);
        return prizeAmounts2[index];
    }

    /**
     * Returns randomly shuffled array from 0 upto number of items in the list.
     */
    private static int[] shuffleOrder() {
        // Starts as the identity order, one index per screen slot.
        int [] order = new int[] { 0, 1, 2, 3, 4};

        // Fisher-Yates shuffle: each pass swaps slot i with a random slot from 0 to i. With an
        // even random source, all 120 orders are equally likely. For example, i=4 first picks any
        // of the five values for the last slot.
        for (int i = order.length - 1; i > 0; i--)
        {
            int index = RandomSource.random.nextInt(i + 1);
            // Simple swap
            int a = order[index];
            order[index] = order[i];
            order[i] = a;
        }

        return order;
    }

}
