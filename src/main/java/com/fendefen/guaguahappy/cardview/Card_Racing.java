/*
 * Builds a racing-themed scratch card result and exposes its fixed price, size and resource ids
 * through the CardBase overrides. generateCard draws a prize from a weighted table, retrying
 * according to mode, then makes five reveal times in which slot 0 is strictly the earliest only on
 * a winning card. It packs those times and a displayed amount into CardItem entries on a
 * ScratchResult. The outcome goes into static fields that getPrizeValue reads later, so the most
 * recent generateCard call decides the reported prize.
 */
package com.fendefen.guaguahappy.cardview;

import android.content.Context;
import android.graphics.Color;

import com.fendefen.guaguahappy.R;

import util.RandomSource;

import model.CardItem;
import model.ScratchResult;
import config.DensityScale;

public class Card_Racing extends CardBase {

    public static int ticketCost = 200;
    public static int cardWidth = 242;
    public static int titleRes = R.string.title_racing;
    public static int subtitleRes = R.string.subTitle_racing;
    public static int iconRes = R.drawable.icon_racing;
    public static int coverRes = R.drawable.cover_racing;
    public static int backRes = R.drawable.back_racing;

    /**
     * These fields are static, so every generateCard call overwrites the previous card's values
     * for all instances, and getPrizeValue reports the card generated most recently.
     */
    private static int[] revealTimes;
    private static int baseDelay = 90 * 60000;
    private static int delayRange = 2 * 60000;
    private static int resultAmount;
    private static int winAmount;

    private static ScratchResult cardResult;

    /**
     * Each row is {prize, weight}. The weights add to 116,971 against draws from 0 to 499,999, so
     * about 23% of draws land in the table and the rest lose. A draw of 60,000 passes the first
     * total, 55,000, then falls under the running total 75,000 and pays 500.
     */
    private static final int[][] oddsTable = {
            {300, 55000},
            {500, 20000},
            {700, 10000},
            {800, 10000},
            {1000, 8000},
            {2000, 8000},
            {5000, 5000},
            {8000, 500},
            {50000, 300},
            {100000, 100},
            {500000, 50},
            {1000000, 10},
            {5000000, 5},
            {8000000, 3},
            {10000000, 2},
            {50000000, 1}
    };

    /**
     * Returns a new ScratchResult holding one five-item time group and one amount item. Mode
     * values other than 1, 2 and 3 take a single draw.
     */
    public static ScratchResult generateCard(Context context, int mode) {
        winAmount = 0;
        revealTimes = new int[5];
        int totalWeight = 0;
        int finalNumber = 0;
        // Draws and discards one value, advancing the shared generator before the prize draws.
        RandomSource.random.nextInt(500000);
        int attempts = 0;
        boolean isWinner;
        do {
            attempts++;
            finalNumber = RandomSource.random.nextInt(500000);
            winAmount = 0;
            totalWeight = 0;

            isWinner = false;
            // Walks the table with a running weight total. The first row whose total exceeds the
            // draw gives the prize; a draw past every total leaves winAmount at 0 and isWinner
            // false.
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
        // The base runs from 5,400,000 to 7,199,999. Each slot then adds up to 119,999, so all
        // five times fall within one 120,000-wide window.
        int cursor = baseDelay + RandomSource.random.nextInt(1800000);

        for (int i = 0; i < 5; i++) {
            revealTimes[i] = cursor + RandomSource.random.nextInt(delayRange);
        }

        int earliestTime  = revealTimes[0];
        int latestTime = earliestTime;
        int earliestIndex = 0;

        // Ties keep the lower index, so earliestIndex stays 0 whenever slot 0 shares the minimum.
        for (int i = 1; i < 5; i++) {
            if (revealTimes[i] < earliestTime) {
                earliestTime = revealTimes[i] ;
                earliestIndex = i;
            }
            if (revealTimes[i] > latestTime) {
                latestTime = revealTimes[i];
            }

        }

        // A win moves slot 0 to 1 to 5,000 below the minimum, so it is strictly earliest. For
        // example, a minimum of 5,500,000 and a gap of 300 set slot 0 to 5,499,700.
        if (isWinner) {
            int gap = 1 + RandomSource.random.nextInt(5000);
            revealTimes[0] = earliestTime - gap;
            resultAmount = winAmount;
        } else {
            // On a loss slot 0 must not be earliest. If it held or tied the minimum, it moves 1 to
            // 5,000 past the latest time; otherwise another slot is already strictly lower and
            // nothing changes.
            if (earliestIndex == 0) {
                int gap = 1 + RandomSource.random.nextInt(5000);
                revealTimes[0] = latestTime + gap;
            }
            // A losing card still shows a random amount, while setPrize below reports winAmount,
            // which is 0 here.
            resultAmount = pickFallbackPrize();
        }
        cardResult = new ScratchResult();
        float scale = DensityScale.density;
        // five time readouts
        {
            float[] textSizes = new float[] { 13 * scale, 13 * scale, 13 * scale, 13 * scale, 13 * scale };
            int[] colors = new int[] { Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK };
            float[] xs = new float[] { 100 * scale, 62 * scale, 36 * scale, 120 * scale, 30 * scale };
            float[] ys = new float[] { 104 * scale, 140 * scale, 187 * scale, 253 * scale, 282 * scale };
            String[] textValues = new String[] { RandomSource.asText(revealTimes[0]), RandomSource.asText(revealTimes[1]), RandomSource.asText(revealTimes[2]), RandomSource.asText(revealTimes[3]), RandomSource.asText(revealTimes[4]) };
            // The count argument, 5 here and 1 for the amount, matches the length of every array
            // passed with it.
            cardResult.items.add(new CardItem(isWinner, 5, xs, ys, textValues, textSizes, colors));
        }

        // prize amount
        {
            // Amounts of 100,000 and above start further left in smaller text, because the "$%,d"
            // text is longer, for example "$100,000".
            float[] amountXs = new float[] { (resultAmount >= 100000 ? 77 : 82) * scale };
            float[] amountYs = new float[] { 46 * scale };
            String[] amountTextValues = new String[] { String.format("$%,d", resultAmount) };
            float[] amountTextSizes = new float[] { (resultAmount >= 100000 ? 8 : 11) * scale };
            int[] amountColors = new int[] { Color.BLACK };
            cardResult.items.add(new CardItem(isWinner, 1, amountXs, amountYs, amountTextValues, amountTextSizes, amountColors));
        }

        cardResult.setWinning(isWinner);
        cardResult.setPrize(winAmount);
        return cardResult;

    }

    private static int pickFallbackPrize() {
        // Decoy amounts for losing cards, all taken from prizes in oddsTable.
        int[] prizeOptions = new int[] { 300, 500, 700, 800, 1000, 2000, 5000, 8000, 50000, 100000, 500000 };
        return prizeOptions[RandomSource.random.nextInt(prizeOptions.length)];
    }

    /**
     * Delegates to the static generator, so every instance shares one set of card state.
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
        return R.drawable.finger;
    }

    @Override
    public int getPrice() {
        return ticketCost;
    } // 200

    @Override
    public int getPrizeValue() {
        return winAmount;
    }

    @Override
    public int getCardWidth() {
        return cardWidth;
    } // 242

    @Override
    public int getPathWidth() {
        return 15;
    }

    @Override
    public int getTitleRes() {
        return titleRes;
    } // R.string.title_racing

    @Override
    public int getDescription() {
        return subtitleRes;
    } // R.string.subTitle_racing

    @Override
    public int getCoverResId() {
        return iconRes;
    } // R.drawable.icon_racing

    @Override
    public int getScratchResId() {
        return coverRes;
    } // R.drawable.cover_racing

    @Override
    public int getIconRes() {
        return backRes;
    } // R.drawable.back_racing

    /**
     * This getter and the two after it return 0, so no resource id is given for story or prize
     * images.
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
