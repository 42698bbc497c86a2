/*
 * Builds a random card of fifteen symbol panes plus one prize pane. buildCard draws a number,
 * looks it up in a weighted tier table to decide win or loss, and repeats the draw as mode
 * requires. It then shuffles symbol kinds over fifteen fixed positions and prints the amount. A
 * second shuffle maps kinds to drawables per card. The prize, shown amount and result are static
 * fields, so getPrizeValue returns the latest build's prize, shared by all instances.
 */
package com.fendefen.guaguahappy.cardview;

import android.content.Context;
import android.graphics.Color;

import com.fendefen.guaguahappy.R;

import util.RandomSource;

import model.CardItem;
import model.ScratchResult;
import config.DensityScale;

public class Card_Tsumy_Lilyberry extends CardBase{
    public static int cardPrice =  1000;
    /**
     * Public, non-final static settings that the getters below return as they currently stand.
     */
    public static int cardWidth = 169;
    public static int titleResId = R.string.Tsumy_Lillyberry;
    public static int subtitleResId = 2131820639;
    public static int prizeResId = R.drawable.imgscratch169;
    public static int altImageResId = R.drawable.imgcutscratch169;
    public static int iconResId = R.drawable.imgcoverscratch169;
    /**
     * prizeAmount is what the card prints, and prize is what it pays (0 on a loss). Both are
     * static and replaced by every build.
     */
    private static int prizeAmount;
    private static int prize;
    private static int[] playerNumbers ;
    private static ScratchResult scratchCard;



    /**
     * Rows are {amount, weight}, checked top to bottom against a running total. The weights add up
     * to 66,744,772, so of the 115,000,000 possible draws about 58% win and every draw from
     * 66,744,772 up loses.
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



    public static ScratchResult buildCard(Context context, int mode) {
        playerNumbers = new int[15];
        int number = 0;
        int attempts = 0;
        boolean win;
        // Cleared here and again on every loop pass, so a losing draw always leaves prize at 0.
        prize = 0;

        // This random amount is what a losing card prints, since only a win overwrites
        // prizeAmount. In mode 2, though, a win that gets redrawn leaves its own amount in place.
        prizeAmount = randomPrizeAmount();
        // first draw is discarded
        number= RandomSource.random.nextInt(115000000);

        // mode 1 redraws until a win, 2 until a loss, 3 redraws a loss up to three draws in all
        do {
            // With any mode outside 1, 2 and 3 the loop body runs once.
            attempts++;
            number = RandomSource.random.nextInt(115_000_000);
            prize = 0;
            win = false;
            int cumulative = 0;
            for (int[] tier : prizeTable) {
                // For example, a draw of 60,000,000 passes 30M, 45M and 53.5M and stops at 59M +
                // 3.5M = 62,500,000, giving 5000.
                cumulative += tier[1];
                if (number < cumulative) {
                    prizeAmount = prize = tier[0];
                    win = true;
                    break;
                }
            }
        } while ( mode != 0 && (mode == 1 && !win || mode == 2 && win) || !win && attempts < 3 && mode == 3 );

        // On a win, mod 5 gives each of five kinds three panes. On a loss, mod 4 gives kinds 0, 1
        // and 2 four panes each and kind 3 three panes, so kind 4 never appears.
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
        // Shuffled mapping from symbol kind to one of the five drawables, chosen anew for each
        // card.
        int[] shuffledOrder = shuffleArray(new int[]{0,1,2,3,4});

        // Fifteen fixed pane positions in dp, scaled by the density; pane i takes position i.
        float[] paneX = {75 * DensityScale.density,     55 * DensityScale.density,     95* DensityScale.density,     10* DensityScale.density,      42* DensityScale.density,
                75* DensityScale.density,     107* DensityScale.density,    135* DensityScale.density,  26* DensityScale.density,
                58* DensityScale.density,     92* DensityScale.density,    123* DensityScale.density,  42* DensityScale.density,
                75* DensityScale.density,     107* DensityScale.density };

        float[] paneY = {133 * DensityScale.density,     155 * DensityScale.density,     155 * DensityScale.density,     180* DensityScale.density,     177* DensityScale.density,
                180* DensityScale.density,    177* DensityScale.density,     180* DensityScale.density,   204* DensityScale.density,
                204* DensityScale.density,    204* DensityScale.density,   204* DensityScale.density,   228* DensityScale.density,
                230* DensityScale.density,    228* DensityScale.density };

        float[] x=  {70 * DensityScale.density};
        float[] y=  {55 * DensityScale.density};
        int[] drawables =  {R.drawable.tsumy_lilyberry_symbol1, R.drawable.tsumy_lilyberry_symbol2, R.drawable.tsumy_lilyberry_symbol3, R.drawable.tsumy_lilyberry_symbol4, R.drawable.tsumy_lilyberry_symbol5};

//create 15 symbol panes

        for(int i=0 ; i < 15; i++ ) {
            // The drawable id goes in as a decimal string with a true flag. These panes always
            // pass false as the first argument.
            scratchCard.items.add(new CardItem(false,
                    1,
                    new boolean[] {true},
                    new float[] {paneX[i]},
                    new float[] {paneY[i]},
                    new String[] {String.valueOf(drawables[shuffledOrder[playerNumbers[i]]])},
                    textSizes,
                    new int []{Color.BLACK}));
        }


        // The amount pane sits at (70, 55) dp with the win flag. A losing card still shows
        // prizeAmount here, though prize is 0.
        scratchCard.items.add(new CardItem(win,
                1,
                new float[] {x[0]},
                new float[] {y[0]},
                new String[] {String.format("$%,d", prizeAmount)},
                textSizes,
                new int[]{Color.BLACK}));
        scratchCard.setWinning(win);
        scratchCard.setPrize(prize);
        return scratchCard;


    }



    /**
     * Uniform pick over 27 amounts that match the first 27 tiers of prizeTable; the four largest
     * tier amounts are not in the list.
     */
    private static int randomPrizeAmount() {
        int[] possibleAmounts = new int[]{500, 800, 2_000, 3_000, 5_000, 6_000, 8_000, 20_000, 30_000, 50_000, 60_000, 80_000, 200_000, 300_000, 500_000, 600_000, 800_000, 2_000_000, 3_000_000, 5_000_000, 6_000_000, 8_000_000, 20_000_000, 30_000_000, 50_000_000, 60_000_000, 80_000_000};
        int index = RandomSource.random.nextInt(possibleAmounts.length);
        return possibleAmounts[index];

    }

    /**
     * Fisher–Yates in place: each step swaps index i with a uniform index in 0..i. The same array
     * comes back, not a copy, so the argument is modified.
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
    /**
     * Calls the static builder, so all instances share one latest result and prize.
     */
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
     * Prize from the most recent build on any instance; it is 0 after a loss or before any build.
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
        return R.drawable.tsumy_lilyberry_background;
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
