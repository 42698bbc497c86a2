/*
 * Builds one dice-comparison scratch card. buildCard draws a random number to pick a prize tier
 * and splits that tier's total across up to five rows. It rolls a left and a right die per row so
 * that only winning rows show left greater than right, then lays the rows out in shuffled slots as
 * text CardItems on a ScratchResult, together with headers, row labels and grid lines. The row
 * arrays and prizeAmount are static fields overwritten by each build, so getPrizeValue reflects
 * whichever card was built last, from any instance. The remaining overrides return fixed resource
 * ids and settings to CardBase.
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

public class Card_Crazy_Dice extends CardBase {

    /**
     * Public and mutable, so getPrice returns whatever value this holds at call time.
     */
    public static int cost = 100;
    public static int backgroundResId = 2131230959;

    public static int cardWidth = 251;

    public static int titleResId = 2131820650;

    public static int descriptionResId = 2131820612;

    public static int iconResId = 2131230960;
    public static int overlayResId = 2131230961;

    /**
     * These statics are shared by every instance and rewritten on each buildCard call, so getPrizeValue
     * reports the most recently built card.
     */
    private static ScratchResult cardData;
    private static int prizeAmount;

    /**
     * Per-row prize amounts, left die faces and right die faces, indexed by logical row 0 to 4.
     * The first prizeCount entries of each are the winning rows, and rows reach the screen through
     * the shuffled index rather than in this order.
     */
    private static int[] dicePrizes;
    private static int[] leftDice;
    private static int[] rightDice;

    /**
     * Delegates to the static builder, which also rewrites the shared statics read by
     * getPrizeValue.
     */
    @Override
    public ScratchResult createResult(Context context, int mode) {
        return buildCard(context, mode);
    }

    //===========================================================
    // 產生卡片資料
    //===========================================================
    public static ScratchResult buildCard(Context context, int mode) {

        ScratchResult result;
        leftDice = new int[5];
        rightDice = new int[5];
        dicePrizes = new int[5];

        int prizeCount;
        // Uniform draw in [0, 6000000). The else-if chain maps contiguous bands to prize tiers, so
        // a band's width over 6,000,000 is its chance. For example, the first band covers
        // 1,100,000 values, about 18.3%, and the winning bands end at 2,035,850, so roughly 33.9%
        // of cards win and the rest fall through to the no-prize branch.
        int randValue = RandomSource.random.nextInt(6000000);

        // 是否五個中獎數字中要有相同的
        boolean hasDiceSame = RandomSource.random.nextBoolean();

        // Cleared only in the final else, so every band above yields a winning card.
        boolean hasPrize = true;

        // In every band the first prizeCount entries of dicePrizes sum to prizeAmount. For
        // example, the 1,880,000 to 1,920,000 band sets 500 + 100 + 100 + 100 = 800 over four
        // rows.
        if (randValue < 1100000) {
            // 小獎
            dicePrizes[0] = 100;
            prizeCount    = 1;
            prizeAmount    = 100;
        } else if ((randValue >= 1100000) && (randValue < 1200000)) {
            // 小獎
            dicePrizes[0] = 100;
            dicePrizes[1] = 100;
            prizeCount    = 2;
            prizeAmount    = 200;
        } else if ((randValue >= 1200000) && (randValue < 1800000)) {
            // hasDiceSame picks between two splits of the same total, here five rows of 100 or one
            // row of 500. prizeAmount is identical either way; only the row count and values shown
            // differ.
            if (hasDiceSame) {
                dicePrizes[0] = 100;
                dicePrizes[1] = 100;
                dicePrizes[2] = 100;
                dicePrizes[3] = 100;
                dicePrizes[4] = 100;
                prizeCount = 5;
                prizeAmount    = 500;
            } else {
                dicePrizes[0] = 500;
                prizeCount = 1;
                prizeAmount    = 500;
            }
        } else if ((randValue >= 1800000) && (randValue < 1850000)) {
            dicePrizes[0] = 500;
            dicePrizes[1] = 100;
            prizeCount = 2;
            prizeAmount    = 600;
        } else if ((randValue >= 1850000) && (randValue < 1880000)) {
            dicePrizes[0] = 500;
            dicePrizes[1] = 100;
            dicePrizes[2] = 100;
            prizeCount = 3;
            prizeAmount    = 700;
        } else if ((randValue >= 1880000) && (randValue < 1920000)) {
            dicePrizes[0] = 500;
            dicePrizes[1] = 100;
            dicePrizes[2] = 100;
            dicePrizes[3] = 100;
            prizeCount = 4;
            prizeAmount    = 800;
        } else if ((randValue >= 1920000) && (randValue < 2020000)) {
            if (hasDiceSame) {
                dicePrizes[0] = 500;
                dicePrizes[1] = 500;
                prizeCount = 2;
                prizeAmount    = 1000;
            } else {
                dicePrizes[0] = 1000;
                prizeCount = 1;
                prizeAmount    = 1000;
            }
        } else if ((randValue >= 2020000) && (randValue < 2028000)) {
            dicePrizes[0] = 1000;
            dicePrizes[1] = 500;
            prizeCount = 2;
            prizeAmount = 1500;



        } else if ((randValue >= 2028000) && (randValue < 2033000)) {
            if (hasDiceSame) {
                dicePrizes[0] = 1000;
                dicePrizes[1] = 500;
                dicePrizes[2] = 500;
                prizeCount = 3;
                prizeAmount    = 2000;
            } else {
                dicePrizes[0] = 1000;
                dicePrizes[1] = 1000;
                prizeCount = 2;
                prizeAmount    = 2000;
            }
        } else if ((randValue >= 2033000) && (randValue < 2034500)) {
            if (hasDiceSame) {
                dicePrizes[0] = 1000;
                dicePrizes[1] = 1000;
                dicePrizes[2] = 1000;
                dicePrizes[3] = 1000;
                dicePrizes[4] = 1000;
                prizeCount = 5;
                prizeAmount    = 5000;
            } else {
                dicePrizes[0] = 5000;
                prizeCount = 1;
                prizeAmount    = 5000;
            }
        } else if ((randValue >= 2034500) && (randValue < 2035500)) {
            if (hasDiceSame) {
                dicePrizes[0] = 5000;
                dicePrizes[1] = 5000;
                prizeCount = 2;
                prizeAmount    = 10000;
            } else {
                dicePrizes[0] = 10000;
                prizeCount = 1;
                prizeAmount    = 10000;
            }
        } else if ((randValue >= 2035500) && (randValue < 2035800)) {
            if (hasDiceSame) {
                dicePrizes[0] = 10000;
                dicePrizes[1] = 10000;
                dicePrizes[2] = 10000;
                dicePrizes[3] = 10000;
                dicePrizes[4] = 10000;
                prizeCount = 5;
                prizeAmount    = 50000;
            } else {
                dicePrizes[0] = 50000;
                prizeCount = 1;
                prizeAmount    = 50000;
            }
        } else if ((randValue >= 2035800) && (randValue < 2035850)) {
            // The top tier spans only 50 of 6,000,000 values and ignores hasDiceSame.
            dicePrizes[0] = 500000;
            prizeAmount    = 500000;
            prizeCount    = 1;
        }
        // 其他的就是沒有獎
        else {
            // prizeCount 0 makes every row a losing row below and fills all five prize slots with
            // random amounts.
            prizeCount = 0;
            prizeAmount    = 0;
            hasPrize  = false;
        }

        // Logs the chosen total before filler amounts and dice are generated.
        Log.d("CardLog", "mPrize = " + prizeAmount);

        // Rows past the winning ones get a random tier amount that their dice will not win. For
        // example, with prizeCount 2, indices 2 to 4 are filled here.
        for (int i = prizeCount; i < 5; i++) {
            dicePrizes[i] = randomPrizeAmount();
        }

        for (int i = 0; i < 5; i++) {
            leftDice[i]  = RandomSource.random.nextInt(6) + 1;
            rightDice[i] = RandomSource.random.nextInt(6) + 1;

            // Rerolls both dice until the row matches its role: winning rows need left strictly
            // greater than right, other rows need left strictly less, so ties never appear. Each
            // attempt succeeds with chance 15/36.
            if (i < prizeCount) {
                // 符合中獎條件
                while (leftDice[i] <= rightDice[i]) {
                    leftDice[i]  = RandomSource.random.nextInt(6) + 1;
                    rightDice[i] = RandomSource.random.nextInt(6) + 1;
                }
            } else {
                // 不能中獎
                while (leftDice[i] >= rightDice[i]) {
                    leftDice[i]  = RandomSource.random.nextInt(6) + 1;
                    rightDice[i] = RandomSource.random.nextInt(6) + 1;
                }
            }
        }



        // 建立信封
        result = new ScratchResult();
        cardData = result;

        // Text size
        float[] sizeNormal = { 12 * DensityScale.density, };

        // index[i] is the display slot for logical row i, so the winning rows, always logical rows
        // 0 upward, land in random positions on the card.
        int[] index = shuffledIndices();

        // Slot coordinates are in density-independent units scaled to pixels, with slots 30 apart
        // vertically. X varies per slot so dice do not sit in a straight column, and each right
        // die sits 3 units further down than its left die.
        float[] LEFT_X = { 70 * DensityScale.density, 50 * DensityScale.density, 85 * DensityScale.density, 75 * DensityScale.density, 65 * DensityScale.density, };
        float[] LEFT_Y = { 162 * DensityScale.density, 192 * DensityScale.density, 222 * DensityScale.density, 252 * DensityScale.density, 282 * DensityScale.density, };

        float[] RIGHT_X = { 135 * DensityScale.density, 120 * DensityScale.density, 145 * DensityScale.density, 130 * DensityScale.density, 150 * DensityScale.density, };
        float[] RIGHT_Y = { 165 * DensityScale.density, 195 * DensityScale.density, 225 * DensityScale.density, 255 * DensityScale.density, 285 * DensityScale.density, };

        // Prize text shares one X and uses the right-die Y values, so each prize lines up with its
        // row.
        float[] PRIZE_X = { 179 * DensityScale.density, 179 * DensityScale.density, 179 * DensityScale.density, 179 * DensityScale.density, 179 * DensityScale.density, };
        float[] PRIZE_Y = { 165 * DensityScale.density, 195 * DensityScale.density, 225 * DensityScale.density, 255 * DensityScale.density, 285 * DensityScale.density, };


        // Dice pairs and prizes
        for (int i = 0; i < 5; i++) {
            // Each logical row emits three items in order (left die, right die, prize), all placed
            // at the same shuffled slot index[i]. Dice text is padded with three leading spaces.
            result.items.add(new CardItem(false, 1, new float[] { LEFT_X[index[i]], }, new float[] { LEFT_Y[index[i]], },
                                          new String[] { String.format("   %d", leftDice[i]), },
                                          sizeNormal, new int[] { Color.BLACK, }));

            result.items.add(new CardItem(false, 1, new float[] { RIGHT_X[index[i]], }, new float[] { RIGHT_Y[index[i]], },
                                          new String[] { String.format("   %d", rightDice[i]), },
                                          sizeNormal, new int[] { Color.BLACK, }));

            // Only the prize item of a winning row gets status true; dice, headers and labels are
            // all false.
            boolean status = false;
            if (i < prizeCount)
                status = true;

            // The amount is printed with the default locale's grouping separators, e.g. 500000
            // becomes $500,000 in an English locale.
            result.items.add(new CardItem(status, 1, new float[] { PRIZE_X[index[i]], }, new float[] { PRIZE_Y[index[i]], },
                                          new String[] { String.format("$%,d", dicePrizes[i]), },
                                          new float[] { 12 * DensityScale.density, }, new int[] { Color.BLACK, }));
        }

        // Column headers
        result.items.add(new CardItem(false, 1, new float[] { 55  * DensityScale.density, }, new float[] { 140  * DensityScale.density, }, new String[] { context.getString(2131821011) }, new float[] { 8 * DensityScale.density, }, new int[] { 0xFFAA00AA, }));
        // The three header items sit at y 140, above the first slot row at 162 to 165, roughly
        // over the left-die, right-die and prize columns at x 55, 118 and 180.
        result.items.add(new CardItem(false, 1, new float[] { 118 * DensityScale.density, }, new float[] { 140  * DensityScale.density, }, new String[] { context.getString(2131820960) }, new float[] { 8 * DensityScale.density, }, new int[] { 0xFFAA00AA, }));
        result.items.add(new CardItem(false, 1, new float[] { 180 * DensityScale.density, }, new float[] { 140  * DensityScale.density, }, new String[] { context.getString(2131820971) }, new float[] { 8 * DensityScale.density, }, new int[] { 0xFFAA00AA, }));

        // Row labels
        result.items.add(new CardItem(false, 1, new float[] { 25 * DensityScale.density, }, new float[] { 160 * DensityScale.density, }, new String[] { context.getString(2131820826) }, new float[] { 8 * DensityScale.density, }, new int[] { 0xFFAA00AA, }));
        // Row labels are fixed at y 160, 190 and so on to 280, and are not shuffled, so each label
        // marks a screen slot rather than a logical row.
        result.items.add(new CardItem(false, 1, new float[] { 25 * DensityScale.density, }, new float[] { 190 * DensityScale.density, }, new String[] { context.getString(2131820828) }, new float[] { 8 * DensityScale.density, }, new int[] { 0xFFAA00AA, }));
        result.items.add(new CardItem(false, 1, new float[] { 25 * DensityScale.density, }, new float[] { 220 * DensityScale.density, }, new String[] { context.getString(2131820829) }, new float[] { 8 * DensityScale.density, }, new int[] { 0xFFAA00AA, }));
        result.items.add(new CardItem(false, 1, new float[] { 25 * DensityScale.density, }, new float[] { 250 * DensityScale.density, }, new String[] { context.getString(2131820830) }, new float[] { 8 * DensityScale.density, }, new int[] { 0xFFAA00AA, }));
        result.items.add(new CardItem(false, 1, new float[] { 25 * DensityScale.density, }, new float[] { 280 * DensityScale.density, }, new String[] { context.getString(2131820831) }, new float[] { 8 * DensityScale.density, }, new int[] { 0xFFAA00AA, }));

        // All grid strokes go into one Path made of separate moveTo/lineTo segments, so the list
        // holds a single entry.
        ArrayList<Path> paths = new ArrayList<>();

        Path path = new Path();

        // Border (H)
        path.moveTo(25 * DensityScale.density, 175 * DensityScale.density);
        // Horizontal rules at 175, 205, 235 and 265 fall midway between the 30-unit slot rows;
        // four rules divide five rows.
        path.lineTo(227 * DensityScale.density, 175 * DensityScale.density);
        path.moveTo(25 * DensityScale.density, 205 * DensityScale.density);
        path.lineTo(227 * DensityScale.density, 205 * DensityScale.density);
        path.moveTo(25 * DensityScale.density, 235 * DensityScale.density);
        path.lineTo(227 * DensityScale.density, 235 * DensityScale.density);
        path.moveTo(25 * DensityScale.density, 265 * DensityScale.density);
        path.lineTo(227 * DensityScale.density, 265 * DensityScale.density);

        // Border (V)
        path.moveTo(115 * DensityScale.density, 132 * DensityScale.density);
        // Vertical rules at x 115 and 177 separate the left-die, right-die and prize columns from
        // y 132 to 295.
        path.lineTo(115 * DensityScale.density, 295 * DensityScale.density);
        path.moveTo(177 * DensityScale.density, 132 * DensityScale.density);
        path.lineTo(177 * DensityScale.density, 295 * DensityScale.density);
        paths.add(path);

        result.setPaths(paths);

        // The winning flag and total come from the chosen band, and prizeAmount also stays in the
        // static for getPrizeValue.
        result.setWinning(hasPrize);
        result.setPrize(prizeAmount);

        return result;
    }

    //============================================================================
    // 隨機取得一個獎項金額
    //============================================================================
    private static int randomPrizeAmount() {

        // Filler amounts are drawn uniformly from the tier values, so a losing row can show 500000
        // as often as 100, each with chance 1 in 13.
        int[] amountList = { 100, 200, 500, 600, 700, 800, 1000, 1500, 2000, 5000, 10000, 50000, 500000 };
        int randValue =  RandomSource.random.nextInt(amountList.length);
        return amountList[randValue];
    }


    //============================================================================
    // 隨機排列位置索引
    //============================================================================
    private static int[] shuffledIndices() {

        int[] retVal = new int[5];

        for (int i = 0; i < 5; i++) {
            retVal[i] = i;
        }

        // Fisher-Yates shuffle from the end: for i from 4 down to 1, swap slot i with a uniformly
        // chosen j in 0..i, giving each of the 120 orderings equal chance. If j equals i, that
        // slot keeps its value.
        int i = 4;
        while (i > 0) {
            int j = RandomSource.random.nextInt(i + 1);
            int temp = retVal[j]; retVal[j] = retVal[i]; retVal[i] = temp;
            i--;
        }
        return retVal;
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
    public int getLargePrizeRes() {
        return R.drawable.prize_large;
    }

    @Override
    public int getFingerResId() {
        return R.drawable.finger;
    }


    /**
     * Fixed width value reported to CardBase.
     */
    @Override
    public int getPathWidth() {
        return 15;
    }

    @Override
    public int getPrice() {
        return cost;
    }

    /**
     * Reads the shared static, so it reflects the last card built by any instance, not necessarily
     * this one, and is 0 before any build.
     */
    @Override
    public int getPrizeValue() {
        return prizeAmount;
    }

    @Override
    public int getCardWidth() {
        return cardWidth;
    }

    @Override
    public int getScratchResId() {
        return backgroundResId;
    }

    @Override
    public int getDescription() {
        return descriptionResId;
    }

    @Override
    public int getTitleRes() {
        return titleResId;
    }

    @Override
    public int getCoverResId() {
        return iconResId;
    }

    @Override
    public int getIconRes() {
        return overlayResId;
    }

    /**
     * This card has no story image, prize image or story button; 0 is returned for each.
     */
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
