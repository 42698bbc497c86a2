/*
 * Builds a random card of fifteen symbol panes plus one prize pane. buildCard looks up a uniform
 * draw in a weighted tier table to get a prize or a loss, repeating the draw as mode requires. It
 * then deals symbol kinds over fifteen fixed positions: five kinds on a win, four on a loss. A
 * per-card shuffle maps each kind to a drawable, and shuffleArray provides both shuffles. Prize,
 * shown amount and the result are static, so getPrizeValue returns the latest build's prize for
 * all instances.
 */
package com.fendefen.guaguahappy.cardview;

import android.content.Context;
import android.graphics.Color;

import com.fendefen.guaguahappy.R;

import util.RandomSource;

import model.CardItem;
import model.ScratchResult;
import config.DensityScale;

public class Card_Tsumy_Bunny extends CardBase{
    public static int cardPrice =  1000;
    public static int cardWidth = 222;
    public static int titleResId = R.string.Tsumy_Bunny;
    public static int subtitleResId = R.string.Eightteen;
    public static int prizeResId = R.drawable.imgscratch226;
    public static int altImageResId = R.drawable.imgcutscratch226;
    public static int iconResId = R.drawable.imgcoverscratch226;
    /**
     * prize is the payout, 0 on a loss. prizeAmount is the figure printed on the card, which can
     * be non-zero on a loss. Both are static and overwritten by each build.
     */
    private static int prize;
    private static int prizeAmount;
    private static ScratchResult scratchCard;
    private static int[] playerNumbers ;


    /**
     * Each row is {amount, weight}, and rows are checked in order. The weights total 66,744,772 of
     * the 115,000,000 draw range, so about 58% of draws win and any draw at or above 66,744,772
     * loses.
     */
    private static final int[][] prizeTable = {
            {500, 30_000_000}, {800, 15_000_000}, {2000, 8_500_000},
            {3000, 5_500_000}, {5000, 3_500_000}, {6000, 2_500_000},
            {8000, 1_500_000}, {20000, 80_000}, {30000, 50_000},
            {50000, 30_000}, {60000, 25_000}, {80000, 20_000},
            {200000, 12_000}, {300000, 10_000}, {500000, 8_000},
            {600000, 5_000}, {800000, 2_000}, {2000000, 1_000},
            {3000000, 800}, {5000000, 500}, {6000000, 200},
            {8000000, 100}, {20000000, 50}, {30000000, 35},
            {50000000, 25}, {60000000, 20}, {80000000, 15},
            {100000000, 10}, {300000000, 8}, {500000000, 6},
            {1000000000, 3}
    };

    public static ScratchResult buildCard(Context context,int mode){
        playerNumbers = new int[15];
        int number;
        int attempts = 0;
        boolean win;

        // Sets the shown amount for a losing card, since the loop overwrites prizeAmount only on a
        // win. Under mode 2, a win that is redrawn into a loss leaves that win's amount showing
        // instead.
        prizeAmount = randomPrizeAmount();
        // first draw is discarded
        number= RandomSource.random.nextInt(115000000);


        // mode 1 redraws until a win, 2 until a loss, 3 redraws a loss up to three draws in all
        do {
            // Any mode other than 1, 2 or 3 makes exactly one pass.
            attempts++;
            number = RandomSource.random.nextInt(115_000_000);
            // Both are reset on every pass, so a redraw that loses does not keep an earlier prize.
            prize = 0;
            win = false;
            int cumulative = 0;
            for (int[] tier : prizeTable) {
                // Walks the running total. For example, a draw of 40,000,000 passes the first tier
                // (30,000,000) and stops at the second (45,000,000), giving 800.
                cumulative += tier[1];
                if (number < cumulative) {
                    prizeAmount = prize = tier[0];
                    win = true;
                    break;
                }
            }
        } while ( mode != 0 && (mode == 1 && !win || mode == 2 && win) || !win && attempts < 3 && mode == 3 );

        // Values 0..14 taken mod 5 give each of five kinds exactly three times. Taken mod 4 they
        // give kinds 0, 1 and 2 four times each and kind 3 three times, and kind 4 never appears.
        // The shuffle only decides which position gets which kind.
        int[] symbols = {0,1,2,3,4,5,6,7,8,9,10,11,12,13,14};
        int[] shuffledSymbols = shuffleArray(symbols);
        for(int i=0 ; i < 15 ; i++) {
            if (win) {
                playerNumbers[i] = shuffledSymbols[i] % 5;
            }
            else {
                playerNumbers[i] = shuffledSymbols[i] % 4;
            }
        }

        //Populate scratchCard
        scratchCard = new ScratchResult();

        //Create scratchPanes
        float[] textSizes = {10 * DensityScale.density};
        // Random kind-to-drawable mapping, so no kind has a fixed image from card to card.
        int[] shuffledOrder = shuffleArray(new int[]{0,1,2,3,4});

        // Fifteen fixed positions in dp, scaled by the density; pane i always uses position i.
        float[] paneX = {88 * DensityScale.density,     60 * DensityScale.density,     110* DensityScale.density,     20* DensityScale.density,      52* DensityScale.density,
                88* DensityScale.density,     120* DensityScale.density,    155* DensityScale.density,  36* DensityScale.density,
                68* DensityScale.density,     102* DensityScale.density,    133* DensityScale.density,  52* DensityScale.density,
                88* DensityScale.density,     117* DensityScale.density };

        float[] paneY = {43 * DensityScale.density,     65 * DensityScale.density,     65 * DensityScale.density,     100* DensityScale.density,     97* DensityScale.density,
                97* DensityScale.density,    97* DensityScale.density,     100* DensityScale.density,   134* DensityScale.density,
                132* DensityScale.density,    132* DensityScale.density,   134* DensityScale.density,   170* DensityScale.density,
                168* DensityScale.density,    170* DensityScale.density };

        float[] x=  {80 * DensityScale.density};
        float[] y=  {19 * DensityScale.density};

        int[] drawables =  {R.drawable.tsumy_bunny_symbol1, R.drawable.tsumy_bunny_symbol2, R.drawable.tsumy_symbol1, R.drawable.tsumy_symbol2, R.drawable.tsumy_symbol3};

        //create 15 symbol panes
        for(int i=0 ; i < 15; i++ ) {
            // Each symbol pane passes its drawable id as a decimal string together with a true
            // flag. Its first argument is always false.
            scratchCard.items.add(new CardItem(false,
                    1,
                    new boolean[] {true},
                    new float[] {paneX[i]},
                    new float[] {paneY[i]},
                    new String[] {String.valueOf(drawables[shuffledOrder[playerNumbers[i]]])},
                    textSizes,
                    new int []{Color.BLACK}));
        }


        // The prize pane sits at (80, 19) dp and carries the win flag. On a loss it still prints
        // prizeAmount while prize stays 0.
        scratchCard.items.add(new CardItem(win,
                1,
                new float[] {x[0]},
                new float[] {y[0]},
                new String[] {String.format("$%,d",prizeAmount)},
                textSizes,
                new int[]{Color.BLACK}));
        scratchCard.setWinning(win);
        scratchCard.setPrize(prize);
        return scratchCard;
    }

    /**
     * Uniform pick among 27 amounts, which are the first 27 tier amounts of prizeTable; the four
     * largest tiers are left out.
     */
    private static int randomPrizeAmount() {
        int[] possibleAmounts = new int[]{500, 800, 2_000, 3_000, 5_000, 6_000, 8_000, 20_000, 30_000, 50_000, 60_000, 80_000, 200_000, 300_000, 500_000, 600_000, 800_000, 2_000_000, 3_000_000, 5_000_000, 6_000_000, 8_000_000, 20_000_000, 30_000_000, 50_000_000, 60_000_000, 80_000_000};
        int index = RandomSource.random.nextInt(possibleAmounts.length);
        return possibleAmounts[index];

    }

    /**
     * Fisher–Yates shuffle done in place. The array passed in is itself reordered and returned, so
     * callers pass a fresh array literal each time.
     */
    private static int[] shuffleArray(int[] arr){
        int[] array = arr;
        for(int i = array.length-1 ; i >0 ; i--) {
            int  tempIndex = RandomSource.random.nextInt(i+1);
            int temp = array[tempIndex];
            array[tempIndex] = array[i];
            array[i] = temp;
        }
        return array;
    }

    @Override
    public ScratchResult createResult(Context context, int mode) {
        return buildCard(context, mode);
    }

    @Override
    public int getPathWidth() {
        return 15;
    }

    @Override
    public int getPrice() {
        return cardPrice;
    }

    /**
     * Returns the static prize of the latest build on any instance, which is 0 after a loss.
     */
    @Override
    public int getPrizeValue() {
        return prize;
    }

    @Override
    public int getCardWidth() {
        return cardWidth;
    }

    @Override
    public int getScratchResId() {
        return altImageResId;
    }

    @Override
    public int getDescription() {
        return subtitleResId;
    }

    @Override
    public int getTitleRes() {
        return titleResId;
    }

    @Override
    public int getCoverResId() {
        return prizeResId;
    }

    @Override
    public int getIconRes() {
        return iconResId;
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
