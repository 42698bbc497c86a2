/*
 * Generates one randomly drawn scratch-card outcome and lays it out as drawable text items plus a
 * scratch mask path. buildResult draws a single number to pick a prize tier and layout. It fills
 * fifteen reel amounts and forty-five symbol indices so that exactly the first hitSymbolCount
 * reels show three equal symbols, then shuffles which reel appears on which screen row. It builds
 * one ScratchResult holding the symbol rows, the amount labels, the fixed row labels and a path of
 * horizontal strokes, and records the win flag and the total. The result, the prize and both reel
 * arrays are static, so the instance getters, notably getPrizeValue, reflect the latest build made
 * through any instance.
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

import model.CardSymbols;

import config.DensityScale;

import model.CardItem;

import model.ScratchResult;

/**
 * All outcome generation is static and reached through buildResult; an instance only adds the
 * CardBase overrides, which delegate to that static code or return fixed values.
 */
public class Card_Tropic_Reels extends CardBase {

    /**
     * Public and non-final, so other code can reassign it; getPrice returns whatever value is
     * current.
     */
    public static  int price = 300;
    /**
     * Returned as is by getCardWidth; nothing in this class scales it by DensityScale.density,
     * unlike every layout coordinate in buildResult.
     */
    public static  int cardWidth = 201;

    /**
     * The five resource ids below are returned unchanged by getTitleRes, getDescription,
     * getCoverResId, getScratchResId and getIconRes respectively.
     */
    public static  int titleRes = 2131820675;
    public static  int descRes = 2131820637;
    public static  int iconRes = 2131231039;
    public static  int bgRes = 2131231038;
    public static  int buttonRes = 2131231040;

    /**
     * These fields are static, so every instance shares them. Each buildResult call overwrites
     * them, and getPrizeValue reports whatever the most recent build produced.
     */
    private static ScratchResult result;
    /**
     * Starts at 0, so getPrizeValue reports 0 until the first buildResult call; every branch of
     * the tier selection assigns it, including the losing one.
     */
    private static int prize = 0;
    /**
     * Three entries per reel: reel r occupies indices 3r, 3r+1 and 3r+2, each an index into
     * CardSymbols.symbols.
     */
    private static int[] reelSymbols;
    /**
     * One amount per reel, indexed by reel number rather than by screen row; row a shows
     * reelPrizes[order[a]].
     */
    private static int[] reelPrizes;

    /**
     * The first hitSymbolCount entries of reelPrizes are the winning reels, and their amounts add
     * up exactly to prize. Keep that sum in step with prize when editing a tier. mode is not
     * read here.
     */
    public static ScratchResult buildResult(Context context, int mode) {

        // Symbols are chosen by index into this array, so its length bounds every nextInt draw
        // below.
        String[] symbols = CardSymbols.symbols;
        int symbolNums = symbols.length;
        // Fresh arrays are allocated on each call, so no value from an earlier card carries over
        // into this one.
        reelSymbols = new int[15 * 3];
        reelPrizes = new int[15];

        int hitSymbolCount = 0;
        // Defaults to a win and is cleared only in the final losing branch.
        boolean isPrize = true;
        // The same shared generator is used for the tier draw, the winMore flag, the filler
        // amounts, the symbols and the shuffle, so any extra draw added here shifts all later
        // values.
        Random random = RandomSource.random;
        // The value lies in 0 to 4,999,999; each tier owns a contiguous band of it, so a tier's
        // chance is its band width divided by 5,000,000.
        int randomNums = random.nextInt(5000000);
        // Drawn on every call, but only tiers two to eight read it, to pick between two reel
        // layouts that pay the same total.
        boolean winMore = random.nextBoolean();

        // The logged value is the tier draw from nextInt, labelled seed in the log.
        Log.d("CARDGEN", "genValue, seed = " + randomNums);
        // One draw picks the prize tier; the leading reels hold the winning amounts
        if (randomNums < 500000) {
            // Band 0 to 499,999, a 10% chance: three reels of 100 win, and reels 3 to 14 get
            // filler amounts from randomPrize.
            reelPrizes[0] = 100;
            reelPrizes[1] = 100;
            reelPrizes[2] = 100;
            reelPrizes[3] = randomPrize();
            reelPrizes[4] = randomPrize();
            reelPrizes[5] = randomPrize();
            reelPrizes[6] = randomPrize();
            reelPrizes[7] = randomPrize();
            reelPrizes[8] = randomPrize();
            reelPrizes[9] = randomPrize();
            reelPrizes[10] = randomPrize();
            reelPrizes[11] = randomPrize();
            reelPrizes[12] = randomPrize();
            reelPrizes[13] = randomPrize();
            reelPrizes[14] = randomPrize();
            // 3 × 100 = 300, equal to the sum of the three winning reels.
            prize = 3 * 100;
            hitSymbolCount = 3;
        } else if (randomNums < 1500000) {
            // Band 500,000 to 1,499,999, a 20% chance. With winMore, five reels of 100 give 500;
            // otherwise a single 500 reel does.
            if (winMore) {
                reelPrizes[0] = 100;
                reelPrizes[1] = 100;
                reelPrizes[2] = 100;
                reelPrizes[3] = 100;
                reelPrizes[4] = 100;
                reelPrizes[5] = randomPrize();
                reelPrizes[6] = randomPrize();
                reelPrizes[7] = randomPrize();
                reelPrizes[8] = randomPrize();
                reelPrizes[9] = randomPrize();
                reelPrizes[10] = randomPrize();
                reelPrizes[11] = randomPrize();
                reelPrizes[12] = randomPrize();
                reelPrizes[13] = randomPrize();
                reelPrizes[14] = randomPrize();
                hitSymbolCount = 5;
            } else {
                // Single-win layout: only reel 0 wins, so hitSymbolCount is 1 and the other
                // fourteen amounts are filler.
                reelPrizes[0] = 500;
                reelPrizes[1] = randomPrize();
                reelPrizes[2] = randomPrize();
                reelPrizes[3] = randomPrize();
                reelPrizes[4] = randomPrize();
                reelPrizes[5] = randomPrize();
                reelPrizes[6] = randomPrize();
                reelPrizes[7] = randomPrize();
                reelPrizes[8] = randomPrize();
                reelPrizes[9] = randomPrize();
                reelPrizes[10] = randomPrize();
                reelPrizes[11] = randomPrize();
                reelPrizes[12] = randomPrize();
                reelPrizes[13] = randomPrize();
                reelPrizes[14] = randomPrize();
                hitSymbolCount = 1;
            }
            // Assigned after the inner if, so both layouts share the same total of 500.
            prize = 500;
        } else if (randomNums < 1650000) {
            // Band 1,500,000 to 1,649,999, a 3% chance: ten reels of 100 or one reel of 1000, both
            // totalling 1000.
            if (winMore) {
                reelPrizes[0] = 100;
                reelPrizes[1] = 100;
                reelPrizes[2] = 100;
                reelPrizes[3] = 100;
                reelPrizes[4] = 100;
                reelPrizes[5] = 100;
                reelPrizes[6] = 100;
                reelPrizes[7] = 100;
                reelPrizes[8] = 100;
                reelPrizes[9] = 100;
                reelPrizes[10] = randomPrize();
                reelPrizes[11] = randomPrize();
                reelPrizes[12] = randomPrize();
                reelPrizes[13] = randomPrize();
                reelPrizes[14] = randomPrize();
                hitSymbolCount = 10;
            } else {
                reelPrizes[0] = 1000;
                reelPrizes[1] = randomPrize();
                reelPrizes[2] = randomPrize();
                reelPrizes[3] = randomPrize();
                reelPrizes[4] = randomPrize();
                reelPrizes[5] = randomPrize();
                reelPrizes[6] = randomPrize();
                reelPrizes[7] = randomPrize();
                reelPrizes[8] = randomPrize();
                reelPrizes[9] = randomPrize();
                reelPrizes[10] = randomPrize();
                reelPrizes[11] = randomPrize();
                reelPrizes[12] = randomPrize();
                reelPrizes[13] = randomPrize();
                reelPrizes[14] = randomPrize();
                hitSymbolCount = 1;
            }
            prize = 1000;
        } else if (randomNums < 1660000) {
            // Band 1,650,000 to 1,659,999, a 0.2% chance: all fifteen reels at 100, or three reels
            // at 500; both give 1500.
            if (winMore) {
                reelPrizes[0] = 100;
                reelPrizes[1] = 100;
                reelPrizes[2] = 100;
                reelPrizes[3] = 100;
                reelPrizes[4] = 100;
                reelPrizes[5] = 100;
                reelPrizes[6] = 100;
                reelPrizes[7] = 100;
                reelPrizes[8] = 100;
                reelPrizes[9] = 100;
                reelPrizes[10] = 100;
                reelPrizes[11] = 100;
                reelPrizes[12] = 100;
                reelPrizes[13] = 100;
                reelPrizes[14] = 100;
                hitSymbolCount = 15;
            } else {
                // Three winning reels of 500 sum to 1500, matching prize below.
                reelPrizes[0] = 500;
                reelPrizes[1] = 500;
                reelPrizes[2] = 500;
                reelPrizes[3] = randomPrize();
                reelPrizes[4] = randomPrize();
                reelPrizes[5] = randomPrize();
                reelPrizes[6] = randomPrize();
                reelPrizes[7] = randomPrize();
                reelPrizes[8] = randomPrize();
                reelPrizes[9] = randomPrize();
                reelPrizes[10] = randomPrize();
                reelPrizes[11] = randomPrize();
                reelPrizes[12] = randomPrize();
                reelPrizes[13] = randomPrize();
                reelPrizes[14] = randomPrize();
                hitSymbolCount = 3;
            }
            // Unlike most tiers, this total is written as a plain literal rather than as a
            // product.
            prize = 1500;
        } else if (randomNums < 1710000) {
            if (winMore) {
                // Band 1,660,000 to 1,709,999, a 1% chance: nine reels of 500 give 4500, matching
                // 1500 × 3 below.
                reelPrizes[0] = 500;
                reelPrizes[1] = 500;
                reelPrizes[2] = 500;
                reelPrizes[3] = 500;
                reelPrizes[4] = 500;
                reelPrizes[5] = 500;
                reelPrizes[6] = 500;
                reelPrizes[7] = 500;
                reelPrizes[8] = 500;
                reelPrizes[9] = randomPrize();
                reelPrizes[10] = randomPrize();
                reelPrizes[11] = randomPrize();
                reelPrizes[12] = randomPrize();
                reelPrizes[13] = randomPrize();
                reelPrizes[14] = randomPrize();
                hitSymbolCount = 9;
            } else {
                // 4 × 1000 + 500 = 4500; the 500 reel makes five winners, so hitSymbolCount is 5.
                reelPrizes[0] = 1000;
                reelPrizes[1] = 1000;
                reelPrizes[2] = 1000;
                reelPrizes[3] = 1000;
                reelPrizes[4] = 500;
                reelPrizes[5] = randomPrize();
                reelPrizes[6] = randomPrize();
                reelPrizes[7] = randomPrize();
                reelPrizes[8] = randomPrize();
                reelPrizes[9] = randomPrize();
                reelPrizes[10] = randomPrize();
                reelPrizes[11] = randomPrize();
                reelPrizes[12] = randomPrize();
                reelPrizes[13] = randomPrize();
                reelPrizes[14] = randomPrize();
                hitSymbolCount = 5;
            }
            // 1500 × 3 = 4500.
            prize = 1500 * 3;
        } else if (randomNums < 1760000) {
            if (winMore) {
                // Band 1,710,000 to 1,759,999, a 1% chance: all fifteen reels at 500 give 7500.
                reelPrizes[0] = 500;
                reelPrizes[1] = 500;
                reelPrizes[2] = 500;
                reelPrizes[3] = 500;
                reelPrizes[4] = 500;
                reelPrizes[5] = 500;
                reelPrizes[6] = 500;
                reelPrizes[7] = 500;
                reelPrizes[8] = 500;
                reelPrizes[9] = 500;
                reelPrizes[10] = 500;
                reelPrizes[11] = 500;
                reelPrizes[12] = 500;
                reelPrizes[13] = 500;
                reelPrizes[14] = 500;
                hitSymbolCount = 15;
            } else {
                // 5 × 1000 + 5 × 500 = 7500 over ten winning reels; reels 10 to 14 are filler.
                reelPrizes[0] = 1000;
                reelPrizes[1] = 1000;
                reelPrizes[2] = 1000;
                reelPrizes[3] = 1000;
                reelPrizes[4] = 1000;
                reelPrizes[5] = 500;
                reelPrizes[6] = 500;
                reelPrizes[7] = 500;
                reelPrizes[8] = 500;
                reelPrizes[9] = 500;
                reelPrizes[10] = randomPrize();
                reelPrizes[11] = randomPrize();
                reelPrizes[12] = randomPrize();
                reelPrizes[13] = randomPrize();
                reelPrizes[14] = randomPrize();
                hitSymbolCount = 10;
            }
            // 1500 × 5 = 7500.
            prize = 1500 * 5;
        } else if (randomNums < 1770000) {
            if (winMore) {
                // Band 1,760,000 to 1,769,999, a 0.2% chance: fifteen reels of 1000 give 15,000.
                reelPrizes[0] = 1000;
                reelPrizes[1] = 1000;
                reelPrizes[2] = 1000;
                reelPrizes[3] = 1000;
                reelPrizes[4] = 1000;
                reelPrizes[5] = 1000;
                reelPrizes[6] = 1000;
                reelPrizes[7] = 1000;
                reelPrizes[8] = 1000;
                reelPrizes[9] = 1000;
                reelPrizes[10] = 1000;
                reelPrizes[11] = 1000;
                reelPrizes[12] = 1000;
                reelPrizes[13] = 1000;
                reelPrizes[14] = 1000;
                hitSymbolCount = 15;
            } else {
                // 10,000 + 5 × 1000 = 15,000 across six winning reels.
                reelPrizes[0] = 10000;
                reelPrizes[1] = 1000;
                reelPrizes[2] = 1000;
                reelPrizes[3] = 1000;
                reelPrizes[4] = 1000;
                reelPrizes[5] = 1000;
                reelPrizes[6] = randomPrize();
                reelPrizes[7] = randomPrize();
                reelPrizes[8] = randomPrize();
                reelPrizes[9] = randomPrize();
                reelPrizes[10] = randomPrize();
                reelPrizes[11] = randomPrize();
                reelPrizes[12] = randomPrize();
                reelPrizes[13] = randomPrize();
                reelPrizes[14] = randomPrize();
                hitSymbolCount = 6;
            }
            // 1500 × 10 = 15,000.
            prize = 1500 * 10;
        } else if (randomNums < 1770200) {
            if (winMore) {
                // Band 1,770,000 to 1,770,199, 200 values or a 0.004% chance: ten reels of 10,000
                // give 100,000.
                reelPrizes[0] = 10000;
                reelPrizes[1] = 10000;
                reelPrizes[2] = 10000;
                reelPrizes[3] = 10000;
                reelPrizes[4] = 10000;
                reelPrizes[5] = 10000;
                reelPrizes[6] = 10000;
                reelPrizes[7] = 10000;
                reelPrizes[8] = 10000;
                reelPrizes[9] = 10000;
                reelPrizes[10] = randomPrize();
                reelPrizes[11] = randomPrize();
                reelPrizes[12] = randomPrize();
                reelPrizes[13] = randomPrize();
                reelPrizes[14] = randomPrize();
                hitSymbolCount = 10;
            } else {
                // 5 × 10,000 + 10 × 5000 = 100,000, so every reel wins and no filler is drawn.
                reelPrizes[0] = 10000;
                reelPrizes[1] = 10000;
                reelPrizes[2] = 10000;
                reelPrizes[3] = 10000;
                reelPrizes[4] = 10000;
                reelPrizes[5] = 5000;
                reelPrizes[6] = 5000;
                reelPrizes[7] = 5000;
                reelPrizes[8] = 5000;
                reelPrizes[9] = 5000;
                reelPrizes[10] = 5000;
                reelPrizes[11] = 5000;
                reelPrizes[12] = 5000;
                reelPrizes[13] = 5000;
                reelPrizes[14] = 5000;
                hitSymbolCount = 15;
            }
            // 10,000 × 10 = 100,000.
            prize = 10000 * 10;
        } else if (randomNums < 1770230) {
            // Band 1,770,200 to 1,770,229, 30 values or a 0.0006% chance; it ignores winMore and
            // always uses one winning reel.
            reelPrizes[0] = 3000000;
            reelPrizes[1] = randomPrize();
            reelPrizes[2] = randomPrize();
            reelPrizes[3] = randomPrize();
            reelPrizes[4] = randomPrize();
            reelPrizes[5] = randomPrize();
            reelPrizes[6] = randomPrize();
            reelPrizes[7] = randomPrize();
            reelPrizes[8] = randomPrize();
            reelPrizes[9] = randomPrize();
            reelPrizes[10] = randomPrize();
            reelPrizes[11] = randomPrize();
            reelPrizes[12] = randomPrize();
            reelPrizes[13] = randomPrize();
            reelPrizes[14] = randomPrize();
            prize = 3000000;
            hitSymbolCount = 1;
        } else {
            // Every draw of 1,770,230 or more lands here, 3,229,770 values or about 64.6%. All
            // fifteen amounts are filler, and hitSymbolCount stays 0, so no reel gets a matching
            // triple.
            isPrize = false;
            reelPrizes[0] = randomPrize();
            reelPrizes[1] = randomPrize();
            reelPrizes[2] = randomPrize();
            reelPrizes[3] = randomPrize();
            reelPrizes[4] = randomPrize();
            reelPrizes[5] = randomPrize();
            reelPrizes[6] = randomPrize();
            reelPrizes[7] = randomPrize();
            reelPrizes[8] = randomPrize();
            reelPrizes[9] = randomPrize();
            reelPrizes[10] = randomPrize();
            reelPrizes[11] = randomPrize();
            reelPrizes[12] = randomPrize();
            reelPrizes[13] = randomPrize();
            reelPrizes[14] = randomPrize();
            prize = 0;
            hitSymbolCount = 0;
        }
        // Logged after the branches, so it shows the tier's final total and winning reel count.
        Log.d("CARDGEN", "mPrize = " + prize);
        Log.d("CARDGEN", "hitCount :" + hitSymbolCount);

        // Winning reels show three equal symbols; the others get a differing third symbol
        for (int a = 0; a < 15; a++) {
            // Reel a's three symbols start at index 3a, matching the reelSymbols layout.
            int firstSymbolIndex = a * 3;
            // The first symbol is drawn freely for both winning and losing reels.
            reelSymbols[firstSymbolIndex] = RandomSource.random.nextInt(symbolNums);
            // Reels numbered hitSymbolCount or higher lose. For example, with hitSymbolCount 3,
            // reels 0 to 2 get triples and reels 3 to 14 take this branch.
            if (a >= hitSymbolCount) {
                // A losing reel still shows two equal symbols; only the third differs.
                reelSymbols[firstSymbolIndex + 1] = reelSymbols[firstSymbolIndex];
                reelSymbols[firstSymbolIndex + 2] = RandomSource.random.nextInt(symbolNums);
                // Redraws until the third symbol differs from the first, so a losing reel never
                // shows three of a kind. CardSymbols.symbols must hold at least two entries for
                // this retry to end.
                while (reelSymbols[firstSymbolIndex + 2] == reelSymbols[firstSymbolIndex]) {
                    reelSymbols[firstSymbolIndex + 2] = RandomSource.random.nextInt(symbolNums);
                }
            } else {
                // Copying the first symbol into both other slots marks the reel as a winner on
                // screen.
                reelSymbols[firstSymbolIndex + 1] = reelSymbols[firstSymbolIndex];
                reelSymbols[firstSymbolIndex + 2] = reelSymbols[firstSymbolIndex];
            }
        }

        // Only one element is ever added to this list: the single Path that holds every stroke.
        ArrayList<Path> maskPaths = new ArrayList<Path>();
        // A new ScratchResult is built on each call, but it is held in the static field, so a
        // later call replaces what an earlier caller received through that field.
        result = new ScratchResult();
        // One size per symbol slot, shared by all fifteen symbol items.
        float[] textSize = {18 * DensityScale.density, 18 * DensityScale.density, 18 * DensityScale.density};
        // order is a random permutation of reel numbers: screen row a shows reel order[a], which
        // scatters winning reels among the rows. The amount labels use the same order, so each
        // row's amount stays paired with its symbols.
        int[] order = shuffleIndices(new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14});

        // The rows step 22 units down from 86 to 394. The three symbol columns sit at x 56, 75 and
        // 94. Every coordinate is multiplied by DensityScale.density.
        float[] pos1X = {56 * DensityScale.density, 75 * DensityScale.density, 94 * DensityScale.density};
        float[] pos1Y = {86 * DensityScale.density, 86 * DensityScale.density, 86 * DensityScale.density};
        float[] pos2X = {56 * DensityScale.density, 75 * DensityScale.density, 94 * DensityScale.density};
        float[] pos2Y = {108 * DensityScale.density, 108 * DensityScale.density, 108 * DensityScale.density};
        float[] pos3X = {56 * DensityScale.density, 75 * DensityScale.density, 94 * DensityScale.density};
        float[] pos3Y = {130 * DensityScale.density, 130 * DensityScale.density, 130 * DensityScale.density};
        float[] pos4X = {56 * DensityScale.density, 75 * DensityScale.density, 94 * DensityScale.density};
        float[] pos4Y = {152 * DensityScale.density, 152 * DensityScale.density, 152 * DensityScale.density};
        float[] pos5X = {56 * DensityScale.density, 75 * DensityScale.density, 94 * DensityScale.density};
        float[] pos5Y = {174 * DensityScale.density, 174 * DensityScale.density, 174 * DensityScale.density};
        float[] pos6X = {56 * DensityScale.density, 75 * DensityScale.density, 94 * DensityScale.density};
        float[] pos6Y = {196 * DensityScale.density, 196 * DensityScale.density, 196 * DensityScale.density};
        float[] pos7X = {56 * DensityScale.density, 75 * DensityScale.density, 94 * DensityScale.density};
        float[] pos7Y = {218 * DensityScale.density, 218 * DensityScale.density, 218 * DensityScale.density};
        float[] pos8X = {56 * DensityScale.density, 75 * DensityScale.density, 94 * DensityScale.density};
        float[] pos8Y = {240 * DensityScale.density, 240 * DensityScale.density, 240 * DensityScale.density};
        float[] pos9X = {56 * DensityScale.density, 75 * DensityScale.density, 94 * DensityScale.density};
        float[] pos9Y = {262 * DensityScale.density, 262 * DensityScale.density, 262 * DensityScale.density};
        float[] pos10X = {56 * DensityScale.density, 75 * DensityScale.density, 94 * DensityScale.density};
        float[] pos10Y = {284 * DensityScale.density, 284 * DensityScale.density, 284 * DensityScale.density};
        float[] pos11X = {56 * DensityScale.density, 75 * DensityScale.density, 94 * DensityScale.density};
        float[] pos11Y = {306 * DensityScale.density, 306 * DensityScale.density, 306 * DensityScale.density};
        float[] pos12X = {56 * DensityScale.density, 75 * DensityScale.density, 94 * DensityScale.density};
        float[] pos12Y = {328 * DensityScale.density, 328 * DensityScale.density, 328 * DensityScale.density};
        float[] pos13X = {56 * DensityScale.density, 75 * DensityScale.density, 94 * DensityScale.density};
        float[] pos13Y = {350 * DensityScale.density, 350 * DensityScale.density, 350 * DensityScale.density};
        float[] pos14X = {56 * DensityScale.density, 75 * DensityScale.density, 94 * DensityScale.density};
        float[] pos14Y = {372 * DensityScale.density, 372 * DensityScale.density, 372 * DensityScale.density};
        float[] pos15X = {56 * DensityScale.density, 75 * DensityScale.density, 94 * DensityScale.density};
        float[] pos15Y = {394 * DensityScale.density, 394 * DensityScale.density, 394 * DensityScale.density};

        // Amount labels sit in one column at x 115.
        float[] lightX = {115 * DensityScale.density, 115 * DensityScale.density, 115 * DensityScale.density, 115 * DensityScale.density, 115 * DensityScale.density, 115 * DensityScale.density, 115 * DensityScale.density, 115 * DensityScale.density, 115 * DensityScale.density, 115 * DensityScale.density, 115 * DensityScale.density, 115 * DensityScale.density, 115 * DensityScale.density, 115 * DensityScale.density, 115 * DensityScale.density};
        // Each amount's y is 3 units above its symbol row, for example 83 against 86 for the first
        // row, continuing in steps of 22.
        float[] lightY = {83 * DensityScale.density, 105 * DensityScale.density, 127 * DensityScale.density, 149 * DensityScale.density, 171 * DensityScale.density, 193 * DensityScale.density, 215 * DensityScale.density, 237 * DensityScale.density, 259 * DensityScale.density, 281 * DensityScale.density, 303 * DensityScale.density, 325 * DensityScale.density, 347 * DensityScale.density, 369 * DensityScale.density, 391 * DensityScale.density};

        // Row 0 shows reel order[0]. Its three symbol indices are read from reelSymbols at
        // 3·order[0] to 3·order[0]+2 and turned into strings through symbols.
        result.items.add(new CardItem(false, 3, pos1X, pos1Y, new String[]{symbols[reelSymbols[3 * order[0]]], symbols[reelSymbols[3 * order[0] + 1]], symbols[reelSymbols[3 * order[0] + 2]]}, textSize, new int[]{Color.BLACK, Color.BLACK, Color.BLACK}));
        result.items.add(new CardItem(false, 3, pos2X, pos2Y, new String[]{symbols[reelSymbols[3 * order[1]]], symbols[reelSymbols[3 * order[1] + 1]], symbols[reelSymbols[3 * order[1] + 2]]}, textSize, new int[]{Color.BLACK, Color.BLACK, Color.BLACK}));
        result.items.add(new CardItem(false, 3, pos3X, pos3Y, new String[]{symbols[reelSymbols[3 * order[2]]], symbols[reelSymbols[3 * order[2] + 1]], symbols[reelSymbols[3 * order[2] + 2]]}, textSize, new int[]{Color.BLACK, Color.BLACK, Color.BLACK}));
        result.items.add(new CardItem(false, 3, pos4X, pos4Y, new String[]{symbols[reelSymbols[3 * order[3]]], symbols[reelSymbols[3 * order[3] + 1]], symbols[reelSymbols[3 * order[3] + 2]]}, textSize, new int[]{Color.BLACK, Color.BLACK, Color.BLACK}));
        result.items.add(new CardItem(false, 3, pos5X, pos5Y, new String[]{symbols[reelSymbols[3 * order[4]]], symbols[reelSymbols[3 * order[4] + 1]], symbols[reelSymbols[3 * order[4] + 2]]}, textSize, new int[]{Color.BLACK, Color.BLACK, Color.BLACK}));
        result.items.add(new CardItem(false, 3, pos6X, pos6Y, new String[]{symbols[reelSymbols[3 * order[5]]], symbols[reelSymbols[3 * order[5] + 1]], symbols[reelSymbols[3 * order[5] + 2]]}, textSize, new int[]{Color.BLACK, Color.BLACK, Color.BLACK}));
        result.items.add(new CardItem(false, 3, pos7X, pos7Y, new String[]{symbols[reelSymbols[3 * order[6]]], symbols[reelSymbols[3 * order[6] + 1]], symbols[reelSymbols[3 * order[6] + 2]]}, textSize, new int[]{Color.BLACK, Color.BLACK, Color.BLACK}));
        result.items.add(new CardItem(false, 3, pos8X, pos8Y, new String[]{symbols[reelSymbols[3 * order[7]]], symbols[reelSymbols[3 * order[7] + 1]], symbols[reelSymbols[3 * order[7] + 2]]}, textSize, new int[]{Color.BLACK, Color.BLACK, Color.BLACK}));
        result.items.add(new CardItem(false, 3, pos9X, pos9Y, new String[]{symbols[reelSymbols[3 * order[8]]], symbols[reelSymbols[3 * order[8] + 1]], symbols[reelSymbols[3 * order[8] + 2]]}, textSize, new int[]{Color.BLACK, Color.BLACK, Color.BLACK}));
        result.items.add(new CardItem(false, 3, pos10X, pos10Y, new String[]{symbols[reelSymbols[3 * order[9]]], symbols[reelSymbols[3 * order[9] + 1]], symbols[reelSymbols[3 * order[9] + 2]]}, textSize, new int[]{Color.BLACK, Color.BLACK, Color.BLACK}));
        result.items.add(new CardItem(false, 3, pos11X, pos11Y, new String[]{symbols[reelSymbols[3 * order[10]]], symbols[reelSymbols[3 * order[10] + 1]], symbols[reelSymbols[3 * order[10] + 2]]}, textSize, new int[]{Color.BLACK, Color.BLACK, Color.BLACK}));
        result.items.add(new CardItem(false, 3, pos12X, pos12Y, new String[]{symbols[reelSymbols[3 * order[11]]], symbols[reelSymbols[3 * order[11] + 1]], symbols[reelSymbols[3 * order[11] + 2]]}, textSize, new int[]{Color.BLACK, Color.BLACK, Color.BLACK}));
        result.items.add(new CardItem(false, 3, pos13X, pos13Y, new String[]{symbols[reelSymbols[3 * order[12]]], symbols[reelSymbols[3 * order[12] + 1]], symbols[reelSymbols[3 * order[12] + 2]]}, textSize, new int[]{Color.BLACK, Color.BLACK, Color.BLACK}));
        result.items.add(new CardItem(false, 3, pos14X, pos14Y, new String[]{symbols[reelSymbols[3 * order[13]]], symbols[reelSymbols[3 * order[13] + 1]], symbols[reelSymbols[3 * order[13] + 2]]}, textSize, new int[]{Color.BLACK, Color.BLACK, Color.BLACK}));
        // The fifteenth symbol item; at this point result.items holds one item per screen row, in
        // row order.
        result.items.add(new CardItem(false, 3, pos15X, pos15Y, new String[]{symbols[reelSymbols[3 * order[14]]], symbols[reelSymbols[3 * order[14] + 1]], symbols[reelSymbols[3 * order[14] + 2]]}, textSize, new int[]{Color.BLACK, Color.BLACK, Color.BLACK}));

        // Runs after the symbol rows, so items 15 to 29 in result.items are the amount labels for
        // rows 0 to 14.
        for (int a = 0; a < 15; a++) {
            // Tests the reel number, not the row number, because the first hitSymbolCount reels
            // are the winning ones; a shuffled winning reel is flagged on whichever row it landed.
            boolean hit = order[a] < hitSymbolCount;
            // The "%,d" conversion groups digits using the default locale. For example, 3,000,000
            // shows as $3,000,000 in an English locale.
            result.items.add(new CardItem(hit, 1, new float[]{lightX[a]}, new float[]{lightY[a]}, new String[]{String.format("$%,d", reelPrizes[order[a]])}, new float[]{DensityScale.density * 10}, new int[]{Color.BLACK}));
        }
        // The row labels stay fixed to rows 0–14 and are not shuffled. They use the ARGB colour
        // 0xffaa00aa at 5 × density.
        result.items.add(new CardItem(false, 1, new float[]{DensityScale.density * 38}, new float[]{DensityScale.density * 83}, new String[]{context.getString(2131820789)}, new float[]{DensityScale.density * 5}, new int[]{0xffaa00aa}));
        result.items.add(new CardItem(false, 1, new float[]{DensityScale.density * 38}, new float[]{DensityScale.density * 105}, new String[]{context.getString(2131820796)}, new float[]{DensityScale.density * 5}, new int[]{0xffaa00aa}));
        result.items.add(new CardItem(false, 1, new float[]{DensityScale.density * 38}, new float[]{DensityScale.density * 127}, new String[]{context.getString(2131820797)}, new float[]{DensityScale.density * 5}, new int[]{0xffaa00aa}));
        result.items.add(new CardItem(false, 1, new float[]{DensityScale.density * 38}, new float[]{DensityScale.density * 149}, new String[]{context.getString(2131820798)}, new float[]{DensityScale.density * 5}, new int[]{0xffaa00aa}));
        result.items.add(new CardItem(false, 1, new float[]{DensityScale.density * 38}, new float[]{DensityScale.density * 171}, new String[]{context.getString(2131820799)}, new float[]{DensityScale.density * 5}, new int[]{0xffaa00aa}));
        result.items.add(new CardItem(false, 1, new float[]{DensityScale.density * 38}, new float[]{DensityScale.density * 193}, new String[]{context.getString(2131820800)}, new float[]{DensityScale.density * 5}, new int[]{0xffaa00aa}));
        result.items.add(new CardItem(false, 1, new float[]{DensityScale.density * 38}, new float[]{DensityScale.density * 215}, new String[]{context.getString(2131820801)}, new float[]{DensityScale.density * 5}, new int[]{0xffaa00aa}));
        result.items.add(new CardItem(false, 1, new float[]{DensityScale.density * 38}, new float[]{DensityScale.density * 237}, new String[]{context.getString(2131820802)}, new float[]{DensityScale.density * 5}, new int[]{0xffaa00aa}));
        result.items.add(new CardItem(false, 1, new float[]{DensityScale.density * 38}, new float[]{DensityScale.density * 259}, new String[]{context.getString(2131820803)}, new float[]{DensityScale.density * 5}, new int[]{0xffaa00aa}));
        result.items.add(new CardItem(false, 1, new float[]{DensityScale.density * 38}, new float[]{DensityScale.density * 281}, new String[]{context.getString(2131820790)}, new float[]{DensityScale.density * 5}, new int[]{0xffaa00aa}));
        result.items.add(new CardItem(false, 1, new float[]{DensityScale.density * 38}, new float[]{DensityScale.density * 303}, new String[]{context.getString(2131820791)}, new float[]{DensityScale.density * 5}, new int[]{0xffaa00aa}));
        result.items.add(new CardItem(false, 1, new float[]{DensityScale.density * 38}, new float[]{DensityScale.density * 325}, new String[]{context.getString(2131820792)}, new float[]{DensityScale.density * 5}, new int[]{0xffaa00aa}));
        result.items.add(new CardItem(false, 1, new float[]{DensityScale.density * 38}, new float[]{DensityScale.density * 347}, new String[]{context.getString(2131820793)}, new float[]{DensityScale.density * 5}, new int[]{0xffaa00aa}));
        result.items.add(new CardItem(false, 1, new float[]{DensityScale.density * 38}, new float[]{DensityScale.density * 369}, new String[]{context.getString(2131820794)}, new float[]{DensityScale.density * 5}, new int[]{0xffaa00aa}));
        // Last of the fifteen row labels, at y 391 like the last amount label; result.items now
        // holds 45 items.
        result.items.add(new CardItem(false, 1, new float[]{DensityScale.density * 38}, new float[]{DensityScale.density * 391}, new String[]{context.getString(2131820795)}, new float[]{DensityScale.density * 5}, new int[]{0xffaa00aa}));

        // Every stroke goes into this one Path; each moveTo starts a separate, unconnected
        // segment.
        Path path = new Path();

        // Each stroke spans x 41 to 160, covering the label, symbol and amount columns. Its y is 4
        // units below a symbol row, for example 90 against 86.
        path.moveTo(41 * DensityScale.density, 90 * DensityScale.density);
        path.lineTo(160 * DensityScale.density, 90 * DensityScale.density);

        path.moveTo(41 * DensityScale.density, 112 * DensityScale.density);
        path.lineTo(160 * DensityScale.density, 112 * DensityScale.density);

        path.moveTo(41 * DensityScale.density, 134 * DensityScale.density);
        path.lineTo(160 * DensityScale.density, 134 * DensityScale.density);

        path.moveTo(41 * DensityScale.density, 156 * DensityScale.density);
        path.lineTo(160 * DensityScale.density, 156 * DensityScale.density);

        path.moveTo(41 * DensityScale.density, 178 * DensityScale.density);
        path.lineTo(160 * DensityScale.density, 178 * DensityScale.density);

        path.moveTo(41 * DensityScale.density, 200 * DensityScale.density);
        path.lineTo(160 * DensityScale.density, 200 * DensityScale.density);

        path.moveTo(41 * DensityScale.density, 222 * DensityScale.density);
        path.lineTo(160 * DensityScale.density, 222 * DensityScale.density);

        path.moveTo(41 * DensityScale.density, 244 * DensityScale.density);
        path.lineTo(160 * DensityScale.density, 244 * DensityScale.density);

        path.moveTo(41 * DensityScale.density, 266 * DensityScale.density);
        path.lineTo(160 * DensityScale.density, 266 * DensityScale.density);

        path.moveTo(41 * DensityScale.density, 288 * DensityScale.density);
        path.lineTo(160 * DensityScale.density, 288 * DensityScale.density);

        path.moveTo(41 * DensityScale.density, 310 * DensityScale.density);
        path.lineTo(160 * DensityScale.density, 310 * DensityScale.density);

        path.moveTo(41 * DensityScale.density, 332 * DensityScale.density);
        path.lineTo(160 * DensityScale.density, 332 * DensityScale.density);

        path.moveTo(41 * DensityScale.density, 354 * DensityScale.density);
        path.lineTo(160 * DensityScale.density, 354 * DensityScale.density);

        // The fourteenth and last stroke, at y 376; the strokes step 22 units from 90.
        path.moveTo(41 * DensityScale.density, 376 * DensityScale.density);
        path.lineTo(160 * DensityScale.density, 376 * DensityScale.density);

        // Only the one Path built above goes into the list.
        maskPaths.add(path);
        // Paths, the win flag and the prize are set after the items are in place; the order of
        // these three setters does not depend on one another here.
        result.setPaths(maskPaths);
        result.setWinning(isPrize);
        // Equal to the sum of the winning reels' amounts for every tier, and 0 on the losing
        // branch.
        result.setPrize(prize);
        return result;
    }

    /**
     * Uniform over eight slots, so 100, 500 and 1000 each come up with probability 2/8 and 5000
     * and 10000 with 1/8 each. A new array is allocated on each call.
     */
    private static int randomPrize() {
        return new int[]{100, 100, 500, 500, 1000, 1000, 5000, 10000}[RandomSource.random.nextInt(8)];
    }

    // Fisher-Yates shuffle in place
    private static int[] shuffleIndices(int[] a) {
        // An array of length 0 or 1 skips the loop and is returned unchanged.
        int n = a.length;
        for (int i = n - 1; i > 0; i--) {
            // j lies in 0 to i inclusive, which gives every permutation equal chance. For 15
            // entries this makes 14 swaps, for i from 14 down to 1.
            int j = RandomSource.random.nextInt(i + 1);
            int temp = a[j];
            a[j] = a[i];
            a[i] = temp;
        }
        // Returns the same array it was given, now permuted, not a copy.
        return a;
    }


    @Override
    public ScratchResult createResult(Context context, int mode) {
        // Runs the shared static generator, so the static fields change for every instance, not
        // just this one.
        return buildResult(context, mode);
    }

    @Override
    public int getSmallPrizeRes() {
        // Returns a fixed drawable id no matter which tier was drawn.
        return R.drawable.prize_small;
    }

    @Override
    public int getMediumPrizeRes() {
        // Returns the same drawable as getSmallPrizeRes.
        return R.drawable.prize_small;
    }

    @Override
    public int getPathWidth() {
        // A fixed value; buildResult does not read it when placing its strokes.
        return 10;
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
    public int getPrice() {
        // Reads the static price, so a reassignment elsewhere changes what every instance reports.
        return price;
    }

    @Override
    public int getPrizeValue() {
        // Reports the static prize from the most recent buildResult call through any instance, not
        // a value tied to this instance.
        return prize;
    }

    @Override
    public int getCardWidth() {
        // Unlike buildResult's coordinates, the width is returned unscaled.
        return cardWidth;
    }

    @Override
    public int getStoryImageRes() {
        // 0 is never a valid Android resource id, so this card supplies no story image; the same
        // holds for the next two getters.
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

    @Override
    public int getDescription() {
        // Returns descRes, which getDescription passes back as an int id rather than as text.
        return descRes;
    }

    @Override
    public int getTitleRes() {
        return titleRes;
    }

    @Override
    public int getCoverResId() {
        // Returns iconRes, while getIconRes below returns buttonRes.
        return iconRes;
    }

    @Override
    public int getScratchResId() {
        // Returns bgRes.
        return bgRes;
    }

    @Override
    public int getIconRes() {
        // Returns buttonRes, not iconRes; iconRes is returned by getCoverResId.
        return buttonRes;
    }

}
