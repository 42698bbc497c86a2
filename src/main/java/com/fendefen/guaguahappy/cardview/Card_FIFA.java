/*
 * Builds one random ten-row scratch card for a higher-or-lower number game, and supplies its fixed
 * artwork, price and resource ids through the CardBase overrides. buildCard draws one value to
 * pick a prize tier and splits that tier's total across the first rows. It fills every other row
 * with a decoy amount, then picks each row's target and two numbers so that only the first
 * prizeCount rows win. Next it shuffles which screen row each logical row is drawn on, lays out
 * text items and grid lines scaled by DensityScale.density, and returns the ScratchResult.
 * createResult hands off to buildCard, and getPrizeValue reads the static maxPrize left by the
 * latest build.
 */
package com.fendefen.guaguahappy.cardview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;

import com.fendefen.guaguahappy.R;

import util.RandomSource;

import java.util.ArrayList;

import model.CardItem;
import model.ScratchResult;
import config.DensityScale;

public class Card_FIFA extends CardBase {
    /**
     * All card state is static, so each buildCard call overwrites the previous card's values, and
     * getPrizeValue on any instance reports the most recent build.
     */
    private static int maxPrize;
    /**
     * Per-row target numbers, each from 3 to 13. Index i is the logical row; the screen row it is
     * drawn on comes from slotOrder.
     */
    private static int[] rowTargets;
    /**
     * The most recent ScratchResult. Each buildCard call replaces it with a new object and returns
     * it to the caller.
     */
    private static ScratchResult cardLayout;

    /**
     * Cost of one card, returned by getPrice. It is public and non-final, so a change made
     * anywhere applies to every instance.
     */
    public static int ticketPrice = 1000;
    public static int cardWidth = 222;

    //lower guess
    private static int[] lowerPicks;
    //upper guess
    private static int[] upperPicks;
    //card prize
    private static int[] prizeAmounts;
    /**
     * Raw Android string resource ids, returned as they are by getTitleRes and getDescription.
     */
    public static int titleResId = 2131820653;
    public static int descResId = 2131820615;

    /**
     * The four arrays are reallocated first. Every slot is then written, either by the chosen tier
     * or by the decoy loop, before layout reads them. ctx is used only to load the label strings.
     */
    public static ScratchResult buildCard(Context ctx, int mode) {

        rowTargets  = new int[10];
        lowerPicks   = new int[10];
        upperPicks   = new int[10];
        prizeAmounts = new int[10];

        boolean isWinner;
        int prizeCount = 0;

        // One draw in [0, 2580000) picks the tier through the cumulative thresholds below, and the
        // width of each band is its weight. For example, the 500 tier takes 900000 values, about
        // 34.9%, while the 10000000 tier takes only the 10 values 2107200 to 2107209.
        int r = RandomSource.random.nextInt(2580000);
        // firstSplit chooses between two splits of the same total, e.g. five 100s or a single 500 for
        // the 500 tier.
        boolean firstSplit = RandomSource.random.nextBoolean();
        // In every winning tier the amounts written sum to maxPrize, and prizeCount is the number
        // of leading rows that win, at most 10, so the arrays are never overrun. For example, r =
        // 1000000 falls in the 800 tier, which is either eight 100s or one 500 plus three 100s.
        if (r < 900000) {
            maxPrize = 500;
            isWinner = true;
            if (firstSplit) {
                prizeAmounts[0] = 100;
                prizeAmounts[1] = 100;
                prizeAmounts[2] = 100;
                prizeAmounts[3] = 100;
                prizeAmounts[4] = 100;
                prizeCount = 5;
            } else {
                prizeAmounts[0] = 500;
                prizeCount = 1;
            }
        } else if (r < 1400000) {
            maxPrize = 800;
            isWinner = true;
            if (firstSplit) {
                prizeAmounts[0] = 100;
                prizeAmounts[1] = 100;
                prizeAmounts[2] = 100;
                prizeAmounts[3] = 100;
                prizeAmounts[4] = 100;
                prizeAmounts[5] = 100;
                prizeAmounts[6] = 100;
                prizeAmounts[7] = 100;
                prizeCount = 8;
            } else {
                prizeAmounts[0] = 500;
                prizeAmounts[1] = 100;
                prizeAmounts[2] = 100;
                prizeAmounts[3] = 100;
                prizeCount = 4;
            }
        } else if (r < 1700000) {
            maxPrize = 1000;
            isWinner = true;
            if (firstSplit) {
                prizeAmounts[0] = 1000;
                prizeCount = 1;
            } else {
                prizeAmounts[0] = 500;
                prizeAmounts[1] = 500;
                prizeCount = 2;
            }
        } else if (r < 1900000) {
            // Bands narrow quickly from here: the 2000 tier covers 200000 values, 3000 covers
            // 150000 and 5000 covers 50000.
            maxPrize = 2000;
            isWinner = true;
            if (firstSplit) {
                prizeAmounts[0] = 1000;
                prizeAmounts[1] = 1000;
                prizeCount = 2;
            } else {
                prizeAmounts[0] = 500;
                prizeAmounts[1] = 500;
                prizeAmounts[2] = 500;
                prizeAmounts[3] = 500;
                prizeCount = 4;
            }
        } else if (r < 2050000) {
            maxPrize = 3000;
            isWinner = true;
            if (firstSplit) {
                prizeAmounts[0] = 1000;
                prizeAmounts[1] = 1000;
                prizeAmounts[2] = 1000;
                prizeCount = 3;
            } else {
                prizeAmounts[0] = 500;
                prizeAmounts[1] = 500;
                prizeAmounts[2] = 500;
                prizeAmounts[3] = 500;
                prizeAmounts[4] = 500;
                prizeAmounts[5] = 500;
                prizeCount = 6;
            }
        } else if (r < 2100000) {
            maxPrize = 5000;
            isWinner = true;
            if (firstSplit) {
                prizeAmounts[0] = 1000;
                prizeAmounts[1] = 1000;
                prizeAmounts[2] = 1000;
                prizeAmounts[3] = 1000;
                prizeAmounts[4] = 1000;
                prizeCount = 5;
            } else {
                prizeAmounts[0] = 5000;
                prizeCount = 1;
            }
        } else if (r < 2105000) {
            // The 10000 tier covers only 5000 values, and the 20000 tier after it covers 1000.
            maxPrize = 10000;
            isWinner = true;
            if (firstSplit) {
                prizeAmounts[0] = 5000;
                prizeAmounts[1] = 5000;
                prizeCount = 2;
            } else {
                prizeAmounts[0] = 10000;
                prizeCount = 1;
            }
        } else if (r < 2106000) {
            maxPrize = 20000;
            isWinner = true;
            if (firstSplit) {
                prizeAmounts[0] = 5000;
                prizeAmounts[1] = 5000;
                prizeAmounts[2] = 5000;
                prizeAmounts[3] = 5000;
                prizeCount = 4;
            } else {
                prizeAmounts[0] = 10000;
                prizeAmounts[1] = 10000;
                prizeCount = 2;
            }
        } else if (r < 2106500) {
            maxPrize = 50000;
            isWinner = true;
            if (firstSplit) {
                prizeAmounts[0] = 10000;
                prizeAmounts[1] = 10000;
                prizeAmounts[2] = 10000;
                prizeAmounts[3] = 10000;
                prizeAmounts[4] = 10000;
                prizeCount = 5;
            } else {
                prizeAmounts[0] = 50000;
                prizeCount = 1;
            }
        } else if (r < 2106800) {
            maxPrize = 100000;
            isWinner = true;
            if (firstSplit) {
                prizeAmounts[0] = 10000;
                prizeAmounts[1] = 10000;
                prizeAmounts[2] = 10000;
                prizeAmounts[3] = 10000;
                prizeAmounts[4] = 10000;
                prizeAmounts[5] = 10000;
                prizeAmounts[6] = 10000;
                prizeAmounts[7] = 10000;
                prizeAmounts[8] = 10000;
                prizeAmounts[9] = 10000;
                prizeCount = 10;
            } else {
                prizeAmounts[0] = 50000;
                prizeAmounts[1] = 50000;
                prizeCount = 2;
            }
        } else if (r < 2107000) {
            maxPrize = 200000;
            isWinner = true;
            if (firstSplit) {
                prizeAmounts[0] = 50000;
                prizeAmounts[1] = 50000;
                prizeAmounts[2] = 50000;
                prizeAmounts[3] = 50000;
                prizeCount = 4;
            } else {
                prizeAmounts[0] = 100000;
                prizeAmounts[1] = 100000;
                prizeCount = 2;
            }
        } else if (r < 2107100) {
            // The top tiers are tiny: 500000 covers 100 values, 1000000 covers 50, 2000000 covers
            // 30, 5000000 covers 20 and 10000000 covers 10.
            maxPrize = 500000;
            isWinner = true;
            if (firstSplit) {
                prizeAmounts[0] = 100000;
                prizeAmounts[1] = 100000;
                prizeAmounts[2] = 100000;
                prizeAmounts[3] = 100000;
                prizeAmounts[4] = 100000;
                prizeCount = 5;
            } else {
                prizeAmounts[0] = 500000;
                prizeCount = 1;
            }
        } else if (r < 2107150) {
            maxPrize = 1000000;
            isWinner = true;
            if (firstSplit) {
                prizeAmounts[0] = 100000;
                prizeAmounts[1] = 100000;
                prizeAmounts[2] = 100000;
                prizeAmounts[3] = 100000;
                prizeAmounts[4] = 100000;
                prizeAmounts[5] = 100000;
                prizeAmounts[6] = 100000;
                prizeAmounts[7] = 100000;
                prizeAmounts[8] = 100000;
                prizeAmounts[9] = 100000;
                prizeCount = 10;
            } else {
                prizeAmounts[0] = 500000;
                prizeAmounts[1] = 500000;
                prizeCount = 2;
            }
        } else if (r < 2107180) {
            maxPrize = 2000000;
            isWinner = true;
            if (firstSplit) {
                prizeAmounts[0] = 500000;
                prizeAmounts[1] = 500000;
                prizeAmounts[2] = 500000;
                prizeAmounts[3] = 500000;
                prizeCount = 4;
            } else {
                prizeAmounts[0] = 1000000;
                prizeAmounts[1] = 1000000;
                prizeCount = 2;
            }
        } else if (r < 2107200) {
            maxPrize = 5000000;
            isWinner = true;
            if (firstSplit) {
                prizeAmounts[0] = 1000000;
                prizeAmounts[1] = 1000000;
                prizeAmounts[2] = 1000000;
                prizeAmounts[3] = 1000000;
                prizeAmounts[4] = 1000000;
                prizeCount = 5;
            } else {
                prizeAmounts[0] = 5000000;
                prizeCount = 1;
            }
        } else if (r < 2107210) {
            maxPrize = 10000000;
            isWinner = true;
            if (firstSplit) {
                prizeAmounts[0] = 1000000;
                prizeAmounts[1] = 1000000;
                prizeAmounts[2] = 1000000;
                prizeAmounts[3] = 1000000;
                prizeAmounts[4] = 1000000;
                prizeAmounts[5] = 1000000;
                prizeAmounts[6] = 1000000;
                prizeAmounts[7] = 1000000;
                prizeAmounts[8] = 1000000;
                prizeAmounts[9] = 1000000;
                prizeCount = 10;
            } else {
                prizeAmounts[0] = 5000000;
                prizeAmounts[1] = 5000000;
                prizeCount = 2;
            }
        } else {
            // Draws from 2107210 up, 472790 values or about 18.3%, give a losing card: every row
            // loses and the card is built with isWinner false.
            maxPrize = 0;
            // With prizeCount at 0, the decoy loop fills all ten prize slots and the row loop
            // takes the losing branch for every row.
            prizeCount = 0;
            isWinner = false;
        }

        // Rows from prizeCount onward lose. Their shown amounts come from randomPrize and never
        // count toward maxPrize. For a 1000 tier split as two 500s, rows 2 to 9 get decoys.
        for (int i = prizeCount; i < 10; i++) {
            prizeAmounts[i] = randomPrize();
        }

        for (int i = 0; i < 10; i++) {
            // A target of 3 to 13 always leaves at least two values from 1 up to just below it,
            // and at least two from just above it up to 15. So every branch below has room for two
            // distinct picks.
            rowTargets[i] = RandomSource.random.nextInt(11) + 3;
            // A winning row brackets its target, with upper in target+1..15 and lower in
            // 1..target-1. With target 13 the upper pick is 14 or 15; with target 3 the lower pick
            // is 1 or 2.
            if (i < prizeCount) {
                upperPicks[i] = rowTargets[i] + 1 + RandomSource.random.nextInt(15 - rowTargets[i]);
                lowerPicks[i] = 1 + RandomSource.random.nextInt(rowTargets[i] - 1);
            } else {
                // A losing row puts both picks on the same side of the target, chosen by a coin
                // flip, so the target never lies between them.
                if (RandomSource.random.nextBoolean()) {
                    int a = 1 + RandomSource.random.nextInt(rowTargets[i] - 1);
                    int b = 1 + RandomSource.random.nextInt(rowTargets[i] - 1);
                    // Redraws b until it differs from a, so upper ends strictly greater than
                    // lower. With target 3 only 1 and 2 are possible, so each retry succeeds with
                    // probability one half.
                    while (a == b) {
                        b = 1 + RandomSource.random.nextInt(rowTargets[i] - 1);
                    }
                    // Orders the pair so upperPicks always holds the larger value, the same as in
                    // winning rows.
                    if (a > b) {
                        upperPicks[i] = a;
                        lowerPicks[i] = b;
                    } else {
                        upperPicks[i] = b;
                        lowerPicks[i] = a;
                    }
                } else {
                    // The range above the target runs from target+1 to 15, so with target 13 the
                    // pair must be 14 and 15.
                    int a = rowTargets[i] + 1 + RandomSource.random.nextInt(15 - rowTargets[i]);
                    int b = rowTargets[i] + 1 + RandomSource.random.nextInt(15 - rowTargets[i]);
                    while (a == b) {
                        b = rowTargets[i] + 1 + RandomSource.random.nextInt(15 - rowTargets[i]);
                    }
                    if (a > b) {
                        upperPicks[i] = a;
                        lowerPicks[i] = b;
                    } else {
                        upperPicks[i] = b;
                        lowerPicks[i] = a;
                    }
                }
            }
        }

        // Coordinates below are in units multiplied by DensityScale.density, so the card scales
        // with screen density. Each screen row sits 22 units below the one above it.
        cardLayout = new ScratchResult();
        // One shared size array used by every number item; prize items get their own smaller size.
        float[] textSizes = new float[]{14.0F * DensityScale.density};
        // A random order of screen rows. Logical row i is drawn at screen row slotOrder[i], so the
        // winning rows, which are always the first prizeCount logical rows, appear in random
        // places.
        int[] slotOrder = shuffledIndices();
        float[] rowX = new float[]{
                132.0F * DensityScale.density,
                128.0F * DensityScale.density,
                122.0F * DensityScale.density,
                126.0F * DensityScale.density,
                115.0F * DensityScale.density,
                120.0F * DensityScale.density,
                128.0F * DensityScale.density,
                115.0F * DensityScale.density,
                125.0F * DensityScale.density,
                132.0F * DensityScale.density
        };
        float[] rowY = new float[]{
                95.0F * DensityScale.density,
                117.0F * DensityScale.density,
                139.0F * DensityScale.density,
                161.0F * DensityScale.density,
                183.0F * DensityScale.density,
                205.0F * DensityScale.density,
                227.0F * DensityScale.density,
                249.0F * DensityScale.density,
                271.0F * DensityScale.density,
                293.0F * DensityScale.density
        };
        float[] lowerX = new float[]{
                83.0F * DensityScale.density,
                78.0F * DensityScale.density,
                90.0F * DensityScale.density,
                85.0F * DensityScale.density,
                80.0F * DensityScale.density,
                80.0F * DensityScale.density,
                75.0F * DensityScale.density,
                93.0F * DensityScale.density,
                85.0F * DensityScale.density,
                80.0F * DensityScale.density
        };
        float[] lowerY = new float[]{
                95.0F * DensityScale.density,
                117.0F * DensityScale.density,
                139.0F * DensityScale.density,
                161.0F * DensityScale.density,
                183.0F * DensityScale.density,
                205.0F * DensityScale.density,
                227.0F * DensityScale.density,
                249.0F * DensityScale.density,
                271.0F * DensityScale.density,
                293.0F * DensityScale.density
        };
        float[] upperX = new float[]{
                158.0F * DensityScale.density,
                167.0F * DensityScale.density,
                168.0F * DensityScale.density,
                160.0F * DensityScale.density,
                166.0F * DensityScale.density,
                165.0F * DensityScale.density,
                156.0F * DensityScale.density,
                162.0F * DensityScale.density,
                168.0F * DensityScale.density,
                164.0F * DensityScale.density
        };
        float[] upperY = new float[]{
                95.0F * DensityScale.density,
                117.0F * DensityScale.density,
                139.0F * DensityScale.density,
                161.0F * DensityScale.density,
                183.0F * DensityScale.density,
                205.0F * DensityScale.density,
                227.0F * DensityScale.density,
                249.0F * DensityScale.density,
                271.0F * DensityScale.density,
                293.0F * DensityScale.density
        };
        float[] prizeX = new float[]{
                186.0F * DensityScale.density,
                186.0F * DensityScale.density,
                186.0F * DensityScale.density,
                186.0F * DensityScale.density,
                186.0F * DensityScale.density,
                186.0F * DensityScale.density,
                186.0F * DensityScale.density,
                186.0F * DensityScale.density,
                186.0F * DensityScale.density,
                186.0F * DensityScale.density
        };
        // Prize text sits 2 units higher than the numbers on the same screen row, for example 93
        // against 95 on the top row.
        float[] prizeY = new float[]{
                93.0F * DensityScale.density,
                115.0F * DensityScale.density,
                137.0F * DensityScale.density,
                159.0F * DensityScale.density,
                181.0F * DensityScale.density,
                203.0F * DensityScale.density,
                225.0F * DensityScale.density,
                247.0F * DensityScale.density,
                269.0F * DensityScale.density,
                291.0F * DensityScale.density
        };

        // All four items of a row take their positions through the same idx, which keeps lower,
        // target, upper and prize on one screen row. Each pass adds four items, so the list starts
        // with 40 of them. Only the prize item of a winning row gets true as its first CardItem
        // argument.
        for (int i = 0; i < 10; i++) {
            // idx picks the screen position, while lowerPicks, rowTargets, upperPicks and
            // prizeAmounts are read at the logical index i.
            int idx = slotOrder[i];
            // lower number
            cardLayout.items.add(new CardItem(false, 1,
                    new float[]{lowerX[idx]},
                    new float[]{lowerY[idx]},
                    new String[]{String.valueOf(lowerPicks[i])},
                    textSizes,
                    new int[]{Color.BLACK}));
            // row target
            cardLayout.items.add(new CardItem(false, 1,
                    new float[]{rowX[idx]},
                    new float[]{rowY[idx]},
                    new String[]{String.valueOf(rowTargets[i])},
                    textSizes,
                    new int[]{Color.BLACK}));
            // upper number
            cardLayout.items.add(new CardItem(false, 1,
                    new float[]{upperX[idx]},
                    new float[]{upperY[idx]},
                    new String[]{String.valueOf(upperPicks[i])},
                    textSizes,
                    new int[]{Color.BLACK}));
            // prize amount
            cardLayout.items.add(new CardItem(i < prizeCount, 1,
                    new float[]{prizeX[idx]},
                    new float[]{prizeY[idx]},
                    new String[]{String.format("$%,d", prizeAmounts[i])},
                    new float[]{7.0F * DensityScale.density},
                    new int[]{Color.BLACK}));
        }

        // Header labels along y 78, at x positions near the lower, target, upper and prize
        // columns. They are loaded by raw string id in one fixed color, and the first and third
        // use the same string.
        cardLayout.items.add(new CardItem(false, 1, new float[]{81.0F * DensityScale.density}, new float[]{78.0F * DensityScale.density}, new String[]{ctx.getString(2131820970)}, new float[]{8.0F * DensityScale.density}, new int[]{-5635926}));
        cardLayout.items.add(new CardItem(false, 1, new float[]{112.0F * DensityScale.density}, new float[]{78.0F * DensityScale.density}, new String[]{ctx.getString(2131821010)}, new float[]{8.0F * DensityScale.density}, new int[]{-5635926}));
        cardLayout.items.add(new CardItem(false, 1, new float[]{157.0F * DensityScale.density}, new float[]{78.0F * DensityScale.density}, new String[]{ctx.getString(2131820970)}, new float[]{8.0F * DensityScale.density}, new int[]{-5635926}));
        cardLayout.items.add(new CardItem(false, 1, new float[]{187.0F * DensityScale.density}, new float[]{78.0F * DensityScale.density}, new String[]{ctx.getString(2131820971)}, new float[]{8.0F * DensityScale.density}, new int[]{-5635926}));
        // Ten row labels down the left edge at x 34, one per screen row. Their y values equal
        // prizeY, so they line up with the prize text.
        cardLayout.items.add(new CardItem(false, 1, new float[]{34.0F * DensityScale.density}, new float[]{93.0F * DensityScale.density}, new String[]{ctx.getString(2131820789)}, new float[]{8.0F * DensityScale.density}, new int[]{-5635926}));
        cardLayout.items.add(new CardItem(false, 1, new float[]{34.0F * DensityScale.density}, new float[]{115.0F * DensityScale.density}, new String[]{ctx.getString(2131820796)}, new float[]{8.0F * DensityScale.density}, new int[]{-5635926}));
        cardLayout.items.add(new CardItem(false, 1, new float[]{34.0F * DensityScale.density}, new float[]{137.0F * DensityScale.density}, new String[]{ctx.getString(2131820797)}, new float[]{8.0F * DensityScale.density}, new int[]{-5635926}));
        cardLayout.items.add(new CardItem(false, 1, new float[]{34.0F * DensityScale.density}, new float[]{159.0F * DensityScale.density}, new String[]{ctx.getString(2131820798)}, new float[]{8.0F * DensityScale.density}, new int[]{-5635926}));
        cardLayout.items.add(new CardItem(false, 1, new float[]{34.0F * DensityScale.density}, new float[]{181.0F * DensityScale.density}, new String[]{ctx.getString(2131820799)}, new float[]{8.0F * DensityScale.density}, new int[]{-5635926}));
        cardLayout.items.add(new CardItem(false, 1, new float[]{34.0F * DensityScale.density}, new float[]{203.0F * DensityScale.density}, new String[]{ctx.getString(2131820800)}, new float[]{8.0F * DensityScale.density}, new int[]{-5635926}));
        cardLayout.items.add(new CardItem(false, 1, new float[]{34.0F * DensityScale.density}, new float[]{225.0F * DensityScale.density}, new String[]{ctx.getString(2131820801)}, new float[]{8.0F * DensityScale.density}, new int[]{-5635926}));
        cardLayout.items.add(new CardItem(false, 1, new float[]{34.0F * DensityScale.density}, new float[]{247.0F * DensityScale.density}, new String[]{ctx.getString(2131820802)}, new float[]{8.0F * DensityScale.density}, new int[]{-5635926}));
        cardLayout.items.add(new CardItem(false, 1, new float[]{34.0F * DensityScale.density}, new float[]{269.0F * DensityScale.density}, new String[]{ctx.getString(2131820803)}, new float[]{8.0F * DensityScale.density}, new int[]{-5635926}));
        cardLayout.items.add(new CardItem(false, 1, new float[]{34.0F * DensityScale.density}, new float[]{291.0F * DensityScale.density}, new String[]{ctx.getString(2131820790)}, new float[]{8.0F * DensityScale.density}, new int[]{-5635926}));

        // A single Path holds every grid line: nine horizontal rules between screen rows at y 101
        // to 277 in steps of 22, and three vertical rules at x 110, 155 and 185 running from 82 to
        // 298. Each moveTo starts a new segment, so the lines are not joined.
        ArrayList<Path> pathList = new ArrayList<>();
        Path p = new Path();
        p.moveTo(26.0F * DensityScale.density, 101.0F * DensityScale.density);
        p.lineTo(224.0F * DensityScale.density, 101.0F * DensityScale.density);
        p.moveTo(26.0F * DensityScale.density, 123.0F * DensityScale.density);
        p.lineTo(224.0F * DensityScale.density, 123.0F * DensityScale.density);
        p.moveTo(26.0F * DensityScale.density, 145.0F * DensityScale.density);
        p.lineTo(224.0F * DensityScale.density, 145.0F * DensityScale.density);
        p.moveTo(26.0F * DensityScale.density, 167.0F * DensityScale.density);
        p.lineTo(224.0F * DensityScale.density, 167.0F * DensityScale.density);
        p.moveTo(26.0F * DensityScale.density, 189.0F * DensityScale.density);
        p.lineTo(224.0F * DensityScale.density, 189.0F * DensityScale.density);
        p.moveTo(26.0F * DensityScale.density, 211.0F * DensityScale.density);
        p.lineTo(224.0F * DensityScale.density, 211.0F * DensityScale.density);
        p.moveTo(26.0F * DensityScale.density, 233.0F * DensityScale.density);
        p.lineTo(224.0F * DensityScale.density, 233.0F * DensityScale.density);
        p.moveTo(26.0F * DensityScale.density, 255.0F * DensityScale.density);
        p.lineTo(224.0F * DensityScale.density, 255.0F * DensityScale.density);
        p.moveTo(26.0F * DensityScale.density, 277.0F * DensityScale.density);
        p.lineTo(224.0F * DensityScale.density, 277.0F * DensityScale.density);
        p.moveTo(110.0F * DensityScale.density, 82.0F * DensityScale.density);
        p.lineTo(110.0F * DensityScale.density, 298.0F * DensityScale.density);
        p.moveTo(155.0F * DensityScale.density, 82.0F * DensityScale.density);
        p.lineTo(155.0F * DensityScale.density, 298.0F * DensityScale.density);
        p.moveTo(185.0F * DensityScale.density, 82.0F * DensityScale.density);
        p.lineTo(185.0F * DensityScale.density, 298.0F * DensityScale.density);
        pathList.add(p);
        // The result records the tier total as its prize, not the sum of all shown amounts, since
        // those include decoys.
        cardLayout.setPaths(pathList);
        cardLayout.setWinning(isWinner);
        cardLayout.setPrize(maxPrize);
        return cardLayout;
    }

    /**
     * Picks one of 15 entries uniformly, so repeated values weigh more: 100, 5000, 10000 and 50000
     * each come up with probability 2/15 and the others with 1/15. The pool array is rebuilt on
     * every call.
     */
    private static int randomPrize() {
        int POOL[] = {100, 100, 500, 1000, 5000, 5000, 10000, 10000, 50000, 50000, 100000, 500000, 1000000, 5000000, 10000000};
        int r = RandomSource.random.nextInt(15);
        return POOL[r];
    }

    /**
     * Fisher–Yates shuffle: walking i down from 9, it swaps arr[i] with a random index in 0..i,
     * making every order of the ten slots equally likely when the random source is uniform.
     */
    private static int[] shuffledIndices() {
        int[] arr = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
        for (int i = 9; i > 0; i--) {
            int j = RandomSource.random.nextInt(i + 1);
            int t = arr[j];
            arr[j] = arr[i];
            arr[i] = t;
        }
        return arr;
    }

    @Override
    public ScratchResult createResult(Context context, int mode) {
        // Each call builds a new card and overwrites the static state. An earlier returned
        // ScratchResult stays its own object, but getPrizeValue now reports the new card.
        return buildCard(context, mode);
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
        return 15;
    }

    @Override
    public int getPrice() {
        // Reads the shared static ticketPrice, so changing it affects every instance.
        return ticketPrice;
    }

    @Override
    public int getPrizeValue() {
        // Returns the tier chosen by the most recent buildCard anywhere in the process: 0 after a
        // losing card, and the default 0 before any build.
        return maxPrize;
    }

    @Override
    public int getCardWidth() {
        return cardWidth;
    }

    @Override
    public int getScratchResId() {
        return R.drawable.fifa_face;
    }

    @Override
    public int getDescription() {
        return descResId;
    }

    @Override
    public int getTitleRes() {
        // Returns the raw resource id stored in titleResId.
        return titleResId;
    }

    @Override
    public int getCoverResId() {
        return R.drawable.fifa_cover;
    }

    @Override
    public int getIconRes() {
        return R.drawable.fifa_icon;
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
