/*
 * Builds one random horse-race scratch card. buildCard first rolls a prize tier and one of three
 * layouts for that tier, and writes the dollar amounts and per-section win counts into static
 * arrays. It then draws horse numbers and symbol indices from those counts, and emits positioned
 * text items and two paths into a new ScratchResult. Winning items are marked through the counts,
 * while filler values are drawn so they form no match of their own. randomPrize supplies filler
 * amounts, and shuffle scatters each section's items over fixed spots. All fields are static, so
 * every build overwrites the shared arrays and the tier that getPrizeValue returns.
 */
package com.fendefen.guaguahappy.cardview;

import android.content.Context;
import android.graphics.Path;

import com.fendefen.guaguahappy.R;

import util.RandomSource;

import java.util.ArrayList;

import model.CardSymbols;

import model.CardItem;

import model.ScratchResult;

import config.DensityScale;

/**
 * Holds no per-instance card data: createResult calls the static buildCard, so every instance
 * shares the arrays, topPrize and cardData declared below.
 */
public class Card_Lucky_Horse2 extends CardBase {
    /**
     * Card size and resource ids. getPrice, getCardWidth, getScratchResId, getCoverResId and getIconRes
     * return these values.
     */
    public static int cardPrice = 500, cardWidth = 267,
            titleTextId = R.string.message_welcome_12, descriptionTextId = R.string.letsscratch2,
            backgroundId = R.drawable.scratch_copy_horserace1, iconId=R.drawable.logo_animal7,
            overlayId=R.drawable.scratch_copy_horserace2;

    /**
     * Holds the tier of the most recent buildCard call. getPrizeValue reads it, so it is 0 until
     * the first card is built and reflects only the last card after that.
     */
    private static int topPrize;
    /**
     * Working arrays for one card, sized by section. playerHorses has 2 entries. horseValues and
     * prizeAmounts have 10, one per horse slot with the same index. secondaryAmounts and
     * nameIndices have 6, winAmount and bonusAmount have 1, and bonusAmounts has 2. Each buildCard
     * call replaces all of them before filling them.
     */
    private static int[] playerHorses, horseValues, prizeAmounts, secondaryAmounts, nameIndices, winAmount, bonusAmount, bonusAmounts;
    /**
     * Result of the last buildCard call. A new ScratchResult replaces it on each call, and that
     * same object is what the call returns.
     */
    private static ScratchResult cardData;


    /**
     * Works in three phases. It picks a tier and layout and writes amounts and win counts, then
     * draws horse numbers and symbol indices from those counts, then appends 31 positioned
     * CardItems and sets two paths on a fresh ScratchResult. ctx must be non-null, because its
     * getString supplies the three label texts.
     */
    public static ScratchResult buildCard(Context ctx, int mode) {

        // Initialize player horse numbers and card contents
        playerHorses = new int[2];
        // Fresh zero-filled arrays on every call. The chosen tier branch and the loops below write
        // every element of each one, so nothing from an earlier card carries over.
        horseValues = new int[10];
        prizeAmounts = new int[10];
        secondaryAmounts = new int[6];
        nameIndices = new int[6];
        winAmount = new int[1];
        bonusAmount = new int[1];
        bonusAmounts = new int[2];

        // Generate prize structure
        int roll = RandomSource.random.nextInt(370605);
        // Picks one of three layouts for the tier, each with chance 1/3. Every tier below has a
        // branch for 0, 1 and 2, so some layout always runs.
        int choice = RandomSource.random.nextInt(3);
        // Win counts per section, set by the branch. counts[0] is how many of the ten horse slots
        // show a player horse. counts[1] is how many of the six secondaryAmounts are flagged, and
        // counts[2] how many of the six symbols. counts[3] = 1 flags the bonus amount, and
        // counts[4] is how many of the two bonusAmounts are flagged. Flagged items are always the
        // lowest indices of their section: counts[0] = 3 flags slots 0, 1 and 2.
        int[] counts = new int[5];

        // roll falls into exactly one of twelve half-open bands, whose widths set the tier odds.
        // The widths total 370605, the nextInt bound, so topPrize is always assigned. This band, 0
        // to 189999, covers 190000 of 370605 rolls, about 51.3%. Averaged over all bands, topPrize
        // comes to 260850000 / 370605, about 704 per card, against a cardPrice of 500.
        if (roll < 190000) {
            // Layout 0: slots 0 and 1 carry $100 each and, through counts[0] = 2, show the two
            // player horses. secondaryAmounts is filled as three pairs, [0]=[1], [2]=[3] and
            // [4]=[5], and each pair is redrawn until it differs from the earlier ones, so no
            // amount shows three times (e.g. 500,500,100,100,10000,10000). The two bonusAmounts
            // are redrawn until they differ, the win amount is random filler and the bonus shows
            // $0.
            if (choice == 0) {
                prizeAmounts[0] = 100; prizeAmounts[1] = 100; prizeAmounts[2] = randomPrize(); prizeAmounts[3] = randomPrize();
                prizeAmounts[4] = randomPrize(); prizeAmounts[5] = randomPrize(); prizeAmounts[6] = randomPrize(); prizeAmounts[7] = randomPrize();
                prizeAmounts[8] = randomPrize(); prizeAmounts[9] = randomPrize();
                secondaryAmounts[0] = randomPrize(); secondaryAmounts[1] = secondaryAmounts[0];
                secondaryAmounts[2] = randomPrize(); while (secondaryAmounts[2] == secondaryAmounts[0]) secondaryAmounts[2] = randomPrize();
                secondaryAmounts[3] = secondaryAmounts[2]; secondaryAmounts[4] = randomPrize(); while (secondaryAmounts[4] == secondaryAmounts[0] || secondaryAmounts[4] == secondaryAmounts[2]) secondaryAmounts[4] = randomPrize();
                secondaryAmounts[5] = secondaryAmounts[4]; winAmount[0] = randomPrize(); bonusAmount[0] = 0;
                bonusAmounts[0] = randomPrize(); bonusAmounts[1] = randomPrize(); while (bonusAmounts[1] == bonusAmounts[0]) bonusAmounts[1] = randomPrize();
                counts[0] = 2; counts[1] = 0; counts[2] = 0; counts[3] = 0; counts[4] = 0;
            } else if (choice == 1) {
                // Layout 1: no slot shows a player horse and all ten slot prizes are filler.
                // counts[2] = 3 flags three matching symbols, the win amount is fixed at $100, and
                // the $100 bonus amount is flagged by counts[3] = 1.
                prizeAmounts[0] = randomPrize(); prizeAmounts[1] = randomPrize(); prizeAmounts[2] = randomPrize(); prizeAmounts[3] = randomPrize();
                prizeAmounts[4] = randomPrize(); prizeAmounts[5] = randomPrize(); prizeAmounts[6] = randomPrize(); prizeAmounts[7] = randomPrize();
                prizeAmounts[8] = randomPrize(); prizeAmounts[9] = randomPrize();
                secondaryAmounts[0] = randomPrize(); secondaryAmounts[1] = secondaryAmounts[0];
                secondaryAmounts[2] = randomPrize(); while (secondaryAmounts[2] == secondaryAmounts[0]) secondaryAmounts[2] = randomPrize();
                secondaryAmounts[3] = secondaryAmounts[2]; secondaryAmounts[4] = randomPrize(); while (secondaryAmounts[4] == secondaryAmounts[0] || secondaryAmounts[4] == secondaryAmounts[2]) secondaryAmounts[4] = randomPrize();
                secondaryAmounts[5] = secondaryAmounts[4]; winAmount[0] = 100; bonusAmount[0] = 100;
                bonusAmounts[0] = randomPrize(); bonusAmounts[1] = randomPrize(); while (bonusAmounts[1] == bonusAmounts[0]) bonusAmounts[1] = randomPrize();
                counts[0] = 0; counts[1] = 0; counts[2] = 3; counts[3] = 1; counts[4] = 0;
            } else if (choice == 2) {
                // Layout 2: secondaryAmounts 0 to 2 are all $100 and flagged by counts[1] = 3.
                // [3]=[4] is then redrawn away from $100, and [5] away from both, giving a triple,
                // a pair and a single such as 100,100,100,5000,5000,1000. Both bonusAmounts are
                // $100 and flagged by counts[4] = 2.
                prizeAmounts[0] = randomPrize(); prizeAmounts[1] = randomPrize(); prizeAmounts[2] = randomPrize(); prizeAmounts[3] = randomPrize();
                prizeAmounts[4] = randomPrize(); prizeAmounts[5] = randomPrize(); prizeAmounts[6] = randomPrize(); prizeAmounts[7] = randomPrize();
                prizeAmounts[8] = randomPrize(); prizeAmounts[9] = randomPrize();
                secondaryAmounts[0] = 100; secondaryAmounts[1] = 100; secondaryAmounts[2] = 100; secondaryAmounts[3] = randomPrize(); while (secondaryAmounts[3] == secondaryAmounts[0]) secondaryAmounts[3] = randomPrize();
                secondaryAmounts[4] = secondaryAmounts[3]; secondaryAmounts[5] = randomPrize(); while (secondaryAmounts[5] == secondaryAmounts[0] || secondaryAmounts[5] == secondaryAmounts[3]) secondaryAmounts[5] = randomPrize();
                winAmount[0] = randomPrize(); bonusAmount[0] = 0;
                bonusAmounts[0] = 100; bonusAmounts[1] = 100;
                counts[0] = 0; counts[1] = 3; counts[2] = 0; counts[3] = 0; counts[4] = 2;
            }
            // Returned by getPrizeValue and passed to setPrize; it must equal the flagged total
            // of the branch chosen above.
            topPrize = 200;
        } else if (roll < 240000) {
            // Layout 0: the first five slots hold $100, and counts[0] = 5 places the player horses
            // there, alternating the two numbers. Every other section uses the filler patterns of
            // the first tier's layout 0.
            if (choice == 0) {
                prizeAmounts[0] = 100; prizeAmounts[1] = 100; prizeAmounts[2] = 100; prizeAmounts[3] = 100; prizeAmounts[4] = 100; prizeAmounts[5] = randomPrize(); prizeAmounts[6] = randomPrize(); prizeAmounts[7] = randomPrize();
                prizeAmounts[8] = randomPrize(); prizeAmounts[9] = randomPrize();
                secondaryAmounts[0] = randomPrize(); secondaryAmounts[1] = secondaryAmounts[0]; secondaryAmounts[2] = randomPrize(); while (secondaryAmounts[2] == secondaryAmounts[0]) secondaryAmounts[2] = randomPrize();
                secondaryAmounts[3] = secondaryAmounts[2]; secondaryAmounts[4] = randomPrize(); while (secondaryAmounts[4] == secondaryAmounts[0] || secondaryAmounts[4] == secondaryAmounts[2]) secondaryAmounts[4] = randomPrize();
                secondaryAmounts[5] = secondaryAmounts[4]; winAmount[0] = randomPrize(); bonusAmount[0] = 0;
                bonusAmounts[0] = randomPrize(); bonusAmounts[1] = randomPrize(); while (bonusAmounts[1] == bonusAmounts[0]) bonusAmounts[1] = randomPrize();
                counts[0] = 5; counts[1] = 0; counts[2] = 0; counts[3] = 0; counts[4] = 0;
            } else if (choice == 1) {
                // Layout 1: a symbol triple (counts[2] = 3) with the win amount fixed at $500.
                // Nothing else is flagged, and the bonus shows $0.
                prizeAmounts[0] = randomPrize(); prizeAmounts[1] = randomPrize(); prizeAmounts[2] = randomPrize(); prizeAmounts[3] = randomPrize();
                prizeAmounts[4] = randomPrize(); prizeAmounts[5] = randomPrize(); prizeAmounts[6] = randomPrize(); prizeAmounts[7] = randomPrize();
                prizeAmounts[8] = randomPrize(); prizeAmounts[9] = randomPrize();
                secondaryAmounts[0] = randomPrize(); secondaryAmounts[1] = secondaryAmounts[0];
                secondaryAmounts[2] = randomPrize(); while (secondaryAmounts[2] == secondaryAmounts[0]) secondaryAmounts[2] = randomPrize();
                secondaryAmounts[3] = secondaryAmounts[2]; secondaryAmounts[4] = randomPrize(); while (secondaryAmounts[4] == secondaryAmounts[0] || secondaryAmounts[4] == secondaryAmounts[2]) secondaryAmounts[4] = randomPrize();
                secondaryAmounts[5] = secondaryAmounts[4]; winAmount[0] = 500; bonusAmount[0] = 0;
                bonusAmounts[0] = randomPrize(); bonusAmounts[1] = randomPrize(); while (bonusAmounts[1] == bonusAmounts[0]) bonusAmounts[1] = randomPrize();
                counts[0] = 0; counts[1] = 0; counts[2] = 3; counts[3] = 0; counts[4] = 0;
            } else if (choice == 2) {
                // Layout 2 flags every section: slot 0 with $100 and a player horse, the $100
                // secondaryAmounts triple, the symbol triple with a $100 win amount, the $100
                // bonus, and both $100 bonusAmounts.
                prizeAmounts[0] = 100; prizeAmounts[1] = randomPrize(); prizeAmounts[2] = randomPrize();
                prizeAmounts[3] = randomPrize(); prizeAmounts[4] = randomPrize(); prizeAmounts[5] = randomPrize(); prizeAmounts[6] = randomPrize();
                prizeAmounts[7] = randomPrize(); prizeAmounts[8] = randomPrize(); prizeAmounts[9] = randomPrize();
                secondaryAmounts[0] = 100; secondaryAmounts[1] = 100; secondaryAmounts[2] = 100; secondaryAmounts[3] = randomPrize(); while (secondaryAmounts[3] == secondaryAmounts[0]) secondaryAmounts[3] = randomPrize();
                secondaryAmounts[4] = secondaryAmounts[3]; secondaryAmounts[5] = randomPrize(); while (secondaryAmounts[5] == secondaryAmounts[0] || secondaryAmounts[5] == secondaryAmounts[3]) secondaryAmounts[5] = randomPrize();
                winAmount[0] = 100; bonusAmount[0] = 100;
                bonusAmounts[0] = 100; bonusAmounts[1] = 100;
                counts[0] = 1; counts[1] = 3; counts[2] = 3; counts[3] = 1; counts[4] = 2;
            }
            // Reached by rolls 190000 to 239999: 50000 of 370605, about 13.5%.
            topPrize = 500;
        } else if (roll < 278000) {
            // Layout 0: six $100 slots showing player horses (counts[0] = 6); the other four slots
            // are filler.
            if (choice == 0) {
                prizeAmounts[0] = 100; prizeAmounts[1] = 100; prizeAmounts[2] = 100; prizeAmounts[3] = 100; prizeAmounts[4] = 100; prizeAmounts[5] = 100; prizeAmounts[6] = randomPrize();
                prizeAmounts[7] = randomPrize(); prizeAmounts[8] = randomPrize(); prizeAmounts[9] = randomPrize();
                secondaryAmounts[0] = randomPrize(); secondaryAmounts[1] = secondaryAmounts[0]; secondaryAmounts[2] = randomPrize(); while (secondaryAmounts[2] == secondaryAmounts[0]) secondaryAmounts[2] = randomPrize();
                secondaryAmounts[3] = secondaryAmounts[2]; secondaryAmounts[4] = randomPrize(); while (secondaryAmounts[4] == secondaryAmounts[0] || secondaryAmounts[4] == secondaryAmounts[2]) secondaryAmounts[4] = randomPrize();
                secondaryAmounts[5] = secondaryAmounts[4]; winAmount[0] = randomPrize(); bonusAmount[0] = 0;
                bonusAmounts[0] = randomPrize(); bonusAmounts[1] = randomPrize(); while (bonusAmounts[1] == bonusAmounts[0]) bonusAmounts[1] = randomPrize();
                counts[0] = 6; counts[1] = 0; counts[2] = 0; counts[3] = 0; counts[4] = 0;
            } else if (choice == 1) {
                // Layout 1: a symbol triple with a $500 win amount, plus the flagged $100 bonus.
                // The slots show no player horse.
                prizeAmounts[0] = randomPrize(); prizeAmounts[1] = randomPrize(); prizeAmounts[2] = randomPrize(); prizeAmounts[3] = randomPrize();
                prizeAmounts[4] = randomPrize(); prizeAmounts[5] = randomPrize(); prizeAmounts[6] = randomPrize(); prizeAmounts[7] = randomPrize();
                prizeAmounts[8] = randomPrize(); prizeAmounts[9] = randomPrize();
                secondaryAmounts[0] = randomPrize(); secondaryAmounts[1] = secondaryAmounts[0]; secondaryAmounts[2] = randomPrize(); while (secondaryAmounts[2] == secondaryAmounts[0]) secondaryAmounts[2] = randomPrize();
                secondaryAmounts[3] = secondaryAmounts[2]; secondaryAmounts[4] = randomPrize(); while (secondaryAmounts[4] == secondaryAmounts[0] || secondaryAmounts[4] == secondaryAmounts[2]) secondaryAmounts[4] = randomPrize();
                secondaryAmounts[5] = secondaryAmounts[4]; winAmount[0] = 500; bonusAmount[0] = 100;
                bonusAmounts[0] = randomPrize(); bonusAmounts[1] = randomPrize(); while (bonusAmounts[1] == bonusAmounts[0]) bonusAmounts[1] = randomPrize();
                counts[0] = 0; counts[1] = 0; counts[2] = 3; counts[3] = 1; counts[4] = 0;
            } else if (choice == 2) {
                // Layout 2: the $100 secondaryAmounts triple (counts[1] = 3) and a flagged $500
                // bonus. Slots and symbols are filler, with the symbols in pairs because counts[2]
                // is 0.
                prizeAmounts[0] = randomPrize(); prizeAmounts[1] = randomPrize(); prizeAmounts[2] = randomPrize(); prizeAmounts[3] = randomPrize();
                prizeAmounts[4] = randomPrize(); prizeAmounts[5] = randomPrize(); prizeAmounts[6] = randomPrize(); prizeAmounts[7] = randomPrize();
                prizeAmounts[8] = randomPrize(); prizeAmounts[9] = randomPrize();
                secondaryAmounts[0] = 100; secondaryAmounts[1] = 100; secondaryAmounts[2] = 100; secondaryAmounts[3] = randomPrize(); while (secondaryAmounts[3] == secondaryAmounts[0]) secondaryAmounts[3] = randomPrize();
                secondaryAmounts[4] = secondaryAmounts[3]; secondaryAmounts[5] = randomPrize(); while (secondaryAmounts[5] == secondaryAmounts[0] || secondaryAmounts[5] == secondaryAmounts[3]) secondaryAmounts[5] = randomPrize();
                winAmount[0] = randomPrize(); bonusAmount[0] = 500;
                bonusAmounts[0] = randomPrize(); bonusAmounts[1] = randomPrize(); while (bonusAmounts[1] == bonusAmounts[0]) bonusAmounts[1] = randomPrize();
                counts[0] = 0; counts[1] = 3; counts[2] = 0; counts[3] = 1; counts[4] = 0;
            }
            // Reached by rolls 240000 to 277999: 38000, about 10.3%.
            topPrize = 600;
        } else if (roll < 302000) {
            // Layout 0: eight $100 slots showing player horses; slots 8 and 9 are filler.
            if (choice == 0) {
                prizeAmounts[0] = 100; prizeAmounts[1] = 100; prizeAmounts[2] = 100; prizeAmounts[3] = 100; prizeAmounts[4] = 100; prizeAmounts[5] = 100; prizeAmounts[6] = 100; prizeAmounts[7] = 100;
                prizeAmounts[8] = randomPrize(); prizeAmounts[9] = randomPrize();
                secondaryAmounts[0] = randomPrize(); secondaryAmounts[1] = secondaryAmounts[0]; secondaryAmounts[2] = randomPrize(); while (secondaryAmounts[2] == secondaryAmounts[0]) secondaryAmounts[2] = randomPrize();
                secondaryAmounts[3] = secondaryAmounts[2]; secondaryAmounts[4] = randomPrize(); while (secondaryAmounts[4] == secondaryAmounts[0] || secondaryAmounts[4] == secondaryAmounts[2]) secondaryAmounts[4] = randomPrize();
                secondaryAmounts[5] = secondaryAmounts[4]; winAmount[0] = randomPrize(); bonusAmount[0] = 0;
                bonusAmounts[0] = randomPrize(); bonusAmounts[1] = randomPrize(); while (bonusAmounts[1] == bonusAmounts[0]) bonusAmounts[1] = randomPrize();
                counts[0] = 8; counts[1] = 0; counts[2] = 0; counts[3] = 0; counts[4] = 0;
            } else if (choice == 1) {
                // Layout 1: three $100 slots showing player horses (counts[0] = 3), plus a symbol
                // triple with a $500 win amount.
                prizeAmounts[0] = 100; prizeAmounts[1] = 100; prizeAmounts[2] = 100; prizeAmounts[3] = randomPrize();
                prizeAmounts[4] = randomPrize(); prizeAmounts[5] = randomPrize(); prizeAmounts[6] = randomPrize(); prizeAmounts[7] = randomPrize();
                prizeAmounts[8] = randomPrize(); prizeAmounts[9] = randomPrize();
                secondaryAmounts[0] = randomPrize(); secondaryAmounts[1] = secondaryAmounts[0];
                secondaryAmounts[2] = randomPrize(); while (secondaryAmounts[2] == secondaryAmounts[0]) secondaryAmounts[2] = randomPrize();
                secondaryAmounts[3] = secondaryAmounts[2]; secondaryAmounts[4] = randomPrize(); while (secondaryAmounts[4] == secondaryAmounts[0] || secondaryAmounts[4] == secondaryAmounts[2]) secondaryAmounts[4] = randomPrize();
                secondaryAmounts[5] = secondaryAmounts[4]; winAmount[0] = 500; bonusAmount[0] = 0;
                bonusAmounts[0] = randomPrize(); bonusAmounts[1] = randomPrize(); while (bonusAmounts[1] == bonusAmounts[0]) bonusAmounts[1] = randomPrize();
                counts[0] = 3; counts[1] = 0; counts[2] = 3; counts[3] = 0; counts[4] = 0;
            } else if (choice == 2) {
                // Layout 2: the $100 secondaryAmounts triple, a symbol triple with a $100 win
                // amount, a flagged $500 bonus, and two flagged $100 bonusAmounts.
                prizeAmounts[0] = randomPrize(); prizeAmounts[1] = randomPrize(); prizeAmounts[2] = randomPrize(); prizeAmounts[3] = randomPrize();
                prizeAmounts[4] = randomPrize(); prizeAmounts[5] = randomPrize(); prizeAmounts[6] = randomPrize(); prizeAmounts[7] = randomPrize();
                prizeAmounts[8] = randomPrize(); prizeAmounts[9] = randomPrize();
                secondaryAmounts[0] = 100; secondaryAmounts[1] = 100; secondaryAmounts[2] = 100; secondaryAmounts[3] = randomPrize(); while (secondaryAmounts[3] == secondaryAmounts[0]) secondaryAmounts[3] = randomPrize();
                secondaryAmounts[4] = secondaryAmounts[3]; secondaryAmounts[5] = randomPrize(); while (secondaryAmounts[5] == secondaryAmounts[0] || secondaryAmounts[5] == secondaryAmounts[3]) secondaryAmounts[5] = randomPrize();
                winAmount[0] = 100; bonusAmount[0] = 500;
                bonusAmounts[0] = 100; bonusAmounts[1] = 100;
                counts[0] = 0; counts[1] = 3; counts[2] = 3; counts[3] = 1; counts[4] = 2;
            }
            // Reached by rolls 278000 to 301999: 24000, about 6.5%.
            topPrize = 800;
        } else if (roll < 342000) {
            // Layout 0: all ten slots hold $100 and all ten are flagged, so every slot shows a
            // player horse and the slot loop below never draws a filler number.
            if (choice == 0) {
                prizeAmounts[0] = 100; prizeAmounts[1] = 100; prizeAmounts[2] = 100; prizeAmounts[3] = 100; prizeAmounts[4] = 100; prizeAmounts[5] = 100; prizeAmounts[6] = 100; prizeAmounts[7] = 100; prizeAmounts[8] = 100; prizeAmounts[9] = 100;
                secondaryAmounts[0] = randomPrize(); secondaryAmounts[1] = secondaryAmounts[0]; secondaryAmounts[2] = randomPrize(); while (secondaryAmounts[2] == secondaryAmounts[0]) secondaryAmounts[2] = randomPrize();
                secondaryAmounts[3] = secondaryAmounts[2]; secondaryAmounts[4] = randomPrize(); while (secondaryAmounts[4] == secondaryAmounts[0] || secondaryAmounts[4] == secondaryAmounts[2]) secondaryAmounts[4] = randomPrize();
                secondaryAmounts[5] = secondaryAmounts[4]; winAmount[0] = randomPrize(); bonusAmount[0] = 0;
                bonusAmounts[0] = randomPrize(); bonusAmounts[1] = randomPrize(); while (bonusAmounts[1] == bonusAmounts[0]) bonusAmounts[1] = randomPrize();
                counts[0] = 10; counts[1] = 0; counts[2] = 0; counts[3] = 0; counts[4] = 0;
            } else if (choice == 1) {
                // Layout 1: a $500 secondaryAmounts triple and two flagged $500 bonusAmounts.
                // Symbols stay in pairs, and the bonus shows $0.
                prizeAmounts[0] = randomPrize(); prizeAmounts[1] = randomPrize(); prizeAmounts[2] = randomPrize(); prizeAmounts[3] = randomPrize();
                prizeAmounts[4] = randomPrize(); prizeAmounts[5] = randomPrize(); prizeAmounts[6] = randomPrize(); prizeAmounts[7] = randomPrize();
                prizeAmounts[8] = randomPrize(); prizeAmounts[9] = randomPrize();
                secondaryAmounts[0] = 500; secondaryAmounts[1] = 500; secondaryAmounts[2] = 500; secondaryAmounts[3] = randomPrize(); while (secondaryAmounts[3] == secondaryAmounts[0]) secondaryAmounts[3] = randomPrize();
                secondaryAmounts[4] = secondaryAmounts[3]; secondaryAmounts[5] = randomPrize(); while (secondaryAmounts[5] == secondaryAmounts[0] || secondaryAmounts[5] == secondaryAmounts[3]) secondaryAmounts[5] = randomPrize();
                winAmount[0] = randomPrize(); bonusAmount[0] = 0;
                bonusAmounts[0] = 500; bonusAmounts[1] = 500;
                counts[0] = 0; counts[1] = 3; counts[2] = 0; counts[3] = 0; counts[4] = 2;
            } else if (choice == 2) {
                // Layout 2: only the $1,000 bonus is flagged (counts[3] = 1). Every other section
                // is filler.
                prizeAmounts[0] = randomPrize(); prizeAmounts[1] = randomPrize(); prizeAmounts[2] = randomPrize(); prizeAmounts[3] = randomPrize();
                prizeAmounts[4] = randomPrize(); prizeAmounts[5] = randomPrize(); prizeAmounts[6] = randomPrize(); prizeAmounts[7] = randomPrize();
                prizeAmounts[8] = randomPrize(); prizeAmounts[9] = randomPrize();
                secondaryAmounts[0] = randomPrize(); secondaryAmounts[1] = secondaryAmounts[0]; secondaryAmounts[2] = randomPrize(); while (secondaryAmounts[2] == secondaryAmounts[0]) secondaryAmounts[2] = randomPrize();
                secondaryAmounts[3] = secondaryAmounts[2]; secondaryAmounts[4] = randomPrize(); while (secondaryAmounts[4] == secondaryAmounts[0] || secondaryAmounts[4] == secondaryAmounts[2]) secondaryAmounts[4] = randomPrize();
                secondaryAmounts[5] = secondaryAmounts[4]; winAmount[0] = randomPrize(); bonusAmount[0] = 1000;
                bonusAmounts[0] = randomPrize(); bonusAmounts[1] = randomPrize(); while (bonusAmounts[1] == bonusAmounts[0]) bonusAmounts[1] = randomPrize();
                counts[0] = 0; counts[1] = 0; counts[2] = 0; counts[3] = 1; counts[4] = 0;
            }
            // Reached by rolls 302000 to 341999: 40000, about 10.8%.
            topPrize = 1000;
        } else if (roll < 354500) {
            // Layout 0: ten $100 slots showing player horses, plus a symbol triple with a $500 win
            // amount.
            if (choice == 0) {
                prizeAmounts[0] = 100; prizeAmounts[1] = 100; prizeAmounts[2] = 100; prizeAmounts[3] = 100; prizeAmounts[4] = 100; prizeAmounts[5] = 100; prizeAmounts[6] = 100; prizeAmounts[7] = 100; prizeAmounts[8] = 100; prizeAmounts[9] = 100;
                secondaryAmounts[0] = randomPrize(); secondaryAmounts[1] = secondaryAmounts[0]; secondaryAmounts[2] = randomPrize(); while (secondaryAmounts[2] == secondaryAmounts[0]) secondaryAmounts[2] = randomPrize();
                secondaryAmounts[3] = secondaryAmounts[2]; secondaryAmounts[4] = randomPrize(); while (secondaryAmounts[4] == secondaryAmounts[0] || secondaryAmounts[4] == secondaryAmounts[2]) secondaryAmounts[4] = randomPrize();
                secondaryAmounts[5] = secondaryAmounts[4]; winAmount[0] = 500; bonusAmount[0] = 0;
                bonusAmounts[0] = randomPrize(); bonusAmounts[1] = randomPrize(); while (bonusAmounts[1] == bonusAmounts[0]) bonusAmounts[1] = randomPrize();
                counts[0] = 10; counts[1] = 0; counts[2] = 3; counts[3] = 0; counts[4] = 0;
            } else if (choice == 1) {
                // Layout 1: a $500 secondaryAmounts triple, a flagged $500 bonus, and two flagged
                // $500 bonusAmounts.
                prizeAmounts[0] = randomPrize(); prizeAmounts[1] = randomPrize(); prizeAmounts[2] = randomPrize(); prizeAmounts[3] = randomPrize();
                prizeAmounts[4] = randomPrize(); prizeAmounts[5] = randomPrize(); prizeAmounts[6] = randomPrize(); prizeAmounts[7] = randomPrize();
                prizeAmounts[8] = randomPrize(); prizeAmounts[9] = randomPrize();
                secondaryAmounts[0] = 500; secondaryAmounts[1] = 500; secondaryAmounts[2] = 500; secondaryAmounts[3] = randomPrize(); while (secondaryAmounts[3] == secondaryAmounts[0]) secondaryAmounts[3] = randomPrize();
                secondaryAmounts[4] = secondaryAmounts[3]; secondaryAmounts[5] = randomPrize(); while (secondaryAmounts[5] == secondaryAmounts[0] || secondaryAmounts[5] == secondaryAmounts[3]) secondaryAmounts[5] = randomPrize();
                winAmount[0] = randomPrize(); bonusAmount[0] = 500;
                bonusAmounts[0] = 500; bonusAmounts[1] = 500;
                counts[0] = 0; counts[1] = 3; counts[2] = 0; counts[3] = 1; counts[4] = 2;
            } else if (choice == 2) {
                // Layout 2: a $500 secondaryAmounts triple and a flagged $1,000 bonus. The
                // bonusAmounts stay distinct filler.
                prizeAmounts[0] = randomPrize(); prizeAmounts[1] = randomPrize(); prizeAmounts[2] = randomPrize(); prizeAmounts[3] = randomPrize();
                prizeAmounts[4] = randomPrize(); prizeAmounts[5] = randomPrize(); prizeAmounts[6] = randomPrize(); prizeAmounts[7] = randomPrize();
                prizeAmounts[8] = randomPrize(); prizeAmounts[9] = randomPrize();
                secondaryAmounts[0] = 500; secondaryAmounts[1] = 500; secondaryAmounts[2] = 500; secondaryAmounts[3] = randomPrize(); while (secondaryAmounts[3] == secondaryAmounts[0]) secondaryAmounts[3] = randomPrize();
                secondaryAmounts[4] = secondaryAmounts[3]; secondaryAmounts[5] = randomPrize(); while (secondaryAmounts[5] == secondaryAmounts[0] || secondaryAmounts[5] == secondaryAmounts[3]) secondaryAmounts[5] = randomPrize();
                winAmount[0] = randomPrize(); bonusAmount[0] = 1000;
                bonusAmounts[0] = randomPrize(); bonusAmounts[1] = randomPrize(); while (bonusAmounts[1] == bonusAmounts[0]) bonusAmounts[1] = randomPrize();
                counts[0] = 0; counts[1] = 3; counts[2] = 0; counts[3] = 1; counts[4] = 0;
            }
            // Reached by rolls 342000 to 354499: 12500, about 3.4%.
            topPrize = 1500;
        } else if (roll < 359500) {
            // Layout 0: four $500 slots showing player horses.
            if (choice == 0) {
                prizeAmounts[0] = 500; prizeAmounts[1] = 500; prizeAmounts[2] = 500; prizeAmounts[3] = 500; prizeAmounts[4] = randomPrize(); prizeAmounts[5] = randomPrize();
                prizeAmounts[6] = randomPrize(); prizeAmounts[7] = randomPrize(); prizeAmounts[8] = randomPrize(); prizeAmounts[9] = randomPrize();
                secondaryAmounts[0] = randomPrize(); secondaryAmounts[1] = secondaryAmounts[0];
                secondaryAmounts[2] = randomPrize(); while (secondaryAmounts[2] == secondaryAmounts[0]) secondaryAmounts[2] = randomPrize();
                secondaryAmounts[3] = secondaryAmounts[2]; secondaryAmounts[4] = randomPrize(); while (secondaryAmounts[4] == secondaryAmounts[0] || secondaryAmounts[4] == secondaryAmounts[2]) secondaryAmounts[4] = randomPrize();
                secondaryAmounts[5] = secondaryAmounts[4]; winAmount[0] = randomPrize(); bonusAmount[0] = 0;
                bonusAmounts[0] = randomPrize(); bonusAmounts[1] = randomPrize(); while (bonusAmounts[1] == bonusAmounts[0]) bonusAmounts[1] = randomPrize();
                counts[0] = 4; counts[1] = 0; counts[2] = 0; counts[3] = 0; counts[4] = 0;
            } else if (choice == 1) {
                // Layout 1: a flagged $1,000 bonus and two flagged $1,000 bonusAmounts.
                // secondaryAmounts and symbols are pairs.
                prizeAmounts[0] = randomPrize(); prizeAmounts[1] = randomPrize(); prizeAmounts[2] = randomPrize(); prizeAmounts[3] = randomPrize();
                prizeAmounts[4] = randomPrize(); prizeAmounts[5] = randomPrize(); prizeAmounts[6] = randomPrize(); prizeAmounts[7] = randomPrize();
                prizeAmounts[8] = randomPrize(); prizeAmounts[9] = randomPrize();
                secondaryAmounts[0] = randomPrize(); secondaryAmounts[1] = secondaryAmounts[0]; secondaryAmounts[2] = randomPrize(); while (secondaryAmounts[2] == secondaryAmounts[0]) secondaryAmounts[2] = randomPrize();
                secondaryAmounts[3] = secondaryAmounts[2]; secondaryAmounts[4] = randomPrize(); while (secondaryAmounts[4] == secondaryAmounts[0] || secondaryAmounts[4] == secondaryAmounts[2]) secondaryAmounts[4] = randomPrize();
                secondaryAmounts[5] = secondaryAmounts[4]; winAmount[0] = randomPrize(); bonusAmount[0] = 1000;
                bonusAmounts[0] = 1000; bonusAmounts[1] = 1000;
                counts[0] = 0; counts[1] = 0; counts[2] = 0; counts[3] = 1; counts[4] = 2;
            } else if (choice == 2) {
                // Layout 2: slot 0 at $500 with a player horse, a $500 secondaryAmounts triple, a
                // flagged $500 bonus, and two flagged $500 bonusAmounts.
                prizeAmounts[0] = 500; prizeAmounts[1] = randomPrize(); prizeAmounts[2] = randomPrize();
                prizeAmounts[3] = randomPrize(); prizeAmounts[4] = randomPrize(); prizeAmounts[5] = randomPrize(); prizeAmounts[6] = randomPrize();
                prizeAmounts[7] = randomPrize(); prizeAmounts[8] = randomPrize(); prizeAmounts[9] = randomPrize();
                secondaryAmounts[0] = 500; secondaryAmounts[1] = 500; secondaryAmounts[2] = 500; secondaryAmounts[3] = randomPrize(); while (secondaryAmounts[3] == secondaryAmounts[0]) secondaryAmounts[3] = randomPrize();
                secondaryAmounts[4] = secondaryAmounts[3]; secondaryAmounts[5] = randomPrize(); while (secondaryAmounts[5] == secondaryAmounts[0] || secondaryAmounts[5] == secondaryAmounts[3]) secondaryAmounts[5] = randomPrize();
                winAmount[0] = randomPrize(); bonusAmount[0] = 500;
                bonusAmounts[0] = 500; bonusAmounts[1] = 500;
                counts[0] = 1; counts[1] = 3; counts[2] = 0; counts[3] = 1; counts[4] = 2;
            }
            // Reached by rolls 354500 to 359499: 5000, about 1.35%.
            topPrize = 2000;
        } else if (roll < 369500) {
            // Layout 0: all ten slots at $500, each showing a player horse.
            if (choice == 0) {
                prizeAmounts[0] = 500; prizeAmounts[1] = 500; prizeAmounts[2] = 500; prizeAmounts[3] = 500; prizeAmounts[4] = 500; prizeAmounts[5] = 500; prizeAmounts[6] = 500; prizeAmounts[7] = 500; prizeAmounts[8] = 500; prizeAmounts[9] = 500;
                secondaryAmounts[0] = randomPrize(); secondaryAmounts[1] = secondaryAmounts[0]; secondaryAmounts[2] = randomPrize(); while (secondaryAmounts[2] == secondaryAmounts[0]) secondaryAmounts[2] = randomPrize();
                secondaryAmounts[3] = secondaryAmounts[2]; secondaryAmounts[4] = randomPrize(); while (secondaryAmounts[4] == secondaryAmounts[0] || secondaryAmounts[4] == secondaryAmounts[2]) secondaryAmounts[4] = randomPrize();
                secondaryAmounts[5] = secondaryAmounts[4]; winAmount[0] = randomPrize(); bonusAmount[0] = 0;
                bonusAmounts[0] = randomPrize(); bonusAmounts[1] = randomPrize(); while (bonusAmounts[1] == bonusAmounts[0]) bonusAmounts[1] = randomPrize();
                counts[0] = 10; counts[1] = 0; counts[2] = 0; counts[3] = 0; counts[4] = 0;
            } else if (choice == 1) {
                // Layout 1: a symbol triple with the win amount fixed at $5,000; nothing else is
                // flagged.
                prizeAmounts[0] = randomPrize(); prizeAmounts[1] = randomPrize(); prizeAmounts[2] = randomPrize(); prizeAmounts[3] = randomPrize();
                prizeAmounts[4] = randomPrize(); prizeAmounts[5] = randomPrize(); prizeAmounts[6] = randomPrize(); prizeAmounts[7] = randomPrize();
                prizeAmounts[8] = randomPrize(); prizeAmounts[9] = randomPrize();
                secondaryAmounts[0] = randomPrize(); secondaryAmounts[1] = secondaryAmounts[0]; secondaryAmounts[2] = randomPrize(); while (secondaryAmounts[2] == secondaryAmounts[0]) secondaryAmounts[2] = randomPrize();
                secondaryAmounts[3] = secondaryAmounts[2]; secondaryAmounts[4] = randomPrize(); while (secondaryAmounts[4] == secondaryAmounts[0] || secondaryAmounts[4] == secondaryAmounts[2]) secondaryAmounts[4] = randomPrize();
                secondaryAmounts[5] = secondaryAmounts[4]; winAmount[0] = 5000; bonusAmount[0] = 0;
                bonusAmounts[0] = randomPrize(); bonusAmounts[1] = randomPrize(); while (bonusAmounts[1] == bonusAmounts[0]) bonusAmounts[1] = randomPrize();
                counts[0] = 0; counts[1] = 0; counts[2] = 3; counts[3] = 0; counts[4] = 0;
            } else if (choice == 2) {
                // Layout 2 flags every section: six $500 slots, the $500 secondaryAmounts triple,
                // a symbol triple with a $500 win amount, the $500 bonus, and two $500
                // bonusAmounts.
                prizeAmounts[0] = 500; prizeAmounts[1] = 500; prizeAmounts[2] = 500; prizeAmounts[3] = 500;
                prizeAmounts[4] = 500; prizeAmounts[5] = 500; prizeAmounts[6] = randomPrize(); prizeAmounts[7] = randomPrize();
                prizeAmounts[8] = randomPrize(); prizeAmounts[9] = randomPrize();
                secondaryAmounts[0] = 500; secondaryAmounts[1] = 500; secondaryAmounts[2] = 500; secondaryAmounts[3] = randomPrize(); while (secondaryAmounts[3] == secondaryAmounts[0]) secondaryAmounts[3] = randomPrize();
                secondaryAmounts[4] = secondaryAmounts[3]; secondaryAmounts[5] = randomPrize(); while (secondaryAmounts[5] == secondaryAmounts[0] || secondaryAmounts[5] == secondaryAmounts[3]) secondaryAmounts[5] = randomPrize();
                winAmount[0] = 500; bonusAmount[0] = 500;
                bonusAmounts[0] = 500; bonusAmounts[1] = 500;
                counts[0] = 6; counts[1] = 3; counts[2] = 3; counts[3] = 1; counts[4] = 2;
            }
            // Reached by rolls 359500 to 369499: 10000, about 2.7%.
            topPrize = 5000;
        } else if (roll < 369800) {
            // Layout 0: seven $1,000 slots showing player horses; slots 7 to 9 are filler.
            if (choice == 0) {
                prizeAmounts[0] = 1000; prizeAmounts[1] = 1000; prizeAmounts[2] = 1000; prizeAmounts[3] = 1000; prizeAmounts[4] = 1000; prizeAmounts[5] = 1000;
                prizeAmounts[6] = 1000; prizeAmounts[7] = randomPrize(); prizeAmounts[8] = randomPrize(); prizeAmounts[9] = randomPrize();
                secondaryAmounts[0] = randomPrize(); secondaryAmounts[1] = secondaryAmounts[0];
                secondaryAmounts[2] = randomPrize(); while (secondaryAmounts[2] == secondaryAmounts[0]) secondaryAmounts[2] = randomPrize();
                secondaryAmounts[3] = secondaryAmounts[2]; secondaryAmounts[4] = randomPrize(); while (secondaryAmounts[4] == secondaryAmounts[0] || secondaryAmounts[4] == secondaryAmounts[2]) secondaryAmounts[4] = randomPrize();
                secondaryAmounts[5] = secondaryAmounts[4]; winAmount[0] = randomPrize(); bonusAmount[0] = 0;
                bonusAmounts[0] = randomPrize(); bonusAmounts[1] = randomPrize(); while (bonusAmounts[1] == bonusAmounts[0]) bonusAmounts[1] = randomPrize();
                counts[0] = 7; counts[1] = 0; counts[2] = 0; counts[3] = 0; counts[4] = 0;
            } else if (choice == 1) {
                // Layout 1: a $1,000 secondaryAmounts triple, a symbol triple with a $1,000 win
                // amount, and a flagged $5,000 bonus. The bonusAmounts stay distinct filler.
                prizeAmounts[0] = randomPrize(); prizeAmounts[1] = randomPrize(); prizeAmounts[2] = randomPrize(); prizeAmounts[3] = randomPrize();
                prizeAmounts[4] = randomPrize(); prizeAmounts[5] = randomPrize(); prizeAmounts[6] = randomPrize(); prizeAmounts[7] = randomPrize();
                prizeAmounts[8] = randomPrize(); prizeAmounts[9] = randomPrize();
                secondaryAmounts[0] = 1000; secondaryAmounts[1] = 1000; secondaryAmounts[2] = 1000; secondaryAmounts[3] = randomPrize(); while (secondaryAmounts[3] == secondaryAmounts[0]) secondaryAmounts[3] = randomPrize();
                secondaryAmounts[4] = secondaryAmounts[3]; secondaryAmounts[5] = randomPrize(); while (secondaryAmounts[5] == secondaryAmounts[0] || secondaryAmounts[5] == secondaryAmounts[3]) secondaryAmounts[5] = randomPrize();
                winAmount[0] = 1000; bonusAmount[0] = 5000;
                bonusAmounts[0] = randomPrize(); bonusAmounts[1] = randomPrize(); while (bonusAmounts[1] == bonusAmounts[0]) bonusAmounts[1] = randomPrize();
                counts[0] = 0; counts[1] = 3; counts[2] = 3; counts[3] = 1; counts[4] = 0;
            } else if (choice == 2) {
                // Layout 2 flags every section: three $1,000 slots, the $1,000 secondaryAmounts
                // triple, a symbol triple with a $1,000 win amount, the $1,000 bonus, and two
                // $1,000 bonusAmounts.
                prizeAmounts[0] = 1000; prizeAmounts[1] = 1000; prizeAmounts[2] = 1000; prizeAmounts[3] = randomPrize(); prizeAmounts[4] = randomPrize(); prizeAmounts[5] = randomPrize();
                prizeAmounts[6] = randomPrize(); prizeAmounts[7] = randomPrize(); prizeAmounts[8] = randomPrize(); prizeAmounts[9] = randomPrize();
                secondaryAmounts[0] = 1000; secondaryAmounts[1] = 1000; secondaryAmounts[2] = 1000; secondaryAmounts[3] = randomPrize(); while (secondaryAmounts[3] == secondaryAmounts[0]) secondaryAmounts[3] = randomPrize();
                secondaryAmounts[4] = secondaryAmounts[3]; secondaryAmounts[5] = randomPrize(); while (secondaryAmounts[5] == secondaryAmounts[0] || secondaryAmounts[5] == secondaryAmounts[3]) secondaryAmounts[5] = randomPrize();
                winAmount[0] = 1000; bonusAmount[0] = 1000;
                bonusAmounts[0] = 1000; bonusAmounts[1] = 1000;
                counts[0] = 3; counts[1] = 3; counts[2] = 3; counts[3] = 1; counts[4] = 2;
            }
            // Reached by rolls 369500 to 369799: 300, about 0.08%.
            topPrize = 7000;
        } else if (roll < 370300) {
            // Layout 0: all ten slots at $1,000, each showing a player horse.
            if (choice == 0) {
                prizeAmounts[0] = 1000; prizeAmounts[1] = 1000; prizeAmounts[2] = 1000; prizeAmounts[3] = 1000; prizeAmounts[4] = 1000; prizeAmounts[5] = 1000; prizeAmounts[6] = 1000;
                prizeAmounts[7] = 1000; prizeAmounts[8] = 1000; prizeAmounts[9] = 1000;
                secondaryAmounts[0] = randomPrize(); secondaryAmounts[1] = secondaryAmounts[0]; secondaryAmounts[2] = randomPrize(); while (secondaryAmounts[2] == secondaryAmounts[0]) secondaryAmounts[2] = randomPrize();
                secondaryAmounts[3] = secondaryAmounts[2]; secondaryAmounts[4] = randomPrize(); while (secondaryAmounts[4] == secondaryAmounts[0] || secondaryAmounts[4] == secondaryAmounts[2]) secondaryAmounts[4] = randomPrize();
                secondaryAmounts[5] = secondaryAmounts[4]; winAmount[0] = randomPrize(); bonusAmount[0] = 0;
                bonusAmounts[0] = randomPrize(); bonusAmounts[1] = randomPrize(); while (bonusAmounts[1] == bonusAmounts[0]) bonusAmounts[1] = randomPrize();
                counts[0] = 10; counts[1] = 0; counts[2] = 0; counts[3] = 0; counts[4] = 0;
            } else if (choice == 1) {
                // Layout 1: a $5,000 secondaryAmounts triple and a flagged $5,000 bonus.
                // randomPrize can itself return 5000, so the redraw loops on [3] and [5] are what
                // keep the triple at exactly three.
                prizeAmounts[0] = randomPrize(); prizeAmounts[1] = randomPrize(); prizeAmounts[2] = randomPrize(); prizeAmounts[3] = randomPrize();
                prizeAmounts[4] = randomPrize(); prizeAmounts[5] = randomPrize(); prizeAmounts[6] = randomPrize(); prizeAmounts[7] = randomPrize();
                prizeAmounts[8] = randomPrize(); prizeAmounts[9] = randomPrize();
                secondaryAmounts[0] = 5000; secondaryAmounts[1] = 5000; secondaryAmounts[2] = 5000; secondaryAmounts[3] = randomPrize(); while (secondaryAmounts[3] == secondaryAmounts[0]) secondaryAmounts[3] = randomPrize();
                secondaryAmounts[4] = secondaryAmounts[3]; secondaryAmounts[5] = randomPrize(); while (secondaryAmounts[5] == secondaryAmounts[0] || secondaryAmounts[5] == secondaryAmounts[3]) secondaryAmounts[5] = randomPrize();
                winAmount[0] = randomPrize(); bonusAmount[0] = 5000;
                bonusAmounts[0] = randomPrize(); bonusAmounts[1] = randomPrize(); while (bonusAmounts[1] == bonusAmounts[0]) bonusAmounts[1] = randomPrize();
                counts[0] = 0; counts[1] = 3; counts[2] = 0; counts[3] = 1; counts[4] = 0;
            } else if (choice == 2) {
                // Layout 2 flags every section: six $1,000 slots, the $1,000 secondaryAmounts
                // triple, a symbol triple with a $1,000 win amount, the $1,000 bonus, and two
                // $1,000 bonusAmounts.
                prizeAmounts[0] = 1000; prizeAmounts[1] = 1000; prizeAmounts[2] = 1000; prizeAmounts[3] = 1000; prizeAmounts[4] = 1000; prizeAmounts[5] = 1000;
                prizeAmounts[6] = randomPrize(); prizeAmounts[7] = randomPrize(); prizeAmounts[8] = randomPrize(); prizeAmounts[9] = randomPrize();
                secondaryAmounts[0] = 1000; secondaryAmounts[1] = 1000; secondaryAmounts[2] = 1000; secondaryAmounts[3] = randomPrize(); while (secondaryAmounts[3] == secondaryAmounts[0]) secondaryAmounts[3] = randomPrize();
                secondaryAmounts[4] = secondaryAmounts[3]; secondaryAmounts[5] = randomPrize(); while (secondaryAmounts[5] == secondaryAmounts[0] || secondaryAmounts[5] == secondaryAmounts[3]) secondaryAmounts[5] = randomPrize();
                winAmount[0] = 1000; bonusAmount[0] = 1000;
                bonusAmounts[0] = 1000; bonusAmounts[1] = 1000;
                counts[0] = 6; counts[1] = 3; counts[2] = 3; counts[3] = 1; counts[4] = 2;
            }
            // Reached by rolls 369800 to 370299: 500, about 0.13%.
            topPrize = 10000;
        } else if (roll < 370600) {
            // Layout 0: all ten slots at $5,000, each showing a player horse.
            if (choice == 0) {
                prizeAmounts[0] = 5000; prizeAmounts[1] = 5000; prizeAmounts[2] = 5000; prizeAmounts[3] = 5000; prizeAmounts[4] = 5000; prizeAmounts[5] = 5000;
                prizeAmounts[6] = 5000; prizeAmounts[7] = 5000; prizeAmounts[8] = 5000; prizeAmounts[9] = 5000;
                secondaryAmounts[0] = randomPrize(); secondaryAmounts[1] = secondaryAmounts[0]; secondaryAmounts[2] = randomPrize(); while (secondaryAmounts[2] == secondaryAmounts[0]) secondaryAmounts[2] = randomPrize();
                secondaryAmounts[3] = secondaryAmounts[2]; secondaryAmounts[4] = randomPrize(); while (secondaryAmounts[4] == secondaryAmounts[0] || secondaryAmounts[4] == secondaryAmounts[2]) secondaryAmounts[4] = randomPrize();
                secondaryAmounts[5] = secondaryAmounts[4]; winAmount[0] = randomPrize(); bonusAmount[0] = 0;
                bonusAmounts[0] = randomPrize(); bonusAmounts[1] = randomPrize(); while (bonusAmounts[1] == bonusAmounts[0]) bonusAmounts[1] = randomPrize();
                counts[0] = 10; counts[1] = 0; counts[2] = 0; counts[3] = 0; counts[4] = 0;
            } else if (choice == 1) {
                // Layout 1 flags every section at $10,000: slot 0, the secondaryAmounts triple,
                // the symbol triple's win amount, the bonus, and both bonusAmounts.
                prizeAmounts[0] = 10000; prizeAmounts[1] = randomPrize(); prizeAmounts[2] = randomPrize(); prizeAmounts[3] = randomPrize();
                prizeAmounts[4] = randomPrize(); prizeAmounts[5] = randomPrize(); prizeAmounts[6] = randomPrize(); prizeAmounts[7] = randomPrize();
                prizeAmounts[8] = randomPrize(); prizeAmounts[9] = randomPrize();
                secondaryAmounts[0] = 10000; secondaryAmounts[1] = 10000; secondaryAmounts[2] = 10000; secondaryAmounts[3] = randomPrize(); while (secondaryAmounts[3] == secondaryAmounts[0]) secondaryAmounts[3] = randomPrize();
                secondaryAmounts[4] = secondaryAmounts[3]; secondaryAmounts[5] = randomPrize(); while (secondaryAmounts[5] == secondaryAmounts[0] || secondaryAmounts[5] == secondaryAmounts[3]) secondaryAmounts[5] = randomPrize();
                winAmount[0] = 10000; bonusAmount[0] = 10000;
                bonusAmounts[0] = 10000; bonusAmounts[1] = 10000;
                counts[0] = 1; counts[1] = 3; counts[2] = 3; counts[3] = 1; counts[4] = 2;
            } else if (choice == 2) {
                // Layout 2: three $10,000 slots showing player horses, a flagged $10,000 bonus,
                // and two flagged $10,000 bonusAmounts. secondaryAmounts and symbols stay in
                // pairs.
                prizeAmounts[0] = 10000; prizeAmounts[1] = 10000; prizeAmounts[2] = 10000; prizeAmounts[3] = randomPrize(); prizeAmounts[4] = randomPrize(); prizeAmounts[5] = randomPrize();
                prizeAmounts[6] = randomPrize(); prizeAmounts[7] = randomPrize(); prizeAmounts[8] = randomPrize(); prizeAmounts[9] = randomPrize();
                secondaryAmounts[0] = randomPrize(); secondaryAmounts[1] = secondaryAmounts[0]; secondaryAmounts[2] = randomPrize(); while (secondaryAmounts[2] == secondaryAmounts[0]) secondaryAmounts[2] = randomPrize();
                secondaryAmounts[3] = secondaryAmounts[2]; secondaryAmounts[4] = randomPrize(); while (secondaryAmounts[4] == secondaryAmounts[0] || secondaryAmounts[4] == secondaryAmounts[2]) secondaryAmounts[4] = randomPrize();
                secondaryAmounts[5] = secondaryAmounts[4]; winAmount[0] = randomPrize(); bonusAmount[0] = 10000;
                bonusAmounts[0] = 10000; bonusAmounts[1] = 10000;
                counts[0] = 3; counts[1] = 0; counts[2] = 0; counts[3] = 1; counts[4] = 2;
            }
            // Reached by rolls 370300 to 370599: 300, about 0.08%.
            topPrize = 50000;
        } else if (roll < 370605) {
            // Layout 0: three slots at $1,000,000 showing player horses.
            if (choice == 0) {
                prizeAmounts[0] = 1000000; prizeAmounts[1] = 1000000; prizeAmounts[2] = 1000000; prizeAmounts[3] = randomPrize();
                prizeAmounts[4] = randomPrize(); prizeAmounts[5] = randomPrize(); prizeAmounts[6] = randomPrize(); prizeAmounts[7] = randomPrize(); prizeAmounts[8] = randomPrize(); prizeAmounts[9] = randomPrize();
                secondaryAmounts[0] = randomPrize(); secondaryAmounts[1] = secondaryAmounts[0];
                secondaryAmounts[2] = randomPrize(); while (secondaryAmounts[2] == secondaryAmounts[0]) secondaryAmounts[2] = randomPrize();
                secondaryAmounts[3] = secondaryAmounts[2]; secondaryAmounts[4] = randomPrize(); while (secondaryAmounts[4] == secondaryAmounts[0] || secondaryAmounts[4] == secondaryAmounts[2]) secondaryAmounts[4] = randomPrize();
                secondaryAmounts[5] = secondaryAmounts[4]; winAmount[0] = randomPrize(); bonusAmount[0] = 0;
                bonusAmounts[0] = randomPrize(); bonusAmounts[1] = randomPrize(); while (bonusAmounts[1] == bonusAmounts[0]) bonusAmounts[1] = randomPrize();
                counts[0] = 3; counts[1] = 0; counts[2] = 0; counts[3] = 0; counts[4] = 0;
            } else if (choice == 1) {
                // Layout 1: a symbol triple with the win amount fixed at $3,000,000.
                prizeAmounts[0] = randomPrize(); prizeAmounts[1] = randomPrize(); prizeAmounts[2] = randomPrize(); prizeAmounts[3] = randomPrize();
                prizeAmounts[4] = randomPrize(); prizeAmounts[5] = randomPrize(); prizeAmounts[6] = randomPrize(); prizeAmounts[7] = randomPrize();
                prizeAmounts[8] = randomPrize(); prizeAmounts[9] = randomPrize();
                secondaryAmounts[0] = randomPrize(); secondaryAmounts[1] = secondaryAmounts[0];
                secondaryAmounts[2] = randomPrize(); while (secondaryAmounts[2] == secondaryAmounts[0]) secondaryAmounts[2] = randomPrize();
                secondaryAmounts[3] = secondaryAmounts[2]; secondaryAmounts[4] = randomPrize(); while (secondaryAmounts[4] == secondaryAmounts[0] || secondaryAmounts[4] == secondaryAmounts[2]) secondaryAmounts[4] = randomPrize();
                secondaryAmounts[5] = secondaryAmounts[4]; winAmount[0] = 3000000; bonusAmount[0] = 0;
                bonusAmounts[0] = randomPrize(); bonusAmounts[1] = randomPrize(); while (bonusAmounts[1] == bonusAmounts[0]) bonusAmounts[1] = randomPrize();
                counts[0] = 0; counts[1] = 0; counts[2] = 3; counts[3] = 0; counts[4] = 0;
            } else if (choice == 2) {
                // Layout 2: a $1,000,000 secondaryAmounts triple, a flagged $1,000,000 bonus, and
                // two flagged $1,000,000 bonusAmounts. randomPrize never returns 1000000, so the
                // loop on [3] exits after one draw, and [5] only redraws when it meets [3].
                prizeAmounts[0] = randomPrize(); prizeAmounts[1] = randomPrize(); prizeAmounts[2] = randomPrize(); prizeAmounts[3] = randomPrize();
                prizeAmounts[4] = randomPrize(); prizeAmounts[5] = randomPrize(); prizeAmounts[6] = randomPrize(); prizeAmounts[7] = randomPrize();
                prizeAmounts[8] = randomPrize(); prizeAmounts[9] = randomPrize();
                secondaryAmounts[0] = 1000000; secondaryAmounts[1] = 1000000; secondaryAmounts[2] = 1000000; secondaryAmounts[3] = randomPrize(); while (secondaryAmounts[3] == secondaryAmounts[0]) secondaryAmounts[3] = randomPrize();
                secondaryAmounts[4] = secondaryAmounts[3]; secondaryAmounts[5] = randomPrize(); while (secondaryAmounts[5] == secondaryAmounts[0] || secondaryAmounts[5] == secondaryAmounts[3]) secondaryAmounts[5] = randomPrize();
                winAmount[0] = randomPrize(); bonusAmount[0] = 1000000;
                bonusAmounts[0] = 1000000; bonusAmounts[1] = 1000000;
                counts[0] = 0; counts[1] = 3; counts[2] = 0; counts[3] = 1; counts[4] = 2;
            }
            // Reached only by rolls 370600 to 370604, 5 values or 1 card in 74121. nextInt(370605)
            // never returns 370605, so this last test always matches when reached.
            topPrize = 3000000;
        }

        // Assign player horse numbers
        playerHorses[0] = RandomSource.random.nextInt(30) + 1;
        // The second player horse is redrawn until it differs from the first, so the pair is two
        // distinct numbers from 1 to 30; drawing 12 then 12 forces another draw.
        playerHorses[1] = RandomSource.random.nextInt(30) + 1;
        while (playerHorses[0] == playerHorses[1]) {
            playerHorses[1] = RandomSource.random.nextInt(30) + 1;
        }

        // Fills the ten slots in index order. Slots below counts[0] take player horses, and the
        // rest take filler numbers.
        for (int slot = 0; slot < 10; ++slot) {
            if (slot >= counts[0]) {
                // A filler slot gets any number from 1 to 30 except both player horses, so an
                // unflagged slot never shows a match. Filler slots may repeat one another.
                horseValues[slot] = RandomSource.random.nextInt(30) + 1;
                while (playerHorses[0] == horseValues[slot] || playerHorses[1] == horseValues[slot]) {
                    horseValues[slot] = RandomSource.random.nextInt(30) + 1;
                }
            } else {
                // Winning slots alternate the two player horses by parity: with horses 7 and 19
                // and counts[0] = 5, slots 0 to 4 read 7, 19, 7, 19, 7.
                horseValues[slot] = playerHorses[slot % 2];
            }
        }

        // The symbol pattern depends only on counts[2]. With no symbol win the indices form three
        // distinct pairs; otherwise they form a triple, a pair and a single, mirroring the
        // secondaryAmounts patterns. The redraw loops need CardSymbols.names to hold at least
        // three entries, or no third distinct index exists.
        if (counts[2] == 0) {
            // Bound for nextInt; an empty names array would make nextInt throw
            // IllegalArgumentException.
            int typeCount = CardSymbols.names.length;
            nameIndices[0] = RandomSource.random.nextInt(typeCount);
            nameIndices[1] = nameIndices[0];
            nameIndices[2] = RandomSource.random.nextInt(typeCount);
            while (nameIndices[2] == nameIndices[0]) {
                nameIndices[2] = RandomSource.random.nextInt(typeCount);
            }
            nameIndices[3] = nameIndices[2];
            nameIndices[4] = RandomSource.random.nextInt(typeCount);
            while (nameIndices[4] == nameIndices[0] || nameIndices[4] == nameIndices[2]) {
                nameIndices[4] = RandomSource.random.nextInt(typeCount);
            }
            nameIndices[5] = nameIndices[4];
        } else {
            int typeCount = CardSymbols.names.length;
            // Winning pattern: indices such as 4,4,4,1,1,7 put the same name in items 0 to 2,
            // which counts[2] = 3 flags.
            nameIndices[0] = RandomSource.random.nextInt(typeCount);
            nameIndices[1] = nameIndices[0];
            nameIndices[2] = nameIndices[0];
            nameIndices[3] = RandomSource.random.nextInt(typeCount);
            while (nameIndices[3] == nameIndices[0]) {
                nameIndices[3] = RandomSource.random.nextInt(typeCount);
            }
            nameIndices[4] = nameIndices[3];
            nameIndices[5] = RandomSource.random.nextInt(typeCount);
            // [5] is redrawn until it differs from both the triple and the pair, so exactly three
            // of the six symbols match.
            while (nameIndices[5] == nameIndices[3] || nameIndices[5] == nameIndices[0]) {
                nameIndices[5] = RandomSource.random.nextInt(typeCount);
            }
        }

        // Collects the two straight lines added below, which are handed to setPaths at the end.
        ArrayList<Path> scratchRegions = new ArrayList<>();

        // Items are appended in a fixed order: ten horse slots, two player horses, two labels, six
        // secondaryAmounts, six symbols, the win amount and its label, the bonus, and two
        // bonusAmounts.
        cardData = new ScratchResult();
        // Sizes for the two lines of each slot item: 11 units for the horse number and 7 for the
        // prize. One array is shared by all ten items.
        float[] fontSizes = new float[] {
                11f * DensityScale.density,
                7f * DensityScale.density
        };
        // Both lines are drawn in opaque black ARGB.
        int[] textColors = {
                0xFF000000,   // Default text color
                0xFF000000    // Default text color
        };

        // Random permutation of the ten slot positions. Winning slots always sit at the lowest
        // indices, so without it they would land on the same coordinates on every card.
        int[] resultOrder = shuffle(new int[] {0,1,2,3,4,5,6,7,8,9});
        // x of each slot position; a slot's horse number and its prize share it.
        float[] Txpoints = new float[] {63.0F * DensityScale.density, 120.0F * DensityScale.density, 106.0F * DensityScale.density, 134.0F * DensityScale.density, 65.0F * DensityScale.density, 150.0F * DensityScale.density, 185.0F * DensityScale.density, 173.0F * DensityScale.density, 197.0F * DensityScale.density, 217.0F * DensityScale.density};
        // y of the horse-number line at each position.
        float[] Typoints = new float[] {167.0F * DensityScale.density, 160.0F * DensityScale.density, 168.0F * DensityScale.density, 152.0F * DensityScale.density, 185.0F * DensityScale.density, 135.0F * DensityScale.density, 144.0F * DensityScale.density, 152.0F * DensityScale.density, 136.0F * DensityScale.density, 119.0F * DensityScale.density};
        // y of the prize line: each entry is the matching Typoints entry plus 7 (167 becomes 174),
        // so the prize sits just below its horse number.
        float[] Bypoints = new float[] {174.0F * DensityScale.density, 167.0F * DensityScale.density, 175.0F * DensityScale.density, 159.0F * DensityScale.density, 192.0F * DensityScale.density, 142.0F * DensityScale.density, 151.0F * DensityScale.density, 159.0F * DensityScale.density, 143.0F * DensityScale.density, 126.0F * DensityScale.density};


        // Item h pairs horseValues[h] with prizeAmounts[h] at position resultOrder[h], and is
        // flagged when h < counts[0].
        for (int h = 0; h < 10; ++h) {
            // The 2 matches the two-element coordinate, text, size and color arrays. Prizes are
            // formatted with a dollar sign and the default locale's grouping, so 1000000 gives
            // $1,000,000 under US English.
            cardData.items.add(
                    new CardItem(
                            h < counts[0],
                            2,
                            new float[]{Txpoints[resultOrder[h]],Txpoints[resultOrder[h]]},
                            new float[]{Typoints[resultOrder[h]],Bypoints[resultOrder[h]]},
                            new String[]{
                                    String.valueOf(horseValues[h]),
                                    String.format("$%,d", prizeAmounts[h])},
                            // Horse ID number,              // Prize amount
                            fontSizes,
                            textColors
                    )
            );
        }

        // First player horse at x 47, y 170; the second sits 10 units lower. Neither item is ever
        // flagged, since winning horses are flagged on the slot items instead.
        cardData.items.add(
                new CardItem(
                        false,
                        1,
                        new float[]{47.0F * DensityScale.density},
                        new float[]{170.0F * DensityScale.density},
                        new String[]{String.valueOf(playerHorses[0])},
                        new float[]{11.0F * DensityScale.density},
                        new int[]{0xFF000000}
                )
        );
        cardData.items.add(
                new CardItem(
                        false,
                        1,
                        new float[]{47.0F * DensityScale.density},
                        new float[]{180.0F * DensityScale.density},
                        new String[]{String.valueOf(playerHorses[1])},
                        new float[]{11.0F * DensityScale.density},
                        new int[]{0xFF000000}
                )
        );


        // Label below the player horses, 6 units high. It uses color 0xFFAA00AA, shared by all
        // three labels, and takes its text from ctx.
        cardData.items.add(
                new CardItem(
                        false,
                        1,
                        new float[]{30.0F * DensityScale.density},
                        new float[]{188.0F * DensityScale.density},
                        new String[]{ctx.getString(R.string.YOURhorse)},
                        new float[]{6.0F * DensityScale.density},
                        new int[]{0xFFAA00AA}
                )
        );
        // Label above the horse slots at x 80, y 157, with the same size and color as the other
        // labels.
        cardData.items.add(
                new CardItem(
                        false,
                        1,
                        new float[]{80.0F* DensityScale.density},
                        new float[]{157.0F * DensityScale.density},
                        new String[]{ctx.getString(R.string.WINNINGhorses)},
                        new float[]{6.0F * DensityScale.density},
                        new int[]{0xFFAA00AA}
                )
        );

        // A vertical line at x 60 from y 160 to 195, in units scaled by DensityScale.density like
        // every coordinate here.
        Path borderPath = new Path();
        // At x 60 this line lies between the player horses at x 47 and the leftmost slot position
        // at x 63.
        borderPath.moveTo(60.0F * DensityScale.density, 160.0F * DensityScale.density);
        borderPath.lineTo(60.0F * DensityScale.density, 195.0F * DensityScale.density);
        scratchRegions.add(borderPath);

        // One 8-unit size shared by all six secondaryAmounts items.
        float[] textSizes = new float[]{
                8.0F * DensityScale.density
        };


        // Shuffled so the flagged secondaryAmounts, always indices 0 to counts[1] - 1, appear on
        // random rows.
        int[] uxOrder = shuffle(new int[] {0,1,2,3,4,5});
        // x of each row, each with its own small offset between 14 and 27 units.
        float[] xpoints = new float[] {
                22.0F * DensityScale.density,15.0F * DensityScale.density,25.0F * DensityScale.density,20.0F * DensityScale.density,27.0F * DensityScale.density,14.0F * DensityScale.density
        };
        // y of each row, running down from 55 to 127.
        float [] ypoints = new float[]{
                55.0F * DensityScale.density,68.0F * DensityScale.density,83.0F * DensityScale.density,98.0F * DensityScale.density,112.0F * DensityScale.density,127.0F * DensityScale.density
        };

        // Item u shows secondaryAmounts[u] on row uxOrder[u] and is flagged when u < counts[1];
        // with counts[1] = 3 these are exactly the three equal amounts.
        for (int u = 0; u < 6; ++u) {
            cardData.items.add(
                    new CardItem(
                            u < counts[1],
                            1,
                            new float[]{xpoints[uxOrder[u]]},
                            new float[]{ypoints[uxOrder[u]]},
                            new String[]{
                                    String.format("$%,d", secondaryAmounts[u])},
                            textSizes,
                            new int[]{0xFF000000}
                    )
            );
        }

        // One 12-unit size shared by the six symbol items.
        float[] winSizes = new float[]{
                12.0F * DensityScale.density
        };

        // Shuffles the six symbol spots so the position of the triple changes from card to card.
        int[] leftOrder = shuffle(new int[] {0,1,2,3,4,5});
        // Two rows of three: x 175, 195 and 215 on the top row, and 195, 215 and 235 on the bottom
        // row, shifted 20 units right.
        float[] Xpoints = new float[] {
                175.0F * DensityScale.density,195.0F * DensityScale.density,215.0F * DensityScale.density, 195.0F * DensityScale.density,215.0F * DensityScale.density,235.0F * DensityScale.density
        };
        // Top row at y 46 and bottom row at y 62, paired with Xpoints by index.
        float[] Ypoints = new float[]{
                46.0F * DensityScale.density,46.0F * DensityScale.density,46.0F * DensityScale.density,62.0F * DensityScale.density,62.0F * DensityScale.density,62.0F * DensityScale.density
        };

        // Item l shows CardSymbols.names[nameIndices[l]] and is flagged when l < counts[2]; when
        // counts[2] is 3 this covers the triple.
        for (int l = 0; l < 6; ++l) {
            cardData.items.add(
                    new CardItem(
                            l < counts[2],
                            1,
                            new float[]{Xpoints[leftOrder[l]]},
                            new float[]{Ypoints[leftOrder[l]]},
                            new String[]{CardSymbols.names[nameIndices[l]]},
                            // Symbol at index
                            winSizes,
                            new int[]{0xFF000000}
                    )
            );
        }

        // WIN
        cardData.items.add(
                new CardItem(
                        false,
                        1,
                        new float[]{180.0F * DensityScale.density},
                        new float[]{32.0F * DensityScale.density},
                        new String[]{String.format("$%,d", winAmount[0])},
                        new float[]{7.0F * DensityScale.density},
                        new int[]{0xFF000000}
                )
        );
        // Label at x 190, y 24, above and to the right of the win amount at x 180, y 32. The win
        // amount item itself is never flagged.
        cardData.items.add(
                new CardItem(
                        false,
                        1,
                        new float[]{190.0F * DensityScale.density},
                        new float[]{24.0F * DensityScale.density},
                        new String[]{ctx.getString(R.string.WIN)},
                        new float[]{6.0F * DensityScale.density},
                        new int[]{0xFFAA00AA}
                )
        );

        borderPath = new Path();
        // Second path: a horizontal line at y 34 from x 170 to 240, two units below the win
        // amount's y of 32.
        borderPath.moveTo(170.0F * DensityScale.density, 34.0F * DensityScale.density);
        borderPath.lineTo(240.0F * DensityScale.density, 34.0F * DensityScale.density);
        scratchRegions.add(borderPath);

        // BONUS
        cardData.items.add(
                new CardItem(
                        counts[3] == 1,
                        1,
                        new float[]{76.0F * DensityScale.density},
                        new float[]{242.0F * DensityScale.density},
                        new String[]{String.format("$%,d", bonusAmount[0])},
                        new float[]{8.0F * DensityScale.density},
                        new int[]{0xFF000000}
                )
        );

        // SUPPLEMENT PRIZES

        float[] bonusTextSizes = new float[]{
                8.0F * DensityScale.density
        };

        // Two-element shuffle: each of the two orders comes out with chance 1/2.
        int[] bonusOrder = shuffle(new int[] {0,1});
        // The two bonusAmounts spots, at (146, 235) and (136, 246).
        float[] bxpoints = new float[] {146.0F * DensityScale.density,136.0F * DensityScale.density};
        float [] bypoints = new float[]{235.0F * DensityScale.density,246.0F * DensityScale.density};
        // Item b shows bonusAmounts[b] and is flagged when b < counts[4]. Every branch sets
        // counts[4] to 0 or 2, so the two are flagged together or not at all.
        for (int b = 0; b < 2; ++b) {
            cardData.items.add(
                    new CardItem(
                            b < counts[4],
                            1,
                            new float[]{bxpoints[bonusOrder[b]]},
                            new float[]{bypoints[bonusOrder[b]]},
                            new String[]{String.format("$%,d", bonusAmounts[b])},
                            bonusTextSizes,
                            new int[]{0xFF000000}
                    )
            );
        }

        // Hands over both paths, the vertical one added first.
        cardData.setPaths(scratchRegions);
        // Passed true on every card; each band above sets topPrize to at least 200.
        cardData.setWinning(true);
        // Sets the same tier value that getPrizeValue later returns.
        cardData.setPrize(topPrize);
        // The static cardData still refers to this object, until the next call replaces that
        // field.
        return cardData;
    }

    /**
     * Draws a filler amount from an 11-entry table. 100 and 500 each come up with chance 3/11,
     * 1000 and 5000 with 2/11 each, and 10000 with 1/11. Its five distinct values are enough for
     * the at most three distinct values any redraw loop needs. It never returns 200, 1000000 or
     * 3000000.
     */
    private static int randomPrize() {
        int p = RandomSource.random.nextInt(11);
        // A new table is built on each call, and p, from 0 to 10, indexes it directly.
        return new int[]{100, 100, 100, 500, 500, 500, 1000, 1000, 5000, 5000, 10000}[p];
    }

    /** Fisher-Yates shuffle */
    private static int[] shuffle(int[] a) {
        // Walks from the last index down to 1, swapping each element with a random one at or
        // before it, so each permutation is equally likely given a uniform nextInt. The array is
        // permuted in place, and the same reference is returned.
        for (int i = a.length - 1; i > 0; i--) {
            // j ranges over 0 to i inclusive, and j == i leaves the element in place. For {0,1}: i
            // = 1 and j = 0 gives {1,0}, while j = 1 keeps {0,1}.
            int j = RandomSource.random.nextInt(i + 1);
            int t = a[j];
            a[j] = a[i];
            a[i] = t;
        }
        return a;
    }


    /**
     * Base-class entry point. It forwards to buildCard, so every result created here also resets
     * the shared static state and the tier that getPrizeValue reads.
     */
    @Override
    public ScratchResult createResult(Context ctx, int mode) {
        return buildCard(ctx, mode);
    }
    /**
     * The small and medium prize drawables are the same resource.
     */
    @Override public int getSmallPrizeRes() { return R.drawable.prize_small; }
    @Override public int getMediumPrizeRes() { return R.drawable.prize_small; }
    @Override public int getLargePrizeRes() { return R.drawable.prize_large; }
    @Override public int getFingerResId() { return R.drawable.finger; }
    /**
     * A fixed 15, not multiplied by DensityScale.density as the card coordinates are.
     */
    @Override public int getPathWidth() { return 15; }

    /**
     * Reads the public, non-final static cardPrice, initialised to 500; a write to that field
     * changes the price for every instance.
     */
    @Override public int getPrice() { return cardPrice; }
    @Override public int getPrizeValue() { return topPrize; }

    /**
     * Returns cardWidth (267) unscaled, whereas every x in buildCard is multiplied by
     * DensityScale.density.
     */
    @Override public int getCardWidth() { return cardWidth; }
    /**
     * The scratch id comes from iconId, while getIconRes below returns overlayId.
     */
    @Override public int getScratchResId() { return iconId; }
    @Override public int getDescription() { return descriptionTextId; }
    @Override
    public int getTitleRes() {
        return titleTextId;
    }
    /**
     * The cover id comes from backgroundId.
     */
    @Override public int getCoverResId() { return backgroundId; }
    @Override public int getIconRes() { return  overlayId; }
    /**
     * The story image, prize image and story button all return 0, an id Android never assigns to a
     * resource.
     */
    @Override public int getStoryImageRes() { return 0; }
    @Override public int getPrizeImageRes() { return 0; }
    @Override public int getStoryButtonRes() { return 0; }
}
