/*
 * Builds a random scratch card with five rows of three symbols, each row paired with a dollar
 * label. buildCardResult draws a weighted number, maps it to a prize tier, and splits that prize
 * across the rows that show three equal symbols. It then shuffles the row order and turns symbols
 * and labels into density-scaled CardItems inside a ScratchResult. The symbol grid, the amounts
 * and mPrize are static and overwritten on every build, so getPrizeValue reflects only the latest
 * build by any instance. The remaining overrides return fixed prices, sizes and resource ids.
 */
package com.fendefen.guaguahappy.cardview;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import com.fendefen.guaguahappy.R;

import util.RandomSource;

import java.util.ArrayList;

import model.CardItem;
import model.ScratchResult;
import config.DensityScale;

public class Card_Get_Drunk extends CardBase {
    /**
     * Flat 5×3 grid: logical row r uses slots r*3 to r*3+2, and each value 0–4 indexes the symbols
     * array in buildCardResult. A new array is allocated on every build.
     */
    private static int[] cardSymbols = null;
    /**
     * One amount per logical row. The first matchCount entries always add up to the drawn prize,
     * and the rest are filler.
     */
    private static int[] prizeAmounts = null;

    /**
     * Each pair is {prize, weight}. The weights are summed in order against a draw in [0,
     * 1850000), so they cover 538513 values and a draw wins about 29% of the time; for example,
     * 510000 passes 500000, falls under 525000 and gives 3600. The if/else chain in
     * buildCardResult repeats these cumulative bounds, so changing a weight means changing both.
     */
    private static final int[][] PRIZE_TABLE = {
            {1200, 500000},
            {3600, 25000},
            {6000, 8000},
            {12000, 3000},
            {50000, 1500},
            {110000, 800},
            {500000, 200},
            {3000000, 10},
            {50000000, 3}
    };
    /**
     * Holds the prize of the most recent build. getPrizeValue reads it.
     */
    private static int mPrize = 0;
    /**
     * A fresh object is stored here on each build and returned to the caller.
     */
    private static ScratchResult result;
    public static int cardPrice = 500;
    public static int cardWidth = 248;

    public static int descResId = R.string.card_key_get_drunk;
    public static int titleResId = R.string.card_title_get_drunk;
    public static int coverResId = R.drawable.a_card_get_drunk_cover;
    public static int backgroundResId = R.drawable.a_card_get_drunk_bg;
    public static int foregroundResId = R.drawable.a_card_get_drunk_fg;

    /**
     * Delegates to the static builder and uses no instance state.
     */
    @Override
    public ScratchResult createResult(Context context, int mode) {
        return buildCardResult(context, mode);
    }

    public static ScratchResult buildCardResult(Context context, int mode) {
        cardSymbols = new int[15];
        prizeAmounts = new int[5];
        // 2000000 − 150000 = 1850000. Every draw from 538513 up lands in no tier and loses.
        int drawRange = 2000000 - 150000;
        RandomSource.random.nextInt(drawRange);
        // Counts the draws; only mode 3 uses it, as a limit of three.
        int attempts = 0;
        int number;
        boolean hasPrize;
        // Draw again depending on the prize pool mode: 1 forces a win, 2 forces a loss,
        // 3 tries up to three times to get a win.
        do {
            // Mode 0, or any value other than 1–3, leaves the loop after this first draw. In mode
            // 3 a third losing draw is kept, so a loss is still possible.
            attempts++;
            number = RandomSource.random.nextInt(drawRange);
            mPrize = 0;
            hasPrize = false;
            // Running total of the weights. The first tier whose total exceeds number wins; e.g.
            // number 533500 passes 500000, 525000 and 533000 and stops at 536000, giving 12000.
            int probability = 0;
            for (int e = 0; e < PRIZE_TABLE.length; e++) {
                probability += PRIZE_TABLE[e][1];
                if (number < probability) {
                    mPrize = PRIZE_TABLE[e][0];
                    hasPrize = true;
                    break;
                }
            }
        } while (mode != 0 && (mode == 1 && !hasPrize || mode == 2 && hasPrize)
                || !hasPrize && attempts < 3 && mode == 3);

        // Number of logical rows shown as three equal symbols; it stays 0 for a losing draw.
        int matchCount = 0;
        // Chooses between two splits of the same tier prize, so one prize can appear as different
        // row combinations.
        boolean flat = RandomSource.random.nextBoolean();
        // Each bound equals a cumulative total of PRIZE_TABLE, so the tier found here is the one
        // chosen by the loop. Example: 100+200+200+200+500 and 200+500+500 both make 1200. Slots
        // past matchCount get randomPrizeValue filler, which never counts.
        if (number < 500000) {
            if (flat) {
                matchCount = 5;
                prizeAmounts[0] = 100;
                prizeAmounts[1] = 200;
                prizeAmounts[2] = 200;
                prizeAmounts[3] = 200;
                prizeAmounts[4] = 500;
            } else {
                matchCount = 3;
                prizeAmounts[0] = 200;
                prizeAmounts[1] = 500;
                prizeAmounts[2] = 500;
                prizeAmounts[3] = randomPrizeValue();
                prizeAmounts[4] = randomPrizeValue();
            }
            // Same value the loop already set for this tier; each branch writes it again.
            mPrize = 1200;
        } else if (number < 525000) {
            if (flat) {
                matchCount = 5;
                prizeAmounts[0] = 1000;
                prizeAmounts[1] = 1000;
                prizeAmounts[2] = 1000;
                prizeAmounts[3] = 500;
                prizeAmounts[4] = 100;
            } else {
                matchCount = 4;
                prizeAmounts[0] = 3000;
                prizeAmounts[1] = 200;
                prizeAmounts[2] = 200;
                prizeAmounts[3] = 200;
                prizeAmounts[4] = randomPrizeValue();
            }
            // 1000+1000+1000+500+100 and 3000+200+200+200 both make 3600.
            mPrize = 3600;
        } else if (number < 533000) {
            if (flat) {
                matchCount = 2;
                prizeAmounts[0] = 5000;
                prizeAmounts[1] = 1000;
                prizeAmounts[2] = randomPrizeValue();
                prizeAmounts[3] = randomPrizeValue();
                prizeAmounts[4] = randomPrizeValue();
            } else {
                matchCount = 3;
                prizeAmounts[0] = 2000;
                prizeAmounts[1] = 2000;
                prizeAmounts[2] = 2000;
                prizeAmounts[3] = randomPrizeValue();
                prizeAmounts[4] = randomPrizeValue();
            }
            // 5000+1000 and 2000×3 both make 6000.
            mPrize = 6000;
        } else if (number < 536000) {
            if (flat) {
                matchCount = 2;
                prizeAmounts[0] = 2000;
                prizeAmounts[1] = 10000;
                prizeAmounts[2] = randomPrizeValue();
                prizeAmounts[3] = randomPrizeValue();
                prizeAmounts[4] = randomPrizeValue();
            } else {
                matchCount = 4;
                prizeAmounts[0] = 1000;
                prizeAmounts[1] = 1000;
                prizeAmounts[2] = 5000;
                prizeAmounts[3] = 5000;
                prizeAmounts[4] = randomPrizeValue();
            }
            // 2000+10000 and 1000+1000+5000+5000 both make 12000.
            mPrize = 12000;
        } else if (number < 537500) {
            if (flat) {
                matchCount = 1;
                prizeAmounts[0] = 50000;
                prizeAmounts[1] = randomPrizeValue();
                prizeAmounts[2] = randomPrizeValue();
                prizeAmounts[3] = randomPrizeValue();
                prizeAmounts[4] = randomPrizeValue();
            } else {
                matchCount = 5;
                prizeAmounts[0] = 10000;
                prizeAmounts[1] = 10000;
                prizeAmounts[2] = 10000;
                prizeAmounts[3] = 10000;
                prizeAmounts[4] = 10000;
            }
            mPrize = 50000;
        } else if (number < 538300) {
            if (flat) {
                matchCount = 4;
                prizeAmounts[0] = 20000;
                prizeAmounts[1] = 20000;
                prizeAmounts[2] = 20000;
                prizeAmounts[3] = 50000;
                prizeAmounts[4] = randomPrizeValue();
            } else {
                matchCount = 2;
                prizeAmounts[0] = 10000;
                prizeAmounts[1] = 100000;
                prizeAmounts[2] = randomPrizeValue();
                prizeAmounts[3] = randomPrizeValue();
                prizeAmounts[4] = randomPrizeValue();
            }
            // 20000×3+50000 and 10000+100000 both make 110000.
            mPrize = 110000;
        } else if (number < 538500) {
            if (flat) {
                matchCount = 1;
                prizeAmounts[0] = 500000;
                prizeAmounts[1] = randomPrizeValue();
                prizeAmounts[2] = randomPrizeValue();
                prizeAmounts[3] = randomPrizeValue();
                prizeAmounts[4] = randomPrizeValue();
            } else {
                matchCount = 5;
                prizeAmounts[0] = 100000;
                prizeAmounts[1] = 100000;
                prizeAmounts[2] = 100000;
                prizeAmounts[3] = 100000;
                prizeAmounts[4] = 100000;
            }
            mPrize = 500000;
        } else if (number < 538510) {
            if (flat) {
                matchCount = 3;
                prizeAmounts[0] = 1000000;
                prizeAmounts[1] = 1000000;
                prizeAmounts[2] = 1000000;
                prizeAmounts[3] = randomPrizeValue();
                prizeAmounts[4] = randomPrizeValue();
            } else {
                matchCount = 4;
                prizeAmounts[0] = 1000000;
                prizeAmounts[1] = 1000000;
                prizeAmounts[2] = 500000;
                prizeAmounts[3] = 500000;
                prizeAmounts[4] = randomPrizeValue();
            }
            // 1000000×3 and 1000000×2+500000×2 both make 3000000.
            mPrize = 3000000;
        } else if (number < 538513) {
            if (flat) {
                matchCount = 1;
                prizeAmounts[0] = 50000000;
                prizeAmounts[1] = randomPrizeValue();
                prizeAmounts[2] = randomPrizeValue();
                prizeAmounts[3] = randomPrizeValue();
                prizeAmounts[4] = randomPrizeValue();
            } else {
                matchCount = 5;
                prizeAmounts[0] = 10000000;
                prizeAmounts[1] = 10000000;
                prizeAmounts[2] = 10000000;
                prizeAmounts[3] = 10000000;
                prizeAmounts[4] = 10000000;
            }
            mPrize = 50000000;
        } else {
            // Reached for draws from 538513 to 1849999. matchCount stays 0, so every row
            // mismatches and all five amounts are filler.
            prizeAmounts[0] = randomPrizeValue();
            prizeAmounts[1] = randomPrizeValue();
            prizeAmounts[2] = randomPrizeValue();
            prizeAmounts[3] = randomPrizeValue();
            prizeAmounts[4] = randomPrizeValue();
            mPrize = 0;
            // Makes the winning flag match the zero prize even if mode 1's loop exited on a win.
            hasPrize = false;
        }

        // Debug output of the chosen prize and winning-row count.
        Log.d("DEVTAG", "mPrize = " + mPrize);
        Log.d("DEVTAG", "hitCount :" +  matchCount);

        // Hit rows show three equal symbols, the others get a differing third symbol
        for (int i = 0; i < 5; i++) {
            // Symbol for this row's first slot, drawn uniformly from the five.
            cardSymbols[i * 3] = RandomSource.random.nextInt(5);
            if (i >= matchCount) {
                cardSymbols[i * 3 + 1] = cardSymbols[i * 3 + 0];
                cardSymbols[i * 3 + 2] = RandomSource.random.nextInt(5);
                // Redraws until the third symbol differs. With five symbols each try succeeds with
                // chance 4/5, so the loop ends. A losing row still shows two equal symbols, e.g.
                // 2,2,4.
                while (cardSymbols[i * 3 + 2] == cardSymbols[i * 3 + 0]) {
                    cardSymbols[i * 3 + 2] = RandomSource.random.nextInt(5);
                }
            } else {
                cardSymbols[i * 3 + 1] = cardSymbols[i * 3 + 0];
                cardSymbols[i * 3 + 2] = cardSymbols[i * 3 + 0];
            }
        }

        new ArrayList<CardItem>();
        result = new ScratchResult();
        // Every layout value is multiplied by DensityScale.density.
        float density = DensityScale.density;
        // Icon size of 18 scaled units, shared by all three symbols of every row.
        float[] iconSizesFirst = new float[]{18.0f * density, 18.0f * density, 18.0f * density};

        int[] indexes =  {0,1,2,3,4};
        // Slot k on the card shows logical row indexes[k]. The symbol items and the prize labels
        // both read through indexes, so each row keeps its own amount. E.g. {3,0,4,1,2} with
        // matchCount 2 puts the matching rows in slots 1 and 3.
        indexes = shuffle(indexes);
        // Columns sit 45 units apart, and successive rows are 44 units lower (115, 159, 203, 247,
        // 291).
        float[] slot0Xs = {52.0f * density, 97.0f * density, 142.0f * density};
        float[] slot0Ys = {115.0f * density, 115.0f * density, 115.0f * density};
        float[] slot1Xs = {52.0f * density, 97.0f * density, 142.0f * density};
        float[] slot1Ys = {159.0f * density, 159.0f * density, 159.0f * density};
        float[] slot2Xs = {52.0f * density, 97.0f * density, 142.0f * density};
        float[] slot2Ys = {203.0f * density, 203.0f * density, 203.0f * density};
        float[] slot3Xs = {52.0f * density, 97.0f * density, 142.0f * density};
        float[] slot3Ys = {247.0f * density, 247.0f * density, 247.0f * density};
        float[] slot4Xs = {52.0f * density, 97.0f * density, 142.0f * density};
        float[] slot4Ys = {291.0f * density, 291.0f * density, 291.0f * density};

        // Labels sit right of the symbol columns at x 187.
        float[] prizeXs = {187.0f * density, 187.0f * density, 187.0f * density, 187.0f * density, 187.0f * density};

        // Each label sits 20 units below its row's symbol y, e.g. 115 + 20 = 135.
        float[] prizeYs = {135.0f * density, 179.0f * density, 223.0f * density,
                267.0f * density, 311.0f * density};

        // The order matches symbol values 0–4 stored in cardSymbols. The drawable ids are passed
        // as decimal strings.
        String[] symbols = {
                String.valueOf(R.drawable.a_comm_print_seven),
                String.valueOf(R.drawable.a_comm_print_juice),
                String.valueOf(R.drawable.a_comm_print_grapes),
                String.valueOf(R.drawable.a_comm_print_coins),
                String.valueOf(R.drawable.a_comm_print_popcorn)
        };
        // Symbol items get false as the first argument and three entries per array, all black.
        result.items.add(new CardItem(false, 3, new boolean[]{true, true, true},
                new float[]{slot0Xs[0], slot0Xs[1], slot0Xs[2]},
                new float[]{slot0Ys[0], slot0Ys[1], slot0Ys[2]},
                new String[]{symbols[cardSymbols[indexes[0] * 3 + 0]],
                        symbols[cardSymbols[indexes[0] * 3 + 1]],
                        symbols[cardSymbols[indexes[0] * 3 + 2]]
                }, iconSizesFirst, new int[]{
                Color.BLACK,
                Color.BLACK,
                Color.BLACK
        }));
        result.items.add(new CardItem(false, 3, new boolean[]{true, true, true},
                new float[]{slot1Xs[0], slot1Xs[1], slot1Xs[2]},
                new float[]{slot1Ys[0], slot1Ys[1], slot1Ys[2]},
                new String[]{symbols[cardSymbols[indexes[1] * 3 + 0]],
                        symbols[cardSymbols[indexes[1] * 3 + 1]],
                        symbols[cardSymbols[indexes[1] * 3 + 2]]
                }, iconSizesFirst, new int[]{
                Color.BLACK,
                Color.BLACK,
                Color.BLACK
        }));
        result.items.add(new CardItem(false, 3, new boolean[]{true, true, true},
                new float[]{slot2Xs[0], slot2Xs[1], slot2Xs[2]},
                new float[]{slot2Ys[0], slot2Ys[1], slot2Ys[2]},
                new String[]{symbols[cardSymbols[indexes[2] * 3 + 0]],
                        symbols[cardSymbols[indexes[2] * 3 + 1]],
                        symbols[cardSymbols[indexes[2] * 3 + 2]]
                }, iconSizesFirst, new int[]{
                Color.BLACK,
                Color.BLACK,
                Color.BLACK
        }));
        result.items.add(new CardItem(false, 3, new boolean[]{true, true, true},
                new float[]{slot3Xs[0], slot3Xs[1], slot3Xs[2]},
                new float[]{slot3Ys[0], slot3Ys[1], slot3Ys[2]},
                new String[]{symbols[cardSymbols[indexes[3] * 3 + 0]],
                        symbols[cardSymbols[indexes[3] * 3 + 1]],
                        symbols[cardSymbols[indexes[3] * 3 + 2]]
                }, iconSizesFirst, new int[]{
                Color.BLACK,
                Color.BLACK,
                Color.BLACK
        }));
        result.items.add(new CardItem(false, 3, new boolean[]{true, true, true},
                new float[]{slot4Xs[0], slot4Xs[1], slot4Xs[2]},
                new float[]{slot4Ys[0], slot4Ys[1], slot4Ys[2]},
                new String[]{symbols[cardSymbols[indexes[4] * 3 + 0]],
                        symbols[cardSymbols[indexes[4] * 3 + 1]],
                        symbols[cardSymbols[indexes[4] * 3 + 2]]
                }, iconSizesFirst, new int[]{
                Color.BLACK,
                Color.BLACK,
                Color.BLACK
        }));
        // The first argument is true only for labels whose logical row matches. The format gives
        // "$1,200" for 1200, with the grouping separator taken from the default locale.
        for (int i = 0; i < 5; i++) {
            result.items.add(new CardItem(indexes[i] < matchCount, 1,
                    new float[]{prizeXs[i]}, new float[]{prizeYs[i]},
                    new String[]{String.format("$%,d", prizeAmounts[indexes[i]])},
                    new float[]{9.0f * density}, new int[]{Color.BLACK}));
        }
        // hasPrize and mPrize come from the same draw, so the winning flag is false exactly when
        // the prize is 0.
        result.setWinning(hasPrize);
        result.setPrize(mPrize);
        return result;
    }

    /**
     * Filler amounts for rows that don't match. The list has 14 entries, so 100, 200, 500 and 1000
     * each come up with chance 2/14 and the others with 1/14.
     */
    private static int randomPrizeValue() {
        int[] values = {100, 100, 200, 200, 500, 500,
                1000, 1000, 2000, 3000, 5000, 10000, 20000, 50000};
        return values[RandomSource.random.nextInt(values.length)];
    }

    /**
     * Fisher–Yates shuffle done in place: it swaps position i with a random j in 0..i, walking
     * down from the end. The same array is returned.
     */
    private static int[] shuffle(int[] arr) {
        for (int i = arr.length - 1; i > 0; i--) {
            int j = RandomSource.random.nextInt(i + 1);
            int tmp = arr[j];
            arr[j] = arr[i];
            arr[i] = tmp;
        }
        return arr;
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
        return 2131230862;
    }

    @Override
    public int getPathWidth() {
        return 30;
    }

    @Override
    public int getPrice() {
        return cardPrice;
    }

    /**
     * Static, so it returns the prize of the last build made by any instance. It is 0 before the
     * first build or after a losing card.
     */
    @Override
    public int getPrizeValue() {
        return mPrize;
    }

    @Override
    public int getCardWidth() {
        return cardWidth;
    }

    /**
     * The scratch image is the card's background drawable.
     */
    @Override
    public int getScratchResId() {
        return backgroundResId;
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
        return coverResId;
    };

    @Override
    public int getIconRes() {
        return foregroundResId;
    }

    /**
     * This card supplies no story image, prize image or story button, so these return 0.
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
