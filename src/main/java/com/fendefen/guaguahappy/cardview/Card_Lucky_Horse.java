/*
 * Builds a random scratch-card result whose prize is fixed before any visible content is drawn,
 * and supplies the fixed price, width and resource ids through CardBase overrides. buildCard first
 * draws a prize tier and one of three layouts. Together they fill the amount arrays and a hitCount
 * array saying how many leading entries of each play area carry the hit flag. It then draws lucky
 * numbers, grid numbers and horse-symbol indexes that agree with those counts. Last, it lays
 * everything out as positioned CardItem text entries and two Path segments inside a ScratchResult.
 * All per-card data sits in static fields that each build rewrites, and every random draw uses the
 * shared RandomSource.random.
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
import model.CardSymbols;
import model.ScratchResult;

import config.DensityScale;

/**
 * Each result this class builds is marked winning, with a prize of at least 100. The per-card
 * arrays below are static and replaced by each build, so they always describe the card built last,
 * whichever instance asked for it.
 */
public class Card_Lucky_Horse extends CardBase {
    /**
     * price, cardWidth and the resource ids are static, so every instance shares them and the getters
     * below return them.
     */
    public static int price = 500;
    /**
     * Static, so every buildCard call overwrites it. getPrizeValue on any instance returns the prize of
     * the most recently built card, not one tied to that instance.
     */
    private static int prize = 0;
    /**
     * Returned unchanged by getCardWidth. Unlike the coordinates placed in buildCard, it is not
     * multiplied by DensityScale.density here.
     */
    public static int cardWidth = 267;
    /**
     * The five ids below are returned raw by the resource getters, but the getter names do not
     * pair one-to-one with the field names. For example, getScratchResId returns bgRes,
     * getDescription returns titleRes, getTitleRes returns nameRes, getCoverResId returns iconRes
     * and getIconRes returns frameRes. Trace a getter to its field before changing either.
     */
    public static int bgRes = 2131231002;
    public static int titleRes = 2131820626;
    public static int nameRes = 2131820664;
    public static int iconRes = 2131231003;
    public static int frameRes = 2131231004;

    /**
     * Two distinct values in 1..30, drawn after the tier is chosen. Grid cells below hitCount[0]
     * copy them, and all other grid cells must avoid both.
     */
    private static int[] luckyNumbers;
    /**
     * The number printed on each of the ten grid cells, index-aligned with prizeValues. Entry i is
     * a lucky number when i < hitCount[0]; otherwise it is a random value from 1..30 that differs
     * from both lucky numbers.
     */
    private static int[] symbolValues;
    /**
     * The amount printed under each grid cell. Layouts that flag grid cells fix the leading
     * entries to the winning amount, and every other entry comes from randomPrize.
     */
    private static int[] prizeValues;
    /**
     * Six amounts for the horse-prize area, in one of two shapes. The first is three pairs with
     * distinct values (0/1, 2/3, 4/5). The second is a triple in slots 0..2, a pair in 3/4 and a
     * single in 5. So at most one amount ever appears three times.
     */
    private static int[] horsePrizes;
    /**
     * Indexes into CardSymbols.symbols for the six horse-symbol cells. They use the same
     * pair-or-triple shape as horsePrizes, but the shape is chosen by whether hitCount[2] is zero,
     * not by the horsePrizes shape.
     */
    private static int[] horseIndexes;
    /**
     * One-element holder for the bonus amount shown near the horse symbols. Across the layouts it
     * holds a fixed amount exactly where hitCount[2] is 3, and a randomPrize draw where
     * hitCount[2] is 0.
     */
    private static int[] bonusAmount;
    /**
     * One-element holder for the payout amount. The layouts set it to 0 where hitCount[3] is 0 and
     * to a fixed amount such as 100, 500, 1000 or 5000 where hitCount[3] is 1.
     */
    private static int[] payoutAmount;
    /**
     * The two extra amounts. They are two different randomPrize draws where hitCount[4] is 0, and
     * two equal fixed amounts where hitCount[4] is 2, so the flagged pair always matches.
     */
    private static int[] extraPrizes;

    /**
     * Set to the ScratchResult created in buildCard before any items are added to it, so it refers
     * to the most recent result while that result is still being filled.
     */
    private static ScratchResult mCurrentCard;

    /**
     * Delegates to the static builder. Each call draws a fresh card, returns a new ScratchResult
     * and overwrites this class's static arrays and prize.
     */
    @Override
    public ScratchResult createResult(Context context, int mode){
        return buildCard(context,mode);
    }
    @Override
    public int getPrice() {
        return price;
    }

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
        return bgRes;
    }

    @Override
    public int getDescription() {
        return titleRes;
    }

    @Override
    public int getTitleRes() {
        return nameRes;
    }

    @Override
    public int getCoverResId() {
        return iconRes;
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
    public int getIconRes() {
        return frameRes;
    }

    /**
     * Fixed value that is not multiplied by DensityScale.density, unlike every coordinate and text
     * size buildCard places.
     */
    @Override
    public int getPathWidth() {
        return 12;
    }

    /**
     * 0 is not a valid Android resource id, so this getter and the next two report that the card
     * has no such image or button.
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

    /**
     * Runs three phases that must stay in this order. First, choose the tier and layout, which
     * fills prizeValues, horsePrizes, bonusAmount, payoutAmount, extraPrizes, hitCount and prize.
     * Second, derive the lucky numbers, grid numbers and horse indexes from hitCount. Third,
     * convert everything into CardItems and Paths. Moving the second phase before the first would
     * read an all-zero hitCount.
     */
    public static ScratchResult buildCard(Context context, int mode) {
        // Fresh arrays on each build, so no value from a previous card survives into this one. The
        // tier branch below then writes the amount arrays, and the later phases write
        // luckyNumbers, symbolValues and horseIndexes.
        luckyNumbers = new int[2];
        symbolValues = new int[10];
        prizeValues = new int[10];
        horsePrizes = new int[6];
        horseIndexes = new int[6];
        bonusAmount = new int[1];
        payoutAmount = new int[1];
        extraPrizes = new int[2];

        Random rng = RandomSource.random;
        // roll is uniform over 0..3,803,319. The tier bounds below add up to exactly 3,803,320, so
        // each roll lands in one tier. For example, 0..1,999,999 (about 52.6%) pays 100 and
        // 2,120,000..3,119,999 (about 26.3%) pays 500. Only 20 values, about 1 in 190,000, pay
        // 3,000,000. Weighting each prize by the width of its range gives a mean of about 546 per
        // card, against a price of 500.
        int roll = rng.nextInt(3803320);
        // Picks one of three layouts for showing the tier's prize, independently of roll. Each
        // tier branch has one arm per value 0..2, so exactly one arm runs.
        int subMode = rng.nextInt(3);

        // Per-area counts that drive the later phases. [0] is how many leading grid cells get
        // lucky numbers and the hit flag (0..10). [1] is how many leading horse-prize amounts are
        // flagged (0 or 3). [2] is how many horse symbols are flagged, and also whether the
        // symbols form a triple (0 or 3). [3] is whether the payout is flagged (0 or 1). [4] is
        // how many extra amounts are flagged (0 or 2).
        int[] hitCount = new int[5];

        // Tier paying 100, for rolls 0..1,999,999. Layout 0 flags one grid cell holding 100.
        // Layout 1 flags a symbol triple with a bonus of 100. Layout 2 flags both extra amounts,
        // each set to 100.
        if(roll < 2000000) {
            // Layout 0 trace: prizeValues[0] = 100 with hitCount[0] = 1. Later, symbolValues[0]
            // becomes luckyNumbers[0] and only data index 0 carries the hit flag. Indexes 1..9 get
            // random amounts and numbers that avoid both lucky numbers.
            if(subMode == 0) {
                prizeValues[0] = 100;
                prizeValues[1] = randomPrize();
                prizeValues[2] = randomPrize();
                prizeValues[3] = randomPrize();
                prizeValues[4] = randomPrize();
                prizeValues[5] = randomPrize();
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                // Pair shape: slots 0/1, 2/3 and 4/5 share values, and the loops reject repeats,
                // so no amount reaches three. randomPrize has five distinct amounts, so a
                // different value always exists and the retry loops end. For example, draws of
                // 500, then 500 again, then 1000 leave 1000 in slots 2 and 3.
                horsePrizes[0] = randomPrize();
                horsePrizes[1] = horsePrizes[0];
                horsePrizes[2] = randomPrize();
                while(horsePrizes[2] == horsePrizes[0]) {
                    horsePrizes[2] = randomPrize();
                }
                horsePrizes[3] = horsePrizes[2];
                horsePrizes[4] = randomPrize();
                while(horsePrizes[4] == horsePrizes[0] || horsePrizes[4] == horsePrizes[2]) {
                    horsePrizes[4] = randomPrize();
                }
                horsePrizes[5] = horsePrizes[4];
                // Random here because this layout flags no horse symbols (hitCount[2] is 0). Only
                // layouts that flag the symbol triple fix the bonus amount.
                bonusAmount[0] = randomPrize();
                payoutAmount[0] = 0;
                // Kept different from each other. Layouts that flag both extras set them equal
                // instead, so an unflagged pair never shows two matching amounts.
                extraPrizes[0] = randomPrize();
                extraPrizes[1] = randomPrize();
                while(extraPrizes[1] == extraPrizes[0]) {
                    extraPrizes[1] = randomPrize();
                }
                hitCount[0] = 1;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;
            } else if(subMode == 1) {
                // Layout 1: all ten grid amounts and all horse-prize pairs are random. The 100 is
                // placed in bonusAmount, and hitCount[2] = 3 later gives horse-symbol slots 0..2
                // one shared symbol and flags those three cells.
                prizeValues[0] = randomPrize();
                prizeValues[1] = randomPrize();
                prizeValues[2] = randomPrize();
                prizeValues[3] = randomPrize();
                prizeValues[4] = randomPrize();
                prizeValues[5] = randomPrize();
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = randomPrize();
                horsePrizes[1] = horsePrizes[0];
                horsePrizes[2] = randomPrize();
                while(horsePrizes[2] == horsePrizes[0]) {
                    horsePrizes[2] = randomPrize();
                }
                horsePrizes[3] = horsePrizes[2];
                horsePrizes[4] = randomPrize();
                while(horsePrizes[4] == horsePrizes[0] || horsePrizes[4] == horsePrizes[2]) {
                    horsePrizes[4] = randomPrize();
                }
                horsePrizes[5] = horsePrizes[4];
                bonusAmount[0] = 100;
                payoutAmount[0] = 0;
                extraPrizes[0] = randomPrize();
                extraPrizes[1] = randomPrize();
                while(extraPrizes[1] == extraPrizes[0]) {
                    extraPrizes[1] = randomPrize();
                }
                hitCount[0] = 0;
                hitCount[1] = 0;
                hitCount[2] = 3;
                hitCount[3] = 0;
                hitCount[4] = 0;
            } else if(subMode == 2) {
                // Layout 2: both extra amounts are fixed at 100 and hitCount[4] = 2 flags both.
                // Grid amounts, horse prizes and the bonus are random, the payout is 0, and no
                // other area is flagged.
                prizeValues[0] = randomPrize();
                prizeValues[1] = randomPrize();
                prizeValues[2] = randomPrize();
                prizeValues[3] = randomPrize();
                prizeValues[4] = randomPrize();
                prizeValues[5] = randomPrize();
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = randomPrize();
                horsePrizes[1] = horsePrizes[0];
                horsePrizes[2] = randomPrize();
                while(horsePrizes[2] == horsePrizes[0]) {
                    horsePrizes[2] = randomPrize();
                }
                horsePrizes[3] = horsePrizes[2];
                horsePrizes[4] = randomPrize();
                while(horsePrizes[4] == horsePrizes[0] || horsePrizes[4] == horsePrizes[2]) {
                    horsePrizes[4] = randomPrize();
                }
                horsePrizes[5] = horsePrizes[4];
                bonusAmount[0] = randomPrize();
                payoutAmount[0] = 0;
                extraPrizes[0] = 100;
                extraPrizes[1] = 100;
                hitCount[0] = 0;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 2;
            }
            // Set after the layout arms, so the tier alone decides the recorded prize. This is the
            // value getPrizeValue and response.setPrize report.
            prize = 100;
        } else if(roll < 2100000) {
            // Tier paying 200, for rolls 2,000,000..2,099,999 (about 2.6%). Layout 0 trace: grid
            // cells 0 and 1 hold 100 each with hitCount[0] = 2, so 100 + 100 = 200. By the i % 2
            // rule, their numbers become luckyNumbers[0] and luckyNumbers[1].
            if(subMode == 0) {
                prizeValues[0] = 100;
                prizeValues[1] = 100;
                prizeValues[2] = randomPrize();
                prizeValues[3] = randomPrize();
                prizeValues[4] = randomPrize();
                prizeValues[5] = randomPrize();
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = randomPrize();
                horsePrizes[1] = horsePrizes[0];
                horsePrizes[2] = randomPrize();
                while(horsePrizes[2] == horsePrizes[0]) {
                    horsePrizes[2] = randomPrize();
                }
                horsePrizes[3] = horsePrizes[2];
                horsePrizes[4] = randomPrize();
                while(horsePrizes[4] == horsePrizes[0] || horsePrizes[4] == horsePrizes[2]) {
                    horsePrizes[4] = randomPrize();
                }
                horsePrizes[5] = horsePrizes[4];
                bonusAmount[0] = randomPrize();
                payoutAmount[0] = 0;
                extraPrizes[0] = randomPrize();
                extraPrizes[1] = randomPrize();
                while(extraPrizes[1] == extraPrizes[0]) {
                    extraPrizes[1] = randomPrize();
                }
                hitCount[0] = 2;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;
            } else if(subMode == 1) {
                // Layout 1 splits 200 into a bonus of 100 behind the flagged symbol triple
                // (hitCount[2] = 3) plus a flagged payout of 100 (hitCount[3] = 1).
                prizeValues[0] = randomPrize();
                prizeValues[1] = randomPrize();
                prizeValues[2] = randomPrize();
                prizeValues[3] = randomPrize();
                prizeValues[4] = randomPrize();
                prizeValues[5] = randomPrize();
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = randomPrize();
                horsePrizes[1] = horsePrizes[0];
                horsePrizes[2] = randomPrize();
                while(horsePrizes[2] == horsePrizes[0]) {
                    horsePrizes[2] = randomPrize();
                }
                horsePrizes[3] = horsePrizes[2];
                horsePrizes[4] = randomPrize();
                while(horsePrizes[4] == horsePrizes[0] || horsePrizes[4] == horsePrizes[2]) {
                    horsePrizes[4] = randomPrize();
                }
                horsePrizes[5] = horsePrizes[4];
                bonusAmount[0] = 100;
                payoutAmount[0] = 100;
                extraPrizes[0] = randomPrize();
                extraPrizes[1] = randomPrize();
                while(extraPrizes[1] == extraPrizes[0]) {
                    extraPrizes[1] = randomPrize();
                }
                hitCount[0] = 0;
                hitCount[1] = 0;
                hitCount[2] = 3;
                hitCount[3] = 1;
                hitCount[4] = 0;
            } else if(subMode == 2) {
                prizeValues[0] = randomPrize();
                prizeValues[1] = randomPrize();
                prizeValues[2] = randomPrize();
                prizeValues[3] = randomPrize();
                prizeValues[4] = randomPrize();
                prizeValues[5] = randomPrize();
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                // Triple shape: slots 0..2 hold the fixed amount. Slot 3 is redrawn until it
                // differs, slot 4 copies slot 3, and slot 5 must differ from both. So exactly one
                // amount appears three times, and hitCount[1] = 3 flags exactly those three slots.
                horsePrizes[0] = 100;
                horsePrizes[1] = 100;
                horsePrizes[2] = 100;
                horsePrizes[3] = randomPrize();
                while(horsePrizes[3] == horsePrizes[0]) {
                    horsePrizes[3] = randomPrize();
                }
                horsePrizes[4] = horsePrizes[3];
                horsePrizes[5] = randomPrize();
                while(horsePrizes[5] == horsePrizes[3] || horsePrizes[5] == horsePrizes[0]) {
                    horsePrizes[5] = randomPrize();
                }
                bonusAmount[0] = randomPrize();
                payoutAmount[0] = 0;
                extraPrizes[0] = 100;
                extraPrizes[1] = 100;
                hitCount[0] = 0;
                hitCount[1] = 3;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 2;
            }
            prize = 200;
        } else if(roll < 2120000) {
            // Tier paying 300, for only 20,000 rolls (2,100,000..2,119,999, about 0.53%). Layout 0
            // flags three grid cells of 100 each: 3 × 100 = 300.
            if(subMode == 0) {
                prizeValues[0] = 100;
                prizeValues[1] = 100;
                prizeValues[2] = 100;
                prizeValues[3] = randomPrize();
                prizeValues[4] = randomPrize();
                prizeValues[5] = randomPrize();
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = randomPrize();
                horsePrizes[1] = horsePrizes[0];
                horsePrizes[2] = randomPrize();
                while(horsePrizes[2] == horsePrizes[0]) {
                    horsePrizes[2] = randomPrize();
                }
                horsePrizes[3] = horsePrizes[2];
                horsePrizes[4] = randomPrize();
                while(horsePrizes[4] == horsePrizes[0] || horsePrizes[4] == horsePrizes[2]) {
                    horsePrizes[4] = randomPrize();
                }
                horsePrizes[5] = horsePrizes[4];
                bonusAmount[0] = randomPrize();
                payoutAmount[0] = 0;
                extraPrizes[0] = randomPrize();
                extraPrizes[1] = randomPrize();
                while(extraPrizes[1] == extraPrizes[0]) {
                    extraPrizes[1] = randomPrize();
                }
                hitCount[0] = 3;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;
            } else if(subMode == 1) {
                // Layout 1 trace: one flagged grid cell of 100, a bonus of 100 behind the flagged
                // symbol triple, and a flagged payout of 100. Together that is 100 + 100 + 100 =
                // 300.
                prizeValues[0] = 100;
                prizeValues[1] = randomPrize();
                prizeValues[2] = randomPrize();
                prizeValues[3] = randomPrize();
                prizeValues[4] = randomPrize();
                prizeValues[5] = randomPrize();
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = randomPrize();
                horsePrizes[1] = horsePrizes[0];
                horsePrizes[2] = randomPrize();
                while(horsePrizes[2] == horsePrizes[0]) {
                    horsePrizes[2] = randomPrize();
                }
                horsePrizes[3] = horsePrizes[2];
                horsePrizes[4] = randomPrize();
                while(horsePrizes[4] == horsePrizes[0] || horsePrizes[4] == horsePrizes[2]) {
                    horsePrizes[4] = randomPrize();
                }
                horsePrizes[5] = horsePrizes[4];
                bonusAmount[0] = 100;
                payoutAmount[0] = 100;
                extraPrizes[0] = randomPrize();
                extraPrizes[1] = randomPrize();
                while(extraPrizes[1] == extraPrizes[0]) {
                    extraPrizes[1] = randomPrize();
                }
                hitCount[0] = 1;
                hitCount[1] = 0;
                hitCount[2] = 3;
                hitCount[3] = 1;
                hitCount[4] = 0;
            } else if(subMode == 2) {
                prizeValues[0] = randomPrize();
                prizeValues[1] = randomPrize();
                prizeValues[2] = randomPrize();
                prizeValues[3] = randomPrize();
                prizeValues[4] = randomPrize();
                prizeValues[5] = randomPrize();
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = 100;
                horsePrizes[1] = 100;
                horsePrizes[2] = 100;
                horsePrizes[3] = randomPrize();
                while(horsePrizes[3] == horsePrizes[0]) {
                    horsePrizes[3] = randomPrize();
                }
                horsePrizes[4] = horsePrizes[3];
                horsePrizes[5] = randomPrize();
                while(horsePrizes[5] == horsePrizes[3] || horsePrizes[5] == horsePrizes[0]) {
                    horsePrizes[5] = randomPrize();
                }
                bonusAmount[0] = randomPrize();
                payoutAmount[0] = 100;
                extraPrizes[0] = 100;
                extraPrizes[1] = 100;
                hitCount[0] = 0;
                hitCount[1] = 3;
                hitCount[2] = 0;
                hitCount[3] = 1;
                hitCount[4] = 2;
            }
            prize = 300;
        } else if(roll < 3120000) {
            // Tier paying 500, the same as price, covering 1,000,000 rolls (2,120,000..3,119,999,
            // about 26.3%). Layout 0 flags the first five grid cells of 100 each: 5 × 100 = 500.
            if(subMode == 0) {
                prizeValues[0] = 100;
                prizeValues[1] = 100;
                prizeValues[2] = 100;
                prizeValues[3] = 100;
                prizeValues[4] = 100;
                prizeValues[5] = randomPrize();
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = randomPrize();
                horsePrizes[1] = horsePrizes[0];
                horsePrizes[2] = randomPrize();
                while(horsePrizes[2] == horsePrizes[0]) {
                    horsePrizes[2] = randomPrize();
                }
                horsePrizes[3] = horsePrizes[2];
                horsePrizes[4] = randomPrize();
                while(horsePrizes[4] == horsePrizes[0] || horsePrizes[4] == horsePrizes[2]) {
                    horsePrizes[4] = randomPrize();
                }
                horsePrizes[5] = horsePrizes[4];
                bonusAmount[0] = randomPrize();
                payoutAmount[0] = 0;
                extraPrizes[0] = randomPrize();
                extraPrizes[1] = randomPrize();
                while(extraPrizes[1] == extraPrizes[0]) {
                    extraPrizes[1] = randomPrize();
                }
                hitCount[0] = 5;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;
            } else if(subMode == 1) {
                // Layout 1 puts the whole 500 into bonusAmount and flags the symbol triple. No
                // grid cell, amount, payout or extra is flagged.
                prizeValues[0] = randomPrize();
                prizeValues[1] = randomPrize();
                prizeValues[2] = randomPrize();
                prizeValues[3] = randomPrize();
                prizeValues[4] = randomPrize();
                prizeValues[5] = randomPrize();
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = randomPrize();
                horsePrizes[1] = horsePrizes[0];
                horsePrizes[2] = randomPrize();
                while(horsePrizes[2] == horsePrizes[0]) {
                    horsePrizes[2] = randomPrize();
                }
                horsePrizes[3] = horsePrizes[2];
                horsePrizes[4] = randomPrize();
                while(horsePrizes[4] == horsePrizes[0] || horsePrizes[4] == horsePrizes[2]) {
                    horsePrizes[4] = randomPrize();
                }
                horsePrizes[5] = horsePrizes[4];
                bonusAmount[0] = 500;
                payoutAmount[0] = 0;
                extraPrizes[0] = randomPrize();
                extraPrizes[1] = randomPrize();
                while(extraPrizes[1] == extraPrizes[0]) {
                    extraPrizes[1] = randomPrize();
                }
                hitCount[0] = 0;
                hitCount[1] = 0;
                hitCount[2] = 3;
                hitCount[3] = 0;
                hitCount[4] = 0;
            } else if(subMode == 2) {
                prizeValues[0] = 100;
                prizeValues[1] = randomPrize();
                prizeValues[2] = randomPrize();
                prizeValues[3] = randomPrize();
                prizeValues[4] = randomPrize();
                prizeValues[5] = randomPrize();
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = 100;
                horsePrizes[1] = 100;
                horsePrizes[2] = 100;
                horsePrizes[3] = randomPrize();
                while(horsePrizes[3] == horsePrizes[0]) {
                    horsePrizes[3] = randomPrize();
                }
                horsePrizes[4] = horsePrizes[3];
                horsePrizes[5] = randomPrize();
                while(horsePrizes[5] == horsePrizes[3] || horsePrizes[5] == horsePrizes[0]) {
                    horsePrizes[5] = randomPrize();
                }
                bonusAmount[0] = 100;
                payoutAmount[0] = 100;
                extraPrizes[0] = 100;
                extraPrizes[1] = 100;
                hitCount[0] = 1;
                hitCount[1] = 3;
                hitCount[2] = 3;
                hitCount[3] = 1;
                hitCount[4] = 2;
            }
            prize = 500;
        } else if(roll < 3200000) {
            // Tier paying 600, for 80,000 rolls (3,120,000..3,199,999, about 2.1%). Layout 0 flags
            // six grid cells of 100 each: 6 × 100 = 600.
            if(subMode == 0) {
                prizeValues[0] = 100;
                prizeValues[1] = 100;
                prizeValues[2] = 100;
                prizeValues[3] = 100;
                prizeValues[4] = 100;
                prizeValues[5] = 100;
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = randomPrize();
                horsePrizes[1] = horsePrizes[0];
                horsePrizes[2] = randomPrize();
                while(horsePrizes[2] == horsePrizes[0]) {
                    horsePrizes[2] = randomPrize();
                }
                horsePrizes[3] = horsePrizes[2];
                horsePrizes[4] = randomPrize();
                while(horsePrizes[4] == horsePrizes[0] || horsePrizes[4] == horsePrizes[2]) {
                    horsePrizes[4] = randomPrize();
                }
                horsePrizes[5] = horsePrizes[4];
                bonusAmount[0] = randomPrize();
                payoutAmount[0] = 0;
                extraPrizes[0] = randomPrize();
                extraPrizes[1] = randomPrize();
                while(extraPrizes[1] == extraPrizes[0]) {
                    extraPrizes[1] = randomPrize();
                }
                hitCount[0] = 6;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;
            } else if(subMode == 1) {
                // Layout 1 combines a 500 bonus behind the flagged symbol triple with a flagged
                // 100 payout: 500 + 100 = 600.
                prizeValues[0] = randomPrize();
                prizeValues[1] = randomPrize();
                prizeValues[2] = randomPrize();
                prizeValues[3] = randomPrize();
                prizeValues[4] = randomPrize();
                prizeValues[5] = randomPrize();
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = randomPrize();
                horsePrizes[1] = horsePrizes[0];
                horsePrizes[2] = randomPrize();
                while(horsePrizes[2] == horsePrizes[0]) {
                    horsePrizes[2] = randomPrize();
                }
                horsePrizes[3] = horsePrizes[2];
                horsePrizes[4] = randomPrize();
                while(horsePrizes[4] == horsePrizes[0] || horsePrizes[4] == horsePrizes[2]) {
                    horsePrizes[4] = randomPrize();
                }
                horsePrizes[5] = horsePrizes[4];
                bonusAmount[0] = 500;
                payoutAmount[0] = 100;
                extraPrizes[0] = randomPrize();
                extraPrizes[1] = randomPrize();
                while(extraPrizes[1] == extraPrizes[0]) {
                    extraPrizes[1] = randomPrize();
                }
                hitCount[0] = 0;
                hitCount[1] = 0;
                hitCount[2] = 3;
                hitCount[3] = 1;
                hitCount[4] = 0;
            } else if(subMode == 2) {
                prizeValues[0] = randomPrize();
                prizeValues[1] = randomPrize();
                prizeValues[2] = randomPrize();
                prizeValues[3] = randomPrize();
                prizeValues[4] = randomPrize();
                prizeValues[5] = randomPrize();
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = 100;
                horsePrizes[1] = 100;
                horsePrizes[2] = 100;
                horsePrizes[3] = randomPrize();
                while(horsePrizes[3] == horsePrizes[0]) {
                    horsePrizes[3] = randomPrize();
                }
                horsePrizes[4] = horsePrizes[3];
                horsePrizes[5] = randomPrize();
                while(horsePrizes[5] == horsePrizes[3] || horsePrizes[5] == horsePrizes[0]) {
                    horsePrizes[5] = randomPrize();
                }
                bonusAmount[0] = randomPrize();
                payoutAmount[0] = 500;
                extraPrizes[0] = randomPrize();
                extraPrizes[1] = randomPrize();
                while(extraPrizes[1] == extraPrizes[0]) {
                    extraPrizes[1] = randomPrize();
                }
                hitCount[0] = 0;
                hitCount[1] = 3;
                hitCount[2] = 0;
                hitCount[3] = 1;
                hitCount[4] = 0;
            }
            prize = 600;
        } else if(roll < 3240000) {
            // Tier paying 800, for 40,000 rolls (3,200,000..3,239,999, about 1.05%). Layout 0
            // flags eight grid cells of 100 each: 8 × 100 = 800.
            if(subMode == 0) {
                prizeValues[0] = 100;
                prizeValues[1] = 100;
                prizeValues[2] = 100;
                prizeValues[3] = 100;
                prizeValues[4] = 100;
                prizeValues[5] = 100;
                prizeValues[6] = 100;
                prizeValues[7] = 100;
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = randomPrize();
                horsePrizes[1] = horsePrizes[0];
                horsePrizes[2] = randomPrize();
                while(horsePrizes[2] == horsePrizes[0]) {
                    horsePrizes[2] = randomPrize();
                }
                horsePrizes[3] = horsePrizes[2];
                horsePrizes[4] = randomPrize();
                while(horsePrizes[4] == horsePrizes[0] || horsePrizes[4] == horsePrizes[2]) {
                    horsePrizes[4] = randomPrize();
                }
                horsePrizes[5] = horsePrizes[4];
                bonusAmount[0] = randomPrize();
                payoutAmount[0] = 0;
                extraPrizes[0] = randomPrize();
                extraPrizes[1] = randomPrize();
                while(extraPrizes[1] == extraPrizes[0]) {
                    extraPrizes[1] = randomPrize();
                }
                hitCount[0] = 8;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;
            } else if(subMode == 1) {
                // Layout 1 flags three grid cells of 100 and the symbol triple with a 500 bonus: 3
                // × 100 + 500 = 800.
                prizeValues[0] = 100;
                prizeValues[1] = 100;
                prizeValues[2] = 100;
                prizeValues[3] = randomPrize();
                prizeValues[4] = randomPrize();
                prizeValues[5] = randomPrize();
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = randomPrize();
                horsePrizes[1] = horsePrizes[0];
                horsePrizes[2] = randomPrize();
                while(horsePrizes[2] == horsePrizes[0]) {
                    horsePrizes[2] = randomPrize();
                }
                horsePrizes[3] = horsePrizes[2];
                horsePrizes[4] = randomPrize();
                while(horsePrizes[4] == horsePrizes[0] || horsePrizes[4] == horsePrizes[2]) {
                    horsePrizes[4] = randomPrize();
                }
                horsePrizes[5] = horsePrizes[4];
                bonusAmount[0] = 500;
                payoutAmount[0] = 0;
                extraPrizes[0] = randomPrize();
                extraPrizes[1] = randomPrize();
                while(extraPrizes[1] == extraPrizes[0]) {
                    extraPrizes[1] = randomPrize();
                }
                hitCount[0] = 3;
                hitCount[1] = 0;
                hitCount[2] = 3;
                hitCount[3] = 0;
                hitCount[4] = 0;
            } else if(subMode == 2) {
                prizeValues[0] = randomPrize();
                prizeValues[1] = randomPrize();
                prizeValues[2] = randomPrize();
                prizeValues[3] = randomPrize();
                prizeValues[4] = randomPrize();
                prizeValues[5] = randomPrize();
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = 100;
                horsePrizes[1] = 100;
                horsePrizes[2] = 100;
                horsePrizes[3] = randomPrize();
                while(horsePrizes[3] == horsePrizes[0]) {
                    horsePrizes[3] = randomPrize();
                }
                horsePrizes[4] = horsePrizes[3];
                horsePrizes[5] = randomPrize();
                while(horsePrizes[5] == horsePrizes[3] || horsePrizes[5] == horsePrizes[0]) {
                    horsePrizes[5] = randomPrize();
                }
                bonusAmount[0] = 100;
                payoutAmount[0] = 500;
                extraPrizes[0] = 100;
                extraPrizes[1] = 100;
                hitCount[0] = 0;
                hitCount[1] = 3;
                hitCount[2] = 3;
                hitCount[3] = 1;
                hitCount[4] = 2;
            }
            prize = 800;
        } else if(roll < 3640000) {
            // Tier paying 1000, for 400,000 rolls (3,240,000..3,639,999, about 10.5%). Layout 0
            // fills and flags all ten grid cells with 100: 10 × 100 = 1000. With hitCount[0] = 10,
            // every grid number is a lucky number.
            if(subMode == 0) {
                prizeValues[0] = 100;
                prizeValues[1] = 100;
                prizeValues[2] = 100;
                prizeValues[3] = 100;
                prizeValues[4] = 100;
                prizeValues[5] = 100;
                prizeValues[6] = 100;
                prizeValues[7] = 100;
                prizeValues[8] = 100;
                prizeValues[9] = 100;
                horsePrizes[0] = randomPrize();
                horsePrizes[1] = horsePrizes[0];
                horsePrizes[2] = randomPrize();
                while(horsePrizes[2] == horsePrizes[0]) {
                    horsePrizes[2] = randomPrize();
                }
                horsePrizes[3] = horsePrizes[2];
                horsePrizes[4] = randomPrize();
                while(horsePrizes[4] == horsePrizes[0] || horsePrizes[4] == horsePrizes[2]) {
                    horsePrizes[4] = randomPrize();
                }
                horsePrizes[5] = horsePrizes[4];
                bonusAmount[0] = randomPrize();
                payoutAmount[0] = 0;
                extraPrizes[0] = randomPrize();
                extraPrizes[1] = randomPrize();
                while(extraPrizes[1] == extraPrizes[0]) {
                    extraPrizes[1] = randomPrize();
                }
                hitCount[0] = 10;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;
            } else if(subMode == 1) {
                prizeValues[0] = randomPrize();
                prizeValues[1] = randomPrize();
                prizeValues[2] = randomPrize();
                prizeValues[3] = randomPrize();
                prizeValues[4] = randomPrize();
                prizeValues[5] = randomPrize();
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = 500;
                horsePrizes[1] = 500;
                horsePrizes[2] = 500;
                horsePrizes[3] = randomPrize();
                while(horsePrizes[3] == horsePrizes[0]) {
                    horsePrizes[3] = randomPrize();
                }
                horsePrizes[4] = horsePrizes[3];
                horsePrizes[5] = randomPrize();
                while(horsePrizes[5] == horsePrizes[3] || horsePrizes[5] == horsePrizes[0]) {
                    horsePrizes[5] = randomPrize();
                }
                bonusAmount[0] = randomPrize();
                payoutAmount[0] = 0;
                extraPrizes[0] = 500;
                extraPrizes[1] = 500;
                hitCount[0] = 0;
                hitCount[1] = 3;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 2;
            } else if(subMode == 2) {
                // Layout 2 shows the whole 1000 as the payout alone. hitCount[3] = 1 is the only
                // nonzero count, so no other area is flagged.
                prizeValues[0] = randomPrize();
                prizeValues[1] = randomPrize();
                prizeValues[2] = randomPrize();
                prizeValues[3] = randomPrize();
                prizeValues[4] = randomPrize();
                prizeValues[5] = randomPrize();
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = randomPrize();
                horsePrizes[1] = horsePrizes[0];
                horsePrizes[2] = randomPrize();
                while(horsePrizes[2] == horsePrizes[0]) {
                    horsePrizes[2] = randomPrize();
                }
                horsePrizes[3] = horsePrizes[2];
                horsePrizes[4] = randomPrize();
                while(horsePrizes[4] == horsePrizes[0] || horsePrizes[4] == horsePrizes[2]) {
                    horsePrizes[4] = randomPrize();
                }
                horsePrizes[5] = horsePrizes[4];
                bonusAmount[0] = randomPrize();
                payoutAmount[0] = 1000;
                extraPrizes[0] = randomPrize();
                extraPrizes[1] = randomPrize();
                while(extraPrizes[1] == extraPrizes[0]) {
                    extraPrizes[1] = randomPrize();
                }
                hitCount[0] = 0;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 1;
                hitCount[4] = 0;
            }
            prize = 1000;
        } else if(roll < 3645000) {
            // Tier paying 1500, for 5,000 rolls (3,640,000..3,644,999, about 1 in 761). Layout 0
            // flags all ten grid cells of 100 and adds a 500 bonus behind the symbol triple: 1000
            // + 500 = 1500.
            if(subMode == 0) {
                prizeValues[0] = 100;
                prizeValues[1] = 100;
                prizeValues[2] = 100;
                prizeValues[3] = 100;
                prizeValues[4] = 100;
                prizeValues[5] = 100;
                prizeValues[6] = 100;
                prizeValues[7] = 100;
                prizeValues[8] = 100;
                prizeValues[9] = 100;
                horsePrizes[0] = randomPrize();
                horsePrizes[1] = horsePrizes[0];
                horsePrizes[2] = randomPrize();
                while(horsePrizes[2] == horsePrizes[0]) {
                    horsePrizes[2] = randomPrize();
                }
                horsePrizes[3] = horsePrizes[2];
                horsePrizes[4] = randomPrize();
                while(horsePrizes[4] == horsePrizes[0] || horsePrizes[4] == horsePrizes[2]) {
                    horsePrizes[4] = randomPrize();
                }
                horsePrizes[5] = horsePrizes[4];
                bonusAmount[0] = 500;
                payoutAmount[0] = 0;
                extraPrizes[0] = randomPrize();
                extraPrizes[1] = randomPrize();
                while(extraPrizes[1] == extraPrizes[0]) {
                    extraPrizes[1] = randomPrize();
                }
                hitCount[0] = 10;
                hitCount[1] = 0;
                hitCount[2] = 3;
                hitCount[3] = 0;
                hitCount[4] = 0;
            } else if(subMode == 1) {
                prizeValues[0] = randomPrize();
                prizeValues[1] = randomPrize();
                prizeValues[2] = randomPrize();
                prizeValues[3] = randomPrize();
                prizeValues[4] = randomPrize();
                prizeValues[5] = randomPrize();
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = 500;
                horsePrizes[1] = 500;
                horsePrizes[2] = 500;
                horsePrizes[3] = randomPrize();
                while(horsePrizes[3] == horsePrizes[0]) {
                    horsePrizes[3] = randomPrize();
                }
                horsePrizes[4] = horsePrizes[3];
                horsePrizes[5] = randomPrize();
                while(horsePrizes[5] == horsePrizes[3] || horsePrizes[5] == horsePrizes[0]) {
                    horsePrizes[5] = randomPrize();
                }
                bonusAmount[0] = randomPrize();
                payoutAmount[0] = 500;
                extraPrizes[0] = 500;
                extraPrizes[1] = 500;
                hitCount[0] = 0;
                hitCount[1] = 3;
                hitCount[2] = 0;
                hitCount[3] = 1;
                hitCount[4] = 2;
            } else if(subMode == 2) {
                prizeValues[0] = randomPrize();
                prizeValues[1] = randomPrize();
                prizeValues[2] = randomPrize();
                prizeValues[3] = randomPrize();
                prizeValues[4] = randomPrize();
                prizeValues[5] = randomPrize();
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = 500;
                horsePrizes[1] = 500;
                horsePrizes[2] = 500;
                horsePrizes[3] = randomPrize();
                while(horsePrizes[3] == horsePrizes[0]) {
                    horsePrizes[3] = randomPrize();
                }
                horsePrizes[4] = horsePrizes[3];
                horsePrizes[5] = randomPrize();
                while(horsePrizes[5] == horsePrizes[3] || horsePrizes[5] == horsePrizes[0]) {
                    horsePrizes[5] = randomPrize();
                }
                bonusAmount[0] = randomPrize();
                payoutAmount[0] = 1000;
                extraPrizes[0] = randomPrize();
                extraPrizes[1] = randomPrize();
                while(extraPrizes[1] == extraPrizes[0]) {
                    extraPrizes[1] = randomPrize();
                }
                hitCount[0] = 0;
                hitCount[1] = 3;
                hitCount[2] = 0;
                hitCount[3] = 1;
                hitCount[4] = 0;
            }
            prize = 1500;
        } else if(roll < 3695000) {
            // Tier paying 2000, for 50,000 rolls (3,645,000..3,694,999, about 1.3%). Layout 0
            // flags the first four grid cells of 500 each: 4 × 500 = 2000.
            if(subMode == 0) {
                prizeValues[0] = 500;
                prizeValues[1] = 500;
                prizeValues[2] = 500;
                prizeValues[3] = 500;
                prizeValues[4] = randomPrize();
                prizeValues[5] = randomPrize();
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = randomPrize();
                horsePrizes[1] = horsePrizes[0];
                horsePrizes[2] = randomPrize();
                while(horsePrizes[2] == horsePrizes[0]) {
                    horsePrizes[2] = randomPrize();
                }
                horsePrizes[3] = horsePrizes[2];
                horsePrizes[4] = randomPrize();
                while(horsePrizes[4] == horsePrizes[0] || horsePrizes[4] == horsePrizes[2]) {
                    horsePrizes[4] = randomPrize();
                }
                horsePrizes[5] = horsePrizes[4];
                bonusAmount[0] = randomPrize();
                payoutAmount[0] = 0;
                extraPrizes[0] = randomPrize();
                extraPrizes[1] = randomPrize();
                while(extraPrizes[1] == extraPrizes[0]) {
                    extraPrizes[1] = randomPrize();
                }
                hitCount[0] = 4;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;
            } else if(subMode == 1) {
                prizeValues[0] = randomPrize();
                prizeValues[1] = randomPrize();
                prizeValues[2] = randomPrize();
                prizeValues[3] = randomPrize();
                prizeValues[4] = randomPrize();
                prizeValues[5] = randomPrize();
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = randomPrize();
                horsePrizes[1] = horsePrizes[0];
                horsePrizes[2] = randomPrize();
                while(horsePrizes[2] == horsePrizes[0]) {
                    horsePrizes[2] = randomPrize();
                }
                horsePrizes[3] = horsePrizes[2];
                horsePrizes[4] = randomPrize();
                while(horsePrizes[4] == horsePrizes[0] || horsePrizes[4] == horsePrizes[2]) {
                    horsePrizes[4] = randomPrize();
                }
                horsePrizes[5] = horsePrizes[4];
                bonusAmount[0] = randomPrize();
                payoutAmount[0] = 1000;
                extraPrizes[0] = 1000;
                extraPrizes[1] = 1000;
                hitCount[0] = 0;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 1;
                hitCount[4] = 2;
            } else if(subMode == 2) {
                prizeValues[0] = 500;
                prizeValues[1] = randomPrize();
                prizeValues[2] = randomPrize();
                prizeValues[3] = randomPrize();
                prizeValues[4] = randomPrize();
                prizeValues[5] = randomPrize();
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = 500;
                horsePrizes[1] = 500;
                horsePrizes[2] = 500;
                horsePrizes[3] = randomPrize();
                while(horsePrizes[3] == horsePrizes[0]) {
                    horsePrizes[3] = randomPrize();
                }
                horsePrizes[4] = horsePrizes[3];
                horsePrizes[5] = randomPrize();
                while(horsePrizes[5] == horsePrizes[3] || horsePrizes[5] == horsePrizes[0]) {
                    horsePrizes[5] = randomPrize();
                }
                bonusAmount[0] = randomPrize();
                payoutAmount[0] = 500;
                extraPrizes[0] = 500;
                extraPrizes[1] = 500;
                hitCount[0] = 1;
                hitCount[1] = 3;
                hitCount[2] = 0;
                hitCount[3] = 1;
                hitCount[4] = 2;
            }
            prize = 2000;
        } else if(roll < 3795000) {
            // Tier paying 5000, for 100,000 rolls (3,695,000..3,794,999, about 2.6%). Layout 0
            // fills and flags all ten grid cells with 500: 10 × 500 = 5000.
            if(subMode == 0) {
                prizeValues[0] = 500;
                prizeValues[1] = 500;
                prizeValues[2] = 500;
                prizeValues[3] = 500;
                prizeValues[4] = 500;
                prizeValues[5] = 500;
                prizeValues[6] = 500;
                prizeValues[7] = 500;
                prizeValues[8] = 500;
                prizeValues[9] = 500;
                horsePrizes[0] = randomPrize();
                horsePrizes[1] = horsePrizes[0];
                horsePrizes[2] = randomPrize();
                while(horsePrizes[2] == horsePrizes[0]) {
                    horsePrizes[2] = randomPrize();
                }
                horsePrizes[3] = horsePrizes[2];
                horsePrizes[4] = randomPrize();
                while(horsePrizes[4] == horsePrizes[0] || horsePrizes[4] == horsePrizes[2]) {
                    horsePrizes[4] = randomPrize();
                }
                horsePrizes[5] = horsePrizes[4];
                bonusAmount[0] = randomPrize();
                payoutAmount[0] = 0;
                extraPrizes[0] = randomPrize();
                extraPrizes[1] = randomPrize();
                while(extraPrizes[1] == extraPrizes[0]) {
                    extraPrizes[1] = randomPrize();
                }
                hitCount[0] = 10;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;
            } else if(subMode == 1) {
                // Layout 1 places the full 5000 in bonusAmount, with the symbol triple as its only
                // flagged area.
                prizeValues[0] = randomPrize();
                prizeValues[1] = randomPrize();
                prizeValues[2] = randomPrize();
                prizeValues[3] = randomPrize();
                prizeValues[4] = randomPrize();
                prizeValues[5] = randomPrize();
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = randomPrize();
                horsePrizes[1] = horsePrizes[0];
                horsePrizes[2] = randomPrize();
                while(horsePrizes[2] == horsePrizes[0]) {
                    horsePrizes[2] = randomPrize();
                }
                horsePrizes[3] = horsePrizes[2];
                horsePrizes[4] = randomPrize();
                while(horsePrizes[4] == horsePrizes[0] || horsePrizes[4] == horsePrizes[2]) {
                    horsePrizes[4] = randomPrize();
                }
                horsePrizes[5] = horsePrizes[4];
                bonusAmount[0] = 5000;
                payoutAmount[0] = 0;
                extraPrizes[0] = randomPrize();
                extraPrizes[1] = randomPrize();
                while(extraPrizes[1] == extraPrizes[0]) {
                    extraPrizes[1] = randomPrize();
                }
                hitCount[0] = 0;
                hitCount[1] = 0;
                hitCount[2] = 3;
                hitCount[3] = 0;
                hitCount[4] = 0;
            } else if(subMode == 2) {
                prizeValues[0] = 500;
                prizeValues[1] = 500;
                prizeValues[2] = 500;
                prizeValues[3] = 500;
                prizeValues[4] = 500;
                prizeValues[5] = 500;
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = 500;
                horsePrizes[1] = 500;
                horsePrizes[2] = 500;
                horsePrizes[3] = randomPrize();
                while(horsePrizes[3] == horsePrizes[0]) {
                    horsePrizes[3] = randomPrize();
                }
                horsePrizes[4] = horsePrizes[3];
                horsePrizes[5] = randomPrize();
                while(horsePrizes[5] == horsePrizes[3] || horsePrizes[5] == horsePrizes[0]) {
                    horsePrizes[5] = randomPrize();
                }
                bonusAmount[0] = 500;
                payoutAmount[0] = 500;
                extraPrizes[0] = 500;
                extraPrizes[1] = 500;
                hitCount[0] = 6;
                hitCount[1] = 3;
                hitCount[2] = 3;
                hitCount[3] = 1;
                hitCount[4] = 2;
            }
            prize = 5000;
        } else if(roll < 3795300) {
            // Tier paying 7000, for only 300 rolls (3,795,000..3,795,299, about 1 in 12,678).
            // Layout 0 flags seven grid cells of 1000 each: 7 × 1000 = 7000.
            if(subMode == 0) {
                prizeValues[0] = 1000;
                prizeValues[1] = 1000;
                prizeValues[2] = 1000;
                prizeValues[3] = 1000;
                prizeValues[4] = 1000;
                prizeValues[5] = 1000;
                prizeValues[6] = 1000;
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = randomPrize();
                horsePrizes[1] = horsePrizes[0];
                horsePrizes[2] = randomPrize();
                while(horsePrizes[2] == horsePrizes[0]) {
                    horsePrizes[2] = randomPrize();
                }
                horsePrizes[3] = horsePrizes[2];
                horsePrizes[4] = randomPrize();
                while(horsePrizes[4] == horsePrizes[0] || horsePrizes[4] == horsePrizes[2]) {
                    horsePrizes[4] = randomPrize();
                }
                horsePrizes[5] = horsePrizes[4];
                bonusAmount[0] = randomPrize();
                payoutAmount[0] = 0;
                extraPrizes[0] = randomPrize();
                extraPrizes[1] = randomPrize();
                while(extraPrizes[1] == extraPrizes[0]) {
                    extraPrizes[1] = randomPrize();
                }
                hitCount[0] = 7;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;
            } else if(subMode == 1) {
                prizeValues[0] = randomPrize();
                prizeValues[1] = randomPrize();
                prizeValues[2] = randomPrize();
                prizeValues[3] = randomPrize();
                prizeValues[4] = randomPrize();
                prizeValues[5] = randomPrize();
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = 1000;
                horsePrizes[1] = 1000;
                horsePrizes[2] = 1000;
                horsePrizes[3] = randomPrize();
                while(horsePrizes[3] == horsePrizes[0]) {
                    horsePrizes[3] = randomPrize();
                }
                horsePrizes[4] = horsePrizes[3];
                horsePrizes[5] = randomPrize();
                while(horsePrizes[5] == horsePrizes[3] || horsePrizes[5] == horsePrizes[0]) {
                    horsePrizes[5] = randomPrize();
                }
                bonusAmount[0] = 1000;
                payoutAmount[0] = 5000;
                extraPrizes[0] = randomPrize();
                extraPrizes[1] = randomPrize();
                while(extraPrizes[1] == extraPrizes[0]) {
                    extraPrizes[1] = randomPrize();
                }
                hitCount[0] = 0;
                hitCount[1] = 3;
                hitCount[2] = 3;
                hitCount[3] = 1;
                hitCount[4] = 0;
            } else if(subMode == 2) {
                prizeValues[0] = 1000;
                prizeValues[1] = 1000;
                prizeValues[2] = 1000;
                prizeValues[3] = randomPrize();
                prizeValues[4] = randomPrize();
                prizeValues[5] = randomPrize();
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = 1000;
                horsePrizes[1] = 1000;
                horsePrizes[2] = 1000;
                horsePrizes[3] = randomPrize();
                while(horsePrizes[3] == horsePrizes[0]) {
                    horsePrizes[3] = randomPrize();
                }
                horsePrizes[4] = horsePrizes[3];
                horsePrizes[5] = randomPrize();
                while(horsePrizes[5] == horsePrizes[3] || horsePrizes[5] == horsePrizes[0]) {
                    horsePrizes[5] = randomPrize();
                }
                bonusAmount[0] = 1000;
                payoutAmount[0] = 1000;
                extraPrizes[0] = 1000;
                extraPrizes[1] = 1000;
                hitCount[0] = 3;
                hitCount[1] = 3;
                hitCount[2] = 3;
                hitCount[3] = 1;
                hitCount[4] = 2;
            }
            prize = 7000;
        } else if(roll < 3800300) {
            // Tier paying 10000, for 5,000 rolls (3,795,300..3,800,299, about 1 in 761). Layout 0
            // fills and flags all ten grid cells with 1000: 10 × 1000 = 10000.
            if(subMode == 0) {
                prizeValues[0] = 1000;
                prizeValues[1] = 1000;
                prizeValues[2] = 1000;
                prizeValues[3] = 1000;
                prizeValues[4] = 1000;
                prizeValues[5] = 1000;
                prizeValues[6] = 1000;
                prizeValues[7] = 1000;
                prizeValues[8] = 1000;
                prizeValues[9] = 1000;
                horsePrizes[0] = randomPrize();
                horsePrizes[1] = horsePrizes[0];
                horsePrizes[2] = randomPrize();
                while(horsePrizes[2] == horsePrizes[0]) {
                    horsePrizes[2] = randomPrize();
                }
                horsePrizes[3] = horsePrizes[2];
                horsePrizes[4] = randomPrize();
                while(horsePrizes[4] == horsePrizes[0] || horsePrizes[4] == horsePrizes[2]) {
                    horsePrizes[4] = randomPrize();
                }
                horsePrizes[5] = horsePrizes[4];
                bonusAmount[0] = randomPrize();
                payoutAmount[0] = 0;
                extraPrizes[0] = randomPrize();
                extraPrizes[1] = randomPrize();
                while(extraPrizes[1] == extraPrizes[0]) {
                    extraPrizes[1] = randomPrize();
                }
                hitCount[0] = 10;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;
            } else if(subMode == 1) {
                prizeValues[0] = randomPrize();
                prizeValues[1] = randomPrize();
                prizeValues[2] = randomPrize();
                prizeValues[3] = randomPrize();
                prizeValues[4] = randomPrize();
                prizeValues[5] = randomPrize();
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = 5000;
                horsePrizes[1] = 5000;
                horsePrizes[2] = 5000;
                horsePrizes[3] = randomPrize();
                while(horsePrizes[3] == horsePrizes[0]) {
                    horsePrizes[3] = randomPrize();
                }
                horsePrizes[4] = horsePrizes[3];
                horsePrizes[5] = randomPrize();
                while(horsePrizes[5] == horsePrizes[3] || horsePrizes[5] == horsePrizes[0]) {
                    horsePrizes[5] = randomPrize();
                }
                bonusAmount[0] = randomPrize();
                payoutAmount[0] = 5000;
                extraPrizes[0] = randomPrize();
                extraPrizes[1] = randomPrize();
                while(extraPrizes[1] == extraPrizes[0]) {
                    extraPrizes[1] = randomPrize();
                }
                hitCount[0] = 0;
                hitCount[1] = 3;
                hitCount[2] = 0;
                hitCount[3] = 1;
                hitCount[4] = 0;
            } else if(subMode == 2) {
                prizeValues[0] = 1000;
                prizeValues[1] = 1000;
                prizeValues[2] = 1000;
                prizeValues[3] = 1000;
                prizeValues[4] = 1000;
                prizeValues[5] = 1000;
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = 1000;
                horsePrizes[1] = 1000;
                horsePrizes[2] = 1000;
                horsePrizes[3] = randomPrize();
                while(horsePrizes[3] == horsePrizes[0]) {
                    horsePrizes[3] = randomPrize();
                }
                horsePrizes[4] = horsePrizes[3];
                horsePrizes[5] = randomPrize();
                while(horsePrizes[5] == horsePrizes[3] || horsePrizes[5] == horsePrizes[0]) {
                    horsePrizes[5] = randomPrize();
                }
                bonusAmount[0] = 1000;
                payoutAmount[0] = 1000;
                extraPrizes[0] = 1000;
                extraPrizes[1] = 1000;
                hitCount[0] = 6;
                hitCount[1] = 3;
                hitCount[2] = 3;
                hitCount[3] = 1;
                hitCount[4] = 2;
            }
            prize = 10000;
        } else if(roll < 3803300) {
            // Tier paying 50000, for 3,000 rolls (3,800,300..3,803,299, about 1 in 1,268). Layout
            // 0 fills and flags all ten grid cells with 5000: 10 × 5000 = 50000.
            if(subMode == 0) {
                prizeValues[0] = 5000;
                prizeValues[1] = 5000;
                prizeValues[2] = 5000;
                prizeValues[3] = 5000;
                prizeValues[4] = 5000;
                prizeValues[5] = 5000;
                prizeValues[6] = 5000;
                prizeValues[7] = 5000;
                prizeValues[8] = 5000;
                prizeValues[9] = 5000;
                horsePrizes[0] = randomPrize();
                horsePrizes[1] = horsePrizes[0];
                horsePrizes[2] = randomPrize();
                while(horsePrizes[2] == horsePrizes[0]) {
                    horsePrizes[2] = randomPrize();
                }
                horsePrizes[3] = horsePrizes[2];
                horsePrizes[4] = randomPrize();
                while(horsePrizes[4] == horsePrizes[0] || horsePrizes[4] == horsePrizes[2]) {
                    horsePrizes[4] = randomPrize();
                }
                horsePrizes[5] = horsePrizes[4];
                bonusAmount[0] = randomPrize();
                payoutAmount[0] = 0;
                extraPrizes[0] = randomPrize();
                extraPrizes[1] = randomPrize();
                while(extraPrizes[1] == extraPrizes[0]) {
                    extraPrizes[1] = randomPrize();
                }
                hitCount[0] = 10;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;
            } else if(subMode == 1) {
                // 10000 is also in randomPrize's table, so unflagged grid cells in this layout can
                // print the same amount as the flagged one. Only the hit flag and the lucky number
                // tell them apart.
                prizeValues[0] = 10000;
                prizeValues[1] = randomPrize();
                prizeValues[2] = randomPrize();
                prizeValues[3] = randomPrize();
                prizeValues[4] = randomPrize();
                prizeValues[5] = randomPrize();
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = 10000;
                horsePrizes[1] = 10000;
                horsePrizes[2] = 10000;
                horsePrizes[3] = randomPrize();
                while(horsePrizes[3] == horsePrizes[0]) {
                    horsePrizes[3] = randomPrize();
                }
                horsePrizes[4] = horsePrizes[3];
                horsePrizes[5] = randomPrize();
                while(horsePrizes[5] == horsePrizes[3] || horsePrizes[5] == horsePrizes[0]) {
                    horsePrizes[5] = randomPrize();
                }
                bonusAmount[0] = 10000;
                payoutAmount[0] = 10000;
                extraPrizes[0] = 10000;
                extraPrizes[1] = 10000;
                hitCount[0] = 1;
                hitCount[1] = 3;
                hitCount[2] = 3;
                hitCount[3] = 1;
                hitCount[4] = 2;
            } else if(subMode == 2) {
                prizeValues[0] = 10000;
                prizeValues[1] = 10000;
                prizeValues[2] = 10000;
                prizeValues[3] = randomPrize();
                prizeValues[4] = randomPrize();
                prizeValues[5] = randomPrize();
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = randomPrize();
                horsePrizes[1] = horsePrizes[0];
                horsePrizes[2] = randomPrize();
                while(horsePrizes[2] == horsePrizes[0]) {
                    horsePrizes[2] = randomPrize();
                }
                horsePrizes[3] = horsePrizes[2];
                horsePrizes[4] = randomPrize();
                while(horsePrizes[4] == horsePrizes[0] || horsePrizes[4] == horsePrizes[2]) {
                    horsePrizes[4] = randomPrize();
                }
                horsePrizes[5] = horsePrizes[4];
                bonusAmount[0] = randomPrize();
                payoutAmount[0] = 10000;
                extraPrizes[0] = 10000;
                extraPrizes[1] = 10000;
                hitCount[0] = 3;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 1;
                hitCount[4] = 2;
            }
            prize = 50000;
        } else if(roll < 3803320) {
            // Last tier, for the 20 rolls 3,803,300..3,803,319. roll never reaches 3,803,320, so
            // this test always holds when it is reached. Layout 0 flags three grid cells of
            // 1,000,000 each: 3 × 1,000,000 = 3,000,000.
            if(subMode == 0) {
                // 1,000,000 is outside randomPrize's table, so none of the unflagged cells 3..9
                // can show this amount.
                prizeValues[0] = 1000000;
                prizeValues[1] = 1000000;
                prizeValues[2] = 1000000;
                prizeValues[3] = randomPrize();
                prizeValues[4] = randomPrize();
                prizeValues[5] = randomPrize();
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = randomPrize();
                horsePrizes[1] = horsePrizes[0];
                horsePrizes[2] = randomPrize();
                while(horsePrizes[2] == horsePrizes[0]) {
                    horsePrizes[2] = randomPrize();
                }
                horsePrizes[3] = horsePrizes[2];
                horsePrizes[4] = randomPrize();
                while(horsePrizes[4] == horsePrizes[0] || horsePrizes[4] == horsePrizes[2]) {
                    horsePrizes[4] = randomPrize();
                }
                horsePrizes[5] = horsePrizes[4];
                bonusAmount[0] = randomPrize();
                payoutAmount[0] = 0;
                extraPrizes[0] = randomPrize();
                extraPrizes[1] = randomPrize();
                while(extraPrizes[1] == extraPrizes[0]) {
                    extraPrizes[1] = randomPrize();
                }
                hitCount[0] = 3;
                hitCount[1] = 0;
                hitCount[2] = 0;
                hitCount[3] = 0;
                hitCount[4] = 0;
            } else if(subMode == 1) {
                prizeValues[0] = randomPrize();
                prizeValues[1] = randomPrize();
                prizeValues[2] = randomPrize();
                prizeValues[3] = randomPrize();
                prizeValues[4] = randomPrize();
                prizeValues[5] = randomPrize();
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                horsePrizes[0] = randomPrize();
                horsePrizes[1] = horsePrizes[0];
                horsePrizes[2] = randomPrize();
                while(horsePrizes[2] == horsePrizes[0]) {
                    horsePrizes[2] = randomPrize();
                }
                horsePrizes[3] = horsePrizes[2];
                horsePrizes[4] = randomPrize();
                while(horsePrizes[4] == horsePrizes[0] || horsePrizes[4] == horsePrizes[2]) {
                    horsePrizes[4] = randomPrize();
                }
                horsePrizes[5] = horsePrizes[4];
                // The full 3,000,000 sits in bonusAmount behind the flagged symbol triple. Every
                // other area here is random and unflagged.
                bonusAmount[0] = 3000000;
                payoutAmount[0] = 0;
                extraPrizes[0] = randomPrize();
                extraPrizes[1] = randomPrize();
                while(extraPrizes[1] == extraPrizes[0]) {
                    extraPrizes[1] = randomPrize();
                }
                hitCount[0] = 0;
                hitCount[1] = 0;
                hitCount[2] = 3;
                hitCount[3] = 0;
                hitCount[4] = 0;
            } else if(subMode == 2) {
                prizeValues[0] = randomPrize();
                prizeValues[1] = randomPrize();
                prizeValues[2] = randomPrize();
                prizeValues[3] = randomPrize();
                prizeValues[4] = randomPrize();
                prizeValues[5] = randomPrize();
                prizeValues[6] = randomPrize();
                prizeValues[7] = randomPrize();
                prizeValues[8] = randomPrize();
                prizeValues[9] = randomPrize();
                // Because 1,000,000 can never come from randomPrize, the slot-3 loop body below
                // never runs. Slot 5 retries only when it clashes with slot 3.
                horsePrizes[0] = 1000000;
                horsePrizes[1] = 1000000;
                horsePrizes[2] = 1000000;
                horsePrizes[3] = randomPrize();
                while(horsePrizes[3] == horsePrizes[0]) {
                    horsePrizes[3] = randomPrize();
                }
                horsePrizes[4] = horsePrizes[3];
                horsePrizes[5] = randomPrize();
                while(horsePrizes[5] == horsePrizes[3] || horsePrizes[5] == horsePrizes[0]) {
                    horsePrizes[5] = randomPrize();
                }
                bonusAmount[0] = randomPrize();
                payoutAmount[0] = 1000000;
                extraPrizes[0] = 1000000;
                extraPrizes[1] = 1000000;
                hitCount[0] = 0;
                hitCount[1] = 3;
                hitCount[2] = 0;
                hitCount[3] = 1;
                hitCount[4] = 2;
            }
            prize = 3000000;
        }

        // Debug logs under tag PAT. For layout 0 of the 200 tier, the second line reads "hitCount
        // :2 / 0 / 0 / 0 / 0".
        Log.d("PAT","mPrize = "+prize);
        Log.d("PAT","hitCount :"+hitCount[0]+" / "+hitCount[1]+" / "+hitCount[2]+" / "+hitCount[3]+" / "+hitCount[4]);

        // Lucky numbers
        luckyNumbers[0] = rng.nextInt(30)+1;
        // nextInt(30) gives 0..29, so adding 1 yields 1..30 for each lucky number.
        luckyNumbers[1] = rng.nextInt(30)+1;
        // Redrawn until distinct. With two different lucky numbers, each non-hit cell keeps 28
        // allowed values.
        while(luckyNumbers[0] == luckyNumbers[1]) {
            luckyNumbers[1] = rng.nextInt(30)+1;
        }

        // symbols
        for (int i=0;i<10;i++){
            // Fills the ten grid numbers in data-index order. Hits are always the lowest indexes
            // here; the screen shuffle later scatters them.
            if(i<hitCount[0]){
                // Hits alternate between the two lucky numbers by index parity. For example, with
                // hitCount[0] = 3 and lucky numbers 7 and 19, cells 0, 1 and 2 get 7, 19 and 7.
                symbolValues[i] = luckyNumbers[i%2];
            }else{
                symbolValues[i] = rng.nextInt(30)+1;
                // A non-hit draw is redrawn while it equals either lucky number. Non-hit cells are
                // not checked against each other, so two of them may show the same number.
                while(luckyNumbers[0] == symbolValues[i] || luckyNumbers[1] == symbolValues[i]){
                    symbolValues[i] = rng.nextInt(30)+1;
                }
            }
        }


        // Horses
        if(hitCount[2]==0){
            // The symbol shape follows hitCount[2] alone. Zero gives three distinct pairs with no
            // triple. Nonzero gives a triple in slots 0..2, which are the slots the layout loop
            // flags when hitCount[2] is 3. horseRange must be at least 3 for the distinct-value
            // loops to end.
            int horseRange = CardSymbols.symbols.length;
            horseIndexes[0] = rng.nextInt(horseRange);
            horseIndexes[1] = horseIndexes[0];
            horseIndexes[2] = rng.nextInt(horseRange);
            while(horseIndexes[2] == horseIndexes[0]) {
                horseIndexes[2] = rng.nextInt(horseRange);
            }
            horseIndexes[3] = horseIndexes[2];
            horseIndexes[4] = rng.nextInt(horseRange);
            while(horseIndexes[4] == horseIndexes[0] || horseIndexes[4] == horseIndexes[2]) {
                horseIndexes[4] = rng.nextInt(horseRange);
            }
            horseIndexes[5] = horseIndexes[4];
        }else{
            // Triple branch: the same construction as the horsePrizes triple, but over symbol
            // indexes instead of amounts.
            int horseRange = CardSymbols.symbols.length;
            horseIndexes[0] = rng.nextInt(horseRange);
            horseIndexes[1] = horseIndexes[0];
            // Slot 2 copies slot 0 directly, unlike the pair branch, which draws it fresh. This
            // gives three equal indexes.
            horseIndexes[2] = horseIndexes[0];
            horseIndexes[3] = rng.nextInt(horseRange);
            while(horseIndexes[3] == horseIndexes[0]) {
                horseIndexes[3] = rng.nextInt(horseRange);
            }
            horseIndexes[4] = horseIndexes[3];
            horseIndexes[5] = rng.nextInt(horseRange);
            while(horseIndexes[5] == horseIndexes[3] || horseIndexes[5] == horseIndexes[0]) {
                horseIndexes[5] = rng.nextInt(horseRange);
            }
        }

        // Collects the straight segments added below. The list is handed to the result with
        // setPaths at the end.
        ArrayList<Path> arrLinkedPath = new ArrayList<>();

        // Items are appended to response.items in a fixed order: 10 grid cells, 2 lucky numbers, 2
        // labels, 6 horse-prize amounts, 6 horse symbols, the bonus, a label, the payout and 2
        // extra amounts, 31 in all. Anything that reads items by position depends on this order.
        ScratchResult response = new ScratchResult();
        // Assigned before the items are added, so it refers to the same object that is filled and
        // returned below.
        mCurrentCard = response;
        // Every x, y and text size below is multiplied by this factor. At a factor of 2.0, for
        // example, grid slot 0 at x 70 lands at 140 and the number size 11 becomes 22.
        float textScale = DensityScale.density;
        // Two sizes because each grid item has two lines: size 11 for the number and size 7 for
        // the amount.
        float[] textSizes = new float[]{11f * textScale, 7f * textScale};

        // First Prize
        int[] cellOrder = shuffle(new int[]{0,1,2,3,4,5,6,7,8,9});
        // cellOrder maps data index i to screen slot cellOrder[i]. Entry k of symbolX, gridTopY
        // and gridBottomY together describe slot k, so all three must keep the same length as the
        // shuffled array. Because hits are always the lowest indexes, the shuffle is what places
        // them at random slots. For example, if cellOrder[0] = 6, the first hit is drawn at x 160
        // with its number at y 207.
        float[] symbolX = new float[]{70f*textScale,130f*textScale,110f*textScale,90f*textScale,65f*textScale,120f*textScale,160f*textScale,175f*textScale,190f*textScale,205f*textScale};
        float[] gridTopY = new float[]{185f*textScale,190f*textScale,200f*textScale,210f*textScale,225f*textScale,228f*textScale,207f*textScale,175f*textScale,225f*textScale,195f*textScale};
        // Each bottom y is its top y plus 7, so an amount sits 7 scaled units below the number in
        // the same slot.
        float[] gridBottomY = new float[]{192f*textScale,197f*textScale,207f*textScale,217f*textScale,232f*textScale,235f*textScale,214f*textScale,182f*textScale,232f*textScale,202f*textScale};

        for (int i=0;i<10;i++){
            ArrayList<CardItem> targetList = response.items;
            // Flagged for data indexes below hitCount[0], the same indexes that received lucky
            // numbers above, so the flag and the printed number stay consistent.
            boolean unlocked = i < hitCount[0];
            int order = cellOrder[i];
            float[] textX = new float[]{symbolX[order],symbolX[order]};
            float[] textY = new float[]{gridTopY[order],gridBottomY[order]};
            // "$%,d" uses the default locale's grouping separator, so 10000 prints as $10,000 in
            // an English locale. The number line is the plain decimal of symbolValues[i].
            String[] text = new String[]{String.valueOf(symbolValues[i]),String.format("$%,d",prizeValues[i])};
            int[] color = new int[]{Color.BLACK,Color.BLACK};
            // The second argument, 2, matches the two entries in each of the x, y, text, size and
            // colour arrays passed with it. The single-line items below pass 1 with one-entry
            // arrays.
            CardItem cardItem = new CardItem(unlocked, 2, textX,textY, text, textSizes,color);
            targetList.add(cardItem);
        }

        // 1
        ArrayList<CardItem> luckyList = response.items;
        // luckyList is the same list object as response.items, so these items join the grid items
        // in one sequence. lockedState is false and is passed in the position that carries the hit
        // flag for grid cells, so the lucky numbers and labels never carry that flag.
        boolean lockedState = false;
        float[] luckyX = new float[]{30f*textScale};
        float[] luckyY = new float[]{195f*textScale};
        // luckyNumbers[0] is drawn at (30, 195) and luckyNumbers[1] at (30, 215) below it. That
        // puts them left of the vertical segment at x 60.
        String[] luckyText = new String[]{String.valueOf(luckyNumbers[0])};
        float[] luckySize = new float[]{11f*textScale};
        int[] luckyColor = new int[]{Color.BLACK};
        CardItem cardItem = new CardItem(lockedState,1, luckyX,luckyY, luckyText, luckySize ,luckyColor);
        luckyList.add(cardItem);

        // 2
        luckyX = new float[]{30f*textScale};
        // The variables are reassigned to new arrays rather than mutated. The item already added
        // keeps the arrays it was built with.
        luckyY = new float[]{215f*textScale};
        luckyText = new String[]{String.valueOf(luckyNumbers[1])};
        luckySize = new float[]{11f*textScale};
        luckyColor = new int[]{Color.BLACK};
        cardItem = new CardItem(lockedState,1, luckyX,luckyY, luckyText, luckySize ,luckyColor);
        luckyList.add(cardItem);


        // 3
        luckyX = new float[]{15f*textScale};
        luckyY = new float[]{178f*textScale};
        // The label text comes from a string resource through the supplied context. The three
        // label items are the only places buildCard uses context.
        luckyText = new String[]{context.getString(2131820837)};
        luckySize = new float[]{6f*textScale};
        // The labels use this fixed ARGB colour value instead of Color.BLACK and a smaller size of
        // 6.
        luckyColor = new int[]{-5635926};
        cardItem = new CardItem(lockedState,1, luckyX,luckyY, luckyText, luckySize ,luckyColor);
        luckyList.add(cardItem);

        // 4
        luckyX = new float[]{120f*textScale};
        luckyY = new float[]{178f*textScale};
        luckyText = new String[]{context.getString(2131821012)};
        luckySize = new float[]{6f*textScale};
        luckyColor = new int[]{-5635926};
        cardItem = new CardItem(lockedState,1, luckyX,luckyY, luckyText, luckySize ,luckyColor);
        luckyList.add(cardItem);

        // Line 1
        Path path = new Path();
        // A vertical segment at x 60 from y 170 to 239 (scaled). It spans the grid's text rows,
        // whose y values run from 175 to 235.
        path.moveTo(60f*textScale, 170f*textScale);
        path.lineTo(60f*textScale, 239f*textScale);
        arrLinkedPath.add(path);

        // Second Prize
        textSizes = new float[]{7f * textScale};
        // A new shuffle for the six horse-prize slots, with one size of 7 because each amount is a
        // single line.
        cellOrder = shuffle(new int[]{0,1,2,3,4,5});
        // Six slot positions for the horse-prize amounts. As with the grid, entry k of symbolX and
        // gridTopY belongs to slot k.
        symbolX = new float[]{52f*textScale,40f*textScale,10f*textScale,55f*textScale,30f*textScale,20f*textScale};
        gridTopY = new float[]{100f*textScale,110f*textScale,120f*textScale,118f*textScale,129f*textScale,138f*textScale};
        
        for (int i=0;i<6;i++){
            ArrayList<CardItem> targetList = response.items;
            // hitCount[1] is 0 or 3. When it is 3, the flags fall on data indexes 0..2, exactly
            // the indexes the triple shape fills with one amount.
            boolean unlocked = i < hitCount[1];
            int order = cellOrder[i];
            float[] textX = new float[]{symbolX[order]};
            float[] textY = new float[]{gridTopY[order]};
            String[] text = new String[]{String.format("$%,d",horsePrizes[i])};
            int[] color = new int[]{Color.BLACK};
            CardItem cardItem1 = new CardItem(unlocked, 1, textX,textY, text, textSizes,color);
            targetList.add(cardItem1);
        }

        // Symbols are drawn at size 15 and get their own shuffle, so their screen order is
        // unrelated to that of the amounts above.
        textSizes = new float[]{15f*textScale};
        cellOrder = shuffle(new int[]{0,1,2,3,4,5});
        // Six slot positions for the symbols, with y stepping by 10 from 95 to 145 while x
        // alternates between two columns.
        symbolX = new float[]{120f*textScale,150f*textScale,115f*textScale,145f*textScale,120f*textScale,155f*textScale};
        gridTopY = new float[]{95f*textScale,105f*textScale,115f*textScale,125f*textScale,135f*textScale,145f*textScale};

        for (int i=0;i<6;i++){
            ArrayList<CardItem> targetList = response.items;
            // hitCount[2] is 0 or 3, so either no symbol is flagged or the three equal symbols in
            // indexes 0..2 are.
            boolean unlocked = i < hitCount[2];
            int order = cellOrder[i];
            float[] textX = new float[]{symbolX[order]};
            float[] textY = new float[]{gridTopY[order]};
            // horseIndexes were drawn with nextInt(CardSymbols.symbols.length), so this lookup
            // stays within the array.
            String[] text = new String[]{CardSymbols.symbols[horseIndexes[i]]};
            int[] c = new int[]{Color.BLACK};
            CardItem cardItem2 = new CardItem(unlocked, 1, textX,textY, text, textSizes,c);
            targetList.add(cardItem2);
        }
        // 5
        luckyX = new float[]{125f*textScale};
        // The bonus is drawn at (125, 72) and passes lockedState, so it carries no hit flag of its
        // own. The segment added below runs at y 76 from x 121 to 162, just under it.
        luckyY = new float[]{72f*textScale};
        luckyText = new String[]{String.format("$%,d",bonusAmount[0])};
        luckySize = new float[]{7f*textScale};
        luckyColor = new int[]{Color.BLACK};
        cardItem = new CardItem(lockedState,1, luckyX,luckyY, luckyText, luckySize ,luckyColor);
        luckyList.add(cardItem);

        // 6
        luckyX = new float[]{133f*textScale};
        luckyY = new float[]{65f*textScale};
        luckyText = new String[]{context.getString(2131820971)};
        luckySize = new float[]{6f*textScale};
        luckyColor = new int[]{-5635926};
        cardItem = new CardItem(lockedState,1, luckyX,luckyY, luckyText, luckySize ,luckyColor);
        luckyList.add(cardItem);

        // Line 2
        path = new Path();
        // A horizontal segment at y 76 from x 121 to 162 (scaled), below the bonus amount and
        // label.
        path.moveTo(121f*textScale, 76f*textScale);
        path.lineTo(162f*textScale, 76f*textScale);
        arrLinkedPath.add(path);

        // Third Prize

        // Payout
        float[] symbolSize = new float[]{8f*textScale};
        // The payout sits alone at (210, 62) in size 8, with no shuffle because there is only one
        // slot.
        float[] payoutX = new float[]{210f*textScale};
        float[] payoutY = new float[]{62f*textScale};
        // Flagged only when hitCount[3] is exactly 1; the layouts use only 0 and 1. A payout of 0
        // still prints, as $0.
        boolean unlocked = hitCount[3]==1;
        ArrayList<CardItem> targetList = response.items;
        targetList.add(new CardItem(unlocked, 1,payoutX,payoutY,new String[]{String.format("$%,d",payoutAmount[0])},symbolSize,new int[]{Color.BLACK}));

        symbolSize = new float[]{8f*textScale};

        // A two-element shuffle swaps the slots with probability 1/2, since n = 1 draws
        // nextInt(2).
        cellOrder = shuffle(new int[]{0,1});
        symbolX = new float[]{196f*textScale,205f*textScale};
        gridTopY = new float[]{107f*textScale,127f*textScale};

        for (int i=0;i<2;i++){
            // hitCount[4] is 0 or 2, so both extras are flagged together or neither is. Flagged
            // extras are always an equal pair.
            unlocked = i < hitCount[4];
            int order = cellOrder[i];
            float[] textX = new float[]{symbolX[order]};
            float[] textY = new float[]{gridTopY[order]};
            targetList.add(new CardItem(unlocked, 1,textX,textY,new String[]{String.format("$%,d",extraPrizes[i])},symbolSize,new int[]{Color.BLACK}));
        }

        // Completes the result. setWinning(true) is unconditional, and every tier sets a prize of
        // at least 100, so no card from this builder is a loss.
        response.setPaths(arrLinkedPath);
        response.setWinning(true);
        response.setPrize(prize);
        return response;
    }

    /**
     * In-place Fisher–Yates shuffle that mutates and returns the same array. It walks from the
     * last index down to 1, swapping each position with a uniformly drawn index in 0..n. For
     * length 3, n = 2 swaps slot 2 with one of 0..2, then n = 1 swaps slot 1 with 0 or 1. That
     * gives 3 × 2 = 6 equally likely paths, one per ordering.
     */
    private static int[] shuffle(int[] num){
        for(int n=num.length-1;n>0;n--){
            // The bound n + 1 lets index n be drawn, so an element may stay where it is. With a
            // bound of n, the last element could never stay in place and the orderings would not
            // be equally likely.
            int replace = RandomSource.random.nextInt(n+1);
            int temp = num[replace];
            num[replace] = num[n];
            num[n] = temp;
        }
        return num;
    }

    /**
     * Draws a decoy amount from a weighted table. 100 and 500 each come up with chance 3/11, 1000
     * and 5000 each 2/11, and 10000 1/11. Only these five distinct values can come back, which
     * gives the distinct-value loops in buildCard enough choices to end.
     */
    private static int randomPrize() {
        Random rng = RandomSource.random;
        int index = rng.nextInt(11);
        // The repeated entries set the weights, so editing the table changes the odds. It also
        // changes which fixed amounts can collide with decoys, as 10000 does in the 50000 tier.
        int[] prizes = new int[]{100,100,100,500,500,500,1000,1000,5000,5000,10000};
        return prizes[index];
    }
}
