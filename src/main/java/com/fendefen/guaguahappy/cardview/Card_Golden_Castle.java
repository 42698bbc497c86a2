/*
 * Builds one randomly drawn ticket for a scratch card game and supplies the fixed price, size and
 * resource ids the card framework asks for. A single create call first picks a prize band from one
 * draw and one of three layouts from another. It then fills static value arrays for two five-entry
 * rows, a bonus slot and three amount groups, and turns them into positioned CardItem entries and
 * two Path outlines inside a ScratchResult. A six-slot hitCount array, chosen together with each
 * layout, decides which entries are flagged; the fills put flagged entries at the lowest indices,
 * and shuffled slot orders then scatter them on screen. All generated state is static and shared
 * by every instance, so getPrizeValue reports whatever the most recent create call produced.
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
 * Every field that create fills is static, so two instances cannot hold different tickets at once;
 * the instance method createResult only forwards to the static create.
 */
public class Card_Golden_Castle extends CardBase {
    /**
     * ScratchResult from the latest create call. Each call replaces it with a new object, and
     * create also returns it.
     */
    private static ScratchResult result;
    /**
     * Ticket cost returned by getPrice; it equals the smallest prize band that create can award.
     */
    public static int price = 500;
    /**
     * Unscaled width returned by getCardWidth. The largest unscaled x coordinate placed by create
     * is 223, for the bonus amount.
     */
    public static int cardWidth = 267;
    /**
     * String resource id handed out by getTitleRes.
     */
    public static int titleRes = R.string.card_name_golden_castle;
    /**
     * String resource id handed out by getDescription.
     */
    public static int descRes = R.string.card_desc_golden_castle;
    /**
     * Cover drawable returned by getCoverResId. Of the three drawable fields, iconRes2 goes to
     * getScratchResId and iconRes3 to getIconRes, so the numeric suffix does not follow the getter
     * names.
     */
    public static int iconRes = R.drawable.col_card_golden_castle;
    /**
     * Drawable returned by getScratchResId.
     */
    public static int iconRes2 = R.drawable.col_c_golden_castle;
    /**
     * Drawable returned by getIconRes.
     */
    public static int iconRes3 = R.drawable.scr_card_golden_castle;
    /**
     * Five numbers from 1 to 30 printed in the first row. Entries below hitCount[0] equal
     * mainSymbol[0]; each later entry is redrawn until it differs from it.
     */
    private static int[] mainAmounts;
    /**
     * Five indices into CardSymbols.symbols for the second row. Entries below hitCount[2] equal
     * symbolIndex[0]; the rest are drawn to differ from it.
     */
    private static int[] symbolIndices;
    /**
     * Dollar amounts printed beside the first-row numbers, paired by index with mainAmounts. The
     * flagged entries carry the fixed amounts a layout chose; the others come from randomAmount.
     */
    private static int[] firstRow;
    /**
     * Dollar amounts printed beside the second-row symbols, paired by index with symbolIndices.
     * Fixed winning amounts always sit at the lowest indices.
     */
    private static int[] secondRow;
    /**
     * One-element holder for the bonus amount. The bonus item is flagged only when hitCount[1] is
     * exactly 1, so a nonzero amount here is not a win by itself.
     */
    private static int[] bonus;
    /**
     * Six amounts in group A. When flagged, a trio of equal amounts fills indices 0 to 2;
     * otherwise the group holds three pairs with no value repeated three times.
     */
    private static int[] rowA;
    /**
     * Three amounts in group B. These are either three equal amounts, which are flagged, or a pair
     * followed by a different single amount.
     */
    private static int[] rowB;
    /**
     * Six amounts in group C. They follow the same two patterns as group A and are filled
     * independently of it.
     */
    private static int[] rowC;
    /**
     * One-element holder for the target number from 1 to 30, drawn after the prize band is
     * settled.
     */
    private static int[] mainSymbol;
    /**
     * One-element holder for the target index into CardSymbols.symbols used by the second row.
     */
    private static int[] symbolIndex;
    /**
     * Prize in dollars for the latest ticket. Each band writes its fixed value, and the no-win
     * branch writes 0. Because it is a static int, it reads 0 before create has ever run.
     */
    private static int prize;

    /**
     * The Context is used only to look up the label strings R.string.four and R.string.scored. The
     * method works in three stages: pick the band and layout and fill the value arrays, choose
     * target and filler numbers and symbols, then build the positioned items and paths.
     */
    public static ScratchResult create(Context context, int mode) {
        // fresh arrays for this card
        mainSymbol = new int[1];
        // The array sizes fix the card's shape. There are five entries in each of the two rows,
        // one bonus and one target per row, and six, three and six amounts in groups A, B and C.
        // The layout loops later iterate exactly these counts.
        mainAmounts = new int[5];
        firstRow = new int[5];
        bonus = new int[1];

        // Second-row counterparts of mainSymbol and mainAmounts, holding symbol indices instead of
        // numbers.
        symbolIndex = new int[1];
        symbolIndices = new int[5];
        secondRow = new int[5];

        // Group sizes must match the permutations built for layout: six for A and C, three for B.
        rowA = new int[6];
        rowB = new int[3];
        rowC = new int[6];

        // Every band's three layouts set WIN to true, and the no-win branch sets it back to false
        // explicitly. The final value goes to setWinning.
        boolean WIN = false;
        // The band draw is taken as 0 to 1,249,999. With a uniform draw, each band's share is its
        // width over 1,250,000. For example, the $500 band, values 0 to 199,999, covers 16%.
        // Everything from 511,660 upward, 738,340 values or about 59.07%, is a losing ticket.
        int SEED_0 = RandomSource.random.nextInt(1250000);
        // Drawn independently of the band, so each prize amount has three equally likely ways of
        // being shown on the card.
        int TYPE = RandomSource.random.nextInt(3);
        // Writes the band draw under the CARDLOG tag, alongside the later prize and hitCount logs,
        // so a ticket's outcome can be traced in the log.
        Log.d("CARDLOG", "genValue, seed = " + SEED_0);

        //-- create hit count
        // rows A and C hold either three pairs of amounts (no win) or three equal amounts
        // followed by a pair and a single amount that both differ from them
        int[] hitCount = new int[]{0, 0, 0, 0, 0, 0};

        // The hitCount slots are read as follows: 0 is the number of flagged first-row entries, 1
        // flags the bonus only when it equals 1, 2 is the number of flagged second-row entries,
        // and 3, 4 and 5 are the numbers of flagged entries in groups A, B and C. Counts always
        // start from index 0. For example, the $500 layout 2 below sets 1, 1, 0, 3, 3, 3: one
        // first-row $100, the bonus, and a $100 trio in each group.
        if (SEED_0 < 200000) {      //-- $500
            // Layout 0 puts five $100 amounts in the first row and flags all five, giving 5 × 100
            // = 500.
            if (TYPE == 0) {
                WIN = true;
                firstRow[0] = 100;
                firstRow[1] = 100;
                firstRow[2] = 100;
                firstRow[3] = 100;
                firstRow[4] = 100;        // five $100
                bonus[0] = 0;           // no bonus

                // These second-row amounts are random, but since hitCount[2] stays 0, every
                // second-row symbol is later drawn to differ from the target, so none of them is
                // flagged.
                secondRow[0] = randomAmount();
                secondRow[1] = randomAmount();
                secondRow[2] = randomAmount();
                secondRow[3] = randomAmount();
                secondRow[4] = randomAmount();

                // Three distinct pairs in group A. For example, 500, 500, then a redraw until the
                // value is not 500, say 100, 100, then a redraw until the value is neither, say
                // 1000, 1000. The loops end because randomAmount has five distinct values.
                rowA[0] = randomAmount();
                rowA[1] = rowA[0];
                rowA[2] = randomAmount();
                while (rowA[2] == rowA[0])
                    rowA[2] = randomAmount();
                rowA[3] = rowA[2];
                rowA[4] = randomAmount();
                while (rowA[4] == rowA[0] || rowA[4] == rowA[2])
                    rowA[4] = randomAmount();
                rowA[5] = rowA[4];

                // Group B as a losing pattern: a pair plus a single amount that is redrawn until
                // it differs, so there is never a trio.
                rowB[0] = randomAmount();
                rowB[1] = rowB[0];
                rowB[2] = randomAmount();
                while (rowB[2] == rowB[0])
                    rowB[2] = randomAmount();

                rowC[0] = randomAmount();
                rowC[1] = rowC[0];
                rowC[2] = randomAmount();
                while (rowC[2] == rowC[0])
                    rowC[2] = randomAmount();
                rowC[3] = rowC[2];
                rowC[4] = randomAmount();
                while (rowC[4] == rowC[0] || rowC[4] == rowC[2])
                    rowC[4] = randomAmount();
                rowC[5] = rowC[4];

                // Only the five first-row entries are flagged in this layout.
                hitCount[0] = 5;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;
                hitCount[5] = 0;
            } else if (TYPE == 1) {
                // Mirror of layout 0 on the second row: five $100 amounts there with hitCount[2]
                // set to 5, while the first row is all filler.
                WIN = true;

                firstRow[0] = randomAmount();
                firstRow[1] = randomAmount();
                firstRow[2] = randomAmount();
                firstRow[3] = randomAmount();
                firstRow[4] = randomAmount();
                bonus[0] = 0;           // no bonus

                secondRow[0] = 100;
                secondRow[1] = 100;
                secondRow[2] = 100;
                secondRow[3] = 100;
                secondRow[4] = 100;

                rowA[0] = randomAmount();
                rowA[1] = rowA[0];
                rowA[2] = randomAmount();
                while (rowA[2] == rowA[0])
                    rowA[2] = randomAmount();
                rowA[3] = rowA[2];
                rowA[4] = randomAmount();
                while (rowA[4] == rowA[0] || rowA[4] == rowA[2])
                    rowA[4] = randomAmount();
                rowA[5] = rowA[4];

                rowB[0] = randomAmount();
                rowB[1] = rowB[0];
                rowB[2] = randomAmount();
                while (rowB[2] == rowB[0])
                    rowB[2] = randomAmount();

                rowC[0] = randomAmount();
                rowC[1] = rowC[0];
                rowC[2] = randomAmount();
                while (rowC[2] == rowC[0])
                    rowC[2] = randomAmount();
                rowC[3] = rowC[2];
                rowC[4] = randomAmount();
                while (rowC[4] == rowC[0] || rowC[4] == rowC[2])
                    rowC[4] = randomAmount();
                rowC[5] = rowC[4];

                hitCount[0] = 0;
                hitCount[1] = 0;
                hitCount[2] = 5;
                hitCount[3] = 0;
                hitCount[4] = 0;
                hitCount[5] = 0;
            } else if (TYPE == 2) {
                // Layout 2 spreads $500 over five $100 places: first-row entry 0, the bonus, and a
                // $100 trio in each of groups A, B and C.
                WIN = true;
                firstRow[0] = 100;
                firstRow[1] = randomAmount();
                firstRow[2] = randomAmount();
                firstRow[3] = randomAmount();
                firstRow[4] = randomAmount();
                bonus[0] = 100;           // bonus 100

                secondRow[0] = randomAmount();
                secondRow[1] = randomAmount();
                secondRow[2] = randomAmount();
                secondRow[3] = randomAmount();
                secondRow[4] = randomAmount();

                // Group A as a winning trio. Indices 3 and 4 are a pair redrawn to differ from
                // 100, and index 5 is redrawn to differ from both. For example: 100, 100, 100,
                // 5000, 5000, 500.
                rowA[0] = 100;
                rowA[1] = 100;
                rowA[2] = 100;
                rowA[3] = randomAmount();
                while (rowA[3] == rowA[0])
                    rowA[3] = randomAmount();
                rowA[4] = rowA[3];
                rowA[5] = randomAmount();
                while (rowA[5] == rowA[3] || rowA[5] == rowA[0])
                    rowA[5] = randomAmount();

                // Group B holds only three entries, so the winning trio fills it completely.
                rowB[0] = 100;
                rowB[1] = 100;
                rowB[2] = 100;

                rowC[0] = 100;
                rowC[1] = 100;
                rowC[2] = 100;
                rowC[3] = randomAmount();
                while (rowC[3] == rowC[0])
                    rowC[3] = randomAmount();
                rowC[4] = rowC[3];
                rowC[5] = randomAmount();
                while (rowC[5] == rowC[3] || rowC[5] == rowC[0])
                    rowC[5] = randomAmount();

                hitCount[0] = 1;
                hitCount[1] = 1;
                hitCount[2] = 0;
                hitCount[3] = 3;
                hitCount[4] = 3;
                hitCount[5] = 3;
            }
            // Set once after the layout choice, so all three layouts of a band report the same
            // prize.
            prize = 500;
        } else if (SEED_0 < 210000) {       //-- $600
            // Three $100 amounts in each row, flagged by hitCount[0] and hitCount[2] set to 3: 300
            // + 300 = 600.
            if (TYPE == 0) {
                WIN = true;
                firstRow[0] = 100;
                firstRow[1] = 100;
                firstRow[2] = 100;
                firstRow[3] = randomAmount();
                firstRow[4] = randomAmount();
                bonus[0] = 0;           // no bonus

                secondRow[0] = 100;
                secondRow[1] = 100;
                secondRow[2] = 100;
                secondRow[3] = randomAmount();
                secondRow[4] = randomAmount();

                rowA[0] = randomAmount();
                rowA[1] = rowA[0];
                rowA[2] = randomAmount();
                while (rowA[2] == rowA[0])
                    rowA[2] = randomAmount();
                rowA[3] = rowA[2];
                rowA[4] = randomAmount();
                while (rowA[4] == rowA[0] || rowA[4] == rowA[2])
                    rowA[4] = randomAmount();
                rowA[5] = rowA[4];

                rowB[0] = randomAmount();
                rowB[1] = rowB[0];
                rowB[2] = randomAmount();
                while (rowB[2] == rowB[0])
                    rowB[2] = randomAmount();

                rowC[0] = randomAmount();
                rowC[1] = rowC[0];
                rowC[2] = randomAmount();
                while (rowC[2] == rowC[0])
                    rowC[2] = randomAmount();
                rowC[3] = rowC[2];
                rowC[4] = randomAmount();
                while (rowC[4] == rowC[0] || rowC[4] == rowC[2])
                    rowC[4] = randomAmount();
                rowC[5] = rowC[4];

                hitCount[0] = 3;
                hitCount[1] = 0;
                hitCount[2] = 3;
                hitCount[3] = 0;
                hitCount[4] = 0;
                hitCount[5] = 0;
            } else if (TYPE == 1) {
                // Six $100 wins: first-row entry 0, the bonus, second-row entry 0, and trios in
                // groups A, B and C.
                WIN = true;
                firstRow[0] = 100;
                firstRow[1] = randomAmount();
                firstRow[2] = randomAmount();
                firstRow[3] = randomAmount();
                firstRow[4] = randomAmount();
                bonus[0] = 100;           // bonus 100

                secondRow[0] = 100;
                secondRow[1] = randomAmount();
                secondRow[2] = randomAmount();
                secondRow[3] = randomAmount();
                secondRow[4] = randomAmount();

                rowA[0] = 100;
                rowA[1] = 100;
                rowA[2] = 100;
                rowA[3] = randomAmount();
                while (rowA[3] == rowA[0])
                    rowA[3] = randomAmount();
                rowA[4] = rowA[3];
                rowA[5] = randomAmount();
                while (rowA[5] == rowA[3] || rowA[5] == rowA[0])
                    rowA[5] = randomAmount();

                rowB[0] = 100;
                rowB[1] = 100;
                rowB[2] = 100;

                rowC[0] = 100;
                rowC[1] = 100;
                rowC[2] = 100;
                rowC[3] = randomAmount();
                while (rowC[3] == rowC[0])
                    rowC[3] = randomAmount();
                rowC[4] = rowC[3];
                rowC[5] = randomAmount();
                while (rowC[5] == rowC[3] || rowC[5] == rowC[0])
                    rowC[5] = randomAmount();

                hitCount[0] = 1;
                hitCount[1] = 1;
                hitCount[2] = 1;
                hitCount[3] = 3;
                hitCount[4] = 3;
                hitCount[5] = 3;
            } else if (TYPE == 2) {
                // Two first-row $100, a $100 bonus, two second-row $100 and a $100 trio in group C
                // add up to 600. Groups A and B stay in their losing patterns.
                WIN = true;
                firstRow[0] = 100;
                firstRow[1] = 100;
                firstRow[2] = randomAmount();
                firstRow[3] = randomAmount();
                firstRow[4] = randomAmount();
                bonus[0] = 100;           // bonus 100

                secondRow[0] = 100;
                secondRow[1] = 100;
                secondRow[2] = randomAmount();
                secondRow[3] = randomAmount();
                secondRow[4] = randomAmount();

                rowA[0] = randomAmount();
                rowA[1] = rowA[0];
                rowA[2] = randomAmount();
                while (rowA[2] == rowA[0])
                    rowA[2] = randomAmount();
                rowA[3] = rowA[2];
                rowA[4] = randomAmount();
                while (rowA[4] == rowA[0] || rowA[4] == rowA[2])
                    rowA[4] = randomAmount();
                rowA[5] = rowA[4];

                rowB[0] = randomAmount();
                rowB[1] = rowB[0];
                rowB[2] = randomAmount();
                while (rowB[2] == rowB[0])
                    rowB[2] = randomAmount();

                rowC[0] = 100;
                rowC[1] = 100;
                rowC[2] = 100;
                rowC[3] = randomAmount();
                while (rowC[3] == rowC[0])
                    rowC[3] = randomAmount();
                rowC[4] = rowC[3];
                rowC[5] = randomAmount();
                while (rowC[5] == rowC[3] || rowC[5] == rowC[0])
                    rowC[5] = randomAmount();

                hitCount[0] = 2;
                hitCount[1] = 1;
                hitCount[2] = 2;
                hitCount[3] = 0;
                hitCount[4] = 0;
                hitCount[5] = 3;
            }

            prize = 600;
        } else if (SEED_0 < 410000) {   //-- $1000
            // Both rows are filled with $100 and fully flagged: 500 + 500 = 1000.
            if (TYPE == 0) {
                WIN = true;
                firstRow[0] = 100;
                firstRow[1] = 100;
                firstRow[2] = 100;
                firstRow[3] = 100;
                firstRow[4] = 100;        // five $100
                bonus[0] = 0;           // no bonus

                secondRow[0] = 100;
                secondRow[1] = 100;
                secondRow[2] = 100;
                secondRow[3] = 100;
                secondRow[4] = 100;

                rowA[0] = randomAmount();
                rowA[1] = rowA[0];
                rowA[2] = randomAmount();
                while (rowA[2] == rowA[0])
                    rowA[2] = randomAmount();
                rowA[3] = rowA[2];
                rowA[4] = randomAmount();
                while (rowA[4] == rowA[0] || rowA[4] == rowA[2])
                    rowA[4] = randomAmount();
                rowA[5] = rowA[4];

                rowB[0] = randomAmount();
                rowB[1] = rowB[0];
                rowB[2] = randomAmount();
                while (rowB[2] == rowB[0])
                    rowB[2] = randomAmount();

                rowC[0] = randomAmount();
                rowC[1] = rowC[0];
                rowC[2] = randomAmount();
                while (rowC[2] == rowC[0])
                    rowC[2] = randomAmount();
                rowC[3] = rowC[2];
                rowC[4] = randomAmount();
                while (rowC[4] == rowC[0] || rowC[4] == rowC[2])
                    rowC[4] = randomAmount();
                rowC[5] = rowC[4];

                hitCount[0] = 5;
                hitCount[1] = 0;
                hitCount[2] = 5;
                hitCount[3] = 0;
                hitCount[4] = 0;
                hitCount[5] = 0;
            } else if (TYPE == 1) {
                // Both rows are filler; the win is a $500 bonus plus a $500 trio in group C.
                WIN = true;

                firstRow[0] = randomAmount();
                firstRow[1] = randomAmount();
                firstRow[2] = randomAmount();
                firstRow[3] = randomAmount();
                firstRow[4] = randomAmount();
                bonus[0] = 500;           // bonus 500

                secondRow[0] = randomAmount();
                secondRow[1] = randomAmount();
                secondRow[2] = randomAmount();
                secondRow[3] = randomAmount();
                secondRow[4] = randomAmount();

                rowA[0] = randomAmount();
                rowA[1] = rowA[0];
                rowA[2] = randomAmount();
                while (rowA[2] == rowA[0])
                    rowA[2] = randomAmount();
                rowA[3] = rowA[2];
                rowA[4] = randomAmount();
                while (rowA[4] == rowA[0] || rowA[4] == rowA[2])
                    rowA[4] = randomAmount();
                rowA[5] = rowA[4];

                rowB[0] = randomAmount();
                rowB[1] = rowB[0];
                rowB[2] = randomAmount();
                while (rowB[2] == rowB[0])
                    rowB[2] = randomAmount();

                rowC[0] = 500;
                rowC[1] = 500;
                rowC[2] = 500;
                rowC[3] = randomAmount();
                while (rowC[3] == rowC[0])
                    rowC[3] = randomAmount();
                rowC[4] = rowC[3];
                rowC[5] = randomAmount();
                while (rowC[5] == rowC[3] || rowC[5] == rowC[0])
                    rowC[5] = randomAmount();

                hitCount[0] = 0;
                hitCount[1] = 1;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;
                hitCount[5] = 3;
            } else if (TYPE == 2) {
                // Three $100 in each row (600), a $100 bonus, and $100 trios in groups A, B and C
                // (300) add up to 1000.
                WIN = true;
                firstRow[0] = 100;
                firstRow[1] = 100;
                firstRow[2] = 100;
                firstRow[3] = randomAmount();
                firstRow[4] = randomAmount();
                bonus[0] = 100;           // bonus 100

                secondRow[0] = 100;
                secondRow[1] = 100;
                secondRow[2] = 100;
                secondRow[3] = randomAmount();
                secondRow[4] = randomAmount();

                rowA[0] = 100;
                rowA[1] = 100;
                rowA[2] = 100;
                rowA[3] = randomAmount();
                while (rowA[3] == rowA[0])
                    rowA[3] = randomAmount();
                rowA[4] = rowA[3];
                rowA[5] = randomAmount();
                while (rowA[5] == rowA[3] || rowA[5] == rowA[0])
                    rowA[5] = randomAmount();

                rowB[0] = 100;
                rowB[1] = 100;
                rowB[2] = 100;

                rowC[0] = 100;
                rowC[1] = 100;
                rowC[2] = 100;
                rowC[3] = randomAmount();
                while (rowC[3] == rowC[0])
                    rowC[3] = randomAmount();
                rowC[4] = rowC[3];
                rowC[5] = randomAmount();
                while (rowC[5] == rowC[3] || rowC[5] == rowC[0])
                    rowC[5] = randomAmount();

                hitCount[0] = 3;
                hitCount[1] = 1;
                hitCount[2] = 3;
                hitCount[3] = 3;
                hitCount[4] = 3;
                hitCount[5] = 3;
            }

            prize = 1000;
        } else if (SEED_0 < 460000) {       //-- $2000
            // Two $500 amounts flagged in each row: 1000 + 1000 = 2000.
            if (TYPE == 0) {
                WIN = true;
                firstRow[0] = 500;
                firstRow[1] = 500;
                firstRow[2] = randomAmount();
                firstRow[3] = randomAmount();
                firstRow[4] = randomAmount();
                bonus[0] = 0;           // no bonus

                secondRow[0] = 500;
                secondRow[1] = 500;
                secondRow[2] = randomAmount();
                secondRow[3] = randomAmount();
                secondRow[4] = randomAmount();

                rowA[0] = randomAmount();
                rowA[1] = rowA[0];
                rowA[2] = randomAmount();
                while (rowA[2] == rowA[0])
                    rowA[2] = randomAmount();
                rowA[3] = rowA[2];
                rowA[4] = randomAmount();
                while (rowA[4] == rowA[0] || rowA[4] == rowA[2])
                    rowA[4] = randomAmount();
                rowA[5] = rowA[4];

                rowB[0] = randomAmount();
                rowB[1] = rowB[0];
                rowB[2] = randomAmount();
                while (rowB[2] == rowB[0])
                    rowB[2] = randomAmount();

                rowC[0] = randomAmount();
                rowC[1] = rowC[0];
                rowC[2] = randomAmount();
                while (rowC[2] == rowC[0])
                    rowC[2] = randomAmount();
                rowC[3] = rowC[2];
                rowC[4] = randomAmount();
                while (rowC[4] == rowC[0] || rowC[4] == rowC[2])
                    rowC[4] = randomAmount();
                rowC[5] = rowC[4];

                hitCount[0] = 2;
                hitCount[1] = 0;
                hitCount[2] = 2;
                hitCount[3] = 0;
                hitCount[4] = 0;
                hitCount[5] = 0;
            } else if (TYPE == 1) {
                // Both rows and the bonus are empty of wins; $1000 trios in groups A and C make up
                // the 2000, while group B keeps its pair and single.
                WIN = true;
                firstRow[0] = randomAmount();
                firstRow[1] = randomAmount();
                firstRow[2] = randomAmount();
                firstRow[3] = randomAmount();
                firstRow[4] = randomAmount();
                bonus[0] = 0;           // no bonus

                secondRow[0] = randomAmount();
                secondRow[1] = randomAmount();
                secondRow[2] = randomAmount();
                secondRow[3] = randomAmount();
                secondRow[4] = randomAmount();

                rowA[0] = 1000;
                rowA[1] = 1000;
                rowA[2] = 1000;
                rowA[3] = randomAmount();
                while (rowA[3] == rowA[0])
                    rowA[3] = randomAmount();
                rowA[4] = rowA[3];
                rowA[5] = randomAmount();
                while (rowA[5] == rowA[3] || rowA[5] == rowA[0])
                    rowA[5] = randomAmount();

                rowB[0] = randomAmount();
                rowB[1] = rowB[0];
                rowB[2] = randomAmount();
                while (rowB[2] == rowB[0])
                    rowB[2] = randomAmount();

                rowC[0] = 1000;
                rowC[1] = 1000;
                rowC[2] = 1000;
                rowC[3] = randomAmount();
                while (rowC[3] == rowC[0])
                    rowC[3] = randomAmount();
                rowC[4] = rowC[3];
                rowC[5] = randomAmount();
                while (rowC[5] == rowC[3] || rowC[5] == rowC[0])
                    rowC[5] = randomAmount();

                hitCount[0] = 0;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 3;
                hitCount[4] = 0;
                hitCount[5] = 3;
            } else if (TYPE == 2) {
                // One first-row $500 and $500 trios in groups A, B and C: 500 + 1500 = 2000.
                WIN = true;
                firstRow[0] = 500;
                firstRow[1] = randomAmount();
                firstRow[2] = randomAmount();
                firstRow[3] = randomAmount();
                firstRow[4] = randomAmount();
                bonus[0] = 0;           // no bonus

                secondRow[0] = randomAmount();
                secondRow[1] = randomAmount();
                secondRow[2] = randomAmount();
                secondRow[3] = randomAmount();
                secondRow[4] = randomAmount();

                rowA[0] = 500;
                rowA[1] = 500;
                rowA[2] = 500;
                rowA[3] = randomAmount();
                while (rowA[3] == rowA[0])
                    rowA[3] = randomAmount();
                rowA[4] = rowA[3];
                rowA[5] = randomAmount();
                while (rowA[5] == rowA[3] || rowA[5] == rowA[0])
                    rowA[5] = randomAmount();

                rowB[0] = 500;
                rowB[1] = 500;
                rowB[2] = 500;

                rowC[0] = 500;
                rowC[1] = 500;
                rowC[2] = 500;
                rowC[3] = randomAmount();
                while (rowC[3] == rowC[0])
                    rowC[3] = randomAmount();
                rowC[4] = rowC[3];
                rowC[5] = randomAmount();
                while (rowC[5] == rowC[3] || rowC[5] == rowC[0])
                    rowC[5] = randomAmount();

                hitCount[0] = 1;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 3;
                hitCount[4] = 3;
                hitCount[5] = 3;
            }

            prize = 2000;
        } else if (SEED_0 < 510000) {       //-- $5000
            // Five $500 in each row, all flagged: 2500 + 2500 = 5000.
            if (TYPE == 0) {
                WIN = true;
                firstRow[0] = 500;
                firstRow[1] = 500;
                firstRow[2] = 500;
                firstRow[3] = 500;
                firstRow[4] = 500;
                bonus[0] = 0;           // no bonus

                secondRow[0] = 500;
                secondRow[1] = 500;
                secondRow[2] = 500;
                secondRow[3] = 500;
                secondRow[4] = 500;

                rowA[0] = randomAmount();
                rowA[1] = rowA[0];
                rowA[2] = randomAmount();
                while (rowA[2] == rowA[0])
                    rowA[2] = randomAmount();
                rowA[3] = rowA[2];
                rowA[4] = randomAmount();
                while (rowA[4] == rowA[0] || rowA[4] == rowA[2])
                    rowA[4] = randomAmount();
                rowA[5] = rowA[4];

                rowB[0] = randomAmount();
                rowB[1] = rowB[0];
                rowB[2] = randomAmount();
                while (rowB[2] == rowB[0])
                    rowB[2] = randomAmount();

                rowC[0] = randomAmount();
                rowC[1] = rowC[0];
                rowC[2] = randomAmount();
                while (rowC[2] == rowC[0])
                    rowC[2] = randomAmount();
                rowC[3] = rowC[2];
                rowC[4] = randomAmount();
                while (rowC[4] == rowC[0] || rowC[4] == rowC[2])
                    rowC[4] = randomAmount();
                rowC[5] = rowC[4];

                hitCount[0] = 5;
                hitCount[1] = 0;
                hitCount[2] = 5;
                hitCount[3] = 0;
                hitCount[4] = 0;
                hitCount[5] = 0;
            } else if (TYPE == 1) {
                // The first row is filler; five $1000 amounts fill the second row and are all
                // flagged.
                WIN = true;

                firstRow[0] = randomAmount();
                firstRow[1] = randomAmount();
                firstRow[2] = randomAmount();
                firstRow[3] = randomAmount();
                firstRow[4] = randomAmount();
                bonus[0] = 0;           // no bonus

                secondRow[0] = 1000;
                secondRow[1] = 1000;
                secondRow[2] = 1000;
                secondRow[3] = 1000;
                secondRow[4] = 1000;

                rowA[0] = randomAmount();
                rowA[1] = rowA[0];
                rowA[2] = randomAmount();
                while (rowA[2] == rowA[0])
                    rowA[2] = randomAmount();
                rowA[3] = rowA[2];
                rowA[4] = randomAmount();
                while (rowA[4] == rowA[0] || rowA[4] == rowA[2])
                    rowA[4] = randomAmount();
                rowA[5] = rowA[4];

                rowB[0] = randomAmount();
                rowB[1] = rowB[0];
                rowB[2] = randomAmount();
                while (rowB[2] == rowB[0])
                    rowB[2] = randomAmount();

                rowC[0] = randomAmount();
                rowC[1] = rowC[0];
                rowC[2] = randomAmount();
                while (rowC[2] == rowC[0])
                    rowC[2] = randomAmount();
                rowC[3] = rowC[2];
                rowC[4] = randomAmount();
                while (rowC[4] == rowC[0] || rowC[4] == rowC[2])
                    rowC[4] = randomAmount();
                rowC[5] = rowC[4];

                hitCount[0] = 0;
                hitCount[1] = 0;
                hitCount[2] = 5;
                hitCount[3] = 0;
                hitCount[4] = 0;
                hitCount[5] = 0;
            } else if (TYPE == 2) {
                // Three $500 in each row (3000), a $500 bonus, and $500 trios in groups A, B and C
                // (1500) add up to 5000.
                WIN = true;
                firstRow[0] = 500;
                firstRow[1] = 500;
                firstRow[2] = 500;
                firstRow[3] = randomAmount();
                firstRow[4] = randomAmount();
                bonus[0] = 500;           // bonus 500

                secondRow[0] = 500;
                secondRow[1] = 500;
                secondRow[2] = 500;
                secondRow[3] = randomAmount();
                secondRow[4] = randomAmount();

                rowA[0] = 500;
                rowA[1] = 500;
                rowA[2] = 500;
                rowA[3] = randomAmount();
                while (rowA[3] == rowA[0])
                    rowA[3] = randomAmount();
                rowA[4] = rowA[3];
                rowA[5] = randomAmount();
                while (rowA[5] == rowA[3] || rowA[5] == rowA[0])
                    rowA[5] = randomAmount();

                rowB[0] = 500;
                rowB[1] = 500;
                rowB[2] = 500;

                rowC[0] = 500;
                rowC[1] = 500;
                rowC[2] = 500;
                rowC[3] = randomAmount();
                while (rowC[3] == rowC[0])
                    rowC[3] = randomAmount();
                rowC[4] = rowC[3];
                rowC[5] = randomAmount();
                while (rowC[5] == rowC[3] || rowC[5] == rowC[0])
                    rowC[5] = randomAmount();

                hitCount[0] = 3;
                hitCount[1] = 1;
                hitCount[2] = 3;
                hitCount[3] = 3;
                hitCount[4] = 3;
                hitCount[5] = 3;
            }

            prize = 5000;
        } else if (SEED_0 < 510500) {   //-- $7000
            // Five flagged first-row $1000 plus $1000 trios in groups A and C: 5000 + 2000 = 7000.
            // Group B keeps a losing pair.
            if (TYPE == 0) {
                WIN = true;
                firstRow[0] = 1000;
                firstRow[1] = 1000;
                firstRow[2] = 1000;
                firstRow[3] = 1000;
                firstRow[4] = 1000;
                bonus[0] = 0;           // no bonus

                secondRow[0] = randomAmount();
                secondRow[1] = randomAmount();
                secondRow[2] = randomAmount();
                secondRow[3] = randomAmount();
                secondRow[4] = randomAmount();

                rowA[0] = 1000;
                rowA[1] = 1000;
                rowA[2] = 1000;
                rowA[3] = randomAmount();
                while (rowA[3] == rowA[0])
                    rowA[3] = randomAmount();
                rowA[4] = rowA[3];
                rowA[5] = randomAmount();
                while (rowA[5] == rowA[3] || rowA[5] == rowA[0])
                    rowA[5] = randomAmount();

                rowB[0] = randomAmount();
                rowB[1] = rowB[0];
                rowB[2] = randomAmount();
                while (rowB[2] == rowB[0])
                    rowB[2] = randomAmount();

                rowC[0] = 1000;
                rowC[1] = 1000;
                rowC[2] = 1000;
                rowC[3] = randomAmount();
                while (rowC[3] == rowC[0])
                    rowC[3] = randomAmount();
                rowC[4] = rowC[3];
                rowC[5] = randomAmount();
                while (rowC[5] == rowC[3] || rowC[5] == rowC[0])
                    rowC[5] = randomAmount();

                hitCount[0] = 5;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 3;
                hitCount[4] = 0;
                hitCount[5] = 3;
            } else if (TYPE == 1) {
                // A $5000 bonus plus $1000 trios in groups A and C: 5000 + 2000 = 7000.
                WIN = true;

                firstRow[0] = randomAmount();
                firstRow[1] = randomAmount();
                firstRow[2] = randomAmount();
                firstRow[3] = randomAmount();
                firstRow[4] = randomAmount();
                bonus[0] = 5000;           // bonus 5000

                secondRow[0] = randomAmount();
                secondRow[1] = randomAmount();
                secondRow[2] = randomAmount();
                secondRow[3] = randomAmount();
                secondRow[4] = randomAmount();

                rowA[0] = 1000;
                rowA[1] = 1000;
                rowA[2] = 1000;
                rowA[3] = randomAmount();
                while (rowA[3] == rowA[0])
                    rowA[3] = randomAmount();
                rowA[4] = rowA[3];
                rowA[5] = randomAmount();
                while (rowA[5] == rowA[3] || rowA[5] == rowA[0])
                    rowA[5] = randomAmount();

                rowB[0] = randomAmount();
                rowB[1] = rowB[0];
                rowB[2] = randomAmount();
                while (rowB[2] == rowB[0])
                    rowB[2] = randomAmount();

                rowC[0] = 1000;
                rowC[1] = 1000;
                rowC[2] = 1000;
                rowC[3] = randomAmount();
                while (rowC[3] == rowC[0])
                    rowC[3] = randomAmount();
                rowC[4] = rowC[3];
                rowC[5] = randomAmount();
                while (rowC[5] == rowC[3] || rowC[5] == rowC[0])
                    rowC[5] = randomAmount();

                hitCount[0] = 0;
                hitCount[1] = 1;
                hitCount[2] = 0;
                hitCount[3] = 3;
                hitCount[4] = 0;
                hitCount[5] = 3;
            } else if (TYPE == 2) {
                // Two $1000 in each row (4000) and $1000 trios in all three groups (3000) add up
                // to 7000.
                WIN = true;
                firstRow[0] = 1000;
                firstRow[1] = 1000;
                firstRow[2] = randomAmount();
                firstRow[3] = randomAmount();
                firstRow[4] = randomAmount();
                bonus[0] = 0;           // no bonus

                secondRow[0] = 1000;
                secondRow[1] = 1000;
                secondRow[2] = randomAmount();
                secondRow[3] = randomAmount();
                secondRow[4] = randomAmount();

                rowA[0] = 1000;
                rowA[1] = 1000;
                rowA[2] = 1000;
                rowA[3] = randomAmount();
                while (rowA[3] == rowA[0])
                    rowA[3] = randomAmount();
                rowA[4] = rowA[3];
                rowA[5] = randomAmount();
                while (rowA[5] == rowA[3] || rowA[5] == rowA[0])
                    rowA[5] = randomAmount();

                rowB[0] = 1000;
                rowB[1] = 1000;
                rowB[2] = 1000;

                rowC[0] = 1000;
                rowC[1] = 1000;
                rowC[2] = 1000;
                rowC[3] = randomAmount();
                while (rowC[3] == rowC[0])
                    rowC[3] = randomAmount();
                rowC[4] = rowC[3];
                rowC[5] = randomAmount();
                while (rowC[5] == rowC[3] || rowC[5] == rowC[0])
                    rowC[5] = randomAmount();

                hitCount[0] = 2;
                hitCount[1] = 0;
                hitCount[2] = 2;
                hitCount[3] = 3;
                hitCount[4] = 3;
                hitCount[5] = 3;
            }

            prize = 7000;
        } else if (SEED_0 < 511500){    //-- $10000
            // Five $1000 in each row, all flagged: 5000 + 5000 = 10000.
            if (TYPE == 0) {
                WIN = true;
                firstRow[0] = 1000;
                firstRow[1] = 1000;
                firstRow[2] = 1000;
                firstRow[3] = 1000;
                firstRow[4] = 1000;
                bonus[0] = 0;           // no bonus

                secondRow[0] = 1000;
                secondRow[1] = 1000;
                secondRow[2] = 1000;
                secondRow[3] = 1000;
                secondRow[4] = 1000;

                rowA[0] = randomAmount();
                rowA[1] = rowA[0];
                rowA[2] = randomAmount();
                while (rowA[2] == rowA[0])
                    rowA[2] = randomAmount();
                rowA[3] = rowA[2];
                rowA[4] = randomAmount();
                while (rowA[4] == rowA[0] || rowA[4] == rowA[2])
                    rowA[4] = randomAmount();
                rowA[5] = rowA[4];

                rowB[0] = randomAmount();
                rowB[1] = rowB[0];
                rowB[2] = randomAmount();
                while (rowB[2] == rowB[0])
                    rowB[2] = randomAmount();

                rowC[0] = randomAmount();
                rowC[1] = rowC[0];
                rowC[2] = randomAmount();
                while (rowC[2] == rowC[0])
                    rowC[2] = randomAmount();
                rowC[3] = rowC[2];
                rowC[4] = randomAmount();
                while (rowC[4] == rowC[0] || rowC[4] == rowC[2])
                    rowC[4] = randomAmount();
                rowC[5] = rowC[4];

                hitCount[0] = 5;
                hitCount[1] = 0;
                hitCount[2] = 5;
                hitCount[3] = 0;
                hitCount[4] = 0;
                hitCount[5] = 0;
            } else if (TYPE == 1) {
                // Only the $5000 bonus and a $5000 trio in group B are flagged; groups A and C
                // keep their three-pair pattern.
                WIN = true;

                firstRow[0] = randomAmount();
                firstRow[1] = randomAmount();
                firstRow[2] = randomAmount();
                firstRow[3] = randomAmount();
                firstRow[4] = randomAmount();
                bonus[0] = 5000;           // bonus 5000

                secondRow[0] = randomAmount();
                secondRow[1] = randomAmount();
                secondRow[2] = randomAmount();
                secondRow[3] = randomAmount();
                secondRow[4] = randomAmount();

                rowA[0] = randomAmount();
                rowA[1] = rowA[0];
                rowA[2] = randomAmount();
                while (rowA[2] == rowA[0])
                    rowA[2] = randomAmount();
                rowA[3] = rowA[2];
                rowA[4] = randomAmount();
                while (rowA[4] == rowA[0] || rowA[4] == rowA[2])
                    rowA[4] = randomAmount();
                rowA[5] = rowA[4];

                rowB[0] = 5000;
                rowB[1] = 5000;
                rowB[2] = 5000;

                rowC[0] = randomAmount();
                rowC[1] = rowC[0];
                rowC[2] = randomAmount();
                while (rowC[2] == rowC[0])
                    rowC[2] = randomAmount();
                rowC[3] = rowC[2];
                rowC[4] = randomAmount();
                while (rowC[4] == rowC[0] || rowC[4] == rowC[2])
                    rowC[4] = randomAmount();
                rowC[5] = rowC[4];

                hitCount[0] = 0;
                hitCount[1] = 1;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 3;
                hitCount[5] = 0;
            } else if (TYPE == 2) {
                // Three $1000 in each row (6000), a $1000 bonus, and $1000 trios in groups A, B
                // and C (3000) add up to 10000.
                WIN = true;
                firstRow[0] = 1000;
                firstRow[1] = 1000;
                firstRow[2] = 1000;
                firstRow[3] = randomAmount();
                firstRow[4] = randomAmount();
                bonus[0] = 1000;           // bonus 1000

                secondRow[0] = 1000;
                secondRow[1] = 1000;
                secondRow[2] = 1000;
                secondRow[3] = randomAmount();
                secondRow[4] = randomAmount();

                rowA[0] = 1000;
                rowA[1] = 1000;
                rowA[2] = 1000;
                rowA[3] = randomAmount();
                while (rowA[3] == rowA[0])
                    rowA[3] = randomAmount();
                rowA[4] = rowA[3];
                rowA[5] = randomAmount();
                while (rowA[5] == rowA[3] || rowA[5] == rowA[0])
                    rowA[5] = randomAmount();

                rowB[0] = 1000;
                rowB[1] = 1000;
                rowB[2] = 1000;

                rowC[0] = 1000;
                rowC[1] = 1000;
                rowC[2] = 1000;
                rowC[3] = randomAmount();
                while (rowC[3] == rowC[0])
                    rowC[3] = randomAmount();
                rowC[4] = rowC[3];
                rowC[5] = randomAmount();
                while (rowC[5] == rowC[3] || rowC[5] == rowC[0])
                    rowC[5] = randomAmount();

                hitCount[0] = 3;
                hitCount[1] = 1;
                hitCount[2] = 3;
                hitCount[3] = 3;
                hitCount[4] = 3;
                hitCount[5] = 3;
            }

            prize = 10000;
        } else if (SEED_0 < 511600) {   //-- $50000
            // Five $5000 in each row, all flagged: 25000 + 25000 = 50000.
            if (TYPE == 0) {
                WIN = true;
                firstRow[0] = 5000;
                firstRow[1] = 5000;
                firstRow[2] = 5000;
                firstRow[3] = 5000;
                firstRow[4] = 5000;
                bonus[0] = 0;           // no bonus

                secondRow[0] = 5000;
                secondRow[1] = 5000;
                secondRow[2] = 5000;
                secondRow[3] = 5000;
                secondRow[4] = 5000;

                rowA[0] = randomAmount();
                rowA[1] = rowA[0];
                rowA[2] = randomAmount();
                while (rowA[2] == rowA[0])
                    rowA[2] = randomAmount();
                rowA[3] = rowA[2];
                rowA[4] = randomAmount();
                while (rowA[4] == rowA[0] || rowA[4] == rowA[2])
                    rowA[4] = randomAmount();
                rowA[5] = rowA[4];

                rowB[0] = randomAmount();
                rowB[1] = rowB[0];
                rowB[2] = randomAmount();
                while (rowB[2] == rowB[0])
                    rowB[2] = randomAmount();

                rowC[0] = randomAmount();
                rowC[1] = rowC[0];
                rowC[2] = randomAmount();
                while (rowC[2] == rowC[0])
                    rowC[2] = randomAmount();
                rowC[3] = rowC[2];
                rowC[4] = randomAmount();
                while (rowC[4] == rowC[0] || rowC[4] == rowC[2])
                    rowC[4] = randomAmount();
                rowC[5] = rowC[4];

                hitCount[0] = 5;
                hitCount[1] = 0;
                hitCount[2] = 5;
                hitCount[3] = 0;
                hitCount[4] = 0;
                hitCount[5] = 0;
            } else if (TYPE == 1) {
                // The first row has no flagged entry. The $10000 bonus, second-row entry 0 and
                // $10000 trios in groups A, B and C make five wins of 10000.
                WIN = true;
                firstRow[0] = randomAmount();
                firstRow[1] = randomAmount();
                firstRow[2] = randomAmount();
                firstRow[3] = randomAmount();
                firstRow[4] = randomAmount();
                bonus[0] = 10000;           // bonus 10000

                secondRow[0] = 10000;
                secondRow[1] = randomAmount();
                secondRow[2] = randomAmount();
                secondRow[3] = randomAmount();
                secondRow[4] = randomAmount();

                rowA[0] = 10000;
                rowA[1] = 10000;
                rowA[2] = 10000;
                rowA[3] = randomAmount();
                while (rowA[3] == rowA[0])
                    rowA[3] = randomAmount();
                rowA[4] = rowA[3];
                rowA[5] = randomAmount();
                while (rowA[5] == rowA[3] || rowA[5] == rowA[0])
                    rowA[5] = randomAmount();

                rowB[0] = 10000;
                rowB[1] = 10000;
                rowB[2] = 10000;

                rowC[0] = 10000;
                rowC[1] = 10000;
                rowC[2] = 10000;
                rowC[3] = randomAmount();
                while (rowC[3] == rowC[0])
                    rowC[3] = randomAmount();
                rowC[4] = rowC[3];
                rowC[5] = randomAmount();
                while (rowC[5] == rowC[3] || rowC[5] == rowC[0])
                    rowC[5] = randomAmount();

                hitCount[0] = 0;
                hitCount[1] = 1;
                hitCount[2] = 1;
                hitCount[3] = 3;
                hitCount[4] = 3;
                hitCount[5] = 3;
            } else if (TYPE == 2) {
                // Two $10000 in each row and a $10000 trio in group B add up to 50000. hitCount[1]
                // stays 0, so the bonus shows a random amount unflagged.
                WIN = true;
                firstRow[0] = 10000;
                firstRow[1] = 10000;
                firstRow[2] = randomAmount();
                firstRow[3] = randomAmount();
                firstRow[4] = randomAmount();
                bonus[0] = randomAmount();                   // bonus not hit

                secondRow[0] = 10000;
                secondRow[1] = 10000;
                secondRow[2] = randomAmount();
                secondRow[3] = randomAmount();
                secondRow[4] = randomAmount();

                rowA[0] = randomAmount();
                rowA[1] = rowA[0];
                rowA[2] = randomAmount();
                while (rowA[2] == rowA[0])
                    rowA[2] = randomAmount();
                rowA[3] = rowA[2];
                rowA[4] = randomAmount();
                while (rowA[4] == rowA[0] || rowA[4] == rowA[2])
                    rowA[4] = randomAmount();
                rowA[5] = rowA[4];

                rowB[0] = 10000;
                rowB[1] = 10000;
                rowB[2] = 10000;

                rowC[0] = randomAmount();
                rowC[1] = rowC[0];
                rowC[2] = randomAmount();
                while (rowC[2] == rowC[0])
                    rowC[2] = randomAmount();
                rowC[3] = rowC[2];
                rowC[4] = randomAmount();
                while (rowC[4] == rowC[0] || rowC[4] == rowC[2])
                    rowC[4] = randomAmount();
                rowC[5] = rowC[4];

                hitCount[0] = 2;
                hitCount[1] = 0;
                hitCount[2] = 2;
                hitCount[3] = 0;
                hitCount[4] = 3;
                hitCount[5] = 0;
            }

            prize = 50000;
        } else if (SEED_0 < 511650) {   //-- $100000
            // Five $10000 in each row, all flagged: 50000 + 50000 = 100000.
            if (TYPE == 0) {
                WIN = true;
                firstRow[0] = 10000;
                firstRow[1] = 10000;
                firstRow[2] = 10000;
                firstRow[3] = 10000;
                firstRow[4] = 10000;
                bonus[0] = 0;                   // no bonus

                secondRow[0] = 10000;
                secondRow[1] = 10000;
                secondRow[2] = 10000;
                secondRow[3] = 10000;
                secondRow[4] = 10000;

                rowA[0] = randomAmount();
                rowA[1] = rowA[0];
                rowA[2] = randomAmount();
                while (rowA[2] == rowA[0])
                    rowA[2] = randomAmount();
                rowA[3] = rowA[2];
                rowA[4] = randomAmount();
                while (rowA[4] == rowA[0] || rowA[4] == rowA[2])
                    rowA[4] = randomAmount();
                rowA[5] = rowA[4];

                rowB[0] = randomAmount();
                rowB[1] = rowB[0];
                rowB[2] = randomAmount();
                while (rowB[2] == rowB[0])
                    rowB[2] = randomAmount();

                rowC[0] = randomAmount();
                rowC[1] = rowC[0];
                rowC[2] = randomAmount();
                while (rowC[2] == rowC[0])
                    rowC[2] = randomAmount();
                rowC[3] = rowC[2];
                rowC[4] = randomAmount();
                while (rowC[4] == rowC[0] || rowC[4] == rowC[2])
                    rowC[4] = randomAmount();
                rowC[5] = rowC[4];

                hitCount[0] = 5;
                hitCount[1] = 0;
                hitCount[2] = 5;
                hitCount[3] = 0;
                hitCount[4] = 0;
                hitCount[5] = 0;
            } else if (TYPE == 1) {
                // A $50000 bonus and a $50000 trio in group B; the rows and groups A and C are
                // filler.
                WIN = true;
                firstRow[0] = randomAmount();
                firstRow[1] = randomAmount();
                firstRow[2] = randomAmount();
                firstRow[3] = randomAmount();
                firstRow[4] = randomAmount();
                bonus[0] = 50000;           // bonus 50000

                secondRow[0] = randomAmount();
                secondRow[1] = randomAmount();
                secondRow[2] = randomAmount();
                secondRow[3] = randomAmount();
                secondRow[4] = randomAmount();

                rowA[0] = randomAmount();
                rowA[1] = rowA[0];
                rowA[2] = randomAmount();
                while (rowA[2] == rowA[0])
                    rowA[2] = randomAmount();
                rowA[3] = rowA[2];
                rowA[4] = randomAmount();
                while (rowA[4] == rowA[0] || rowA[4] == rowA[2])
                    rowA[4] = randomAmount();
                rowA[5] = rowA[4];

                rowB[0] = 50000;
                rowB[1] = 50000;
                rowB[2] = 50000;

                rowC[0] = randomAmount();
                rowC[1] = rowC[0];
                rowC[2] = randomAmount();
                while (rowC[2] == rowC[0])
                    rowC[2] = randomAmount();
                rowC[3] = rowC[2];
                rowC[4] = randomAmount();
                while (rowC[4] == rowC[0] || rowC[4] == rowC[2])
                    rowC[4] = randomAmount();
                rowC[5] = rowC[4];

                hitCount[0] = 0;
                hitCount[1] = 1;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 3;
                hitCount[5] = 0;
            } else if (TYPE == 2) {
                // Three $10000 in each row (60000), a $10000 bonus, and $10000 trios in groups A,
                // B and C (30000) add up to 100000.
                WIN = true;
                firstRow[0] = 10000;
                firstRow[1] = 10000;
                firstRow[2] = 10000;
                firstRow[3] = randomAmount();
                firstRow[4] = randomAmount();
                bonus[0] = 10000;                   // bonus 10000

                secondRow[0] = 10000;
                secondRow[1] = 10000;
                secondRow[2] = 10000;
                secondRow[3] = randomAmount();
                secondRow[4] = randomAmount();

                rowA[0] = 10000;
                rowA[1] = 10000;
                rowA[2] = 10000;
                rowA[3] = randomAmount();
                while (rowA[3] == rowA[0])
                    rowA[3] = randomAmount();
                rowA[4] = rowA[3];
                rowA[5] = randomAmount();
                while (rowA[5] == rowA[3] || rowA[5] == rowA[0])
                    rowA[5] = randomAmount();

                rowB[0] = 10000;
                rowB[1] = 10000;
                rowB[2] = 10000;

                rowC[0] = 10000;
                rowC[1] = 10000;
                rowC[2] = 10000;
                rowC[3] = randomAmount();
                while (rowC[3] == rowC[0])
                    rowC[3] = randomAmount();
                rowC[4] = rowC[3];
                rowC[5] = randomAmount();
                while (rowC[5] == rowC[3] || rowC[5] == rowC[0])
                    rowC[5] = randomAmount();

                hitCount[0] = 3;
                hitCount[1] = 1;
                hitCount[2] = 3;
                hitCount[3] = 3;
                hitCount[4] = 3;
                hitCount[5] = 3;
            }

            prize = 100000;
        } else if (SEED_0 < 511660) {   //-- $5000000
            // Five flagged first-row amounts of 1,000,000 give 5,000,000; everything else is
            // filler.
            if (TYPE == 0) {
                WIN = true;
                firstRow[0] = 1000000;
                firstRow[1] = 1000000;
                firstRow[2] = 1000000;
                firstRow[3] = 1000000;
                firstRow[4] = 1000000;
                bonus[0] = 0;           // no bonus

                secondRow[0] = randomAmount();
                secondRow[1] = randomAmount();
                secondRow[2] = randomAmount();
                secondRow[3] = randomAmount();
                secondRow[4] = randomAmount();

                rowA[0] = randomAmount();
                rowA[1] = rowA[0];
                rowA[2] = randomAmount();
                while (rowA[2] == rowA[0])
                    rowA[2] = randomAmount();
                rowA[3] = rowA[2];
                rowA[4] = randomAmount();
                while (rowA[4] == rowA[0] || rowA[4] == rowA[2])
                    rowA[4] = randomAmount();
                rowA[5] = rowA[4];

                rowB[0] = randomAmount();
                rowB[1] = rowB[0];
                rowB[2] = randomAmount();
                while (rowB[2] == rowB[0])
                    rowB[2] = randomAmount();

                rowC[0] = randomAmount();
                rowC[1] = rowC[0];
                rowC[2] = randomAmount();
                while (rowC[2] == rowC[0])
                    rowC[2] = randomAmount();
                rowC[3] = rowC[2];
                rowC[4] = randomAmount();
                while (rowC[4] == rowC[0] || rowC[4] == rowC[2])
                    rowC[4] = randomAmount();
                rowC[5] = rowC[4];

                hitCount[0] = 5;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;
                hitCount[5] = 0;
            } else if (TYPE == 1) {
                // Same as layout 0, but on the second row with hitCount[2] set to 5.
                WIN = true;

                firstRow[0] = randomAmount();
                firstRow[1] = randomAmount();
                firstRow[2] = randomAmount();
                firstRow[3] = randomAmount();
                firstRow[4] = randomAmount();
                bonus[0] = 0;           // no bonus

                secondRow[0] = 1000000;
                secondRow[1] = 1000000;
                secondRow[2] = 1000000;
                secondRow[3] = 1000000;
                secondRow[4] = 1000000;

                rowA[0] = randomAmount();
                rowA[1] = rowA[0];
                rowA[2] = randomAmount();
                while (rowA[2] == rowA[0])
                    rowA[2] = randomAmount();
                rowA[3] = rowA[2];
                rowA[4] = randomAmount();
                while (rowA[4] == rowA[0] || rowA[4] == rowA[2])
                    rowA[4] = randomAmount();
                rowA[5] = rowA[4];

                rowB[0] = randomAmount();
                rowB[1] = rowB[0];
                rowB[2] = randomAmount();
                while (rowB[2] == rowB[0])
                    rowB[2] = randomAmount();

                rowC[0] = randomAmount();
                rowC[1] = rowC[0];
                rowC[2] = randomAmount();
                while (rowC[2] == rowC[0])
                    rowC[2] = randomAmount();
                rowC[3] = rowC[2];
                rowC[4] = randomAmount();
                while (rowC[4] == rowC[0] || rowC[4] == rowC[2])
                    rowC[4] = randomAmount();
                rowC[5] = rowC[4];

                hitCount[0] = 0;
                hitCount[1] = 0;
                hitCount[2] = 5;
                hitCount[3] = 0;
                hitCount[4] = 0;
                hitCount[5] = 0;
            } else if (TYPE == 2) {
                // The $1,000,000 bonus, second-row entry 0 and 1,000,000 trios in groups A, B and
                // C make five wins of 1,000,000.
                WIN = true;
                firstRow[0] = randomAmount();
                firstRow[1] = randomAmount();
                firstRow[2] = randomAmount();
                firstRow[3] = randomAmount();
                firstRow[4] = randomAmount();
                bonus[0] = 1000000;                   // bonus 1000000

                secondRow[0] = 1000000;
                secondRow[1] = randomAmount();
                secondRow[2] = randomAmount();
                secondRow[3] = randomAmount();
                secondRow[4] = randomAmount();

                // randomAmount never returns 1,000,000, so the redraw loops for indices 3 and 5
                // pass on their first test.
                rowA[0] = 1000000;
                rowA[1] = 1000000;
                rowA[2] = 1000000;
                rowA[3] = randomAmount();
                while (rowA[3] == rowA[0])
                    rowA[3] = randomAmount();
                rowA[4] = rowA[3];
                rowA[5] = randomAmount();
                while (rowA[5] == rowA[3] || rowA[5] == rowA[0])
                    rowA[5] = randomAmount();

                rowB[0] = 1000000;
                rowB[1] = 1000000;
                rowB[2] = 1000000;

                rowC[0] = 1000000;
                rowC[1] = 1000000;
                rowC[2] = 1000000;
                rowC[3] = randomAmount();
                while (rowC[3] == rowC[0])
                    rowC[3] = randomAmount();
                rowC[4] = rowC[3];
                rowC[5] = randomAmount();
                while (rowC[5] == rowC[3] || rowC[5] == rowC[0])
                    rowC[5] = randomAmount();

                hitCount[0] = 0;
                hitCount[1] = 1;
                hitCount[2] = 1;
                hitCount[3] = 3;
                hitCount[4] = 3;
                hitCount[5] = 3;
            }

            // The largest prize value this card can set, 5,000,000.
            prize = 5000000;

        } else {
            //-- no win
            WIN = false;
            // The losing ticket reuses the filler patterns: random row amounts, three pairs in
            // groups A and C, and a pair and single in B. No slot of hitCount is raised, so no
            // item will be flagged.
            firstRow[0] = randomAmount();
            firstRow[1] = randomAmount();
            firstRow[2] = randomAmount();
            firstRow[3] = randomAmount();
            firstRow[4] = randomAmount();
            // The bonus shows $0 here, unflagged because hitCount[1] is 0.
            bonus[0] = 0;

            secondRow[0] = randomAmount();
            secondRow[1] = randomAmount();
            secondRow[2] = randomAmount();
            secondRow[3] = randomAmount();
            secondRow[4] = randomAmount();

            rowA[0] = randomAmount();
            rowA[1] = rowA[0];
            rowA[2] = randomAmount();
            while (rowA[2] == rowA[0])
                rowA[2] = randomAmount();
            rowA[3] = rowA[2];
            rowA[4] = randomAmount();
            while (rowA[4] == rowA[0] || rowA[4] == rowA[2])
                rowA[4] = randomAmount();
            rowA[5] = rowA[4];

            rowB[0] = randomAmount();
            rowB[1] = rowB[0];
            rowB[2] = randomAmount();
            while (rowB[2] == rowB[0])
                rowB[2] = randomAmount();

            rowC[0] = randomAmount();
            rowC[1] = rowC[0];
            rowC[2] = randomAmount();
            while (rowC[2] == rowC[0])
                rowC[2] = randomAmount();
            rowC[3] = rowC[2];
            rowC[4] = randomAmount();
            while (rowC[4] == rowC[0] || rowC[4] == rowC[2])
                rowC[4] = randomAmount();
            rowC[5] = rowC[4];

            hitCount[0] = 0;
            hitCount[1] = 0;
            hitCount[2] = 0;
            hitCount[3] = 0;
            hitCount[4] = 0;
            hitCount[5] = 0;

            prize = 0;
        }

        // Logs the chosen prize and the six hitCount slots in slot order, which matches the flag
        // checks made during layout.
        Log.d("CARDLOG", "mPrize = " + prize);
        Log.d("CARDLOG", "hitCount :" + hitCount[0] + " / " + hitCount[1] + " / " + hitCount[2] + " / " + hitCount[3] + " / " + hitCount[4] + " / " + hitCount[5]);
        //--- mainSymbol
        mainSymbol[0] = RandomSource.random.nextInt(30) + 1;

        for (int i = 0; i < 5; i++) {
            // Only indices from hitCount[0] upward are misses, so the hits are always the first
            // entries. Their screen positions are still spread out by firstRowPermutation.
            if (i >= hitCount[0]) {
                // miss
                mainAmounts[i] = RandomSource.random.nextInt(30) + 1;
                // Rejection loop that keeps each miss different from the target. For example, with
                // a target of 7, a draw of 7 is repeated until another of the 29 remaining values
                // comes up.
                while (mainSymbol[0] == mainAmounts[i])
                    mainAmounts[i] = RandomSource.random.nextInt(30) + 1;
            } else {
                // hit
                mainAmounts[i] = mainSymbol[0];
            }
        }

        //--- symbol of the second row
        symbolIndex[0] = RandomSource.random.nextInt(CardSymbols.symbols.length);

        // Same hit-then-miss fill as the first row, but over symbol indices. CardSymbols.symbols
        // needs at least two entries, or a miss could never differ from the target index.
        for (int i = 0; i < 5; i++) {
            if (i >= hitCount[2]) {
                // miss
                symbolIndices[i] = RandomSource.random.nextInt(CardSymbols.symbols.length);
                // Redraws until the index differs from symbolIndex[0]. Unequal indices can still
                // show equal text if CardSymbols.symbols holds duplicate strings.
                while (symbolIndex[0] == symbolIndices[i])
                    symbolIndices[i] = RandomSource.random.nextInt(CardSymbols.symbols.length);
            } else {
                // hit
                symbolIndices[i] = symbolIndex[0];
            }
        }

        // Collects the two Path outlines built below; they are handed over through setPaths at the
        // end.
        ArrayList<Path> pathList = new ArrayList<Path>();
        // create appends 32 items in a fixed order: 5 first-row entries, the target number, 2
        // labels, the bonus, 5 second-row entries, the target symbol, 2 labels, then 6 A, 3 B and
        // 6 C amounts.
        result = new ScratchResult();

        //--------------------------------------------- FIRST ROW
        //--- numbers and amounts
        float[] textSizes1 = new float[]{10.0f * DensityScale.density, 7.0f * DensityScale.density};
        // firstRowPermutation[i] picks the screen slot for entry i, so the flagged entries (always the
        // lowest indices) land in random places.
        int[] firstRowPermutation = shuffle(new int[]{0, 1, 2, 3, 4});
        // Five first-row slot positions. Entry i uses slot firstRowPermutation[i], and the amount
        // line in each slot sits 7 units below the number (for example 103 and 110).
        float[] col_x = new float[]{130.0f * DensityScale.density, 114.0f * DensityScale.density, 104.0f * DensityScale.density, 170.0f * DensityScale.density, 150.0f * DensityScale.density};
        float[] col_y1 = new float[]{103.0f * DensityScale.density, 115.0f * DensityScale.density, 135.0f * DensityScale.density, 110.0f * DensityScale.density, 130.0f * DensityScale.density};
        float[] col_y2 = new float[]{110.0f * DensityScale.density, 122.0f * DensityScale.density, 142.0f * DensityScale.density, 117.0f * DensityScale.density, 137.0f * DensityScale.density};

        for (int i = 0; i < 5; i++) {
            // Each entry is flagged when i is below hitCount[0] and carries two texts: the number,
            // and its amount formatted with grouping in the default locale, for example 5000 as
            // $5,000. The count argument 2 matches the two strings, sizes and colors.
            result.items.add(new CardItem(i < hitCount[0], 2, new float[]{col_x[firstRowPermutation[i]], col_x[firstRowPermutation[i]]}, new float[]{col_y1[firstRowPermutation[i]], col_y2[firstRowPermutation[i]]}, new String[]{String.valueOf(mainAmounts[i]), String.format("$%,d", firstRow[i])}, textSizes1, new int[]{Color.BLACK, Color.BLACK}));
        }

        //--- winning number and its labels
        result.items.add(new CardItem(false, 1, new float[]{70.0f * DensityScale.density}, new float[]{125.0f * DensityScale.density}, new String[]{String.valueOf(mainSymbol[0])}, new float[]{10.0f * DensityScale.density}, new int[]{Color.BLACK}));

        // The two row labels use the same fixed color value as the second row's labels, and their
        // texts come from string resources through the Context.
        result.items.add(new CardItem(false, 1, new float[]{57.0f * DensityScale.density}, new float[]{105.0f * DensityScale.density}, new String[]{context.getString(R.string.four)}, new float[]{6.0f * DensityScale.density}, new int[]{-5635926}));
        result.items.add(new CardItem(false, 1, new float[]{112.0f * DensityScale.density}, new float[]{95.0f * DensityScale.density}, new String[]{context.getString(R.string.scored)}, new float[]{6.0f * DensityScale.density}, new int[]{-5635926}));

        // A vertical segment at x 100 from y 100 to y 148, in the same scaled units as the items.
        Path path = new Path();
        path.moveTo(100.0f * DensityScale.density, 100.0f * DensityScale.density);
        path.lineTo(100.0f * DensityScale.density, 148.0f * DensityScale.density);
        pathList.add(path);

        //--- bonus amount
        float[] textSizes2 = new float[]{7.0f * DensityScale.density};
        // Fixed bonus position at (223, 135). It is not shuffled because there is only one bonus
        // item.
        float[] ex = new float[]{223.0f * DensityScale.density};
        float[] ey = new float[]{135.0f * DensityScale.density};

        // Flagged only when hitCount[1] equals exactly 1. No layout sets it to any other nonzero
        // value.
        result.items.add(new CardItem((hitCount[1] == 1), 1, ex, ey, new String[]{String.format("$%,d", bonus[0])}, textSizes2, new int[]{Color.BLACK}));

        //--------------------------------------------- SECOND ROW
        //--- symbols and amounts
        float[] textSizes3 = new float[]{10.0f * DensityScale.density, 7.0f * DensityScale.density};
        // Shuffled independently of the first row, so the two rows scatter their wins differently.
        int[] secondRowPermutation = shuffle(new int[]{0, 1, 2, 3, 4});
        // Five second-row slots. The amount line is always 10 units below the symbol (for example
        // 180 and 190), compared with 7 in the first row.
        float[] col2_x = new float[]{18.0f * DensityScale.density, 15.0f * DensityScale.density, 40.0f * DensityScale.density, 20.0f * DensityScale.density, 35.0f * DensityScale.density};
        float[] col2_y1 = new float[]{180.0f * DensityScale.density, 205.0f * DensityScale.density, 199.0f * DensityScale.density, 232.0f * DensityScale.density, 224.0f * DensityScale.density};
        float[] col2_y2 = new float[]{190.0f * DensityScale.density, 215.0f * DensityScale.density, 209.0f * DensityScale.density, 242.0f * DensityScale.density, 234.0f * DensityScale.density};

        for (int i = 0; i < 5; i++) {
            // Each entry shows the symbol string at its index and its amount, flagged when i is
            // below hitCount[2].
            result.items.add(new CardItem(i < hitCount[2], 2, new float[]{col2_x[secondRowPermutation[i]], col2_x[secondRowPermutation[i]]}, new float[]{col2_y1[secondRowPermutation[i]], col2_y2[secondRowPermutation[i]]}, new String[]{CardSymbols.symbols[symbolIndices[i]], String.format("$%,d", secondRow[i])}, textSizes3, new int[]{Color.BLACK, Color.BLACK}));
        }

        // Target symbol at a fixed spot (55, 175), never flagged, like the first row's target
        // number.
        result.items.add(new CardItem(false, 1, new float[]{55.0f * DensityScale.density}, new float[]{175.0f * DensityScale.density}, new String[]{CardSymbols.symbols[symbolIndex[0]]}, new float[]{10.0f * DensityScale.density}, new int[]{Color.BLACK}));
        result.items.add(new CardItem(false, 1, new float[]{27.0f * DensityScale.density}, new float[]{165.0f * DensityScale.density}, new String[]{context.getString(R.string.four)}, new float[]{6.0f * DensityScale.density}, new int[]{-5635926}));
        result.items.add(new CardItem(false, 1, new float[]{17.0f * DensityScale.density}, new float[]{172.0f * DensityScale.density}, new String[]{context.getString(R.string.scored)}, new float[]{6.0f * DensityScale.density}, new int[]{-5635926}));

        // An L-shaped outline: down from (35, 158) to (35, 180), then right to (85, 180).
        Path path1 = new Path();
        path1.moveTo(35.0f * DensityScale.density, 158.0f * DensityScale.density);
        path1.lineTo(35.0f * DensityScale.density, 180.0f * DensityScale.density);
        path1.lineTo(85.0f * DensityScale.density, 180.0f * DensityScale.density);
        pathList.add(path1);

        //--------------------------------------------- THIRD ROW

        //--- amount groups A, B and C


        float[] textSizes4 = new float[]{7.0f * DensityScale.density};
        // A fresh six-slot order for group A. Since a winning trio always fills indices 0 to 2,
        // shuffling is what keeps it from always taking the top three slots.
        int[] groupAPermutation = shuffle(new int[]{0, 1, 2, 3, 4, 5});
        // Group A slots step down 10 units at a time from y 195 to 245, with x varying between 90
        // and 115.
        float[] col3_x = new float[]{95.0f * DensityScale.density, 110.0f * DensityScale.density, 90.0f * DensityScale.density, 115.0f * DensityScale.density, 95.0f * DensityScale.density, 105.0f * DensityScale.density};
        float[] col3_y1 = new float[]{195.0f * DensityScale.density, 205.0f * DensityScale.density, 215.0f * DensityScale.density, 225.0f * DensityScale.density, 235.0f * DensityScale.density, 245.0f * DensityScale.density};

        for (int i = 0; i < 6; i++) {
            // A flag on k below hitCount[3] marks exactly the trio when the count is 3; a count of
            // 0 leaves all six amounts unflagged.
            result.items.add(new CardItem(i < hitCount[3], 1, new float[]{col3_x[groupAPermutation[i]]}, new float[]{col3_y1[groupAPermutation[i]]}, new String[]{String.format("$%,d", rowA[i])}, textSizes4, new int[]{Color.BLACK}));
        }

        float[] textSizes5 = new float[]{7.0f * DensityScale.density};
        // Three-slot order for group B; when hitCount[4] is 3, all three items are flagged
        // regardless of order.
        int[] groupBPermutation = shuffle(new int[]{0, 1, 2});
        float[] col4_x = new float[]{133.0f * DensityScale.density, 127.0f * DensityScale.density, 145.0f * DensityScale.density};
        float[] col4_y1 = new float[]{160.0f * DensityScale.density, 177.0f * DensityScale.density, 169.0f * DensityScale.density};

        for (int j = 0; j < 3; j++) {
            // Group B amounts are single-text items with their own 7-unit size array.
            result.items.add(new CardItem(j < hitCount[4], 1, new float[]{col4_x[groupBPermutation[j]]}, new float[]{col4_y1[groupBPermutation[j]]}, new String[]{String.format("$%,d", rowB[j])}, textSizes5, new int[]{Color.BLACK}));
        }

        float[] textSizes6 = new float[]{7.0f * DensityScale.density};
        // Group C uses the same y values as group A, and each x is group A's x plus 100 (for
        // example 95 and 195).
        int[] groupCPermutation = shuffle(new int[]{0, 1, 2, 3, 4, 5});
        float[] col5_x = new float[]{195.0f * DensityScale.density, 210.0f * DensityScale.density, 190.0f * DensityScale.density, 215.0f * DensityScale.density, 195.0f * DensityScale.density, 205.0f * DensityScale.density};
        float[] col5_y1 = new float[]{195.0f * DensityScale.density, 205.0f * DensityScale.density, 215.0f * DensityScale.density, 225.0f * DensityScale.density, 235.0f * DensityScale.density, 245.0f * DensityScale.density};


        for (int k = 0; k < 6; k++) {
            // Flagged when k is below hitCount[5], mirroring group A's rule.
            result.items.add(new CardItem(k < hitCount[5], 1, new float[]{col5_x[groupCPermutation[k]]}, new float[]{col5_y1[groupCPermutation[k]]}, new String[]{String.format("$%,d", rowC[k])}, textSizes6, new int[]{Color.BLACK}));
        }

        // The result receives the paths, the WIN flag and the static prize together just before it
        // is returned.
        result.setPaths(pathList);
        result.setWinning(WIN);
        result.setPrize(prize);
        // The returned object is also kept in the static result field until the next create call
        // replaces it.
        return result;
    }

    /**
     * Returns one of five amounts with weights from an 11-entry table: $100 and $500 at 3/11 each,
     * $1000 and $5000 at 2/11 each, and $10000 at 1/11. Values outside the table, such as
     * 1,000,000, never come from here.
     */
    private static int randomAmount() {
        // The table is rebuilt on every call; its length alone sets the draw range, from 0 to 10.
        final int[] array = new int[]{100, 100, 100, 500, 500, 500, 1000, 1000, 5000, 5000, 10000};
        return array[RandomSource.random.nextInt(array.length)];
    }

    /**
     * Permutes the given array in place and returns that same array. For example, starting from
     * {0, 1, 2}: n = 2 draws k = 0 and swaps to {2, 1, 0}; then n = 1 draws k = 1 and leaves it,
     * so entry 0 lands in slot 2.
     */
    private static int[] shuffle(int[] intArray) {
        // Fisher-Yates shuffle in place
        for (int n = intArray.length - 1; n > 0; --n) {
            // The bound n + 1 lets k equal n, so an element may keep its place; each of the n + 1
            // positions up to n is a possible choice.
            int k = RandomSource.random.nextInt(n + 1);
            int tmp = intArray[k];
            intArray[k] = intArray[n];
            intArray[n] = tmp;
        }
        // Callers pass a freshly built literal array, so returning the mutated input does not
        // disturb any other data.
        return intArray;
    }

    /**
     * The instance entry point hands the Context straight to the static builder, so every instance
     * overwrites the same shared fields.
     */
    @Override
    public ScratchResult createResult(Context context, int mode) {
        return create(context, mode);
    }

    /**
     * Small and medium prizes both map to the same prize_small drawable; only large prizes get
     * prize_large.
     */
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

    /**
     * Drawable id for the finger image the framework requests.
     */
    @Override
    public int getFingerResId() {
        return R.drawable.finger;
    }

    /**
     * Fixed width of 10 for the paths. Unlike the coordinates in create, it is not multiplied by
     * DensityScale.density here.
     */
    @Override
    public int getPathWidth() {
        return 10;
    }

    /**
     * Returns the static price, 500.
     */
    @Override
    public int getPrice() {
        return price;
    }

    /**
     * Reads the static prize, so it reflects the most recent create call on any instance, and 0
     * before any call.
     */
    @Override
    public int getPrizeValue() {
        return prize;
    }

    /**
     * Returns the static unscaled width, 267.
     */
    @Override
    public int getCardWidth() {
        return cardWidth;
    }

    /**
     * Maps to iconRes2.
     */
    @Override
    public int getScratchResId() {
        return iconRes2;
    }

    /**
     * Returns the description string resource.
     */
    @Override
    public int getDescription() {
        return descRes;
    }

    /**
     * Returns the title string resource.
     */
    @Override
    public int getTitleRes() {
        return titleRes;
    }

    /**
     * Maps to iconRes.
     */
    @Override
    public int getCoverResId() {
        return iconRes;
    }

    /**
     * Maps to iconRes3.
     */
    @Override
    public int getIconRes() {
        return iconRes3;
    }

    /**
     * Returns 0, the value Android reserves as no resource (Resources.ID_NULL), so this card has
     * no story image.
     */
    @Override
    public int getStoryImageRes() {
        return 0;
    }

    /**
     * Returns 0, meaning no prize image resource for this card.
     */
    @Override
    public int getPrizeImageRes() {
        return 0;
    }

    /**
     * Returns 0, meaning no story button resource for this card.
     */
    @Override
    public int getStoryButtonRes() {
        return 0;
    }
}
