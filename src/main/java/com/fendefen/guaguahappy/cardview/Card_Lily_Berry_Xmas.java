/*
 * Builds the content of one scratch card: it draws a prize from a weighted table, splits a winning
 * prize across three play rows, fills the other rows with non-matching values, and places text and
 * image items at density-scaled positions in a ScratchResult. buildCard does all of this work, and
 * createResult simply forwards to it. The remaining overrides return fixed resource ids, the price
 * and the width. prizeValue and result are static, so every instance shares them and they hold the
 * outcome of the most recent build from any instance.
 */
package com.fendefen.guaguahappy.cardview;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import com.fendefen.guaguahappy.R;

import config.DensityScale;
import model.CardItem;
import model.ScratchResult;
import util.RandomSource;

/**
 * Card generation is entirely static here; the instance overrides only expose static fields or
 * forward to buildCard.
 */
public class Card_Lily_Berry_Xmas extends CardBase {
    /**
     * getPrice returns this value. It equals the smallest prize in prizeTable, so the lowest win
     * pays back exactly the price of the card.
     */
    public static int cardPrice = 6000;
    public static int width = 187;
    public static int titleRes = R.string.textbtn_lily_berry_xmas;
    public static int subtitleRes = R.string.subtitle_lily_berry;
    public static int backgroundRes = R.drawable.portrait_lily_berry_xmas;
    public static int frontRes = R.drawable.portrait_lily_berry_xmas_front;
    public static int coverRes = R.drawable.portrait_lily_berry_xmas_cover;
    /**
     * The payout of the last built card. buildCard sets it to 0 at the start and after every draw,
     * sets it again inside each prize case, and getPrizeValue reads it afterwards.
     */
    private static int prizeValue=0;
    /**
     * Replaced with a new object on every buildCard call, so it always refers to the most recent
     * card.
     */
    private static ScratchResult result=null;

    /**
     * Index 0 is the winning symbol for the second row. A losing second row picks only from
     * indexes 1 to 4.
     */
    private static int[] symbolRes = {R.drawable.sym_lily_berry_symbol_1,
            R.drawable.sym_lily_berry_symbol_2,
            R.drawable.sym_lily_berry_symbol_3,
            R.drawable.sym_lily_berry_symbol_4,
            R.drawable.sym_lily_berry_symbol_5
    };
    /**
     * The third row wins when both player slots show the same entry from this array.
     */
    private static int[] playerRes = {R.drawable.sym_lily_berry_char_jingle,
            R.drawable.sym_lily_berry_char_rolly,
            R.drawable.sym_lily_berry_char_jingle2,
            R.drawable.sym_lily_berry_char_jingle_smile};

    //table of prize to prize pro.
    private static final int[][] prizeTable = new int[][]{
            {6000, 20000},
            {10000, 10000},
            {20000, 5000},
            {50000, 2000},
            {80000, 1000},
            {100000, 500},
            {150000, 300},
            {200000, 100},
            {500000, 50},
            {1000000, 10},
            {20000000, 2},
            {100000000, 1}};

    /**
     * Returns the card and also leaves its payout in prizeValue. mode 1 forces a win, mode 2
     * forces a loss, and mode 3 allows up to three draws while the card keeps losing. mode 0, or
     * any other value, draws only once.
     */
    public static ScratchResult buildCard(Context context, int mode) {
        boolean win = false; //assuming losing in start
        int prizeAmount=1000;
        prizeValue = 0;

        // prizeTable weights are counted out of this total. They add up to 38963, so a single draw
        // wins 38963 times in 100000, about 39%. Any draw of 38963 or more passes every row and
        // the card loses.
        int totalProbablity = 100000;
        int random = RandomSource.random.nextInt(totalProbablity);
        int probTemp = 0;
        int countTries = 0;

        // type 1 forces a winning card, type 2 a losing one, type 3 retries a losing draw up to 3 times
        do {
            // Counts draws only for the mode 3 limit. With mode 3 the card can still lose after
            // three draws.
            countTries++;

            random=RandomSource.random.nextInt(totalProbablity);

            win=false;
            probTemp = 0;
            // Clears the earlier result so that a losing redraw does not keep the prize from a
            // previous winning draw.
            prizeValue=0; //reset
            // Walks the cumulative weights. For example, a draw of 25000 is not below 20000 but is
            // below 30000, so the prize is 10000. A draw of 38962 reaches only the last row, whose
            // running total is 38963, and wins 100000000.
            for (int i = 0; i < prizeTable.length; i++) {
                probTemp += prizeTable[i][1];
                if (random < probTemp) {
                    win = true;
                    prizeAmount = prizeTable[i][0];
                    prizeValue=prizeAmount;
                    break;
                }
            }
        } while ((mode != 0 && ((mode == 1 && !win) || (mode == 2 && win)))
                || (!win && countTries < 3 && mode == 3));

        ////////////////////////////////
        //assign prizes for each row
        //each row prize can be different

        int pattern = RandomSource.random.nextInt(3); //load predefined pattern

        // One displayed prize per row. Row 0 is the digit-sum game, row 1 is the symbol game and
        // row 2 is the player-pair game.
        int[] prize = new int[3];
        // A true entry marks a winning row. Later steps use it to build that row's matching
        // display, and it is passed as the first CardItem argument for that row's items.
        boolean[] prizeFixed=new boolean[3];

        // In every case below, the prizes on the fixed rows add up exactly to prizeAmount. For
        // example, 80000 with pattern 0 gives 20000+30000+30000, and with pattern 1 gives
        // 50000+30000. Rows that are not fixed get random prizes later.
        if (win) {
            // There is one case for each amount in prizeTable, so every winning draw reaches a
            // case.
            switch (prizeAmount) {
                case 6000:
                    if(pattern==0){
                        prize[0]=2000;
                        prize[1]=2000;
                        prize[2]=2000;
                        prizeFixed[0]=true;
                        prizeFixed[1]=true;
                        prizeFixed[2]=true;
                    } else if(pattern==1) {
                        // prizeValue still holds the drawn amount here, so the whole 6000 goes on
                        // row 0.
                        prize[0] = prizeValue;
                        prizeFixed[0]=true;
                    } else if(pattern==2) {
                        prize[1] = 5000;
                        prize[2] = 1000;
                        prizeFixed[1]=true;
                        prizeFixed[2]=true;
                    }
                    // Sets the same amount that the draw loop already stored.
                    prizeValue=6000;
                    break;
                case 10000:
                    if(pattern==0){
                        prize[0]=5000;
                        prize[1]=3000;
                        prize[2]=2000;
                        prizeFixed[0]=true;
                        prizeFixed[1]=true;
                        prizeFixed[2]=true;
                    } else if(pattern==1) {
                        prize[0] = prizeValue;
                        prizeFixed[0]=true;
                    } else if(pattern==2) {
                        prize[1] = 5000;
                        prize[2] = 5000;
                        prizeFixed[1]=true;
                        prizeFixed[2]=true;
                    }
                    prizeValue=10000;
                    break;
                case 20000: //20k
                    if(pattern==0){
                        prize[0]=10000;
                        prize[1]=8000;
                        prize[2]=2000;
                        prizeFixed[0]=true;
                        prizeFixed[1]=true;
                        prizeFixed[2]=true;
                    } else if(pattern==1) {
                        prize[0] = prizeValue;
                        prizeFixed[0]=true;
                    } else if(pattern==2) {
                        prize[1] = 10000;
                        prize[2] = 10000;
                        prizeFixed[1]=true;
                        prizeFixed[2]=true;
                    }
                    prizeValue=20000;
                    break;
                case 50000: //50k
                    if(pattern==0){
                        prize[0]=20000;
                        prize[1]=20000;
                        prize[2]=10000;
                        prizeFixed[0]=true;
                        prizeFixed[1]=true;
                        prizeFixed[2]=true;
                    } else if(pattern==1) {
                        prize[0] = prizeValue;
                        prizeFixed[0]=true;
                    } else if(pattern==2) {
                        prize[1] = 30000;
                        prize[2] = 20000;
                        prizeFixed[1]=true;
                        prizeFixed[2]=true;
                    }
                    prizeValue=50000;
                    break;
                case 80000://80k
                    if(pattern==0){
                        prize[0]=20000;
                        prize[1]=30000;
                        prize[2]=30000;
                        prizeFixed[0]=true;
                        prizeFixed[1]=true;
                        prizeFixed[2]=true;
                    } else if(pattern==1) {
                        prize[0] = 50000;
                        prize[1] = 30000;
                        prizeFixed[0]=true;
                        prizeFixed[1]=true;
                    } else if(pattern==2) {
                        prize[2] = 80000;
                        prizeFixed[2]=true;
                    }
                    prizeValue=80000;
                    break;
                case 100000: //100k
                    if(pattern==0){
                        prize[0]=50000;
                        prize[1]=30000;
                        prize[2]=20000;
                        prizeFixed[0]=true;
                        prizeFixed[1]=true;
                        prizeFixed[2]=true;
                    } else if(pattern==1) {
                        prize[0] = 50000;
                        prize[2] = 50000;
                        prizeFixed[0]=true;
                        prizeFixed[2]=true;
                    } else if(pattern==2) {
                        prize[1] = 100000;
                        prizeFixed[1]=true;
                    }
                    prizeValue=100000;
                    break;
                case 150000: //150k
                    if(pattern==0){
                        prize[0]=50000;
                        prize[1]=50000;
                        prize[2]=50000;
                        prizeFixed[0]=true;
                        prizeFixed[1]=true;
                        prizeFixed[2]=true;
                    } else if(pattern==1) {
                        prize[1] = 50000;
                        prize[2] = 100000;
                        prizeFixed[1]=true;
                        prizeFixed[2]=true;
                    } else if(pattern==2) {
                        prize[0] = 150000;
                        prizeFixed[0]=true;
                    }
                    prizeValue=150000;
                    break;
                case 200000: //200k
                    if(pattern==0){ //pattern 1
                        prize[0]=100000;
                        prize[1]=80000;
                        prize[2]=20000;
                        prizeFixed[0]=true;
                        prizeFixed[1]=true;
                        prizeFixed[2]=true;
                    } else if(pattern==1) { //patter2
                        prize[0] = 200000;
                        prizeFixed[0]=true;
                    } else if(pattern==2) { //pattern 3
                        prize[1] = 50000;
                        prize[2] = 150000;
                        prizeFixed[1]=true;
                        prizeFixed[2]=true;
                    }
                    prizeValue=200000;
                    break;
                case 500000: //500k
                    if(pattern==0){
                        prize[0]=300000;
                        prize[1]=100000;
                        prize[2]=100000;
                        prizeFixed[0]=true;
                        prizeFixed[1]=true;
                        prizeFixed[2]=true;
                    } else if(pattern==1) {
                        prize[0] = 500000;
                        prizeFixed[0]=true;
                    } else if(pattern==2) {
                        prize[1] = 300000;
                        prize[2] = 200000;
                        prizeFixed[1]=true;
                        prizeFixed[2]=true;
                    }
                    prizeValue=500000;
                    break;
                case 1000000: //1M
                    if(pattern==0){
                        prize[0]=500000;
                        prize[1]=300000;
                        prize[2]=200000;
                        prizeFixed[0]=true;
                        prizeFixed[1]=true;
                        prizeFixed[2]=true;
                    } else if(pattern==1) {
                        prize[0] = 1000000;
                        prizeFixed[0]=true;
                    } else if(pattern==2) {
                        prize[1] = 1000000;
                        prizeFixed[1]=true;
                    }
                    prizeValue=1000000;
                    break;
                case 20000000://20M
                    if(pattern==0){
                        prize[0]=10000000;
                        prize[1]=5000000;
                        prize[2]=5000000;
                        prizeFixed[0]=true;
                        prizeFixed[1]=true;
                        prizeFixed[2]=true;
                    } else if(pattern==1) {
                        prize[0] = 20000000;
                        prizeFixed[0]=true;
                    }
                    else if(pattern==2) {
                        prize[1] = 10000000;
                        prize[2] = 10000000;
                        prizeFixed[1]=true;
                        prizeFixed[2]=true;
                    }
                    prizeValue=20000000;
                    break;
                // The top prize is always on a single row, and the pattern only chooses which row.
                case 100000000:
                    if(pattern==0){
                        prize[0]=100000000;
                        prizeFixed[0]=true;
                    } else if(pattern==1) {
                        prize[1] = 100000000;
                        prizeFixed[1]=true;
                    }
                    else if(pattern==2) {
                        prize[2] = 100000000;
                        prizeFixed[2]=true;
                    }
                    prizeValue=100000000;
                    break;
            }
        } else {
            // On a loss every prizeFixed entry stays false, so all three rows get random prizes
            // and non-matching displays.
            prizeValue = 0;
        }

        //random prize for rows
        for (int r = 0; r < 3; r++) {
            if (!prizeFixed[r]) {
                // Shows a value from randomPrize on a row that does not win.
                prize[r] = randomPrize();
            }
        }

        //assign random number for 10 columns
        /////////////////////////////////////////////////////////////////////////////
        int[] value = new int[11];
        // Ten digits, each from 0 to 9, so the sum ranges from 0 to 90. value[0] is left out of
        // the sum and is set below.
        int sum = 0;
        for (int i = 0; i < value.length; i++) {
            if (i == 0)
                continue;

            value[i] = RandomSource.random.nextInt(10);
            sum += value[i];
        }

        // Row 0 wins when the shown total equals the sum of the ten digits.
        if (prizeFixed[0])
            value[0] = sum;
        else { //not fixed
            while (true) {
                // The offset runs from -3 to +3. Zero is rejected and drawn again, so a losing
                // total is always near the sum but never equal to it. For example, a sum of 42
                // gives a value from 39 to 45 other than 42.
                value[0] = sum - 3 + RandomSource.random.nextInt(7);
                if(value[0]!=sum){
                    break;
                }
            }
        }

        ///////////////////////////////////////////////////////////////////////////////////////////
        //generate random symbols
        Log.d("TEST","G1");

        int indexSymbolRand;
        // The winning second row always shows symbolRes[0].
        if (prizeFixed[1]) {
            indexSymbolRand=0;
        } else {
            // nextInt(4) gives 0 to 3, and the +1 moves this to 1 to 4, so a losing row never
            // shows the winning symbol.
            indexSymbolRand = 1+RandomSource.random.nextInt(symbolRes.length - 1);
        }

        Log.d("TEST","G2");

        // The first player is drawn freely. Only the second slot decides whether the third row
        // matches.
        int indexPlayerRand1 = RandomSource.random.nextInt(playerRes.length);

        int indexPlayerRand2 = 0;
        // A win copies the first player. A loss draws again until the index differs, which ends
        // because there are four entries.
        if (prizeFixed[2]) {
            indexPlayerRand2 = indexPlayerRand1;
        } else {
            while (true) {
                indexPlayerRand2 = RandomSource.random.nextInt(playerRes.length);
                if (indexPlayerRand2 != indexPlayerRand1) {
                    break;
                }
            }
        }
        Log.d("TEST","G3");


        //generate card box
        result = new ScratchResult();

        // Every position and text size is multiplied by this density scale. After the ten digits,
        // the items are added in this order: the total, the row 0 prize, the symbol image, the row
        // 1 prize, the two player images and the row 2 prize.
        float density= DensityScale.density;

        // A single size array is shared by all ten digit items.
        float[] digitSizes = { 11*density };

        // Entry k holds the x position of digit cell k+1, because value[0] is the total and is
        // placed separately.
        float[] digitXs = { 65*density, 99*density, 73*density,
                127*density, 103*density, 64*density,
                40*density, 79*density, 114*density,
                46*density
        };

        float[] digitYs = { 120*density, 135*density, 149*density,
                152*density, 174*density, 179*density,
                199*density, 203*density, 203*density,
                231*density
        };

        // Cell i sits at digitXs[i-1], digitYs[i-1]; all ten share the single-element text size array digitSizes.
        for(int i=1;i<11;i++){
            // Digit cells are always flagged false. The row 0 flag goes on the total and on the
            // row 0 prize instead. Image items pass the drawable id as a decimal string, with size
            // and color 0. Prize text gets a smaller size and a shifted x at 1,000,000 or more on
            // row 0, and at 10,000,000 or more on the other rows. For example, "$1,000,000" on row
            // 0 uses size 7 instead of 9.
            result.items.add(new CardItem(false, 1,
                    new float[] { digitXs[i-1]},
                    new float[] { digitYs[i-1]},
                    new String[] { String.valueOf(value[i]) },
                    digitSizes, new int[] { Color.BLACK }));
        }

        //column sum at right
        result.items.add(new CardItem(prizeFixed[0], 1,
                new float[] { 88*density },
                new float[] { 78*density },
                new String[] { String.valueOf(value[0])},
                new float[] { 11*density }, new int[] { Color.BLACK }));

        //prize of row 1
        result.items.add(new CardItem(prizeFixed[0], 1,
                new float[] { prize[0] < 1000000 ? 78*density : 74*density },
                new float[] { 256*density },
                new String[] { String.format("$%,d", prize[0]) },
                new float[] { prize[0] < 1000000 ? 9*density : 7*density }, new int[] { Color.BLACK }));

        //symbol card
        result.items.add(new CardItem(false, 1,
                new boolean[]{true},
                new float[] { 118*density },
                new float[] { 69*density},
                new String[] { String.valueOf(symbolRes[indexSymbolRand]) },
                new float[]{0}, new int[]{0} ));

        //row sum
        result.items.add(new CardItem(prizeFixed[1], 1,
                new float[] { prize[1] < 10000000 ? 32*density : 27*density },
                new float[] { 290*density },
                new String[] { String.format("$%,d", prize[1])},
                new float[] { prize[1] < 10000000 ? 9*density : 8*density }, new int[] { Color.BLACK }));

        //player card 1
        result.items.add(new CardItem(false, 1,
                new boolean[]{true},
                new float[] { 134*density },
                new float[] { 202*density},
                new String[] { String.valueOf(playerRes[indexPlayerRand1]) },
                new float[]{0}, new int[]{0} ));

        //player card 2
        result.items.add(new CardItem(false, 1,
                new boolean[]{true},
                new float[] { 105*density },
                new float[] { 281*density},
                new String[] { String.valueOf(playerRes[indexPlayerRand2]) },
                new float[]{0}, new int[]{0} ));

        //row sum
        result.items.add(new CardItem(prizeFixed[2], 1,
                new float[] { prize[2] < 10000000 ? 107*density : 100*density },
                new float[] { 279*density },
                new String[] { String.format("$%,d", prize[2])},
                new float[] { prize[2] < 10000000 ? 9*density : 8*density }, new int[] { Color.BLACK }));

        // On a loss the win flag is false and the prize is 0. On a win the prize is the full drawn
        // amount, not any single row's share.
        result.setWinning(win);
        result.setPrize(prizeValue);

        // Returns the shared static object that the next buildCard call will replace.
        return result;
    }

    /**
     * Picks uniformly from 15 amounts. The bound 15 in nextInt must match the array length.
     */
    private static int randomPrize()
    {
        //prize to generate
        final int[] prizePossible=new int[]{1000, 2000,3000,5000,6000,10000,20000,30000,50000,80000,100000,150000,200000,300000,500000};
        int index=RandomSource.random.nextInt(15);
        return prizePossible[index];
    }

    @Override
    public ScratchResult createResult(Context context, int mode) {
        // Forwards both arguments, so the card and the shared prizeValue come from the static
        // build.
        return buildCard(context, mode);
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
    public int getPathWidth() {
        return 10;
    }

    @Override
    public int getPrice() {
        // Returns the static cardPrice, 6000 unless that field is changed.
        return cardPrice;
    }

    @Override
    public int getFingerResId() {
        return R.drawable.potrait_lily_berry_nomal_xmas;
    }

    @Override
    public int getPrizeValue() {
        // Reads the static value, so it reports the last card built by any instance, not
        // necessarily this one.
        return prizeValue;
    }

    @Override
    public int getCardWidth() {
        return width;
    }

    @Override
    public int getScratchResId() {
        return frontRes;
    }

    @Override
    public int getDescription() {
        return subtitleRes;
    }

    @Override
    public int getTitleRes() {
        return titleRes;
    }

    @Override
    public int getCoverResId() {
        return backgroundRes;
    }

    @Override
    public int getIconRes() {
        return coverRes;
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
