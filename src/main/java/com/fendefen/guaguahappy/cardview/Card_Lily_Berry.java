/*
 * Builds one scratch ticket whose outcome is settled before anything is laid out: a weighted draw
 * picks the total prize, a second draw picks one of three layouts, and each layout fills six play
 * areas with amounts and a per-area hit count so that the flagged entries add up to that prize.
 * createTicket writes every intermediate array and the prize into static fields, then turns them
 * into CardItem entries at density-scaled positions and returns the ScratchResult, which is also
 * kept in a static field. randomAmount supplies decoy amounts and shuffle permutes slot indices,
 * and both draw from the shared RandomSource.random. The remaining overrides hand the card's
 * static resource ids, width, price and latest prize to CardBase callers, so getPrizeValue
 * reflects whichever ticket the class built most recently.
 */
package com.fendefen.guaguahappy.cardview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.util.Log;

import com.fendefen.guaguahappy.R;

import util.RandomSource;

import java.util.ArrayList;
import java.util.Random;

import model.CardItem;
import model.ScratchResult;
import config.DensityScale;

public class Card_Lily_Berry extends CardBase {


    /**
     * Read back by getCardWidth as a plain 250; unlike every coordinate built in createTicket, it
     * is not multiplied by DensityScale.density here.
     */
    public static int cardWidth = 250;
    /**
     * Returned by getPrice. Against the tier table in createTicket, the commonest prize of 1000 is
     * a tenth of this price and the 10000 tier equals it.
     */
    public static int cardPrice = 10000;
    /**
     * Assigned once per createTicket call by the tier that the draw selects. Being static, it is
     * shared by every instance, and it reads 0 until the first ticket is built.
     */
    private static int prizeAmount;
    /**
     * Two distinct numbers in 1 to 30, chosen after the tier and layout so that the drawn numbers
     * can be built around them; rendered by the two single-line items at x 176 and 194.
     */
    private static int[] playerNumbers;
    /**
     * Five numbers in 1 to 30; the first hits[0] of them copy player numbers and the rest are kept
     * different from both.
     */
    private static int[] drawnNumbers;
    /**
     * Amount printed as the second line of the same CardItem as drawnNumbers[i], so index i of the
     * two arrays always travels together.
     */
    private static int[] prizeValues;
    /**
     * Five amounts; a winning layout makes indices 0 to 2 equal, and a losing one leaves no three
     * of them equal.
     */
    private static int[] symbolValues;
    /**
     * Three amounts that win only when all three are equal; rowValues below follows the same rule.
     */
    private static int[] columnValues;
    private static int[] rowValues;
    /**
     * One-element arrays holding the single amount shown in the diamond area and the square area;
     * 0 marks an area that does not win in this layout.
     */
    private static int[] diamondPrizes;
    private static int[] squarePrizes;
    /**
     * Replaced by every createTicket call; the same object is returned, so callers and this field
     * refer to one instance until the next ticket is built.
     */
    private static ScratchResult result;

    /**
     * Returned by getTitleRes; descriptionResId below is returned by getDescription.
     */
    public static int titleResId = R.string.bm_name_card_25;


    public static int descriptionResId = R.string.bm_name_card_multipler_25;


    /**
     * Returned by getCoverResId.
     */
    public static int imageResId = R.drawable.eg_card_25;
    /**
     * Returned by getScratchResId, not by a method named after backgrounds.
     */
    public static int backgroundResId = R.drawable.eg_card_background_25;
    /**
     * Returned by getIconRes.
     */
    public static int overlayResId = R.drawable.eg_card_overlay_25;
    /**
     * Fills the static arrays in three stages: a tier and layout choice that fixes every amount
     * and hit count, a number stage that derives the player and drawn numbers from hits[0], and a
     * render stage that converts everything into CardItem entries in a fixed order (five drawn
     * numbers, two player numbers, two labels, five symbols, three columns, three rows, diamond,
     * square). The context is read only for the two label strings.
     */
    public static ScratchResult createTicket(Context context, int mode) {
        // Fresh arrays on each call, so nothing from the previous ticket carries over; each layout
        // branch below assigns every slot of every array.
        playerNumbers = new int[2];
        drawnNumbers = new int[5];
        prizeValues = new int[5];
        symbolValues = new int[5];
        columnValues = new int[3];
        rowValues = new int[3];
        diamondPrizes = new int[1];
        squarePrizes = new int[1];
        // Same object as RandomSource.random; the later lines that name RandomSource.random
        // directly draw from this same generator.
        Random rng = RandomSource.random;
        // Range 0 to 1647130. The eleven upper bounds below split it into widths 850000, 250000,
        // 200000, 250000, 80000, 12000, 5000, 100, 20, 10 and 1, so for example a 1000 prize has
        // probability 850000 / 1647131, about 51.6 percent.
        int value = rng.nextInt(1647131);
        // Uniform over 0, 1 and 2, and each tier has exactly one branch per value, so one layout
        // branch runs on every call.
        int type = rng.nextInt(3);
        // Hit counts per area: 0 drawn numbers, 1 symbols, 2 columns, 3 rows, 4 diamond, 5 square.
        // The render loops flag item i when i < hits[k], so a count of 3 flags indices 0, 1 and 2,
        // and the last two act as 0 or 1 flags.
        int[] hits = new int[6];
        // Pick a prize tier, then one of three winning layouts within it
        if (value < 850000) {
            // Tier of 850000 values paying 1000. Layout 0 wins through the numbers alone:
            // prizeValues[0] is 1000 and hits[0] is 1, so only drawnNumbers[0] copies a player
            // number and its 1000 is the whole prize; the other four prize amounts are random but
            // sit beside drawn numbers kept away from both player numbers.
            if (type == 0) {
                prizeValues[0] = 1000;
                prizeValues[1] = randomAmount();
                prizeValues[2] = randomAmount();
                prizeValues[3] = randomAmount();
                prizeValues[4] = randomAmount();
                // Losing symbol pattern: indices 0 and 1 share one amount, 2 and 3 share a
                // different one, and 4 differs from both, so at most two of the five are equal.
                // The same pattern recurs in every branch that leaves the symbols losing.
                symbolValues[0] = randomAmount();
                symbolValues[1] = symbolValues[0];
                // The do-while rerolls while the new amount equals the first pair; randomAmount
                // returns a given amount with probability 2/12 or 1/12, so with a first pair of
                // 1000 about one draw in six is rejected.
                do {
                    symbolValues[2] = randomAmount();
                } while (symbolValues[2] == symbolValues[0]);
                symbolValues[3] = symbolValues[2];
                do {
                    symbolValues[4] = randomAmount();
                } while (symbolValues[4] == symbolValues[0] || symbolValues[4] == symbolValues[2]);
                // Losing column pattern: the first two amounts match and the third is rerolled
                // until different, so the three never all match; the row pattern that follows
                // works the same way.
                columnValues[0] = randomAmount();
                columnValues[1] = columnValues[0];
                do {
                    columnValues[2] = randomAmount();
                } while (columnValues[2] == columnValues[0]);
                rowValues[0] = randomAmount();
                rowValues[1] = rowValues[0];
                do {
                    rowValues[2] = randomAmount();
                } while (rowValues[2] == rowValues[0]);
                // Zeroed diamond and square with hits[4] and hits[5] at 0 leave both areas
                // unflagged; formatted later, a zero renders as $0.
                diamondPrizes[0] = 0;
                squarePrizes[0] = 0;
                // Only hits[0] is nonzero here, so exactly one drawn-number item is flagged and
                // every other area renders unflagged.
                hits[0] = 1;
                hits[1] = 0;
                hits[2] = 0;
                hits[3] = 0;
                hits[4] = 0;
                hits[5] = 0;
            } else if (type == 1) {
                // Layout 1 wins through the symbols: indices 0 to 2 are set to 1000 and hits[1] is
                // 3, so the three flagged items are exactly the triple, which counts once as the
                // 1000 prize. All five prizeValues are random decoys.
                prizeValues[0] = randomAmount();
                prizeValues[1] = randomAmount();
                prizeValues[2] = randomAmount();
                prizeValues[3] = randomAmount();
                prizeValues[4] = randomAmount();
                // Winning symbol pattern: three fixed amounts, then index 3 rerolled until it
                // differs from the triple and index 4 copying it, giving exactly three equal
                // amounts plus a different pair.
                symbolValues[0] = 1000;
                symbolValues[1] = 1000;
                symbolValues[2] = 1000;
                do {
                    symbolValues[3] = randomAmount();
                } while (symbolValues[3] == symbolValues[0]);
                symbolValues[4] = symbolValues[3];
                columnValues[0] = randomAmount();
                columnValues[1] = columnValues[0];
                do {
                    columnValues[2] = randomAmount();
                } while (columnValues[2] == columnValues[0]);
                rowValues[0] = randomAmount();
                rowValues[1] = rowValues[0];
                do {
                    rowValues[2] = randomAmount();
                } while (rowValues[2] == rowValues[0]);
                diamondPrizes[0] = 0;
                squarePrizes[0] = 0;
                hits[0] = 0;
                hits[1] = 3;
                hits[2] = 0;
                hits[3] = 0;
                hits[4] = 0;
                hits[5] = 0;
            } else if (type == 2) {
                // Layout 2 wins only in the diamond area, with diamondPrizes[0] at 1000 and
                // hits[4] at 1; the numbers, symbols, columns and rows all carry losing patterns.
                prizeValues[0] = randomAmount();
                prizeValues[1] = randomAmount();
                prizeValues[2] = randomAmount();
                prizeValues[3] = randomAmount();
                prizeValues[4] = randomAmount();
                symbolValues[0] = randomAmount();
                symbolValues[1] = symbolValues[0];
                do {
                    symbolValues[2] = randomAmount();
                } while (symbolValues[2] == symbolValues[0]);
                symbolValues[3] = symbolValues[2];
                do {
                    symbolValues[4] = randomAmount();
                } while (symbolValues[4] == symbolValues[0] || symbolValues[4] == symbolValues[2]);
                columnValues[0] = randomAmount();
                columnValues[1] = columnValues[0];
                do {
                    columnValues[2] = randomAmount();
                } while (columnValues[2] == columnValues[0]);
                rowValues[0] = randomAmount();
                rowValues[1] = rowValues[0];
                do {
                    rowValues[2] = randomAmount();
                } while (rowValues[2] == rowValues[0]);
                diamondPrizes[0] = 1000;
                squarePrizes[0] = 0;
                hits[0] = 0;
                hits[1] = 0;
                hits[2] = 0;
                hits[3] = 0;
                hits[4] = 1;
                hits[5] = 0;
            }
            // Set after the layout branch, so all three layouts report the same prize and differ
            // only in where that 1000 appears.
            prizeAmount = 1000;
        }
        else if (value < 1100000) {
            // Tier of 250000 values, about 15.2 percent, paying 5000. Layout 0 sets all five
            // prizeValues to 1000 and hits[0] to 5, so every drawn number copies a player number
            // and the total is 5 × 1000 = 5000.
            if (type == 0) {
                prizeValues[0] = 1000;
                prizeValues[1] = 1000;
                prizeValues[2] = 1000;
                prizeValues[3] = 1000;
                prizeValues[4] = 1000;
                symbolValues[0] = randomAmount();
                symbolValues[1] = symbolValues[0];
                do {
                    symbolValues[2] = randomAmount();
                } while (symbolValues[2] == symbolValues[0]);
                symbolValues[3] = symbolValues[2];
                do {
                    symbolValues[4] = randomAmount();
                } while (symbolValues[4] == symbolValues[0] || symbolValues[4] == symbolValues[2]);
                columnValues[0] = randomAmount();
                columnValues[1] = columnValues[0];
                do {
                    columnValues[2] = randomAmount();
                } while (columnValues[2] == columnValues[0]);
                rowValues[0] = randomAmount();
                rowValues[1] = rowValues[0];
                do {
                    rowValues[2] = randomAmount();
                } while (rowValues[2] == rowValues[0]);
                diamondPrizes[0] = 0;
                squarePrizes[0] = 0;
                hits[0] = 5;
                hits[1] = 0;
                hits[2] = 0;
                hits[3] = 0;
                hits[4] = 0;
                hits[5] = 0;
            } else if (type == 1) {
                // Layout 1 spreads 5000 over five areas at 1000 each: the symbol triple, the three
                // equal columns, the three equal rows, the diamond and the square, flagged by hits
                // of 3, 3, 3, 1 and 1.
                prizeValues[0] = randomAmount();
                prizeValues[1] = randomAmount();
                prizeValues[2] = randomAmount();
                prizeValues[3] = randomAmount();
                prizeValues[4] = randomAmount();
                symbolValues[0] = 1000;
                symbolValues[1] = 1000;
                symbolValues[2] = 1000;
                do {
                    symbolValues[3] = randomAmount();
                } while (symbolValues[3] == symbolValues[0]);
                symbolValues[4] = symbolValues[3];
                columnValues[0] = 1000;
                columnValues[1] = 1000;
                columnValues[2] = 1000;
                rowValues[0] = 1000;
                rowValues[1] = 1000;
                rowValues[2] = 1000;
                diamondPrizes[0] = 1000;
                squarePrizes[0] = 1000;
                hits[0] = 0;
                hits[1] = 3;
                hits[2] = 3;
                hits[3] = 3;
                hits[4] = 1;
                hits[5] = 1;
            } else if (type == 2) {
                // Layout 2 puts the whole 5000 in the diamond area.
                prizeValues[0] = randomAmount();
                prizeValues[1] = randomAmount();
                prizeValues[2] = randomAmount();
                prizeValues[3] = randomAmount();
                prizeValues[4] = randomAmount();
                symbolValues[0] = randomAmount();
                symbolValues[1] = symbolValues[0];
                do {
                    symbolValues[2] = randomAmount();
                } while (symbolValues[2] == symbolValues[0]);
                symbolValues[3] = symbolValues[2];
                do {
                    symbolValues[4] = randomAmount();
                } while (symbolValues[4] == symbolValues[0] || symbolValues[4] == symbolValues[2]);
                columnValues[0] = randomAmount();
                columnValues[1] = columnValues[0];
                do {
                    columnValues[2] = randomAmount();
                } while (columnValues[2] == columnValues[0]);
                rowValues[0] = randomAmount();
                rowValues[1] = rowValues[0];
                do {
                    rowValues[2] = randomAmount();
                } while (rowValues[2] == rowValues[0]);
                diamondPrizes[0] = 5000;
                squarePrizes[0] = 0;
                hits[0] = 0;
                hits[1] = 0;
                hits[2] = 0;
                hits[3] = 0;
                hits[4] = 1;
                hits[5] = 0;
            }
            prizeAmount = 5000;
        }
        else if (value < 1300000) {
            // Tier of 200000 values, about 12.1 percent, paying 10000. Layout 0 flags every area:
            // five number matches at 1000 give 5000, and the symbol triple, column, row, diamond
            // and square add 1000 each, 5000 + 5 × 1000 = 10000.
            if (type == 0) {
                prizeValues[0] = 1000;
                prizeValues[1] = 1000;
                prizeValues[2] = 1000;
                prizeValues[3] = 1000;
                prizeValues[4] = 1000;
                symbolValues[0] = 1000;
                symbolValues[1] = 1000;
                symbolValues[2] = 1000;
                do {
                    symbolValues[3] = randomAmount();
                } while (symbolValues[3] == symbolValues[0]);
                symbolValues[4] = symbolValues[3];
                columnValues[0] = 1000;
                columnValues[1] = 1000;
                columnValues[2] = 1000;
                rowValues[0] = 1000;
                rowValues[1] = 1000;
                rowValues[2] = 1000;
                diamondPrizes[0] = 1000;
                squarePrizes[0] = 1000;
                hits[0] = 5;
                hits[1] = 3;
                hits[2] = 3;
                hits[3] = 3;
                hits[4] = 1;
                hits[5] = 1;
            } else if (type == 1) {
                // Layout 1 pays through a 5000 diamond plus a 5000 square, 10000 in total, while
                // symbols, columns and rows carry losing patterns.
                prizeValues[0] = randomAmount();
                prizeValues[1] = randomAmount();
                prizeValues[2] = randomAmount();
                prizeValues[3] = randomAmount();
                prizeValues[4] = randomAmount();
                symbolValues[0] = randomAmount();
                symbolValues[1] = symbolValues[0];
                do {
                    symbolValues[2] = randomAmount();
                } while (symbolValues[2] == symbolValues[0]);
                symbolValues[3] = symbolValues[2];
                do {
                    symbolValues[4] = randomAmount();
                } while (symbolValues[4] == symbolValues[0] || symbolValues[4] == symbolValues[2]);
                columnValues[0] = randomAmount();
                columnValues[1] = columnValues[0];
                do {
                    columnValues[2] = randomAmount();
                } while (columnValues[2] == columnValues[0]);
                rowValues[0] = randomAmount();
                rowValues[1] = rowValues[0];
                do {
                    rowValues[2] = randomAmount();
                } while (rowValues[2] == rowValues[0]);
                diamondPrizes[0] = 5000;
                squarePrizes[0] = 5000;
                hits[0] = 0;
                hits[1] = 0;
                hits[2] = 0;
                hits[3] = 0;
                hits[4] = 1;
                hits[5] = 1;
            } else if (type == 2) {
                // Layout 2 pays through the symbol triple at 5000 plus the row triple at 5000;
                // hits[1] and hits[3] are 3 and the column keeps its losing pattern.
                prizeValues[0] = randomAmount();
                prizeValues[1] = randomAmount();
                prizeValues[2] = randomAmount();
                prizeValues[3] = randomAmount();
                prizeValues[4] = randomAmount();
                symbolValues[0] = 5000;
                symbolValues[1] = 5000;
                symbolValues[2] = 5000;
                do {
                    symbolValues[3] = randomAmount();
                } while (symbolValues[3] == symbolValues[0]);
                symbolValues[4] = symbolValues[3];
                columnValues[0] = randomAmount();
                columnValues[1] = columnValues[0];
                do {
                    columnValues[2] = randomAmount();
                } while (columnValues[2] == columnValues[0]);
                rowValues[0] = 5000;
                rowValues[1] = 5000;
                rowValues[2] = 5000;
                diamondPrizes[0] = 0;
                squarePrizes[0] = 0;
                hits[0] = 0;
                hits[1] = 3;
                hits[2] = 0;
                hits[3] = 3;
                hits[4] = 0;
                hits[5] = 0;
            }
            prizeAmount = 10000;
        }
        else if (value < 1550000) {
            // Tier of 250000 values, about 15.2 percent, paying 30000. Layout 0: hits[0] is 2, so
            // drawn numbers 0 and 1 copy player numbers 0 and 1, and their 10000 amounts plus a
            // 10000 diamond give 2 × 10000 + 10000 = 30000.
            if (type == 0) {
                prizeValues[0] = 10000;
                prizeValues[1] = 10000;
                prizeValues[2] = randomAmount();
                prizeValues[3] = randomAmount();
                prizeValues[4] = randomAmount();
                symbolValues[0] = randomAmount();
                symbolValues[1] = symbolValues[0];
                do {
                    symbolValues[2] = randomAmount();
                } while (symbolValues[2] == symbolValues[0]);
                symbolValues[3] = symbolValues[2];
                do {
                    symbolValues[4] = randomAmount();
                } while (symbolValues[4] == symbolValues[0] || symbolValues[4] == symbolValues[2]);
                columnValues[0] = randomAmount();
                columnValues[1] = columnValues[0];
                do {
                    columnValues[2] = randomAmount();
                } while (columnValues[2] == columnValues[0]);
                rowValues[0] = randomAmount();
                rowValues[1] = rowValues[0];
                do {
                    rowValues[2] = randomAmount();
                } while (rowValues[2] == rowValues[0]);
                diamondPrizes[0] = 10000;
                squarePrizes[0] = 0;
                hits[0] = 2;
                hits[1] = 0;
                hits[2] = 0;
                hits[3] = 0;
                hits[4] = 1;
                hits[5] = 0;
            } else if (type == 1) {
                // Layout 1 pays through the symbol triple at 10000, the row triple at 10000 and
                // the square at 10000.
                prizeValues[0] = randomAmount();
                prizeValues[1] = randomAmount();
                prizeValues[2] = randomAmount();
                prizeValues[3] = randomAmount();
                prizeValues[4] = randomAmount();
                symbolValues[0] = 10000;
                symbolValues[1] = 10000;
                symbolValues[2] = 10000;
                do {
                    symbolValues[3] = randomAmount();
                } while (symbolValues[3] == symbolValues[0]);
                symbolValues[4] = symbolValues[3];
                columnValues[0] = randomAmount();
                columnValues[1] = columnValues[0];
                do {
                    columnValues[2] = randomAmount();
                } while (columnValues[2] == columnValues[0]);
                rowValues[0] = 10000;
                rowValues[1] = 10000;
                rowValues[2] = 10000;
                diamondPrizes[0] = 0;
                squarePrizes[0] = 10000;
                hits[0] = 0;
                hits[1] = 3;
                hits[2] = 0;
                hits[3] = 3;
                hits[4] = 0;
                hits[5] = 1;
            } else if (type == 2) {
                // Layout 2 pays through one number match at 10000, the column triple at 10000 and
                // the diamond at 10000.
                prizeValues[0] = 10000;
                prizeValues[1] = randomAmount();
                prizeValues[2] = randomAmount();
                prizeValues[3] = randomAmount();
                prizeValues[4] = randomAmount();
                symbolValues[0] = randomAmount();
                symbolValues[1] = symbolValues[0];
                do {
                    symbolValues[2] = randomAmount();
                } while (symbolValues[2] == symbolValues[0]);
                symbolValues[3] = symbolValues[2];
                do {
                    symbolValues[4] = randomAmount();
                } while (symbolValues[4] == symbolValues[0] || symbolValues[4] == symbolValues[2]);
                columnValues[0] = 10000;
                columnValues[1] = 10000;
                columnValues[2] = 10000;
                rowValues[0] = randomAmount();
                rowValues[1] = rowValues[0];
                do {
                    rowValues[2] = randomAmount();
                } while (rowValues[2] == rowValues[0]);
                diamondPrizes[0] = 10000;
                squarePrizes[0] = 0;
                hits[0] = 1;
                hits[1] = 0;
                hits[2] = 3;
                hits[3] = 0;
                hits[4] = 1;
                hits[5] = 0;
            }
            // 30000 is not one of the twelve randomAmount values, so no decoy amount on this
            // ticket can equal the total.
            prizeAmount = 30000;
        }
        else if (value < 1630000) {
            // Tier of 80000 values, about 4.9 percent, paying 50000. Layout 0 pays through five
            // number matches at 10000 each.
            if (type == 0) {
                prizeValues[0] = 10000;
                prizeValues[1] = 10000;
                prizeValues[2] = 10000;
                prizeValues[3] = 10000;
                prizeValues[4] = 10000;
                symbolValues[0] = randomAmount();
                symbolValues[1] = symbolValues[0];
                do {
                    symbolValues[2] = randomAmount();
                } while (symbolValues[2] == symbolValues[0]);
                symbolValues[3] = symbolValues[2];
                do {
                    symbolValues[4] = randomAmount();
                } while (symbolValues[4] == symbolValues[0] || symbolValues[4] == symbolValues[2]);
                columnValues[0] = randomAmount();
                columnValues[1] = columnValues[0];
                do {
                    columnValues[2] = randomAmount();
                } while (columnValues[2] == columnValues[0]);
                rowValues[0] = randomAmount();
                rowValues[1] = rowValues[0];
                do {
                    rowValues[2] = randomAmount();
                } while (rowValues[2] == rowValues[0]);
                diamondPrizes[0] = 0;
                squarePrizes[0] = 0;
                hits[0] = 5;
                hits[1] = 0;
                hits[2] = 0;
                hits[3] = 0;
                hits[4] = 0;
                hits[5] = 0;
            } else if (type == 1) {
                // Layout 1 pays 10000 in each of the symbol triple, column, row, diamond and
                // square, 5 × 10000 = 50000.
                prizeValues[0] = randomAmount();
                prizeValues[1] = randomAmount();
                prizeValues[2] = randomAmount();
                prizeValues[3] = randomAmount();
                prizeValues[4] = randomAmount();
                symbolValues[0] = 10000;
                symbolValues[1] = 10000;
                symbolValues[2] = 10000;
                do {
                    symbolValues[3] = randomAmount();
                } while (symbolValues[3] == symbolValues[0]);
                symbolValues[4] = symbolValues[3];
                columnValues[0] = 10000;
                columnValues[1] = 10000;
                columnValues[2] = 10000;
                rowValues[0] = 10000;
                rowValues[1] = 10000;
                rowValues[2] = 10000;
                diamondPrizes[0] = 10000;
                squarePrizes[0] = 10000;
                hits[0] = 0;
                hits[1] = 3;
                hits[2] = 3;
                hits[3] = 3;
                hits[4] = 1;
                hits[5] = 1;
            } else if (type == 2) {
                // Layout 2 puts the whole 50000 in the diamond area.
                prizeValues[0] = randomAmount();
                prizeValues[1] = randomAmount();
                prizeValues[2] = randomAmount();
                prizeValues[3] = randomAmount();
                prizeValues[4] = randomAmount();
                symbolValues[0] = randomAmount();
                symbolValues[1] = symbolValues[0];
                do {
                    symbolValues[2] = randomAmount();
                } while (symbolValues[2] == symbolValues[0]);
                symbolValues[3] = symbolValues[2];
                do {
                    symbolValues[4] = randomAmount();
                } while (symbolValues[4] == symbolValues[0] || symbolValues[4] == symbolValues[2]);
                columnValues[0] = randomAmount();
                columnValues[1] = columnValues[0];
                do {
                    columnValues[2] = randomAmount();
                } while (columnValues[2] == columnValues[0]);
                rowValues[0] = randomAmount();
                rowValues[1] = rowValues[0];
                do {
                    rowValues[2] = randomAmount();
                } while (rowValues[2] == rowValues[0]);
                diamondPrizes[0] = 50000;
                squarePrizes[0] = 0;
                hits[0] = 0;
                hits[1] = 0;
                hits[2] = 0;
                hits[3] = 0;
                hits[4] = 1;
                hits[5] = 0;
            }
            prizeAmount = 50000;
        }
        else if (value < 1642000) {
            // Tier of 12000 values, about 0.73 percent, paying 80000. Layout 0: hits[0] is 3, so
            // drawn numbers 0 to 2 copy player numbers 0, 1, 0 and their three 10000 amounts give
            // 30000; the symbols, column, row, diamond and square add 10000 each, 30000 + 50000 =
            // 80000.
            if (type == 0) {
                prizeValues[0] = 10000;
                prizeValues[1] = 10000;
                prizeValues[2] = 10000;
                prizeValues[3] = randomAmount();
                prizeValues[4] = randomAmount();
                symbolValues[0] = 10000;
                symbolValues[1] = 10000;
                symbolValues[2] = 10000;
                do {
                    symbolValues[3] = randomAmount();
                } while (symbolValues[3] == symbolValues[0]);
                symbolValues[4] = symbolValues[3];
                columnValues[0] = 10000;
                columnValues[1] = 10000;
                columnValues[2] = 10000;
                rowValues[0] = 10000;
                rowValues[1] = 10000;
                rowValues[2] = 10000;
                diamondPrizes[0] = 10000;
                squarePrizes[0] = 10000;
                hits[0] = 3;
                hits[1] = 3;
                hits[2] = 3;
                hits[3] = 3;
                hits[4] = 1;
                hits[5] = 1;
            } else if (type == 1) {
                // Layout 1 pays through column 10000, row 10000, diamond 10000 and a 50000 square;
                // the symbols lose.
                prizeValues[0] = randomAmount();
                prizeValues[1] = randomAmount();
                prizeValues[2] = randomAmount();
                prizeValues[3] = randomAmount();
                prizeValues[4] = randomAmount();
                symbolValues[0] = randomAmount();
                symbolValues[1] = symbolValues[0];
                do {
                    symbolValues[2] = randomAmount();
                } while (symbolValues[2] == symbolValues[0]);
                symbolValues[3] = symbolValues[2];
                do {
                    symbolValues[4] = randomAmount();
                } while (symbolValues[4] == symbolValues[0] || symbolValues[4] == symbolValues[2]);
                columnValues[0] = 10000;
                columnValues[1] = 10000;
                columnValues[2] = 10000;
                rowValues[0] = 10000;
                rowValues[1] = 10000;
                rowValues[2] = 10000;
                diamondPrizes[0] = 10000;
                squarePrizes[0] = 50000;
                hits[0] = 0;
                hits[1] = 0;
                hits[2] = 3;
                hits[3] = 3;
                hits[4] = 1;
                hits[5] = 1;
            } else if (type == 2) {
                // Layout 2 pays through one number match at 10000, the symbol triple at 10000, a
                // 50000 diamond and a 10000 square.
                prizeValues[0] = 10000;
                prizeValues[1] = randomAmount();
                prizeValues[2] = randomAmount();
                prizeValues[3] = randomAmount();
                prizeValues[4] = randomAmount();
                symbolValues[0] = 10000;
                symbolValues[1] = 10000;
                symbolValues[2] = 10000;
                do {
                    symbolValues[3] = randomAmount();
                } while (symbolValues[3] == symbolValues[0]);
                symbolValues[4] = symbolValues[3];
                columnValues[0] = randomAmount();
                columnValues[1] = columnValues[0];
                do {
                    columnValues[2] = randomAmount();
                } while (columnValues[2] == columnValues[0]);
                rowValues[0] = randomAmount();
                rowValues[1] = rowValues[0];
                do {
                    rowValues[2] = randomAmount();
                } while (rowValues[2] == rowValues[0]);
                diamondPrizes[0] = 50000;
                squarePrizes[0] = 10000;
                hits[0] = 1;
                hits[1] = 3;
                hits[2] = 0;
                hits[3] = 0;
                hits[4] = 1;
                hits[5] = 1;
            }
            prizeAmount = 80000;
        }
        else if (value < 1647000) {
            // Tier of 5000 values, about 0.30 percent, paying 100000. Layout 0 flags every area at
            // 10000: five number matches give 50000 and the other five areas add another 50000.
            if (type == 0) {
                prizeValues[0] = 10000;
                prizeValues[1] = 10000;
                prizeValues[2] = 10000;
                prizeValues[3] = 10000;
                prizeValues[4] = 10000;
                symbolValues[0] = 10000;
                symbolValues[1] = 10000;
                symbolValues[2] = 10000;
                do {
                    symbolValues[3] = randomAmount();
                } while (symbolValues[3] == symbolValues[0]);
                symbolValues[4] = symbolValues[3];
                columnValues[0] = 10000;
                columnValues[1] = 10000;
                columnValues[2] = 10000;
                rowValues[0] = 10000;
                rowValues[1] = 10000;
                rowValues[2] = 10000;
                diamondPrizes[0] = 10000;
                squarePrizes[0] = 10000;
                hits[0] = 5;
                hits[1] = 3;
                hits[2] = 3;
                hits[3] = 3;
                hits[4] = 1;
                hits[5] = 1;
            } else if (type == 1) {
                // Layout 1 pays through a column triple at 50000 and a row triple at 50000.
                prizeValues[0] = randomAmount();
                prizeValues[1] = randomAmount();
                prizeValues[2] = randomAmount();
                prizeValues[3] = randomAmount();
                prizeValues[4] = randomAmount();
                symbolValues[0] = randomAmount();
                symbolValues[1] = symbolValues[0];
                do {
                    symbolValues[2] = randomAmount();
                } while (symbolValues[2] == symbolValues[0]);
                symbolValues[3] = symbolValues[2];
                do {
                    symbolValues[4] = randomAmount();
                } while (symbolValues[4] == symbolValues[0] || symbolValues[4] == symbolValues[2]);
                columnValues[0] = 50000;
                columnValues[1] = 50000;
                columnValues[2] = 50000;
                rowValues[0] = 50000;
                rowValues[1] = 50000;
                rowValues[2] = 50000;
                diamondPrizes[0] = 0;
                squarePrizes[0] = 0;
                hits[0] = 0;
                hits[1] = 0;
                hits[2] = 3;
                hits[3] = 3;
                hits[4] = 0;
                hits[5] = 0;
            } else if (type == 2) {
                // Layout 2 puts the whole 100000 in the square area; 100000 is also a randomAmount
                // value, so the same figure can appear as a decoy elsewhere on the ticket.
                prizeValues[0] = randomAmount();
                prizeValues[1] = randomAmount();
                prizeValues[2] = randomAmount();
                prizeValues[3] = randomAmount();
                prizeValues[4] = randomAmount();
                symbolValues[0] = randomAmount();
                symbolValues[1] = symbolValues[0];
                do {
                    symbolValues[2] = randomAmount();
                } while (symbolValues[2] == symbolValues[0]);
                symbolValues[3] = symbolValues[2];
                do {
                    symbolValues[4] = randomAmount();
                } while (symbolValues[4] == symbolValues[0] || symbolValues[4] == symbolValues[2]);
                columnValues[0] = randomAmount();
                columnValues[1] = columnValues[0];
                do {
                    columnValues[2] = randomAmount();
                } while (columnValues[2] == columnValues[0]);
                rowValues[0] = randomAmount();
                rowValues[1] = rowValues[0];
                do {
                    rowValues[2] = randomAmount();
                } while (rowValues[2] == rowValues[0]);
                diamondPrizes[0] = 0;
                squarePrizes[0] = 100000;
                hits[0] = 0;
                hits[1] = 0;
                hits[2] = 0;
                hits[3] = 0;
                hits[4] = 0;
                hits[5] = 1;
            }
            prizeAmount = 100000;
        }
        else if (value < 1647100) {
            // Tier of 100 values, about 1 in 16471, paying 1000000. Layout 0 uses 100000
            // everywhere: five number matches give 500000 and the symbol triple, column, row,
            // diamond and square give another 500000.
            if (type == 0) {
                prizeValues[0] = 100000;
                prizeValues[1] = 100000;
                prizeValues[2] = 100000;
                prizeValues[3] = 100000;
                prizeValues[4] = 100000;
                symbolValues[0] = 100000;
                symbolValues[1] = 100000;
                symbolValues[2] = 100000;
                do {
                    symbolValues[3] = randomAmount();
                } while (symbolValues[3] == symbolValues[0]);
                symbolValues[4] = symbolValues[3];
                columnValues[0] = 100000;
                columnValues[1] = 100000;
                columnValues[2] = 100000;
                rowValues[0] = 100000;
                rowValues[1] = 100000;
                rowValues[2] = 100000;
                diamondPrizes[0] = 100000;
                squarePrizes[0] = 100000;
                hits[0] = 5;
                hits[1] = 3;
                hits[2] = 3;
                hits[3] = 3;
                hits[4] = 1;
                hits[5] = 1;
            } else if (type == 1) {
                // Layout 1 pays through column and row triples at 500000 each.
                prizeValues[0] = randomAmount();
                prizeValues[1] = randomAmount();
                prizeValues[2] = randomAmount();
                prizeValues[3] = randomAmount();
                prizeValues[4] = randomAmount();
                symbolValues[0] = randomAmount();
                symbolValues[1] = symbolValues[0];
                do {
                    symbolValues[2] = randomAmount();
                } while (symbolValues[2] == symbolValues[0]);
                symbolValues[3] = symbolValues[2];
                do {
                    symbolValues[4] = randomAmount();
                } while (symbolValues[4] == symbolValues[0] || symbolValues[4] == symbolValues[2]);
                columnValues[0] = 500000;
                columnValues[1] = 500000;
                columnValues[2] = 500000;
                rowValues[0] = 500000;
                rowValues[1] = 500000;
                rowValues[2] = 500000;
                diamondPrizes[0] = 0;
                squarePrizes[0] = 0;
                hits[0] = 0;
                hits[1] = 0;
                hits[2] = 3;
                hits[3] = 3;
                hits[4] = 0;
                hits[5] = 0;
            } else if (type == 2) {
                // Layout 2 puts the whole 1000000 in the square area.
                prizeValues[0] = randomAmount();
                prizeValues[1] = randomAmount();
                prizeValues[2] = randomAmount();
                prizeValues[3] = randomAmount();
                prizeValues[4] = randomAmount();
                symbolValues[0] = randomAmount();
                symbolValues[1] = symbolValues[0];
                do {
                    symbolValues[2] = randomAmount();
                } while (symbolValues[2] == symbolValues[0]);
                symbolValues[3] = symbolValues[2];
                do {
                    symbolValues[4] = randomAmount();
                } while (symbolValues[4] == symbolValues[0] || symbolValues[4] == symbolValues[2]);
                columnValues[0] = randomAmount();
                columnValues[1] = columnValues[0];
                do {
                    columnValues[2] = randomAmount();
                } while (columnValues[2] == columnValues[0]);
                rowValues[0] = randomAmount();
                rowValues[1] = rowValues[0];
                do {
                    rowValues[2] = randomAmount();
                } while (rowValues[2] == rowValues[0]);
                diamondPrizes[0] = 0;
                squarePrizes[0] = 1000000;
                hits[0] = 0;
                hits[1] = 0;
                hits[2] = 0;
                hits[3] = 0;
                hits[4] = 0;
                hits[5] = 1;
            }
            prizeAmount = 1000000;
        }
        else if (value < 1647120) {
            // Tier of 20 values, about 1 in 82357, paying 5000000. Layout 0 pays through five
            // number matches at 1000000 each.
            if (type == 0) {
                prizeValues[0] = 1000000;
                prizeValues[1] = 1000000;
                prizeValues[2] = 1000000;
                prizeValues[3] = 1000000;
                prizeValues[4] = 1000000;
                symbolValues[0] = randomAmount();
                symbolValues[1] = symbolValues[0];
                do {
                    symbolValues[2] = randomAmount();
                } while (symbolValues[2] == symbolValues[0]);
                symbolValues[3] = symbolValues[2];
                do {
                    symbolValues[4] = randomAmount();
                } while (symbolValues[4] == symbolValues[0] || symbolValues[4] == symbolValues[2]);
                columnValues[0] = randomAmount();
                columnValues[1] = columnValues[0];
                do {
                    columnValues[2] = randomAmount();
                } while (columnValues[2] == columnValues[0]);
                rowValues[0] = randomAmount();
                rowValues[1] = rowValues[0];
                do {
                    rowValues[2] = randomAmount();
                } while (rowValues[2] == rowValues[0]);
                diamondPrizes[0] = 0;
                squarePrizes[0] = 0;
                hits[0] = 5;
                hits[1] = 0;
                hits[2] = 0;
                hits[3] = 0;
                hits[4] = 0;
                hits[5] = 0;
            } else if (type == 1) {
                // Layout 1 pays 1000000 in each of the symbol triple, column, row, diamond and
                // square.
                prizeValues[0] = randomAmount();
                prizeValues[1] = randomAmount();
                prizeValues[2] = randomAmount();
                prizeValues[3] = randomAmount();
                prizeValues[4] = randomAmount();
                symbolValues[0] = 1000000;
                symbolValues[1] = 1000000;
                symbolValues[2] = 1000000;
                do {
                    symbolValues[3] = randomAmount();
                } while (symbolValues[3] == symbolValues[0]);
                symbolValues[4] = symbolValues[3];
                columnValues[0] = 1000000;
                columnValues[1] = 1000000;
                columnValues[2] = 1000000;
                rowValues[0] = 1000000;
                rowValues[1] = 1000000;
                rowValues[2] = 1000000;

                diamondPrizes[0] = 1000000;
                squarePrizes[0] = 1000000;
                hits[0] = 0;
                hits[1] = 3;
                hits[2] = 3;
                hits[3] = 3;
                hits[4] = 1;
                hits[5] = 1;
            } else if (type == 2) {
                // Layout 2 puts the whole 5000000 in the diamond area.
                prizeValues[0] = randomAmount();
                prizeValues[1] = randomAmount();
                prizeValues[2] = randomAmount();
                prizeValues[3] = randomAmount();
                prizeValues[4] = randomAmount();
                symbolValues[0] = randomAmount();
                symbolValues[1] = symbolValues[0];
                do {
                    symbolValues[2] = randomAmount();
                } while (symbolValues[2] == symbolValues[0]);
                symbolValues[3] = symbolValues[2];
                do {
                    symbolValues[4] = randomAmount();
                } while (symbolValues[4] == symbolValues[0] || symbolValues[4] == symbolValues[2]);
                columnValues[0] = randomAmount();
                columnValues[1] = columnValues[0];
                do {
                    columnValues[2] = randomAmount();
                } while (columnValues[2] == columnValues[0]);
                rowValues[0] = randomAmount();
                rowValues[1] = rowValues[0];
                do {
                    rowValues[2] = randomAmount();
                } while (rowValues[2] == rowValues[0]);
                diamondPrizes[0] = 5000000;
                squarePrizes[0] = 0;
                hits[0] = 0;
                hits[1] = 0;
                hits[2] = 0;
                hits[3] = 0;
                hits[4] = 1;
                hits[5] = 0;
            }
            prizeAmount = 5000000;
        }
        else if (value < 1647130) {
            // Tier of 10 values, about 1 in 164713, paying 10000000. Layout 0 adds five 1000000
            // number matches to five other areas at 1000000 each.
            if (type == 0) {
                prizeValues[0] = 1000000;
                prizeValues[1] = 1000000;
                prizeValues[2] = 1000000;
                prizeValues[3] = 1000000;
                prizeValues[4] = 1000000;
                symbolValues[0] = 1000000;
                symbolValues[1] = 1000000;
                symbolValues[2] = 1000000;
                do {
                    symbolValues[3] = randomAmount();
                } while (symbolValues[3] == symbolValues[0]);
                symbolValues[4] = symbolValues[3];
                columnValues[0] = 1000000;
                columnValues[1] = 1000000;
                columnValues[2] = 1000000;
                rowValues[0] = 1000000;
                rowValues[1] = 1000000;
                rowValues[2] = 1000000;
                diamondPrizes[0] = 1000000;
                squarePrizes[0] = 1000000;
                hits[0] = 5;
                hits[1] = 3;
                hits[2] = 3;
                hits[3] = 3;
                hits[4] = 1;
                hits[5] = 1;
            } else if (type == 1) {
                // Layout 1 pays through column and row triples at 5000000 each.
                prizeValues[0] = randomAmount();
                prizeValues[1] = randomAmount();
                prizeValues[2] = randomAmount();
                prizeValues[3] = randomAmount();
                prizeValues[4] = randomAmount();
                symbolValues[0] = randomAmount();
                symbolValues[1] = symbolValues[0];
                do {
                    symbolValues[2] = randomAmount();
                } while (symbolValues[2] == symbolValues[0]);
                symbolValues[3] = symbolValues[2];
                do {
                    symbolValues[4] = randomAmount();
                } while (symbolValues[4] == symbolValues[0] || symbolValues[4] == symbolValues[2]);
                columnValues[0] = 5000000;
                columnValues[1] = 5000000;
                columnValues[2] = 5000000;
                rowValues[0] = 5000000;
                rowValues[1] = 5000000;
                rowValues[2] = 5000000;
                diamondPrizes[0] = 0;
                squarePrizes[0] = 0;
                hits[0] = 0;
                hits[1] = 0;
                hits[2] = 3;
                hits[3] = 3;
                hits[4] = 0;
                hits[5] = 0;
            } else if (type == 2) {
                // Layout 2 puts the whole 10000000 in the square area.
                prizeValues[0] = randomAmount();
                prizeValues[1] = randomAmount();
                prizeValues[2] = randomAmount();
                prizeValues[3] = randomAmount();
                prizeValues[4] = randomAmount();
                symbolValues[0] = randomAmount();
                symbolValues[1] = symbolValues[0];
                do {
                    symbolValues[2] = randomAmount();
                } while (symbolValues[2] == symbolValues[0]);
                symbolValues[3] = symbolValues[2];
                do {
                    symbolValues[4] = randomAmount();
                } while (symbolValues[4] == symbolValues[0] || symbolValues[4] == symbolValues[2]);
                columnValues[0] = randomAmount();
                columnValues[1] = columnValues[0];
                do {
                    columnValues[2] = randomAmount();
                } while (columnValues[2] == columnValues[0]);
                rowValues[0] = randomAmount();
                rowValues[1] = rowValues[0];
                do {
                    rowValues[2] = randomAmount();
                } while (rowValues[2] == rowValues[0]);
                diamondPrizes[0] = 0;
                squarePrizes[0] = 10000000;
                hits[0] = 0;
                hits[1] = 0;
                hits[2] = 0;
                hits[3] = 0;
                hits[4] = 0;
                hits[5] = 1;
            }
            prizeAmount = 10000000;
        }
        else if (value < 1647131) {
            // Only value 1647130 reaches this tier, one chance in 1647131, paying 150000000, which
            // fits in an int (maximum 2147483647). Layout 0 pays through three number matches at
            // 50000000; drawn numbers 3 and 4 and their random amounts stay unmatched.
            if (type == 0) {
                prizeValues[0] = 50000000;
                prizeValues[1] = 50000000;
                prizeValues[2] = 50000000;
                prizeValues[3] = randomAmount();
                prizeValues[4] = randomAmount();
                symbolValues[0] = randomAmount();
                symbolValues[1] = symbolValues[0];
                do {
                    symbolValues[2] = randomAmount();
                } while (symbolValues[2] == symbolValues[0]);
                symbolValues[3] = symbolValues[2];
                do {
                    symbolValues[4] = randomAmount();
                } while (symbolValues[4] == symbolValues[0] || symbolValues[4] == symbolValues[2]);
                columnValues[0] = randomAmount();
                columnValues[1] = columnValues[0];
                do {
                    columnValues[2] = randomAmount();
                } while (columnValues[2] == columnValues[0]);
                rowValues[0] = randomAmount();
                rowValues[1] = rowValues[0];
                do {
                    rowValues[2] = randomAmount();
                } while (rowValues[2] == rowValues[0]);
                diamondPrizes[0] = 0;
                squarePrizes[0] = 0;
                hits[0] = 3;
                hits[1] = 0;
                hits[2] = 0;
                hits[3] = 0;
                hits[4] = 0;
                hits[5] = 0;
            } else if (type == 1) {
                // Layout 1 pays through the row triple at 50000000 plus a 100000000 diamond.
                prizeValues[0] = randomAmount();
                prizeValues[1] = randomAmount();
                prizeValues[2] = randomAmount();
                prizeValues[3] = randomAmount();
                prizeValues[4] = randomAmount();
                symbolValues[0] = randomAmount();
                symbolValues[1] = symbolValues[0];
                do {
                    symbolValues[2] = randomAmount();
                } while (symbolValues[2] == symbolValues[0]);
                symbolValues[3] = symbolValues[2];
                do {
                    symbolValues[4] = randomAmount();
                } while (symbolValues[4] == symbolValues[0] || symbolValues[4] == symbolValues[2]);
                columnValues[0] = randomAmount();
                columnValues[1] = columnValues[0];
                do {
                    columnValues[2] = randomAmount();
                } while (columnValues[2] == columnValues[0]);
                rowValues[0] = 50000000;
                rowValues[1] = 50000000;
                rowValues[2] = 50000000;
                diamondPrizes[0] = 100000000;
                squarePrizes[0] = 0;
                hits[0] = 0;
                hits[1] = 0;
                hits[2] = 0;
                hits[3] = 3;
                hits[4] = 1;
                hits[5] = 0;
            } else if (type == 2) {
                // Layout 2 puts the whole 150000000 in the diamond area.
                prizeValues[0] = randomAmount();
                prizeValues[1] = randomAmount();
                prizeValues[2] = randomAmount();
                prizeValues[3] = randomAmount();
                prizeValues[4] = randomAmount();
                symbolValues[0] = randomAmount();
                symbolValues[1] = symbolValues[0];
                do {
                    symbolValues[2] = randomAmount();
                } while (symbolValues[2] == symbolValues[0]);
                symbolValues[3] = symbolValues[2];
                do {
                    symbolValues[4] = randomAmount();
                } while (symbolValues[4] == symbolValues[0] || symbolValues[4] == symbolValues[2]);
                columnValues[0] = randomAmount();
                columnValues[1] = columnValues[0];
                do {
                    columnValues[2] = randomAmount();
                } while (columnValues[2] == columnValues[0]);
                rowValues[0] = randomAmount();
                rowValues[1] = rowValues[0];
                do {
                    rowValues[2] = randomAmount();
                } while (rowValues[2] == rowValues[0]);
                diamondPrizes[0] = 150000000;
                squarePrizes[0] = 0;
                hits[0] = 0;
                hits[1] = 0;
                hits[2] = 0;
                hits[3] = 0;
                hits[4] = 1;
                hits[5] = 0;
            }
            // nextInt(1647131) never exceeds 1647130, so every draw lands in one of the eleven
            // tiers and this field is assigned on every call.
            prizeAmount = 150000000;
        }
        // Debug log under the tag CARDLOG with the prize and the six hit counts, in the same index
        // order as hits.
        Log.d("CARDLOG", "mPrize = " + prizeAmount);
        Log.d("CARDLOG", "hitCount :" + hits[0] + " / " + hits[1] + " / " + hits[2] + " / " + hits[3] + " / " + hits[4] + " / " + hits[5]);
        // Both player numbers fall in 1 to 30 and are drawn only after the tier, since the drawn
        // numbers below depend on them.
        playerNumbers[0] = rng.nextInt(30) + 1;
        playerNumbers[1] = rng.nextInt(30) + 1;
        // Rerolls the second number until it differs from the first, so for example a first draw
        // of 7 and 7 keeps 7 and redraws only the second; without this, a copied player number
        // could not be told apart.
        while (playerNumbers[0] == playerNumbers[1]) {
            playerNumbers[1] = RandomSource.random.nextInt(30) + 1;
        }
        // Builds the five drawn numbers from hits[0]: the first hits[0] alternate between the two
        // player numbers, so hits[0] of 5 gives p0, p1, p0, p1, p0 and hits[0] of 2 gives p0, p1.
        for (int i = 0; i < 5; i++) {
            if (i < hits[0]) {
                drawnNumbers[i] = playerNumbers[i % 2];
            } else {
                // Non-matching slots are rerolled until they equal neither player number; each
                // draw passes with probability 28/30. They are not checked against one another, so
                // two losing drawn numbers may repeat.
                drawnNumbers[i] = RandomSource.random.nextInt(30) + 1;
                while (playerNumbers[0] == drawnNumbers[i] || playerNumbers[1] == drawnNumbers[i]) {
                    drawnNumbers[i] = RandomSource.random.nextInt(30) + 1;
                }
            }
        }
        // Collects extra line shapes for the result; only the single divider line built below is
        // added.
        ArrayList<Path> symbolPaths = new ArrayList<>();
        result = new ScratchResult();
        // First size for the drawn number, second for its amount, each a base value times
        // DensityScale.density.
        float[] symbolSizes = {11.0f * DensityScale.density, 7.0f * DensityScale.density};
        // Random permutation of the five drawn-number slots: item i is placed at slot order[i], so
        // the winning items, which always occupy the low indices, land at random positions on the
        // card.
        int[] order = shuffle(new int[]{0, 1, 2, 3, 4});
        // Slot coordinates indexed by slot, not by item; the x value is shared by both lines of an
        // item.
        float[] symbolCenterX = new float[]{155.0f * DensityScale.density, 170.0f * DensityScale.density, 160.0f * DensityScale.density, 152.0f * DensityScale.density, 141.0f * DensityScale.density};
        float[] symbolCenterY = new float[]{68.0f * DensityScale.density, 58.0f * DensityScale.density, 101.0f * DensityScale.density, 117.0f * DensityScale.density, 85.0f * DensityScale.density};
        // Each entry is the matching symbolCenterY entry plus 7 base units (75 − 68, 65 − 58, 108
        // − 101, 124 − 117, 92 − 85), placing the amount line just below the number.
        float[] symbolOffsetY = new float[]{75.0f * DensityScale.density, 65.0f * DensityScale.density, 108.0f * DensityScale.density, 124.0f * DensityScale.density, 92.0f * DensityScale.density};

        for (int i = 0; i < 5; i++) {
            // One two-line item per drawn number: the flag is true for indices below hits[0], and
            // the count of 2 matches the length of every per-line array passed. The "$%,d" format
            // uses the default locale's grouping, so 10000 renders as $10,000 where the separator
            // is a comma.
            result.items.add(new CardItem(
                    i < hits[0],
                    2,
                    new float[]{symbolCenterX[order[i]], symbolCenterX[order[i]]},
                    new float[]{symbolCenterY[order[i]], symbolOffsetY[order[i]]},
                    new String[]{String.valueOf(drawnNumbers[i]), String.format("$%,d", prizeValues[i])},
                    symbolSizes,
                    new int[]{Color.BLACK, Color.BLACK}
            ));
        }
        // Player number items at x 176 and 194, y 30, size 11; they are never flagged, since only
        // the drawn copies mark a match.
        result.items.add(new CardItem(
                false,
                1,
                new float[]{176.0f * DensityScale.density},
                new float[]{30.0f * DensityScale.density},
                new String[]{String.valueOf(playerNumbers[0])},
                new float[]{11.0f * DensityScale.density},
                new int[]{Color.BLACK}
        ));
        result.items.add(new CardItem(
                false,
                1,
                new float[]{194.0f * DensityScale.density},
                new float[]{30.0f * DensityScale.density},
                new String[]{String.valueOf(playerNumbers[1])},
                new float[]{11.0f * DensityScale.density},
                new int[]{Color.BLACK}
        ));
        // Two unflagged single-line labels at size 6, text from string resources, both in the same
        // fixed ARGB color.
        result.items.add(new CardItem(
                false,
                1,
                new float[]{170.0f * DensityScale.density},
                new float[]{38.0f * DensityScale.density},
                new String[]{context.getString(R.string.si_player)},
                new float[]{6.0f * DensityScale.density},
                new int[]{0xFFAA00AA}
        ));
        result.items.add(new CardItem(
                false,
                1,
                new float[]{163.0f * DensityScale.density},
                new float[]{47.0f * DensityScale.density},
                new String[]{context.getString(R.string.si_drawn)},
                new float[]{6.0f * DensityScale.density},
                new int[]{0xFFAA00AA}
        ));
        // A horizontal segment at y 41 from x 155 to x 211, in the same scaled units as the items;
        // it is the only path handed to setPaths.
        Path linePath = new Path();
        linePath.moveTo(155.0f * DensityScale.density, 41.0f * DensityScale.density);
        linePath.lineTo(211.0f * DensityScale.density, 41.0f * DensityScale.density);
        symbolPaths.add(linePath);
        // Size for the five symbol amounts; the name comes from the prize positions it is paired
        // with.
        float[] prizeSize = {7.0f * DensityScale.density};
        // A fresh permutation, independent of the drawn-number one, so symbol winners are
        // scattered separately.
        order = shuffle(new int[]{0, 1, 2, 3, 4});
        float[] prizeX = new float[]{42.0f * DensityScale.density, 37.0f * DensityScale.density, 17.0f * DensityScale.density, 34.0f * DensityScale.density, 38.0f * DensityScale.density};
        float[] prizeY = new float[]{159.0f * DensityScale.density, 112.0f * DensityScale.density, 151.0f * DensityScale.density, 121.0f * DensityScale.density, 142.0f * DensityScale.density};

        // The flag is i < hits[1], and hits[1] is either 0 or 3, so when it is 3 the flagged items
        // are exactly indices 0 to 2, where the winning layouts put the triple.
        for (int i = 0; i < 5; i++) {
            result.items.add(new CardItem(
                    i < hits[1],
                    1,
                    new float[]{prizeX[order[i]]},
                    new float[]{prizeY[order[i]]},
                    new String[]{String.format("$%,d", symbolValues[i])},
                    prizeSize,
                    new int[]{Color.BLACK}
            ));
        }
        // Column amounts use the same size and a three-slot shuffle; flags follow hits[2], which
        // is 0 or 3, so either none or all three are flagged.
        float[] columnSize = {7.0f * DensityScale.density};
        order = shuffle(new int[]{0, 1, 2});
        float[] columnX = new float[]{106.0f * DensityScale.density, 102.0f * DensityScale.density, 100.0f * DensityScale.density};
        float[] columnY = new float[]{163.0f * DensityScale.density, 171.0f * DensityScale.density, 180.0f * DensityScale.density};

        for (int i = 0; i < 3; i++) {
            result.items.add(new CardItem(
                    i < hits[2],
                    1,
                    new float[]{columnX[order[i]]},
                    new float[]{columnY[order[i]]},
                    new String[]{String.format("$%,d", columnValues[i])},
                    columnSize,
                    new int[]{Color.BLACK}
            ));
        }
        // Row amounts mirror the columns, with their own shuffle and flags from hits[3].
        float[] rowSize = {7.0f * DensityScale.density};
        order = shuffle(new int[]{0, 1, 2});
        float[] rowX = new float[]{52.0f * DensityScale.density, 38.0f * DensityScale.density, 43.0f * DensityScale.density};
        float[] rowY = new float[]{211.0f * DensityScale.density, 221.0f * DensityScale.density, 232.0f * DensityScale.density};

        for (int i = 0; i < 3; i++) {
            result.items.add(new CardItem(
                    i < hits[3],
                    1,
                    new float[]{rowX[order[i]]},
                    new float[]{rowY[order[i]]},
                    new String[]{String.format("$%,d", rowValues[i])},
                    rowSize,
                    new int[]{Color.BLACK}
            ));
        }

        // The diamond has a single fixed position, so nothing is shuffled; a zero amount renders
        // as $0 and is unflagged because hits[4] is then 0.
        float[] diamondSize = {7.0f * DensityScale.density};
        float[] diamondX = new float[]{125.0f * DensityScale.density};
        float[] diamondY = new float[]{215.0f * DensityScale.density};
        result.items.add(new CardItem(
                hits[4] == 1,
                1,
                new float[]{diamondX[0]},
                new float[]{diamondY[0]},
                new String[]{String.format("$%,d", diamondPrizes[0])},
                diamondSize,
                new int[]{Color.BLACK}
        ));
        // The square follows the same single-slot pattern, flagged when hits[5] is 1.
        float[] squareSize = {7.0f * DensityScale.density};
        float[] squareX = new float[]{190.0f * DensityScale.density};
        float[] squareY = new float[]{184.0f * DensityScale.density};
        result.items.add(new CardItem(
                hits[5] == 1,
                1,
                new float[]{squareX[0]},
                new float[]{squareY[0]},
                new String[]{String.format("$%,d", squarePrizes[0])},
                squareSize,
                new int[]{(Color.BLACK)}
        ));
        // Paths, the winning flag and the prize are all set on the object also held in the static
        // result field, and that same object is returned.
        result.setPaths(symbolPaths);
        // Set true on every call; this matches the draw, since each tier pays a nonzero prize.
        result.setWinning(true);
        // Same value as the static prizeAmount, so getPrizeValue and the result agree until the
        // next ticket is built.
        result.setPrize(prizeAmount);
        return result;
    }
    /**
     * Decoy and random amounts: the index picks one of twelve entries, and 1000, 5000, 10000 and
     * 50000 each appear twice, so each has probability 2/12 while 100000, 500000, 1000000 and
     * 5000000 each have 1/12.
     */
    private static int randomAmount() {
        int idx = RandomSource.random.nextInt(12);
        return new int[]{1000, 1000, 5000, 5000, 10000, 10000, 50000, 50000, 100000, 500000, 1000000, 5000000}[idx];
    }

    /**
     * In-place Fisher-Yates shuffle: walking i down from the last index to 1, it swaps arr[i] with
     * a random arr[j] for j in 0 to i, giving a uniform permutation; for five entries that is four
     * swaps. It mutates and returns the same array it was given.
     */
    private static int[] shuffle(int[] arr) {
        for (int i = arr.length - 1; i > 0; i--) {
            int j = RandomSource.random.nextInt(i + 1);
            int tmp = arr[j];
            arr[j] = arr[i];
            arr[i] = tmp;
        }
        return arr;
    }

    /**
     * Delegates to the static builder, so calling it on any instance overwrites the class-wide
     * ticket fields for all of them.
     */
    @Override
    public ScratchResult createResult(Context context, int mode) {
        return createTicket(context, mode);
    }


    /**
     * Resource id for the small prize image; getMediumPrizeRes returns the same drawable.
     */
    @Override
    public int getSmallPrizeRes() {
        return R.drawable.prize_small;
    }

    @Override
    public int getMediumPrizeRes() {
        return R.drawable.prize_small;
    }

    /**
     * Resource id for the large prize image, distinct from the small and medium one.
     */
    @Override
    public int getLargePrizeRes() {
        return R.drawable.prize_large;
    }


    @Override
    public int getFingerResId() {
        return 2131231248;
    }

    /**
     * The width is a public, non-final static, so a write to it anywhere changes the value for
     * every instance.
     */
    @Override
    public int getCardWidth() {
        return cardWidth;
    }


    /**
     * A fixed 10, not multiplied by DensityScale.density the way the coordinates in createTicket
     * are.
     */
    @Override
    public int getPathWidth() {
        return 10;
    }


    /**
     * The price is a public, non-final static shared by all instances.
     */
    @Override
    public int getPrice() {

        return cardPrice;

    }


    /**
     * Returns the static prizeAmount, so the value comes from the latest createTicket call on any
     * instance, and is 0 before the first one.
     */
    @Override
    public int getPrizeValue() {

        return prizeAmount;
    }

    /**
     * Returns backgroundResId.
     */
    @Override
    public int getScratchResId() {
        return backgroundResId;
    }

    /**
     * Returns descriptionResId.
     */
    @Override
    public int getDescription() {

        return descriptionResId;
    }

    /**
     * Returns titleResId.
     */
    @Override
    public int getTitleRes() {
        return titleResId;
    }

    /**
     * Returns imageResId.
     */
    @Override
    public int getCoverResId() {
        return imageResId;
    }

    /**
     * Returns overlayResId.
     */
    @Override
    public int getIconRes() {
        return overlayResId;
    }


    /**
     * Returns 0, which Android reserves as the null resource id; the two methods below do the
     * same.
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
