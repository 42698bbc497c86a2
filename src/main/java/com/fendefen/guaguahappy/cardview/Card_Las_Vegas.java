/*
 * Builds a randomly generated scratch card and supplies the fixed resources, price and width that
 * describe it. buildScene draws a seed to pick a prize tier and one of three layouts, records in
 * hitCounts how many winning slots each of five play areas gets, and writes amounts into those
 * slots that add up to the tier prize. It then generates top numbers, middle numbers, symbol rows
 * and dice so that exactly those slots win, places every string as a CardItem at density-scaled
 * positions, adds the dice grid path and stores the winning flag and prize on a ScratchResult. All
 * card state lives in static fields, so createResult and getPrizeValue read whatever the latest
 * buildScene call produced.
 */
package com.fendefen.guaguahappy.cardview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.util.Log;

import com.fendefen.guaguahappy.R;

import util.RandomSource;

import java.util.ArrayList;

import model.CardSymbols;
import model.CardItem;
import model.ScratchResult;

import config.DensityScale;

public class Card_Las_Vegas extends CardBase {

    /**
     * Resource ids are held as plain ints. getCoverResId returns iconResId, getScratchResId
     * returns backgroundResId, getIconRes returns frameResId, getTitleRes returns titleResId and
     * getDescription returns nameResId. These fields are public and non-final, so a change made
     * anywhere shows up in those getters for every instance.
     */
    public static int iconResId = 2131230991;
    public static int backgroundResId = 2131230990;
    public static int frameResId = 2131230992;
    /**
     * Returned by getPrice; cardWidth below is returned by getCardWidth. Both are static, so all
     * instances report the same values.
     */
    public static int cardPrice = 500;
    public static int cardWidth = 267;
    public static int titleResId = 2131820661;
    public static int nameResId = 2131820623;

    /**
     * Card state is static. Each buildScene call overwrites all of it, so the returned scene and
     * getPrizeValue reflect only the most recent card, whichever instance built it.
     */
    private static ScratchResult scene;
    /**
     * Threshold for the top section: a top number wins only when it is strictly greater than this
     * value. buildScene picks 14 to 16 when the top section has winners and 17 to 21 when it has
     * none.
     */
    private static int targetNumber;
    /**
     * Total prize of the latest card, from 100 up to 5,000,000, or 0 for a losing card;
     * getPrizeValue returns it.
     */
    private static int currentPrize;
    // numbers of the top section, compared against the target number
    private static int[] topNumbers;
    /**
     * Prize per top entry. A tier writes its winning amounts into indexes 0 to hitCounts[0]-1, and
     * the remaining indexes get filler amounts.
     */
    private static int[] topAmounts;
    // numbers of the middle section, compared against the matching number
    private static int[] numbers;
    /**
     * Same layout as topAmounts: winning amounts first, filler amounts from index hitCounts[1]
     * onward.
     */
    private static int[] numberAmounts;
    // three symbol indexes per symbol row
    private static int[] symbolIndexes;
    /**
     * One prize per symbol row, indexed by the generated row and not by the on-screen row, which
     * slotZs chooses later.
     */
    private static int[] tierThreeAmounts;
    // rows of dice; a row wins when the first die is higher than the second
    private static int[] diceOne;
    private static int[] diceTwo;
    /**
     * One prize per dice row, again with the winning rows at the lowest indexes.
     */
    private static int[] diceAmounts;
    // amount of the single prize box
    private static int[] totalWin;
    // number the middle section numbers are matched against
    private static int symbolNumber;

    /**
     * Every call allocates new arrays and a new scene, so values from an earlier card never carry
     * over. Each coordinate and text size is multiplied by DensityScale.density as it stands at
     * call time, and inContext is needed to look up the label string resources.
     */
    public static ScratchResult buildScene(Context inContext, int mode) {
        // Symbol strings drawn by index; the symbol rows store indexes into this array, not the
        // strings themselves.
        String[] symbols = CardSymbols.symbols;

        // New arrays start at zero, so any slot a tier leaves unset stays 0 until the filler loops
        // after the tier choice overwrite it.
        topNumbers = new int[5];
        topAmounts = new int[5];
        numbers = new int[4];
        numberAmounts = new int[4];
        symbolIndexes = new int[9];
        tierThreeAmounts = new int[3];
        diceOne = new int[3];
        diceTwo = new int[3];
        diceAmounts = new int[3];
        totalWin = new int[1];

        // Stays true for each of the eleven prize tiers and is cleared only in the final losing
        // branch.
        boolean isWinner = true;
        int seed = 0;
        // Winning slots per area: index 0 top numbers, 1 middle numbers, 2 symbol rows, 3 dice
        // rows, 4 the single prize box. Each tier puts its winners at the lowest indexes of each
        // area, which the filler loops and the win flags below depend on.
        int hitCounts[] = {0, 0, 0, 0, 0};

        // The seed falls in 0 to 26,999,999 and its range picks the tier. For example 0 to
        // 7,999,999 gives 100, which is 8,000,000 of 27,000,000 draws, about 30%, while only
        // 16,750,650 to 16,750,664 gives 5,000,000, which is 15 draws.
        seed = RandomSource.random.nextInt(27000000);
        // Chooses one of three layouts, 0 to 2, that split the same tier prize across different
        // areas; every tier has a case for each of the three values.
        int randomMode = RandomSource.random.nextInt(3);

        Log.d("CARDGEN", "genValue, seed = " + seed);
        // Tier prize 100 comes from a single winning slot in either the top, the middle or the
        // prize box.
        if (seed < 8000000) {
            // prize = 100
            switch (randomMode) {
                case 0: {
                    topAmounts[0] = 100;
                    totalWin[0] = 0;
                    hitCounts[0] = 1;
                    hitCounts[1] = 0;
                    hitCounts[2] = 0;
                    hitCounts[3] = 0;
                    hitCounts[4] = 0;
                    break;
                }
                case 1: {
                    numberAmounts[0] = 100;
                    totalWin[0] = 0;
                    hitCounts[0] = 0;
                    hitCounts[1] = 1;
                    hitCounts[2] = 0;
                    hitCounts[3] = 0;
                    hitCounts[4] = 0;
                    break;
                }
                case 2: {
                    totalWin[0] = 100;
                    hitCounts[0] = 0;
                    hitCounts[1] = 0;
                    hitCounts[2] = 0;
                    hitCounts[3] = 0;
                    hitCounts[4] = 1;
                    break;
                }
            }
            currentPrize = 100;
        }
        else if (seed < 11000000) {
            // prize = 500
            switch (randomMode) {
                // A 100 win in each of the five areas: 5 × 100 = 500, so every area shows one
                // winning slot.
                case 0: {
                    topAmounts[0] = 100;
                    numberAmounts[0] = 100;
                    tierThreeAmounts[0] = 100;
                    diceAmounts[0] = 100;
                    totalWin[0] = 100;
                    hitCounts[0] = 1;
                    hitCounts[1] = 1;
                    hitCounts[2] = 1;
                    hitCounts[3] = 1;
                    hitCounts[4] = 1;
                    break;
                }
                // All five top entries win 100 each: 5 × 100 = 500.
                case 1: {
                    topAmounts[0] = 100;
                    topAmounts[1] = 100;
                    topAmounts[2] = 100;
                    topAmounts[3] = 100;
                    topAmounts[4] = 100;
                    totalWin[0] = 0;
                    hitCounts[0] = 5;
                    hitCounts[1] = 0;
                    hitCounts[2] = 0;
                    hitCounts[3] = 0;
                    hitCounts[4] = 0;
                    break;
                }
                // The prize box alone carries the whole 500.
                case 2: {
                    totalWin[0] = 500;
                    hitCounts[0] = 0;
                    hitCounts[1] = 0;
                    hitCounts[2] = 0;
                    hitCounts[3] = 0;
                    hitCounts[4] = 1;
                    break;
                }
            }
            currentPrize = 500;
        }
        else if (seed < 15000000) {
            // prize = 1000
            switch (randomMode) {
                // Two top wins of 500 each: 2 × 500 = 1,000.
                case 0: {
                    topAmounts[0] = 500;
                    topAmounts[1] = 500;
                    totalWin[0] = 0;
                    hitCounts[0] = 2;
                    hitCounts[1] = 0;
                    hitCounts[2] = 0;
                    hitCounts[3] = 0;
                    hitCounts[4] = 0;
                    break;
                }
                // 4 × 100 in the middle, 3 × 100 in the symbol rows and 3 × 100 in the dice: 400 +
                // 300 + 300 = 1,000, with the prize box not winning.
                case 1: {
                    numberAmounts[0] = 100;
                    numberAmounts[1] = 100;
                    numberAmounts[2] = 100;
                    numberAmounts[3] = 100;
                    tierThreeAmounts[0] = 100;
                    tierThreeAmounts[1] = 100;
                    tierThreeAmounts[2] = 100;
                    diceAmounts[0] = 100;
                    diceAmounts[1] = 100;
                    diceAmounts[2] = 100;
                    totalWin[0] = 0;
                    hitCounts[0] = 0;
                    hitCounts[1] = 4;
                    hitCounts[2] = 3;
                    hitCounts[3] = 3;
                    hitCounts[4] = 0;
                    break;
                }
                case 2: {
                    totalWin[0] = 1000;
                    hitCounts[0] = 0;
                    hitCounts[1] = 0;
                    hitCounts[2] = 0;
                    hitCounts[3] = 0;
                    hitCounts[4] = 1;
                    break;
                }
            }
            currentPrize = 1000;
        }
        else if (seed < 16000000) {
            // prize = 2000
            switch (randomMode) {
                // Two top wins and two middle wins of 500 each: 1,000 + 1,000 = 2,000.
                case 0: {
                    topAmounts[0] = 500;
                    topAmounts[1] = 500;
                    numberAmounts[0] = 500;
                    numberAmounts[1] = 500;
                    totalWin[0] = 0;
                    hitCounts[0] = 2;
                    hitCounts[1] = 2;
                    hitCounts[2] = 0;
                    hitCounts[3] = 0;
                    hitCounts[4] = 0;
                    break;
                }
                // One symbol row of 1,000 plus the prize box of 1,000 = 2,000.
                case 1: {
                    tierThreeAmounts[0] = 1000;
                    totalWin[0] = 1000;
                    hitCounts[0] = 0;
                    hitCounts[1] = 0;
                    hitCounts[2] = 1;
                    hitCounts[3] = 0;
                    hitCounts[4] = 1;
                    break;
                }
                // 5 × 100 + 4 × 100 + 500 + 100 + 500 = 2,000, so all five areas show wins.
                case 2: {
                    topAmounts[0] = 100;
                    topAmounts[1] = 100;
                    topAmounts[2] = 100;
                    topAmounts[3] = 100;
                    topAmounts[4] = 100;
                    numberAmounts[0] = 100;
                    numberAmounts[1] = 100;
                    numberAmounts[2] = 100;
                    numberAmounts[3] = 100;
                    tierThreeAmounts[0] = 500;
                    diceAmounts[0] = 100;
                    totalWin[0] = 500;
                    hitCounts[0] = 5;
                    hitCounts[1] = 4;
                    hitCounts[2] = 1;
                    hitCounts[3] = 1;
                    hitCounts[4] = 1;
                    break;
                }
            }
            currentPrize = 2000;
        }
        else if (seed < 16500000) {
            // prize = 5000
            switch (randomMode) {
                case 0: {
                    topAmounts[0] = 1000;
                    topAmounts[1] = 1000;
                    topAmounts[2] = 1000;
                    topAmounts[3] = 1000;
                    topAmounts[4] = 1000;
                    totalWin[0] = 0;
                    hitCounts[0] = 5;
                    hitCounts[1] = 0;
                    hitCounts[2] = 0;
                    hitCounts[3] = 0;
                    hitCounts[4] = 0;
                    break;
                }
                // Three symbol rows and two dice rows of 1,000 each: 3,000 + 2,000 = 5,000. Higher
                // tiers repeat these patterns with larger amounts.
                case 1: {
                    tierThreeAmounts[0] = 1000;
                    tierThreeAmounts[1] = 1000;
                    tierThreeAmounts[2] = 1000;
                    diceAmounts[0] = 1000;
                    diceAmounts[1] = 1000;
                    totalWin[0] = 0;
                    hitCounts[0] = 0;
                    hitCounts[1] = 0;
                    hitCounts[2] = 3;
                    hitCounts[3] = 2;
                    hitCounts[4] = 0;
                    break;
                }
                case 2: {
                    totalWin[0] = 5000;
                    hitCounts[0] = 0;
                    hitCounts[1] = 0;
                    hitCounts[2] = 0;
                    hitCounts[3] = 0;
                    hitCounts[4] = 1;
                    break;
                }
            }
            currentPrize = 5000;
        }
        else if (seed < 16700000) {
            // prize = 10000
            switch (randomMode) {
                case 0: {
                    topAmounts[0] = 5000;
                    topAmounts[1] = 5000;
                    totalWin[0] = 0;
                    hitCounts[0] = 2;
                    hitCounts[1] = 0;
                    hitCounts[2] = 0;
                    hitCounts[3] = 0;
                    hitCounts[4] = 0;
                    break;
                }
                // 4 × 1,000 + 3 × 1,000 + 3 × 1,000 = 10,000.
                case 1: {
                    numberAmounts[0] = 1000;
                    numberAmounts[1] = 1000;
                    numberAmounts[2] = 1000;
                    numberAmounts[3] = 1000;
                    tierThreeAmounts[0] = 1000;
                    tierThreeAmounts[1] = 1000;
                    tierThreeAmounts[2] = 1000;
                    diceAmounts[0] = 1000;
                    diceAmounts[1] = 1000;
                    diceAmounts[2] = 1000;
                    totalWin[0] = 0;
                    hitCounts[0] = 0;
                    hitCounts[1] = 4;
                    hitCounts[2] = 3;
                    hitCounts[3] = 3;
                    hitCounts[4] = 0;
                    break;
                }
                case 2: {
                    totalWin[0] = 10000;
                    hitCounts[0] = 0;
                    hitCounts[1] = 0;
                    hitCounts[2] = 0;
                    hitCounts[3] = 0;
                    hitCounts[4] = 1;
                    break;
                }
            }
            currentPrize = 10000;
        }
        else if (seed < 16750000) {
            // prize = 50000
            switch (randomMode) {
                case 0: {
                    topAmounts[0] = 10000;
                    topAmounts[1] = 10000;
                    topAmounts[2] = 10000;
                    topAmounts[3] = 10000;
                    topAmounts[4] = 10000;
                    totalWin[0] = 0;
                    hitCounts[0] = 5;
                    hitCounts[1] = 0;
                    hitCounts[2] = 0;
                    hitCounts[3] = 0;
                    hitCounts[4] = 0;
                    break;
                }
                case 1: {
                    tierThreeAmounts[0] = 10000;
                    tierThreeAmounts[1] = 10000;
                    tierThreeAmounts[2] = 10000;
                    diceAmounts[0] = 10000;
                    diceAmounts[1] = 10000;
                    totalWin[0] = 0;
                    hitCounts[0] = 0;
                    hitCounts[1] = 0;
                    hitCounts[2] = 3;
                    hitCounts[3] = 2;
                    hitCounts[4] = 0;
                    break;
                }
                case 2: {
                    totalWin[0] = 50000;
                    hitCounts[0] = 0;
                    hitCounts[1] = 0;
                    hitCounts[2] = 0;
                    hitCounts[3] = 0;
                    hitCounts[4] = 1;
                    break;
                }
            }
            currentPrize = 50000;
        }
        else if (seed < 16750500) {
            // prize = 100000
            switch (randomMode) {
                case 0: {
                    topAmounts[0] = 50000;
                    topAmounts[1] = 50000;
                    totalWin[0] = 0;
                    hitCounts[0] = 2;
                    hitCounts[1] = 0;
                    hitCounts[2] = 0;
                    hitCounts[3] = 0;
                    hitCounts[4] = 0;
                    break;
                }
                case 1: {
                    // 4 × 10,000 + 3 × 10,000 + 3 × 10,000 = 100,000.
                    numberAmounts[0] = 10000;
                    numberAmounts[1] = 10000;
                    numberAmounts[2] = 10000;
                    numberAmounts[3] = 10000;
                    tierThreeAmounts[0] = 10000;
                    tierThreeAmounts[1] = 10000;
                    tierThreeAmounts[2] = 10000;
                    diceAmounts[0] = 10000;
                    diceAmounts[1] = 10000;
                    diceAmounts[2] = 10000;
                    totalWin[0] = 0;
                    hitCounts[0] = 0;
                    hitCounts[1] = 4;
                    hitCounts[2] = 3;
                    hitCounts[3] = 3;
                    hitCounts[4] = 0;
                    break;
                }
                case 2: {
                    totalWin[0] = 100000;
                    hitCounts[0] = 0;
                    hitCounts[1] = 0;
                    hitCounts[2] = 0;
                    hitCounts[3] = 0;
                    hitCounts[4] = 1;
                    break;
                }
            }
            currentPrize = 100000;
        }
        else if (seed < 16750600) {
            // prize = 500000
            switch (randomMode) {
                case 0: {
                    topAmounts[0] = 100000;
                    topAmounts[1] = 100000;
                    topAmounts[2] = 100000;
                    topAmounts[3] = 100000;
                    topAmounts[4] = 100000;
                    totalWin[0] = 0;
                    hitCounts[0] = 5;
                    hitCounts[1] = 0;
                    hitCounts[2] = 0;
                    hitCounts[3] = 0;
                    hitCounts[4] = 0;
                    break;
                }
                case 1: {
                    tierThreeAmounts[0] = 100000;
                    tierThreeAmounts[1] = 100000;
                    tierThreeAmounts[2] = 100000;
                    diceAmounts[0] = 100000;
                    diceAmounts[1] = 100000;
                    totalWin[0] = 0;
                    hitCounts[0] = 0;
                    hitCounts[1] = 0;
                    hitCounts[2] = 3;
                    hitCounts[3] = 2;
                    hitCounts[4] = 0;
                    break;
                }
                case 2: {
                    totalWin[0] = 500000;
                    hitCounts[0] = 0;
                    hitCounts[1] = 0;
                    hitCounts[2] = 0;
                    hitCounts[3] = 0;
                    hitCounts[4] = 1;
                    break;
                }
            }
            currentPrize = 500000;
        }
        else if (seed < 16750650) {
            // prize = 1000000
            switch (randomMode) {
                case 0: {
                    topAmounts[0] = 500000;
                    topAmounts[1] = 500000;
                    totalWin[0] = 0;
                    hitCounts[0] = 2;
                    hitCounts[1] = 0;
                    hitCounts[2] = 0;
                    hitCounts[3] = 0;
                    hitCounts[4] = 0;
                    break;
                }
                case 1: {
                    numberAmounts[0] = 100000;
                    numberAmounts[1] = 100000;
                    numberAmounts[2] = 100000;
                    numberAmounts[3] = 100000;
                    tierThreeAmounts[0] = 100000;
                    tierThreeAmounts[1] = 100000;
                    tierThreeAmounts[2] = 100000;
                    diceAmounts[0] = 100000;
                    diceAmounts[1] = 100000;
                    diceAmounts[2] = 100000;
                    totalWin[0] = 0;
                    hitCounts[0] = 0;
                    hitCounts[1] = 4;
                    hitCounts[2] = 3;
                    hitCounts[3] = 3;
                    hitCounts[4] = 0;
                    break;
                }
                case 2: {
                    totalWin[0] = 1000000;
                    hitCounts[0] = 0;
                    hitCounts[1] = 0;
                    hitCounts[2] = 0;
                    hitCounts[3] = 0;
                    hitCounts[4] = 1;
                    break;
                }
            }
            currentPrize = 1000000;
        }
        else if (seed < 16750665) {
            // prize = 5000000
            switch (randomMode) {
                case 0: {
                    topAmounts[0] = 1000000;
                    topAmounts[1] = 1000000;
                    topAmounts[2] = 1000000;
                    topAmounts[3] = 1000000;
                    topAmounts[4] = 1000000;
                    totalWin[0] = 0;
                    hitCounts[0] = 5;
                    hitCounts[1] = 0;
                    hitCounts[2] = 0;
                    hitCounts[3] = 0;
                    hitCounts[4] = 0;
                    break;
                }
                case 1: {
                    tierThreeAmounts[0] = 1000000;
                    tierThreeAmounts[1] = 1000000;
                    tierThreeAmounts[2] = 1000000;
                    diceAmounts[0] = 1000000;
                    diceAmounts[1] = 1000000;
                    totalWin[0] = 0;
                    hitCounts[0] = 0;
                    hitCounts[1] = 0;
                    hitCounts[2] = 3;
                    hitCounts[3] = 2;
                    hitCounts[4] = 0;
                    break;
                }
                case 2: {
                    totalWin[0] = 5000000;
                    hitCounts[0] = 0;
                    hitCounts[1] = 0;
                    hitCounts[2] = 0;
                    hitCounts[3] = 0;
                    hitCounts[4] = 1;
                    break;
                }
            }
            currentPrize = 5000000;
        }
        else {
            // Generate a non-winning card
            totalWin[0] = 0;
            // Reached for a seed of 16,750,665 or more: 10,249,335 of 27,000,000 draws, about 38%.
            // With all hit counts at zero, every slot gets a filler amount and no area shows a
            // win.
            hitCounts[0] = 0;
            hitCounts[1] = 0;
            hitCounts[2] = 0;
            hitCounts[3] = 0;
            hitCounts[4] = 0;
            currentPrize = 0;
            isWinner = false;
        }
        // Debug log output only; it does not affect the card.
        Log.d("CARDGEN", "mPrize = " + currentPrize);
        Log.d("CARDGEN", "hitCount :" + hitCounts[0] + " / " + hitCounts[1]
                + " / " + hitCounts[2] + " / " + hitCounts[3] + " / " + hitCounts[4]);

        // Fills only the non-winning slots, from index hitCounts[n] upward, so the tier amounts
        // stay in place. For example with hitCounts[0] = 2, topAmounts[0] and [1] keep their tier
        // values and [2] to [4] get randomAmount(). totalWin is not refilled, so a non-winning
        // prize box shows $0.
        for (int j = hitCounts[0]; j < 5; j++)
            topAmounts[j] = randomAmount();

        for (int j = hitCounts[1]; j < 4; j++)
            numberAmounts[j] = randomAmount();

        for (int j = hitCounts[2]; j < 3; j++)
            tierThreeAmounts[j] = randomAmount();

        for (int j = hitCounts[3]; j < 3; j++)
            diceAmounts[j] = randomAmount();

        // With winners the target is 14 to 16, leaving room above it up to 20; without winners it
        // is 17 to 21.
        if (hitCounts[0] > 0) {
            targetNumber = 14 + RandomSource.random.nextInt(3);
        } else {
            targetNumber = 17 + RandomSource.random.nextInt(5);
        }

        for (int j = 0; j < 5; j++) {
            if (j < hitCounts[0]) {
                // Winning numbers run from targetNumber + 1 to 20; for a target of 14, nextInt(6)
                // gives 15 to 20. This branch only runs when hitCounts[0] > 0, when the target is
                // at most 16, so the bound 20 - targetNumber is at least 4.
                topNumbers[j] = targetNumber + 1
                        + RandomSource.random.nextInt(20 - targetNumber);
            } else {
                // Losing numbers run from 10 to targetNumber - 1; for a target of 21, nextInt(11)
                // gives 10 to 20, never above the target.
                topNumbers[j] = 10 + RandomSource.random
                        .nextInt(targetNumber - 10);
            }
        }

        // Randomize the matching number
        symbolNumber = 1 + RandomSource.random.nextInt(30);

        // The first hitCounts[1] entries win and all repeat the matching number; the rest are
        // drawn from 1 to 30.
        for (int j = 0; j < 4; j++) {
            if (j < hitCounts[1]) {
                // Winning numbers equal the matching number
                numbers[j] = symbolNumber;
            } else {
                // Pick a random number then reroll it if it equals the
                // matching number
                numbers[j] = 1 + RandomSource.random.nextInt(30);
                // Redraws until the number differs from symbolNumber; each draw matches with
                // chance 1 in 30, so losing entries never equal the matching number.
                while (symbolNumber == numbers[j] || symbolNumber == numbers[j]) {
                    numbers[j] = 1 + RandomSource.random.nextInt(30);
                }
            }
        }

        // Row symbols are drawn from 0 to symbolCount - 1, so each index is valid for symbols.
        int symbolCount = symbols.length;

        // pick the symbols of each row
        for (int j = 0; j < 3; j++) {
            // Row j occupies symbolIndexes[3j] to [3j+2], and its first symbol is always random.
            symbolIndexes[j * 3] = RandomSource.random.nextInt(symbolCount);
            // Rows below hitCounts[2] win by showing three equal symbols.
            if (j < hitCounts[2]) {
                // three identical symbols for this row
                symbolIndexes[j * 3 + 1] = symbolIndexes[j * 3];
                symbolIndexes[j * 3 + 2] = symbolIndexes[j * 3];
            } else {
                // two identical symbols, the third one must differ
                symbolIndexes[j * 3 + 1] = symbolIndexes[j * 3];
                // Losing rows keep a matching pair but force a different third symbol, so they
                // never show three alike. The redraw loop only ends when symbols holds at least
                // two entries.
                symbolIndexes[j * 3 + 2] = RandomSource.random.nextInt(symbolCount);
                while (symbolIndexes[j * 3 + 2] == symbolIndexes[j * 3]) {
                    symbolIndexes[j * 3 + 2] = RandomSource.random
                            .nextInt(symbolCount);
                }
            }
        }

        // randomly pick the dice
        for (int j = 0; j < 3; j++) {
            // Both dice are drawn from 1 to 6 and redrawn together until the row has the required
            // order.
            diceOne[j] = 1 + RandomSource.random.nextInt(6);
            diceTwo[j] = 1 + RandomSource.random.nextInt(6);
            if (j < hitCounts[3]) {
                // first die higher than the second
                while (diceOne[j] <= diceTwo[j]) {
                    // Winning rows need the first die strictly above the second, so a tie such as
                    // 4 and 4 is redrawn.
                    diceOne[j] = 1 + RandomSource.random.nextInt(6);
                    diceTwo[j] = 1 + RandomSource.random.nextInt(6);
                }
            } else {
                // first die lower than the second
                while (diceOne[j] >= diceTwo[j]) {
                    // Losing rows need the first die strictly below the second, so equal dice
                    // never appear in any row.
                    diceOne[j] = 1 + RandomSource.random.nextInt(6);
                    diceTwo[j] = 1 + RandomSource.random.nextInt(6);
                }
            }
        }

        // Set up the card
        scene = new ScratchResult();
        //******************** Top section ****************************/
        float[] xs = {20 * DensityScale.density, 41 * DensityScale.density,
                70 * DensityScale.density, 98 * DensityScale.density, 121 * DensityScale.density};
        // Slot positions for the five top entries; bigZs below maps entry i to one of these five
        // slots. Each value is scaled by DensityScale.density, e.g. 149 becomes 298 at a density
        // of 2.
        float[] xb = {149 * DensityScale.density, 128 * DensityScale.density,
                124 * DensityScale.density, 128 * DensityScale.density,
                149 * DensityScale.density};
        float[] ys = {10 * DensityScale.density, 29 * DensityScale.density,
                63 * DensityScale.density, 95 * DensityScale.density, 117 * DensityScale.density};
        float[] yb = {132 * DensityScale.density, 111 * DensityScale.density,
                109 * DensityScale.density, 111 * DensityScale.density,
                134 * DensityScale.density};
        // Text sizes for the number string and the amount string of a top entry, in the same order
        // as the strings.
        float[] textSizes1 = {12 * DensityScale.density, 7 * DensityScale.density};
        // Shuffles the slot order so the winning top entries, always the lowest indexes, land in
        // random places.
        int[] bigZs = shuffle(new int[]{0, 1, 2, 3, 4});
        for (int i = 0; i < 5; i++) {
            String[] mS_1 = {Integer.toString(topNumbers[i]),
                    String.format("$%,d", topAmounts[i])};
            int[] mCC_1 = {Color.BLACK, Color.BLACK};
            // The win flag is derived from the numbers; it agrees with hitCounts[0] because only
            // the first hitCounts[0] numbers exceed the target. The number and amount of entry i
            // both use slot bigZs[i], so they stay together.
            scene.items.add(new CardItem(
                    topNumbers[i] > targetNumber, 2,
                    new float[]{xs[bigZs[i]], ys[bigZs[i]]},
                    new float[]{xb[bigZs[i]], yb[bigZs[i]]}, mS_1,
                    textSizes1, mCC_1));
        }

        // the little target number
        scene.items.add(new CardItem(
                false, 1, new float[]{71 * DensityScale.density},
                new float[]{150 * DensityScale.density},
                new String[]{String.valueOf(targetNumber)},
                new float[]{12 * DensityScale.density}, new int[]{Color.BLACK}));

        // label next to the target number
        scene.items
                .add(new CardItem(false, 1, new float[]{
                        88 * DensityScale.density}, new float[]{150 * DensityScale.density},
                        new String[]{inContext.getString(2131820962)},
                        new float[]{8 * DensityScale.density},
                        new int[]{-5635926}));

        //*********************** Middle section ***************************/
        float[] yss = new float[]{10 * DensityScale.density, 7 * DensityScale.density};
        // Random permutation of the four middle slots, so the winning entries are not always drawn
        // in the same place.
        int[] middleZs = shuffle(new int[]{0, 1, 2, 3});
        float[] xss = {170 * DensityScale.density, 170 * DensityScale.density,
                210 * DensityScale.density, 208 * DensityScale.density};
        float[] yst = {90 * DensityScale.density, 135 * DensityScale.density,
                92 * DensityScale.density, 136 * DensityScale.density};
        float[] ysb = {97 * DensityScale.density, 142 * DensityScale.density,
                99 * DensityScale.density, 143 * DensityScale.density};
        for (int i = 0; i < 4; i++) {
            String[] mS_2 = {Integer.toString(numbers[i]),
                    String.format("$%,d", numberAmounts[i])};
            int[] mCC_2 = {Color.BLACK, Color.BLACK};
            // The flag i < hitCounts[1] marks exactly the entries that repeat symbolNumber. Both
            // strings of entry i are placed from slot middleZs[i].
            scene.items.add(new CardItem(
                    i < hitCounts[1], 2,
                    new float[]{xss[middleZs[i]], xss[middleZs[i]]},
                    new float[]{yst[middleZs[i]], ysb[middleZs[i]]}, mS_2, yss,
                    mCC_2));
        }
        // the small matching number
        scene.items
                .add(new CardItem(false, 1, new float[]{
                        199 * DensityScale.density}, new float[]{118 * DensityScale.density},
                        new String[]{Integer.toString(symbolNumber)},
                        new float[]{10 * DensityScale.density}, new int[]{Color.BLACK}));
        //***************** Symbol rows ************************/
        float[] ylti = {14 * DensityScale.density, 14 * DensityScale.density,
                14 * DensityScale.density};
        // Decides which generated symbol row appears in which of the three on-screen rows.
        int[] slotZs = shuffle(new int[]{0, 1, 2});
        float[] xltb = {29 * DensityScale.density, 43 * DensityScale.density,
                57 * DensityScale.density};
        float[] yltb = {209 * DensityScale.density, 209 * DensityScale.density,
                209 * DensityScale.density};
        float[] xrti = {29 * DensityScale.density, 43 * DensityScale.density,
                57 * DensityScale.density};
        float[] yrti = {229 * DensityScale.density, 229 * DensityScale.density,
                229 * DensityScale.density};
        float[] xrb = {29 * DensityScale.density, 43 * DensityScale.density,
                57 * DensityScale.density};
        float[] yrb = {248 * DensityScale.density, 248 * DensityScale.density,
                248 * DensityScale.density};
        float[] xmt = {71 * DensityScale.density, 71 * DensityScale.density,
                71 * DensityScale.density};
        float[] ymts = {206 * DensityScale.density, 226 * DensityScale.density,
                245 * DensityScale.density};
        // The first on-screen row shows generated row slotZs[0]; with slotZs[0] = 2 its symbols
        // come from symbolIndexes 6, 7 and 8.
        scene.items.add(new CardItem(
                false, 3, // false / 3
                new float[]{xltb[0], xltb[1], xltb[2]},
                new float[]{yltb[0], yltb[1], yltb[2]},
                new String[]{
                        symbols[symbolIndexes[slotZs[0] * 3]],
                        symbols[symbolIndexes[slotZs[0] * 3 + 1]],
                        symbols[symbolIndexes[slotZs[0] * 3 + 2]]}, ylti,
                new int[]{Color.BLACK, Color.BLACK,
                        Color.BLACK}));
        scene.items.add(new CardItem(false, 3, new float[]{
                xrti[0], xrti[1], xrti[2]}, new float[]{
                yrti[0], yrti[1], yrti[2]}, new String[]{
                symbols[symbolIndexes[slotZs[1] * 3]],
                symbols[symbolIndexes[slotZs[1] * 3 + 1]],
                symbols[symbolIndexes[slotZs[1] * 3 + 2]]}, ylti,
                new int[]{Color.BLACK, Color.BLACK,
                        Color.BLACK}));
        scene.items.add(new CardItem(false, 3, new float[]{
                xrb[0], xrb[1], xrb[2]}, new float[]{yrb[0], yrb[1],
                yrb[2]}, new String[]{
                symbols[symbolIndexes[slotZs[2] * 3]],
                symbols[symbolIndexes[slotZs[2] * 3 + 1]],
                symbols[symbolIndexes[slotZs[2] * 3 + 2]]}, ylti,
                new int[]{Color.BLACK, Color.BLACK,
                        Color.BLACK}));

        // Amount i is read from the same generated row slotZs[i] as on-screen row i, and it is
        // flagged as a win when that row is below hitCounts[2], the rows holding three equal
        // symbols.
        for (int i = 0; i < 3; i++) {
            String[] mS_3 = {String.format("$%,d",
                    tierThreeAmounts[slotZs[i]])};
            scene.items.add(new CardItem(
                    slotZs[i] < hitCounts[2], 1, new float[]{xmt[i]},
                    new float[]{ymts[i]}, mS_3,
                    new float[]{7 * DensityScale.density},
                    new int[]{Color.BLACK}));
        }

        // Label text comes from a string resource looked up through inContext; the same resource
        // is used again as the dice column header below.
        scene.items
                .add(new CardItem(false, 1, new float[]{
                        75 * DensityScale.density}, new float[]{196 * DensityScale.density},
                        new String[]{inContext.getString(2131820971)},
                        new float[]{7 * DensityScale.density},
                        new int[]{-5635926}));


        //******************************* Symbol row labels *****************************/
        float lineDimension = 6 * DensityScale.density;
        int labelColor = -5635926;
        // One label per on-screen symbol row, placed at nearly the same heights as the rows, which
        // sit at 209, 229 and 248.
        scene.items.add(new CardItem(false, 1, new float[]{
                12 * DensityScale.density}, new float[]{207 * DensityScale.density},
                new String[]{inContext.getString(2131820975)},
                new float[]{lineDimension},
                new int[]{labelColor}));

        scene.items.add(new CardItem(false, 1, new float[]{
                12 * DensityScale.density}, new float[]{227 * DensityScale.density},
                new String[]{inContext.getString(2131820976)},
                new float[]{lineDimension},
                new int[]{labelColor}));

        scene.items.add(new CardItem(false, 1, new float[]{
                12 * DensityScale.density}, new float[]{246 * DensityScale.density},
                new String[]{inContext.getString(2131820977)},
                new float[]{lineDimension},
                new int[]{labelColor}));

        //*************************** Dice ******************************/
        float[] yd = new float[]{12 * DensityScale.density};
        // Random permutation of the three dice row positions.
        int[] labelZs = shuffle(new int[]{0, 1, 2});

        // positions of the two dice values and the dice prize of each row
        float[] firstDieX = {123 * DensityScale.density, 124 * DensityScale.density,
                122 * DensityScale.density};
        float[] firstDieY = {198 * DensityScale.density, 221 * DensityScale.density,
                243 * DensityScale.density};
        float[] secondDieX = {146 * DensityScale.density, 148 * DensityScale.density,
                146 * DensityScale.density};
        float[] secondDieY = {197 * DensityScale.density, 220 * DensityScale.density,
                243 * DensityScale.density};
        float[] diceAmountX = {170 * DensityScale.density, 170 * DensityScale.density,
                170 * DensityScale.density};
        float[] diceAmountY = {195 * DensityScale.density, 220 * DensityScale.density,
                244 * DensityScale.density};

        // Dice row i is drawn at position labelZs[i]; both dice and the amount use that same
        // index, so the values of one row stay on one line.
        for (int i = 0; i < 3; i++) {
            // values of the dice
            String[] pk_1 = {String.format("   %d", diceOne[i])};
            int[] dice_1 = {Color.BLACK};

            // The leading spaces in the format pad each die value before it is drawn.
            scene.items.add(new CardItem(false, 1, // false / 1
                    new float[]{firstDieX[labelZs[i]]}, new float[]{firstDieY[labelZs[i]]},
                    pk_1, yd, dice_1));

            String[] pk_2 = {String.format("   %d", diceTwo[i])};
            int[] dice_2 = {Color.BLACK};

            scene.items.add(new CardItem(false, 1, // false / 1
                    new float[]{secondDieX[labelZs[i]]}, new float[]{secondDieY[labelZs[i]]},
                    pk_2, yd, dice_2));
            // the dice prizes
            String[] pk_3 = {String.format("$%,d", diceAmounts[i])};
            int[] dice_3 = {Color.BLACK};

            // Only the dice amount carries a win flag, true for the first hitCounts[3] rows, which
            // are the rows whose first die is higher.
            scene.items.add(new CardItem(i < hitCounts[3], 1,
                    new float[]{diceAmountX[labelZs[i]]},
                    new float[]{diceAmountY[labelZs[i]]}, pk_3,
                    new float[]{6 * DensityScale.density}, dice_3));
        }

        scene.items
                .add(new CardItem(false, 1, new float[]{
                        170 * DensityScale.density},
                        new float[]{187 * DensityScale.density},
                        new String[]{inContext.getString(2131820971)},
                        new float[]{7 * DensityScale.density},
                        new int[]{-5635926}));
        // grid lines of the dice section
        ArrayList<Path> paths = new ArrayList<Path>();
        // One Path holds four segments: horizontal lines at heights 205 and 228 and vertical lines
        // at 146 and 169. Each starts with moveTo, so the segments are not joined to each other.
        Path p = new Path();
        p.moveTo(122 * DensityScale.density, 205 * DensityScale.density);
        p.lineTo(191 * DensityScale.density, 205 * DensityScale.density);
        p.moveTo(122 * DensityScale.density, 228 * DensityScale.density);
        p.lineTo(191 * DensityScale.density, 228 * DensityScale.density);
        p.moveTo(146 * DensityScale.density, 181 * DensityScale.density);
        p.lineTo(146 * DensityScale.density, 253 * DensityScale.density);
        p.moveTo(169 * DensityScale.density, 181 * DensityScale.density);
        p.lineTo(169 * DensityScale.density, 253 * DensityScale.density);
        paths.add(p);
        // The whole path list goes to the scene in one call.
        scene.setPaths(paths);

        // single prize box
        float fsize = 9 * DensityScale.density;
        float prizeX = 215 * DensityScale.density;
        float prizeY = 235 * DensityScale.density;

        // The flag is true only when hitCounts[4] is 1; the shown amount is totalWin[0], which is
        // 0 in every layout where the box does not win.
        scene.items.add(new CardItem(
                hitCounts[4] == 1, 1,
                new float[]{prizeX}, new float[]{prizeY},
                new String[]{String.format("$%,d", totalWin[0])},
                new float[]{fsize},
                new int[]{Color.BLACK}));
        // The scene carries the same winner flag and total prize that getPrizeValue reports.
        scene.setWinning(isWinner);
        scene.setPrize(currentPrize);
        // Returns the static scene, which the next buildScene call replaces.
        return scene;
    }

    /**
     * Filler amounts for losing slots: 100 and 500 each appear twice, so each is drawn with chance
     * 2/8 = 25%, the others 1/8. A filler can exceed the tier prize but never counts, because
     * losing slots carry a false win flag.
     */
    private static int randomAmount() {
        int[] amounts = {100, 100, 500, 500, 1000, 5000, 10000, 50000};
        return amounts[RandomSource.random.nextInt(8)];
    }

    /**
     * In-place Fisher–Yates shuffle: each position j, from the end down to 1, swaps with a random
     * index from 0 to j. It reorders and returns the array passed in, so callers get a random
     * permutation of 0 to n-1.
     */
    private static int[] shuffle(int[] array) {
        for (int j = array.length - 1; j > 0; j--) {
            int pick = RandomSource.random.nextInt(j + 1);
            int temp = array[pick];
            array[pick] = array[j];
            array[j] = temp;
        }
        return array;
    }

    /**
     * Ignores the instance and calls the static builder, so every instance shares one card state.
     */
    @Override
    public ScratchResult createResult(Context context, int mode) {
        return buildScene(context, mode);
    }

    @Override
    public int getSmallPrizeRes() {
        return R.drawable.prize_small;
    }

    /**
     * Returns the same drawable as getSmallPrizeRes.
     */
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

    /**
     * Returned as a fixed 10, without the DensityScale.density factor used for the card positions.
     */
    @Override
    public int getPathWidth() {
        return 10;
    }

    @Override
    public int getPrice() {
        return cardPrice;
    }

    /**
     * Reflects whichever card buildScene produced last, on any instance.
     */
    @Override
    public int getPrizeValue() {
        return currentPrize;
    }

    @Override
    public int getCardWidth() {
        return cardWidth;
    }

    @Override
    public int getScratchResId() {
        return backgroundResId;
    }

    @Override
    public int getDescription() {
        return nameResId;
    }

    @Override
    public int getTitleRes() {
        return titleResId;
    }

    @Override
    public int getCoverResId() {
        return iconResId;
    }

    @Override
    public int getIconRes() {
        return frameResId;
    }

    /**
     * No resource id is supplied for the story image, the prize image or the story button; all
     * three getters return 0.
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
