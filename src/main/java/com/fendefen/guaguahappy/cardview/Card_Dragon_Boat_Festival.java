/*
 * Builds a randomized scratch-card result and reports the card's price, prize and image resources
 * through the CardBase overrides. buildCard first draws a prize band and one of three layouts for
 * it. Each layout fills static arrays with the amounts to print, plus a five-slot hitCount array
 * that says how many entries of each play area should match. It then draws lucky numbers, player
 * numbers and symbols that agree with those counts. Finally it places every number, symbol, amount
 * and caption as a CardItem at shuffled positions and adds three Paths of divider lines. The
 * arrays and prize are static and replaced on each call, so getPrizeValue reports the prize of the
 * most recent buildCard or createResult call made by any instance.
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
import model.CardSymbols;

import config.DensityScale;

import java.util.ArrayList;

/**
 * All card data lives in static fields and is filled by static methods, so the instance overrides
 * only read shared state. Two instances of this class see the same prize and the same last layout,
 * and building a card through one changes what the other reports.
 */
public class Card_Dragon_Boat_Festival extends CardBase {

    // 隨機金額表：
    // 01	100
    // 02	100
    // 03	100
    // 04	500
    // 05	500
    // 06	500
    // 07	1000
    // 08	1000
    // 09	5000
    // 10	5000
    // 11	10000

    private static int[] numbers;
    /**
     * Amount printed under each of the ten player numbers, index-aligned with the numbers array,
     * so amounts[i] belongs to numbers[i]. In each branch the first hitCount[0] entries are fixed
     * to the winning value of that branch, and the remaining entries come from getRandomAmount. A
     * random entry can equal the winning value, but it sits at an index past hitCount[0], so its
     * item is not flagged.
     */
    private static int[] amounts;

    /**
     * Symbol indices into CardSymbols.names, three rows of three stored row by row.
     */
    private static int[] symbols;
    /**
     * One amount per symbol row, aligned with the row index in symbols and not with the row's
     * screen position. Branches that set hitCount[1] to 1 fix index 0, because the symbol loop
     * gives the triple to row 0; the layout later moves the amount together with its row.
     */
    private static int[] bonusAmounts;

    /**
     * The two lucky numbers, each in 1 to 30 and different from each other; the first hitCount[0]
     * player numbers are copies of them.
     */
    private static int[] luckyNumbers;
    /**
     * Six symbol indices for the inner group. When hitCount[2] is 3, entries 0 to 2 hold the one
     * symbol shown three times; when it is 0, the six entries form three pairs of different
     * symbols.
     */
    private static int[] innerSymbols;

    /**
     * Single amount shown beside the inner symbols. In the branches below, those with hitCount[2]
     * at 3 set it to a fixed value, for example 500 in the prize 500 band's wheel 1, while the
     * others draw it from getRandomAmount.
     */
    private static int[] winAmount;
    /**
     * Amount for the area whose item is flagged when hitCount[3] is 1. Branches without that hit
     * set it to 0, which String.format("$%,d", 0) prints as $0.
     */
    private static int[] secondaryPrize;
    /**
     * Two amounts for the pair area. Where hitCount[4] is 2, both get the same fixed value and no
     * redraw follows. Where hitCount[4] is 0, the branch redraws tierAmounts[1] until it differs
     * from tierAmounts[0], so the two never show equal values by chance.
     */
    private static int[] tierAmounts;

    /**
     * Result object created fresh in each buildCard call and returned to the caller; the static
     * reference is overwritten by the next call.
     */
    private static ScratchResult cardLayout;

    /**
     * 依抽出的獎金等級產生卡片上所有號碼、圖案、金額與版面
     */
    public static ScratchResult buildCard(Context context, int mode) {
        // texts is the same array as CardSymbols.names. Symbol indices below are drawn with
        // nextInt(texts.length), so each index is in 0 to length - 1 and valid for both
        // references.
        String[] texts = CardSymbols.names;
        // New arrays replace the previous card's values before any branch runs. Every branch then
        // writes every entry of amounts, bonusAmounts, winAmount, secondaryPrize and tierAmounts,
        // so no value carries over from an earlier card.
        luckyNumbers = new int[2];
        numbers = new int[10];
        amounts = new int[10];
        symbols = new int[9];
        bonusAmounts = new int[3];
        innerSymbols = new int[6];
        winAmount = new int[1];
        secondaryPrize = new int[1];
        tierAmounts = new int[2];

        // Count of player numbers; numbers, amounts and the slot position tables xx, y, yy and tmp
        // all have this length, and both number loops run to it.
        final int NUMBER_COUNT = 10;

        // The bound 6803050 is the sum of all band widths below, and nextInt returns 0 to 6803049,
        // so each draw falls into exactly one band. Band width sets the odds: 3000000 of 6803050
        // draws, about 44%, give prize 100, the same share give prize 500, and only the last 50
        // draws give prize 3000000.
        int target = RandomSource.random.nextInt(6803050);
        // Chooses one of three layouts that show the band's prize in different areas. Every wheel
        // 0 branch sets hitCount[0] above 0, so the number area carries a hit, while wheels 1 and
        // 2 combine the symbol, inner, secondary and pair areas in various ways.
        int prizeWheel = RandomSource.random.nextInt(3);
        // hitCount slots, as the layout reads them: [0] player numbers that copy a lucky number (0
        // to 10), [1] symbol rows with three equal symbols (0 or 1), [2] inner entries in the
        // triple (0 or 3), [3] whether the secondary amount is flagged (0 or 1), [4] tier amounts
        // flagged (0 or 2). Every branch assigns all five slots.
        int[] hitCount = new int[5];

        // Prize 100 band, draws 0 to 2999999. Wheel 0 fixes amounts[0] at 100 and sets hitCount[0]
        // to 1, so exactly one player number copies luckyNumbers[0] and shows $100, and every
        // other amount on the card is random.
        if (target < 3000000) {
            if (prizeWheel == 0) {
                amounts[0] = 100;
                amounts[1] = getRandomAmount();
                amounts[2] = getRandomAmount();
                amounts[3] = getRandomAmount();
                amounts[4] = getRandomAmount();
                amounts[5] = getRandomAmount();
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = getRandomAmount();
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = getRandomAmount();
                secondaryPrize[0] = 0;

                tierAmounts[0] = getRandomAmount();
                tierAmounts[1] = getRandomAmount();

                hitCount[0] = 1;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;

                // The pair is not a hit in this branch, so tierAmounts[1] is redrawn until it
                // differs. With the getRandomAmount odds, two draws match with probability (9 + 9
                // + 4 + 4 + 1) / 121, about 22%, so the loop usually ends at once; it only needs
                // the table to hold two different values.
                while (tierAmounts[1] == tierAmounts[0]) {
                    tierAmounts[1] = getRandomAmount();
                }
            } else if (prizeWheel == 1) {
                // Wheel 1 moves the 100 to winAmount and sets hitCount[2] to 3, so the inner
                // triple is the only hit; all ten number amounts are random.
                amounts[0] = getRandomAmount();
                amounts[1] = getRandomAmount();
                amounts[2] = getRandomAmount();
                amounts[3] = getRandomAmount();
                amounts[4] = getRandomAmount();
                amounts[5] = getRandomAmount();
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = getRandomAmount();
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = 100;
                secondaryPrize[0] = 0;

                tierAmounts[0] = getRandomAmount();
                tierAmounts[1] = getRandomAmount();

                hitCount[0] = 0;
                hitCount[1] = 0;
                hitCount[2] = 3;
                hitCount[3] = 0;
                hitCount[4] = 0;

                while (tierAmounts[1] == tierAmounts[0]) {
                    tierAmounts[1] = getRandomAmount();
                }
            } else if (prizeWheel == 2) {
                // Wheel 2 gives both tier amounts the value 100 and sets hitCount[4] to 2. The
                // distinct-redraw loop is absent because the two values are meant to be equal.
                amounts[0] = getRandomAmount();
                amounts[1] = getRandomAmount();
                amounts[2] = getRandomAmount();
                amounts[3] = getRandomAmount();
                amounts[4] = getRandomAmount();
                amounts[5] = getRandomAmount();
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = getRandomAmount();
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = getRandomAmount();
                secondaryPrize[0] = 0;

                tierAmounts[0] = 100;
                tierAmounts[1] = 100;

                hitCount[0] = 0;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 2;
            }
            // prize is the static value that getPrizeValue returns and that setPrize stores in the
            // layout; each band assigns it once, after its wheel branch.
            prize = 100;
        } else if (target < 3100000) {
            // Prize 200 band, 100000 draws wide. Wheel 0 fixes two amounts at 100 with hitCount[0]
            // at 2, so numbers[0] copies luckyNumbers[0] and numbers[1] copies luckyNumbers[1].
            if (prizeWheel == 0) {
                amounts[0] = 100;
                amounts[1] = 100;
                amounts[2] = getRandomAmount();
                amounts[3] = getRandomAmount();
                amounts[4] = getRandomAmount();
                amounts[5] = getRandomAmount();
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = getRandomAmount();
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = getRandomAmount();
                secondaryPrize[0] = 0;

                tierAmounts[0] = getRandomAmount();
                tierAmounts[1] = getRandomAmount();

                hitCount[0] = 2;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;

                while (tierAmounts[1] == tierAmounts[0]) {
                    tierAmounts[1] = getRandomAmount();
                }
            } else if (prizeWheel == 1) {
                // Wheel 1 combines the inner triple, with winAmount 100, and the secondary area at
                // 100, setting hitCount[2] to 3 and hitCount[3] to 1.
                amounts[0] = getRandomAmount();
                amounts[1] = getRandomAmount();
                amounts[2] = getRandomAmount();
                amounts[3] = getRandomAmount();
                amounts[4] = getRandomAmount();
                amounts[5] = getRandomAmount();
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = getRandomAmount();
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = 100;
                secondaryPrize[0] = 100;

                tierAmounts[0] = getRandomAmount();
                tierAmounts[1] = getRandomAmount();

                hitCount[0] = 0;
                hitCount[1] = 0;
                hitCount[2] = 3;
                hitCount[3] = 1;
                hitCount[4] = 0;

                while (tierAmounts[1] == tierAmounts[0]) {
                    tierAmounts[1] = getRandomAmount();
                }
            } else if (prizeWheel == 2) {
                // Wheel 2 combines one symbol row of three, with bonusAmounts[0] at 100, and the
                // matching tier pair at 100.
                amounts[0] = getRandomAmount();
                amounts[1] = getRandomAmount();
                amounts[2] = getRandomAmount();
                amounts[3] = getRandomAmount();
                amounts[4] = getRandomAmount();
                amounts[5] = getRandomAmount();
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = 100;
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = getRandomAmount();
                secondaryPrize[0] = 0;

                tierAmounts[0] = 100;
                tierAmounts[1] = 100;

                hitCount[0] = 0;
                hitCount[1] = 1;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 2;
            }
            prize = 200;
        } else if (target < 3120000) {
            // Prize 300 band, 20000 draws wide. Wheel 0 gives three number hits at $100. The third
            // hit, numbers[2], copies luckyNumbers[0] again, because the copy index is I % 2.
            if (prizeWheel == 0) {
                amounts[0] = 100;
                amounts[1] = 100;
                amounts[2] = 100;
                amounts[3] = getRandomAmount();
                amounts[4] = getRandomAmount();
                amounts[5] = getRandomAmount();
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = getRandomAmount();
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = getRandomAmount();
                secondaryPrize[0] = 0;

                tierAmounts[0] = getRandomAmount();
                tierAmounts[1] = getRandomAmount();

                hitCount[0] = 3;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;

                while (tierAmounts[1] == tierAmounts[0]) {
                    tierAmounts[1] = getRandomAmount();
                }
            } else if (prizeWheel == 1) {
                // Wheel 1 mixes areas: one number hit at $100, the inner triple with winAmount 100
                // and the secondary area at 100.
                amounts[0] = 100;
                amounts[1] = getRandomAmount();
                amounts[2] = getRandomAmount();
                amounts[3] = getRandomAmount();
                amounts[4] = getRandomAmount();
                amounts[5] = getRandomAmount();
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = getRandomAmount();
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = 100;
                secondaryPrize[0] = 100;

                tierAmounts[0] = getRandomAmount();
                tierAmounts[1] = getRandomAmount();

                hitCount[0] = 1;
                hitCount[1] = 0;
                hitCount[2] = 3;
                hitCount[3] = 1;
                hitCount[4] = 0;

                while (tierAmounts[1] == tierAmounts[0]) {
                    tierAmounts[1] = getRandomAmount();
                }
            } else if (prizeWheel == 2) {
                // Wheel 2 uses the symbol row at 100, the secondary area at 100 and the tier pair
                // at 100, setting hitCount[1], [3] and [4].
                amounts[0] = getRandomAmount();
                amounts[1] = getRandomAmount();
                amounts[2] = getRandomAmount();
                amounts[3] = getRandomAmount();
                amounts[4] = getRandomAmount();
                amounts[5] = getRandomAmount();
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = 100;
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = getRandomAmount();
                secondaryPrize[0] = 100;

                tierAmounts[0] = 100;
                tierAmounts[1] = 100;

                hitCount[0] = 0;
                hitCount[1] = 1;
                hitCount[2] = 0;
                hitCount[3] = 1;
                hitCount[4] = 2;
            }
            prize = 300;
        } else if (target < 6120000) {
            // Prize 500 band, 3000000 draws wide, as likely as the 100 band. Wheel 0 fixes the
            // first five amounts at 100 and sets hitCount[0] to 5; amounts[5] to amounts[9] are
            // random.
            if (prizeWheel == 0) {
                amounts[0] = 100;
                amounts[1] = 100;
                amounts[2] = 100;
                amounts[3] = 100;
                amounts[4] = 100;
                amounts[5] = getRandomAmount();
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = getRandomAmount();
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = getRandomAmount();
                secondaryPrize[0] = 0;

                tierAmounts[0] = getRandomAmount();
                tierAmounts[1] = getRandomAmount();

                hitCount[0] = 5;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;

                while (tierAmounts[1] == tierAmounts[0]) {
                    tierAmounts[1] = getRandomAmount();
                }
            } else if (prizeWheel == 1) {
                // Wheel 1 shows winAmount 500 with the inner triple and no other hit.
                amounts[0] = getRandomAmount();
                amounts[1] = getRandomAmount();
                amounts[2] = getRandomAmount();
                amounts[3] = getRandomAmount();
                amounts[4] = getRandomAmount();
                amounts[5] = getRandomAmount();
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = getRandomAmount();
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = 500;
                secondaryPrize[0] = 0;

                tierAmounts[0] = getRandomAmount();
                tierAmounts[1] = getRandomAmount();

                hitCount[0] = 0;
                hitCount[1] = 0;
                hitCount[2] = 3;
                hitCount[3] = 0;
                hitCount[4] = 0;

                while (tierAmounts[1] == tierAmounts[0]) {
                    tierAmounts[1] = getRandomAmount();
                }
            } else if (prizeWheel == 2) {
                // Wheel 2 sets a hit in every area, each at 100: one number, one symbol row, the
                // inner triple, the secondary area and the tier pair.
                amounts[0] = 100;
                amounts[1] = getRandomAmount();
                amounts[2] = getRandomAmount();
                amounts[3] = getRandomAmount();
                amounts[4] = getRandomAmount();
                amounts[5] = getRandomAmount();
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = 100;
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = 100;
                secondaryPrize[0] = 100;

                tierAmounts[0] = 100;
                tierAmounts[1] = 100;

                hitCount[0] = 1;
                hitCount[1] = 1;
                hitCount[2] = 3;
                hitCount[3] = 1;
                hitCount[4] = 2;
            }
            prize = 500;
        } else if (target < 6125000) {
            // Prize 600 band, 5000 draws wide. Wheel 0 fixes six amounts at 100 with hitCount[0]
            // at 6, so numbers[0] to numbers[5] alternate between the two lucky numbers.
            if (prizeWheel == 0) {
                amounts[0] = 100;
                amounts[1] = 100;
                amounts[2] = 100;
                amounts[3] = 100;
                amounts[4] = 100;
                amounts[5] = 100;
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = getRandomAmount();
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = getRandomAmount();
                secondaryPrize[0] = 0;

                tierAmounts[0] = getRandomAmount();
                tierAmounts[1] = getRandomAmount();

                hitCount[0] = 6;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;

                while (tierAmounts[1] == tierAmounts[0]) {
                    tierAmounts[1] = getRandomAmount();
                }
            } else if (prizeWheel == 1) {
                // Wheel 1 pairs the inner triple, with winAmount 500, with the secondary area at
                // 100.
                amounts[0] = getRandomAmount();
                amounts[1] = getRandomAmount();
                amounts[2] = getRandomAmount();
                amounts[3] = getRandomAmount();
                amounts[4] = getRandomAmount();
                amounts[5] = getRandomAmount();
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = getRandomAmount();
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = 500;
                secondaryPrize[0] = 100;

                tierAmounts[0] = getRandomAmount();
                tierAmounts[1] = getRandomAmount();

                hitCount[0] = 0;
                hitCount[1] = 0;
                hitCount[2] = 3;
                hitCount[3] = 1;
                hitCount[4] = 0;

                while (tierAmounts[1] == tierAmounts[0]) {
                    tierAmounts[1] = getRandomAmount();
                }
            } else if (prizeWheel == 2) {
                // Wheel 2 uses the symbol row at 100 and the secondary area at 500. The tier pair
                // is not a hit here, so the distinct redraw follows.
                amounts[0] = getRandomAmount();
                amounts[1] = getRandomAmount();
                amounts[2] = getRandomAmount();
                amounts[3] = getRandomAmount();
                amounts[4] = getRandomAmount();
                amounts[5] = getRandomAmount();
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = 100;
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = getRandomAmount();
                secondaryPrize[0] = 500;

                tierAmounts[0] = getRandomAmount();
                tierAmounts[1] = getRandomAmount();

                hitCount[0] = 0;
                hitCount[1] = 1;
                hitCount[2] = 0;
                hitCount[3] = 1;
                hitCount[4] = 0;

                while (tierAmounts[1] == tierAmounts[0]) {
                    tierAmounts[1] = getRandomAmount();
                }
            }
            prize = 600;
        } else if (target < 6130000) {
            // Prize 800 band, 5000 draws wide. Wheel 0 sets eight number hits at $100; only
            // amounts[8] and amounts[9] are random.
            if (prizeWheel == 0) {
                amounts[0] = 100;
                amounts[1] = 100;
                amounts[2] = 100;
                amounts[3] = 100;
                amounts[4] = 100;
                amounts[5] = 100;
                amounts[6] = 100;
                amounts[7] = 100;
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = getRandomAmount();
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = getRandomAmount();
                secondaryPrize[0] = 0;

                tierAmounts[0] = getRandomAmount();
                tierAmounts[1] = getRandomAmount();

                hitCount[0] = 8;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;

                while (tierAmounts[1] == tierAmounts[0]) {
                    tierAmounts[1] = getRandomAmount();
                }
            } else if (prizeWheel == 1) {
                // Wheel 1 sets three number hits at 100 plus the inner triple with winAmount 500.
                amounts[0] = 100;
                amounts[1] = 100;
                amounts[2] = 100;
                amounts[3] = getRandomAmount();
                amounts[4] = getRandomAmount();
                amounts[5] = getRandomAmount();
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = getRandomAmount();
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = 500;
                secondaryPrize[0] = 0;

                tierAmounts[0] = getRandomAmount();
                tierAmounts[1] = getRandomAmount();

                hitCount[0] = 3;
                hitCount[1] = 0;
                hitCount[2] = 3;
                hitCount[3] = 0;
                hitCount[4] = 0;

                while (tierAmounts[1] == tierAmounts[0]) {
                    tierAmounts[1] = getRandomAmount();
                }
            } else if (prizeWheel == 2) {
                // Wheel 2 uses the symbol row at 100, the inner triple with winAmount 100, the
                // secondary area at 500 and the tier pair at 100.
                amounts[0] = getRandomAmount();
                amounts[1] = getRandomAmount();
                amounts[2] = getRandomAmount();
                amounts[3] = getRandomAmount();
                amounts[4] = getRandomAmount();
                amounts[5] = getRandomAmount();
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = 100;
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = 100;
                secondaryPrize[0] = 500;

                tierAmounts[0] = 100;
                tierAmounts[1] = 100;

                hitCount[0] = 0;
                hitCount[1] = 1;
                hitCount[2] = 3;
                hitCount[3] = 1;
                hitCount[4] = 2;
            }
            prize = 800;
        } else if (target < 6530000) {
            // Prize 1000 band, 400000 draws wide. Wheel 0 sets all ten amounts to 100 and
            // hitCount[0] to 10, so every player number is a lucky copy and the loop that draws
            // other numbers never runs for this card.
            if (prizeWheel == 0) {
                amounts[0] = 100;
                amounts[1] = 100;
                amounts[2] = 100;
                amounts[3] = 100;
                amounts[4] = 100;
                amounts[5] = 100;
                amounts[6] = 100;
                amounts[7] = 100;
                amounts[8] = 100;
                amounts[9] = 100;

                bonusAmounts[0] = getRandomAmount();
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = getRandomAmount();
                secondaryPrize[0] = 0;

                tierAmounts[0] = getRandomAmount();
                tierAmounts[1] = getRandomAmount();

                hitCount[0] = 10;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;

                while (tierAmounts[1] == tierAmounts[0]) {
                    tierAmounts[1] = getRandomAmount();
                }
            } else if (prizeWheel == 1) {
                // Wheel 1 uses the symbol row at 500 and the tier pair at 500. Both tier values
                // are meant to match, so no distinct redraw follows.
                amounts[0] = getRandomAmount();
                amounts[1] = getRandomAmount();
                amounts[2] = getRandomAmount();
                amounts[3] = getRandomAmount();
                amounts[4] = getRandomAmount();
                amounts[5] = getRandomAmount();
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = 500;
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = getRandomAmount();
                secondaryPrize[0] = 0;

                tierAmounts[0] = 500;
                tierAmounts[1] = 500;

                hitCount[0] = 0;
                hitCount[1] = 1;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 2;
            } else if (prizeWheel == 2) {
                // Wheel 2 puts the whole prize in the secondary area, at 1000, with hitCount[3] at
                // 1 as the only hit.
                amounts[0] = getRandomAmount();
                amounts[1] = getRandomAmount();
                amounts[2] = getRandomAmount();
                amounts[3] = getRandomAmount();
                amounts[4] = getRandomAmount();
                amounts[5] = getRandomAmount();
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = getRandomAmount();
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = getRandomAmount();
                secondaryPrize[0] = 1000;

                tierAmounts[0] = getRandomAmount();
                tierAmounts[1] = getRandomAmount();

                hitCount[0] = 0;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 1;
                hitCount[4] = 0;

                while (tierAmounts[1] == tierAmounts[0]) {
                    tierAmounts[1] = getRandomAmount();
                }
            }
            prize = 1000;
        } else if (target < 6535000) {
            // Prize 1500 band, 5000 draws wide. Wheel 0 sets ten number hits at $100 and adds the
            // inner triple with winAmount 500.
            if (prizeWheel == 0) {
                amounts[0] = 100;
                amounts[1] = 100;
                amounts[2] = 100;
                amounts[3] = 100;
                amounts[4] = 100;
                amounts[5] = 100;
                amounts[6] = 100;
                amounts[7] = 100;
                amounts[8] = 100;
                amounts[9] = 100;

                bonusAmounts[0] = getRandomAmount();
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = 500;
                secondaryPrize[0] = 0;

                tierAmounts[0] = getRandomAmount();
                tierAmounts[1] = getRandomAmount();

                hitCount[0] = 10;
                hitCount[1] = 0;
                hitCount[2] = 3;
                hitCount[3] = 0;
                hitCount[4] = 0;

                while (tierAmounts[1] == tierAmounts[0]) {
                    tierAmounts[1] = getRandomAmount();
                }
            } else if (prizeWheel == 1) {
                // Wheel 1 uses the symbol row at 500, the secondary area at 500 and the tier pair
                // at 500.
                amounts[0] = getRandomAmount();
                amounts[1] = getRandomAmount();
                amounts[2] = getRandomAmount();
                amounts[3] = getRandomAmount();
                amounts[4] = getRandomAmount();
                amounts[5] = getRandomAmount();
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = 500;
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = getRandomAmount();
                secondaryPrize[0] = 500;

                tierAmounts[0] = 500;
                tierAmounts[1] = 500;

                hitCount[0] = 0;
                hitCount[1] = 1;
                hitCount[2] = 0;
                hitCount[3] = 1;
                hitCount[4] = 2;
            } else if (prizeWheel == 2) {
                // Wheel 2 uses the symbol row at 500 and the secondary area at 1000; the tier
                // amounts are kept different by the redraw.
                amounts[0] = getRandomAmount();
                amounts[1] = getRandomAmount();
                amounts[2] = getRandomAmount();
                amounts[3] = getRandomAmount();
                amounts[4] = getRandomAmount();
                amounts[5] = getRandomAmount();
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = 500;
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = getRandomAmount();
                secondaryPrize[0] = 1000;

                tierAmounts[0] = getRandomAmount();
                tierAmounts[1] = getRandomAmount();

                hitCount[0] = 0;
                hitCount[1] = 1;
                hitCount[2] = 0;
                hitCount[3] = 1;
                hitCount[4] = 0;

                while (tierAmounts[1] == tierAmounts[0]) {
                    tierAmounts[1] = getRandomAmount();
                }
            }
            prize = 1500;
        } else if (target < 6585000) {
            // Prize 2000 band, 50000 draws wide. Wheel 0 fixes four amounts at 500 with
            // hitCount[0] at 4.
            if (prizeWheel == 0) {
                amounts[0] = 500;
                amounts[1] = 500;
                amounts[2] = 500;
                amounts[3] = 500;
                amounts[4] = getRandomAmount();
                amounts[5] = getRandomAmount();
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = getRandomAmount();
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = getRandomAmount();
                secondaryPrize[0] = 0;

                tierAmounts[0] = getRandomAmount();
                tierAmounts[1] = getRandomAmount();

                hitCount[0] = 4;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;

                while (tierAmounts[1] == tierAmounts[0]) {
                    tierAmounts[1] = getRandomAmount();
                }
            } else if (prizeWheel == 1) {
                // Wheel 1 uses the secondary area at 1000 and the tier pair at 1000.
                amounts[0] = getRandomAmount();
                amounts[1] = getRandomAmount();
                amounts[2] = getRandomAmount();
                amounts[3] = getRandomAmount();
                amounts[4] = getRandomAmount();
                amounts[5] = getRandomAmount();
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = getRandomAmount();
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = getRandomAmount();
                secondaryPrize[0] = 1000;

                tierAmounts[0] = 1000;
                tierAmounts[1] = 1000;

                hitCount[0] = 0;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 1;
                hitCount[4] = 2;
            } else if (prizeWheel == 2) {
                // Wheel 2 sets one number at 500, the symbol row at 500, the secondary area at 500
                // and the tier pair at 500.
                amounts[0] = 500;
                amounts[1] = getRandomAmount();
                amounts[2] = getRandomAmount();
                amounts[3] = getRandomAmount();
                amounts[4] = getRandomAmount();
                amounts[5] = getRandomAmount();
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = 500;
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = getRandomAmount();
                secondaryPrize[0] = 500;

                tierAmounts[0] = 500;
                tierAmounts[1] = 500;

                hitCount[0] = 1;
                hitCount[1] = 1;
                hitCount[2] = 0;
                hitCount[3] = 1;
                hitCount[4] = 2;
            }
            prize = 2000;
        } else if (target < 6785000) {
            // Prize 5000 band, 200000 draws wide. Wheel 0 sets all ten amounts to 500 with
            // hitCount[0] at 10.
            if (prizeWheel == 0) {
                amounts[0] = 500;
                amounts[1] = 500;
                amounts[2] = 500;
                amounts[3] = 500;
                amounts[4] = 500;
                amounts[5] = 500;
                amounts[6] = 500;
                amounts[7] = 500;
                amounts[8] = 500;
                amounts[9] = 500;

                bonusAmounts[0] = getRandomAmount();
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = getRandomAmount();
                secondaryPrize[0] = 0;

                tierAmounts[0] = getRandomAmount();
                tierAmounts[1] = getRandomAmount();

                hitCount[0] = 10;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;

                while (tierAmounts[1] == tierAmounts[0]) {
                    tierAmounts[1] = getRandomAmount();
                }
            } else if (prizeWheel == 1) {
                // Wheel 1 shows the inner triple with winAmount 5000 and no other hit.
                amounts[0] = getRandomAmount();
                amounts[1] = getRandomAmount();
                amounts[2] = getRandomAmount();
                amounts[3] = getRandomAmount();
                amounts[4] = getRandomAmount();
                amounts[5] = getRandomAmount();
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = getRandomAmount();
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = 5000;
                secondaryPrize[0] = 0;

                tierAmounts[0] = getRandomAmount();
                tierAmounts[1] = getRandomAmount();

                hitCount[0] = 0;
                hitCount[1] = 0;
                hitCount[2] = 3;
                hitCount[3] = 0;
                hitCount[4] = 0;

                while (tierAmounts[1] == tierAmounts[0]) {
                    tierAmounts[1] = getRandomAmount();
                }
            } else if (prizeWheel == 2) {
                // Wheel 2 sets six number hits at 500, with every other area also hit at 500.
                amounts[0] = 500;
                amounts[1] = 500;
                amounts[2] = 500;
                amounts[3] = 500;
                amounts[4] = 500;
                amounts[5] = 500;
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = 500;
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = 500;
                secondaryPrize[0] = 500;

                tierAmounts[0] = 500;
                tierAmounts[1] = 500;

                hitCount[0] = 6;
                hitCount[1] = 1;
                hitCount[2] = 3;
                hitCount[3] = 1;
                hitCount[4] = 2;
            }
            prize = 5000;
        } else if (target < 6788000) {
            // Prize 7000 band, 3000 draws wide. Wheel 0 sets seven number hits at 1000, leaving
            // amounts[7] to amounts[9] random.
            if (prizeWheel == 0) {
                amounts[0] = 1000;
                amounts[1] = 1000;
                amounts[2] = 1000;
                amounts[3] = 1000;
                amounts[4] = 1000;
                amounts[5] = 1000;
                amounts[6] = 1000;
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = getRandomAmount();
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = getRandomAmount();
                secondaryPrize[0] = 0;

                tierAmounts[0] = getRandomAmount();
                tierAmounts[1] = getRandomAmount();

                hitCount[0] = 7;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;

                while (tierAmounts[1] == tierAmounts[0]) {
                    tierAmounts[1] = getRandomAmount();
                }
            } else if (prizeWheel == 1) {
                // Wheel 1 uses the symbol row at 1000, the inner triple with winAmount 1000 and
                // the secondary area at 5000.
                amounts[0] = getRandomAmount();
                amounts[1] = getRandomAmount();
                amounts[2] = getRandomAmount();
                amounts[3] = getRandomAmount();
                amounts[4] = getRandomAmount();
                amounts[5] = getRandomAmount();
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = 1000;
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = 1000;
                secondaryPrize[0] = 5000;

                tierAmounts[0] = getRandomAmount();
                tierAmounts[1] = getRandomAmount();

                hitCount[0] = 0;
                hitCount[1] = 1;
                hitCount[2] = 3;
                hitCount[3] = 1;
                hitCount[4] = 0;

                while (tierAmounts[1] == tierAmounts[0]) {
                    tierAmounts[1] = getRandomAmount();
                }
            } else if (prizeWheel == 2) {
                // Wheel 2 sets three numbers at 1000, with every other area also hit at 1000.
                amounts[0] = 1000;
                amounts[1] = 1000;
                amounts[2] = 1000;
                amounts[3] = getRandomAmount();
                amounts[4] = getRandomAmount();
                amounts[5] = getRandomAmount();
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = 1000;
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = 1000;
                secondaryPrize[0] = 1000;

                tierAmounts[0] = 1000;
                tierAmounts[1] = 1000;

                hitCount[0] = 3;
                hitCount[1] = 1;
                hitCount[2] = 3;
                hitCount[3] = 1;
                hitCount[4] = 2;
            }
            prize = 7000;
        } else if (target < 6798000) {
            // Prize 10000 band, 10000 draws wide. Wheel 0 sets all ten amounts to 1000 with
            // hitCount[0] at 10.
            if (prizeWheel == 0) {
                amounts[0] = 1000;
                amounts[1] = 1000;
                amounts[2] = 1000;
                amounts[3] = 1000;
                amounts[4] = 1000;
                amounts[5] = 1000;
                amounts[6] = 1000;
                amounts[7] = 1000;
                amounts[8] = 1000;
                amounts[9] = 1000;

                bonusAmounts[0] = getRandomAmount();
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = getRandomAmount();
                secondaryPrize[0] = 0;

                tierAmounts[0] = getRandomAmount();
                tierAmounts[1] = getRandomAmount();

                hitCount[0] = 10;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;

                while (tierAmounts[1] == tierAmounts[0]) {
                    tierAmounts[1] = getRandomAmount();
                }
            } else if (prizeWheel == 1) {
                // Wheel 1 uses the symbol row at 5000 and the secondary area at 5000.
                amounts[0] = getRandomAmount();
                amounts[1] = getRandomAmount();
                amounts[2] = getRandomAmount();
                amounts[3] = getRandomAmount();
                amounts[4] = getRandomAmount();
                amounts[5] = getRandomAmount();
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = 5000;
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = getRandomAmount();
                secondaryPrize[0] = 5000;

                tierAmounts[0] = getRandomAmount();
                tierAmounts[1] = getRandomAmount();

                hitCount[0] = 0;
                hitCount[1] = 1;
                hitCount[2] = 0;
                hitCount[3] = 1;
                hitCount[4] = 0;

                while (tierAmounts[1] == tierAmounts[0]) {
                    tierAmounts[1] = getRandomAmount();
                }
            } else if (prizeWheel == 2) {
                // Wheel 2 sets six numbers at 1000, with all other areas also hit at 1000.
                amounts[0] = 1000;
                amounts[1] = 1000;
                amounts[2] = 1000;
                amounts[3] = 1000;
                amounts[4] = 1000;
                amounts[5] = 1000;
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = 1000;
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = 1000;
                secondaryPrize[0] = 1000;

                tierAmounts[0] = 1000;
                tierAmounts[1] = 1000;

                hitCount[0] = 6;
                hitCount[1] = 1;
                hitCount[2] = 3;
                hitCount[3] = 1;
                hitCount[4] = 2;
            }
            prize = 10000;
        } else if (target < 6803000) {
            // Prize 50000 band, 5000 draws wide. Wheel 0 sets all ten amounts to 5000 with
            // hitCount[0] at 10.
            if (prizeWheel == 0) {
                amounts[0] = 5000;
                amounts[1] = 5000;
                amounts[2] = 5000;
                amounts[3] = 5000;
                amounts[4] = 5000;
                amounts[5] = 5000;
                amounts[6] = 5000;
                amounts[7] = 5000;
                amounts[8] = 5000;
                amounts[9] = 5000;

                bonusAmounts[0] = getRandomAmount();
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = getRandomAmount();
                secondaryPrize[0] = 0;

                tierAmounts[0] = getRandomAmount();
                tierAmounts[1] = getRandomAmount();

                hitCount[0] = 10;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;

                while (tierAmounts[1] == tierAmounts[0]) {
                    tierAmounts[1] = getRandomAmount();
                }
            } else if (prizeWheel == 1) {
                // Wheel 1 sets one number at 10000 and every other area at 10000. 10000 is also
                // the largest value getRandomAmount returns, so random filler elsewhere can show
                // it without being flagged.
                amounts[0] = 10000;
                amounts[1] = getRandomAmount();
                amounts[2] = getRandomAmount();
                amounts[3] = getRandomAmount();
                amounts[4] = getRandomAmount();
                amounts[5] = getRandomAmount();
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = 10000;
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = 10000;
                secondaryPrize[0] = 10000;

                tierAmounts[0] = 10000;
                tierAmounts[1] = 10000;

                hitCount[0] = 1;
                hitCount[1] = 1;
                hitCount[2] = 3;
                hitCount[3] = 1;
                hitCount[4] = 2;
            } else if (prizeWheel == 2) {
                // Wheel 2 sets three numbers, the secondary area and the tier pair at 10000; the
                // symbol rows show no triple.
                amounts[0] = 10000;
                amounts[1] = 10000;
                amounts[2] = 10000;
                amounts[3] = getRandomAmount();
                amounts[4] = getRandomAmount();
                amounts[5] = getRandomAmount();
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = getRandomAmount();
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = getRandomAmount();
                secondaryPrize[0] = 10000;

                tierAmounts[0] = 10000;
                tierAmounts[1] = 10000;

                hitCount[0] = 3;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 1;
                hitCount[4] = 2;
            }
            prize = 50000;
        } else if (target < 6803050) {
            // Top band, the last 50 of 6803050 draws, about 1 in 136000. Wheel 0 fixes three
            // amounts at 1000000 with hitCount[0] at 3.
            if (prizeWheel == 0) {
                amounts[0] = 1000000;
                amounts[1] = 1000000;
                amounts[2] = 1000000;
                amounts[3] = getRandomAmount();
                amounts[4] = getRandomAmount();
                amounts[5] = getRandomAmount();
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = getRandomAmount();
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = getRandomAmount();
                secondaryPrize[0] = 0;

                tierAmounts[0] = getRandomAmount();
                tierAmounts[1] = getRandomAmount();

                hitCount[0] = 3;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;

                while (tierAmounts[1] == tierAmounts[0]) {
                    tierAmounts[1] = getRandomAmount();
                }
            } else if (prizeWheel == 1) {
                // Wheel 1 shows the inner triple with winAmount 3000000 and no other hit.
                amounts[0] = getRandomAmount();
                amounts[1] = getRandomAmount();
                amounts[2] = getRandomAmount();
                amounts[3] = getRandomAmount();
                amounts[4] = getRandomAmount();
                amounts[5] = getRandomAmount();
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = getRandomAmount();
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = 3000000;
                secondaryPrize[0] = 0;

                tierAmounts[0] = getRandomAmount();
                tierAmounts[1] = getRandomAmount();

                hitCount[0] = 0;
                hitCount[1] = 0;
                hitCount[2] = 3;
                hitCount[3] = 0;
                hitCount[4] = 0;

                while (tierAmounts[1] == tierAmounts[0]) {
                    tierAmounts[1] = getRandomAmount();
                }
            } else if (prizeWheel == 2) {
                // Wheel 2 uses the symbol row, the secondary area and the tier pair, each at
                // 1000000.
                amounts[0] = getRandomAmount();
                amounts[1] = getRandomAmount();
                amounts[2] = getRandomAmount();
                amounts[3] = getRandomAmount();
                amounts[4] = getRandomAmount();
                amounts[5] = getRandomAmount();
                amounts[6] = getRandomAmount();
                amounts[7] = getRandomAmount();
                amounts[8] = getRandomAmount();
                amounts[9] = getRandomAmount();

                bonusAmounts[0] = 1000000;
                bonusAmounts[1] = getRandomAmount();
                bonusAmounts[2] = getRandomAmount();

                winAmount[0] = getRandomAmount();
                secondaryPrize[0] = 1000000;

                tierAmounts[0] = 1000000;
                tierAmounts[1] = 1000000;

                hitCount[0] = 0;
                hitCount[1] = 1;
                hitCount[2] = 0;
                hitCount[3] = 1;
                hitCount[4] = 2;
            }
            prize = 3000000;
        }
        // Since each target lands in one band, prize is always set for this card before logging.
        // Both lines log under the tag CardLog, for example "hitCount :3 / 0 / 0 / 0 / 0" for the
        // top band's wheel 0.
        Log.d("CardLog", "mPrize = " + prize);
        Log.d("CardLog", "hitCount :" + hitCount[0] + " / " + hitCount[1] + " / " + hitCount[2] + " / " + hitCount[3] + " / " + hitCount[4]);

        // =========產生一般數字=========
        luckyNumbers[0] = RandomSource.random.nextInt(30) + 1;
        // The second lucky number is redrawn until it differs from the first, so the two shown
        // lucky numbers are never equal. With 30 possible values, the first draw repeats 1 time in
        // 30.
        luckyNumbers[1] = RandomSource.random.nextInt(30) + 1;
        while (luckyNumbers[0] == luckyNumbers[1]) {
            luckyNumbers[1] = RandomSource.random.nextInt(30) + 1;
        }

        // Non-hit numbers are redrawn until they avoid both lucky numbers, leaving 28 allowed
        // values, so they can never add a hit beyond hitCount[0]. They can still repeat each
        // other.
        for (int I = 0; I < NUMBER_COUNT; I++) {
            if (I >= hitCount[0]) { //前hitCount[0]個號碼為幸運號碼，其餘不可與幸運號碼相同
                numbers[I] = RandomSource.random.nextInt(30) + 1;
                while (luckyNumbers[0] == numbers[I] || luckyNumbers[1] == numbers[I]) {
                    numbers[I] = RandomSource.random.nextInt(30) + 1;
                }
            } else {
                // I % 2 alternates the copies. With hitCount[0] at 5 and lucky numbers L0 and L1,
                // the first five numbers read L0, L1, L0, L1, L0.
                numbers[I] = luckyNumbers[I % 2];
            }
        }

        // =========產生貨幣圖案=========
        int SYMBOL_NUMBER = texts.length;
        // Sizes of the symbol and tier areas: three rows, three cells per row (nine entries in
        // symbols, three bonusAmounts) and two tier amounts.
        final int BONUS_GAME_COUNT = 3;
        final int MATCH_COUNT = 3;
        final int TIER_COUNT = 2;

        // Builds three rows of three symbol indices, stored row by row: row r sits at indices 3r
        // to 3r+2. The first hitCount[1] rows get three equal symbols. The others get two equal
        // symbols and a different third, so they show a near miss but never a win. The redraw
        // needs at least two entries in CardSymbols.names to end.
        for (int I = 0; I < BONUS_GAME_COUNT; I++) {
            int row = I * MATCH_COUNT;
            symbols[row] = RandomSource.random.nextInt(SYMBOL_NUMBER);

            if (I >= hitCount[1]) { //hitCount[1]是三個圖案相同的列數
                symbols[row + 1] = symbols[row];

                // colIndex is the row's third cell; for I = 2, row is 6 and colIndex is 8, the
                // last entry of symbols.
                int colIndex = (row) + 2;
                symbols[colIndex] = RandomSource.random.nextInt(SYMBOL_NUMBER);
                while (symbols[colIndex] == symbols[row]) {
                    symbols[colIndex] = RandomSource.random.nextInt(SYMBOL_NUMBER);
                }

            } else {
                symbols[row + 1] = symbols[row];
                symbols[row + 2] = symbols[row];
            }
        }

        // =========產生小遊戲圖案=========
        if (hitCount[2] == 0) { //hitCount[2]不為0時有三個相同圖案
            // Without a win, the six inner symbols form three pairs of distinct symbols, so no
            // symbol appears three times. This needs at least three entries in CardSymbols.names,
            // or the redraw loops never end. texts is the same array, so the count is unchanged
            // here.
            SYMBOL_NUMBER = CardSymbols.names.length;
            innerSymbols[0] = RandomSource.random.nextInt(SYMBOL_NUMBER);
            innerSymbols[1] = innerSymbols[0];
            innerSymbols[2] = RandomSource.random.nextInt(SYMBOL_NUMBER);
            while (innerSymbols[2] == innerSymbols[0]) {
                innerSymbols[2] = RandomSource.random.nextInt(SYMBOL_NUMBER);
            }
            innerSymbols[3] = innerSymbols[2];

            // The third pair must differ from both earlier pairs, so with exactly three symbol
            // names it has only one allowed value.
            innerSymbols[4] = RandomSource.random.nextInt(SYMBOL_NUMBER);
            while (innerSymbols[4] == innerSymbols[0] || innerSymbols[4] == innerSymbols[2]) {
                innerSymbols[4] = RandomSource.random.nextInt(SYMBOL_NUMBER);
            }
            innerSymbols[5] = innerSymbols[4];
        } else {
            // With a win, entries 0 to 2 hold the triple, 3 and 4 a pair of a second symbol and 5
            // a third symbol, so exactly one symbol appears three times. The layout flags entries
            // I < hitCount[2], which with hitCount[2] at 3 are exactly the triple. The redraws
            // need at least three symbol names to end.
            SYMBOL_NUMBER = CardSymbols.names.length;
            innerSymbols[0] = RandomSource.random.nextInt(SYMBOL_NUMBER);
            innerSymbols[1] = innerSymbols[0];
            innerSymbols[2] = innerSymbols[0];

            innerSymbols[3] = RandomSource.random.nextInt(SYMBOL_NUMBER);
            while (innerSymbols[3] == innerSymbols[0]) {
                innerSymbols[3] = RandomSource.random.nextInt(SYMBOL_NUMBER);
            }
            innerSymbols[4] = innerSymbols[3];
            innerSymbols[5] = RandomSource.random.nextInt(SYMBOL_NUMBER);
            while (innerSymbols[5] == innerSymbols[3] || innerSymbols[5] == innerSymbols[0]) {
                innerSymbols[5] = RandomSource.random.nextInt(SYMBOL_NUMBER);
            }
        }

        // Collects the divider line paths built below; setPaths hands the list to the result at
        // the end.
        ArrayList<Path> paths = new ArrayList<Path>();
        cardLayout = new ScratchResult();

        // =========numbers=========
        float NUMBER_SIZE = 11 * DensityScale.density;
        // Text sizes for each number item: the number itself at 11 and its amount at 7, both
        // scaled by DensityScale.density like every coordinate here.
        float NUMBER_HISTORY_SIZE = 7 * DensityScale.density;
        float[] NUMBER_SINGLE_SIZE = new float[]{NUMBER_SIZE, NUMBER_HISTORY_SIZE};
        float[] xx = new float[NUMBER_COUNT];
        // tmp maps each player number to one of ten fixed slots. The hits are always the first
        // entries of numbers, so shuffling the slot order is what scatters them across the card.
        int[] tmp = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
        tmp = shuffle(tmp);

        // Slot x positions. Each slot uses the same x for a number and for its amount.
        xx[0] = 50 * DensityScale.density;
        xx[1] = 110 * DensityScale.density;
        xx[2] = 90 * DensityScale.density;
        xx[3] = 70 * DensityScale.density;
        xx[4] = 45 * DensityScale.density;
        xx[5] = 100 * DensityScale.density;
        xx[6] = 140 * DensityScale.density;
        xx[7] = 155 * DensityScale.density;
        xx[8] = 70 * DensityScale.density;
        xx[9] = 125 * DensityScale.density;
        float[] y = new float[NUMBER_COUNT];
        // y holds each slot's number position and yy its amount position, always 7 units lower:
        // slot 9 is at 75 and 82, slot 0 at 105 and 112.
        y[0] = 105 * DensityScale.density;
        y[1] = 110 * DensityScale.density;
        y[2] = 120 * DensityScale.density;
        y[3] = 130 * DensityScale.density;
        y[4] = 148 * DensityScale.density;
        y[5] = 154 * DensityScale.density;
        y[6] = 127 * DensityScale.density;
        y[7] = 95 * DensityScale.density;
        y[8] = 163 * DensityScale.density;
        y[9] = 75 * DensityScale.density;
        float[] yy = new float[NUMBER_COUNT];
        yy[0] = 112 * DensityScale.density;
        yy[1] = 117 * DensityScale.density;
        yy[2] = 127 * DensityScale.density;
        yy[3] = 137 * DensityScale.density;
        yy[4] = 155 * DensityScale.density;
        yy[5] = 161 * DensityScale.density;
        yy[6] = 134 * DensityScale.density;
        yy[7] = 102 * DensityScale.density;
        yy[8] = 170 * DensityScale.density;
        yy[9] = 82 * DensityScale.density;

        // Each number item carries two texts, the number and its amount with grouping separators,
        // so 1000 prints as "$1,000" in a comma-grouping locale. Both go to slot tmp[I]. The first
        // argument is true exactly for the first hitCount[0] numbers, the lucky copies.
        for (int I = 0; I < NUMBER_COUNT; I++) {
            cardLayout.items.add(new CardItem(I < hitCount[0], 2, new float[]{xx[tmp[I]], xx[tmp[I]]}, new float[]{y[tmp[I]], yy[tmp[I]]}, new String[]{String.valueOf(numbers[I]), String.format("$%,d", amounts[I])}, NUMBER_SINGLE_SIZE, new int[]{Color.BLACK, Color.BLACK}));
        }

        // The two lucky numbers sit side by side at x 60 and 90 on the same y 84, as single-text
        // items with the first argument false.
        cardLayout.items.add(new CardItem(false, 1, new float[]{60 * DensityScale.density}, new float[]{84 * DensityScale.density}, new String[]{String.valueOf(luckyNumbers[0])}, new float[]{11 * DensityScale.density}, new int[]{Color.BLACK}));
        cardLayout.items.add(new CardItem(false, 1, new float[]{90 * DensityScale.density}, new float[]{84 * DensityScale.density}, new String[]{String.valueOf(luckyNumbers[1])}, new float[]{11 * DensityScale.density}, new int[]{Color.BLACK}));

        // Captions from string resources for the lucky-number and player-number sections, drawn at
        // size 6 in the same label color used for the other captions.
        cardLayout.items.add(new CardItem(false, 1, new float[]{70 * DensityScale.density}, new float[]{72 * DensityScale.density}, new String[]{context.getString(R.string.lucky_number)}, new float[]{6 * DensityScale.density}, new int[]{0xffaa00aa}));
        cardLayout.items.add(new CardItem(false, 1, new float[]{70 * DensityScale.density}, new float[]{97 * DensityScale.density}, new String[]{context.getString(R.string.ur_number)}, new float[]{6 * DensityScale.density}, new int[]{0xffaa00aa}));

        // path01 is one L-shaped polyline: down from (119, 65) to (119, 90), then left to (44,
        // 90).
        Path path01 = new Path();
        path01.moveTo(119 * DensityScale.density, 65 * DensityScale.density);
        path01.lineTo(119 * DensityScale.density, 90 * DensityScale.density);
        path01.lineTo(44 * DensityScale.density, 90 * DensityScale.density);
        paths.add(path01);

        // =========貨幣圖案=========
        float[] NORMAL_SIZE = new float[]{15 * DensityScale.density, 15 * DensityScale.density, 15 * DensityScale.density};
        int[] tmpBonus = new int[]{0, 1, 2};
        tmpBonus = shuffle(tmpBonus);

        // All three rows share these cell x positions; the rows sit at y 53, 79 and 105, 26 units
        // apart. BONUS_XXX and BONUS_YYY place each row's amount at x 286, 3 units above its row.
        float[] BONUS_XX = new float[]{218 * DensityScale.density, 242 * DensityScale.density, 266 * DensityScale.density};
        float[] BONUS_YY01 = {53 * DensityScale.density, 53 * DensityScale.density, 53 * DensityScale.density};
        float[] BONUS_YY02 = {79 * DensityScale.density, 79 * DensityScale.density, 79 * DensityScale.density};
        float[] BONUS_YY03 = {105 * DensityScale.density, 105 * DensityScale.density, 105 * DensityScale.density};
        float[] BONUS_XXX = {286 * DensityScale.density, 286 * DensityScale.density, 286 * DensityScale.density};
        float[] BONUS_YYY = {50 * DensityScale.density, 76 * DensityScale.density, 102 * DensityScale.density};

        cardLayout.items.add(new CardItem(false, BONUS_GAME_COUNT, new float[]{BONUS_XX[0], BONUS_XX[1], BONUS_XX[2]}, new float[]{BONUS_YY01[0], BONUS_YY01[1], BONUS_YY01[2]}, new String[]{texts[symbols[tmpBonus[0] * MATCH_COUNT]], texts[symbols[tmpBonus[0] * MATCH_COUNT + 1]], texts[symbols[tmpBonus[0] * MATCH_COUNT + 2]]}, NORMAL_SIZE, new int[]{Color.BLACK, Color.BLACK, Color.BLACK}));
        cardLayout.items.add(new CardItem(false, BONUS_GAME_COUNT, new float[]{BONUS_XX[0], BONUS_XX[1], BONUS_XX[2]}, new float[]{BONUS_YY02[0], BONUS_YY02[1], BONUS_YY02[2]}, new String[]{texts[symbols[tmpBonus[1] * MATCH_COUNT]], texts[symbols[tmpBonus[1] * MATCH_COUNT + 1]], texts[symbols[tmpBonus[1] * MATCH_COUNT + 2]]}, NORMAL_SIZE, new int[]{Color.BLACK, Color.BLACK, Color.BLACK}));
        cardLayout.items.add(new CardItem(false, BONUS_GAME_COUNT, new float[]{BONUS_XX[0], BONUS_XX[1], BONUS_XX[2]}, new float[]{BONUS_YY03[0], BONUS_YY03[1], BONUS_YY03[2]}, new String[]{texts[symbols[tmpBonus[2] * MATCH_COUNT]], texts[symbols[tmpBonus[2] * MATCH_COUNT + 1]], texts[symbols[tmpBonus[2] * MATCH_COUNT + 2]]}, NORMAL_SIZE, new int[]{Color.BLACK, Color.BLACK, Color.BLACK}));

        // Each amount uses the same tmpBonus entry as its symbols, so amount and row stay together
        // after the shuffle. The flag tmpBonus[I] < hitCount[1] is true only for the item showing
        // row 0, and only when hitCount[1] is 1.
        for (int I = 0; I < 3; I++) {
            cardLayout.items.add(new CardItem(tmpBonus[I] < hitCount[1], 1, new float[]{(BONUS_XXX[I])}, new float[]{(BONUS_YYY[I])}, new String[]{String.format("$%,d", bonusAmounts[tmpBonus[I]])}, new float[]{(6 * DensityScale.density)}, new int[]{Color.BLACK}));
        }
        // Captions for the amount column and the three rows, at size 5 in the shared label color.
        cardLayout.items.add(new CardItem(false, 1, new float[]{(287 * DensityScale.density)}, new float[]{(42 * DensityScale.density)}, new String[]{context.getString(R.string.prize)}, new float[]{(5 * DensityScale.density)}, new int[]{(0xffaa00aa)}));
        cardLayout.items.add(new CardItem(false, 1, new float[]{(212 * DensityScale.density)}, new float[]{(40 * DensityScale.density)}, new String[]{context.getString(R.string.inning1)}, new float[]{(5 * DensityScale.density)}, new int[]{(0xffaa00aa)}));
        cardLayout.items.add(new CardItem(false, 1, new float[]{(212 * DensityScale.density)}, new float[]{(67 * DensityScale.density)}, new String[]{context.getString(R.string.inning2)}, new float[]{(5 * DensityScale.density)}, new int[]{(0xffaa00aa)}));
        cardLayout.items.add(new CardItem(false, 1, new float[]{(212 * DensityScale.density)}, new float[]{(92 * DensityScale.density)}, new String[]{context.getString(R.string.inning3)}, new float[]{(5 * DensityScale.density)}, new int[]{(0xffaa00aa)}));

        // =========路徑=========
        Path path02 = new Path();
        // path02 draws a grid over the symbol area: horizontals at y 60 and 86 fall between the
        // rows at 53, 79 and 105, and verticals at x 237, 261 and 285 fall between the cells at
        // 218, 242 and 266 and to the left of the amount column at 286.
        path02.moveTo(210 * DensityScale.density, 60 * DensityScale.density);
        path02.lineTo(315 * DensityScale.density, 60 * DensityScale.density);
        path02.moveTo(210 * DensityScale.density, 86 * DensityScale.density);
        path02.lineTo(315 * DensityScale.density, 86 * DensityScale.density);
        path02.moveTo(237 * DensityScale.density, 35 * DensityScale.density);
        path02.lineTo(237 * DensityScale.density, 112 * DensityScale.density);
        path02.moveTo(261 * DensityScale.density, 35 * DensityScale.density);
        path02.lineTo(261 * DensityScale.density, 112 * DensityScale.density);
        path02.moveTo(285 * DensityScale.density, 35 * DensityScale.density);
        path02.lineTo(285 * DensityScale.density, 112 * DensityScale.density);
        paths.add(path02);

        // =========小遊戲圖案=========
        final int ELEMENT_COUNT = 6;

        // One shared size for all six inner symbol items.
        float[] INNER_SYMBOL_SIZE = new float[]{15 * DensityScale.density};

        // Shuffled slot order, as with the numbers, so the triple stored in entries 0 to 2 lands
        // at random positions among the six.
        int[] tmpInnerSymbols = new int[]{0, 1, 2, 3, 4, 5};
        tmpInnerSymbols = shuffle(tmpInnerSymbols);
        float[] SYMBOL_XX = new float[]{240 * DensityScale.density, 265 * DensityScale.density, 225 * DensityScale.density, 288 * DensityScale.density, 245 * DensityScale.density, 265 * DensityScale.density};
        float[] SYMBOL_XY = new float[]{158 * DensityScale.density, 160 * DensityScale.density, 173 * DensityScale.density, 168 * DensityScale.density, 185 * DensityScale.density, 178 * DensityScale.density};
        for (int I = 0; I < ELEMENT_COUNT; I++) {
            cardLayout.items.add(new CardItem(I < hitCount[2], 1, new float[]{SYMBOL_XX[tmpInnerSymbols[I]]}, new float[]{SYMBOL_XY[tmpInnerSymbols[I]]}, new String[]{CardSymbols.names[innerSymbols[I]]}, INNER_SYMBOL_SIZE, new int[]{Color.BLACK}));
        }

        //總獎
        cardLayout.items.add(new CardItem(false, 1, new float[]{(254 * DensityScale.density)}, new float[]{(140 * DensityScale.density)}, new String[]{String.format("$%,d", winAmount[0])}, new float[]{(7 * DensityScale.density)}, new int[]{(Color.BLACK)}));
        // Caption at y 132, above winAmount at (254, 140), which sits just above the path03
        // underline at y 142.
        cardLayout.items.add(new CardItem(false, 1, new float[]{(257 * DensityScale.density)}, new float[]{(132 * DensityScale.density)}, new String[]{context.getString(R.string.prize)}, new float[]{(6 * DensityScale.density)}, new int[]{(0xffaa00aa)}));

        // =========路徑=========
        Path path03 = new Path();
        // path03 is a single underline from x 248 to 291 at y 142.
        path03.moveTo(248 * DensityScale.density, 142 * DensityScale.density);
        path03.lineTo(291 * DensityScale.density, 142 * DensityScale.density);
        paths.add(path03);

        //第二獎
        float[] SECONDARY_PRIZE_SIZE = new float[]{8 * DensityScale.density};

        // The secondary amount is flagged only when hitCount[3] is exactly 1; its $0 text in other
        // branches is never flagged.
        float[] SECONDARY_PRIZE_XX = new float[]{333 * DensityScale.density};
        float[] SECONDARY_PRIZE_XY = new float[]{154 * DensityScale.density};
        cardLayout.items.add(new CardItem(hitCount[3] == 1, 1, new float[]{SECONDARY_PRIZE_XX[0]}, new float[]{SECONDARY_PRIZE_XY[0]}, new String[]{String.format("$%,d", secondaryPrize[0])}, SECONDARY_PRIZE_SIZE, new int[]{(Color.BLACK)}));

        // Both tier amounts use size 8.
        float[] TIER_AMOUNT_SIZE = new float[]{8 * DensityScale.density};

        // With two entries, the shuffle swaps them with probability 1/2; tierAmounts[I] goes to
        // position tierAmountsindex[I].
        int[] tierAmountsindex = new int[]{0, 1};
        tierAmountsindex = shuffle(tierAmountsindex);
        // Two fixed positions, at (338, 59) and (335, 72).
        float[] TIER_AMOUNT_XX = new float[]{338 * DensityScale.density, 335 * DensityScale.density};
        float[] TIER_AMOUNT_XY = new float[]{59 * DensityScale.density, 72 * DensityScale.density};
        // hitCount[4] is 0 or 2, so both tier items are flagged or neither.
        for (int I = 0; I < TIER_COUNT; I++) {
            cardLayout.items.add(new CardItem(I < hitCount[4], 1, new float[]{TIER_AMOUNT_XX[tierAmountsindex[I]]}, new float[]{TIER_AMOUNT_XY[tierAmountsindex[I]]}, new String[]{String.format("$%,d", tierAmounts[I])}, TIER_AMOUNT_SIZE, new int[]{Color.BLACK}));
        }

        // Paths go in after all items. Every band sets a prize of at least 100, and setWinning
        // receives true for each of them.
        cardLayout.setPaths(paths);
        cardLayout.setWinning(true);
        // The prize drawn above goes into the layout and also stays in the static field read by
        // getPrizeValue.
        cardLayout.setPrize(prize);
        // Returns the static cardLayout, which the next call replaces with a new object.
        return cardLayout;
    }

    /**
     * Picks one of 11 equally likely entries: 100 and 500 each 3 in 11, 1000 and 5000 each 2 in
     * 11, 10000 1 in 11. Every amount that a branch does not fix comes from here, so filler can
     * equal a winning value; it stays unflagged because flags follow the hit counts.
     */
    private static int getRandomAmount() {
        int all = 11;
        int i = RandomSource.random.nextInt(all);
        int[] r = {100, 100, 100, 500, 500, 500, 1000, 1000, 5000, 5000, 10000};
        return r[i];
    }

    /**
     * Fisher-Yates shuffle in place: from the last index down, swap a[i] with a[j] for a random j
     * in 0 to i, which gives every order equal odds. It changes and returns the same array; empty
     * and one-element arrays are returned unchanged.
     */
    private static int[] shuffle(int[] a) {
        for (int i = a.length - 1, j; i > 0; i--) {
            j = RandomSource.random.nextInt(i + 1);
            int t = a[j];
            a[j] = a[i];
            a[i] = t;
        }
        return a;
    }

    ///////////////////////////////////////////////////////
    @Override
    public int getSmallPrizeRes() {
        return R.drawable.prize_small;
    }

    @Override
    public int getMediumPrizeRes() {
        // The medium prize uses the same drawable as the small prize.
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
        return 15;
    }

    @Override
    public int getStoryImageRes() {
        // 0 is not a valid Android resource id, so this getter and the next two report no resource
        // for this card.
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

    /**
     * Shared by all instances; getPrice returns price and getCardWidth returns cardWidth.
     */
    public static int price = 500;
    public static int cardWidth = 400;
    /**
     * Written by buildCard for each card and read by getPrizeValue; it is 0 until the first card
     * is built.
     */
    private static int prize;

    /**
     * Resource ids returned by the title, description, cover, scratch and icon getters below.
     */
    public static int nameResId = R.string.card_name_dragon_boat_festival;
    public static int infoResId = R.string.card_info_dragon_boat_festival;
    public static int originalImageResId = R.drawable.card_dragon_boat_festival_ori;
    public static int finalImageResId = R.drawable.card_dragon_boat_festival_final;
    public static int snapImageResId = R.drawable.card_dragon_boat_festival_snap;

    @Override
    public ScratchResult createResult(Context context, int mode) {
        // Delegates to the static builder, so calling it on any instance replaces the static state
        // for all of them.
        return buildCard(context, mode);
    }

    @Override
    public int getPrice() {
        return price;
    }

    @Override
    public int getPrizeValue() {
        // Reads the static prize, so the value matches the most recent card built by any instance.
        return prize;
    }

    @Override
    public int getCardWidth() {
        return cardWidth;
    }

    @Override
    public int getScratchResId() {
        return finalImageResId;
    }

    @Override
    public int getDescription() {
        return infoResId;
    }

    @Override
    public int getTitleRes() {
        return nameResId;
    }

    @Override
    public int getCoverResId() {
        return originalImageResId;
    }

    @Override
    public int getIconRes() {
        return snapImageResId;
    }
}
