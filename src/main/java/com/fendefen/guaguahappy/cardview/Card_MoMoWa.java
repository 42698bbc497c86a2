/*
 * Builds random scratch-card tickets for one card type and gives CardBase this card's price, width
 * and resource ids. createResult forwards to the static createTicket. That method draws a weighted
 * prize tier and splits the prize between seven number boxes and a bonus area. It then picks the
 * player's two numbers and lays every value out as CardItem entries at density-scaled positions.
 * All ticket state lives in static fields that each createTicket call overwrites, so getPrizeValue
 * reports whatever the latest call drew. The prize branches in createTicket repeat the running
 * totals of prizeTable, so a change to one needs the same change to the other.
 */
package com.fendefen.guaguahappy.cardview;

import android.content.Context;
import android.graphics.Color;

import com.fendefen.guaguahappy.R;

import util.RandomSource;
import model.CardItem;
import model.ScratchResult;
import config.DensityScale;

/**
 * Instances hold no state of their own; each getter returns a constant or one of the static fields
 * below.
 */
public class Card_MoMoWa extends CardBase {

    /**
     * Public and static, so these can be read without an instance; getPrice, getCardWidth and the
     * resource getters return these same values.
     */
    public static int cardPrice = 2009;
    public static int cardWidth = 248;
    public static int titleRes = R.string.title_momowa;
    public static int descRes = R.string.desc_momowa;
    public static int backgroundRes = R.drawable.momowa;
    public static int coverRes = R.drawable.cover_momowa;
    public static int scratchRes = R.drawable.scratch_momowa;


    /**
     * Rows are {prize, weight}. createTicket adds the weights in order and takes the first row
     * whose running total exceeds a draw in 0..899999. The weights sum to 368701, so about 41% of
     * draws win and the other 531299 values lose.
     */
    private static final int[][] prizeTable = {
            {1000, 100000}
            , {1500, 50000}
            , {2000, 100000}
            , {5000, 50000}
            , {10000, 50000}
            , {30000, 10000}
            , {50000, 5000}
            , {70000, 2500}
            , {100000, 1000}
            , {200000, 100}
            , {500000, 50}
            , {1000000, 20}
            , {2000000, 15}
            , {5000000, 10}
            , {10000000, 5}
            , {50000000, 1}
    };
    /**
     * These fields are shared by every instance. getPrizeValue returns the prize of the most recent
     * ticket built by any instance.
     */
    private static ScratchResult ticket;
    /**
     * Prize of the latest ticket: the tier amount on a win, 0 on a loss.
     */
    private static int prize;
    /**
     * The three arrays are allocated again on every createTicket call. winAmount is the part of
     * the prize paid through the bonus area. The two counts give how many bonus items go to the
     * redXs and blackXs coordinate sets.
     */
    private static int[] playerNumbers;
    private static int[] boxNumbers;
    private static int[] boxPrizes;
    private static int winAmount;
    private static int leftBoxCount;
    private static int rightBoxCount;

    @Override
    public ScratchResult createResult(Context context, int mode) {

        // Delegates to the static builder, so the result also lands in the shared static fields.
        return createTicket(context, mode);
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
        return R.drawable.bg_momo_wa;
    }

    @Override
    public int getPathWidth() {
        return 12;
    }

    /**
     * Returns the object also held in the static ticket field. mode steers only the redraw loop;
     * every later step runs once per call on the accepted draw.
     */
    public static ScratchResult createTicket(Context context, int mode) {
        // 票面9+bonus
        playerNumbers = new int[2];
        boxNumbers = new int[7];
        boxPrizes = new int[7];

        int i, r = RandomSource.random.nextInt(900000);
        int totalWeight = 0;
        int trials = 0;
        boolean isLucky = false;
        // Each pass draws r again and walks prizeTable. For example, r = 120000 passes the 100000
        // total and stops at 150000, giving prize 1500. Any r of 368701 or above leaves prize 0
        // and isLucky false.
        while (true) {
            trials++;
            r = RandomSource.random.nextInt(900000);
            totalWeight = 0;
            prize = 0;
            isLucky = false;
            for (i = 0; i < prizeTable.length; i++) {
                totalWeight += prizeTable[i][1];
                if (r < totalWeight) {
                    prize = prizeTable[i][0];
                    isLucky = true;
                    break;
                }
            }
            // mode 1 redraws until a win, 2 until a loss, 3 redraws a loss up to three draws in all
            if (mode == 1 && !isLucky) {
                continue;
            } else if (mode == 2 && isLucky) {
                continue;
            } else if (mode == 3 && !isLucky && trials < 3) {
                continue;
            }
            // Any other mode value accepts the first draw.
            break;
        }
        // s picks one of three box layouts for the tiers that pay through boxes; the 10000 to
        // 100000 tiers and the losing branch ignore it.
        int s = RandomSource.random.nextInt(3);
        // Number of leading boxPrizes entries that are winning boxes; it stays 0 for tiers paid
        // only through the bonus area.
        int winBoxes = 0;
        // The bounds here repeat prizeTable's running totals (100000, 150000, 250000 and so on),
        // so r selects the same tier the loop found. In every layout the first winBoxes prizes
        // plus winAmount add up to the tier; here that is 1000, 500+500, or 500 plus five 100s.
        if (r < 100000) {
            switch (s) {
                case 0:
                    boxPrizes[0] = 1000;
                    boxPrizes[1] = randomBoxPrize();
                    boxPrizes[2] = randomBoxPrize();
                    boxPrizes[3] = randomBoxPrize();
                    boxPrizes[4] = randomBoxPrize();
                    boxPrizes[5] = randomBoxPrize();
                    boxPrizes[6] = randomBoxPrize();

                    winAmount = 0;
                    winBoxes = 1;

                    break;
                case 1:
                    boxPrizes[0] = 500;
                    boxPrizes[1] = 500;
                    boxPrizes[2] = randomBoxPrize();
                    boxPrizes[3] = randomBoxPrize();
                    boxPrizes[4] = randomBoxPrize();
                    boxPrizes[5] = randomBoxPrize();
                    boxPrizes[6] = randomBoxPrize();

                    winAmount = 0;
                    winBoxes = 2;

                    break;
                case 2:
                    boxPrizes[0] = 500;
                    boxPrizes[1] = 100;
                    boxPrizes[2] = 100;
                    boxPrizes[3] = 100;
                    boxPrizes[4] = 100;
                    boxPrizes[5] = 100;
                    boxPrizes[6] = randomBoxPrize();

                    winAmount = 0;
                    winBoxes = 6;

                    break;
            }

            // prize is set again to the tier value, the same amount the table row gave.
            prize = 1000;
        }

        else if (r < 150000) {
            // 1500 is shown as 1000+500, three 500s, or 1000 plus five 100s.
            switch (s) {
                case 0:
                    boxPrizes[0] = 1000;
                    boxPrizes[1] = 500;
                    boxPrizes[2] = randomBoxPrize();
                    boxPrizes[3] = randomBoxPrize();
                    boxPrizes[4] = randomBoxPrize();
                    boxPrizes[5] = randomBoxPrize();
                    boxPrizes[6] = randomBoxPrize();

                    winAmount = 0;
                    winBoxes = 2;

                    break;
                case 1:
                    boxPrizes[0] = 500;
                    boxPrizes[1] = 500;
                    boxPrizes[2] = 500;
                    boxPrizes[3] = randomBoxPrize();
                    boxPrizes[4] = randomBoxPrize();
                    boxPrizes[5] = randomBoxPrize();
                    boxPrizes[6] = randomBoxPrize();

                    winAmount = 0;
                    winBoxes = 3;

                    break;
                case 2:
                    boxPrizes[0] = 1000;
                    boxPrizes[1] = 100;
                    boxPrizes[2] = 100;
                    boxPrizes[3] = 100;
                    boxPrizes[4] = 100;
                    boxPrizes[5] = 100;
                    boxPrizes[6] = randomBoxPrize();

                    winAmount = 0;
                    winBoxes = 6;
                    break;
            }

            prize = 1500;
        }

        else if (r < 250000) {
            // 2000 is shown as two 1000s, four 500s, or 1000 plus two 500s.
            switch (s) {
                case 0:
                    boxPrizes[0] = 1000;
                    boxPrizes[1] = 1000;
                    boxPrizes[2] = randomBoxPrize();
                    boxPrizes[3] = randomBoxPrize();
                    boxPrizes[4] = randomBoxPrize();
                    boxPrizes[5] = randomBoxPrize();
                    boxPrizes[6] = randomBoxPrize();

                    winAmount = 0;
                    winBoxes = 2;

                    break;
                case 1:
                    boxPrizes[0] = 500;
                    boxPrizes[1] = 500;
                    boxPrizes[2] = 500;
                    boxPrizes[3] = 500;
                    boxPrizes[4] = randomBoxPrize();
                    boxPrizes[5] = randomBoxPrize();
                    boxPrizes[6] = randomBoxPrize();

                    winAmount = 0;
                    winBoxes = 4;

                    break;
                case 2:
                    boxPrizes[0] = 1000;
                    boxPrizes[1] = 500;
                    boxPrizes[2] = 500;
                    boxPrizes[3] = randomBoxPrize();
                    boxPrizes[4] = randomBoxPrize();
                    boxPrizes[5] = randomBoxPrize();
                    boxPrizes[6] = randomBoxPrize();

                    winAmount = 0;
                    winBoxes = 3;

                    break;
            }

            prize = 2000;
        }

        else if (r < 300000) {
            // 5000 is shown as one 5000 box, five 1000s, or three 1000s plus four 500s, so that in
            // the last layout all seven boxes win.
            switch (s) {
                case 0:
                    boxPrizes[0] = 5000;
                    boxPrizes[1] = randomBoxPrize();
                    boxPrizes[2] = randomBoxPrize();
                    boxPrizes[3] = randomBoxPrize();
                    boxPrizes[4] = randomBoxPrize();
                    boxPrizes[5] = randomBoxPrize();
                    boxPrizes[6] = randomBoxPrize();

                    winAmount = 0;
                    winBoxes = 1;

                    break;
                case 1:
                    boxPrizes[0] = 1000;
                    boxPrizes[1] = 1000;
                    boxPrizes[2] = 1000;
                    boxPrizes[3] = 1000;
                    boxPrizes[4] = 1000;
                    boxPrizes[5] = randomBoxPrize();
                    boxPrizes[6] = randomBoxPrize();

                    winAmount = 0;
                    winBoxes = 5;

                    break;
                case 2:
                    boxPrizes[0] = 1000;
                    boxPrizes[1] = 1000;
                    boxPrizes[2] = 1000;
                    boxPrizes[3] = 500;
                    boxPrizes[4] = 500;
                    boxPrizes[5] = 500;
                    boxPrizes[6] = 500;

                    winAmount = 0;
                    winBoxes = 7;

                    break;
            }

            prize = 5000;
        }

        else if (r < 350000) {
            // Tiers from 10000 to 100000 show only filler boxes and pay the whole prize through
            // the bonus area, with winBoxes left at 0.
            for (i = 0; i < 7; i++)
                boxPrizes[i] = randomBoxPrize();

            winAmount = 10000;
            prize = 10000;
        }

        else if (r < 360000) {
            for (i = 0; i < 7; i++)
                boxPrizes[i] = randomBoxPrize();

            winAmount = 30000;
            prize = 30000;
        }

        else if (r < 365000) {
            for (i = 0; i < 7; i++)
                boxPrizes[i] = randomBoxPrize();

            winAmount = 50000;
            prize = 50000;
        }

        else if (r < 367500) {
            for (i = 0; i < 7; i++)
                boxPrizes[i] = randomBoxPrize();

            winAmount = 70000;
            prize = 70000;
        }

        else if (r < 368500) {
            for (i = 0; i < 7; i++)
                boxPrizes[i] = randomBoxPrize();

            winAmount = 100000;
            prize = 100000;
        }

        else if (r >= 368500 && r < 368600) {
            // From here on, boxes and bonus share the prize. Each layout makes 200000: two 50000
            // boxes plus 100000 bonus, 100000+50000 plus 50000 bonus, or three 50000s+20000 plus
            // 30000 bonus.
            switch (s) {
                case 0:
                    boxPrizes[0] = 50000;
                    boxPrizes[1] = 50000;
                    boxPrizes[2] = randomBoxPrize();
                    boxPrizes[3] = randomBoxPrize();
                    boxPrizes[4] = randomBoxPrize();
                    boxPrizes[5] = randomBoxPrize();
                    boxPrizes[6] = randomBoxPrize();

                    winAmount = 100000;
                    winBoxes = 2;

                    break;
                case 1:
                    boxPrizes[0] = 100000;
                    boxPrizes[1] = 50000;
                    boxPrizes[2] = randomBoxPrize();
                    boxPrizes[3] = randomBoxPrize();
                    boxPrizes[4] = randomBoxPrize();
                    boxPrizes[5] = randomBoxPrize();
                    boxPrizes[6] = randomBoxPrize();

                    winAmount = 50000;
                    winBoxes = 2;

                    break;
                case 2:
                    boxPrizes[0] = 50000;
                    boxPrizes[1] = 50000;
                    boxPrizes[2] = 50000;
                    boxPrizes[3] = 20000;
                    boxPrizes[4] = randomBoxPrize();
                    boxPrizes[5] = randomBoxPrize();
                    boxPrizes[6] = randomBoxPrize();

                    winAmount = 30000;
                    winBoxes = 4;

                    break;
            }

            prize = 200000;
        }

        else if (r >= 368600 && r < 368650) {
            // 500000 is four 100000s plus 100000 bonus, four 100000s+50000 plus 50000 bonus, or
            // four 100000s+50000+20000 plus 30000 bonus.
            switch (s) {
                case 0:
                    boxPrizes[0] = 100000;
                    boxPrizes[1] = 100000;
                    boxPrizes[2] = 100000;
                    boxPrizes[3] = 100000;
                    boxPrizes[4] = randomBoxPrize();
                    boxPrizes[5] = randomBoxPrize();
                    boxPrizes[6] = randomBoxPrize();

                    winAmount = 100000;
                    winBoxes = 4;

                    break;
                case 1:
                    boxPrizes[0] = 100000;
                    boxPrizes[1] = 100000;
                    boxPrizes[2] = 100000;
                    boxPrizes[3] = 100000;
                    boxPrizes[4] = 50000;
                    boxPrizes[5] = randomBoxPrize();
                    boxPrizes[6] = randomBoxPrize();

                    winAmount = 50000;
                    winBoxes = 5;

                    break;
                case 2:
                    boxPrizes[0] = 100000;
                    boxPrizes[1] = 100000;
                    boxPrizes[2] = 100000;
                    boxPrizes[3] = 100000;
                    boxPrizes[4] = 50000;
                    boxPrizes[5] = 20000;
                    boxPrizes[6] = randomBoxPrize();

                    winAmount = 30000;
                    winBoxes = 6;

                    break;
            }

            prize = 500000;
        }

        else if (r >= 368650 && r < 368670) {
            // 1000000 is one box, four 200000s+100000 plus 100000 bonus, or two 500000s.
            switch (s) {
                case 0:
                    boxPrizes[0] = 1000000;
                    boxPrizes[1] = randomBoxPrize();
                    boxPrizes[2] = randomBoxPrize();
                    boxPrizes[3] = randomBoxPrize();
                    boxPrizes[4] = randomBoxPrize();
                    boxPrizes[5] = randomBoxPrize();
                    boxPrizes[6] = randomBoxPrize();

                    winAmount = 0;
                    winBoxes = 1;

                    break;
                case 1:
                    boxPrizes[0] = 200000;
                    boxPrizes[1] = 200000;
                    boxPrizes[2] = 200000;
                    boxPrizes[3] = 200000;
                    boxPrizes[4] = 100000;
                    boxPrizes[5] = randomBoxPrize();
                    boxPrizes[6] = randomBoxPrize();

                    winAmount = 100000;
                    winBoxes = 5;

                    break;
                case 2:
                    boxPrizes[0] = 500000;
                    boxPrizes[1] = 500000;
                    boxPrizes[2] = randomBoxPrize();
                    boxPrizes[3] = randomBoxPrize();
                    boxPrizes[4] = randomBoxPrize();
                    boxPrizes[5] = randomBoxPrize();
                    boxPrizes[6] = randomBoxPrize();

                    winAmount = 0;
                    winBoxes = 2;

                    break;
            }

            prize = 1000000;
        }

        else if (r >= 368670 && r < 368685) {
            // 2000000 is paid through boxes only: one 2000000, two 1000000s or four 500000s.
            switch (s) {
                case 0:
                    boxPrizes[0] = 2000000;
                    boxPrizes[1] = randomBoxPrize();
                    boxPrizes[2] = randomBoxPrize();
                    boxPrizes[3] = randomBoxPrize();
                    boxPrizes[4] = randomBoxPrize();
                    boxPrizes[5] = randomBoxPrize();
                    boxPrizes[6] = randomBoxPrize();

                    winAmount = 0;
                    winBoxes = 1;

                    break;
                case 1:
                    boxPrizes[0] = 1000000;
                    boxPrizes[1] = 1000000;
                    boxPrizes[2] = randomBoxPrize();
                    boxPrizes[3] = randomBoxPrize();
                    boxPrizes[4] = randomBoxPrize();
                    boxPrizes[5] = randomBoxPrize();
                    boxPrizes[6] = randomBoxPrize();

                    winAmount = 0;
                    winBoxes = 2;

                    break;
                case 2:
                    boxPrizes[0] = 500000;
                    boxPrizes[1] = 500000;
                    boxPrizes[2] = 500000;
                    boxPrizes[3] = 500000;
                    boxPrizes[4] = randomBoxPrize();
                    boxPrizes[5] = randomBoxPrize();
                    boxPrizes[6] = randomBoxPrize();

                    winAmount = 0;
                    winBoxes = 4;

                    break;
            }

            prize = 2000000;
        }

        else if (r >= 368685 && r < 368695) {
            // 5000000 is one 5000000 box, five 1000000s, or two 2000000s+1000000.
            switch (s) {
                case 0:
                    boxPrizes[0] = 5000000;
                    boxPrizes[1] = randomBoxPrize();
                    boxPrizes[2] = randomBoxPrize();
                    boxPrizes[3] = randomBoxPrize();
                    boxPrizes[4] = randomBoxPrize();
                    boxPrizes[5] = randomBoxPrize();
                    boxPrizes[6] = randomBoxPrize();

                    winAmount = 0;
                    winBoxes = 1;

                    break;
                case 1:
                    boxPrizes[0] = 1000000;
                    boxPrizes[1] = 1000000;
                    boxPrizes[2] = 1000000;
                    boxPrizes[3] = 1000000;
                    boxPrizes[4] = 1000000;
                    boxPrizes[5] = randomBoxPrize();
                    boxPrizes[6] = randomBoxPrize();

                    winAmount = 0;
                    winBoxes = 5;

                    break;
                case 2:
                    boxPrizes[0] = 2000000;
                    boxPrizes[1] = 2000000;
                    boxPrizes[2] = 1000000;
                    boxPrizes[3] = randomBoxPrize();
                    boxPrizes[4] = randomBoxPrize();
                    boxPrizes[5] = randomBoxPrize();
                    boxPrizes[6] = randomBoxPrize();

                    winAmount = 0;
                    winBoxes = 3;

                    break;
            }

            prize = 5000000;
        }

        else if (r >= 368695 && r < 368700) {
            // 10000000 is one 10000000 box, two 5000000s or five 2000000s.
            switch (s) {
                case 0:
                    boxPrizes[0] = 10000000;
                    boxPrizes[1] = randomBoxPrize();
                    boxPrizes[2] = randomBoxPrize();
                    boxPrizes[3] = randomBoxPrize();
                    boxPrizes[4] = randomBoxPrize();
                    boxPrizes[5] = randomBoxPrize();
                    boxPrizes[6] = randomBoxPrize();

                    winAmount = 0;
                    winBoxes = 1;

                    break;
                case 1:
                    boxPrizes[0] = 5000000;
                    boxPrizes[1] = 5000000;
                    boxPrizes[2] = randomBoxPrize();
                    boxPrizes[3] = randomBoxPrize();
                    boxPrizes[4] = randomBoxPrize();
                    boxPrizes[5] = randomBoxPrize();
                    boxPrizes[6] = randomBoxPrize();

                    winAmount = 0;
                    winBoxes = 2;

                    break;
                case 2:
                    boxPrizes[0] = 2000000;
                    boxPrizes[1] = 2000000;
                    boxPrizes[2] = 2000000;
                    boxPrizes[3] = 2000000;
                    boxPrizes[4] = 2000000;
                    boxPrizes[5] = randomBoxPrize();
                    boxPrizes[6] = randomBoxPrize();

                    winAmount = 0;
                    winBoxes = 5;

                    break;
            }

            prize = 10000000;
        }

        else if (r >= 368700 && r < 368701) {
            // Only r = 368700 reaches this tier: one 50000000 box, five 10000000s, or two
            // 20000000s+10000000.
            switch (s) {
                case 0:
                    boxPrizes[0] = 50000000;
                    boxPrizes[1] = randomBoxPrize();
                    boxPrizes[2] = randomBoxPrize();
                    boxPrizes[3] = randomBoxPrize();
                    boxPrizes[4] = randomBoxPrize();
                    boxPrizes[5] = randomBoxPrize();
                    boxPrizes[6] = randomBoxPrize();

                    winAmount = 0;
                    winBoxes = 1;

                    break;
                case 1:
                    boxPrizes[0] = 10000000;
                    boxPrizes[1] = 10000000;
                    boxPrizes[2] = 10000000;
                    boxPrizes[3] = 10000000;
                    boxPrizes[4] = 10000000;
                    boxPrizes[5] = randomBoxPrize();
                    boxPrizes[6] = randomBoxPrize();

                    winAmount = 0;
                    winBoxes = 5;

                    break;
                case 2:
                    boxPrizes[0] = 20000000;
                    boxPrizes[1] = 20000000;
                    boxPrizes[2] = 10000000;
                    boxPrizes[3] = randomBoxPrize();
                    boxPrizes[4] = randomBoxPrize();
                    boxPrizes[5] = randomBoxPrize();
                    boxPrizes[6] = randomBoxPrize();

                    winAmount = 0;
                    winBoxes = 3;

                    break;
            }

            prize = 50000000;
        }

        else {
            // Losing draw: seven filler boxes, no bonus and prize 0.
            for (i = 0; i < 7; i++)
                boxPrizes[i] = randomBoxPrize();

            winAmount = 0;
            prize = 0;
            isLucky = false;
        }

        // Two distinct numbers in 1..30; the loop below redraws the second until it differs from
        // the first.
        playerNumbers[0] = RandomSource.random.nextInt(30) + 1;
        playerNumbers[1] = RandomSource.random.nextInt(30) + 1;

        while (playerNumbers[0] == playerNumbers[1])
            playerNumbers[1] = RandomSource.random.nextInt(30) + 1;

        // The first winBoxes boxes carry the player's numbers in turn; for example, winBoxes 3
        // gives p0, p1, p0. Every other box gets a number matching neither player number, so
        // filler boxes never match.
        for (i = 0; i < 7; i++) {
            if (i < winBoxes) {
                boxNumbers[i] = playerNumbers[i % 2];
            } else {
                boxNumbers[i] = RandomSource.random.nextInt(30) + 1;

                while (playerNumbers[0] == boxNumbers[i] || playerNumbers[1] == boxNumbers[i])
                    boxNumbers[i] = RandomSource.random.nextInt(30) + 1;
            }
        }

        // Sets the bonus item counts. On a win, each of the left+right items shows $10,000, and
        // their total times 10000 equals winAmount: 0+1, 1+2, 2+3, 3+4 and 4+6 give 10000 through
        // 100000. Every winAmount set above has a case here.
        switch (winAmount) {
            case 0: {
                // No bonus: left is 1..6 and right is one fewer, for example 4 and 3, and all of
                // them are drawn unmarked.
                leftBoxCount = RandomSource.random.nextInt(6) + 1;
                rightBoxCount = leftBoxCount - 1;

                break;
            }
            case 10000: {
                leftBoxCount = 0;
                rightBoxCount = 1;

                break;
            }
            case 30000: {
                leftBoxCount = 1;
                rightBoxCount = 2;

                break;
            }
            case 50000: {
                leftBoxCount = 2;
                rightBoxCount = 3;

                break;
            }
            case 70000: {
                leftBoxCount = 3;
                rightBoxCount = 4;

                break;
            }
            case 100000: {
                leftBoxCount = 4;
                // A right count of 6 uses every slot of seq2 and blackXs.
                rightBoxCount = 6;

                break;
            }
        }

        // ticket and scratchResult name the same object.
        ticket = new ScratchResult();
        ScratchResult scratchResult = ticket;

        // r is reused as the box counter in the loop below, so there it always equals i.
        r = 0;

        int[] colors = {Color.BLACK, Color.BLACK};
        float density = DensityScale.density;
        // Two text sizes, for the number and then the prize, converted from dp by
        // DensityScale.density.
        float[] bigSizes = {10.0F * density, density * 8.0F};

        // Random permutation of the seven box slots, so winning boxes land in random places on the
        // card.
        int[] seq1 = shuffle(new int[] {0, 1, 2, 3, 4, 5, 6});
        
        // Slot coordinates in dp. Each Y2 sits 7 dp below its Y1, so the prize prints under the
        // number.
        float[] boxXs = {85.0F * density, 75.0F * density, 80.0F * density, 164.0F * density, 176.0F * density, 155.0F * density, 175.0F * density};
        float[] boxY1s = {168.0F * density, 195.0F * density, 220.0F * density, 216.0F * density, 207.0F * density, 234.0F * density, 250.0F * density};
        float[] boxY2s = {175.0F * density, 202.0F * density, 227.0F * density, 223.0F * density, 214.0F * density, 241.0F * density, 257.0F * density};

        for (i = 0; i < 7; i++) {
            // Boxes 0 to winBoxes-1 are marked as hits; these are the same boxes that got the
            // player's numbers.
            boolean hit = (r < winBoxes);

            s = seq1[r++];
            float boxX = boxXs[s];
            float[] ys  = {boxY1s[s], boxY2s[s]};
            float[] xs  = {boxX, boxX};
            // String.format uses the default locale, so 1000 becomes "$1,000" where the grouping
            // mark is a comma.
            String[] texts = {String.valueOf(boxNumbers[i]), String.format("$%,d", boxPrizes[i])};

            // The 2 matches the two entries in xs, ys, texts, sizes and colors.
            scratchResult.items.add(new CardItem(hit, 2, xs, ys, texts, bigSizes, colors));
        }

        int[] oneColor = {Color.BLACK};

        // The player's numbers sit at fixed positions and are never marked as hits.
        scratchResult.items.add(new CardItem(false, 1, new float[] {42.0F * density}, new float[] {267.0F * density}, new String[] {String.valueOf(playerNumbers[0])}, new float[] {12.0F * density}, oneColor));
        scratchResult.items.add(new CardItem(false, 1, new float[] {42.0F * density}, new float[] {287.0F * density}, new String[] {String.valueOf(playerNumbers[1])}, new float[] {12.0F * density}, oneColor));

        float[] smallSizes = {8.0F * density};

        // One permutation of six slots serves both bonus loops, so item i of each set uses slot
        // seq2[i] of its own coordinate table.
        int[] seq2 = shuffle(new int[] {0, 1, 2, 3, 4, 5});

        float[] redXs = {59.0F * density, 48.0F * density, 74.0F * density, 65.0F * density, 90.0F * density, 60.0F * density};
        float[] redYs = {44.0F * density, 57.0F * density, 67.0F * density, 85.0F * density, 102.0F * density, 115.0F * density};

        float[] blackXs = {160.0F * density, 167.0F * density, 150.0F * density, 170.0F * density, 150.0F * density, 138.0F * density};
        float[] blackYs = {55.0F * density, 73.0F * density, 86.0F * density, 100.0F * density, 110.0F * density, 123.0F * density};

        // Either every bonus item is marked, when winAmount is above 0, or none is.
        for (i = 0; i < leftBoxCount; i++) {
            boolean hit = (winAmount > 0);

            s = seq2[i];

            float x = redXs[s];
            float y = redYs[s];

            // Each bonus item shows $10,000 whatever the tier; the tier shows only in how many
            // items there are.
            scratchResult.items.add(new CardItem(hit, 1, new float[] {x}, new float[] {y}, new String[] {String.format("$%,d", 10000)}, smallSizes, oneColor));
        }

        for (i = 0; i < rightBoxCount; i++) {
            boolean hit = (winAmount > 0);

            s = seq2[i];

            float x = blackXs[s];
            float y = blackYs[s];

            scratchResult.items.add(new CardItem(hit, 1, new float[] {x}, new float[] {y}, new String[] {String.format("$%,d", 10000)}, smallSizes, oneColor));
        }

        // isLucky is false here only after a losing draw, because the winning branches match the
        // table walk that set it true.
        scratchResult.setWinning(isLucky);
        scratchResult.setPrize(prize);

        return ticket;
    }

    private static int randomBoxPrize() {
        // Filler prize chosen uniformly from twelve amounts. It pays nothing, because filler boxes
        // never carry a player number.
        int index  = RandomSource.random.nextInt(12);
        int[] amounts = {100, 500, 1000, 5000, 10000, 20000, 30000, 50000, 70000, 100000, 200000, 500000};
        return amounts[index];
    }

    /**
     * Fisher–Yates shuffle in place: each i from the end swaps with a random j in 0..i, which
     * gives every order equal odds. The same array is returned.
     */
    private static int[] shuffle(int[] a) {
        int i, temp, j;
        for (i = a.length - 1; i > 0; i--) {
            j = RandomSource.random.nextInt(i + 1);
            temp = a[j];
            a[j] = a[i];
            a[i] = temp;
        }
        return a;
    }

    @Override
    public int getPrice() {
        return cardPrice;
    }

    @Override
    public int getPrizeValue() {
        // Static, so this reports the latest ticket built by any instance, and 0 after a losing
        // draw or before any call.
        return prize;
    }

    @Override
    public int getCardWidth() {
        return cardWidth;
    }

    /**
     * Returns coverRes. getCoverResId below returns backgroundRes and getIconRes returns
     * scratchRes.
     */
    @Override
    public int getScratchResId() {
        return coverRes;
    }

    @Override
    public int getDescription() {
        return descRes;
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
        return scratchRes;
    }

    @Override
    public int getStoryImageRes() {
        // 0 is not a valid Android resource id, so this card supplies no story image; the two
        // getters below also return 0.
        return (0);
    }

    @Override
    public int getPrizeImageRes() {
        return (0);
    }

    @Override
    public int getStoryButtonRes() {
        return (0);
    }
}
