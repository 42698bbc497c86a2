/*
 * Builds a three-zone scratch card result and exposes its fixed price, size and resource ids
 * through the CardBase overrides. generateCard draws a prize band from a weighted table, retrying
 * according to mode. An if-chain on the same draw then picks one of up to three layouts, which
 * decide which zones win and what amount each zone shows. Each zone gets symbol counts that match
 * only when the zone wins, with symbols placed at shuffled positions, before amounts and counts
 * are packed into CardItem entries. Outcome and layout values live in static fields, so
 * getPrizeValue reports the card generated most recently.
 */
package com.fendefen.guaguahappy.cardview;

import android.content.Context;
import android.graphics.Color;

import com.fendefen.guaguahappy.R;

import util.RandomSource;

import java.util.Random;

import model.CardItem;
import model.ScratchResult;
import config.DensityScale;

public class Card_Sausage_Party extends CardBase {

    public static int cardCost = 5000;
    public static int cardWidth = 248;
    public static int titleRes = R.string.title_sausage_party;
    public static int subtitleRes = R.string.subTitle_sausage_party;
    public static int iconRes = R.drawable.icon_sausage_party;
    public static int coverRes = R.drawable.cover_sausage_party;
    public static int backRes = R.drawable.back_sausage_party;

    /**
     * All of this state is static and is rewritten by each generateCard call. getPrizeValue returns
     * the value from the card generated most recently.
     */
    private static int winAmount;

    /**
     * firstPrize is the amount shown in zone 0. Zone 0 draws leftCount symbols and prints topCount
     * beside them; the two are equal only when the zone wins.
     */
    private static int firstPrize;
    private static int leftCount;
    private static int topCount;

    /**
     * Zone 1 draws secondCount symbols in one column and secondMax in another. They are equal only
     * on a win, and secondMax stays at most 5 to fit that zone's five positions.
     */
    private static int secondPrize;
    private static int secondCount;
    private static int secondMax;

    /**
     * Zone 2 follows the same rule with thirdCount and thirdMax, capped at 6 for its six
     * positions.
     */
    private static int thirdPrize;
    private static int thirdCount;
    private static int thirdMax;

    private static ScratchResult cardResult;
    /**
     * Rows are {prize, weight}. The running totals, from 1,100,000 up to 2,028,080, are exactly
     * the thresholds of the if-chain in generateCard, so a change to the table needs the same
     * change there. Draws run from 0 to 4,799,999, so roughly 42% of them land in the table.
     */
    private static final int[][] oddsTable = {
            {5000, 1100000},
            {10000, 400000},
            {20000, 300000},
            {30000, 50000},
            {40000, 30000},
            {50000, 40000},
            {70000, 100000},
            {80000, 8000},
            {100000, 20},
            {250000, 15},
            {500000, 10},
            {10000000, 30},
            {100000000, 5}                   // Case: 100000000
    };

    /**
     * Returns a new ScratchResult whose items cover zone 0, zone 1 and zone 2 in that order. Mode
     * values other than 1, 2 and 3 take a single draw.
     */
    public static ScratchResult generateCard(Context context, int mode) {
        boolean[] zoneWinFlags = new boolean[3];
        // Local alias of the static generator. pickPrize and shuffleIndices read the same field,
        // so all draws in one call come from one sequence.
        Random random = RandomSource.random;
        int totalWeight;
        int finalNumber = 0;
        boolean isWinner;
        // Draws and discards one value, advancing the generator before the prize draws.
        random.nextInt(4800000);
        int attempts = 0;
        do{
            attempts++;
            finalNumber = random.nextInt(4800000);
            winAmount = 0;
            totalWeight = 0;

            isWinner = false;
            // The first row whose running weight exceeds the draw sets the prize. For example, a
            // draw of 1,600,000 passes 1,100,000 and 1,500,000, stops under 1,800,000 and pays
            // 20,000.
            for (int i = 0; i < oddsTable.length; i++) {
                int prize = oddsTable[i][0];
                int odds = oddsTable[i][1];
                totalWeight += odds;
                if (finalNumber < totalWeight) {
                    winAmount = prize;
                    isWinner = true;
                    break;
                }
            }
        } while (
                // mode 1 redraws until a win, mode 2 until a loss, mode 3 gives up to three draws for a win
                (mode == 1 && !isWinner) ||
                        (mode == 2 && isWinner) ||
                        (!isWinner && mode == 3 && attempts < 3)
        );
        // Chooses among the three layouts of a band. The two top bands ignore it, though the value
        // is still drawn.
        int layoutSelector = random.nextInt(3);

        // In every branch the amounts of the winning zones add up to winAmount, and losing zones
        // show a random decoy from pickPrize. In this band exactly one zone shows 5,000 and wins,
        // and that zone depends on layoutSelector.
        if (finalNumber < 1100000) {
            switch (layoutSelector) {
                case 0 -> {
                    zoneWinFlags[0] = true;
                    zoneWinFlags[1] = false;
                    zoneWinFlags[2] = false;
                    firstPrize = 5000;
                    secondPrize = pickPrize();
                    thirdPrize = pickPrize();
                }

                case 1 -> {
                    zoneWinFlags[0] = false;
                    zoneWinFlags[1] = true;
                    zoneWinFlags[2] = false;
                    firstPrize = pickPrize();
                    secondPrize = 5000;
                    thirdPrize = pickPrize();
                }
                case 2 -> {
                    zoneWinFlags[0] = false;
                    zoneWinFlags[1] = false;
                    zoneWinFlags[2] = true;
                    firstPrize = pickPrize();
                    secondPrize = pickPrize();
                    thirdPrize = 5000;
                }
            }
            // Sets the same value the table loop already chose for this band, keeping the shown
            // amounts and the reported prize in step.
            winAmount = 5000;
        } else if (finalNumber < 1500000) {
            // From 10,000 up, the layouts split the prize differently: here layout 0 wins with
            // 5,000 + 5,000, while layout 2 puts the whole 10,000 in zone 2.
            switch (layoutSelector) {
                case 0 -> {
                    zoneWinFlags[0] = true;
                    zoneWinFlags[1] = true;
                    zoneWinFlags[2] = false;
                    firstPrize = 5000;
                    secondPrize = 5000;
                    thirdPrize = pickPrize();
                }
                case 1 -> {
                    zoneWinFlags[0] = true;
                    zoneWinFlags[1] = false;
                    zoneWinFlags[2] = true;
                    firstPrize = 5000;
                    secondPrize = pickPrize();
                    thirdPrize = 5000;
                }

                case 2 -> {
                    zoneWinFlags[0] = false;
                    zoneWinFlags[1] = false;
                    zoneWinFlags[2] = true;
                    firstPrize = pickPrize();
                    secondPrize = pickPrize();
                    thirdPrize = 10000;
                }
            }
            winAmount = 10000;
        } else if (finalNumber < 1800000) {
            // Layout 2 is the first that wins all three zones: 5,000 + 5,000 + 10,000 = 20,000.
            switch (layoutSelector) {
                case 0 -> {
                    zoneWinFlags[0] = true;
                    zoneWinFlags[1] = false;
                    zoneWinFlags[2] = true;
                    firstPrize = 10000;
                    secondPrize = pickPrize();
                    thirdPrize = 10000;
                }

                case 1 -> {
                    zoneWinFlags[0] = false;
                    zoneWinFlags[1] = true;
                    zoneWinFlags[2] = true;
                    firstPrize = pickPrize();
                    secondPrize = 10000;
                    thirdPrize = 10000;
                }

                case 2 -> {
                    zoneWinFlags[0] = true;
                    zoneWinFlags[1] = true;
                    zoneWinFlags[2] = true;
                    firstPrize = 5000;
                    secondPrize = 5000;
                    thirdPrize = 10000;
                }
            }
            winAmount = 20000;
        } else if (finalNumber < 1850000) {
            switch (layoutSelector) {
                case 0 -> {
                    zoneWinFlags[0] = true;
                    zoneWinFlags[1] = true;
                    zoneWinFlags[2] = true;
                    firstPrize = 10000;
                    secondPrize = 10000;
                    thirdPrize = 10000;
                }

                case 1 -> {
                    zoneWinFlags[0] = true;
                    zoneWinFlags[1] = true;
                    zoneWinFlags[2] = true;
                    firstPrize = 5000;
                    secondPrize = 5000;
                    thirdPrize = 20000;
                }
                case 2 -> {
                    zoneWinFlags[0] = false;
                    zoneWinFlags[1] = false;
                    zoneWinFlags[2] = true;
                    firstPrize = pickPrize();
                    secondPrize = pickPrize();
                    thirdPrize = 30000;
                }
            }
            winAmount = 30000;
        } else if (finalNumber < 1880000) {
            switch (layoutSelector) {
                case 0 -> {
                    zoneWinFlags[0] = true;
                    zoneWinFlags[1] = true;
                    zoneWinFlags[2] = true;
                    firstPrize = 10000;
                    secondPrize = 10000;
                    thirdPrize = 20000;
                }

                case 1 -> {
                    zoneWinFlags[0] = true;
                    zoneWinFlags[1] = true;
                    zoneWinFlags[2] = true;
                    firstPrize = 5000;
                    secondPrize = 5000;
                    thirdPrize = 30000;
                }

                case 2 -> {
                    zoneWinFlags[0] = true;
                    zoneWinFlags[1] = false;
                    zoneWinFlags[2] = false;
                    firstPrize = 40000;
                    secondPrize = pickPrize();
                    thirdPrize = pickPrize();
                }
            }
            winAmount = 40000;
        } else if (finalNumber < 1920000) {
            switch (layoutSelector) {
                case 0 -> {
                    zoneWinFlags[0] = true;
                    zoneWinFlags[1] = true;
                    zoneWinFlags[2] = true;
                    firstPrize = 20000;
                    secondPrize = 20000;
                    thirdPrize = 10000;
                }

                case 1 -> {
                    zoneWinFlags[0] = true;
                    zoneWinFlags[1] = true;
                    zoneWinFlags[2] = true;
                    firstPrize = 10000;
                    secondPrize = 10000;
                    thirdPrize = 30000;
                }
                case 2 -> {
                    zoneWinFlags[0] = true;
                    zoneWinFlags[1] = false;
                    zoneWinFlags[2] = false;
                    firstPrize = 50000;
                    secondPrize = pickPrize();
                    thirdPrize = pickPrize();
                }
            }
            winAmount = 50000;
        } else if (finalNumber < 2020000) {
            switch (layoutSelector) {
                case 0 -> {
                    zoneWinFlags[0] = true;
                    zoneWinFlags[1] = true;
                    zoneWinFlags[2] = true;
                    firstPrize = 50000;
                    secondPrize = 10000;
                    thirdPrize = 10000;
                }

                case 1 -> {
                    zoneWinFlags[0] = true;
                    zoneWinFlags[1] = true;
                    zoneWinFlags[2] = true;
                    firstPrize = 20000;
                    secondPrize = 20000;
                    thirdPrize = 30000;
                }
                case 2 -> {
                    zoneWinFlags[0] = false;
                    zoneWinFlags[1] = false;
                    zoneWinFlags[2] = true;
                    firstPrize = pickPrize();
                    secondPrize = pickPrize();
                    thirdPrize = 70000;
                }
            }
            winAmount = 70000;
        } else if (finalNumber < 2028000) {
            switch (layoutSelector) {
                case 0 -> {
                    zoneWinFlags[0] = true;
                    zoneWinFlags[1] = true;
                    zoneWinFlags[2] = true;
                    firstPrize = 50000;
                    secondPrize = 20000;
                    thirdPrize = 10000;
                }

                case 1 -> {
                    zoneWinFlags[0] = true;
                    zoneWinFlags[1] = true;
                    zoneWinFlags[2] = true;
                    firstPrize = 30000;
                    secondPrize = 20000;
                    thirdPrize = 30000;
                }

                case 2 -> {
                    zoneWinFlags[0] = true;
                    zoneWinFlags[1] = false;
                    zoneWinFlags[2] = false;
                    firstPrize = 80000;
                    secondPrize = pickPrize();
                    thirdPrize = pickPrize();
                }
            }
            winAmount = 80000;
        } else if (finalNumber < 2028020) {
            switch (layoutSelector) {
                case 0 -> {
                    zoneWinFlags[0] = true;
                    zoneWinFlags[1] = true;
                    zoneWinFlags[2] = false;
                    firstPrize = 50000;
                    secondPrize = 50000;
                    thirdPrize = pickPrize();
                }

                // Arrow cases do not fall through, so listing case 2 before case 1 changes
                // nothing.
                case 2 -> {
                    zoneWinFlags[0] = true;
                    zoneWinFlags[1] = true;
                    zoneWinFlags[2] = true;
                    firstPrize = 50000;
                    secondPrize = 20000;
                    thirdPrize = 30000;
                }

                case 1 -> {
                    zoneWinFlags[0] = false;
                    zoneWinFlags[1] = true;
                    zoneWinFlags[2] = true;
                    firstPrize = pickPrize();
                    secondPrize = 50000;
                    thirdPrize = 50000;
                }
            }
            winAmount = 100000;
        } else if (finalNumber < 2028035) {
            switch (layoutSelector) {
                case 0 -> {
                    zoneWinFlags[0] = true;
                    zoneWinFlags[1] = true;
                    zoneWinFlags[2] = true;
                    firstPrize = 100000;
                    secondPrize = 100000;
                    thirdPrize = 50000;
                }

                case 1 -> {
                    zoneWinFlags[0] = true;
                    zoneWinFlags[1] = false;
                    zoneWinFlags[2] = true;
                    firstPrize = 50000;
                    secondPrize = pickPrize();
                    thirdPrize = 200000;
                }
                case 2 -> {
                    zoneWinFlags[0] = false;
                    zoneWinFlags[1] = false;
                    zoneWinFlags[2] = true;
                    firstPrize = pickPrize();
                    secondPrize = pickPrize();
                    thirdPrize = 250000;
                }
            }
            winAmount = 250000;
        } else if (finalNumber < 2028045) {
            switch (layoutSelector) {
                case 0 -> {
                    zoneWinFlags[0] = true;
                    zoneWinFlags[1] = true;
                    zoneWinFlags[2] = false;
                    firstPrize = 300000;
                    secondPrize = 200000;
                    thirdPrize = pickPrize();
                }

                case 1 -> {
                    zoneWinFlags[0] = true;
                    zoneWinFlags[1] = true;
                    zoneWinFlags[2] = true;
                    firstPrize = 200000;
                    secondPrize = 100000;
                    thirdPrize = 200000;
                }

                case 2 -> {
                    zoneWinFlags[0] = false;
                    zoneWinFlags[1] = false;
                    zoneWinFlags[2] = true;
                    firstPrize = pickPrize();
                    secondPrize = pickPrize();
                    thirdPrize = 500000;
                }
            }
            winAmount = 500000;
        } else if (finalNumber < 2028075) {
            zoneWinFlags[0] = false;
            zoneWinFlags[1] = false;
            zoneWinFlags[2] = true;
            firstPrize = pickPrize();
            secondPrize = pickPrize();
            thirdPrize = 10000000;
            winAmount = 10000000;
        } else if (finalNumber < 2028080) {
            zoneWinFlags[0] = false;
            zoneWinFlags[1] = false;
            zoneWinFlags[2] = true;
            firstPrize = pickPrize();
            secondPrize = pickPrize();
            thirdPrize = 100000000;
            winAmount = 100000000;
        } else {
            // Draws from 2,028,080 up land here, so no zone wins. All three amounts are decoys,
            // and these can equal real prizes.
            isWinner = false;
            zoneWinFlags[0] = false;
            zoneWinFlags[1] = false;
            zoneWinFlags[2] = false;
            firstPrize = pickPrize();
            secondPrize = pickPrize();
            thirdPrize = pickPrize();
            winAmount = 0;
        }

        // A winning zone 0 gets equal counts from 1 to 6. A losing one shows a topCount from 2 to
        // 6 with one symbol fewer, for example topCount 4 with 3 symbols. The lower bound of 2
        // keeps leftCount at least 1.
        if (zoneWinFlags[0]) {
            leftCount = 1 + random.nextInt(6);
            topCount = leftCount;
        } else {
            topCount = 2 + random.nextInt(5);
            leftCount = topCount - 1;
        }

        // Zone 1 counts stay from 1 to 5 because secondMax indexes its five-entry position arrays;
        // a losing card has secondMax from 2 to 5.
        if (zoneWinFlags[1]) {
            secondCount = 1 + random.nextInt(5);
            secondMax = secondCount;
        } else {
            secondMax = 2 + random.nextInt(4);
            secondCount = secondMax - 1;
        }


        // Zone 2 counts go up to 6, matching its six positions.
        if (zoneWinFlags[2]) {
            thirdCount = 1 + random.nextInt(6);
            thirdMax = thirdCount;
        } else {
            thirdMax = 2 + random.nextInt(5);
            thirdCount = thirdMax - 1;
        }
        // A fresh result per call. The static field is replaced and not appended to.
        cardResult = new ScratchResult();
        float scale = DensityScale.density;

        // first zone
        {
            // Single size entry shared by every item in this zone.
            float[] heights = new float[]{7 * scale};

            // Shuffled position indices, so the leftCount symbols land on distinct, random slots
            // among the six.
            int[] leftLabels = shuffleIndices(new int[]{0, 1, 2, 3, 4, 5});

            float[] leftXs = new float[] { 39*scale, 28*scale, 33*scale, 30*scale, 42*scale, 41*scale };
            float[] leftYs = new float[] { 39*scale, 52*scale, 65*scale, 78*scale, 88*scale, 99*scale };

            float[] topXs = new float[] { 223*scale };
            float[] topYs     = new float[] { 108*scale };

            float[] amountXs  = new float[] { 182 * scale };
            float[] amountYs    = new float[] { 102 * scale };

            boolean firstIsWinning = zoneWinFlags[0];

            // Symbol items carry false as their win flag and pass the drawable id in string form.
            // Only the amount item below carries the zone's flag.
            for (int i = 0; i < leftCount; i++) {
                cardResult.items.add(new CardItem(false, 1, new boolean[]{ true },
                        new float[]{ leftXs[leftLabels[i]] }, new float[]{ leftYs[leftLabels[i]] },
                        new String[]{ String.valueOf(R.drawable.mul_3_1) }, heights, new int[]{ Color.BLACK }));
            }
            // The count appears as text rather than as symbols, at one fixed spot.
            cardResult.items.add(new CardItem(false, 1, new float[]{ topXs[0] },
                    new float[]{ topYs[0] },
                    new String[]{ String.valueOf(topCount) }, heights, new int[]{ Color.BLACK }));

            // The amount item is the only zone 0 item flagged with the zone's win state.
            cardResult.items.add(new CardItem(firstIsWinning, 1, new float[]{ amountXs[0] },
                    new float[]{ amountYs[0] }, new String[]{ String.format("$%,d", firstPrize) },
                    heights, new int[]{ Color.BLACK }));
        }

        // second zone
        {
            float[] heights = new float[]{7 * scale};

            // One shuffled order serves both columns, so the i-th symbol of each column uses the
            // same slot index.
            int[] mainLabels = shuffleIndices(new int[]{0, 1, 2, 3, 4});

            float[] leftXs = new float[] { 26*scale, 22*scale, 27*scale, 23*scale, 29*scale };
            float[] leftYs     = new float[] { 250*scale, 267*scale, 280*scale, 293*scale, 303*scale };

            float[] topXs = new float[] { 50*scale, 51*scale, 52*scale, 51*scale, 53*scale };
            float[] topYs     = new float[] { 263*scale, 272*scale, 281*scale, 292*scale, 301*scale };

            float[] amountXs = new float[] { 30 * scale };
            float[] amountYs = new float[] { 241 * scale };

            boolean secondIsWinning = zoneWinFlags[1];

            for (int i = 0; i < secondCount; i++) {
                cardResult.items.add(new CardItem(false, 1, new boolean[]{ true },
                        new float[]{ leftXs[mainLabels[i]] }, new float[]{ leftYs[mainLabels[i]] },
                        new String[]{ String.valueOf(R.drawable.mul_4_2) }, heights, new int[]{ Color.BLACK }));
            }

            // This column gets secondMax symbols: the same number as the first column on a win,
            // and one more on a loss.
            for (int i = 0; i < secondMax; i++) {
                cardResult.items.add(new CardItem(false, 1, new boolean[]{ true },
                        new float[]{ topXs[mainLabels[i]] }, new float[]{ topYs[mainLabels[i]] },
                        new String[]{ String.valueOf(R.drawable.mul_4_2) }, heights, new int[]{ Color.BLACK }));
            }

            // The amount item carries zone 1's win flag.
            cardResult.items.add(new CardItem(secondIsWinning, 1, new float[]{ amountXs[0] },
                    new float[]{ amountYs[0] }, new String[]{ String.format("$%,d", secondPrize) },
                    heights, new int[]{ Color.BLACK }));
        }

        // third zone
        {
            float[] heights = new float[]{7 * scale};

            // Same scheme as zone 1 but with six slots. The first column draws thirdCount symbols
            // and the second thirdMax.
            int[] labelOrder = shuffleIndices(new int[]{0, 1, 2, 3, 4, 5});

            float[] bottomLeftXs = new float[] { 120*scale, 111*scale, 120*scale, 139*scale, 132*scale, 142*scale };
            float[] bottomLeftYs     = new float[] { 160*scale, 177*scale, 198*scale, 157*scale, 177*scale, 196*scale };

            float[] bottomRightXs = new float[] { 210*scale, 178*scale, 205*scale, 190*scale, 213*scale, 182*scale };
            float[] bottomRightYs     = new float[] { 170*scale, 178*scale, 194*scale, 196*scale, 216*scale, 214*scale };

            float[] amountXs  = new float[] { 127 * scale };
            float[] amountYs    = new float[] { 265 * scale };

            boolean thirdIsWinning = zoneWinFlags[2];

            for (int i = 0; i < thirdCount; i++) {
                cardResult.items.add(new CardItem(false, 1, new boolean[]{ true },
                        new float[]{ bottomLeftXs[labelOrder[i]] }, new float[]{ bottomLeftYs[labelOrder[i]] },
                        new String[]{ String.valueOf(R.drawable.mul_6_3) }, heights, new int[]{ Color.BLACK }));
            }

            for (int i = 0; i < thirdMax; i++) {
                cardResult.items.add(new CardItem(false, 1, new boolean[]{ true },
                        new float[]{ bottomRightXs[labelOrder[i]] }, new float[]{ bottomRightYs[labelOrder[i]] },
                        new String[]{ String.valueOf(R.drawable.mul_6_3) }, heights, new int[]{ Color.BLACK }));
            }

            // The amount item carries zone 2's win flag.
            cardResult.items.add(new CardItem(thirdIsWinning, 1, new float[]{ amountXs[0] },
                    new float[]{ amountYs[0] }, new String[]{ String.format("$%,d", thirdPrize) },
                    heights, new int[]{ Color.BLACK }));
        }

        // isWinner comes from the table draw and agrees with the zone flags: it is false only in
        // the final branch, where no zone wins.
        cardResult.setWinning(isWinner);
        cardResult.setPrize(winAmount);

        return cardResult;

    }

    /**
     * Decoy amounts, all taken from the lower prize rows of oddsTable, so a decoy can equal a
     * winning amount.
     */
    private static int pickPrize() {
        int[] prizeOptions = new int[] { 5000, 10000, 20000, 30000, 40000, 50000, 70000, 80000, 100000 };
        return prizeOptions[RandomSource.random.nextInt(prizeOptions.length)];
    }

    /**
     * Fisher–Yates shuffle done in place, returning the same array. Each step swaps position i
     * with a random index from 0 to i, so every order is equally likely for a uniform generator.
     */
    private static int[] shuffleIndices(int[] items) {
        for (int i = items.length - 1; i > 0; i--) {
            int idx = RandomSource.random.nextInt(i + 1);
            int temp = items[idx];
            items[idx] = items[i];
            items[i] = temp;
        }

        return items;
    }

    /**
     * Delegates to the static generator, so all instances share one card state.
     */
    @Override
    public ScratchResult createResult(Context context, int mode) {
        return generateCard(context, mode);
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
        return 2131231342;
    }

    @Override
    public int getPrice() {
        return cardCost;
    } // 5000

    @Override
    public int getPrizeValue() {
        return winAmount;
    }

    @Override
    public int getCardWidth() {
        return cardWidth;
    } // 248

    @Override
    public int getPathWidth() {
        return 12;
    }

    @Override
    public int getTitleRes() {
        return titleRes;
    } // R.string.title_sausage_party

    @Override
    public int getDescription() {
        return subtitleRes;
    } // R.string.subTitle_sausage_party

    @Override
    public int getCoverResId() {
        return iconRes;
    } // R.drawable.icon_sausage_party

    @Override
    public int getScratchResId() {
        return coverRes;
    } // R.drawable.cover_sausage_party

    @Override
    public int getIconRes() {
        return backRes;
    }// R.drawable.back_sausage_party

    /**
     * This getter and the two after it return 0, so no story or prize image id is given.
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
