/*
 * Builds one random scratch card for this 777-priced card type and reports the fixed resource ids
 * that describe it. generateCard draws one number that fixes the outcome tier and the prize. It
 * then fills five prize amounts, a bonus amount, an optional bonus 7 and a 3×3 digit grid to
 * match, and turns them into positioned CardItem entries plus a grid-line Path inside a
 * ScratchResult. The outcome lives in static fields, so all instances share the last card and
 * getPrizeValue reads whichever call ran most recently.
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

/**
 * The card result is built entirely by the static generateCard; instances forward createResult to
 * it and otherwise return fixed metadata.
 */
public class Card_Diamond_777 extends CardBase{
    public static int cardPrice = 777;
    public static int cardWidth = 200;
    /**
     * Raw resource ids used as they stand by getTitleRes, getDescription, getCoverResId,
     * getScratchResId and getIconRes.
     */
    public static int titleStringRes = 2131820651;
    public static int subtitleStringRes = 2131820613;
    public static int iconRes = 2131230963;
    public static int iconPressedRes = 2131230962;
    public static int iconDisabledRes = 2131230964;
    /**
     * Per-card state that generateCard rewrites on each call: nine grid digits in row-major order
     * (cell i is row i/3, column i%3) and five prize-slot amounts.
     */
    private static int[] symbolNumbers;
    private static int[] prizeValues;
    /**
     * prize is the amount the card pays (0 for a losing card) and bonusPrize the amount printed in
     * the bonus box; both outlive the call and prize backs getPrizeValue.
     */
    private static int prize, bonusPrize;
    /**
     * Replaced with a new ScratchResult on every generateCard call rather than cleared.
     */
    private static ScratchResult cardResult;

    public static ScratchResult generateCard(Context context, int mode){
        prizeValues = new int[5];
        symbolNumbers = new int[9];
        // Selects the tier through the cumulative thresholds below; e.g. 16,000,000 is at least
        // 15,555,554 but below 17,111,108, so it takes the second branch, which covers about 5.19%
        // of draws.
        int value = RandomSource.random.nextInt(30000000);
        boolean[] iconEx = new boolean[9];
        // Only the values 0 and 3 are used for hitCount[0]; the item loop flags slots i <
        // hitCount[0], which are exactly the three equal amounts when it is 3.
        int[] hitCount = new int[3];//[0] matched prizes, [1] bonus 7, [2] line of 7s in the grid
        // caseId picks how a winning tier is shown: 0 gives three equal amounts plus a kept 7
        // line, 1 gives three equal amounts alone, and 2 gives a kept 7 line alone. It is drawn
        // for every card, but the losing branch and the first-tier bonus-7 card ignore it.
        int caseId = RandomSource.random.nextInt(3);
        // In the first tier this chooses between the 777 bonus-7 card and the 700 caseId cards; in
        // the next three tiers it only decides whether the bonus 7 is added, e.g. 7000 becoming
        // 7777. The last winning tier ignores it.
        boolean isHitSlash = RandomSource.random.nextBoolean();
        // Cleared only in the losing branch, then passed to setWinning.
        boolean isWin = true;

        Log.d("CardDebug", "genValue, seed = " + value);
        // Covers 15,555,554 of 30,000,000 draws, about 51.85%, paying either 777 or 700.
        if(value<15555554){
            // Bonus-7 card: no prize slot is flagged and no 7 line is kept, so the bonus 7 alone
            // accounts for the 777.
            if(!isHitSlash){//Not hit slash
                hitCount[2] = 0;
                // Amounts form two pairs and a single (slots 0/1, 2/3 and 4); the retry loops keep
                // the three values distinct, so no amount appears three times.
                prizeValues[0] = randomPrize();
                prizeValues[1] = prizeValues[0];
                prizeValues[2] = randomPrize();
                while(prizeValues[2]==prizeValues[0]){
                    prizeValues[2] = randomPrize();
                }
                prizeValues[3] = prizeValues[2];
                prizeValues[4] = randomPrize();
                while(prizeValues[4]==prizeValues[0] || prizeValues[4]==prizeValues[2]){
                    prizeValues[4] = randomPrize();
                }
                // The bonus amount is only displayed here; the paid amount is the fixed 777.
                bonusPrize = randomPrize();
                hitCount[0] = 0;
                hitCount[1] = 1;
                prize = 777;
            }else{
                // caseId 0 flags three 200 slots, keeps a 7 line and shows 500 in the bonus box.
                if(caseId==0){
                    prizeValues[0] = 200;
                    prizeValues[1] = 200;
                    prizeValues[2] = 200;
                    // Slots 3 and 4 get a pair that differs from the first three, so exactly three
                    // slots match.
                    prizeValues[3] = randomPrize();
                    while(prizeValues[3]==prizeValues[0]){
                        prizeValues[3] = randomPrize();
                    }
                    prizeValues[4] = prizeValues[3];
                    bonusPrize = 500;
                    hitCount[0] = 3;
                    hitCount[1] = 0;
                    hitCount[2] = 1;
                }else if(caseId==1){
                    // caseId 1 flags three 700 slots, keeps no line and shows a random bonus
                    // amount.
                    prizeValues[0] = 700;
                    prizeValues[1] = 700;
                    prizeValues[2] = 700;
                    prizeValues[3] = randomPrize();
                    while(prizeValues[3]==prizeValues[0]){
                        prizeValues[3] = randomPrize();
                    }
                    prizeValues[4] = prizeValues[3];
                    bonusPrize = randomPrize();
                    hitCount[0] = 3;
                    hitCount[1] = 0;
                    hitCount[2] = 0;
                }else if(caseId==2){
                    // caseId 2 has no amount three times; it keeps a 7 line and shows 700 in the
                    // bonus box.
                    prizeValues[0] = randomPrize();
                    prizeValues[1] = prizeValues[0];
                    prizeValues[2] = randomPrize();
                    while(prizeValues[2]==prizeValues[0]){
                        prizeValues[2] = randomPrize();
                    }
                    prizeValues[3] = prizeValues[2];
                    prizeValues[4] = randomPrize();
                    while(prizeValues[4]==prizeValues[0] || prizeValues[4]==prizeValues[2]){
                        prizeValues[4] = randomPrize();
                    }
                    bonusPrize = 700;
                    hitCount[0] = 0;
                    hitCount[1] = 0;
                    hitCount[2] = 1;
                }
                // Every display case of this branch pays 700.
                prize = 700;
            }
        }else if(value<17111108){
            // Draws 15,555,554 to 17,111,107 use the same three layouts at larger amounts;
            // hitCount[1] is left to the isHitSlash check after the cases.
            if(caseId==0){
                prizeValues[0] = 2000;
                prizeValues[1] = 2000;
                prizeValues[2] = 2000;
                prizeValues[3] = randomPrize();
                while(prizeValues[3]==prizeValues[0]){
                    prizeValues[3] = randomPrize();
                }
                prizeValues[4] = prizeValues[3];
                bonusPrize = 5000;
                hitCount[0] = 3;
                hitCount[2] = 1;
            }else if(caseId==1){
                prizeValues[0] = 7000;
                prizeValues[1] = 7000;
                prizeValues[2] = 7000;
                prizeValues[3] = randomPrize();
                while(prizeValues[3]==prizeValues[0]){
                    prizeValues[3] = randomPrize();
                }
                prizeValues[4] = prizeValues[3];
                bonusPrize = randomPrize();
                hitCount[0] = 3;
                hitCount[2] = 0;
            }else if(caseId==2){
                prizeValues[0] = randomPrize();
                prizeValues[1] = prizeValues[0];
                prizeValues[2] = randomPrize();
                while(prizeValues[2]==prizeValues[0]){
                    prizeValues[2] = randomPrize();
                }
                prizeValues[3] = prizeValues[2];
                prizeValues[4] = randomPrize();
                while(prizeValues[4]==prizeValues[0] || prizeValues[4]==prizeValues[2]){
                    prizeValues[4] = randomPrize();
                }
                bonusPrize = 7000;
                hitCount[0] = 0;
                hitCount[2] = 1;
            }
            // Without the slash flag the bonus 7 is added to the card and 777 to the prize.
            if(isHitSlash) {
                hitCount[1] = 0;
                prize = 7000;
            }else{
                hitCount[1] = 1;
                prize = 7777;
            }
        }else if(value<17126662){
            // Draws 17,111,108 to 17,126,661 (15,554 draws, about 0.052%) use the same layouts at
            // the 70,000 level.
            if(caseId==0){
                prizeValues[0] = 20000;
                prizeValues[1] = 20000;
                prizeValues[2] = 20000;
                prizeValues[3] = randomPrize();
                while(prizeValues[3]==prizeValues[0]){
                    prizeValues[3] = randomPrize();
                }
                prizeValues[4] = prizeValues[3];
                bonusPrize = 50000;
                hitCount[0] = 3;
                hitCount[2] = 1;
            }else if(caseId==1){
                prizeValues[0] = 70000;
                prizeValues[1] = 70000;
                prizeValues[2] = 70000;
                prizeValues[3] = randomPrize();
                while(prizeValues[3]==prizeValues[0]){
                    prizeValues[3] = randomPrize();
                }
                prizeValues[4] = prizeValues[3];
                bonusPrize = randomPrize();
                hitCount[0] = 3;
                hitCount[2] = 0;
            }else if(caseId==2){
                prizeValues[0] = randomPrize();
                prizeValues[1] = prizeValues[0];
                prizeValues[2] = randomPrize();
                while(prizeValues[2]==prizeValues[0]){
                    prizeValues[2] = randomPrize();
                }
                prizeValues[3] = prizeValues[2];
                prizeValues[4] = randomPrize();
                while(prizeValues[4]==prizeValues[0] || prizeValues[4]==prizeValues[2]){
                    prizeValues[4] = randomPrize();
                }
                bonusPrize = 70000;
                hitCount[0] = 0;
                hitCount[2] = 1;
            }
            if(isHitSlash) {
                hitCount[1] = 0;
                prize = 70000;
            }else{
                hitCount[1] = 1;
                prize = 70777;
            }
        }else if(value<17128216){
            // Draws 17,126,662 to 17,128,215 (1,554 draws); here caseId 0 shows 70000 in the bonus
            // box beside flagged 700000 amounts.
            if(caseId==0){
                prizeValues[0] = 700000;
                prizeValues[1] = 700000;
                prizeValues[2] = 700000;
                prizeValues[3] = randomPrize();
                while(prizeValues[3]==prizeValues[0]){
                    prizeValues[3] = randomPrize();
                }
                prizeValues[4] = prizeValues[3];
                bonusPrize = 70000;
                hitCount[0] = 3;
                hitCount[2] = 1;
            }else if(caseId==1){
                prizeValues[0] = 770000;
                prizeValues[1] = 770000;
                prizeValues[2] = 770000;
                prizeValues[3] = randomPrize();
                while(prizeValues[3]==prizeValues[0]){
                    prizeValues[3] = randomPrize();
                }
                prizeValues[4] = prizeValues[3];
                bonusPrize = randomPrize();
                hitCount[0] = 3;
                hitCount[2] = 0;
            }else if(caseId==2){
                prizeValues[0] = randomPrize();
                prizeValues[1] = prizeValues[0];
                prizeValues[2] = randomPrize();
                while(prizeValues[2]==prizeValues[0]){
                    prizeValues[2] = randomPrize();
                }
                prizeValues[3] = prizeValues[2];
                prizeValues[4] = randomPrize();
                while(prizeValues[4]==prizeValues[0] || prizeValues[4]==prizeValues[2]){
                    prizeValues[4] = randomPrize();
                }
                bonusPrize = 770000;
                hitCount[0] = 0;
                hitCount[2] = 1;
            }
            if(isHitSlash) {
                hitCount[1] = 0;
                prize = 770000;
            }else{
                hitCount[1] = 1;
                prize = 770777;
            }
        }else if(value<17128293){
            // Draws 17,128,216 to 17,128,292, only 77 of 30,000,000; this tier never shows the
            // bonus 7 and always pays 7,770,000.
            if(caseId==0){
                prizeValues[0] = 7000000;
                prizeValues[1] = 7000000;
                prizeValues[2] = 7000000;
                prizeValues[3] = randomPrize();
                while(prizeValues[3]==prizeValues[0]){
                    prizeValues[3] = randomPrize();
                }
                prizeValues[4] = prizeValues[3];
                bonusPrize = 770000;
                hitCount[0] = 3;
                hitCount[2] = 1;
            }else if(caseId==1){
                prizeValues[0] = 7770000;
                prizeValues[1] = 7770000;
                prizeValues[2] = 7770000;
                prizeValues[3] = randomPrize();
                while(prizeValues[3]==prizeValues[0]){
                    prizeValues[3] = randomPrize();
                }
                prizeValues[4] = prizeValues[3];
                bonusPrize = randomPrize();
                hitCount[0] = 3;
                hitCount[2] = 0;
            }else if(caseId==2){
                prizeValues[0] = randomPrize();
                prizeValues[1] = prizeValues[0];
                prizeValues[2] = randomPrize();
                while(prizeValues[2]==prizeValues[0]){
                    prizeValues[2] = randomPrize();
                }
                prizeValues[3] = prizeValues[2];
                prizeValues[4] = randomPrize();
                while(prizeValues[4]==prizeValues[0] || prizeValues[4]==prizeValues[2]){
                    prizeValues[4] = randomPrize();
                }
                bonusPrize = 7770000;
                hitCount[0] = 0;
                hitCount[2] = 1;
            }
            hitCount[1] = 0;
            prize = 7770000;
        }else{//losing card
            // The remaining 12,871,707 draws (about 42.9%) lose. They use the same
            // two-pairs-and-a-single layout as the bonus-7 card, but flag nothing, add no bonus 7
            // and keep no 7 line.
            prizeValues[0] = randomPrize();
            prizeValues[1] = prizeValues[0];
            prizeValues[2] = randomPrize();
            while(prizeValues[2]==prizeValues[0]){
                prizeValues[2] = randomPrize();
            }
            prizeValues[3] = prizeValues[2];
            prizeValues[4] = randomPrize();
            while(prizeValues[4]==prizeValues[0] || prizeValues[4]==prizeValues[2]){
                prizeValues[4] = randomPrize();
            }
            bonusPrize = randomPrize();
            hitCount[0] = 0;
            hitCount[1] = 0;
            hitCount[2] = 0;
            prize = 0;
            isWin = false;
        }
        // Debug output of the chosen prize and hit counts for each generated card.
        Log.d("CardDebug", "mPrize = " + prize);
        Log.d("CardDebug", "hitCount :" + hitCount[0] + " / " + hitCount[1] + " / " + hitCount[2]);

        // The grid starts as all 7s, and lines are broken by overwriting cells with nextInt(6)+1,
        // which yields 1–6 and so can never put a 7 back.
        for(int i = 0; i < 9; i ++){
            symbolNumbers[i] = 7;
        }
        if(hitCount[2]==1){
            //Keep one random line of 7s in the grid and break the others
            int slashFace = RandomSource.random.nextInt(8);
            // slashFace picks one of eight lines to keep: three columns, three rows or two
            // diagonals. Each case overwrites three cells outside that line and sets iconEx for
            // the three line cells. For example, case 3 keeps the top row 0,1,2 and overwrites 4,
            // 6 and 8, which leaves a non-7 in every other row, column and diagonal.
            switch(slashFace){
                case 0://0,3,6
                    symbolNumbers[2] = RandomSource.random.nextInt(6)+1;
                    symbolNumbers[4] = RandomSource.random.nextInt(6)+1;
                    symbolNumbers[8] = RandomSource.random.nextInt(6)+1;
                    iconEx[0] = true;
                    iconEx[3] = true;
                    iconEx[6] = true;
                    break;
                case 1://1,4,7
                    symbolNumbers[0] = RandomSource.random.nextInt(6)+1;
                    symbolNumbers[5] = RandomSource.random.nextInt(6)+1;
                    symbolNumbers[6] = RandomSource.random.nextInt(6)+1;
                    iconEx[1] = true;
                    iconEx[4] = true;
                    iconEx[7] = true;
                    break;
                case 2://2,5,8
                    symbolNumbers[0] = RandomSource.random.nextInt(6)+1;
                    symbolNumbers[4] = RandomSource.random.nextInt(6)+1;
                    symbolNumbers[6] = RandomSource.random.nextInt(6)+1;
                    iconEx[2] = true;
                    iconEx[5] = true;
                    iconEx[8] = true;
                    break;
                case 3://0,1,2
                    symbolNumbers[4] = RandomSource.random.nextInt(6)+1;
                    symbolNumbers[6] = RandomSource.random.nextInt(6)+1;
                    symbolNumbers[8] = RandomSource.random.nextInt(6)+1;
                    iconEx[0] = true;
                    iconEx[1] = true;
                    iconEx[2] = true;
                    break;
                case 4://3,4,5
                    symbolNumbers[0] = RandomSource.random.nextInt(6)+1;
                    symbolNumbers[2] = RandomSource.random.nextInt(6)+1;
                    symbolNumbers[7] = RandomSource.random.nextInt(6)+1;
                    iconEx[3] = true;
                    iconEx[4] = true;
                    iconEx[5] = true;
                    break;
                case 5://6,7,8
                    symbolNumbers[0] = RandomSource.random.nextInt(6)+1;
                    symbolNumbers[2] = RandomSource.random.nextInt(6)+1;
                    symbolNumbers[4] = RandomSource.random.nextInt(6)+1;
                    iconEx[6] = true;
                    iconEx[7] = true;
                    iconEx[8] = true;
                    break;
                case 6://2,4,6
                    symbolNumbers[0] = RandomSource.random.nextInt(6)+1;
                    symbolNumbers[5] = RandomSource.random.nextInt(6)+1;
                    symbolNumbers[7] = RandomSource.random.nextInt(6)+1;
                    iconEx[2] = true;
                    iconEx[4] = true;
                    iconEx[6] = true;
                    break;
                case 7://0,4,8
                    symbolNumbers[1] = RandomSource.random.nextInt(6)+1;
                    symbolNumbers[5] = RandomSource.random.nextInt(6)+1;
                    symbolNumbers[6] = RandomSource.random.nextInt(6)+1;
                    iconEx[0] = true;
                    iconEx[4] = true;
                    iconEx[8] = true;
                    break;
            }
        }else{
            //break every line of 7s in the grid
            int normalSymbol = RandomSource.random.nextInt(3);
            // Each pattern cuts all eight lines. For example, case 0 replaces 2, 4 and 6, which
            // puts a non-7 in each row, each column and both diagonals through the centre. iconEx
            // stays all false here, so no grid cell is flagged.
            switch (normalSymbol){
                case 0:
                    symbolNumbers[2] = RandomSource.random.nextInt(6)+1;
                    symbolNumbers[4] = RandomSource.random.nextInt(6)+1;
                    symbolNumbers[6] = RandomSource.random.nextInt(6)+1;
                    break;
                case 1:
                    symbolNumbers[0] = RandomSource.random.nextInt(6)+1;
                    symbolNumbers[1] = RandomSource.random.nextInt(6)+1;
                    symbolNumbers[5] = RandomSource.random.nextInt(6)+1;
                    symbolNumbers[6] = RandomSource.random.nextInt(6)+1;
                    break;
                case 2:
                    symbolNumbers[2] = RandomSource.random.nextInt(6)+1;
                    symbolNumbers[3] = RandomSource.random.nextInt(6)+1;
                    symbolNumbers[7] = RandomSource.random.nextInt(6)+1;
                    symbolNumbers[8] = RandomSource.random.nextInt(6)+1;
                    break;
            }
        }

        // Handed to the result through setPaths; only the grid-border path is added.
        ArrayList<Path> paths = new ArrayList<>();
        // Replaces the shared static result, so a ScratchResult returned by an earlier call is no
        // longer the one this class holds.
        cardResult = new ScratchResult();
        //prize amounts
        float[] iconS = new float[]{8*DensityScale.density};

        // The shuffled index maps slot i to one of five fixed positions, so the flagged equal
        // amounts land in random places while each hit flag stays with its amount.
        int[] index = shuffle(new int[]{0,1,2,3,4});
        // Slot coordinates in dp, scaled by DensityScale.density; iconX[k] pairs with iconY[k], so
        // each slot takes its x and y from the same position.
        float[] iconX = new float[]{15*DensityScale.density, 45*DensityScale.density, 33*DensityScale.density, 20*DensityScale.density, 28*DensityScale.density};
        float[] iconY = new float[]{88*DensityScale.density, 98*DensityScale.density, 108*DensityScale.density, 118*DensityScale.density, 128*DensityScale.density};
        for(int i = 0;i < 5;i ++){
            // Amounts are formatted with grouping separators, e.g. 7000 renders as "$7,000" under
            // an English default locale; the first argument is true only for i < hitCount[0].
            cardResult.items.add(new CardItem(i<hitCount[0], 1, new float[]{iconX[index[i]]}, new float[]{iconY[index[i]]}, new String[]{String.format("$%,d",prizeValues[i])}, iconS, new int[]{Color.BLACK}));
        }
        //bonus symbol 7
        if(hitCount[1]==1){
            // The bonus 7 goes to one of two fixed spots, (75,125) or (15,103) in dp, chosen at
            // random.
            boolean rightBottom = RandomSource.random.nextBoolean();
            cardResult.items.add(new CardItem(true, 1, new float[]{(rightBottom?75:15) *DensityScale.density}, new float[]{(rightBottom?125:103)*DensityScale.density}, new String[]{String.valueOf(7)}, new float[]{10*DensityScale.density}, new int[]{Color.BLACK}));
        }
        //grid numbers
        float[] symbolCoordsX = new float[]{116*DensityScale.density,144*DensityScale.density,172*DensityScale.density,116*DensityScale.density,144*DensityScale.density,172*DensityScale.density,116*DensityScale.density,144*DensityScale.density,172*DensityScale.density};
        // Cell i sits at column i%3 (x 116, 144, 172) and row i/3 (y 87, 107, 127), which matches
        // the indices used in the switches above; e.g. cell 5 is at (172, 107).
        float[] symbolCoordsY = new float[]{87*DensityScale.density,87*DensityScale.density,87*DensityScale.density,107*DensityScale.density,107*DensityScale.density,107*DensityScale.density,127*DensityScale.density,127*DensityScale.density,127*DensityScale.density};
        float[] symbolS = new float[]{10*DensityScale.density};
        for(int i = 0; i < 9; i ++){
            // iconEx[i] supplies the flag, so only the three cells of a kept line are created as
            // true.
            cardResult.items.add(new CardItem(iconEx[i], 1, new float[]{symbolCoordsX[i]}, new float[]{symbolCoordsY[i]}, new String[]{String.valueOf(symbolNumbers[i])}, symbolS, new int[]{Color.BLACK}));
        }
        //bonus prize amount and its label
        cardResult.items.add(new CardItem(false, 1, new float[]{145*DensityScale.density}, new float[]{72*DensityScale.density}, new String[]{String.format("$%,d", bonusPrize)}, new float[]{8*DensityScale.density}, new int[]{Color.BLACK}));
        // The label over the bonus amount comes from a string resource through the supplied
        // Context, so context must not be null.
        cardResult.items.add(new CardItem(false, 1, new float[]{150*DensityScale.density}, new float[]{62*DensityScale.density}, new String[]{context.getString(2131820971)}, new float[]{6*DensityScale.density}, new int[]{Color.BLACK}));

        //grid lines
        Path borders = new Path();
        // Draws the grid borders. Horizontal lines at y 93 and 113 span x 106–188, and a shorter
        // one at y 73 starts at x 143. Vertical lines at x 133 and 162 run from y 73 to 132, and
        // all coordinates are multiplied by density.
        borders.moveTo(143*DensityScale.density, 73*DensityScale.density);
        borders.lineTo(188*DensityScale.density, 73*DensityScale.density);
        borders.moveTo(106*DensityScale.density, 93*DensityScale.density);
        borders.lineTo(188*DensityScale.density, 93*DensityScale.density);
        borders.moveTo(106*DensityScale.density, 113*DensityScale.density);
        borders.lineTo(188*DensityScale.density, 113*DensityScale.density);
        borders.moveTo(133*DensityScale.density, 73*DensityScale.density);
        borders.lineTo(133*DensityScale.density, 132*DensityScale.density);
        borders.moveTo(162*DensityScale.density, 73*DensityScale.density);
        borders.lineTo(162*DensityScale.density, 132*DensityScale.density);
        paths.add(borders);
        // Paths, win flag and prize are set after all items are added, and they take the values
        // chosen by the branch above.
        cardResult.setPaths(paths);
        cardResult.setWinning(isWin);
        cardResult.setPrize(prize);
        return cardResult;
    }
    /**
     * Picks from a 16-entry table in which 200, 500 and 700 appear twice, so each of those has a
     * 2/16 chance and the other ten amounts 1/16. The table holds 13 distinct values, so the retry
     * loops that avoid up to two earlier amounts always have values left to pick.
     */
    private static int randomPrize(){
        int index = RandomSource.random.nextInt(16);
        return new int[]{200, 200, 500, 500, 700, 700,
                2000, 5000, 7000,
                20000, 50000, 70000,
                700000, 770000,
                7000000, 7770000
        }[index];
    }

    /**
     * Shuffles in place from the end: each position swaps with a random index at or below it,
     * which gives every ordering equal weight if RandomSource is uniform. The argument array
     * itself is returned.
     */
    private static int[] shuffle(int[] array) {
        for(int i=array.length-1; i > 0; i--){
            int swapIndex = RandomSource.random.nextInt(i+1);
            int temp = array[swapIndex];
            array[swapIndex] = array[i];
            array[i] = temp;
        }
        return array;
    }

    @Override
    public int getSmallPrizeRes() {
        // Returns the same drawable as getMediumPrizeRes.
        return R.drawable.prize_small;
    }

    @Override
    public ScratchResult createResult(Context context, int mode){
        // Delegates to the static generator, so calling it on any instance also updates the shared
        // fields read by getPrizeValue.
        return generateCard(context, mode);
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
    public int getPathWidth() {
        // A fixed width of 15; it is not scaled by density here.
        return 15;
    }

    @Override
    public int getPrice() {
        return cardPrice;
    }

    /**
     * Reads the static prize, so it reflects the latest generateCard call from any instance and is
     * 0 before the first call.
     */
    @Override
    public int getPrizeValue(){ return prize; }

    @Override
    public int getCardWidth() {
        return cardWidth;
    }

    /**
     * Returns the pressed icon id; getCoverResId returns iconRes and getIconRes returns
     * iconDisabledRes.
     */
    @Override
    public int getScratchResId() {
        return iconPressedRes;
    }

    @Override
    public int getDescription() {
        return subtitleStringRes;
    }

    @Override
    public int getTitleRes() {
        return titleStringRes;
    }

    @Override
    public int getCoverResId() {
        return iconRes;
    }

    @Override
    public int getIconRes() {
        return iconDisabledRes;
    }

    /**
     * This card supplies no story or prize image resource and returns 0 from each of these three
     * getters.
     */
    @Override
    public int getStoryImageRes(){
        return 0;
    }

    @Override
    public int getPrizeImageRes(){
        return 0;
    }

    @Override
    public int getStoryButtonRes(){
        return 0;
    }
}
