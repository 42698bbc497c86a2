/*
 * Generates a randomized 15-symbol scratch card priced at 1000, width 186, whose resource IDs are
 * returned by CardBase overrides. createResult forwards to buildCard, which rolls against
 * prizeTable's cumulative weights to set win or loss and the amount. It then turns a shuffled
 * permutation into per-cell symbols and emits one CardItem per cell plus a prize label placed
 * below the grid. The static winAmount and card keep the latest outcome.
 */
package com.fendefen.guaguahappy.cardview;

import android.content.Context;
import android.graphics.Color;

import config.DensityScale;

import model.CardItem;
import model.ScratchResult;
import com.fendefen.guaguahappy.R;

import util.RandomSource;

/**
 * Builds one 15-cell card per call. All draw state is static, so every instance shares it and
 * getPrizeValue reports whichever buildCard ran last.
 */
public class Card_Tsumy_Momowa extends CardBase {
    private static int winAmount;
    /**
     * Label amount: a matched table prize, or on a loss the drawPrize value unless a mode 2
     * rejection replaced it.
     */
    private static int prizeAmount;
    /**
     * Symbol index per cell; rebuilt each call with length 15.
     */
    private static int[] cellSymbols;
    // Weighted draw table: {prize, weight}
    private static final int[][] prizeTable = {{500, 30000000}, {800, 15000000}, {2000, 8500000}, {3000, 5500000},
            {5000, 3500000}, {6000, 2500000}, {8000, 1500000}, {20000, 80000}, {30000, 50000}, {50000, 30000},
            {60000, 25000}, {80000, 20000}, {200000, 12000}, {300000, 10000}, {500000, 8000}, {600000, 5000},
            {800000, 2000}, {2000000, 1000}, {3000000, 800}, {5000000, 500}, {6000000, 200}, {8000000, 100},
            {20000000, 50}, {30000000, 35}, {50000000, 25}, {60000000, 20}, {80000000, 15}, {100000000, 10},
            {300000000, 8}, {500000000, 6}, {1000000000, 3}};
    public static int price = 1000;
    public static int cardWidth = 186;
    public static int titleRes = 2131820680;
    public static int labelRes = 2131820642;
    public static int imageRes = 2131231054;
    public static int iconRes = 2131231053;
    public static int badgeRes = 2131231055;
    private static ScratchResult card;

    public static ScratchResult buildCard(Context context, int mode) {
        cellSymbols = new int[15];
        // A losing card shows this figure; a win replaces it.
        prizeAmount = drawPrize();
        winAmount = 0;
        RandomSource.random.nextInt(115000000);
        int attempts = 0;
        boolean isWinner;
        // Mode 1 forces a win, mode 2 forces a loss, mode 3 retries a loss up to three draws
        do {
            attempts++;
            // Wins need a roll under 66,744,772, the sum of all prizeTable weights; the rest of
            // 0..114,999,999 loses.
            int roll = RandomSource.random.nextInt(115000000);
            // Per-attempt reset so only the final draw decides winAmount.
            winAmount = 0;
            int index = 0;
            int cumulative = 0;
            while (true) {
                if (index >= prizeTable.length) {
                    isWinner = false;
                    break;
                }
                int[] entry = prizeTable[index];
                cumulative += entry[1];
                // Roll 10,000 stops at the first entry and pays 500; roll 66,744,771 reaches the
                // last entry and pays 1,000,000,000.
                if (roll < cumulative) {
                    winAmount = prizeAmount = entry[0];
                    isWinner = true;
                    break;
                }
                index++;
            }
        } while (mode != 0 && (mode == 1 && !isWinner || mode == 2 && isWinner) || !isWinner && attempts < 3 && mode == 3);

        int[] order = new int[15];
        for (int index = 0; index < 15; index++) {
            order[index] = index;
        }
        // The shuffle fixes where symbols land; the modulo below fixes how often each appears.
        int[] shuffled = shuffle(order);

        for (int index = 0; index < 15; index++) {
            if (isWinner) {
                // Each of the five symbols lands on exactly three cells.
                cellSymbols[index] = shuffled[index] % 5;
            } else {
                // Symbols 0 to 2 land on four cells and symbol 3 on three; symbol 4 is absent.
                cellSymbols[index] = shuffled[index] % 4;
            }
        }

        card = new ScratchResult();
        float[] textSize = new float[]{DensityScale.density * 10.0F};
        // Per-card mapping from symbol index to symbolRes entry.
        int[] symbolOrder = shuffle(new int[]{0, 1, 2, 3, 4});
        float scale = DensityScale.density;
        // cellX and cellY pair by index with the 15 cells and are multiplied by
        // DensityScale.density; at scale 2 the first cell sits at (150, 286).
        float[] cellX = new float[]{scale * 75.0F, 55.0F * scale, 95.0F * scale, 10.0F * scale, scale * 42.0F, scale * 75.0F, scale * 107.0F, 140.0F * scale, 26.0F * scale, 58.0F * scale, 92.0F * scale, 123.0F * scale, 42.0F * scale, 75.0F * scale, 107.0F * scale};
        float[] cellY = new float[]{143.0F * scale, scale * 165.0F, 165.0F * scale, scale * 190.0F, scale * 187.0F, scale * 190.0F, 187.0F * scale, 190.0F * scale, scale * 214.0F, scale * 214.0F, scale * 214.0F, 214.0F * scale, scale * 238.0F, 240.0F * scale, 238.0F * scale};
        float[] prizeX = new float[]{62.0F * scale};
        // The label sits at 303 times scale, below the lowest cell row at 240 times scale.
        float[] prizeY = new float[]{scale * 303.0F};
        int[] symbolRes = new int[]{2131231340, 2131231341, 2131231343, 2131231344, 2131231345};

        for (int index = 0; index < 15; index++) {
            card.items.add(new CardItem(false, 1, new boolean[]{true}, new float[]{cellX[index]}, new float[]{cellY[index]}, new String[]{String.valueOf(symbolRes[symbolOrder[cellSymbols[index]]])}, textSize, new int[]{Color.BLACK}));
        }

        // The default locale sets grouping, e.g. 50000 becomes $50,000 in English.
        card.items.add(new CardItem(isWinner, 1, new float[]{prizeX[0]}, new float[]{prizeY[0]}, new String[]{String.format("$%,d", prizeAmount)}, textSize, new int[]{Color.BLACK}));
        card.setWinning(isWinner);
        card.setPrize(winAmount);
        return card;
    }

    private static int drawPrize() {
        int index = RandomSource.random.nextInt(27);
        // Picks uniformly among the first 27 table amounts, never the top four.
        return (new int[]{500, 800, 2000, 3000, 5000, 6000, 8000, 20000, 30000, 50000, 60000, 80000, 200000, 300000, 500000, 600000, 800000, 2000000, 3000000, 5000000, 6000000, 8000000, 20000000, 30000000, 50000000, 60000000, 80000000})[index];
    }

    private static int[] shuffle(int[] values) {
        // Fisher-Yates from the end; each step swaps with a random index at or below it.
        for (int index = values.length - 1; index > 0; --index) {
            int swapIndex = RandomSource.random.nextInt(index + 1);
            int temp = values[swapIndex];
            values[swapIndex] = values[index];
            values[index] = temp;
        }

        return values;
    }

    @Override
    public ScratchResult createResult(Context context, int mode) {
        return buildCard(context, mode);
    }

    @Override
    public int getIconRes() {
        // Returns badgeRes; getScratchResId returns iconRes.
        return badgeRes;
    }

    @Override
    public int getFingerResId() {
        return 2131231342;
    }

    @Override
    public int getSmallPrizeRes() {
        return R.drawable.prize_small;
    }

    @Override
    public int getPathWidth() {
        return 15;
    }

    @Override
    public int getCardWidth() {
        return cardWidth;
    }

    @Override
    public int getScratchResId() {
        return iconRes;
    }

    @Override
    public int getCoverResId() {
        return imageRes;
    }

    @Override
    public int getDescription() {
        return labelRes;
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

    @Override
    public int getLargePrizeRes() {
        return R.drawable.prize_large;
    }

    @Override
    public int getPrice() {
        return price;
    }

    @Override
    public int getMediumPrizeRes() {
        return R.drawable.prize_small;
    }

    @Override
    public int getTitleRes() {
        return titleRes;
    }

    @Override
    public int getPrizeValue() {
        // Static, so the value is 0 until a build wins and after any build that loses.
        return winAmount;
    }
}
