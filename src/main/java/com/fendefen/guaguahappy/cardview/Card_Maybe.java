/*
 * Generates one always-winning scratch card of this type and supplies its fixed settings to the
 * CardBase framework. buildCard draws a prize tier from a weighted range and one of three layouts.
 * The layout fills static arrays for five number/prize pairs, a four-entry row, a three-entry
 * column, five symbols and two bonus amounts, plus a hitCount array saying how many leading
 * entries of each group are flagged. It then picks two distinct player numbers and the symbol
 * indices, and turns everything into CardItems in a fixed order, placing each group's entries at
 * shuffled slots. The other overrides return constants or static fields, so getPrizeValue reflects
 * whatever buildCard last produced.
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
import model.CardSymbols;
import model.ScratchResult;

import config.DensityScale;

/**
 * createResult hands off to the static buildCard, so every instance of this class reads and writes
 * the same static state.
 */
public class Card_Maybe extends CardBase {

    /**
     * Read by getPrice on each call; as a static non-final field, any assignment to it changes the
     * price for every instance.
     */
    public static int cardPrice = 500;
    /**
     * Returned unchanged by getCardWidth.
     */
    public static int cardWidth = 200;
    /**
     * These raw resource ids are returned as-is by getTitleRes, getDescription, getCoverResId,
     * getScratchResId and getIconRes respectively.
     */
    public static int titleResId = 2131820667;
    public static int buttonResId = 2131820629;
    public static int coverResId = 2131231009;
    public static int scratchResId = 2131231008;
    public static int iconResId = 2131231010;

    /**
     * buildCard overwrites all of these fields. getPrizeValue reports the most recent card built
     * by any instance, not one tied to this object.
     */
    private static int mPrize;
    /**
     * Two distinct player numbers in 1..30; the flagged number pairs copy these.
     */
    private static int[] mPlayer;
    /**
     * Number shown on each of the five pairs; entries past hitCount[0] are kept different from
     * both player numbers.
     */
    private static int[] mSymbolNumber;
    /**
     * Prize amount printed under each of the five numbers, index-aligned with mSymbolNumber.
     */
    private static int[] mPrizeS;
    /**
     * Four row amounts: a flagged shape has entries 0-2 equal and entry 3 different, an unflagged
     * shape two equal pairs that differ from each other.
     */
    private static int[] mPrizeRow;
    /**
     * Three column amounts: all equal when the column is flagged, otherwise entries 0 and 1 equal
     * and entry 2 different.
     */
    private static int[] mPrizeCol;
    /**
     * Indices into CardSymbols.symbols for the five symbol items; only entries 0 and 1 may repeat,
     * and only when symbols are flagged.
     */
    private static int[] mSymbolIndex;
    /**
     * The result being assembled; a new one replaces it on every buildCard call.
     */
    private static ScratchResult mScratch;

    /**
     * Amount printed under the symbols; its own item is never flagged, but whenever hitCount[3] is
     * 2 the layout sets it to a fixed amount instead of a random one.
     */
    private static int bonusPrize;
    /**
     * Amount on the lone bonus item; it is flagged only when hitCount[4] is 1, and every layout
     * that leaves it unflagged sets it to 0.
     */
    private static int bonusIcon;

    /**
     * The context is needed only for the two getString label lookups; every other value comes from
     * RandomSource.random and the static arrays filled below.
     */
    public static ScratchResult buildCard(Context context, int mode) {

        // Fresh arrays on each call keep the previous card's values out of this one; the sizes
        // must match the loops below (5 pairs, 4 row, 3 column, 5 symbols).
        mPlayer = new int[2];
        mSymbolNumber = new int[5];
        mPrizeS = new int[5];
        mPrizeRow = new int[4];
        mPrizeCol = new int[3];
        mSymbolIndex = new int[5];

        // nextInt(2393633) yields 0..2393632, and the last tier's bound is exactly 2393633, so
        // every draw lands in one of the nine tiers. Example: prob = 1800000 fails < 1500000 and
        // passes < 2100000, giving the 500 tier.
        int prob = RandomSource.random.nextInt(2393633); // picks the prize tier
        // Each tier has a branch for each of 0, 1 and 2, so one layout always runs and sets every
        // entry of mPrizeS, mPrizeRow and mPrizeCol plus both bonus fields.
        int variant = RandomSource.random.nextInt(3); // 0 / 1 / 2
        // Flag counts per group: [0] leading pairs of five, [1] leading row entries, [2] leading
        // column entries, [3] leading symbols, [4] the bonus item as 1 or 0. A new int array
        // starts at zero, so the explicit zero assignments change no value.
        int[] hitCount = new int[5];
        // Tier for prob 0..1499999: 1500000 of 2393633 values, about 62.7% of cards.
        if(prob < 1500000){

            // Tier 200 layouts: 0 flags two pairs worth 100 each, 1 flags three 100 row entries
            // plus a matched symbol pair over 100, 2 flags three 100 column entries plus a 100
            // bonus item.
            if(variant == 0) {
                mPrizeS[0] = 100;
                mPrizeS[1] = 100;
                // Unflagged slots take any table value, including 100, because only the first
                // hitCount[0] pairs are flagged.
                mPrizeS[2] = randomPrize();
                mPrizeS[3] = randomPrize();
                mPrizeS[4] = randomPrize();

                mPrizeRow[0] = randomPrize();
                mPrizeRow[1] = mPrizeRow[0];
                mPrizeRow[2] = randomPrize();
                // Rerolls until the second pair differs from the first; randomPrize has eight
                // distinct values, so this ends with probability one and no row value appears
                // three times.
                while (mPrizeRow[2] == mPrizeRow[0]){mPrizeRow[2] = randomPrize();}
                mPrizeRow[3] = mPrizeRow[2];

                mPrizeCol[0] = randomPrize();
                mPrizeCol[1] = mPrizeCol[0];
                mPrizeCol[2] = randomPrize();
                while (mPrizeCol[2] == mPrizeCol[0]){mPrizeCol[2] = randomPrize();}
                bonusPrize = randomPrize();
                bonusIcon = 0;

                hitCount[0] = 2;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;
            }

            else if(variant == 1) {
                // All five pair prizes are random here because hitCount[0] is 0 and none of the
                // pairs is flagged.
                mPrizeS[0] = randomPrize();
                mPrizeS[1] = randomPrize();
                mPrizeS[2] = randomPrize();
                mPrizeS[3] = randomPrize();
                mPrizeS[4] = randomPrize();

                mPrizeRow[0] = 100;
                mPrizeRow[1] = 100;
                mPrizeRow[2] = 100;
                mPrizeRow[3] = randomPrize();
                // Entry 3 must differ from 100 so the row shows exactly three matching amounts.
                while (mPrizeRow[3] == mPrizeRow[0]){mPrizeRow[3] = randomPrize();}

                mPrizeCol[0] = randomPrize();
                mPrizeCol[1] = mPrizeCol[0];
                mPrizeCol[2] = randomPrize();
                while (mPrizeCol[2] == mPrizeCol[0]){mPrizeCol[2] = randomPrize();}
                // Goes with hitCount[3] = 2 below: the two leading symbols are forced equal and
                // flagged, and the amount printed under them is 100.
                bonusPrize = 100;
                bonusIcon = 0;

                hitCount[0] = 0;
                hitCount[1] = 3;
                hitCount[2] = 0;
                hitCount[3] = 2;
                hitCount[4] = 0;
            }

            else if(variant == 2) {
                mPrizeS[0] = randomPrize();
                mPrizeS[1] = randomPrize();
                mPrizeS[2] = randomPrize();
                mPrizeS[3] = randomPrize();
                mPrizeS[4] = randomPrize();

                mPrizeRow[0] = randomPrize();
                mPrizeRow[1] = mPrizeRow[0];
                mPrizeRow[2] = randomPrize();
                while (mPrizeRow[2] == mPrizeRow[0]){mPrizeRow[2] = randomPrize();}
                mPrizeRow[3] = mPrizeRow[2];

                // All three column entries match; with hitCount[2] = 3 every column item is
                // flagged.
                mPrizeCol[0] = 100;
                mPrizeCol[1] = 100;
                mPrizeCol[2] = 100;
                bonusPrize = randomPrize();
                // Paired with hitCount[4] = 1, so the bonus item is flagged and shows $100.
                bonusIcon = 100;

                hitCount[0] = 0;
                hitCount[1] = 0;
                hitCount[2] = 3;
                hitCount[3] = 0;
                hitCount[4] = 1;
            }

            // Set after the variant branch, so it is the same whichever value variant took.
            mPrize = 200;
        }

        else if(prob < 2100000){

            // Tier 500, layout 0 flags entries in every group: one 100 pair, three 100 row
            // entries, all three 100 columns, a symbol pair over 100 and a 100 bonus item.
            if(variant == 0) {
                mPrizeS[0] = 100;
                mPrizeS[1] = randomPrize();
                mPrizeS[2] = randomPrize();
                mPrizeS[3] = randomPrize();
                mPrizeS[4] = randomPrize();

                mPrizeRow[0] = 100;
                mPrizeRow[1] = 100;
                mPrizeRow[2] = 100;
                mPrizeRow[3] = randomPrize();
                while (mPrizeRow[3] == mPrizeRow[0]){mPrizeRow[3] = randomPrize();}

                mPrizeCol[0] = 100;
                mPrizeCol[1] = 100;
                mPrizeCol[2] = 100;
                bonusPrize = 100;
                bonusIcon = 100;

                hitCount[0] = 1;
                hitCount[1] = 3;
                hitCount[2] = 3;
                hitCount[3] = 2;
                hitCount[4] = 1;
            }

            else if(variant == 1) {
                // All five pair prizes are 100, and hitCount[0] = 5 flags every pair.
                mPrizeS[0] = 100;
                mPrizeS[1] = 100;
                mPrizeS[2] = 100;
                mPrizeS[3] = 100;
                mPrizeS[4] = 100;

                mPrizeRow[0] = randomPrize();
                mPrizeRow[1] = mPrizeRow[0];
                mPrizeRow[2] = randomPrize();
                while (mPrizeRow[2] == mPrizeRow[0]){mPrizeRow[2] = randomPrize();}
                mPrizeRow[3] = mPrizeRow[2];

                mPrizeCol[0] = randomPrize();
                mPrizeCol[1] = mPrizeCol[0];
                mPrizeCol[2] = randomPrize();
                while (mPrizeCol[2] == mPrizeCol[0]){mPrizeCol[2] = randomPrize();}
                bonusPrize = randomPrize();
                bonusIcon = 0;

                hitCount[0] = 5;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;
            }

            else if(variant == 2) {
                mPrizeS[0] = randomPrize();
                mPrizeS[1] = randomPrize();
                mPrizeS[2] = randomPrize();
                mPrizeS[3] = randomPrize();
                mPrizeS[4] = randomPrize();

                mPrizeRow[0] = randomPrize();
                mPrizeRow[1] = mPrizeRow[0];
                mPrizeRow[2] = randomPrize();
                while (mPrizeRow[2] == mPrizeRow[0]){mPrizeRow[2] = randomPrize();}
                mPrizeRow[3] = mPrizeRow[2];

                mPrizeCol[0] = randomPrize();
                mPrizeCol[1] = mPrizeCol[0];
                mPrizeCol[2] = randomPrize();
                while (mPrizeCol[2] == mPrizeCol[0]){mPrizeCol[2] = randomPrize();}
                bonusPrize = randomPrize();
                // From this tier upward, layout 2 flags only the bonus item and its amount equals
                // mPrize; every other group is left unflagged.
                bonusIcon = 500;

                hitCount[0] = 0;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 1;
            }

            // Reached for prob in [1500000, 2100000): 600000 of 2393633 values, about 25.1% of
            // cards.
            mPrize = 500;
        }

        else if(prob < 2300000){

            // Tier 1000 layouts: 0 flags five 100 pairs and three 500 columns, 1 flags three 500
            // row entries plus a symbol pair over 500, 2 flags a 1000 bonus item.
            if(variant == 0) {
                mPrizeS[0] = 100;
                mPrizeS[1] = 100;
                mPrizeS[2] = 100;
                mPrizeS[3] = 100;
                mPrizeS[4] = 100;

                mPrizeRow[0] = randomPrize();
                mPrizeRow[1] = mPrizeRow[0];
                mPrizeRow[2] = randomPrize();
                while (mPrizeRow[2] == mPrizeRow[0]){mPrizeRow[2] = randomPrize();}
                mPrizeRow[3] = mPrizeRow[2];

                mPrizeCol[0] = 500;
                mPrizeCol[1] = 500;
                mPrizeCol[2] = 500;
                bonusPrize = randomPrize();
                bonusIcon = 0;

                hitCount[0] = 5;
                hitCount[1] = 0;
                hitCount[2] = 3;
                hitCount[3] = 0;
                hitCount[4] = 0;
            }

            else if(variant == 1) {
                mPrizeS[0] = randomPrize();
                mPrizeS[1] = randomPrize();
                mPrizeS[2] = randomPrize();
                mPrizeS[3] = randomPrize();
                mPrizeS[4] = randomPrize();

                mPrizeRow[0] = 500;
                mPrizeRow[1] = 500;
                mPrizeRow[2] = 500;
                mPrizeRow[3] = randomPrize();
                while (mPrizeRow[3] == mPrizeRow[0]){mPrizeRow[3] = randomPrize();}

                mPrizeCol[0] = randomPrize();
                mPrizeCol[1] = mPrizeCol[0];
                mPrizeCol[2] = randomPrize();
                while (mPrizeCol[2] == mPrizeCol[0]){mPrizeCol[2] = randomPrize();}
                bonusPrize = 500;
                bonusIcon = 0;

                hitCount[0] = 0;
                hitCount[1] = 3;
                hitCount[2] = 0;
                hitCount[3] = 2;
                hitCount[4] = 0;
            }

            else if(variant == 2) {
                mPrizeS[0] = randomPrize();
                mPrizeS[1] = randomPrize();
                mPrizeS[2] = randomPrize();
                mPrizeS[3] = randomPrize();
                mPrizeS[4] = randomPrize();

                mPrizeRow[0] = randomPrize();
                mPrizeRow[1] = mPrizeRow[0];
                mPrizeRow[2] = randomPrize();
                while (mPrizeRow[2] == mPrizeRow[0]){mPrizeRow[2] = randomPrize();}
                mPrizeRow[3] = mPrizeRow[2];

                mPrizeCol[0] = randomPrize();
                mPrizeCol[1] = mPrizeCol[0];
                mPrizeCol[2] = randomPrize();
                while (mPrizeCol[2] == mPrizeCol[0]){mPrizeCol[2] = randomPrize();}
                bonusPrize = randomPrize();
                bonusIcon = 1000;

                hitCount[0] = 0;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 1;
            }

            // Reached for prob in [2100000, 2300000): 200000 values, about 8.4% of cards.
            mPrize = 1000;
        }

        else if(prob < 2390000){

            // Tier 5000 repeats the tier 500 shapes at 1000 per entry, with layout 2 flagging a
            // 5000 bonus item.
            if(variant == 0) {
                mPrizeS[0] = 1000;
                mPrizeS[1] = randomPrize();
                mPrizeS[2] = randomPrize();
                mPrizeS[3] = randomPrize();
                mPrizeS[4] = randomPrize();

                mPrizeRow[0] = 1000;
                mPrizeRow[1] = 1000;
                mPrizeRow[2] = 1000;
                mPrizeRow[3] = randomPrize();
                while (mPrizeRow[3] == mPrizeRow[0]){mPrizeRow[3] = randomPrize();}

                mPrizeCol[0] = 1000;
                mPrizeCol[1] = 1000;
                mPrizeCol[2] = 1000;
                bonusPrize = 1000;
                bonusIcon = 1000;

                hitCount[0] = 1;
                hitCount[1] = 3;
                hitCount[2] = 3;
                hitCount[3] = 2;
                hitCount[4] = 1;
            }

            else if(variant == 1) {
                mPrizeS[0] = 1000;
                mPrizeS[1] = 1000;
                mPrizeS[2] = 1000;
                mPrizeS[3] = 1000;
                mPrizeS[4] = 1000;

                mPrizeRow[0] = randomPrize();
                mPrizeRow[1] = mPrizeRow[0];
                mPrizeRow[2] = randomPrize();
                while (mPrizeRow[2] == mPrizeRow[0]){mPrizeRow[2] = randomPrize();}
                mPrizeRow[3] = mPrizeRow[2];

                mPrizeCol[0] = randomPrize();
                mPrizeCol[1] = mPrizeCol[0];
                mPrizeCol[2] = randomPrize();
                while (mPrizeCol[2] == mPrizeCol[0]){mPrizeCol[2] = randomPrize();}
                bonusPrize = randomPrize();
                bonusIcon = 0;

                hitCount[0] = 5;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;
            }

            else if(variant == 2) {
                mPrizeS[0] = randomPrize();
                mPrizeS[1] = randomPrize();
                mPrizeS[2] = randomPrize();
                mPrizeS[3] = randomPrize();
                mPrizeS[4] = randomPrize();

                mPrizeRow[0] = randomPrize();
                mPrizeRow[1] = mPrizeRow[0];
                mPrizeRow[2] = randomPrize();
                while (mPrizeRow[2] == mPrizeRow[0]){mPrizeRow[2] = randomPrize();}
                mPrizeRow[3] = mPrizeRow[2];

                mPrizeCol[0] = randomPrize();
                mPrizeCol[1] = mPrizeCol[0];
                mPrizeCol[2] = randomPrize();
                while (mPrizeCol[2] == mPrizeCol[0]){mPrizeCol[2] = randomPrize();}
                bonusPrize = randomPrize();
                bonusIcon = 5000;

                hitCount[0] = 0;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 1;
            }

            // Reached for prob in [2300000, 2390000): 90000 values, about 3.8% of cards.
            mPrize = 5000;
        }

        else if(prob < 2392500){

            // Tier 10000 mirrors tier 1000: five 1000 pairs with 5000 columns, or 5000 row entries
            // with a 5000 symbol amount, or a 10000 bonus item.
            if(variant == 0) {
                mPrizeS[0] = 1000;
                mPrizeS[1] = 1000;
                mPrizeS[2] = 1000;
                mPrizeS[3] = 1000;
                mPrizeS[4] = 1000;

                mPrizeRow[0] = randomPrize();
                mPrizeRow[1] = mPrizeRow[0];
                mPrizeRow[2] = randomPrize();
                while (mPrizeRow[2] == mPrizeRow[0]){mPrizeRow[2] = randomPrize();}
                mPrizeRow[3] = mPrizeRow[2];

                mPrizeCol[0] = 5000;
                mPrizeCol[1] = 5000;
                mPrizeCol[2] = 5000;
                bonusPrize = randomPrize();
                bonusIcon = 0;

                hitCount[0] = 5;
                hitCount[1] = 0;
                hitCount[2] = 3;
                hitCount[3] = 0;
                hitCount[4] = 0;
            }

            else if(variant == 1) {
                mPrizeS[0] = randomPrize();
                mPrizeS[1] = randomPrize();
                mPrizeS[2] = randomPrize();
                mPrizeS[3] = randomPrize();
                mPrizeS[4] = randomPrize();

                mPrizeRow[0] = 5000;
                mPrizeRow[1] = 5000;
                mPrizeRow[2] = 5000;
                mPrizeRow[3] = randomPrize();
                while (mPrizeRow[3] == mPrizeRow[0]){mPrizeRow[3] = randomPrize();}

                mPrizeCol[0] = randomPrize();
                mPrizeCol[1] = mPrizeCol[0];
                mPrizeCol[2] = randomPrize();
                while (mPrizeCol[2] == mPrizeCol[0]){mPrizeCol[2] = randomPrize();}
                bonusPrize = 5000;
                bonusIcon = 0;

                hitCount[0] = 0;
                hitCount[1] = 3;
                hitCount[2] = 0;
                hitCount[3] = 2;
                hitCount[4] = 0;
            }

            else if(variant == 2) {
                mPrizeS[0] = randomPrize();
                mPrizeS[1] = randomPrize();
                mPrizeS[2] = randomPrize();
                mPrizeS[3] = randomPrize();
                mPrizeS[4] = randomPrize();

                mPrizeRow[0] = randomPrize();
                mPrizeRow[1] = mPrizeRow[0];
                mPrizeRow[2] = randomPrize();
                while (mPrizeRow[2] == mPrizeRow[0]){mPrizeRow[2] = randomPrize();}
                mPrizeRow[3] = mPrizeRow[2];

                mPrizeCol[0] = randomPrize();
                mPrizeCol[1] = mPrizeCol[0];
                mPrizeCol[2] = randomPrize();
                while (mPrizeCol[2] == mPrizeCol[0]){mPrizeCol[2] = randomPrize();}
                bonusPrize = randomPrize();
                bonusIcon = 10000;

                hitCount[0] = 0;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 1;
            }

            // Reached for prob in [2390000, 2392500): 2500 values, about 0.10% of cards.
            mPrize = 10000;
        }

        else if(prob < 2393500){

            // Tier 50000 uses the tier 500 shapes at 10000 per entry.
            if(variant == 0) {
                mPrizeS[0] = 10000;
                mPrizeS[1] = randomPrize();
                mPrizeS[2] = randomPrize();
                mPrizeS[3] = randomPrize();
                mPrizeS[4] = randomPrize();

                mPrizeRow[0] = 10000;
                mPrizeRow[1] = 10000;
                mPrizeRow[2] = 10000;
                mPrizeRow[3] = randomPrize();
                while (mPrizeRow[3] == mPrizeRow[0]){mPrizeRow[3] = randomPrize();}

                mPrizeCol[0] = 10000;
                mPrizeCol[1] = 10000;
                mPrizeCol[2] = 10000;
                bonusPrize = 10000;
                bonusIcon = 10000;

                hitCount[0] = 1;
                hitCount[1] = 3;
                hitCount[2] = 3;
                hitCount[3] = 2;
                hitCount[4] = 1;
            }

            else if(variant == 1) {
                mPrizeS[0] = 10000;
                mPrizeS[1] = 10000;
                mPrizeS[2] = 10000;
                mPrizeS[3] = 10000;
                mPrizeS[4] = 10000;

                mPrizeRow[0] = randomPrize();
                mPrizeRow[1] = mPrizeRow[0];
                mPrizeRow[2] = randomPrize();
                while (mPrizeRow[2] == mPrizeRow[0]){mPrizeRow[2] = randomPrize();}
                mPrizeRow[3] = mPrizeRow[2];

                mPrizeCol[0] = randomPrize();
                mPrizeCol[1] = mPrizeCol[0];
                mPrizeCol[2] = randomPrize();
                while (mPrizeCol[2] == mPrizeCol[0]){mPrizeCol[2] = randomPrize();}
                bonusPrize = randomPrize();
                bonusIcon = 0;

                hitCount[0] = 5;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;
            }

            else if(variant == 2) {
                mPrizeS[0] = randomPrize();
                mPrizeS[1] = randomPrize();
                mPrizeS[2] = randomPrize();
                mPrizeS[3] = randomPrize();
                mPrizeS[4] = randomPrize();

                mPrizeRow[0] = randomPrize();
                mPrizeRow[1] = mPrizeRow[0];
                mPrizeRow[2] = randomPrize();
                while (mPrizeRow[2] == mPrizeRow[0]){mPrizeRow[2] = randomPrize();}
                mPrizeRow[3] = mPrizeRow[2];

                mPrizeCol[0] = randomPrize();
                mPrizeCol[1] = mPrizeCol[0];
                mPrizeCol[2] = randomPrize();
                while (mPrizeCol[2] == mPrizeCol[0]){mPrizeCol[2] = randomPrize();}
                bonusPrize = randomPrize();
                bonusIcon = 50000;

                hitCount[0] = 0;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 1;
            }

            // Reached for prob in [2392500, 2393500): 1000 values, about 0.042% of cards.
            mPrize = 50000;
        }

        else if(prob < 2393600){

            // Tier 100000 mirrors tier 1000 with 10000 pairs and 50000 row, column and symbol
            // amounts.
            if(variant == 0) {
                mPrizeS[0] = 10000;
                mPrizeS[1] = 10000;
                mPrizeS[2] = 10000;
                mPrizeS[3] = 10000;
                mPrizeS[4] = 10000;

                mPrizeRow[0] = randomPrize();
                mPrizeRow[1] = mPrizeRow[0];
                mPrizeRow[2] = randomPrize();
                while (mPrizeRow[2] == mPrizeRow[0]){mPrizeRow[2] = randomPrize();}
                mPrizeRow[3] = mPrizeRow[2];

                mPrizeCol[0] = 50000;
                mPrizeCol[1] = 50000;
                mPrizeCol[2] = 50000;
                bonusPrize = randomPrize();
                bonusIcon = 0;

                hitCount[0] = 5;
                hitCount[1] = 0;
                hitCount[2] = 3;
                hitCount[3] = 0;
                hitCount[4] = 0;
            }

            else if(variant == 1) {
                mPrizeS[0] = randomPrize();
                mPrizeS[1] = randomPrize();
                mPrizeS[2] = randomPrize();
                mPrizeS[3] = randomPrize();
                mPrizeS[4] = randomPrize();

                mPrizeRow[0] = 50000;
                mPrizeRow[1] = 50000;
                mPrizeRow[2] = 50000;
                mPrizeRow[3] = randomPrize();
                while (mPrizeRow[3] == mPrizeRow[0]){mPrizeRow[3] = randomPrize();}

                mPrizeCol[0] = randomPrize();
                mPrizeCol[1] = mPrizeCol[0];
                mPrizeCol[2] = randomPrize();
                while (mPrizeCol[2] == mPrizeCol[0]){mPrizeCol[2] = randomPrize();}
                bonusPrize = 50000;
                bonusIcon = 0;

                hitCount[0] = 0;
                hitCount[1] = 3;
                hitCount[2] = 0;
                hitCount[3] = 2;
                hitCount[4] = 0;
            }

            else if(variant == 2) {
                mPrizeS[0] = randomPrize();
                mPrizeS[1] = randomPrize();
                mPrizeS[2] = randomPrize();
                mPrizeS[3] = randomPrize();
                mPrizeS[4] = randomPrize();

                mPrizeRow[0] = randomPrize();
                mPrizeRow[1] = mPrizeRow[0];
                mPrizeRow[2] = randomPrize();
                while (mPrizeRow[2] == mPrizeRow[0]){mPrizeRow[2] = randomPrize();}
                mPrizeRow[3] = mPrizeRow[2];

                mPrizeCol[0] = randomPrize();
                mPrizeCol[1] = mPrizeCol[0];
                mPrizeCol[2] = randomPrize();
                while (mPrizeCol[2] == mPrizeCol[0]){mPrizeCol[2] = randomPrize();}
                bonusPrize = randomPrize();
                bonusIcon = 100000;

                hitCount[0] = 0;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 1;
            }

            // Reached for prob in [2393500, 2393600): 100 values, about one card in 23936.
            mPrize = 100000;
        }

        else if(prob < 2393630){

            // Tier 500000 uses the tier 500 shapes at 100000 per entry.
            if(variant == 0) {
                mPrizeS[0] = 100000;
                mPrizeS[1] = randomPrize();
                mPrizeS[2] = randomPrize();
                mPrizeS[3] = randomPrize();
                mPrizeS[4] = randomPrize();

                mPrizeRow[0] = 100000;
                mPrizeRow[1] = 100000;
                mPrizeRow[2] = 100000;
                mPrizeRow[3] = randomPrize();
                while (mPrizeRow[3] == mPrizeRow[0]){mPrizeRow[3] = randomPrize();}

                mPrizeCol[0] = 100000;
                mPrizeCol[1] = 100000;
                mPrizeCol[2] = 100000;
                bonusPrize = 100000;
                bonusIcon = 100000;

                hitCount[0] = 1;
                hitCount[1] = 3;
                hitCount[2] = 3;
                hitCount[3] = 2;
                hitCount[4] = 1;
            }

            else if(variant == 1) {
                mPrizeS[0] = 100000;
                mPrizeS[1] = 100000;
                mPrizeS[2] = 100000;
                mPrizeS[3] = 100000;
                mPrizeS[4] = 100000;

                mPrizeRow[0] = randomPrize();
                mPrizeRow[1] = mPrizeRow[0];
                mPrizeRow[2] = randomPrize();
                while (mPrizeRow[2] == mPrizeRow[0]){mPrizeRow[2] = randomPrize();}
                mPrizeRow[3] = mPrizeRow[2];

                mPrizeCol[0] = randomPrize();
                mPrizeCol[1] = mPrizeCol[0];
                mPrizeCol[2] = randomPrize();
                while (mPrizeCol[2] == mPrizeCol[0]){mPrizeCol[2] = randomPrize();}
                bonusPrize = randomPrize();
                bonusIcon = 0;

                hitCount[0] = 5;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;
            }

            else if(variant == 2) {
                mPrizeS[0] = randomPrize();
                mPrizeS[1] = randomPrize();
                mPrizeS[2] = randomPrize();
                mPrizeS[3] = randomPrize();
                mPrizeS[4] = randomPrize();

                mPrizeRow[0] = randomPrize();
                mPrizeRow[1] = mPrizeRow[0];
                mPrizeRow[2] = randomPrize();
                while (mPrizeRow[2] == mPrizeRow[0]){mPrizeRow[2] = randomPrize();}
                mPrizeRow[3] = mPrizeRow[2];

                mPrizeCol[0] = randomPrize();
                mPrizeCol[1] = mPrizeCol[0];
                mPrizeCol[2] = randomPrize();
                while (mPrizeCol[2] == mPrizeCol[0]){mPrizeCol[2] = randomPrize();}
                bonusPrize = randomPrize();
                bonusIcon = 500000;

                hitCount[0] = 0;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 1;
            }

            // Reached for prob in [2393600, 2393630): 30 values, about one card in 79788.
            mPrize = 500000;
        }

        else if(prob < 2393633){

            // Tier 10000000: five 1000000 pairs with 5000000 columns, or 5000000 row entries with
            // a 5000000 symbol amount, or a 10000000 bonus item.
            if(variant == 0) {
                mPrizeS[0] = 1000000;
                mPrizeS[1] = 1000000;
                mPrizeS[2] = 1000000;
                mPrizeS[3] = 1000000;
                mPrizeS[4] = 1000000;

                mPrizeRow[0] = randomPrize();
                mPrizeRow[1] = mPrizeRow[0];
                mPrizeRow[2] = randomPrize();
                while (mPrizeRow[2] == mPrizeRow[0]){mPrizeRow[2] = randomPrize();}
                mPrizeRow[3] = mPrizeRow[2];

                // 5000000 is outside randomPrize's table, so the unflagged row and bonus amounts
                // in this layout can never equal it.
                mPrizeCol[0] = 5000000;
                mPrizeCol[1] = 5000000;
                mPrizeCol[2] = 5000000;
                bonusPrize = randomPrize();
                bonusIcon = 0;

                hitCount[0] = 5;
                hitCount[1] = 0;
                hitCount[2] = 3;
                hitCount[3] = 0;
                hitCount[4] = 0;
            }

            else if(variant == 1) {
                mPrizeS[0] = randomPrize();
                mPrizeS[1] = randomPrize();
                mPrizeS[2] = randomPrize();
                mPrizeS[3] = randomPrize();
                mPrizeS[4] = randomPrize();

                mPrizeRow[0] = 5000000;
                mPrizeRow[1] = 5000000;
                mPrizeRow[2] = 5000000;
                mPrizeRow[3] = randomPrize();
                while (mPrizeRow[3] == mPrizeRow[0]){mPrizeRow[3] = randomPrize();}

                mPrizeCol[0] = randomPrize();
                mPrizeCol[1] = mPrizeCol[0];
                mPrizeCol[2] = randomPrize();
                while (mPrizeCol[2] == mPrizeCol[0]){mPrizeCol[2] = randomPrize();}
                bonusPrize = 5000000;
                bonusIcon = 0;

                hitCount[0] = 0;
                hitCount[1] = 3;
                hitCount[2] = 0;
                hitCount[3] = 2;
                hitCount[4] = 0;
            }

            else if(variant == 2) {
                mPrizeS[0] = randomPrize();
                mPrizeS[1] = randomPrize();
                mPrizeS[2] = randomPrize();
                mPrizeS[3] = randomPrize();
                mPrizeS[4] = randomPrize();

                mPrizeRow[0] = randomPrize();
                mPrizeRow[1] = mPrizeRow[0];
                mPrizeRow[2] = randomPrize();
                while (mPrizeRow[2] == mPrizeRow[0]){mPrizeRow[2] = randomPrize();}
                mPrizeRow[3] = mPrizeRow[2];

                mPrizeCol[0] = randomPrize();
                mPrizeCol[1] = mPrizeCol[0];
                mPrizeCol[2] = randomPrize();
                while (mPrizeCol[2] == mPrizeCol[0]){mPrizeCol[2] = randomPrize();}
                bonusPrize = randomPrize();
                bonusIcon = 10000000;

                hitCount[0] = 0;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 1;
            }

            // Last tier, prob 2393630..2393632: 3 values, about one card in 797878.
            mPrize = 10000000;
        }

        // Debug output of the chosen tier and the first four flag counts.
        Log.d("CARD_DEBUG", "mPrize = "+mPrize);
        Log.d("CARD_DEBUG", "hitCount :"+hitCount[0]+" / "+hitCount[1]+" / "+hitCount[2]+" / "+hitCount[3]);

        // nextInt(30) + 1 gives a number in 1..30.
        mPlayer[0] = RandomSource.random.nextInt(30) + 1;
        // Rerolled until different, so flagged pairs that alternate between the two player numbers
        // show both values.
        mPlayer[1] = RandomSource.random.nextInt(30) + 1; while (mPlayer[1] == mPlayer[0]){mPlayer[1] = RandomSource.random.nextInt(30) + 1;}

        // Flagged pairs take the player numbers alternately by i % 2: with mPlayer = {7, 19} and
        // hitCount[0] = 5 the numbers are 7, 19, 7, 19, 7; unflagged pairs draw from 1..30
        // excluding 7 and 19.
        for(int i=0;i<5;i++) {
            if (i < hitCount[0]) {
                mSymbolNumber[i] = mPlayer[i % 2];
            } else {
                mSymbolNumber[i] = RandomSource.random.nextInt(30) + 1;
                // Rerolls any unflagged number equal to a player number, so only flagged pairs
                // ever carry one.
                while (mPlayer[0] == mSymbolNumber[i] || mPlayer[1] == mSymbolNumber[i]) {
                    mSymbolNumber[i] = RandomSource.random.nextInt(30) + 1;
                }
            }
        }

        // With no symbols flagged all five indices are distinct, which needs CardSymbols.symbols
        // to hold at least five entries or a reroll loop never ends.
        if(hitCount[3] == 0) {
            int symbols = CardSymbols.symbols.length;
            mSymbolIndex[0] = RandomSource.random.nextInt(symbols);
            mSymbolIndex[1] = RandomSource.random.nextInt(symbols);
            while (mSymbolIndex[1] == mSymbolIndex[0]) mSymbolIndex[1] = RandomSource.random.nextInt(symbols);
            mSymbolIndex[2] = RandomSource.random.nextInt(symbols);
            while (mSymbolIndex[2] == mSymbolIndex[0] || mSymbolIndex[2] == mSymbolIndex[1])
                mSymbolIndex[2] = RandomSource.random.nextInt(symbols);
            mSymbolIndex[3] = RandomSource.random.nextInt(symbols);
            while (mSymbolIndex[3] == mSymbolIndex[0] || mSymbolIndex[3] == mSymbolIndex[1] || mSymbolIndex[3] == mSymbolIndex[2])
                mSymbolIndex[3] = RandomSource.random.nextInt(symbols);
            mSymbolIndex[4] = RandomSource.random.nextInt(symbols);
            while (mSymbolIndex[4] == mSymbolIndex[0] || mSymbolIndex[4] == mSymbolIndex[1] || mSymbolIndex[4] == mSymbolIndex[2] || mSymbolIndex[4] == mSymbolIndex[3])
                mSymbolIndex[4] = RandomSource.random.nextInt(symbols);
        }

        else {
            // With symbols flagged (hitCount[3] is only ever 0 or 2 here), indices 0 and 1 match
            // and 2-4 differ from them and from each other; this needs at least four symbols.
            int symbols = CardSymbols.symbols.length;
            mSymbolIndex[0] = RandomSource.random.nextInt(symbols);
            mSymbolIndex[1] = mSymbolIndex[0];
            mSymbolIndex[2] = RandomSource.random.nextInt(symbols);
            while (mSymbolIndex[2] == mSymbolIndex[0])
                mSymbolIndex[2] = RandomSource.random.nextInt(symbols);
            mSymbolIndex[3] = RandomSource.random.nextInt(symbols);
            while (mSymbolIndex[3] == mSymbolIndex[0] || mSymbolIndex[3] == mSymbolIndex[2])
                mSymbolIndex[3] = RandomSource.random.nextInt(symbols);
            mSymbolIndex[4] = RandomSource.random.nextInt(symbols);
            while (mSymbolIndex[4] == mSymbolIndex[0] || mSymbolIndex[4] == mSymbolIndex[2] || mSymbolIndex[4] == mSymbolIndex[3])
                mSymbolIndex[4] = RandomSource.random.nextInt(symbols);
        }

        // Only one path is added below, the horizontal line p0.
        ArrayList<Path> paths = new ArrayList<>();
        // Items are appended in a fixed order: five pairs, two player numbers, two labels, four
        // row, three column, five symbols, bonus amount, bonus item, 23 in all.
        mScratch = new ScratchResult();

        // One value per text of each pair, shared by all five pair items; every layout number here
        // is multiplied by DensityScale.density.
        float[] s0 = new float[] { 10 * DensityScale.density, 7 * DensityScale.density };
        // move0[i] is the slot for pair i, so the flagged leading pairs land at random positions.
        // Example: move0 = {3, 0, 4, 1, 2} puts pair 0 at x 114, y 140 and 147 before scaling.
        int[] move0 = shuffle(new int[] { 0, 1, 2, 3, 4 });

        float[] x0 = new float[] { 143 * DensityScale.density, 107 * DensityScale.density, 128 * DensityScale.density, 114 * DensityScale.density, 125 * DensityScale.density };
        float[] yA = new float[] { 120 * DensityScale.density, 115 * DensityScale.density, 132 * DensityScale.density, 140 * DensityScale.density, 157 * DensityScale.density };
        // Each yB entry is its yA entry plus 7, placing the prize text 7 units below its number.
        float[] yB = new float[] { 127 * DensityScale.density, 122 * DensityScale.density, 139 * DensityScale.density, 147 * DensityScale.density, 164 * DensityScale.density };

        // Pair i gets its number and its formatted prize; "$%,d" turns 1000 into $1,000 using the
        // default locale's grouping separator.
        for(int i=0;i<5;i++) {
            // The second argument matches the number of texts, here 2, and the flag is true only
            // for the first hitCount[0] pairs.
            mScratch.items.add(new CardItem(
                    i < hitCount[0],
                    2,
                    new float[] {
                            x0[move0[i]],
                            x0[move0[i]],
                    },
                    new float[] {
                            yA[move0[i]],
                            yB[move0[i]],
                    },
                    new String[] {
                            String.valueOf(mSymbolNumber[i]),
                            String.format("$%,d", mPrizeS[i])
                    },
                    s0,
                    new int[] {
                            Color.BLACK,
                            Color.BLACK,
                    }
            ));
        }

        // Player numbers sit side by side at x 120 and 145, y 103, and are never flagged.
        mScratch.items.add(new CardItem(
                false,
                1,
                new float[]{
                        120 * DensityScale.density,
                },
                new float[]{
                        103 * DensityScale.density,
                },
                new String[]{
                        String.valueOf(mPlayer[0]),
                },
                new float[]{
                        10 * DensityScale.density,
                },
                new int[]{
                        Color.BLACK,
                }
        ));

        mScratch.items.add(new CardItem(
                false,
                1,
                new float[]{
                        145 * DensityScale.density,
                },
                new float[]{
                        103 * DensityScale.density,
                },
                new String[]{
                        String.valueOf(mPlayer[1]),
                },
                new float[]{
                        10 * DensityScale.density,
                },
                new int[]{
                        Color.BLACK,
                }
        ));

        // Label strings are looked up from context by raw resource id and drawn in an opaque ARGB
        // color at x 121, y 93 and 111.
        mScratch.items.add(new CardItem(
                false,
                1,
                new float[]{
                        121 * DensityScale.density,
                },
                new float[]{
                        93 * DensityScale.density,
                },
                new String[]{
                        context.getString(2131820837),
                },
                new float[]{
                        6 * DensityScale.density,
                },
                new int[]{
                        0xFFAA00AA,
                }
        ));

        mScratch.items.add(new CardItem(
                false,
                1,
                new float[]{
                        121 * DensityScale.density,
                },
                new float[]{
                        111 * DensityScale.density,
                },
                new String[]{
                        context.getString(2131821012),
                },
                new float[]{
                        6 * DensityScale.density,
                },
                new int[]{
                        0xFFAA00AA,
                }
        ));

        // Horizontal line from x 97 to 185 at y 105, between the player numbers at 103 and the
        // lower label at 111.
        Path p0 = new Path();
        p0.moveTo(97 * DensityScale.density, 105 * DensityScale.density);
        p0.lineTo(185 * DensityScale.density, 105 * DensityScale.density);
        paths.add(p0);

        float[] s1 = new float[] { 7 * DensityScale.density };
        // Row amounts use their own shuffled slots, so the flagged leading entries are spread over
        // the four positions.
        int[] move1 = shuffle(new int[] { 0, 1, 2, 3 });

        float[] x1 = new float[] { 18 * DensityScale.density, 40 * DensityScale.density, 45 * DensityScale.density, 25 * DensityScale.density };
        float[] y1 = new float[] { 185 * DensityScale.density, 215 * DensityScale.density, 197 * DensityScale.density, 205 * DensityScale.density };

        // Flag is i < hitCount[1]: with hitCount[1] = 3, entries 0-2 (the equal ones) are flagged
        // and entry 3 is not.
        for(int i=0;i<4;i++) {
            mScratch.items.add(new CardItem(
                    i < hitCount[1],
                    1,
                    new float[] { x1[move1[i]] },
                    new float[] { y1[move1[i]] },
                    new String[] { String.format("$%,d", mPrizeRow[i])},
                    s1,
                    new int[] { Color.BLACK }
            ));
        }

        float[] s2 = new float[] { 7 * DensityScale.density };
        // Same slot shuffling for the three column amounts.
        int[] move2 = shuffle(new int[] { 0, 1, 2 });

        float[] x2 = new float[] { 140 * DensityScale.density, 145 * DensityScale.density, 125 * DensityScale.density };
        float[] y2 = new float[] { 240 * DensityScale.density, 211 * DensityScale.density, 228 * DensityScale.density };

        // Either all three column entries are flagged or none, since hitCount[2] is only ever 0 or
        // 3.
        for(int i=0;i<3;i++) {
            mScratch.items.add(new CardItem(
                    i < hitCount[2],
                    1,
                    new float[] { x2[move2[i]] },
                    new float[] { y2[move2[i]] },
                    new String[] { String.format("$%,d", mPrizeCol[i])},
                    s2,
                    new int[] { Color.BLACK }
            ));
        }

        float[] s3 = new float[] { 13 * DensityScale.density };
        // Shuffled slots for the five symbols, so the matched pair can appear anywhere in the
        // group.
        int[] move3 = shuffle(new int[] { 0, 1, 2, 3, 4 });

        float[] x3 = new float[] { 50 * DensityScale.density, 63 * DensityScale.density, 46 * DensityScale.density, 69 * DensityScale.density, 51 * DensityScale.density };
        float[] y3 = new float[] { 250 * DensityScale.density, 262 * DensityScale.density, 273 * DensityScale.density, 280 * DensityScale.density, 291 * DensityScale.density };

        // When hitCount[3] is 2, symbols 0 and 1, the equal pair, are the flagged ones.
        for(int i=0;i<5;i++) {
            mScratch.items.add(new CardItem(
                    i < hitCount[3],
                    1,
                    new float[] { x3[move3[i]] },
                    new float[] { y3[move3[i]] },
                    new String[] { CardSymbols.symbols[mSymbolIndex[i]] },
                    s3,
                    new int[] { Color.BLACK }
            ));
        }

        // Bonus amount under the symbols at x 51, y 300; its item is always unflagged.
        mScratch.items.add(new CardItem(
                false,
                1,
                new float[]{
                        51 * DensityScale.density,
                },
                new float[]{
                        300 * DensityScale.density,
                },
                new String[]{
                        String.format("$%,d", bonusPrize),
                },
                new float[]{
                        7 * DensityScale.density,
                },
                new int[]{
                        Color.BLACK,
                }
        ));

        float[] s5 = new float[] { 7 * DensityScale.density };

        float[] x5 = new float[] { 133 * DensityScale.density };
        float[] y5 = new float[] { 288 * DensityScale.density };

        // Flagged only when hitCount[4] == 1; in unflagged layouts bonusIcon is 0, so it reads $0.
        mScratch.items.add(new CardItem(
                hitCount[4] == 1,
                1,
                new float[] { x5[0] },
                new float[] { y5[0] },
                new String[] { String.format("$%,d", bonusIcon) },
                s5,
                new int[] { Color.BLACK }
        ));

        mScratch.setPaths(paths);
        // Every card from this class is marked winning, in line with every prob falling inside a
        // prize tier.
        mScratch.setWinning(true);
        // mPrize is the tier amount alone, whichever layout was drawn.
        mScratch.setPrize(mPrize);

        return mScratch;
    }

    /**
     * Picks uniformly among 16 slots: 100, 500, 1000 and 5000 each come up 3 times in 16, while
     * 10000, 50000, 100000 and 500000 each come up once in 16.
     */
    private static int randomPrize() {
        int index = RandomSource.random.nextInt(16);
        // Never returns 200 or 1000000 and above, so random values always come from this
        // eight-value set.
        return new int[] {100, 100, 100, 500, 500, 500, 1000, 1000, 1000, 5000, 5000, 5000, 10000, 50000, 100000, 500000}[index];
    }

    // Fisher-Yates shuffle in place
    private static int[] shuffle(int[] arr) {
        // nextInt(i + 1) may return i itself, letting an element stay put, which keeps every
        // ordering equally likely; the same array is returned, now reordered.
        for (int i = arr.length - 1; i > 0; i--) {
            int index = RandomSource.random.nextInt(i + 1);
            int temp = arr[index];
            arr[index] = arr[i];
            arr[i] = temp;
        }
        return arr;
    }

    /**
     * Delegates to buildCard with the same arguments, so the result also becomes the class's
     * static state.
     */
    @Override
    public ScratchResult createResult(Context context, final int mode) {
        return buildCard(context, mode);
    }

    @Override
    public int getSmallPrizeRes() {
        // Small and medium prize images resolve to the same drawable.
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
        // Raw resource id, returned as-is.
        return 2131231329;
    }

    @Override
    public int getPathWidth() {
        return 15;
    }

    @Override
    public int getPrice() {
        return cardPrice;
    }

    @Override
    public int getPrizeValue() {
        // Reads the static mPrize, which is 0 until buildCard first runs.
        return mPrize;
    }

    @Override
    public int getCardWidth() {
        return cardWidth;
    }

    @Override
    public int getScratchResId() {
        return scratchResId;
    }

    @Override
    public int getDescription() {
        // Returns buttonResId rather than a separate description id.
        return buttonResId;
    }

    @Override
    public int getTitleRes() {
        return titleResId;
    }

    @Override
    public int getCoverResId() {
        return coverResId;
    }

    @Override
    public int getIconRes() {
        return iconResId;
    }

    @Override
    public int getStoryImageRes() {
        // 0 is returned here in place of a resource id, as it is by the next two getters.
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
