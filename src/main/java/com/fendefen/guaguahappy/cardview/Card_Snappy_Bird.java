/*
 * Builds one randomized card. buildCard draws a single number and checks it against fixed bands to
 * pick the total prize and how that total is split across matching panes. It fills the remaining
 * panes with decoy numbers and amounts. It then puts eight number/amount panes at shuffled
 * positions, the two player numbers, two captions and one path on a new ScratchResult. The result
 * and the prize live in static fields, so getPrizeValue reports what the latest buildCard call
 * drew, whichever instance made it. createResult is the instance entry point; the other overrides
 * return fixed values.
 */
package com.fendefen.guaguahappy.cardview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.util.Log;

import com.fendefen.guaguahappy.R;

import util.RandomSource;

import java.util.ArrayList;

import model.CardItem;
import model.ScratchResult;
import config.DensityScale;

public class Card_Snappy_Bird extends CardBase{
    /**
     * These are public, non-final statics, so any code can change the price, width or resource
     * ids, and the getters below return whatever the current values are.
     */
    public static int cardPrice =  200;
    public static int cardWidth = 222;
    public static int titleResId = R.string.Snappy_Bird;
    public static int subtitleResId = R.string.Five;
    public static int prizeResId = R.drawable.imgscratch222;
    public static int altImageResId = R.drawable.imgcutscratch222;
    public static int iconResId = R.drawable.imgcoverscratch222;
    /**
     * Total payout of the latest build. It is static and defaults to 0, so before any build it
     * reads 0, and each build overwrites it for every instance.
     */
    private static int prize ;
    private static ScratchResult scratchCard;
    /**
     * Per-build working arrays, reassigned at the start of buildCard. playerNumbers holds the two
     * player numbers; winningNumbers and prizeAmounts are index-aligned, one entry per pane.
     */
    private static int[] playerNumbers,winningNumbers,prizeAmounts;

    /**
     * Returns a new ScratchResult on each call. The Context is used only to read the two caption
     * strings.
     */
    public static ScratchResult buildCard(Context context,int mode){
        playerNumbers = new int[2];
        winningNumbers = new int[8];
        prizeAmounts = new int[8];

        boolean isWinning;
        // number1 is uniform in [0, 2,000,000), and each branch below covers one band, so a band's
        // chance is its width over 2,000,000. For example, 0..499,999 is 25% and everything from
        // 1,051,320 up, about 47.4%, loses.
        int number1 = RandomSource.random.nextInt( 2000000);
        // Picks with even odds between two ways of splitting the same total across matching panes.
        // Bands without an inner if ignore it.
        boolean addBody = RandomSource.random.nextBoolean();
        // The first countWinnings entries of prizeAmounts are the real wins, and they must add up
        // to prize. For example, a 1200 total is 1000+100+100 or 500+500+100+100.
        int countWinnings = 0;
        if (   number1 <   500000 ) {
            prizeAmounts[0] = 100;
            countWinnings = 1;
            prize  =  (100*countWinnings);
            isWinning = true;
        } else if (   number1 <   800000  ) {
            prizeAmounts[0] = 100;
            prizeAmounts[1] = 100;
            countWinnings = 2;
            prize =  (100*countWinnings);
            isWinning = true;
        } else if (   number1 <  810000  ) {
            prizeAmounts[0] = 100;
            prizeAmounts[1] = 100;
            prizeAmounts[2] = 100;
            countWinnings = 3;
            prize = (100*countWinnings);
            isWinning = true;
        } else if (   number1 <   910000  ) {
            // From this band on, prize is set directly, and both splits in each band add up to it.
            // Here five 100s or one 500 both make 500.
            if ( addBody ) {
                prizeAmounts[0] = 100;
                prizeAmounts[1] = 100;
                prizeAmounts[2] = 100;
                prizeAmounts[3] = 100;
                prizeAmounts[4] = 100;
                countWinnings = 5;
            } else {
                prizeAmounts[0] = 500;
                countWinnings = 1;
            }
            prize  =  500;
            isWinning = true;
        } else if (   number1 <  915000  ) {
            // A 5,000-wide band (0.25%): eight 100s, or one 500 plus three 100s, both totalling
            // 800.
            if ( addBody ) {
                prizeAmounts[0] = 100;
                prizeAmounts[1] = 100;
                prizeAmounts[2] = 100;
                prizeAmounts[3] = 100;
                prizeAmounts[4] = 100;
                prizeAmounts[5] = 100;
                prizeAmounts[6] = 100;
                prizeAmounts[7] = 100;
                countWinnings = 8;
            } else {
                prizeAmounts[0] = 500;
                prizeAmounts[1] = 100;
                prizeAmounts[2] = 100;
                prizeAmounts[3] = 100;
                countWinnings = 4;
            }
            prize  =  800;
            isWinning = true;
        } else if (   number1 <   1015000  ) {
            if ( addBody ) {
                prizeAmounts[0] = 500;
                prizeAmounts[1] = 500;
                countWinnings = 2;
            } else {
                prizeAmounts[0] = 1000;
                countWinnings = 1;
            }
            prize  =  1000;
            isWinning = true;
        } else if (   number1 <   1018000  ) {
            if ( addBody ) {
                prizeAmounts[0] = 1000;
                prizeAmounts[1] = 100;
                prizeAmounts[2] = 100;
                countWinnings = 3;
            } else {
                prizeAmounts[0] = 500;
                prizeAmounts[1] = 500;
                prizeAmounts[2] = 100;
                prizeAmounts[3] = 100;
                countWinnings = 4;
            }
            prize  =  1200;
            isWinning = true;
        } else if (   number1 <   1020000  ) {
            if ( addBody ) {
                prizeAmounts[0] = 500;
                prizeAmounts[1] = 500;
                prizeAmounts[2] = 500;
                countWinnings = 3;
            } else {
                prizeAmounts[0] = 1000;
                prizeAmounts[1] = 500;
                countWinnings = 2;
            }
            prize  =  1500;
            isWinning = true;
        } else if (   number1 <   1040000  ) {
            if ( addBody ) {
                prizeAmounts[0] = 500;
                prizeAmounts[1] = 500;
                prizeAmounts[2] = 500;
                prizeAmounts[3] = 500;
                countWinnings = 4;
            } else {
                prizeAmounts[0] = 1000;
                prizeAmounts[1] = 1000;
                countWinnings = 2;
            }
            prize  =  2000;
            isWinning = true;
        } else if (   number1 <  1050000  ) {
            if ( addBody ) {
                prizeAmounts[0] = 1000;
                prizeAmounts[1] = 1000;
                prizeAmounts[2] = 1000;
                prizeAmounts[3] = 1000;
                prizeAmounts[4] = 1000;
                countWinnings = 5;
            } else {
                prizeAmounts[0] = 5000;
                countWinnings = 1;
            }
            prize  =  5000;
            isWinning = true;
        } else if (   number1 <  1050300  ) {
            if ( addBody ) {
                prizeAmounts[0] = 5000;
                prizeAmounts[1] = 5000;
                countWinnings = 2;
            } else {
                prizeAmounts[0] = 10000;
                countWinnings = 1;
            }
            prize  =  10000;
            isWinning = true;
        } else if (   number1 <   1051300  ) {
            if ( addBody ) {
                prizeAmounts[0] = 10000;
                prizeAmounts[1] = 10000;
                prizeAmounts[2] = 10000;
                prizeAmounts[3] = 10000;
                prizeAmounts[4] = 10000;
                countWinnings = 5;
            } else {
                prizeAmounts[0] = 50000;
                countWinnings = 1;
            }
            prize  = 50000 ;
            isWinning = true;
        } else if (   number1 <  1051320  ) {
            prizeAmounts[0] = 1500000;
            countWinnings = 1;
            prize  =  1500000;
            isWinning = true;
        } else {
            // On a loss countWinnings stays 0, so all eight panes get decoy numbers and amounts
            // below.
            prize = 0;
            isWinning = false;
        }

        // Writes the drawn total to the debug log.
        Log.d("ROBIN", "mPrize = " + prize);
        // Slots past the real wins get random amounts. These can be larger than the real prize,
        // but their pane numbers never match a player number, so they pay nothing.
        for (int i=countWinnings ; i < 8 ; i++){
            prizeAmounts[i] = randomPrizeAmount();
        }

        // Player numbers are in 1..30. The second is redrawn until it differs from the first, so
        // the alternation below always uses two different numbers.
        playerNumbers[0] = RandomSource.random.nextInt( 30) + 1 ;
        playerNumbers[1] = RandomSource.random.nextInt( 30) + 1 ;
        while ( playerNumbers[0] == playerNumbers[1] ) {
            playerNumbers[1] = RandomSource.random.nextInt(30) + 1 ;
        }

        for ( int i=0 ; i < 8 ; i++ ) {
            if ( i < countWinnings ) {
                // Winning panes alternate between the two player numbers. With countWinnings 3
                // they get playerNumbers[0], [1], [0].
                winningNumbers[i] = playerNumbers[ i % 2] ;
            } else {
                winningNumbers[i] = RandomSource.random.nextInt(30) + 1 ;
                // Decoys are redrawn until they equal neither player number, so a pane matches
                // only when i < countWinnings. 28 of the 30 values qualify, so the loop ends after
                // few tries.
                while ( ( playerNumbers[0] == winningNumbers[i] ) || ( playerNumbers[1] == winningNumbers[i] ) ) {
                    winningNumbers[i] = RandomSource.random.nextInt(30) + 1 ;
                }
            }
        }

        //populate Scratch Panes 0 1 2 3 4 5 6 7
        scratchCard = new ScratchResult();
        float[] textSizes = {12 * DensityScale.density, 8 * DensityScale.density};
        // A random permutation of the eight layout slots. Pane i is drawn at slot
        // shuffledOrder[i], so the winning panes do not always land in the same places.
        int[] shuffledOrder = shuffledIndices();

        float[] paneX ={65*DensityScale.density,	45*DensityScale.density, 	120*DensityScale.density, 55*DensityScale.density,
                123*DensityScale.density, 90*DensityScale.density,  	85*DensityScale.density,  120*DensityScale.density};
        // Slot coordinates are given in dp and scaled by the density. In every slot the amount
        // line (paneY2) sits 8 dp below the number line (paneY1).
        float[] paneY1 ={200*DensityScale.density, 250*DensityScale.density, 	227*DensityScale.density,  219*DensityScale.density,
                200*DensityScale.density, 241*DensityScale.density,  	273*DensityScale.density,	261*DensityScale.density};
        float[] paneY2 ={208*DensityScale.density, 258*DensityScale.density, 	235*DensityScale.density,  227*DensityScale.density,
                208*DensityScale.density, 249*DensityScale.density, 281*DensityScale.density,	269*DensityScale.density};
        for(int i=0;i<8;i++){
            // The flag is true only for panes whose number matches a player number. The number is
            // drawn at 12 dp and the amount at 8 dp. The amount uses grouped digits in the default
            // locale, e.g. 1500000 becomes $1,500,000.
            scratchCard.items.add(new CardItem( (i < countWinnings),
                    2,
                    new float[]{paneX[shuffledOrder[i]],paneX[shuffledOrder[i]]},
                    new float[]{paneY1[shuffledOrder[i]],paneY2[shuffledOrder[i]]},
                    new String[]{String.valueOf(winningNumbers[i]),String.format("$%,d", prizeAmounts[i])},
                    textSizes,
                    new int[]{Color.BLACK,Color.BLACK}
            ));
        }
        // Both player numbers sit at x = 165 dp, 40 dp apart, and are never flagged.
        scratchCard.items.add(new CardItem(false,
                1,
                new float[]{165*DensityScale.density},
                new float[]{220*DensityScale.density},
                new String[]{String.valueOf(playerNumbers[0])},
                new float[]{12*DensityScale.density},
                new int[]{Color.BLACK}

        ));
        scratchCard.items.add(new CardItem(false,
                1,
                new float[]{165*DensityScale.density},
                new float[]{260*DensityScale.density},
                new String[]{String.valueOf(playerNumbers[1])},
                new float[]{12*DensityScale.density},
                new int[]{Color.BLACK}
        ));
        //add captions
        scratchCard.items.add(new CardItem(false,
                1,
                new float[]{75*DensityScale.density},
                new float[]{185*DensityScale.density},
                new String[]{context.getString( R.string.numbers)},
                new float[]{6*DensityScale.density},
                new int[]{0xFFAA00AA}));
        // The captions use string resources at 6 dp in an opaque ARGB colour.
        scratchCard.items.add(new CardItem(false,
                1,
                new float[]{130*DensityScale.density},
                new float[]{185*DensityScale.density},
                new String[]{context.getString( R.string.prize)},
                new float[]{ 6*DensityScale.density},
                new int[]{0xFFAA00AA}));

        // One polyline in dp runs from (125,163) down to y = 188, across to x = 155 and down to y
        // = 284. It is stored on the result with setPaths.
        ArrayList<Path> mPaths = new ArrayList<>();
        Path mPath = new Path();
        mPath.moveTo(125*DensityScale.density, 163*DensityScale.density);
        mPath.lineTo(125*DensityScale.density, 188*DensityScale.density);
        mPath.lineTo(155*DensityScale.density, 188*DensityScale.density);
        mPath.lineTo(155*DensityScale.density, 284*DensityScale.density);
        mPaths.add(mPath);
        scratchCard.setPaths(mPaths);
        // Outcome and total go onto the result, while prize also stays in the static field for
        // getPrizeValue.
        scratchCard.setWinning(isWinning);
        scratchCard.setPrize(prize);
        return scratchCard;

    }

    /**
     * Uniform pick among eleven fixed amounts. It is used only for decoy panes, so it never
     * changes the payout.
     */
    private static int randomPrizeAmount() {
        int[] possibleAmounts = new int[]{    100,   200,    300,   500,    1000,   1200,   1500,  2000 ,5000,   10000,  50000    };
        int index = RandomSource.random.nextInt(possibleAmounts.length);
        return possibleAmounts[index];
    }

    /**
     * In-place Fisher–Yates shuffle of 0..7. Each step swaps position i with a uniform index in
     * 0..i, so every order of the eight slots is equally likely if the random source is uniform.
     */
    private static int[] shuffledIndices() {
        int[] shuffledIndices = new int[]{0,1,2,3,4,5,6,7};
        for (int i = shuffledIndices.length-1 ; i > 0 ; i--) {
            int randomIndex = RandomSource.random.nextInt(i+1);
            int temp = shuffledIndices[randomIndex];
            shuffledIndices[randomIndex] = shuffledIndices[i];
            shuffledIndices[i] = temp;
        }
        return shuffledIndices;
    }

    /**
     * Delegates to the static builder, so every instance shares and overwrites the same static
     * result and prize.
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
     * Returns the prize of the most recent build on any instance, which is 0 after a loss.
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
