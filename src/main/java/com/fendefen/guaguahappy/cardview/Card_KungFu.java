/*
 * Builds a five-slot dice scratch card. buildCard fills static per-slot arrays with paired
 * amounts, then draws a prize from a weighted table as the mode requires. A win is spread over one
 * to three slot groups, and dice values, symbol counts and amounts are turned into positioned
 * CardItem entries in a ScratchResult. Slots 0 and 1 share one amount and die value, slots 3 and 4
 * likewise, and slot 2 stands alone. The drawn prize stays in a static field, so getPrizeValue
 * reports the card built most recently by any instance.
 */
package com.fendefen.guaguahappy.cardview;

import android.content.Context;
import android.graphics.Color;

import com.fendefen.guaguahappy.R;

import util.RandomSource;

import model.CardItem;
import model.ScratchResult;
import config.DensityScale;

public class Card_KungFu extends CardBase {

    /**
     * Public, static and mutable, so a change here is seen by getPrice on every instance.
     */
    public static int cardPrice = 100;
    public static int cardWidth = 248;

    public static int titleResId = 2131820660;
    public static int labelResId = 2131820622;
    public static int backgroundResId = 2131230988;
    public static int coverResId = 2131230987;
    public static int iconResId = 2131230989;
    /**
     * Per-slot state of the last card built, indexed 0 to 4. buildCard allocates fresh arrays, so
     * each call starts from zeros.
     */
    private static int[] diceValues;
    private static int[] symbolCounts;
    private static int[] slotAmounts;
    /**
     * Read back by getPrizeValue. It is 0 before any build and after a losing card.
     */
    private static int prize;
    private static ScratchResult result;
    // {prize, weight out of 5000000}
    private static final int[][] prizeTable = {
            {200, 500000},
            {300, 250000},
            {500, 100000},
            {600, 100000},
            {700, 100000},
            {800, 100000},
            {1000, 50000},
            {1500, 25000},
            {2000, 15000},
            {5000, 10000},
            {10000, 2500},
            {50000, 500},
            {300000, 100},
            {1000000, 25},
            {5000000, 9}
    };

    /**
     * Rebuilds every static array and the prize on each call, so getPrizeValue and the card items
     * always describe the most recently built card. mode 0 draws once, 1 forces a win, 2
     * forces a loss and 3 gives up to three tries at a win.
     */
    public static ScratchResult buildCard(Context context, int mode) {
        prize = 0;
        int highlightCount;

        boolean[] slotIsHighlighted = new boolean[5];
        diceValues = new int[5];
        symbolCounts = new int[5];
        slotAmounts = new int[5];

        // Index of the slot that mirrors each slot's value, or -1 if it is mirrored itself
        int[] repeatValues = {1, -1, 2, 4, -1};

        // Initial state
        for (int i = 0; i < 5; i++) {
            slotIsHighlighted[i] = false;
            if (repeatValues[i] != -1) {
                // Only slots 0, 2 and 3 draw an amount. The copy gives slot 1 the value of slot 0
                // and slot 4 the value of slot 3, while slot 2 copies onto itself.
                slotAmounts[i] = randomSlotAmount();
                slotAmounts[repeatValues[i]] = slotAmounts[i];
            }
        }

        // The first draw is discarded
        RandomSource.random.nextInt(5000000);
        boolean hasWinningTicket = false;
        int retryCount = 0;
        do {
            retryCount++;
            hasWinningTicket = false; prize = 0;
            int prizeTotal = 0;
            // The weights sum to 1253134, so any ticket from 1253134 up passes through the whole
            // table and loses. For example, ticket 600000 passes the running total 500000 and
            // stops at 750000, giving a prize of 300.
            int ticketIndex = RandomSource.random.nextInt(5000000);
            for (int index = 0; index < prizeTable.length; index++) {
                prizeTotal += prizeTable[index][1];
                if (ticketIndex < prizeTotal) {
                    prize = prizeTable[index][0];
                    hasWinningTicket = true;
                    break;
                }
            }

            // Mode 1 redraws until a win, mode 2 until a loss, mode 3 tries up to three times for a win
        } while ((mode != 0 && ((mode == 1 && !hasWinningTicket) || (mode == 2 && hasWinningTicket)))
                || (!hasWinningTicket && retryCount < 3 && mode == 3));
        if (hasWinningTicket) {
            while (true) {
                // Redraws a group count of 1 to 3 until the prize splits into whole hundreds per
                // group. A prize of 700 only accepts 1, while 600 accepts any of the three. Every
                // table prize is a multiple of 100, so a count of 1 always passes.
                highlightCount = RandomSource.random.nextInt(3) + 1;
                if (prize % (highlightCount * 100) != 0) {
                    continue;
                }
                // Prizes of 1000000 and above go to a single group, whatever count was drawn.
                if (prize >= 1000000) {
                    highlightCount = 1;
                }
                // Determine which slots are highlighted
                do {
                    // Takes the first highlightCount entries of a shuffled order and rejects any
                    // choice that marks both slots of one pair. Each highlighted slot therefore
                    // stands for a different group of the three, so a count of 3 picks exactly one
                    // slot per group.
                    int[] randomPositions = shuffle(new int[]{0, 1, 2, 3, 4});
                    for (int index = 0; index < 5; index++) {
                        slotIsHighlighted[index] = false;
                    }
                    for (int index = 0; index < highlightCount; index++) {
                        slotIsHighlighted[randomPositions[index]] = true;
                    }
                } while ((slotIsHighlighted[0] && slotIsHighlighted[1]) || (slotIsHighlighted[3] && slotIsHighlighted[4]));
                break;
            }
            // Writes the share into both slots of a highlighted pair, replacing their random
            // amounts. For example, prize 600 with count 2 on slots 1 and 2 sets slots 0, 1 and 2
            // to 300.
            for (int index = 0; index < 5; index++) {
                if (!slotIsHighlighted[index]) {
                    continue;
                }
                if (index != 0 && index != 1) {
                    if (index != 2) {
                        if (index == 3 || index == 4) {
                            slotAmounts[3] = prize / highlightCount;
                            slotAmounts[4] = prize / highlightCount;
                        }
                    } else {
                        slotAmounts[2] = prize / highlightCount;
                    }
                } else {
                    slotAmounts[0] = prize / highlightCount;
                    slotAmounts[1] = prize / highlightCount;
                }
            }
        }

        // Determine symbols & values
        for (int index = 0; index < 5; index++) {
            // Die values are drawn only at indices 0, 2 and 3 and copied to the partner before the
            // loop reaches it, so slots 1 and 4 read a value already set.
            if (repeatValues[index] != -1) {
                diceValues[index] = RandomSource.random.nextInt(6) + 1;
                diceValues[repeatValues[index]] = diceValues[index];
            }
            // A highlighted slot shows exactly as many symbols as its die. Other slots get die
            // minus 1 at even indices or minus 2 at odd ones, or die plus 2 when that falls below
            // 1. Die 1 at slot 0 gives 3 and die 2 at slot 1 gives 4, so counts stay within 1 to
            // 6.
            if (slotIsHighlighted[index]) {
                symbolCounts[index] = diceValues[index];
            } else {
                if (index % 2 == 0)
                    symbolCounts[index] = diceValues[index] - 1;
                else
                    symbolCounts[index] = diceValues[index] - 2;
                if (symbolCounts[index] < 1) {
                    symbolCounts[index] = diceValues[index] + 2;
                }
            }
        }

        // Build card for display
        result = new ScratchResult();
        float[] densityPixels = {8 * DensityScale.density};
        // One shuffle of the six positions is reused for every slot, so all slots fill their
        // positions in the same order.
        int[] symbolOrder = shuffle(new int[]{0, 1, 2, 3, 4, 5});
        // Six positions per slot, stored slot by slot, so slot d uses entries 6*d to 6*d+5. A
        // count of up to 6 always finds a free entry.
        float[] iconPositionsX = {
                65 * DensityScale.density, 80 * DensityScale.density, 60 * DensityScale.density, 85 * DensityScale.density, 63 * DensityScale.density, 83 * DensityScale.density,
                170 * DensityScale.density, 150 * DensityScale.density, 180 * DensityScale.density, 150 * DensityScale.density, 180 * DensityScale.density, 170 * DensityScale.density,
                45 * DensityScale.density, 52 * DensityScale.density, 55 * DensityScale.density, 63 * DensityScale.density, 63 * DensityScale.density, 61 * DensityScale.density,
                115 * DensityScale.density, 135 * DensityScale.density, 155 * DensityScale.density, 113 * DensityScale.density, 137 * DensityScale.density, 158 * DensityScale.density,
                185 * DensityScale.density, 200 * DensityScale.density, 193 * DensityScale.density, 202 * DensityScale.density, 183 * DensityScale.density, 200 * DensityScale.density
        };
        float[] iconPositionsY = {
                105 * DensityScale.density, 105 * DensityScale.density, 120 * DensityScale.density, 120 * DensityScale.density, 140 * DensityScale.density, 140 * DensityScale.density,
                85 * DensityScale.density, 100 * DensityScale.density, 102 * DensityScale.density, 120 * DensityScale.density, 125 * DensityScale.density, 135 * DensityScale.density,
                268 * DensityScale.density, 263 * DensityScale.density, 273 * DensityScale.density, 268 * DensityScale.density, 280 * DensityScale.density, 290 * DensityScale.density,
                230 * DensityScale.density, 232 * DensityScale.density, 238 * DensityScale.density, 245 * DensityScale.density, 255 * DensityScale.density, 253 * DensityScale.density,
                225 * DensityScale.density, 230 * DensityScale.density, 240 * DensityScale.density, 250 * DensityScale.density, 275 * DensityScale.density, 272 * DensityScale.density
        };
        // Six positions for the die icons of slot 2, indexed through the same symbolOrder.
        float[] symbolPositionsX = {
                45 * DensityScale.density, 43 * DensityScale.density, 35 * DensityScale.density, 33 * DensityScale.density, 30 * DensityScale.density, 35 * DensityScale.density,
        };
        float[] symbolPositionsY = {
                292 * DensityScale.density, 283 * DensityScale.density, 288 * DensityScale.density, 280 * DensityScale.density, 273 * DensityScale.density, 265 * DensityScale.density
        };
        // Only entries 0 and 3 are read, for the die labels of slots 0 and 3. Slot 2 draws icons
        // instead, and slots 1 and 4 add no label item.
        float[] diceLabelPositionsX = {112 * DensityScale.density, 0, 0, 166 * DensityScale.density, 0};
        float[] diceLabelPositionsY = {86 * DensityScale.density, 0, 0, 311 * DensityScale.density, 0};
        // The two slots of a pair share one position, and only indices 0, 2 and 3 are read, so
        // each group prints one amount.
        float[] amountPositionsX = {102 * DensityScale.density, 102 * DensityScale.density, 36 * DensityScale.density, 155 * DensityScale.density, 155 * DensityScale.density};
        float[] amountPositionsY = {96 * DensityScale.density, 96 * DensityScale.density, 245 * DensityScale.density, 320 * DensityScale.density, 320 * DensityScale.density};
        float wideAmountShift = 5 * DensityScale.density;
        int[] symbolCodeRange = {
                2131231241, 2131231241, 2131231240, 2131231241, 2131231241,
        };
        for (int dieIndex = 0; dieIndex < 5; dieIndex++) {
            // Symbol items are added for all five slots, including 1 and 4.
            for (int symbolIndex = 0; symbolIndex < symbolCounts[dieIndex]; symbolIndex++) {
                result.items.add(new CardItem(false, 1, new boolean[]{true}, new float[]{iconPositionsX[6 * dieIndex + symbolOrder[symbolIndex]]},
                        new float[]{iconPositionsY[6 * dieIndex + symbolOrder[symbolIndex]]}, new String[]{String.valueOf(symbolCodeRange[dieIndex])},
                        densityPixels, new int[]{Color.BLACK}));
            }
            // Only slots 0, 2 and 3 add a die display and an amount, and these cover their
            // partners too.
            if (repeatValues[dieIndex] != -1) {
                if (dieIndex == 2) {
                    for (int symbolIndex = 0; symbolIndex < diceValues[dieIndex]; symbolIndex++) {
                        result.items.add(new CardItem(false, 1, new boolean[]{true}, new float[]{symbolPositionsX[symbolOrder[symbolIndex]]},
                                new float[]{symbolPositionsY[symbolOrder[symbolIndex]]}, new String[]{String.valueOf(2131231242)},
                                densityPixels, new int[]{Color.BLACK}));
                    }
                } else {
                    result.items.add(new CardItem(false, 1, new float[]{diceLabelPositionsX[dieIndex]}, new float[]{diceLabelPositionsY[dieIndex]},
                            new String[]{String.valueOf(diceValues[dieIndex])}, densityPixels, new int[]{Color.BLACK}));
                }
                // Shift wide amounts to the left
                float shift = 0;
                // Amounts of 1000000 and up, such as "$2,000,000", are drawn 5 dp further left.
                if (slotAmounts[dieIndex] >= 1000000) {
                    shift = wideAmountShift;
                }
                // Flagged when either slot of the group was highlighted. For slot 2 both checks
                // read the same flag.
                result.items.add(new CardItem(slotIsHighlighted[dieIndex] || slotIsHighlighted[repeatValues[dieIndex]], 1,
                        new float[]{amountPositionsX[dieIndex] - shift}, new float[]{amountPositionsY[dieIndex]}, new String[]{String.format("$%,d", slotAmounts[dieIndex])},
                        densityPixels, new int[]{Color.BLACK})
                );
            }
        }
        result.setWinning(hasWinningTicket);
        result.setPrize(prize);
        return result;
    }

    @Override
    public ScratchResult createResult(Context context, int mode) {
        // Delegates to the static builder, so builds from separate instances overwrite the same
        // static fields.
        return Card_KungFu.buildCard(context, mode);
    }

    private static int randomSlotAmount() {
        // Picks one of twenty amounts with equal chance. The array is rebuilt on each call.
        return new int[]{
                500, 800,
                2000, 3000, 5000, 6000, 8000,
                20000, 30000, 50000, 60000, 80000,
                200000, 300000, 500000, 600000, 800000,
                2000000, 3000000, 5000000
        }[RandomSource.random.nextInt(20)];
    }

    private static int[] shuffle(int[] ar) {
        // In-place Fisher-Yates shuffle: each position from the end swaps with a random index at
        // or below it, and the same array is returned.
        for (int i = ar.length - 1; i > 0; i--) {
            int index = RandomSource.random.nextInt(i + 1);
            int a = ar[index];
            ar[index] = ar[i];
            ar[i] = a;
        }
        return ar;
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
    public int getStoryImageRes() {
        return 0;
    }

    @Override
    public int getPrizeImageRes() {
        return 0;
    }

    @Override
    public int getFingerResId() {
        return 2131231239;
    }

    @Override
    public int getStoryButtonRes() {
        return 0;
    }

    @Override
    public int getPathWidth() {
        return 15;
    }

    @Override
    public int getPrice() {
        // Reads the static field at call time, so a change to cardPrice shows up here at once.
        return cardPrice;
    }

    @Override
    public int getPrizeValue() {
        // Reflects the last buildCard call from any instance, not a value tied to this object.
        return prize;
    }

    @Override
    public int getCardWidth() {
        return cardWidth;
    }

    @Override
    public int getScratchResId() {
        return coverResId;
    }

    @Override
    public int getDescription() {
        return labelResId;
    }

    @Override
    public int getTitleRes() {
        return titleResId;
    }

    @Override
    public int getCoverResId() {
        return backgroundResId;
    }

    @Override
    public int getIconRes() {
        return iconResId;
    }
}
