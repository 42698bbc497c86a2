/*
 * Builds a randomly drawn scratch card of five cells and returns it through the createResult
 * override. Each cell pairs a number of drawn icons with a comparison value and a dollar prize.
 * buildCard picks a weighted outcome from TABLE and marks the cells whose prizes add up to it. It
 * then rolls matching values for marked cells and mismatched ones for the rest, and turns every
 * cell into positioned CardItem entries. The prize and per-cell arrays are static, so
 * getPrizeValue reports whatever the most recent buildCard call produced, while the other getters
 * return fixed resource IDs, widths and the price.
 */
package com.fendefen.guaguahappy.cardview;

import android.content.Context;
import android.graphics.Color;

import com.fendefen.guaguahappy.R;

import util.RandomSource;

import model.CardItem;
import model.ScratchResult;
import config.DensityScale;

public class Card_Sausage_Party2 extends CardBase {

    /**
     * Total prize of the most recently built card, or zero when it lost.
     */
    private static int prize;
    /**
     * Dollar value printed under each of the five cells; on a winning card the marked cells'
     * values add up to prize.
     */
    private static int[] cellPrizes;
    /**
     * Number of icons drawn in each cell, from 1 to 6.
     */
    private static int[] diceCounts;
    /**
     * Value each cell's icon count is compared against; it equals diceCounts only on marked cells.
     */
    private static int[] diceResults;

    public static int cardPrice = 800;
    public static int cardWidth = 248;
    public static int titleResId = 2131820673;
    public static int descResId = 2131820635;
    public static int iconResId = 2131231027;
    public static int imageResId = 2131231026;
    public static int backgroundResId = 2131231028;

    @Override
    public int getFingerResId() {
        return 2131231342;
    }

    @Override
    public int getPrice() {
        return cardPrice;
    }

    @Override
    public int getCardWidth() {
        return cardWidth;
    }

    @Override
    public int getPathWidth() {
        return 12;
    }

    @Override
    public int getScratchResId() {
        return imageResId;
    }

    @Override
    public int getDescription() {
        return descResId;
    }

    /**
     * Reads the static prize, so it reflects the latest buildCard call on any instance rather than
     * anything held by this one.
     */
    @Override
    public int getPrizeValue() {
        return prize;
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
    public int getIconRes() {
        return backgroundResId;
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

    /**
     * Rows of {prize, weight}, scanned with a running weight sum against a draw in [0, 5500000).
     * The weights total 2,038,090, so the other 3,461,910 draw values (about 63%) match no row and
     * lose. The else-if thresholds in buildCard repeat these cumulative sums, so a changed weight
     * must be changed there too.
     */
    private static final int[][] TABLE = {
        {1000*1, 1000000},
        {1000*2, 800000},
        {1000*3, 50000},
        {1000*4, 30000},
        {1000*5, 40000},


        {1000*7, 100000},
        {1000*8, 8000},
        {1000*10,5000},
        {1000*25,3000},
        {1000*50,2000},

        {10000000, 80},
        {100000000, 10},
    };
    /**
     * Replaced on every buildCard call.
     */
    private static ScratchResult cardResult = null;

    /**
     * Builds one card and overwrites the static prize and per-cell arrays, so getPrizeValue reports the
     * card built last. A mode other than 1, 2 or 3, including 0, takes exactly one draw.
     */
    public static ScratchResult buildCard(Context context, int mode) {
        // Marks the cells that win; each winning branch below sets exactly the cells whose prizes
        // make up the drawn total.
        boolean[] isDices = new boolean[5];
        // New arrays on each call, so a new card never writes into arrays an earlier card handed
        // out; the locals below are aliases of these fields.
        diceResults = new int[5];
        diceCounts = new int[5];
        cellPrizes = new int[5];
        int[] counts = diceCounts;
        int[] results = diceResults;
        int[] prizes = cellPrizes;

        int randValue = RandomSource.random.nextInt(5500000);

        int index = 0;
        boolean success = false;
        // Redraw until the outcome fits the requested mode (1: must win, 2: must lose, 3: up to three tries for a win)
        do {
            // Counts draws so that mode 3 stops after its third.
            index++;
            randValue = RandomSource.random.nextInt(5500000);
            prize = 0;
            success = false;
            // The first row whose running sum exceeds randValue is chosen. For example, 1,900,000
            // passes the sums 1,000,000, 1,800,000, 1,850,000 and 1,880,000, then stops at
            // 1,920,000, giving prize 5000.
            int sum = 0;
            for (int i = 0; i < TABLE.length; i++) {
                int[] items = TABLE[i];
                sum += items[1];
                if (randValue < sum) {
                    prize = items[0];
                    success = true;
                    break;
                }
            }
        } while (mode != 0 && ((mode == 1 && !success) || (mode == 2 && success)) ||
                ((!success && index < 3) && mode == 3));

        // use as start point
        int startDice = RandomSource.random.nextInt(5);
        // Every cell starts unmarked with a random decoy prize; a winning branch overwrites only
        // the cells it marks. startDice, a value from 0 to 4, selects which layout that branch
        // uses.
        for (int i = 0; i < 5; i++) {
            isDices[i] = false;
            prizes[i] = randPrize();
        }
        // Each threshold is the same cumulative sum the loop used, so this chain lands on the row
        // already chosen and sets prize to the same value. For example, prize 1000 with startDice
        // 4 marks cells 4 and 0 at 500 each.
        if (randValue < 1000000) {
            switch (startDice) {
                case 0: {
                    isDices[0] = true;
                    prizes[0] = 500;
                    isDices[1] = true;
                    prizes[1] = 500;
                    break;
                }
                case 1: {
                    isDices[1] = true;
                    prizes[1] = 1000;
                    break;
                }
                case 2: {
                    isDices[2] = true;
                    prizes[2] = 500;
                    isDices[3] = true;
                    prizes[3] = 500;
                    break;
                }
                case 3: {
                    isDices[3] = true;
                    prizes[3] = 1000;
                    break;
                }
                case 4: {
                    isDices[4] = true;
                    prizes[4] = 500;
                    isDices[0] = true;
                    prizes[0] = 500;
                    break;
                }
            }
            prize = 1000;

        } else if (randValue < 1000000+800000) {

            switch (startDice) {
                case 0: {
                    isDices[0] = true;
                    prizes[0] = 2000;
                    break;
                }
                case 1: {
                    isDices[1] = true;
                    prizes[1] = 1000;
                    isDices[3] = true;
                    prizes[3] = 1000;
                    break;
                }
                case 2: {
                    isDices[2] = true;
                    prizes[2] = 1000;
                    isDices[4] = true;
                    prizes[4] = 1000;
                    break;
                }
                case 3: {
                    isDices[1] = true;
                    prizes[1] = 500;
                    isDices[2] = true;
                    prizes[2] = 500;
                    isDices[4] = true;
                    prizes[4] = 1000;
                    break;
                }
                case 4: {
                    isDices[2] = true;
                    prizes[2] = 500;
                    isDices[3] = true;
                    prizes[3] = 500;
                    isDices[0] = true;
                    prizes[0] = 1000;
                    break;
                }
            }
            prize = 2000;

        } else if (randValue < 1000000+800000+50000) {

            switch (startDice) {
                case 0:
                case 3: {
                    // The % 5 wraps past the last cell, so startDice 3 marks cells 3, 4 and 0 at
                    // 1000 each, adding up to 3000.
                    isDices[startDice] = true;
                    prizes[startDice] = 1000;
                    isDices[(startDice + 1) % 5] = true;
                    prizes[(startDice + 1) % 5] = 1000;
                    isDices[(startDice + 2) % 5] = true;
                    prizes[(startDice + 2) % 5] = 1000;
                    break;
                }
                case 1: {
                    isDices[1] = true;
                    prizes[1] = 500;
                    isDices[2] = true;
                    prizes[2] = 500;
                    isDices[3] = true;
                    prizes[3] = 2000;
                    break;
                }
                case 2:
                case 4: {
                    isDices[startDice] = true;
                    prizes[startDice] = 3000;
                    break;
                }
            }
            prize = 3000;

        } else if (randValue < 1000000+800000+50000+30000) {

            switch (startDice) {
                case 0:
                case 3: {
                    // Three consecutive cells with wrap-around, and the third takes the larger
                    // share: 1000 + 1000 + 2000 = 4000.
                    for (int i = 0; i < 3; i++) {
                        isDices[(startDice + i) % 5] = true;
                        prizes[(startDice + i) % 5] = (i == 2) ? 2000 : 1000;
                    }
                    break;
                }
                case 1:
                case 2: {
                    for (int i = 0; i < 3; i++) {
                        isDices[(startDice + i) % 5] = true;
                        prizes[(startDice + i) % 5] = (i == 2) ? 3000 : 500;
                    }
                    break;
                }
                case 4: {
                    isDices[1] = true;
                    prizes[1] = 4000;
                    break;
                }
            }
            prize = 4000;

        } else if (randValue < 1000000+800000+50000+30000+40000) {

            switch (startDice) {
                case 1:
                case 4: {
                    for (int i = 0; i < 3; i++) {
                        isDices[(startDice + i) % 5] = true;
                        prizes[(startDice + i) % 5] = (i == 2) ? 3000 : 1000;
                    }
                    break;
                }
                case 0:
                case 2: {
                    // 2000 + 2000 + 1000 adds up to 5000; startDice 2 marks cells 2, 3 and 4.
                    for (int i = 0; i < 3; i++) {
                        isDices[(startDice + i) % 5] = true;
                        prizes[(startDice + i) % 5] = (i == 2) ? 1000 : 2000;
                    }
                    break;
                }
                case 3: {
                    isDices[3] = true;
                    prizes[3] = 5000;
                    break;
                }
            }
            prize = 5000;

        } else if (randValue < 1000000+800000+50000+30000+40000+100000) {

            switch (startDice) {
                case 0:
                case 1:
                case 4: {
                    // 2000 + 2000 + 3000 adds up to 7000; startDice 4 marks cells 4, 0 and 1.
                    for (int i = 0; i < 3; i++) {
                        isDices[(startDice + i) % 5] = true;
                        prizes[(startDice + i) % 5] = (i == 2) ? 3000 : 2000;
                    }
                    break;
                }
                case 2: {
                    isDices[2] = true;
                    prizes[2] = 7000;
                    break;
                }
                case 3: {
                    for (int i = 0; i < 3; i++) {
                        isDices[(startDice + i) % 5] = true;
                        prizes[(startDice + i) % 5] = (i == 2) ? 3000 : 2000;
                    }
                    break;
                }
            }
            prize = 7000;

        } else if (randValue < 1000000+800000+50000+30000+40000+100000+8000) {

            switch (startDice) {
                case 1:
                case 4: {
                    for (int i = 0; i < 3; i++) {
                        isDices[(startDice + i) % 5] = true;
                        prizes[(startDice + i) % 5] = (i == 2) ? 6000 : 1000;
                    }
                    break;
                }
                case 0:
                case 3: {
                    for (int i = 0; i < 3; i++) {
                        isDices[(startDice + i) % 5] = true;
                        // The first cell gets 2000 and the next two 3000 each, adding up to 8000.
                        prizes[(startDice + i) % 5] = (i == 0) ? 2000 : 3000;
                    }
                    break;
                }
                case 2: {
                    isDices[2] = true;
                    prizes[2] = 8000;
                    break;
                }
            }
            prize = 8000;

        } else if (randValue < 1000000+800000+50000+30000+40000+100000+8000+5000) {

            switch (startDice) {
                case 0: {
                    // All five cells are marked at 2000, adding up to 10000.
                    for (int i = 0; i < 5; i++) {
                        isDices[i] = true;
                        prizes[i] = 2000;
                    }
                    break;
                }
                case 2:
                    for (int i = 0; i < 3; i++) {
                        isDices[(startDice + i) % 5] = true;
                        prizes[(startDice + i) % 5] = (i == 2) ? 6000 : 2000;
                    }
                    break;
                case 1:
                case 3: {
                    // Two adjacent cells at 5000 each; startDice 3 marks cells 3 and 4.
                    for (int i = 0; i < 2; i++) {
                        isDices[(startDice + i) % 5] = true;
                        prizes[(startDice + i) % 5] = 5000;
                    }
                    break;
                }
                case 4: {
                    isDices[4] = true;
                    prizes[4] = 10000;
                    break;
                }
            }
            prize = 10000;

        } else if (randValue < 1000000+800000+50000+30000+40000+100000+8000+5000+3000) {

            switch (startDice) {
                case 0:
                case 3: {
                    for (int i = 0; i < 3; i++) {
                        isDices[(startDice + i) % 5] = true;
                        prizes[(startDice + i) % 5] = (i == 2) ? 5000 : 10000;
                    }
                    break;
                }
                case 1:
                case 4: {
                    for (int i = 0; i < 2; i++) {
                        // A step of two skips one cell. startDice 4 marks cell 4 with 5000 and
                        // cell 1 with 20000, adding up to 25000.
                        isDices[(startDice + i * 2) % 5] = true;
                        prizes[(startDice + i * 2) % 5] = (i == 1) ? 20000 : 5000;
                    }
                    break;
                }
                case 2: {
                    isDices[2] = true;
                    prizes[2] = 25000;
                    break;
                }
            }
            prize = 25000;

        } else if (randValue < 1000000+800000+50000+30000+40000+100000+8000+5000+3000+2000) {

            switch (startDice) {
                case 0: {
                    for (int i = 0; i < 5; i++) {
                        isDices[i] = true;
                        prizes[i] = 10000;
                    }
                    break;
                }
                case 1:
                case 3: {
                    // Two adjacent cells at 25000 each make 50000.
                    for (int i = 0; i < 2; i++) {
                        isDices[(startDice + i) % 5] = true;
                        prizes[(startDice + i) % 5] = 25000;
                    }
                    break;
                }
                case 2: {
                    for (int i = 0; i < 3; i++) {
                        isDices[(startDice + i) % 5] = true;
                        prizes[(startDice + i) % 5] = (i == 2) ? 10000 : 20000;
                    }
                    break;
                }
                case 4: {
                    isDices[4] = true;
                    prizes[4] = 50000;
                    break;
                }
            }
            prize = 50000;

        } else if (randValue < 1000000+800000+50000+30000+40000+100000+8000+5000+3000+2000+80) {

            // A single marked cell holds the whole prize; the chained assignment sets the cell's
            // value and the total together.
            isDices[startDice] = true;
            prize = prizes[startDice] = 10000000;

        } else if (randValue < 1000000+800000+50000+30000+40000+100000+8000+5000+3000+2000+80+10) {

            // Moves a start of 0 to cell 4, so cell 0 never holds this prize and cell 4 gets it
            // for two of the five start values.
            if (startDice == 0) {
                startDice = 4;
            }
            isDices[startDice] = true;
            prize = prizes[startDice] = 100000000;

        } else {

            // Draws of 2,038,090 and above land here: no cell is marked, so every cell keeps its
            // decoy prize.
            prize = 0;
            success = false;

        }

        // A marked cell gets a result equal to its count; an unmarked cell gets a result that can
        // never equal it. Even cells take count-1 and odd cells count-2, and anything below 1
        // becomes count+2. For example, cell 1 with count 2 gives 0 and then 4. Results stay
        // between 1 and 6, which fits the six icon slots cell 0 uses for them.
        for (int i = 0; i < 5; i++) {
            if (isDices[i]) {
                counts[i] = RandomSource.random.nextInt(6) + 1;
                results[i] = counts[i];
            } else {
                counts[i] = RandomSource.random.nextInt(6) + 1;
                results[i] = (i % 2 == 0) ? (counts[i] - 1) : (counts[i] - 2);
                if ((results[i]) < 1) {
                    results[i] = counts[i] + 2;
                }
            }
        }

        // The static field and the local refer to the same object, which is returned below.
        cardResult = new ScratchResult();
        ScratchResult result = cardResult;
        // One glyph size, 7 scaled by screen density, shared by every item on the card.
        float[] sizes = new float[] {7 * DensityScale.density};
        // A random permutation of the six slot indices. Taking its first n entries picks n
        // distinct positions, so a count of 6 fills every slot; the same order serves every cell.
        int[] order = shuffle(new int[] {0, 1, 2, 3, 4, 5});
        float DENSITY = DensityScale.density;
        // Slots for cell 0's second icon group only, indexed straight by order because i is 0
        // there.
        float[] firstXPoints = {
                30 * DENSITY, 25 * DENSITY, 35 * DENSITY, DENSITY * 20, DENSITY * 30, DENSITY * 40,
        };
        float[] firstYPoints = {
                81 * DENSITY, 89 * DENSITY, 89 * DENSITY, DENSITY * 97, DENSITY * 97, DENSITY * 97,
        };
        // Six icon slots per cell, stored cell after cell, so cell i uses indices i*6 to i*6+5.
        float[] xPoints = {
                99 * DENSITY, 88 * DENSITY, 103 * DENSITY, 101 * DENSITY, 97 * DENSITY, 96 * DENSITY,
                199 * DENSITY, 188 * DENSITY, 208 * DENSITY, 200 * DENSITY, 202 * DENSITY, 200 * DENSITY,
                32 * DENSITY, 26 * DENSITY, 20 * DENSITY, DENSITY * 18, DENSITY * 27, DENSITY * 26,
                199 * DENSITY, 188 * DENSITY, 206 * DENSITY, 212 * DENSITY, 202 * DENSITY, 200 * DENSITY,
                64 * DENSITY, 50 * DENSITY, 68 * DENSITY, 62 * DENSITY, 67 * DENSITY, 82 * DENSITY,
        };
        float[] yPoints = {
                25 * DENSITY, 37 * DENSITY, 45 * DENSITY, 58 * DENSITY, 78 * DENSITY, 93 * DENSITY,
                42 * DENSITY, 52 * DENSITY, 55 * DENSITY, 68 * DENSITY, 102 * DENSITY, 114 * DENSITY,
                129 * DENSITY, 139 * DENSITY, 150 * DENSITY, DENSITY * 165, DENSITY * 178, DENSITY * 193,
                152 * DENSITY, DENSITY * 165, 165 * DENSITY, 182 * DENSITY, 195 * DENSITY, DENSITY * 208,
                238 * DENSITY, 252 * DENSITY, 253 * DENSITY, 268 * DENSITY, 286 * DENSITY, 292 * DENSITY,
        };

        // Position of the printed result number; the loop reads it only for cells 1 to 4.
        float[] xPoints2 = {
                38 * DENSITY, 194 * DENSITY, 50 * DENSITY, 206 * DENSITY, 84 * DENSITY
        };

        float[] yPoints2 = {
                102 * DENSITY, 88 * DENSITY, 159 * DENSITY, 185 * DENSITY, 281 * DENSITY
        };

        // Position of each cell's prize label.
        float[] xPoints3 = {
                52 * DENSITY, 152 * DENSITY, 67 * DENSITY, 132 * DENSITY, 140 * DENSITY,
        };

        float[] yPoints3 = {
                69 * DENSITY, 108 * DENSITY, 208 * DENSITY, 207 * DENSITY, 300 * DENSITY,
        };

        // Drawable ID per cell, passed as text; cell 0 uses a different ID from cells 1 to 4.
        int[] resXs = {2131231181, 2131231216, 2131231216, 2131231216
                , 2131231216};
        for (int i = 0; i < 5; i++) {
            // Draws counts[i] icons for this cell, each in a different slot.
            for (int j = 0; j < counts[i]; j++) {
                result.items.add(new CardItem(false, 1, new boolean[]{
                        true
                }, new float[]{
                        xPoints[i * 6 + order[j]],
                }, new float[]{
                        yPoints[i * 6 + order[j]],
                }, new String[]{
                        String.valueOf(resXs[i]),
                }, sizes, new int[]{Color.BLACK,}));
            }
            // Cell 0 shows its result as a second group of icons instead of a number.
            if (i == 0) {
                for (int j = 0; j < results[i]; j++) {
                    result.items.add(new CardItem(false, 1, new boolean[]{
                            true
                    }, new float[]{
                            firstXPoints[i * 6 + order[j]],
                    }, new float[]{
                            firstYPoints[i * 6 + order[j]],
                    }, new String[]{
                            String.valueOf(resXs[i]),
                    }, sizes, new int[]{Color.BLACK,}));
                }
            } else {
                // Cells 1 to 4 print the result as a number, which matches the icon count only on
                // marked cells.
                result.items.add(new CardItem(false, 1, new float[]{
                        xPoints2[i],
                }, new float[]{
                        yPoints2[i],
                }, new String[]{
                        String.valueOf(results[i]),
                }, sizes, new int[]{Color.BLACK,}));
            }
            // Prize label formatted with grouping separators, for example $25,000 in an English
            // locale; the first argument carries the cell's marked flag.
            result.items.add(new CardItem(isDices[i], 1, new float[]{
                    xPoints3[i],
            }, new float[]{
                    yPoints3[i],
            }, new String[]{
                    String.format("$%,d", cellPrizes[i]),
            }, sizes, new int[]{Color.BLACK,}));
        }

        // success is true only when the draw matched a table row, so the winning flag and the
        // prize agree with the marked cells.
        result.setWinning(success);
        result.setPrize(prize);
        return result;
    }

    /**
     * Picks one of ten decoy amounts with equal chance. It can equal a real prize value, so only
     * matching values show a win.
     */
    private static int randPrize() {
        int rand = RandomSource.random.nextInt(10);
        int[] array = new int[] {500, 1000, 2000, 3000, 4000, 5000, 7000, 8000, 10000, 50000};
        return array[rand];
    }

    /**
     * Fisher–Yates shuffle done in place, returning the same array. Given uniform nextInt results,
     * every order of the elements is equally likely.
     */
    private static int[] shuffle(int[] array) {
        for (int i = array.length - 1; i > 0; i--) {
            int rand = RandomSource.random.nextInt(i + 1);
            int temp = array[rand];
            array[rand] = array[i];
            array[i] = temp;
        }
        return array;
    }

    @Override
    public ScratchResult createResult(Context context, int mode) {
        // Each call builds a fresh card and replaces the shared static state.
        return buildCard(context, mode);
    }

}
