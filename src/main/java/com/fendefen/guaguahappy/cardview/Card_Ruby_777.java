/*
 * Builds one randomized scratch-card layout. It draws a prize band, then one of three variants
 * within that band. It fills static arrays of numbers, amounts and flags to fit the variant, and
 * turns them into positioned text items and border paths inside a new ScratchResult. The instance
 * methods return fixed resource ids, the price and the prize, and createResult forwards to the
 * static builder. All working state lives in static fields that each buildCard call resets and
 * rewrites, so every instance sees only the data of the most recent build. Every random choice
 * goes through RandomSource.random.
 */
package com.fendefen.guaguahappy.cardview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.util.Log;

import com.fendefen.guaguahappy.R;

import util.RandomSource;

import model.CardItem;
import model.ScratchResult;

import config.DensityScale;

import java.util.ArrayList;

/**
 * The layout is built entirely in static code. An instance adds no state of its own: it forwards
 * createResult to buildCard and answers the CardBase getters with constants or with the shared
 * static prize.
 */
public class Card_Ruby_777 extends CardBase {

    /**
     * Holds two distinct values in 1..30. Winning map cells copy them in turn, and every
     * non-winning cell is redrawn until it matches neither.
     */
    private static int[] luckyNumbers; //定義幸運號碼(總共兩個號碼)
    /**
     * Holds six map-cell numbers, index-aligned with amounts. Cells 0 to winNumbers[0]-1 hold
     * lucky numbers; the rest differ from both lucky numbers but may repeat among themselves.
     */
    private static int[] numbers; //定義下註號碼
    /**
     * Holds the amount printed under each map cell. Each entry is either a fixed band value for a
     * winning cell or a randomAmount draw.
     */
    private static int[] amounts; //定義中獎約定
    /**
     * Counts the leading map cells, 0, 1 or 5, whose number text is replaced by X2. In every
     * variant that sets it, it is no larger than winNumbers[0], so X2 only ever covers a winning
     * cell.
     */
    private static int doubleCount; //定義一金額多倍
    /**
     * Holds six amounts for the lower block. The filler pattern is three distinct pairs, so no
     * value appears three times. In highlighted variants, slots 0-1 or 0-2 hold the band value and
     * the remaining slots are kept away from it.
     */
    private static int[] prizes; //定義中獎金額
    /**
     * Set true exactly in the variants whose winNumbers[1] is 2, that is, where a highlighted pair
     * needs the X2 marker added beside the lower block.
     */
    private static boolean hasDouble; //定義是否使用多倍選項
    /**
     * Holds three digits for the bonus row. All three are 7 only when winNumbers[2] is 1;
     * otherwise slot 0 is 7, slot 1 is 7 half the time and slot 2 is always 1..6.
     */
    private static int[] bonusNumbers; //定義可變號碼
    /**
     * Holds the amount shown in the main window. It stays 0 in variants where that window is not
     * part of the win, and 0 is still printed as $0.
     */
    private static int mainPrize; //主獎獎額
    /**
     * Holds the amount shown in the second window. Like mainPrize, it is 0 and unhighlighted when
     * winNumbers[4] is 0.
     */
    private static int secondPrize; //副獎獎額
    /**
     * Refers to the ScratchResult of the latest build. Each call creates a new object, so results
     * returned earlier are not altered when this reference is replaced.
     */
    private static ScratchResult layout;

    /**
     * getPrice returns this value unchanged.
     */
    public static int cardPrice = 777;//卡上印的代碼
    /**
     * getCardWidth returns this value. Unlike the layout coordinates below, it is not multiplied
     * by DensityScale.density.
     */
    public static int cardWidth = 221;
    /**
     * These five ids back the getters at the end of the class. nameRes feeds getTitleRes, infoRes
     * feeds getDescription, imageRes feeds getCoverResId, finalImageRes feeds getScratchResId and
     * snapImageRes feeds getIconRes.
     */
    public static int nameRes = R.string.card_name_ruby_777;
    public static int infoRes = R.string.card_info_ruby_777;
    public static int imageRes = R.drawable.card_ruby_777_ori;
    public static int finalImageRes = R.drawable.card_ruby_777_final;
    public static int snapImageRes = R.drawable.card_ruby_777_snap;

    /**
     * This holds only the total of the most recently built card. getPrizeValue reads it, so every
     * instance reports whichever card buildCard produced last.
     */
    private static int prize; //總共中獎金額

    /**
     * Chooses the prize band and layout, fills the static fields from them, and then adds elements
     * and border paths to a new ScratchResult. It returns that layout and also stores it in the
     * static layout field.
     */
    public static ScratchResult buildCard(Context context, int mode) {

        // Every call replaces the arrays and zeroes the scalars first. A value a branch never
        // touches, such as doubleCount or hasDouble, therefore starts at 0 or false instead of
        // carrying over from the previous card.
        luckyNumbers = new int[2];
        numbers = new int[6];
        amounts = new int[6];
        doubleCount = 0;
        prizes = new int[6];
        hasDouble = false;
        bonusNumbers = new int[3];
        mainPrize = 0;
        secondPrize = 0;

        // Stays true in all ten prize bands and false only in the losing branch. It is handed to
        // setWinning after the layout is built.
        boolean shouldHide = false; //刮開後是否畫面全部塗銀
        // The bands below are cumulative thresholds on this draw. Their widths are 400000 for 700,
        // 70000 for 7700, 10000 for 10000, then 5000, 2000, 1000, 500, 100, 50 and 10 for
        // 10000000. The 3011340 outcomes from 488660 up, about 86% of the 3500000, are losses.
        int dice1 = RandomSource.random.nextInt(3500000); //決定哪個等級、取得幾獎
        // Chooses one of three equally likely variants inside the chosen band. The three variants
        // lay out different parts that sum to the same band total.
        int dice2 = RandomSource.random.nextInt(3); //根據哪種算法投注
        // Slot 0 counts the leading winning map cells and slot 1 the leading highlighted
        // lower-block slots. Slot 2 is 1 for the three-7s bonus row, slot 3 flags the main window
        // and slot 4 flags the second window. These slots decide the first argument of the
        // CardItem calls further down.
        int[] winNumbers = new int[] {0, 0, 0, 0, 0};

        // 計算中獎金額
        if (dice1 < 400000) { // 獎額 $700
            // All six cells win at 100 each, giving 600, and the second window adds 100 for the
            // band total of 700.
            if (dice2 == 0) {
                amounts[0] = 100;
                amounts[1] = 100;
                amounts[2] = 100;
                amounts[3] = 100;
                amounts[4] = 100;
                amounts[5] = 100;

                // This is the filler pattern for the lower block: pairs at 0-1, 2-3 and 4-5 with
                // three different values. As a result no amount appears three times and no
                // highlighted pair exists.
                prizes[0] = randomAmount();
                prizes[1] = prizes[0];
                prizes[2] = randomAmount();
                // Each redraw loop excludes at most the values already used. randomAmount offers
                // eight values, so every draw here succeeds with probability at least 6/8.
                while (prizes[2] == prizes[0]) {
                    prizes[2] = randomAmount();
                }
                prizes[3] = prizes[2];
                prizes[4] = randomAmount();
                while (prizes[4] == prizes[0] || prizes[4] == prizes[2]) {
                    prizes[4] = randomAmount();
                }
                prizes[5] = prizes[4];

                // A window amount of 0 is still drawn, as $0, but its highlight flag is off.
                mainPrize = 0;
                secondPrize = 100;
                winNumbers = new int[] {6,0,0,0,1};
            }
            else if (dice2 == 1) {
                // One winning cell of 100, a main window of 500 and a second window of 100 add up
                // to 700.
                amounts[0] = 100;
                amounts[1] = randomAmount();
                amounts[2] = randomAmount();
                amounts[3] = randomAmount();
                amounts[4] = randomAmount();
                amounts[5] = randomAmount();

                prizes[0] = randomAmount();
                prizes[1] = prizes[0];
                prizes[2] = randomAmount();
                while (prizes[2] == prizes[0]) {
                    prizes[2] = randomAmount();
                }
                prizes[3] = prizes[2];
                prizes[4] = randomAmount();
                while (prizes[4] == prizes[0] || prizes[4] == prizes[2]) {
                    prizes[4] = randomAmount();
                }
                prizes[5] = prizes[4];

                mainPrize = 500;
                secondPrize = 100;
                winNumbers = new int[] {1,0,0,1,1};
            }
            else if (dice2 == 2) {
                // Only the bonus-row flag is set in this variant. All map amounts and lower-block
                // amounts are random and both windows are 0, so the three 7s are the sole
                // highlighted part of this 700 card.
                amounts[0] = randomAmount();
                amounts[1] = randomAmount();
                amounts[2] = randomAmount();
                amounts[3] = randomAmount();
                amounts[4] = randomAmount();
                amounts[5] = randomAmount();

                prizes[0] = randomAmount();
                prizes[1] = prizes[0];
                prizes[2] = randomAmount();
                while (prizes[2] == prizes[0]) {
                    prizes[2] = randomAmount();
                }
                prizes[3] = prizes[2];
                prizes[4] = randomAmount();
                while (prizes[4] == prizes[0] || prizes[4] == prizes[2]) {
                    prizes[4] = randomAmount();
                }
                prizes[5] = prizes[4];

                mainPrize = 0;
                secondPrize = 0;
                winNumbers = new int[] {0,0,1,0,0};
            }
            // prize is a constant for each band, not a sum computed from the parts above. Editing
            // any variant's amounts means keeping them consistent with this figure by hand.
            prize = 700;
            shouldHide = true;
        }
        else if (dice1 < 470000) { // 獎額 $7700
            // Five cells of 1000 give 5000. With cell 0 shown as X2 and counted twice that is
            // 6000, the bonus 7s add 700 and the second window adds 1000, reaching 7700.
            if (dice2 == 0) {
                amounts[0] = 1000;
                amounts[1] = 1000;
                amounts[2] = 1000;
                amounts[3] = 1000;
                amounts[4] = 1000;
                // Cell 5 is not among the five winners here, so its amount is left free.
                amounts[5] = randomAmount();

                // doubleCount 1 means only cell 0 shows X2 instead of its number, and cell 0 is
                // always a winner when it does.
                doubleCount = 1; //多一個2倍選項

                prizes[0] = randomAmount();
                prizes[1] = prizes[0];
                prizes[2] = randomAmount();
                while (prizes[2] == prizes[0]) {
                    prizes[2] = randomAmount();
                }
                prizes[3] = prizes[2];
                prizes[4] = randomAmount();
                while (prizes[4] == prizes[0] || prizes[4] == prizes[2]) {
                    prizes[4] = randomAmount();
                }
                prizes[5] = prizes[4];

                mainPrize = 0;
                secondPrize = 1000;
                winNumbers = new int[] {5,0,1,0,1};
            }
            else if (dice2 == 1) {
                // A highlighted pair of 1000 with the X2 marker gives 2000 if doubled. The bonus
                // row adds 700 and the main window adds 5000, making 7700.
                amounts[0] = randomAmount();
                amounts[1] = randomAmount();
                amounts[2] = randomAmount();
                amounts[3] = randomAmount();
                amounts[4] = randomAmount();
                amounts[5] = randomAmount();

                // This is the winning-pair pattern. Slots 0 and 1 hold the band value, and slots 2
                // to 5 are each redrawn until they differ from slot 0 and from one another. The
                // highlighted pair is therefore the only repeated amount.
                prizes[0] = 1000;
                prizes[1] = 1000;
                prizes[2] = randomAmount();
                while (prizes[2] == prizes[0]) {
                    prizes[2] = randomAmount();
                }
                prizes[3] = randomAmount();
                while (prizes[3] == prizes[0] || prizes[3] == prizes[2]) {
                    prizes[3] = randomAmount();
                }
                prizes[4] = randomAmount();
                // Each later slot is checked against slot 0 and every distinct slot before it.
                // Slot 1 needs no check of its own because it equals slot 0.
                while (prizes[4] == prizes[0] || prizes[4] == prizes[2] || prizes[4] == prizes[3]) {
                    prizes[4] = randomAmount();
                }
                prizes[5] = randomAmount();
                // The last slot must avoid up to four values, which leaves at least four of the
                // eight. Each draw therefore ends the loop with probability at least 1/2.
                while (prizes[5] == prizes[0] || prizes[5] == prizes[2] || prizes[5] == prizes[3] || prizes[5] == prizes[4]) {
                    prizes[5] = randomAmount();
                }

                hasDouble = true;
                mainPrize = 5000;
                secondPrize = 0;
                winNumbers = new int[] {0,2,1,1,0};
            }
            else if (dice2 == 2) {
                // Two cells of 1000 with cell 0 shown as X2 give 3000 if doubled, and the
                // highlighted 1000 pair with X2 gives 2000. The bonus adds 700 and both windows
                // add 1000 each, totalling 7700.
                amounts[0] = 1000;
                amounts[1] = 1000;
                amounts[2] = randomAmount();
                amounts[3] = randomAmount();
                amounts[4] = randomAmount();
                amounts[5] = randomAmount();

                doubleCount = 1; //多一個2倍選項

                prizes[0] = 1000;
                prizes[1] = 1000;
                prizes[2] = randomAmount();
                while (prizes[2] == prizes[0]) {
                    prizes[2] = randomAmount();
                }
                prizes[3] = randomAmount();
                while (prizes[3] == prizes[0] || prizes[3] == prizes[2]) {
                    prizes[3] = randomAmount();
                }
                prizes[4] = randomAmount();
                while (prizes[4] == prizes[0] || prizes[4] == prizes[2] || prizes[4] == prizes[3]) {
                    prizes[4] = randomAmount();
                }
                prizes[5] = randomAmount();
                while (prizes[5] == prizes[0] || prizes[5] == prizes[2] || prizes[5] == prizes[3] || prizes[5] == prizes[4]) {
                    prizes[5] = randomAmount();
                }

                hasDouble = true;
                mainPrize = 1000;
                secondPrize = 1000;
                winNumbers = new int[] {2,2,1,1,1};
            }
            // Only the 700 and 7700 bands ever set winNumbers[2], so three 7s never appear on any
            // other card.
            prize = 7700;
            shouldHide = true;
        }
        else if (dice1 < 480000) { // 獎額 $10000
            // There are no map winners here. The 5000 pair with the X2 marker, 5000 × 2, makes the
            // 10000.
            if (dice2 == 0) {
                amounts[0] = randomAmount();
                amounts[1] = randomAmount();
                amounts[2] = randomAmount();
                amounts[3] = randomAmount();
                amounts[4] = randomAmount();
                amounts[5] = randomAmount();

                prizes[0] = 5000;
                prizes[1] = 5000;
                prizes[2] = randomAmount();
                while (prizes[2] == prizes[0]) {
                    prizes[2] = randomAmount();
                }
                prizes[3] = randomAmount();
                while (prizes[3] == prizes[0] || prizes[3] == prizes[2]) {
                    prizes[3] = randomAmount();
                }
                prizes[4] = randomAmount();
                while (prizes[4] == prizes[0] || prizes[4] == prizes[2] || prizes[4] == prizes[3]) {
                    prizes[4] = randomAmount();
                }
                prizes[5] = randomAmount();
                while (prizes[5] == prizes[0] || prizes[5] == prizes[2] || prizes[5] == prizes[3] || prizes[5] == prizes[4]) {
                    prizes[5] = randomAmount();
                }

                hasDouble = true;
                mainPrize = 0;
                secondPrize = 0;
                winNumbers = new int[] {0,2,0,0,0};
            }
            else if (dice2 == 1) {
                // doubleCount 5 turns all five winning cells into X2. Five cells of 1000 doubled
                // give 5 × 1000 × 2 = 10000.
                amounts[0] = 1000;
                amounts[1] = 1000;
                amounts[2] = 1000;
                amounts[3] = 1000;
                amounts[4] = 1000;
                amounts[5] = randomAmount();

                doubleCount = 5; //前五格顯示X2

                prizes[0] = randomAmount();
                prizes[1] = prizes[0];
                prizes[2] = randomAmount();
                while (prizes[2] == prizes[0]) {
                    prizes[2] = randomAmount();
                }
                prizes[3] = prizes[2];
                prizes[4] = randomAmount();
                while (prizes[4] == prizes[0] || prizes[4] == prizes[2]) {
                    prizes[4] = randomAmount();
                }
                prizes[5] = prizes[4];

                mainPrize = 0;
                secondPrize = 0;
                winNumbers = new int[] {5,0,0,0,0};
            }
            else if (dice2 == 2) {
                // Only the two windows are flagged, 5000 + 5000 = 10000. Both the map and the
                // lower block keep the losing patterns.
                amounts[0] = randomAmount();
                amounts[1] = randomAmount();
                amounts[2] = randomAmount();
                amounts[3] = randomAmount();
                amounts[4] = randomAmount();
                amounts[5] = randomAmount();

                prizes[0] = randomAmount();
                prizes[1] = prizes[0];
                prizes[2] = randomAmount();
                while (prizes[2] == prizes[0]) {
                    prizes[2] = randomAmount();
                }
                prizes[3] = prizes[2];
                prizes[4] = randomAmount();
                while (prizes[4] == prizes[0] || prizes[4] == prizes[2]) {
                    prizes[4] = randomAmount();
                }
                prizes[5] = prizes[4];

                mainPrize = 5000;
                secondPrize = 5000;
                winNumbers = new int[] {0,0,0,1,1};
            }
            prize = 10000;
            shouldHide = true;
        }
        else if (dice1 < 485000) { // 獎額 $50000
            // Five cells of 10000 with no X2 give 50000. Cell 5 is random and not highlighted.
            if (dice2 == 0) {
                amounts[0] = 10000;
                amounts[1] = 10000;
                amounts[2] = 10000;
                amounts[3] = 10000;
                amounts[4] = 10000;
                amounts[5] = randomAmount();

                prizes[0] = randomAmount();
                prizes[1] = prizes[0];
                prizes[2] = randomAmount();
                while (prizes[2] == prizes[0]) {
                    prizes[2] = randomAmount();
                }
                prizes[3] = prizes[2];
                prizes[4] = randomAmount();
                while (prizes[4] == prizes[0] || prizes[4] == prizes[2]) {
                    prizes[4] = randomAmount();
                }
                prizes[5] = prizes[4];

                mainPrize = 0;
                secondPrize = 0;
                winNumbers = new int[] {5,0,0,0,0};
            }
            else if (dice2 == 1) {
                // One winning cell of 10000 and the 10000 pair with X2 (20000) come to 30000. The
                // windows add 10000 + 10000 for 50000.
                amounts[0] = 10000;
                amounts[1] = randomAmount();
                amounts[2] = randomAmount();
                amounts[3] = randomAmount();
                amounts[4] = randomAmount();
                amounts[5] = randomAmount();

                prizes[0] = 10000;
                prizes[1] = 10000;
                prizes[2] = randomAmount();
                while (prizes[2] == prizes[0]) {
                    prizes[2] = randomAmount();
                }
                prizes[3] = randomAmount();
                while (prizes[3] == prizes[0] || prizes[3] == prizes[2]) {
                    prizes[3] = randomAmount();
                }
                prizes[4] = randomAmount();
                while (prizes[4] == prizes[0] || prizes[4] == prizes[2] || prizes[4] == prizes[3]) {
                    prizes[4] = randomAmount();
                }
                prizes[5] = randomAmount();
                while (prizes[5] == prizes[0] || prizes[5] == prizes[2] || prizes[5] == prizes[3] || prizes[5] == prizes[4]) {
                    prizes[5] = randomAmount();
                }

                hasDouble = true;
                mainPrize = 10000;
                secondPrize = 10000;
                winNumbers = new int[] {1,2,0,1,1};
            }
            else if (dice2 == 2) {
                // The second window alone carries the 50000. Everything else uses the losing
                // patterns.
                amounts[0] = randomAmount();
                amounts[1] = randomAmount();
                amounts[2] = randomAmount();
                amounts[3] = randomAmount();
                amounts[4] = randomAmount();
                amounts[5] = randomAmount();

                prizes[0] = randomAmount();
                prizes[1] = prizes[0];
                prizes[2] = randomAmount();
                while (prizes[2] == prizes[0]) {
                    prizes[2] = randomAmount();
                }
                prizes[3] = prizes[2];
                prizes[4] = randomAmount();
                while (prizes[4] == prizes[0] || prizes[4] == prizes[2]) {
                    prizes[4] = randomAmount();
                }
                prizes[5] = prizes[4];

                mainPrize = 0;
                secondPrize = 50000;
                winNumbers = new int[] {0,0,0,0,1};
            }
            prize = 50000;
            shouldHide = true;
        }
        else if (dice1 < 487000) { // 獎額 $100000
            // The 50000 pair with the X2 marker makes 50000 × 2 = 100000.
            if (dice2 == 0) {
                amounts[0] = randomAmount();
                amounts[1] = randomAmount();
                amounts[2] = randomAmount();
                amounts[3] = randomAmount();
                amounts[4] = randomAmount();
                amounts[5] = randomAmount();

                prizes[0] = 50000;
                prizes[1] = 50000;
                prizes[2] = randomAmount();
                while (prizes[2] == prizes[0]) {
                    prizes[2] = randomAmount();
                }
                prizes[3] = randomAmount();
                while (prizes[3] == prizes[0] || prizes[3] == prizes[2]) {
                    prizes[3] = randomAmount();
                }
                prizes[4] = randomAmount();
                while (prizes[4] == prizes[0] || prizes[4] == prizes[2] || prizes[4] == prizes[3]) {
                    prizes[4] = randomAmount();
                }
                prizes[5] = randomAmount();
                while (prizes[5] == prizes[0] || prizes[5] == prizes[2] || prizes[5] == prizes[3] || prizes[5] == prizes[4]) {
                    prizes[5] = randomAmount();
                }

                hasDouble = true;
                mainPrize = 0;
                secondPrize = 0;
                winNumbers = new int[] {0,2,0,0,0};
            }
            else if (dice2 == 1) {
                // Five cells of 10000, all shown as X2, give 5 × 10000 × 2 = 100000.
                amounts[0] = 10000;
                amounts[1] = 10000;
                amounts[2] = 10000;
                amounts[3] = 10000;
                amounts[4] = 10000;
                amounts[5] = randomAmount();

                doubleCount = 5; //前五格顯示X2

                prizes[0] = randomAmount();
                prizes[1] = prizes[0];
                prizes[2] = randomAmount();
                while (prizes[2] == prizes[0]) {
                    prizes[2] = randomAmount();
                }
                prizes[3] = prizes[2];
                prizes[4] = randomAmount();
                while (prizes[4] == prizes[0] || prizes[4] == prizes[2]) {
                    prizes[4] = randomAmount();
                }
                prizes[5] = prizes[4];

                mainPrize = 0;
                secondPrize = 0;
                winNumbers = new int[] {5,0,0,0,0};
            }
            else if (dice2 == 2) {
                // The two windows give 50000 + 50000 = 100000.
                amounts[0] = randomAmount();
                amounts[1] = randomAmount();
                amounts[2] = randomAmount();
                amounts[3] = randomAmount();
                amounts[4] = randomAmount();
                amounts[5] = randomAmount();

                prizes[0] = randomAmount();
                prizes[1] = prizes[0];
                prizes[2] = randomAmount();
                while (prizes[2] == prizes[0]) {
                    prizes[2] = randomAmount();
                }
                prizes[3] = prizes[2];
                prizes[4] = randomAmount();
                while (prizes[4] == prizes[0] || prizes[4] == prizes[2]) {
                    prizes[4] = randomAmount();
                }
                prizes[5] = prizes[4];

                mainPrize = 50000;
                secondPrize = 50000;
                winNumbers = new int[] {0,0,0,1,1};
            }
            prize = 100000;
            shouldHide = true;
        }
        else if (dice1 < 488000) { // 獎額 $500000
            // Five cells of 100000 with no X2 give 500000.
            if (dice2 == 0) {
                amounts[0] = 100000;
                amounts[1] = 100000;
                amounts[2] = 100000;
                amounts[3] = 100000;
                amounts[4] = 100000;
                amounts[5] = randomAmount();

                prizes[0] = randomAmount();
                prizes[1] = prizes[0];
                prizes[2] = randomAmount();
                while (prizes[2] == prizes[0]) {
                    prizes[2] = randomAmount();
                }
                prizes[3] = prizes[2];
                prizes[4] = randomAmount();
                while (prizes[4] == prizes[0] || prizes[4] == prizes[2]) {
                    prizes[4] = randomAmount();
                }
                prizes[5] = prizes[4];

                mainPrize = 0;
                secondPrize = 0;
                winNumbers = new int[] {5,0,0,0,0};
            }
            else if (dice2 == 1) {
                // One cell of 100000, the 100000 pair doubled (200000) and two windows of 100000
                // add up to 500000.
                amounts[0] = 100000;
                amounts[1] = randomAmount();
                amounts[2] = randomAmount();
                amounts[3] = randomAmount();
                amounts[4] = randomAmount();
                amounts[5] = randomAmount();

                prizes[0] = 100000;
                prizes[1] = 100000;
                prizes[2] = randomAmount();
                while (prizes[2] == prizes[0]) {
                    prizes[2] = randomAmount();
                }
                prizes[3] = randomAmount();
                while (prizes[3] == prizes[0] || prizes[3] == prizes[2]) {
                    prizes[3] = randomAmount();
                }
                prizes[4] = randomAmount();
                while (prizes[4] == prizes[0] || prizes[4] == prizes[2] || prizes[4] == prizes[3]) {
                    prizes[4] = randomAmount();
                }
                prizes[5] = randomAmount();
                while (prizes[5] == prizes[0] || prizes[5] == prizes[2] || prizes[5] == prizes[3] || prizes[5] == prizes[4]) {
                    prizes[5] = randomAmount();
                }

                hasDouble = true;
                mainPrize = 100000;
                secondPrize = 100000;
                winNumbers = new int[] {1,2,0,1,1};
            }
            else if (dice2 == 2) {
                // The second window alone shows the 500000.
                amounts[0] = randomAmount();
                amounts[1] = randomAmount();
                amounts[2] = randomAmount();
                amounts[3] = randomAmount();
                amounts[4] = randomAmount();
                amounts[5] = randomAmount();

                prizes[0] = randomAmount();
                prizes[1] = prizes[0];
                prizes[2] = randomAmount();
                while (prizes[2] == prizes[0]) {
                    prizes[2] = randomAmount();
                }
                prizes[3] = prizes[2];
                prizes[4] = randomAmount();
                while (prizes[4] == prizes[0] || prizes[4] == prizes[2]) {
                    prizes[4] = randomAmount();
                }
                prizes[5] = prizes[4];

                mainPrize = 0;
                secondPrize = 500000;
                winNumbers = new int[] {0,0,0,0,1};
            }
            prize = 500000;
            shouldHide = true;
        }
        else if (dice1 < 488500) { // 獎額 $1000000
            // The 500000 pair with the X2 marker gives 1000000.
            if (dice2 == 0) {
                amounts[0] = randomAmount();
                amounts[1] = randomAmount();
                amounts[2] = randomAmount();
                amounts[3] = randomAmount();
                amounts[4] = randomAmount();
                amounts[5] = randomAmount();

                prizes[0] = 500000;
                prizes[1] = 500000;
                prizes[2] = randomAmount();
                while (prizes[2] == prizes[0]) {
                    prizes[2] = randomAmount();
                }
                prizes[3] = randomAmount();
                while (prizes[3] == prizes[0] || prizes[3] == prizes[2]) {
                    prizes[3] = randomAmount();
                }
                prizes[4] = randomAmount();
                while (prizes[4] == prizes[0] || prizes[4] == prizes[2] || prizes[4] == prizes[3]) {
                    prizes[4] = randomAmount();
                }
                prizes[5] = randomAmount();
                while (prizes[5] == prizes[0] || prizes[5] == prizes[2] || prizes[5] == prizes[3] || prizes[5] == prizes[4]) {
                    prizes[5] = randomAmount();
                }

                hasDouble = true;
                mainPrize = 0;
                secondPrize = 0;
                winNumbers = new int[] {0,2,0,0,0};
            }
            else if (dice2 == 1) {
                // Five cells of 100000, all shown as X2, give 5 × 100000 × 2 = 1000000.
                amounts[0] = 100000;
                amounts[1] = 100000;
                amounts[2] = 100000;
                amounts[3] = 100000;
                amounts[4] = 100000;
                amounts[5] = randomAmount();

                doubleCount = 5; //前五格顯示X2

                prizes[0] = randomAmount();
                prizes[1] = prizes[0];
                prizes[2] = randomAmount();
                while (prizes[2] == prizes[0]) {
                    prizes[2] = randomAmount();
                }
                prizes[3] = prizes[2];
                prizes[4] = randomAmount();
                while (prizes[4] == prizes[0] || prizes[4] == prizes[2]) {
                    prizes[4] = randomAmount();
                }
                prizes[5] = prizes[4];

                mainPrize = 0;
                secondPrize = 0;
                winNumbers = new int[] {5,0,0,0,0};
            }
            else if (dice2 == 2) {
                // The two windows give 500000 + 500000.
                amounts[0] = randomAmount();
                amounts[1] = randomAmount();
                amounts[2] = randomAmount();
                amounts[3] = randomAmount();
                amounts[4] = randomAmount();
                amounts[5] = randomAmount();

                prizes[0] = randomAmount();
                prizes[1] = prizes[0];
                prizes[2] = randomAmount();
                while (prizes[2] == prizes[0]) {
                    prizes[2] = randomAmount();
                }
                prizes[3] = prizes[2];
                prizes[4] = randomAmount();
                while (prizes[4] == prizes[0] || prizes[4] == prizes[2]) {
                    prizes[4] = randomAmount();
                }
                prizes[5] = prizes[4];

                mainPrize = 500000;
                secondPrize = 500000;
                winNumbers = new int[] {0,0,0,1,1};
            }
            prize = 1000000;
            shouldHide = true;
        }
        else if (dice1 < 488600) { // 獎額 $2000000
            if (dice2 == 0) {
                // One winning cell of 500000, a highlighted triple of 500000 with no X2 marker,
                // and two windows of 500000 make four parts of 500000. Together they match the
                // 2000000 total.
                amounts[0] = 500000;
                amounts[1] = randomAmount();
                amounts[2] = randomAmount();
                amounts[3] = randomAmount();
                amounts[4] = randomAmount();
                amounts[5] = randomAmount();

                // This is the triple pattern. Slots 0 to 2 hold the band value, slots 3 and 4 form
                // a pair of another value, and slot 5 differs from both. Only the highlighted
                // value appears three times.
                prizes[0] = 500000;
                prizes[1] = prizes[0];
                prizes[2] = 500000;
                prizes[3] = randomAmount();
                while (prizes[3] == prizes[0]) {
                    prizes[3] = randomAmount();
                }
                prizes[4] = prizes[3];
                prizes[5] = randomAmount();
                while (prizes[5] == prizes[0] || prizes[5] == prizes[3]) {
                    prizes[5] = randomAmount();
                }

                mainPrize = 500000;
                secondPrize = 500000;
                winNumbers = new int[] {1,3,0,1,1};
            }
            else if (dice2 == 1) {
                // The 1000000 pair with the X2 marker gives 2000000.
                amounts[0] = randomAmount();
                amounts[1] = randomAmount();
                amounts[2] = randomAmount();
                amounts[3] = randomAmount();
                amounts[4] = randomAmount();
                amounts[5] = randomAmount();

                prizes[0] = 1000000;
                prizes[1] = 1000000;
                prizes[2] = randomAmount();
                while (prizes[2] == prizes[0]) {
                    prizes[2] = randomAmount();
                }
                prizes[3] = randomAmount();
                while (prizes[3] == prizes[0] || prizes[3] == prizes[2]) {
                    prizes[3] = randomAmount();
                }
                prizes[4] = randomAmount();
                while (prizes[4] == prizes[0] || prizes[4] == prizes[2] || prizes[4] == prizes[3]) {
                    prizes[4] = randomAmount();
                }
                prizes[5] = randomAmount();
                while (prizes[5] == prizes[0] || prizes[5] == prizes[2] || prizes[5] == prizes[3] || prizes[5] == prizes[4]) {
                    prizes[5] = randomAmount();
                }

                hasDouble = true;
                mainPrize = 0;
                secondPrize = 0;
                winNumbers = new int[] {0,2,0,0,0};
            }
            else if (dice2 == 2) {
                // Four winning cells of 500000 give 2000000 with no X2. Cells 4 and 5 are random.
                amounts[0] = 500000;
                amounts[1] = 500000;
                amounts[2] = 500000;
                amounts[3] = 500000;
                amounts[4] = randomAmount();
                amounts[5] = randomAmount();

                prizes[0] = randomAmount();
                prizes[1] = prizes[0];
                prizes[2] = randomAmount();
                while (prizes[2] == prizes[0]) {
                    prizes[2] = randomAmount();
                }
                prizes[3] = prizes[2];
                prizes[4] = randomAmount();
                while (prizes[4] == prizes[0] || prizes[4] == prizes[2]) {
                    prizes[4] = randomAmount();
                }
                prizes[5] = prizes[4];

                mainPrize = 0;
                secondPrize = 0;
                winNumbers = new int[] {4,0,0,0,0};
            }
            prize = 2000000;
            shouldHide = true;
        }
        else if (dice1 < 488650) { // 獎額 $5000000
            if (dice2 == 0) {
                // Five cells of 1000000 with no X2 give 5000000.
                amounts[0] = 1000000;
                amounts[1] = 1000000;
                amounts[2] = 1000000;
                amounts[3] = 1000000;
                amounts[4] = 1000000;
                amounts[5] = randomAmount();

                prizes[0] = randomAmount();
                prizes[1] = prizes[0];
                prizes[2] = randomAmount();
                while (prizes[2] == prizes[0]) {
                    prizes[2] = randomAmount();
                }
                prizes[3] = prizes[2];
                prizes[4] = randomAmount();
                while (prizes[4] == prizes[0] || prizes[4] == prizes[2]) {
                    prizes[4] = randomAmount();
                }
                prizes[5] = prizes[4];

                mainPrize = 0;
                secondPrize = 0;
                winNumbers = new int[] {5,0,0,0,0};
            }
            else if (dice2 == 1) {
                // Cell 0 of 1000000 shown as X2 gives 2000000 if doubled. A highlighted triple of
                // 1000000 and two windows of 1000000 bring the total to 5000000.
                amounts[0] = 1000000;
                amounts[1] = randomAmount();
                amounts[2] = randomAmount();
                amounts[3] = randomAmount();
                amounts[4] = randomAmount();
                amounts[5] = randomAmount();

                doubleCount = 1; //多一個2倍選項

                prizes[0] = 1000000;
                prizes[1] = 1000000;
                prizes[2] = 1000000;
                prizes[3] = randomAmount();
                while (prizes[3] == prizes[0]) {
                    prizes[3] = randomAmount();
                }
                prizes[4] = prizes[3];
                prizes[5] = randomAmount();
                while (prizes[5] == prizes[0] || prizes[5] == prizes[3]) {
                    prizes[5] = randomAmount();
                }

                mainPrize = 1000000;
                secondPrize = 1000000;
                winNumbers = new int[] {1,3,0,1,1};
            }
            else if (dice2 == 2) {
                // Only the main window is flagged, holding the whole 5000000.
                amounts[0] = randomAmount();
                amounts[1] = randomAmount();
                amounts[2] = randomAmount();
                amounts[3] = randomAmount();
                amounts[4] = randomAmount();
                amounts[5] = randomAmount();

                prizes[0] = randomAmount();
                prizes[1] = prizes[0];
                prizes[2] = randomAmount();
                while (prizes[2] == prizes[0]) {
                    prizes[2] = randomAmount();
                }
                prizes[3] = prizes[2];
                prizes[4] = randomAmount();
                while (prizes[4] == prizes[0] || prizes[4] == prizes[2]) {
                    prizes[4] = randomAmount();
                }
                prizes[5] = prizes[4];

                mainPrize = 5000000;
                secondPrize = 0;
                winNumbers = new int[] {0,0,0,1,0};
            }
            prize = 5000000;
            shouldHide = true;
        }
        else if (dice1 < 488660) { // 獎額 $10000000
            // The 5000000 pair with the X2 marker gives 10000000.
            if (dice2 == 0) {
                amounts[0] = randomAmount();
                amounts[1] = randomAmount();
                amounts[2] = randomAmount();
                amounts[3] = randomAmount();
                amounts[4] = randomAmount();
                amounts[5] = randomAmount();

                prizes[0] = 5000000;
                prizes[1] = 5000000;
                prizes[2] = randomAmount();
                while (prizes[2] == prizes[0]) {
                    prizes[2] = randomAmount();
                }
                prizes[3] = randomAmount();
                while (prizes[3] == prizes[0] || prizes[3] == prizes[2]) {
                    prizes[3] = randomAmount();
                }
                prizes[4] = randomAmount();
                while (prizes[4] == prizes[0] || prizes[4] == prizes[2] || prizes[4] == prizes[3]) {
                    prizes[4] = randomAmount();
                }
                prizes[5] = randomAmount();
                while (prizes[5] == prizes[0] || prizes[5] == prizes[2] || prizes[5] == prizes[3] || prizes[5] == prizes[4]) {
                    prizes[5] = randomAmount();
                }

                hasDouble = true;
                mainPrize = 0;
                secondPrize = 0;
                winNumbers = new int[] {0,2,0,0,0};
            }
            else if (dice2 == 1) {
                // The main window alone holds 10000000.
                amounts[0] = randomAmount();
                amounts[1] = randomAmount();
                amounts[2] = randomAmount();
                amounts[3] = randomAmount();
                amounts[4] = randomAmount();
                amounts[5] = randomAmount();

                prizes[0] = randomAmount();
                prizes[1] = prizes[0];
                prizes[2] = randomAmount();
                while (prizes[2] == prizes[0]) {
                    prizes[2] = randomAmount();
                }
                prizes[3] = prizes[2];
                prizes[4] = randomAmount();
                while (prizes[4] == prizes[0] || prizes[4] == prizes[2]) {
                    prizes[4] = randomAmount();
                }
                prizes[5] = prizes[4];

                mainPrize = 10000000;
                secondPrize = 0;
                winNumbers = new int[] {0,0,0,1,0};
            }
            else if (dice2 == 2) {
                // The second window alone holds 10000000.
                amounts[0] = randomAmount();
                amounts[1] = randomAmount();
                amounts[2] = randomAmount();
                amounts[3] = randomAmount();
                amounts[4] = randomAmount();
                amounts[5] = randomAmount();

                prizes[0] = randomAmount();
                prizes[1] = prizes[0];
                prizes[2] = randomAmount();
                while (prizes[2] == prizes[0]) {
                    prizes[2] = randomAmount();
                }
                prizes[3] = prizes[2];
                prizes[4] = randomAmount();
                while (prizes[4] == prizes[0] || prizes[4] == prizes[2]) {
                    prizes[4] = randomAmount();
                }
                prizes[5] = prizes[4];

                mainPrize = 0;
                secondPrize = 10000000;
                winNumbers = new int[] {0,0,0,0,1};
            }
            prize = 10000000;
            shouldHide = true;
        }
        else { // 未中獎
            // In the losing branch every winNumbers slot is 0, so no item is highlighted. Map
            // amounts are all random, the lower block keeps the three-pairs pattern and hasDouble
            // stays false, so neither a triple nor the X2 marker appears.
            amounts[0] = randomAmount();
            amounts[1] = randomAmount();
            amounts[2] = randomAmount();
            amounts[3] = randomAmount();
            amounts[4] = randomAmount();
            amounts[5] = randomAmount();

            prizes[0] = randomAmount();
            prizes[1] = prizes[0];
            prizes[2] = randomAmount();
            while (prizes[2] == prizes[0]) {
                prizes[2] = randomAmount();
            }
            prizes[3] = prizes[2];
            prizes[4] = randomAmount();
            while (prizes[4] == prizes[0] || prizes[4] == prizes[2]) {
                prizes[4] = randomAmount();
            }
            prizes[5] = prizes[4];

            mainPrize = 0;
            secondPrize = 0;
            winNumbers = new int[] {0,0,0,0,0};

            // Setting prize to 0 here matters because the field is static. Without it, a loss
            // would report the previous card's total through getPrizeValue.
            prize = 0;
            shouldHide = false;
        }

        // These are debug logs of the chosen total, the doubling settings and the five winNumbers
        // slots. They don't change the layout.
        Log.d("CARD_LOG", "mPrize = " + prize);
        Log.d("CARD_LOG", "mG1DoubleCount :" + doubleCount + " / mG2Double : " + hasDouble);
        Log.d("CARD_LOG", "hitCount :" + winNumbers[0] + " / " + winNumbers[1] + " / " + winNumbers[2] + " / " + winNumbers[3] + " / " + winNumbers[4]);

        // nextInt(30) + 1 gives 1..30 inclusive.
        luckyNumbers[0] = RandomSource.random.nextInt(30) + 1;
        luckyNumbers[1] = RandomSource.random.nextInt(30) + 1;
        // The second number is redrawn until it differs from the first. A map cell then matches
        // exactly one lucky number when it wins.
        while (luckyNumbers[0] == luckyNumbers[1]) {
            luckyNumbers[1] = RandomSource.random.nextInt(30) + 1;
        }

        // Winning cells alternate between the lucky numbers by i % 2. With winNumbers[0] = 5,
        // cells 0 to 4 get lucky[0], lucky[1], lucky[0], lucky[1], lucky[0]. The loop always fills
        // all six cells, even those that doubleCount later hides behind X2.
        for (int i = 0; i < 6; i++) {
            if (i < winNumbers[0]) {
                numbers[i] = luckyNumbers[i % 2];
            }
            else {
                numbers[i] = RandomSource.random.nextInt(30) + 1;
                // This redraw keeps non-winning cells off both lucky numbers, so a cell matching a
                // lucky number is always one of the highlighted ones.
                while(luckyNumbers[0] == numbers[i] || luckyNumbers[1] == numbers[i]) {
                    numbers[i] = RandomSource.random.nextInt(30) + 1;
                }
            }
        }

        // winNumbers[2] is only ever 0 or 1, and 1 gives the three 7s.
        if (winNumbers[2] == 1) {
            bonusNumbers[0] = 7;
            bonusNumbers[1] = 7;
            bonusNumbers[2] = 7;
        }
        else {
            bonusNumbers[0] = 7;
            // On a non-winning row, half the time two 7s are shown. The third digit comes from
            // 1..6, so a chance row of three 7s is impossible.
            if (RandomSource.random.nextBoolean()) {
                bonusNumbers[1] = 7;
            }
            else {
                bonusNumbers[1] = RandomSource.random.nextInt(6) + 1;
            }
            bonusNumbers[2] = RandomSource.random.nextInt(6) + 1;
        }

        // Border lines are collected here as they are created and handed to setPaths once all
        // items exist.
        ArrayList<Path> pathList = new ArrayList<>();

        // The new object is both stored in the static field and returned, so items and paths added
        // below go straight into the returned layout.
        layout = new ScratchResult();
        // Sizes and coordinates are written as plain numbers multiplied by DensityScale.density.
        float[] defaultTextSize = new float[] {10 * DensityScale.density, 8 * DensityScale.density};

        //○○○○○○○○地圖○○○○○○○○
        int mapOrderIndex[] = shuffle(new int[] {0, 1, 2, 3, 4, 5}); //讓地圖的數字不按照順序排
        // mapStartX, mapNumberY and mapAmountY are indexed together by one shuffled index, so
        // each cell keeps a matching set of coordinates.
        float mapStartX[] = new float[] {130 * DensityScale.density, 114 * DensityScale.density, 104 * DensityScale.density, 165 * DensityScale.density, 137 * DensityScale.density, 155 * DensityScale.density};
        float mapNumberY[] = new float[] {142 * DensityScale.density, 125 * DensityScale.density, 152 * DensityScale.density, 120 * DensityScale.density, 170 * DensityScale.density, 160 * DensityScale.density};
        // Each amount line sits 8 units below its number line (142/150, 125/133, 152/160 and so
        // on), with both lines sharing one x value.
        float mapAmountY[] = new float[] {150 * DensityScale.density, 133 * DensityScale.density, 160 * DensityScale.density, 128 * DensityScale.density, 178 * DensityScale.density, 168 * DensityScale.density};
        // Cell i takes its texts and highlight from index i but its position from
        // mapOrderIndex[i]. The leading winning cells therefore land on random spots among the six
        // fixed positions. Text size index 0 (10) applies to the number line and index 1 (8) to
        // the amount line.
        for (int i=0; i<6; i++) {
            // The first argument is true only for i < winNumbers[0]. The 2 matches the two-element
            // position, text, size and color arrays, which later one-line items pair with 1.
            // Amounts format with $%,d under the default locale, so 10000 becomes $10,000 where
            // commas group digits.
            layout.items.add(
                    new CardItem(
                            (i < winNumbers[0]),
                            2,
                            new float[] {
                                    mapStartX[mapOrderIndex[i]],
                                    mapStartX[mapOrderIndex[i]]
                            }, new float[] {
                            mapNumberY[mapOrderIndex[i]],
                            mapAmountY[mapOrderIndex[i]]
                    }, new String[] {
                            ((i < doubleCount) ? ("X2") : (String.valueOf(numbers[i]))),
                            String.format("$%,d", amounts[i])
                    },
                            defaultTextSize,
                            new int[] {
                                    Color.BLACK,
                                    Color.BLACK
                            }
                    )
            );
        }

        //○○○○○○○○ 幸運號碼的空白 ○○○○○○○○
        layout.items.add(new CardItem(
                false,
                1,
                new float[] { 70 * DensityScale.density },
                new float[] { 130 * DensityScale.density }, new String[] {
                String.valueOf(luckyNumbers[0])
        },
                new float[] { 10 * DensityScale.density },
                new int[] { Color.BLACK }
        ));
        // Both lucky numbers sit at fixed spots with x 70 and y 130 and 160, 30 units apart.
        // Unlike map cells they are never shuffled or highlighted.
        layout.items.add(new CardItem(
                false,
                1,
                new float[] { 70 * DensityScale.density },
                new float[] { 160 * DensityScale.density }, new String[] {
                String.valueOf(luckyNumbers[1])
        },
                new float[] { 10 * DensityScale.density },
                new int[] { Color.BLACK }
        ));

        //○○○○○○○○ 幸運號碼 ○○○○○○○○
        layout.items.add(new CardItem(
                false,
                1,
                new float[] { 57 * DensityScale.density },
                new float[] { 110 * DensityScale.density }, new String[] {
                context.getString(R.string.lucky_number)
        },
                new float[] { 6 * DensityScale.density },
                new int[] { 0xFFAA00AA }
        ));

        //○○○○○○○○  您的號碼○○○○○○○○
        layout.items.add(new CardItem(
                false,
                1,
                new float[] { 112 * DensityScale.density },
                new float[] { 110 * DensityScale.density }, new String[] {
                context.getString(R.string.ur_number)
        },
                new float[] { 6 * DensityScale.density },
                new int[] { 0xFFAA00AA }
        ));

        //○○○○○○○○地圖邊線○○○○○○○○
        Path p0 = new Path();
        // The map border runs down x 100 from y 100 to 185, then along y 185 to x 206. The second
        // moveTo starts at the corner where the first segment ended, so the two lines meet.
        p0.moveTo(100 * DensityScale.density, 100 * DensityScale.density); p0.lineTo(100 * DensityScale.density, 185 * DensityScale.density);
        p0.moveTo(100 * DensityScale.density, 185 * DensityScale.density); p0.lineTo(206 * DensityScale.density, 185 * DensityScale.density); pathList.add(p0);

        //○○○○○○○高貳獎的號碼○○○○○○
        float paydirtTextSize[] = new float[] {8 * DensityScale.density};
        // Only positions are shuffled, while slot contents keep index order. Highlighted slots 0
        // to winNumbers[1]-1 therefore appear at random places among the six spots.
        int paydirtOrderIndex[] = shuffle(new int[] {0, 1, 2, 3, 4, 5}); //讓高貳獎的的數字不按照順序排
        float paydirtStartX[] = new float[] {130 * DensityScale.density, 112 * DensityScale.density, 120 * DensityScale.density, 102 * DensityScale.density, 92 * DensityScale.density, 100 * DensityScale.density};
        float paydirtStartY[] = new float[] {200 * DensityScale.density, 211 * DensityScale.density, 223 * DensityScale.density, 239 * DensityScale.density, 252 * DensityScale.density, 267 * DensityScale.density};
        // Each lower-block item is one amount line at size 8. It is highlighted when its index is
        // below winNumbers[1], which is 2 for a pair and 3 for a triple.
        for (int i=0; i<6; i++) {
            layout.items.add(new CardItem(
                    (i < winNumbers[1]),
                    1,
                    new float[] {
                            paydirtStartX[paydirtOrderIndex[i]]
                    }, new float[] {
                    paydirtStartY[paydirtOrderIndex[i]]
            }, new String[] {
                    String.format("$%,d", prizes[i])
            },
                    paydirtTextSize,
                    new int[] {
                            Color.BLACK
                    }
            ));
        }

        //○○○○○○ 兩倍符號放在左下或右上 ○○○○○○
        if (hasDouble) {
            // The X2 marker is placed top-right at (178, 200) or bottom-left at (72, 270) with
            // even odds. Its flag is fixed true because hasDouble is only set in winning variants.
            if (RandomSource.random.nextBoolean()) { //右上
                layout.items.add(new CardItem(
                        true,
                        1,
                        new float[] {
                                178 * DensityScale.density
                        }, new float[] {
                        200 * DensityScale.density
                }, new String[] {
                        "X2"
                },
                        paydirtTextSize,
                        new int[] {
                                Color.BLACK
                        }
                ));
            }
            else { //左下
                layout.items.add(new CardItem(
                        true,
                        1,
                        new float[] {
                                72 * DensityScale.density
                        }, new float[] {
                        270 * DensityScale.density
                }, new String[] {
                        "X2"
                },
                        paydirtTextSize,
                        new int[] {
                                Color.BLACK
                        }
                ));
            }
        }

        //○○○○○○○○ 可變號碼 ○○○○○○○○
        float bonusTextSize[] = new float[] {9 * DensityScale.density};
        // The same shuffled index picks both the spot and the digit. The three digits, including
        // the 7 always held in slot 0, are dealt to the three spots in random order.
        int bonusOrderIndex[] = shuffle(new int[] {0, 1, 2});
        float bonusStartX[] = new float[] {98 * DensityScale.density, 118 * DensityScale.density, 133 * DensityScale.density};
        float bonusStartY[] = new float[] {288 * DensityScale.density, 284 * DensityScale.density, 293 * DensityScale.density};
        // All three digits share one highlight flag, which is true only on the three-7s variants.
        for (int i=0; i<3; i++) {
            layout.items.add(new CardItem(
                    (winNumbers[2] > 0),
                    1,
                    new float[] {
                            bonusStartX[bonusOrderIndex[i]]
                    }, new float[] {
                    bonusStartY[bonusOrderIndex[i]]
            }, new String[] {
                    String.valueOf(bonusNumbers[bonusOrderIndex[i]])
            },
                    bonusTextSize,
                    new int[] {
                            Color.BLACK
                    }
            ));
        }

        //○○○○○○○○可變號碼邊線○○○○○○○○
        Path p1 = new Path();
        // A single horizontal line along y 273 from x 67 to x 158 borders the bonus row.
        p1.moveTo(67 * DensityScale.density, 273 * DensityScale.density); p1.lineTo(158 * DensityScale.density, 273 * DensityScale.density); pathList.add(p1);

        //○○○○○○中獎主視窗金額○○○○○
        float primeTextSize[] = new float[] {7 * DensityScale.density};
        float primeStartX[] = new float[] {48 * DensityScale.density};
        float primeStartY[] = new float[] {207 * DensityScale.density};
        // The main window is a single amount line at size 7, highlighted when winNumbers[3] > 0. A
        // mainPrize of 0 prints as $0 unhighlighted.
        layout.items.add(new CardItem(
                (winNumbers[3] > 0),
                1,
                new float[] {
                        primeStartX[0]
                }, new float[] {
                primeStartY[0]
        }, new String[] {
                String.format("$%,d", mainPrize)
        },
                primeTextSize,
                new int[] {
                        Color.BLACK
                }
        ));

        //○○○○○○○○地圖主視窗邊線○○○○○○○○
        Path p2 = new Path();
        // This path starts at the map border's corner (100, 185), goes down to y 225, then runs
        // diagonally to (58, 274).
        p2.moveTo(100 * DensityScale.density, 185 * DensityScale.density); p2.lineTo(100 * DensityScale.density, 225 * DensityScale.density); p2.lineTo(58 * DensityScale.density, 274 * DensityScale.density); pathList.add(p2);

        //○○○○○○超級主視窗金額○○○○○
        float superTextSize[] = new float[] {7 * DensityScale.density};
        float superStartX[] = new float[] {12 * DensityScale.density};
        float superStartY[] = new float[] {246 * DensityScale.density};
        // The second window mirrors the main window at (12, 246). It is highlighted by
        // winNumbers[4] and prints secondPrize, including $0.
        layout.items.add(new CardItem(
                (winNumbers[4] > 0),
                1,
                new float[] {
                        superStartX[0]
                }, new float[] {
                superStartY[0]
        }, new String[] {
                String.format("$%,d", secondPrize)
        },
                superTextSize,
                new int[] {
                        Color.BLACK
                }
        ));

        //○○○○○○○○超級主視窗邊線○○○○○○○○
        Path p4 = new Path();
        // A vertical line at x 55 from y 231 to y 276 separates the second window.
        p4.moveTo(55 * DensityScale.density, 231 * DensityScale.density); p4.lineTo(55 * DensityScale.density, 276 * DensityScale.density); pathList.add(p4);

        //○○○○○○○○○ 設定邊線 ○○○○○○○○○
        layout.setPaths(pathList);
        //○○○○○○ 決定是否全部塗銀 ○○○○○
        layout.setWinning(shouldHide);
        //○○○○○○ 設定獎金總額 ○○○○○
        layout.setPrize(prize);


        // The returned object is the one the static layout field now holds. The next buildCard
        // call swaps that field to a new object without changing this one.
        return layout;
    }

    /**
     * Picks uniformly from eight fixed amounts between 100 and 500000. The distinctness loops in
     * buildCard need up to five different values, and eight are available.
     */
    private static int randomAmount() {
        // nextInt(8) returns 0..7, one index per table entry.
        int index = RandomSource.random.nextInt(8);
        return (new int[] { 100, 500, 1000, 5000, 10000, 50000, 100000, 500000 })[index];
    }

    /**
     * Shuffles the array in place, going from the last position down. Each position swaps with a
     * random position at or before it, giving a Fisher–Yates shuffle.
     */
    private static int[] shuffle(int[] array) {
        for (int index = array.length - 1; index > 0; index--) {
            // index + 1 lets j equal index, so an element may stay where it is; this is what makes
            // every ordering reachable.
            int j = RandomSource.random.nextInt(index + 1);
            int tmp = array[j];
            array[j] = array[index];
            array[index] = tmp;
        }
        // Returns the same array it received, now reordered, so callers can shuffle a literal
        // inline.
        return array;
    }

    @Override
    public ScratchResult createResult(Context context, int mode) {
        // This builds a fresh card on each call and overwrites all the static fields.
        // getPrizeValue on any instance then reports this card's total.
        return Card_Ruby_777.buildCard(context, mode);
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
    public int getPathWidth() {
        // Returns a constant 15. Unlike the layout coordinates, it is not multiplied by
        // DensityScale.density here.
        return 15;
    }

    @Override
    public int getPrice() {
        // Returns cardPrice, 777 unless the public static field is reassigned.
        return cardPrice;
    }

    @Override
    public int getPrizeValue() {
        // Reads the shared static total, which stays 0, the int default, until buildCard has run
        // once.
        return prize;
    }

    @Override
    public int getCardWidth() {
        return cardWidth;
    }

    @Override
    public int getScratchResId() {
        return finalImageRes;
    }

    @Override
    public int getDescription() {
        return infoRes;
    }

    @Override
    public int getTitleRes() {
        return nameRes;
    }

    @Override
    public int getCoverResId() {
        return imageRes;
    }

    @Override
    public int getIconRes() {
        return snapImageRes;
    }

    @Override
    public int getStoryImageRes() {
        // Returns 0 for this card. Android never assigns 0 as a resource id, and the next two
        // getters return 0 as well.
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
