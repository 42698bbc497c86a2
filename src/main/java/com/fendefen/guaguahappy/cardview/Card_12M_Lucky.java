/*
 * Generates one randomized scratch card with five play areas and returns it as positioned text
 * items and line paths for drawing. buildCard first draws a number that picks the prize section.
 * It then draws a split flag and a pattern that decide which areas hold the win, and fills
 * per-area prize arrays. From the win counts it derives matching or non-matching numbers and
 * symbols, shuffles spot positions, and packs everything into a ScratchResult. Every draw comes
 * from the shared RandomSource.random in a fixed order, and all card state lives in static fields
 * that each build overwrites. The CardBase overrides return fixed resources, the price and the
 * last prize built.
 */
package com.fendefen.guaguahappy.cardview;

import android.content.Context;
import android.graphics.Path;

import com.fendefen.guaguahappy.R;

import util.RandomSource;

import model.CardItem;
import model.ScratchResult;
import model.CardSymbols;

import config.DensityScale;

import java.util.ArrayList;
import java.util.Random;

/**
 * Instances carry no state of their own. createResult forwards to the static buildCard,
 * getPrizeValue reads the static winAmount, and the remaining overrides return static fields or
 * constants. Two instances therefore behave the same, and a build through one changes what the
 * other reports.
 */
public class Card_12M_Lucky extends CardBase {

    /**
     * Does nothing, because the class declares no instance fields. Card contents come from
     * buildCard, which needs no object, and createResult is the instance route to it.
     */
    public Card_12M_Lucky() {}

    /**
     * public and not final, so an assignment anywhere changes what getPrice returns for every
     * instance at once.
     */
    public static  int cardPrice= 1000;
    /**
     * Likewise shared by all instances through getCardWidth; assigning it affects every card.
     */
    public static  int cardWidth= 500;
    /**
     * Returned by getTitleRes. Like the four resource fields below, it is public and non-final, so
     * assigning it changes the title for every instance.
     */
    public static  int cardNameRes      = R.string.card_name_12m_lucky;
    /**
     * Returned by getDescription as a string resource id rather than as text.
     */
    public static  int cardInfoRes      = R.string.card_info_12m_lucky;
    /**
     * Returned by getCoverResId.
     */
    public static  int cardOriRes       = R.drawable.card_12m_lucky_ori;
    /**
     * Returned by getScratchResId.
     */
    public static  int cardFinalRes     = R.drawable.card_12m_lucky_final;
    /**
     * Returned by getIconRes.
     */
    public static  int cardSnapRes      = R.drawable.card_12m_lucky_snap;

    /**
     * All card state is static, and each buildCard call overwrites it. So every instance shares
     * one current card, and getPrizeValue reports whichever card was built last by any instance.
     */
    private static  int winAmount;
    /**
     * Two distinct values in 1..30 for the first board. The first totalWinTimes[0] entries of
     * boardNumbers copy them alternately, and every other first-board number is drawn to avoid
     * both. So a first-board number equals a lucky number exactly when its spot is flagged as won.
     */
    private static  int[] luckyNumbers;
    /**
     * Six first-board numbers. Entry i is shown together with boardPrizes[i] in one item, at the
     * slot that boardOrder[i] picks during layout.
     */
    private static  int[] boardNumbers;
    /**
     * Six first-board amounts. Winning amounts always sit at the lowest indices, which matches the
     * number loop that gives lucky numbers to indices below totalWinTimes[0]. The rest come from
     * randomPrize.
     */
    private static  int[] boardPrizes;
    /**
     * Nine indexes into CardSymbols.names; row r occupies entries 3r..3r+2. A row below
     * totalWinTimes[1] holds one index three times. Any other row has at most two equal entries,
     * for example 4, 7, 7 or 4, 4, 2.
     */
    private static  int[] symbolIndexes;
    /**
     * One amount per symbol row; entry r pays for logical row r. The layout shows the rows in
     * shuffled order but keeps each prize beside its own row.
     */
    private static  int[] symbolPrizes;
    /**
     * The bonus board's own pair of distinct values in 1..30. It is drawn independently of
     * luckyNumbers, so the two pairs may share values.
     */
    private static  int[] bonusNumbers;
    /**
     * Five bonus numbers. The first totalWinTimes[2] copy bonusNumbers alternately, and the rest
     * avoid both.
     */
    private static  int[] bonusBoardNumbers;
    /**
     * Five bonus amounts, paired index for index with bonusBoardNumbers, with the winning amounts
     * first.
     */
    private static  int[] bonusBoardPrizes;
    /**
     * Five amounts with no numbers beside them. A win is three equal amounts at indices 0..2 plus
     * a different pair at 3 and 4. A loss is two pairs, at 0,1 and 2,3, plus a fifth amount unlike
     * both. So no amount ever appears three times on a losing card.
     */
    private static  int[] extraPrizes;
    /**
     * The second board's pair of distinct values in 1..30, independent of the other two pairs.
     */
    private static  int[] secondNumbers;
    /**
     * Five second-board numbers. The first totalWinTimes[4] copy secondNumbers alternately, and
     * the rest avoid both.
     */
    private static  int[] secondBoardNumbers;
    /**
     * Five second-board amounts, with the winning ones at the lowest indices.
     */
    private static  int[] secondBoardPrizes;
    /**
     * Written and read only inside buildCard. It is reassigned on each build and returned at the
     * end, and nothing else in the class reads it afterwards.
     */
    private static  ScratchResult result;

    /**
     * Draws the outcome, fills every prize, number and symbol array, then lays them out as text
     * elements in design units times DensityScale.density. Each call builds a fresh ScratchResult from
     * fresh arrays and strings, so a layout returned earlier is not changed by a later call.
     */
    public static  ScratchResult buildCard(Context context, int mode) {
        // Read once per build. Its length bounds every symbol draw. A losing row needs at least
        // two names, because the redraw loop must find an index that differs from the row's first.
        final String[] NAMES = CardSymbols.names;

        // Allocated fresh on each call. The sizes follow the area layouts: six first-board spots,
        // three symbol rows of three, five spots each on the bonus board, second board and extra
        // area, and a pair for each of the three sets of lucky numbers. The number, symbol and
        // layout loops use literal bounds 6, 5 and 3, and the coordinate tables have matching
        // lengths. A size change must be made in all of them together.
        luckyNumbers = new int[2];
        boardNumbers = new int[6];
        boardPrizes = new int[6];
        symbolIndexes = new int[9];
        symbolPrizes = new int[3];
        bonusNumbers = new int[2];
        bonusBoardNumbers = new int[5];
        bonusBoardPrizes = new int[5];
        extraPrizes = new int[5];
        secondNumbers = new int[2];
        secondBoardNumbers = new int[5];
        secondBoardPrizes = new int[5];

        // Every draw in this class goes through RandomSource.random, in a fixed order: big, odd,
        // pattern, the filler prizes, numbers, symbols, then the five shuffles. With a seeded
        // generator, reordering any draw changes which card a given seed produces.
        Random rnd = RandomSource.random;
        // big falls in 0..1,349,999. The if-chain tests ascending thresholds, so each section owns
        // a half-open range, and its width over 1,350,000 is its chance when nextInt is uniform.
        // Sections 0 to 11 take 0..1,257,482: 1,257,483 values, about 93.15%. The remaining 92,517
        // values, about 6.85%, lose. Weighting each payout by its range gives about 1,023.7 per
        // card, against the default cardPrice of 1000.
        int big = rnd.nextInt(1_350_000);
        // Drawn for every card, losing ones included, so exactly three draws always come before
        // the prize filling. In a winning section, true splits the amount into fixed pieces of
        // 100, 1000, 10,000, 100,000 or 1,000,000 spread over several areas. False puts the whole
        // amount on one spot or on the extra triple.
        boolean odd = rnd.nextBoolean();
        // Ranges over 0..4. With odd false, it picks the single winner: first-board spot 0, symbol
        // row 0, bonus spot 0, the extra triple or second-board spot 0. With odd true, it picks
        // one of five split layouts. Every winning section has a branch for each value, so all
        // prize arrays are fully written whatever value comes up.
        int pattern = rnd.nextInt(5);  // 0 to 4

        // Winning counts per area: index 0 is the first board, 1 the symbol rows, 2 the bonus
        // board, 3 the extra amounts and 4 the second board. For 0, 1, 2 and 4, the count is how
        // many leading indices win. For 3 it is 3 or 0, the length of the matching triple. Later
        // loops read only these counts, so each branch must set them to agree with the fixed
        // amounts it places. The default of zero marks an area with no win.
        int[] totalWinTimes = new int[5];
        // Only the losing branch sets it to false. It goes to setWinning at the end and stays true
        // for all twelve winning sections.
        boolean won = true;

        // Section 0 owns big values 0..491,999: 492,000 of the 1,350,000 outcomes, about 36.4%
        // when nextInt is uniform, the largest share of any section. It pays 500, half the default
        // cardPrice. Odd and pattern are drawn independently of big, so each of the ten layouts
        // below takes a tenth of that share, about 3.6% of all cards.
        if (big < 492_000)  // Sect 0
        {
            // True splits the 500 into 100s over several areas. In every pattern, adding each
            // winning board spot's and symbol row's fixed amount, plus the extra triple's amount
            // once, gives winAmount. So a change to one amount or count must be balanced inside
            // the same pattern. Spots past the counts get randomPrize filler. Filler may show more
            // than the win, up to 10,000, but is never flagged.
            if(odd)
            {
                    // Every area wins once at 100: first-board spot 0, symbol row 0, bonus spot 0,
                    // the extra triple and second-board spot 0, so 5 x 100 = 500. The extra count
                    // of 3 is the triple's length; the triple pays its 100 once. With counts of 1,
                    // each board shows only its first lucky number on a winning spot, and symbol
                    // rows 1 and 2 come out non-matching.
                    if(pattern == 0) {
                        boardPrizes[0] = 100;
                        boardPrizes[1] = randomPrize();
                        boardPrizes[2] = randomPrize();
                        boardPrizes[3] = randomPrize();
                        boardPrizes[4] = randomPrize();
                        boardPrizes[5] = randomPrize();

                        symbolPrizes[0] = 100;
                        symbolPrizes[1] = randomPrize();
                        symbolPrizes[2] = randomPrize();

                        bonusBoardPrizes[0] = 100;
                        bonusBoardPrizes[1] = randomPrize();
                        bonusBoardPrizes[2] = randomPrize();
                        bonusBoardPrizes[3] = randomPrize();
                        bonusBoardPrizes[4] = randomPrize();

                        extraPrizes[0] = 100;
                        extraPrizes[1] = 100;
                        extraPrizes[2] = 100;
                        extraPrizes[3] = randomPrize();
                        // Redrawn until it differs from the triple's amount, then copied to index
                        // 4, so the extra area shows exactly three equal amounts plus a different
                        // pair. If the filler could equal 100, the area would hold four or five
                        // equal amounts, which no longer reads as a single triple.
                        while(extraPrizes[3] == extraPrizes[0])
                            extraPrizes[3] = randomPrize();
                        extraPrizes[4] = extraPrizes[3];

                        secondBoardPrizes[0] = 100;
                        secondBoardPrizes[1] = randomPrize();
                        secondBoardPrizes[2] = randomPrize();
                        secondBoardPrizes[3] = randomPrize();
                        secondBoardPrizes[4] = randomPrize();

                        totalWinTimes[0] = 1;
                        totalWinTimes[1] = 1;
                        totalWinTimes[2] = 1;
                        totalWinTimes[3] = 3;
                        totalWinTimes[4] = 1;

                    } else if(pattern == 1) {
                        // First-board spots 0 and 1 (200), symbol row 0 (100) and bonus spots 0
                        // and 1 (200) add up to 500. The extra area takes the losing
                        // pair-pair-single shape and the second board is all filler, so counts 3
                        // and 4 stay 0. With a count of 2, the first board's two winning spots
                        // show L0 and L1, one each.
                        boardPrizes[0] = 100;
                        boardPrizes[1] = 100;
                        boardPrizes[2] = randomPrize();
                        boardPrizes[3] = randomPrize();
                        boardPrizes[4] = randomPrize();
                        boardPrizes[5] = randomPrize();

                        symbolPrizes[0] = 100;
                        symbolPrizes[1] = randomPrize();
                        symbolPrizes[2] = randomPrize();

                        bonusBoardPrizes[0] = 100;
                        bonusBoardPrizes[1] = 100;
                        bonusBoardPrizes[2] = randomPrize();
                        bonusBoardPrizes[3] = randomPrize();
                        bonusBoardPrizes[4] = randomPrize();

                        // The losing extra shape. Indices 0 and 1 share one filler amount. Indices
                        // 2 and 3 share a second amount, redrawn until it differs from the first.
                        // Index 4 is redrawn until it differs from both, e.g. 200, 200, 1500,
                        // 1500, 800. No amount reaches three copies. randomPrize offers eleven
                        // distinct amounts, so each loop always has values left to land on.
                        extraPrizes[0] = randomPrize();
                        extraPrizes[1] = extraPrizes[0];
                        extraPrizes[2] = randomPrize();
                        while(extraPrizes[2] == extraPrizes[0])
                            extraPrizes[2] = randomPrize();
                        extraPrizes[3] = extraPrizes[2];
                        extraPrizes[4] = randomPrize();
                        while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                            extraPrizes[4] = randomPrize();

                        secondBoardPrizes[0] = randomPrize();
                        secondBoardPrizes[1] = randomPrize();
                        secondBoardPrizes[2] = randomPrize();
                        secondBoardPrizes[3] = randomPrize();
                        secondBoardPrizes[4] = randomPrize();

                        totalWinTimes[0] = 2;
                        totalWinTimes[1] = 1;
                        totalWinTimes[2] = 2;
                        totalWinTimes[3] = 0;
                        totalWinTimes[4] = 0;

                    } else if(pattern == 2) {
                        // Only the extra triple (100) and second-board spots 0..3 (400) win, 500
                        // in total. The first board, symbol rows and bonus board are filler with
                        // counts of 0, so their numbers avoid their lucky pairs and all three
                        // symbol rows are non-matching. Second-board spot 4 is filler as well.
                        boardPrizes[0] = randomPrize();
                        boardPrizes[1] = randomPrize();
                        boardPrizes[2] = randomPrize();
                        boardPrizes[3] = randomPrize();
                        boardPrizes[4] = randomPrize();
                        boardPrizes[5] = randomPrize();

                        symbolPrizes[0] = randomPrize();
                        symbolPrizes[1] = randomPrize();
                        symbolPrizes[2] = randomPrize();

                        bonusBoardPrizes[0] = randomPrize();
                        bonusBoardPrizes[1] = randomPrize();
                        bonusBoardPrizes[2] = randomPrize();
                        bonusBoardPrizes[3] = randomPrize();
                        bonusBoardPrizes[4] = randomPrize();

                        extraPrizes[0] = 100;
                        extraPrizes[1] = 100;
                        extraPrizes[2] = 100;
                        extraPrizes[3] = randomPrize();
                        while(extraPrizes[3] == extraPrizes[0])
                            extraPrizes[3] = randomPrize();
                        extraPrizes[4] = extraPrizes[3];

                        secondBoardPrizes[0] = 100;
                        secondBoardPrizes[1] = 100;
                        secondBoardPrizes[2] = 100;
                        secondBoardPrizes[3] = 100;
                        secondBoardPrizes[4] = randomPrize();

                        totalWinTimes[0] = 0;
                        totalWinTimes[1] = 0;
                        totalWinTimes[2] = 0;
                        totalWinTimes[3] = 3;
                        totalWinTimes[4] = 4;

                    } else if(pattern == 3) {
                        // All three symbol rows (300), the extra triple (100) and second-board
                        // spot 0 (100) add up to 500. With a count of 3, the symbol loop gives
                        // every row one symbol three times, and the three 100 prizes stay with
                        // their rows through the row shuffle.
                        boardPrizes[0] = randomPrize();
                        boardPrizes[1] = randomPrize();
                        boardPrizes[2] = randomPrize();
                        boardPrizes[3] = randomPrize();
                        boardPrizes[4] = randomPrize();
                        boardPrizes[5] = randomPrize();

                        symbolPrizes[0] = 100;
                        symbolPrizes[1] = 100;
                        symbolPrizes[2] = 100;

                        bonusBoardPrizes[0] = randomPrize();
                        bonusBoardPrizes[1] = randomPrize();
                        bonusBoardPrizes[2] = randomPrize();
                        bonusBoardPrizes[3] = randomPrize();
                        bonusBoardPrizes[4] = randomPrize();

                        extraPrizes[0] = 100;
                        extraPrizes[1] = 100;
                        extraPrizes[2] = 100;
                        extraPrizes[3] = randomPrize();
                        while(extraPrizes[3] == extraPrizes[0])
                            extraPrizes[3] = randomPrize();
                        extraPrizes[4] = extraPrizes[3];

                        secondBoardPrizes[0] = 100;
                        secondBoardPrizes[1] = randomPrize();
                        secondBoardPrizes[2] = randomPrize();
                        secondBoardPrizes[3] = randomPrize();
                        secondBoardPrizes[4] = randomPrize();

                        totalWinTimes[0] = 0;
                        totalWinTimes[1] = 3;
                        totalWinTimes[2] = 0;
                        totalWinTimes[3] = 3;
                        totalWinTimes[4] = 1;

                    } else if(pattern == 4) {
                        // First-board spots 0 and 1 (200), bonus spot 0 (100) and second-board
                        // spots 0 and 1 (200) add up to 500. The symbol rows hold filler and
                        // mismatched symbols, and the extra area takes the losing shape, so counts
                        // 1 and 3 stay 0.
                        boardPrizes[0] = 100;
                        boardPrizes[1] = 100;
                        boardPrizes[2] = randomPrize();
                        boardPrizes[3] = randomPrize();
                        boardPrizes[4] = randomPrize();
                        boardPrizes[5] = randomPrize();

                        symbolPrizes[0] = randomPrize();
                        symbolPrizes[1] = randomPrize();
                        symbolPrizes[2] = randomPrize();

                        bonusBoardPrizes[0] = 100;
                        bonusBoardPrizes[1] = randomPrize();
                        bonusBoardPrizes[2] = randomPrize();
                        bonusBoardPrizes[3] = randomPrize();
                        bonusBoardPrizes[4] = randomPrize();

                        extraPrizes[0] = randomPrize();
                        extraPrizes[1] = extraPrizes[0];
                        extraPrizes[2] = randomPrize();
                        while(extraPrizes[2] == extraPrizes[0])
                            extraPrizes[2] = randomPrize();
                        extraPrizes[3] = extraPrizes[2];
                        extraPrizes[4] = randomPrize();
                        while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                            extraPrizes[4] = randomPrize();

                        secondBoardPrizes[0] = 100;
                        secondBoardPrizes[1] = 100;
                        secondBoardPrizes[2] = randomPrize();
                        secondBoardPrizes[3] = randomPrize();
                        secondBoardPrizes[4] = randomPrize();

                        totalWinTimes[0] = 2;
                        totalWinTimes[1] = 0;
                        totalWinTimes[2] = 1;
                        totalWinTimes[3] = 0;
                        totalWinTimes[4] = 2;

                    }
            } else {
                    // With odd false, one place carries the whole 500. Pattern 0 puts it on
                    // first-board spot 0 with a count of 1 and fills every other spot with
                    // randomPrize, the extra area in its losing shape. Patterns 1 to 4 move the
                    // 500 to symbol row 0, bonus spot 0, the extra triple and second-board spot 0
                    // in turn. randomPrize also returns 500, so a filler elsewhere can show the
                    // same amount without being a win.
                    if(pattern == 0) {
                        boardPrizes[0] = 500;
                        boardPrizes[1] = randomPrize();
                        boardPrizes[2] = randomPrize();
                        boardPrizes[3] = randomPrize();
                        boardPrizes[4] = randomPrize();
                        boardPrizes[5] = randomPrize();

                        symbolPrizes[0] = randomPrize();
                        symbolPrizes[1] = randomPrize();
                        symbolPrizes[2] = randomPrize();

                        bonusBoardPrizes[0] = randomPrize();
                        bonusBoardPrizes[1] = randomPrize();
                        bonusBoardPrizes[2] = randomPrize();
                        bonusBoardPrizes[3] = randomPrize();
                        bonusBoardPrizes[4] = randomPrize();

                        extraPrizes[0] = randomPrize();
                        extraPrizes[1] = extraPrizes[0];
                        extraPrizes[2] = randomPrize();
                        while(extraPrizes[2] == extraPrizes[0])
                            extraPrizes[2] = randomPrize();
                        extraPrizes[3] = extraPrizes[2];
                        extraPrizes[4] = randomPrize();
                        while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                            extraPrizes[4] = randomPrize();

                        secondBoardPrizes[0] = randomPrize();
                        secondBoardPrizes[1] = randomPrize();
                        secondBoardPrizes[2] = randomPrize();
                        secondBoardPrizes[3] = randomPrize();
                        secondBoardPrizes[4] = randomPrize();

                        totalWinTimes[0] = 1;
                        totalWinTimes[1] = 0;
                        totalWinTimes[2] = 0;
                        totalWinTimes[3] = 0;
                        totalWinTimes[4] = 0;

                    } else if(pattern == 1) {
                        boardPrizes[0] = randomPrize();
                        boardPrizes[1] = randomPrize();
                        boardPrizes[2] = randomPrize();
                        boardPrizes[3] = randomPrize();
                        boardPrizes[4] = randomPrize();
                        boardPrizes[5] = randomPrize();

                        // Symbol row 0 alone carries 500, with a count of 1. The symbol loop makes
                        // it a triple and rows 1 and 2 non-matching, and after the row shuffle the
                        // triple and its 500 can sit in any display row.
                        symbolPrizes[0] = 500;
                        symbolPrizes[1] = randomPrize();
                        symbolPrizes[2] = randomPrize();

                        bonusBoardPrizes[0] = randomPrize();
                        bonusBoardPrizes[1] = randomPrize();
                        bonusBoardPrizes[2] = randomPrize();
                        bonusBoardPrizes[3] = randomPrize();
                        bonusBoardPrizes[4] = randomPrize();

                        extraPrizes[0] = randomPrize();
                        extraPrizes[1] = extraPrizes[0];
                        extraPrizes[2] = randomPrize();
                        while(extraPrizes[2] == extraPrizes[0])
                            extraPrizes[2] = randomPrize();
                        extraPrizes[3] = extraPrizes[2];
                        extraPrizes[4] = randomPrize();
                        while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                            extraPrizes[4] = randomPrize();

                        secondBoardPrizes[0] = randomPrize();
                        secondBoardPrizes[1] = randomPrize();
                        secondBoardPrizes[2] = randomPrize();
                        secondBoardPrizes[3] = randomPrize();
                        secondBoardPrizes[4] = randomPrize();

                        totalWinTimes[0] = 0;
                        totalWinTimes[1] = 1;
                        totalWinTimes[2] = 0;
                        totalWinTimes[3] = 0;
                        totalWinTimes[4] = 0;

                    } else if(pattern == 2) {
                        boardPrizes[0] = randomPrize();
                        boardPrizes[1] = randomPrize();
                        boardPrizes[2] = randomPrize();
                        boardPrizes[3] = randomPrize();
                        boardPrizes[4] = randomPrize();
                        boardPrizes[5] = randomPrize();

                        symbolPrizes[0] = randomPrize();
                        symbolPrizes[1] = randomPrize();
                        symbolPrizes[2] = randomPrize();

                        // Bonus spot 0 alone wins. With a count of 1, only bonusBoardNumbers[0]
                        // copies bonusNumbers[0], and the other four bonus numbers avoid both
                        // bonus lucky numbers.
                        bonusBoardPrizes[0] = 500;
                        bonusBoardPrizes[1] = randomPrize();
                        bonusBoardPrizes[2] = randomPrize();
                        bonusBoardPrizes[3] = randomPrize();
                        bonusBoardPrizes[4] = randomPrize();

                        extraPrizes[0] = randomPrize();
                        extraPrizes[1] = extraPrizes[0];
                        extraPrizes[2] = randomPrize();
                        while(extraPrizes[2] == extraPrizes[0])
                            extraPrizes[2] = randomPrize();
                        extraPrizes[3] = extraPrizes[2];
                        extraPrizes[4] = randomPrize();
                        while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                            extraPrizes[4] = randomPrize();

                        secondBoardPrizes[0] = randomPrize();
                        secondBoardPrizes[1] = randomPrize();
                        secondBoardPrizes[2] = randomPrize();
                        secondBoardPrizes[3] = randomPrize();
                        secondBoardPrizes[4] = randomPrize();

                        totalWinTimes[0] = 0;
                        totalWinTimes[1] = 0;
                        totalWinTimes[2] = 1;
                        totalWinTimes[3] = 0;
                        totalWinTimes[4] = 0;

                    } else if(pattern == 3) {
                        boardPrizes[0] = randomPrize();
                        boardPrizes[1] = randomPrize();
                        boardPrizes[2] = randomPrize();
                        boardPrizes[3] = randomPrize();
                        boardPrizes[4] = randomPrize();
                        boardPrizes[5] = randomPrize();

                        symbolPrizes[0] = randomPrize();
                        symbolPrizes[1] = randomPrize();
                        symbolPrizes[2] = randomPrize();

                        bonusBoardPrizes[0] = randomPrize();
                        bonusBoardPrizes[1] = randomPrize();
                        bonusBoardPrizes[2] = randomPrize();
                        bonusBoardPrizes[3] = randomPrize();
                        bonusBoardPrizes[4] = randomPrize();

                        // The extra triple itself is the 500 here: its count is 3 and every other
                        // count is 0. Index 3 is redrawn while it equals 500, which randomPrize
                        // returns with chance 2/18, before index 4 copies it.
                        extraPrizes[0] = 500;
                        extraPrizes[1] = 500;
                        extraPrizes[2] = 500;
                        extraPrizes[3] = randomPrize();
                        while(extraPrizes[3] == extraPrizes[0])
                            extraPrizes[3] = randomPrize();
                        extraPrizes[4] = extraPrizes[3];

                        secondBoardPrizes[0] = randomPrize();
                        secondBoardPrizes[1] = randomPrize();
                        secondBoardPrizes[2] = randomPrize();
                        secondBoardPrizes[3] = randomPrize();
                        secondBoardPrizes[4] = randomPrize();

                        totalWinTimes[0] = 0;
                        totalWinTimes[1] = 0;
                        totalWinTimes[2] = 0;
                        totalWinTimes[3] = 3;
                        totalWinTimes[4] = 0;

                    } else if(pattern == 4) {
                        boardPrizes[0] = randomPrize();
                        boardPrizes[1] = randomPrize();
                        boardPrizes[2] = randomPrize();
                        boardPrizes[3] = randomPrize();
                        boardPrizes[4] = randomPrize();
                        boardPrizes[5] = randomPrize();

                        symbolPrizes[0] = randomPrize();
                        symbolPrizes[1] = randomPrize();
                        symbolPrizes[2] = randomPrize();

                        bonusBoardPrizes[0] = randomPrize();
                        bonusBoardPrizes[1] = randomPrize();
                        bonusBoardPrizes[2] = randomPrize();
                        bonusBoardPrizes[3] = randomPrize();
                        bonusBoardPrizes[4] = randomPrize();

                        extraPrizes[0] = randomPrize();
                        extraPrizes[1] = extraPrizes[0];
                        extraPrizes[2] = randomPrize();
                        while(extraPrizes[2] == extraPrizes[0])
                            extraPrizes[2] = randomPrize();
                        extraPrizes[3] = extraPrizes[2];
                        extraPrizes[4] = randomPrize();
                        while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                            extraPrizes[4] = randomPrize();

                        // Second-board spot 0 alone wins with 500, so secondBoardNumbers[0] is the
                        // only second-board number equal to a second lucky number.
                        secondBoardPrizes[0] = 500;
                        secondBoardPrizes[1] = randomPrize();
                        secondBoardPrizes[2] = randomPrize();
                        secondBoardPrizes[3] = randomPrize();
                        secondBoardPrizes[4] = randomPrize();

                        totalWinTimes[0] = 0;
                        totalWinTimes[1] = 0;
                        totalWinTimes[2] = 0;
                        totalWinTimes[3] = 0;
                        totalWinTimes[4] = 1;

                    }
            }
            // Set once after the split and single-spot branches, so all ten Section 0 layouts
            // report 500 through getPrizeValue and setPrize. Weighted by its 492,000 outcomes,
            // this section adds 246,000,000 / 1,350,000, about 182.2, to the average payout per
            // card of roughly 1,023.7.
            winAmount=500;
        } else if (big < 868_000)  // [492,000 , 868,000), Sect 1
        {

            // Section 1 takes big 492,000..867,999: 376,000 outcomes, about 27.9% with a uniform
            // nextInt. It pays 1000, the default cardPrice. Together with Section 0 it covers
            // 868,000 values, roughly 64.3% of cards. Its split layouts use 100s only, ten of them
            // per card, spread in five different ways.
            if(odd)
            {
                // Every area wins: first-board spots 0 and 1 (200), symbol rows 0 and 1 (200),
                // bonus spots 0..2 (300), the extra triple (100) and second-board spots 0 and 1
                // (200), 1000 in all. Symbol row 2 stays filler, and the symbol loop makes it
                // non-matching.
                if(pattern == 0) {
                    boardPrizes[0] = 100;
                    boardPrizes[1] = 100;
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 100;
                    symbolPrizes[1] = 100;
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = 100;
                    bonusBoardPrizes[1] = 100;
                    bonusBoardPrizes[2] = 100;
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = 100;
                    extraPrizes[1] = 100;
                    extraPrizes[2] = 100;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = 100;
                    secondBoardPrizes[1] = 100;
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 2;
                    totalWinTimes[1] = 2;
                    totalWinTimes[2] = 3;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 2;

                } else if(pattern == 1) {
                    // The first board is all filler with a count of 0, so all six of its numbers
                    // avoid the lucky pair. Symbol rows 0..2 (300), bonus spots 0..2 (300), the
                    // extra triple (100) and second-board spots 0..2 (300) make 1000.
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 100;
                    symbolPrizes[1] = 100;
                    symbolPrizes[2] = 100;

                    bonusBoardPrizes[0] = 100;
                    bonusBoardPrizes[1] = 100;
                    bonusBoardPrizes[2] = 100;
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = 100;
                    extraPrizes[1] = 100;
                    extraPrizes[2] = 100;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = 100;
                    secondBoardPrizes[1] = 100;
                    secondBoardPrizes[2] = 100;
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 3;
                    totalWinTimes[2] = 3;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 3;

                } else if(pattern == 2) {
                    // All five bonus spots and all five second-board spots win at 100 each: 500 +
                    // 500 = 1000. With a count of 5, both number loops put lucky numbers in every
                    // spot, alternating first, second, first, second, first. The first board,
                    // symbol rows and extra area carry nothing.
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = 100;
                    bonusBoardPrizes[1] = 100;
                    bonusBoardPrizes[2] = 100;
                    bonusBoardPrizes[3] = 100;
                    bonusBoardPrizes[4] = 100;

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = 100;
                    secondBoardPrizes[1] = 100;
                    secondBoardPrizes[2] = 100;
                    secondBoardPrizes[3] = 100;
                    secondBoardPrizes[4] = 100;

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 5;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 5;

                } else if(pattern == 3) {
                    // All six first-board spots (600), all three symbol rows (300) and the extra
                    // triple (100) make 1000. With a count of 6, every first-board number is a
                    // lucky number, three of each, and the avoid-loop never runs on that board.
                    boardPrizes[0] = 100;
                    boardPrizes[1] = 100;
                    boardPrizes[2] = 100;
                    boardPrizes[3] = 100;
                    boardPrizes[4] = 100;
                    boardPrizes[5] = 100;

                    symbolPrizes[0] = 100;
                    symbolPrizes[1] = 100;
                    symbolPrizes[2] = 100;

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = 100;
                    extraPrizes[1] = 100;
                    extraPrizes[2] = 100;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 6;
                    totalWinTimes[1] = 3;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 0;

                } else if(pattern == 4) {
                    // All three symbol rows (300), bonus spot 0 (100), the extra triple (100) and
                    // all five second-board spots (500) make 1000. The first board is the only
                    // area without a win.
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 100;
                    symbolPrizes[1] = 100;
                    symbolPrizes[2] = 100;

                    bonusBoardPrizes[0] = 100;
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = 100;
                    extraPrizes[1] = 100;
                    extraPrizes[2] = 100;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = 100;
                    secondBoardPrizes[1] = 100;
                    secondBoardPrizes[2] = 100;
                    secondBoardPrizes[3] = 100;
                    secondBoardPrizes[4] = 100;

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 3;
                    totalWinTimes[2] = 1;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 5;
                }
            } else {
                // Single-spot layouts of the same form as in Section 0, with 1000 in place of 500;
                // pattern 0 gives it to first-board spot 0. randomPrize returns 1000 one time in
                // eighteen, so a losing spot may show the same figure. Each of these five layouts
                // has a chance of 376,000 / 13,500,000, about 2.8%.
                if(pattern == 0) {
                    boardPrizes[0] = 1000;
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 1;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 1) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    // Symbol row 0 pays the whole 1000, formatted as "$1,000" under a
                    // comma-grouping locale. The other two rows carry filler prizes beside
                    // non-matching symbols.
                    symbolPrizes[0] = 1000;
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 1;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 2) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = 1000;
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 1;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 3) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    // The extra triple carries 1000. Index 3 is redrawn while it equals 1000,
                    // which happens with chance 1/18 per draw.
                    extraPrizes[0] = 1000;
                    extraPrizes[1] = 1000;
                    extraPrizes[2] = 1000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 0;

                } else if(pattern == 4) {

                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = 1000;
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 1;

                }
            }
            // Reported for every Section 1 layout, split or not. This section adds 376,000,000 /
            // 1,350,000, about 278.5, to the average payout, the largest contribution of any
            // section.
            winAmount=1000;
        } else if (big < 936_000)  // [868,000 , 936,000), Sect 2
        {

            // Section 2 takes big 868,000..935,999: 68,000 outcomes, about 5.0%. It pays 1200.
            // Each split layout combines one 1000 with two 100s, placed in a different pair of
            // areas each time.
            if(odd)
            {
                // First-board spot 0 at 1000, symbol row 0 at 100 and bonus spot 0 at 100 make
                // 1200. The extra area is in its losing shape and the second board is all filler,
                // so counts 3 and 4 stay 0.
                if(pattern == 0) {
                    boardPrizes[0] = 1000;
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 100;
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = 100;
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 1;
                    totalWinTimes[1] = 1;
                    totalWinTimes[2] = 1;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 1) {
                    // Symbol row 0 at 1000, the extra triple at 100 and second-board spot 0 at 100
                    // make 1200. The first and bonus boards are filler, so their numbers avoid
                    // their lucky pairs.
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 1000;
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = 100;
                    extraPrizes[1] = 100;
                    extraPrizes[2] = 100;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = 100;
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 1;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 1;

                } else if(pattern == 2) {
                    // Bonus spot 0 at 1000, plus second-board spots 0 and 1 at 100 each, makes
                    // 1200. The first board, symbol rows and extra area do not win.
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = 1000;
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = 100;
                    secondBoardPrizes[1] = 100;
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 1;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 2;

                } else if(pattern == 3) {
                    // Symbol rows 0 and 1 at 100 each (200) and the extra triple at 1000 make
                    // 1200. Symbol row 2 keeps its filler prize and a non-matching row.
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 100;
                    symbolPrizes[1] = 100;
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = 1000;
                    extraPrizes[1] = 1000;
                    extraPrizes[2] = 1000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 2;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 0;

                } else if(pattern == 4) {
                    // First-board spot 0 at 100, the extra triple at 100 and second-board spot 0
                    // at 1000 make 1200. The symbol rows and bonus board are filler.
                    boardPrizes[0] = 100;
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = 100;
                    extraPrizes[1] = 100;
                    extraPrizes[2] = 100;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = 1000;
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 1;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 1;

                }
            } else {
                // Single-spot layouts paying 1200 in one place; pattern 0 puts it on first-board
                // spot 0. Each layout has a chance of 68,000 / 13,500,000, about 0.5%.
                if(pattern == 0) {
                    boardPrizes[0] = 1200;
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 1;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 1) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    // Symbol row 0 alone pays 1200, shown as "$1,200" beside three equal symbols.
                    symbolPrizes[0] = 1200;
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 1;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 2) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = 1200;
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 1;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 3) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    // The extra triple is 1200. Index 3 is redrawn while it matches, with chance
                    // 2/18 per draw, since 1200 appears twice in the table.
                    extraPrizes[0] = 1200;
                    extraPrizes[1] = 1200;
                    extraPrizes[2] = 1200;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 0;

                } else if(pattern == 4) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = 1200;
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 1;

                }
            }
            // Set after the branch for all ten Section 2 layouts. It contributes 81,600,000 /
            // 1,350,000, about 60.4, to the average payout.
            winAmount=1200;
        } else if (big < 1_058_400)  // [936,000 , 1,058,400), Sect 3
        {

            // Section 3 takes big 936,000..1,058,399: 122,400 outcomes, about 9.1%. It pays 1500.
            // Every split layout pairs one 1000 with five 100s.
            if(odd)
            {
                // First-board spot 0 at 1000, symbol rows 0..2 at 100 (300) and bonus spots 0 and
                // 1 at 100 (200) make 1500. The extra area and second board do not win.
                if(pattern == 0) {
                    boardPrizes[0] = 1000;
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 100;
                    symbolPrizes[1] = 100;
                    symbolPrizes[2] = 100;

                    bonusBoardPrizes[0] = 100;
                    bonusBoardPrizes[1] = 100;
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 1;
                    totalWinTimes[1] = 3;
                    totalWinTimes[2] = 2;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 1) {
                    // Symbol row 0 at 1000, the extra triple at 100 and second-board spots 0..3 at
                    // 100 (400) make 1500. Second-board spot 4 is filler, so its number avoids the
                    // second lucky pair.
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 1000;
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = 100;
                    extraPrizes[1] = 100;
                    extraPrizes[2] = 100;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = 100;
                    secondBoardPrizes[1] = 100;
                    secondBoardPrizes[2] = 100;
                    secondBoardPrizes[3] = 100;
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 1;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 4;

                } else if(pattern == 2) {
                    // Bonus spot 0 at 1000 and all five second-board spots at 100 (500) make 1500.
                    // With a count of 5, every second-board number is a lucky number.
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = 1000;
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = 100;
                    secondBoardPrizes[1] = 100;
                    secondBoardPrizes[2] = 100;
                    secondBoardPrizes[3] = 100;
                    secondBoardPrizes[4] = 100;

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 1;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 5;

                } else if(pattern == 3) {
                    // First-board spots 0 and 1 (200), symbol rows 0..2 (300) and the extra triple
                    // at 1000 make 1500. The bonus and second boards are all filler.
                    boardPrizes[0] = 100;
                    boardPrizes[1] = 100;
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 100;
                    symbolPrizes[1] = 100;
                    symbolPrizes[2] = 100;

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = 1000;
                    extraPrizes[1] = 1000;
                    extraPrizes[2] = 1000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 2;
                    totalWinTimes[1] = 3;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 0;

                } else if(pattern == 4) {
                    // First-board spots 0..3 (400), the extra triple at 100 and second-board spot
                    // 0 at 1000 make 1500. With a count of 4, the first board shows each of its
                    // lucky numbers twice.
                    boardPrizes[0] = 100;
                    boardPrizes[1] = 100;
                    boardPrizes[2] = 100;
                    boardPrizes[3] = 100;
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = 100;
                    extraPrizes[1] = 100;
                    extraPrizes[2] = 100;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = 1000;
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 4;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 1;

                }
            } else {
                // Single-spot layouts paying 1500 in one place, pattern 0 on first-board spot 0.
                // Each has a chance of 122,400 / 13,500,000, about 0.9%.
                if(pattern == 0) {
                    boardPrizes[0] = 1500;
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 1;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 1) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    // Symbol row 0 alone pays 1500. randomPrize offers 1500 with chance 2/18, so a
                    // filler row may carry the same figure without a matching row.
                    symbolPrizes[0] = 1500;
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 1;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 2) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = 1500;
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 1;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 3) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    // The extra triple is 1500. Index 3 is redrawn while it equals 1500, which
                    // randomPrize yields with chance 2/18.
                    extraPrizes[0] = 1500;
                    extraPrizes[1] = 1500;
                    extraPrizes[2] = 1500;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 0;

                } else if(pattern == 4) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = 1500;
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 1;

                }
            }
            // Reported for every Section 3 layout. It adds 183,600,000 / 1,350,000, exactly 136.0,
            // to the average payout.
            winAmount=1500;
        } else if (big < 1_238_600)  // [1,058,400 , 1,238,600), Sect 4
        {

            // Section 4 takes big 1,058,400..1,238,599: 180,200 outcomes, about 13.3%. It pays
            // 2000, twice the default cardPrice. It is the third most likely section, after
            // Sections 0 and 1.
            if(odd)
            {
                // Every area wins: first-board spots 0 and 1 (200), symbol rows 0..2 (300), bonus
                // spots 0..2 (300), the extra triple at 1000 and second-board spots 0 and 1 (200)
                // make 2000.
                if(pattern == 0) {
                    boardPrizes[0] = 100;
                    boardPrizes[1] = 100;
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 100;
                    symbolPrizes[1] = 100;
                    symbolPrizes[2] = 100;

                    bonusBoardPrizes[0] = 100;
                    bonusBoardPrizes[1] = 100;
                    bonusBoardPrizes[2] = 100;
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = 1000;
                    extraPrizes[1] = 1000;
                    extraPrizes[2] = 1000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = 100;
                    secondBoardPrizes[1] = 100;
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 2;
                    totalWinTimes[1] = 3;
                    totalWinTimes[2] = 3;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 2;

                } else if(pattern == 1) {
                    // First-board spot 0 at 1000, all symbol rows (300), bonus spots 0..2 (300),
                    // the extra triple at 100 and second-board spots 0..2 (300) make 2000.
                    boardPrizes[0] = 1000;
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 100;
                    symbolPrizes[1] = 100;
                    symbolPrizes[2] = 100;

                    bonusBoardPrizes[0] = 100;
                    bonusBoardPrizes[1] = 100;
                    bonusBoardPrizes[2] = 100;
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = 100;
                    extraPrizes[1] = 100;
                    extraPrizes[2] = 100;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = 100;
                    secondBoardPrizes[1] = 100;
                    secondBoardPrizes[2] = 100;
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 1;
                    totalWinTimes[1] = 3;
                    totalWinTimes[2] = 3;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 3;

                } else if(pattern == 2) {
                    // All five bonus spots (500), the extra triple at 1000 and all five
                    // second-board spots (500) make 2000. The first board and symbol rows are
                    // filler.
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = 100;
                    bonusBoardPrizes[1] = 100;
                    bonusBoardPrizes[2] = 100;
                    bonusBoardPrizes[3] = 100;
                    bonusBoardPrizes[4] = 100;

                    extraPrizes[0] = 1000;
                    extraPrizes[1] = 1000;
                    extraPrizes[2] = 1000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = 100;
                    secondBoardPrizes[1] = 100;
                    secondBoardPrizes[2] = 100;
                    secondBoardPrizes[3] = 100;
                    secondBoardPrizes[4] = 100;

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 5;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 5;

                } else if(pattern == 3) {
                    // All six first-board spots (600), all symbol rows (300), the extra triple at
                    // 100 and second-board spot 0 at 1000 make 2000. Only the bonus board is
                    // without a win.
                    boardPrizes[0] = 100;
                    boardPrizes[1] = 100;
                    boardPrizes[2] = 100;
                    boardPrizes[3] = 100;
                    boardPrizes[4] = 100;
                    boardPrizes[5] = 100;

                    symbolPrizes[0] = 100;
                    symbolPrizes[1] = 100;
                    symbolPrizes[2] = 100;

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = 100;
                    extraPrizes[1] = 100;
                    extraPrizes[2] = 100;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = 1000;
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 6;
                    totalWinTimes[1] = 3;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 1;

                } else if(pattern == 4) {
                    // Symbol row 0 at 1000, all five bonus spots (500) and all five second-board
                    // spots (500) make 2000. The extra area has the losing shape and the first
                    // board is filler.
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 1000;
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = 100;
                    bonusBoardPrizes[1] = 100;
                    bonusBoardPrizes[2] = 100;
                    bonusBoardPrizes[3] = 100;
                    bonusBoardPrizes[4] = 100;

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = 100;
                    secondBoardPrizes[1] = 100;
                    secondBoardPrizes[2] = 100;
                    secondBoardPrizes[3] = 100;
                    secondBoardPrizes[4] = 100;

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 1;
                    totalWinTimes[2] = 5;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 5;

                }
            } else {
                // Single-spot layouts paying 2000 in one place. Each has a chance of 180,200 /
                // 13,500,000, about 1.3%.
                if(pattern == 0) {
                    boardPrizes[0] = 2000;
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 1;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 1) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 2000;
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 1;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 2) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = 2000;
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 1;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 3) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    // The extra triple is 2000. Index 3 is redrawn while it equals 2000, with
                    // chance 2/18 per draw.
                    extraPrizes[0] = 2000;
                    extraPrizes[1] = 2000;
                    extraPrizes[2] = 2000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 0;

                } else if(pattern == 4) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = 2000;
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 1;

                }
            }
            // Reported for every Section 4 layout. It contributes 360,400,000 / 1,350,000, about
            // 267.0, to the average payout.
            winAmount=2000;
        } else if (big < 1_253_650)  // [1,238,600 , 1,253,650), Sect 5
        {

            // Section 5 takes big 1,238,600..1,253,649: 15,050 outcomes, about 1.1%. It pays 5000.
            // Its split layouts mix 1000s and 100s, with up to twenty spots and rows winning at
            // once.
            if(odd)
            {
                // First-board spots 0 and 1 (200), symbol rows at 1000 (3000), bonus spots 0..2
                // (300), the extra triple at 1000 and all five second-board spots (500) make 5000.
                if(pattern == 0) {
                    boardPrizes[0] = 100;
                    boardPrizes[1] = 100;
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 1000;
                    symbolPrizes[1] = 1000;
                    symbolPrizes[2] = 1000;

                    bonusBoardPrizes[0] = 100;
                    bonusBoardPrizes[1] = 100;
                    bonusBoardPrizes[2] = 100;
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = 1000;
                    extraPrizes[1] = 1000;
                    extraPrizes[2] = 1000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = 100;
                    secondBoardPrizes[1] = 100;
                    secondBoardPrizes[2] = 100;
                    secondBoardPrizes[3] = 100;
                    secondBoardPrizes[4] = 100;

                    totalWinTimes[0] = 2;
                    totalWinTimes[1] = 3;
                    totalWinTimes[2] = 3;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 5;

                } else if(pattern == 1) {
                    // First-board spots 0..3 at 1000 (4000), symbol rows at 100 (300), all five
                    // bonus spots (500) and second-board spots 0 and 1 (200) make 5000. The extra
                    // area does not win.
                    boardPrizes[0] = 1000;
                    boardPrizes[1] = 1000;
                    boardPrizes[2] = 1000;
                    boardPrizes[3] = 1000;
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 100;
                    symbolPrizes[1] = 100;
                    symbolPrizes[2] = 100;

                    bonusBoardPrizes[0] = 100;
                    bonusBoardPrizes[1] = 100;
                    bonusBoardPrizes[2] = 100;
                    bonusBoardPrizes[3] = 100;
                    bonusBoardPrizes[4] = 100;

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = 100;
                    secondBoardPrizes[1] = 100;
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 4;
                    totalWinTimes[1] = 3;
                    totalWinTimes[2] = 5;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 2;

                } else if(pattern == 2) {
                    // Symbol rows at 1000 (3000), all bonus spots (500), the extra triple at 1000
                    // and all second-board spots (500) make 5000. The first board is all filler.
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 1000;
                    symbolPrizes[1] = 1000;
                    symbolPrizes[2] = 1000;

                    bonusBoardPrizes[0] = 100;
                    bonusBoardPrizes[1] = 100;
                    bonusBoardPrizes[2] = 100;
                    bonusBoardPrizes[3] = 100;
                    bonusBoardPrizes[4] = 100;

                    extraPrizes[0] = 1000;
                    extraPrizes[1] = 1000;
                    extraPrizes[2] = 1000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = 100;
                    secondBoardPrizes[1] = 100;
                    secondBoardPrizes[2] = 100;
                    secondBoardPrizes[3] = 100;
                    secondBoardPrizes[4] = 100;

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 3;
                    totalWinTimes[2] = 5;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 5;

                } else if(pattern == 3) {
                    // All first-board spots at 100 (600), symbol rows at 100 (300), bonus spots 0
                    // and 1 at 1000 (2000), the extra triple at 100 and second-board spots 0 and 1
                    // at 1000 (2000) make 5000. Counting 6 + 3 + 2 + 3 + 2, twenty items are
                    // flagged, the most in any layout.
                    boardPrizes[0] = 100;
                    boardPrizes[1] = 100;
                    boardPrizes[2] = 100;
                    boardPrizes[3] = 100;
                    boardPrizes[4] = 100;
                    boardPrizes[5] = 100;

                    symbolPrizes[0] = 100;
                    symbolPrizes[1] = 100;
                    symbolPrizes[2] = 100;

                    bonusBoardPrizes[0] = 1000;
                    bonusBoardPrizes[1] = 1000;
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = 100;
                    extraPrizes[1] = 100;
                    extraPrizes[2] = 100;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = 1000;
                    secondBoardPrizes[1] = 1000;
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 6;
                    totalWinTimes[1] = 3;
                    totalWinTimes[2] = 2;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 2;

                } else if(pattern == 4) {
                    // First-board spots 0..4 (500), symbol row 0 at 1000, all bonus spots (500)
                    // and second-board spots 0..2 at 1000 (3000) make 5000. First-board spot 5 and
                    // symbol rows 1 and 2 are filler.
                    boardPrizes[0] = 100;
                    boardPrizes[1] = 100;
                    boardPrizes[2] = 100;
                    boardPrizes[3] = 100;
                    boardPrizes[4] = 100;
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 1000;
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = 100;
                    bonusBoardPrizes[1] = 100;
                    bonusBoardPrizes[2] = 100;
                    bonusBoardPrizes[3] = 100;
                    bonusBoardPrizes[4] = 100;

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = 1000;
                    secondBoardPrizes[1] = 1000;
                    secondBoardPrizes[2] = 1000;
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 5;
                    totalWinTimes[1] = 1;
                    totalWinTimes[2] = 5;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 3;

                }
            } else {
                // Single-spot layouts paying 5000. randomPrize produces 5000 one time in eighteen,
                // so a filler may repeat the figure elsewhere. Each layout has a chance of 15,050
                // / 13,500,000, about 1 in 900.
                if(pattern == 0) {
                    boardPrizes[0] = 5000;
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 1;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 1) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 5000;
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 1;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 2) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = 5000;
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 1;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 3) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    // The extra triple is 5000. Index 3 is redrawn while it equals 5000, with
                    // chance 1/18 per draw.
                    extraPrizes[0] = 5000;
                    extraPrizes[1] = 5000;
                    extraPrizes[2] = 5000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 0;

                } else if(pattern == 4) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = 5000;
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 1;

                }
            }
            // Reported for every Section 5 layout. It adds 75,250,000 / 1,350,000, about 55.7, to
            // the average payout.
            winAmount=5000;
        } else if (big < 1_256_810)  // [1,253,650 , 1,256,810), Sect 6
        {

            // Section 6 takes big 1,253,650..1,256,809: 3,160 outcomes, about 1 card in 427. It
            // pays 8000. Every split layout wins in at least four areas.
            if(odd)
            {
                // All first-board spots at 100 (600), symbol rows at 1000 (3000), bonus spots 0..2
                // at 1000 (3000), the extra triple at 1000 and second-board spots 0..3 at 100
                // (400) make 8000.
                if(pattern == 0) {
                    boardPrizes[0] = 100;
                    boardPrizes[1] = 100;
                    boardPrizes[2] = 100;
                    boardPrizes[3] = 100;
                    boardPrizes[4] = 100;
                    boardPrizes[5] = 100;

                    symbolPrizes[0] = 1000;
                    symbolPrizes[1] = 1000;
                    symbolPrizes[2] = 1000;

                    bonusBoardPrizes[0] = 1000;
                    bonusBoardPrizes[1] = 1000;
                    bonusBoardPrizes[2] = 1000;
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = 1000;
                    extraPrizes[1] = 1000;
                    extraPrizes[2] = 1000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = 100;
                    secondBoardPrizes[1] = 100;
                    secondBoardPrizes[2] = 100;
                    secondBoardPrizes[3] = 100;
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 6;
                    totalWinTimes[1] = 3;
                    totalWinTimes[2] = 3;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 4;

                } else if(pattern == 1) {
                    // All first-board spots at 1000 (6000), symbol rows at 100 (300), all bonus
                    // spots at 100 (500), the extra triple at 1000 and second-board spots 0 and 1
                    // (200) make 8000.
                    boardPrizes[0] = 1000;
                    boardPrizes[1] = 1000;
                    boardPrizes[2] = 1000;
                    boardPrizes[3] = 1000;
                    boardPrizes[4] = 1000;
                    boardPrizes[5] = 1000;

                    symbolPrizes[0] = 100;
                    symbolPrizes[1] = 100;
                    symbolPrizes[2] = 100;

                    bonusBoardPrizes[0] = 100;
                    bonusBoardPrizes[1] = 100;
                    bonusBoardPrizes[2] = 100;
                    bonusBoardPrizes[3] = 100;
                    bonusBoardPrizes[4] = 100;

                    extraPrizes[0] = 1000;
                    extraPrizes[1] = 1000;
                    extraPrizes[2] = 1000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = 100;
                    secondBoardPrizes[1] = 100;
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 6;
                    totalWinTimes[1] = 3;
                    totalWinTimes[2] = 5;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 2;

                } else if(pattern == 2) {
                    // First-board spots 0..2 at 1000 (3000), symbol rows at 1000 (3000), all bonus
                    // spots at 100 (500), the extra triple at 1000 and all second-board spots at
                    // 100 (500) make 8000.
                    boardPrizes[0] = 1000;
                    boardPrizes[1] = 1000;
                    boardPrizes[2] = 1000;
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 1000;
                    symbolPrizes[1] = 1000;
                    symbolPrizes[2] = 1000;

                    bonusBoardPrizes[0] = 100;
                    bonusBoardPrizes[1] = 100;
                    bonusBoardPrizes[2] = 100;
                    bonusBoardPrizes[3] = 100;
                    bonusBoardPrizes[4] = 100;

                    extraPrizes[0] = 1000;
                    extraPrizes[1] = 1000;
                    extraPrizes[2] = 1000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = 100;
                    secondBoardPrizes[1] = 100;
                    secondBoardPrizes[2] = 100;
                    secondBoardPrizes[3] = 100;
                    secondBoardPrizes[4] = 100;

                    totalWinTimes[0] = 3;
                    totalWinTimes[1] = 3;
                    totalWinTimes[2] = 5;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 5;

                } else if(pattern == 3) {
                    // All first-board spots at 100 (600), symbol rows at 100 (300), bonus spots 0
                    // and 1 at 1000 (2000), the extra triple at 100 and all second-board spots at
                    // 1000 (5000) make 8000.
                    boardPrizes[0] = 100;
                    boardPrizes[1] = 100;
                    boardPrizes[2] = 100;
                    boardPrizes[3] = 100;
                    boardPrizes[4] = 100;
                    boardPrizes[5] = 100;

                    symbolPrizes[0] = 100;
                    symbolPrizes[1] = 100;
                    symbolPrizes[2] = 100;

                    bonusBoardPrizes[0] = 1000;
                    bonusBoardPrizes[1] = 1000;
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = 100;
                    extraPrizes[1] = 100;
                    extraPrizes[2] = 100;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = 1000;
                    secondBoardPrizes[1] = 1000;
                    secondBoardPrizes[2] = 1000;
                    secondBoardPrizes[3] = 1000;
                    secondBoardPrizes[4] = 1000;

                    totalWinTimes[0] = 6;
                    totalWinTimes[1] = 3;
                    totalWinTimes[2] = 2;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 5;

                } else if(pattern == 4) {
                    // First-board spots 0..4 at 100 (500), symbol rows at 1000 (3000), all bonus
                    // spots at 100 (500) and second-board spots 0..3 at 1000 (4000) make 8000. The
                    // extra area does not win.
                    boardPrizes[0] = 100;
                    boardPrizes[1] = 100;
                    boardPrizes[2] = 100;
                    boardPrizes[3] = 100;
                    boardPrizes[4] = 100;
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 1000;
                    symbolPrizes[1] = 1000;
                    symbolPrizes[2] = 1000;

                    bonusBoardPrizes[0] = 100;
                    bonusBoardPrizes[1] = 100;
                    bonusBoardPrizes[2] = 100;
                    bonusBoardPrizes[3] = 100;
                    bonusBoardPrizes[4] = 100;

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = 1000;
                    secondBoardPrizes[1] = 1000;
                    secondBoardPrizes[2] = 1000;
                    secondBoardPrizes[3] = 1000;
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 5;
                    totalWinTimes[1] = 3;
                    totalWinTimes[2] = 5;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 4;

                }
            } else {
                // Single-spot layouts paying 8000. Each has a chance of 3,160 / 13,500,000, about
                // 1 in 4,272.
                if(pattern == 0) {
                    boardPrizes[0] = 8000;
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 1;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 1) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 8000;
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 1;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 2) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = 8000;
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 1;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 3) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    // The extra triple is 8000. Index 3 is redrawn while it equals 8000, with
                    // chance 1/18 per draw.
                    extraPrizes[0] = 8000;
                    extraPrizes[1] = 8000;
                    extraPrizes[2] = 8000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 0;

                } else if(pattern == 4) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = 8000;
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 1;

                }
            }
            // Reported for every Section 6 layout. It adds 25,280,000 / 1,350,000, about 18.7, to
            // the average payout.
            winAmount=8000;
        } else if (big < 1_257_410)  // [1,256,810 , 1,257,410), Sect 7
        {

            // Section 7 takes big 1,256,810..1,257,409: 600 outcomes, 1 card in 2,250. It pays
            // 10,000, the largest amount in the randomPrize table, so filler may equal this win
            // but never exceed it. The split layouts repeat Section 1's counts with every 100
            // raised to 1000.
            if(odd)
            {
                // Same counts as Section 1's first split, 2 + 2 + 3 + 1 + 2 = 10 pieces of 1000,
                // over the first board, symbol rows, bonus board, extra triple and second board.
                if(pattern == 0) {
                    boardPrizes[0] = 1000;
                    boardPrizes[1] = 1000;
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 1000;
                    symbolPrizes[1] = 1000;
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = 1000;
                    bonusBoardPrizes[1] = 1000;
                    bonusBoardPrizes[2] = 1000;
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = 1000;
                    extraPrizes[1] = 1000;
                    extraPrizes[2] = 1000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = 1000;
                    secondBoardPrizes[1] = 1000;
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 2;
                    totalWinTimes[1] = 2;
                    totalWinTimes[2] = 3;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 2;

                } else if(pattern == 1) {
                    // Symbol rows 0..2, bonus spots 0..2, the extra triple and second-board spots
                    // 0..2 win at 1000 each: 3 + 3 + 1 + 3 = 10 pieces, 10,000. The first board is
                    // filler.
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 1000;
                    symbolPrizes[1] = 1000;
                    symbolPrizes[2] = 1000;

                    bonusBoardPrizes[0] = 1000;
                    bonusBoardPrizes[1] = 1000;
                    bonusBoardPrizes[2] = 1000;
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = 1000;
                    extraPrizes[1] = 1000;
                    extraPrizes[2] = 1000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = 1000;
                    secondBoardPrizes[1] = 1000;
                    secondBoardPrizes[2] = 1000;
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 3;
                    totalWinTimes[2] = 3;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 3;

                } else if(pattern == 2) {
                    // All five bonus and all five second-board spots win at 1000: 5000 + 5000 =
                    // 10,000. Both boards show lucky numbers on every spot.
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = 1000;
                    bonusBoardPrizes[1] = 1000;
                    bonusBoardPrizes[2] = 1000;
                    bonusBoardPrizes[3] = 1000;
                    bonusBoardPrizes[4] = 1000;

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = 1000;
                    secondBoardPrizes[1] = 1000;
                    secondBoardPrizes[2] = 1000;
                    secondBoardPrizes[3] = 1000;
                    secondBoardPrizes[4] = 1000;

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 5;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 5;

                } else if(pattern == 3) {
                    // All six first-board spots, all three symbol rows and the extra triple win at
                    // 1000: 6 + 3 + 1 = 10 pieces.
                    boardPrizes[0] = 1000;
                    boardPrizes[1] = 1000;
                    boardPrizes[2] = 1000;
                    boardPrizes[3] = 1000;
                    boardPrizes[4] = 1000;
                    boardPrizes[5] = 1000;

                    symbolPrizes[0] = 1000;
                    symbolPrizes[1] = 1000;
                    symbolPrizes[2] = 1000;

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = 1000;
                    extraPrizes[1] = 1000;
                    extraPrizes[2] = 1000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 6;
                    totalWinTimes[1] = 3;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 0;

                } else if(pattern == 4) {
                    // All symbol rows (3000), bonus spot 0 (1000), the extra triple (1000) and all
                    // second-board spots (5000) make 10,000.
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 1000;
                    symbolPrizes[1] = 1000;
                    symbolPrizes[2] = 1000;

                    bonusBoardPrizes[0] = 1000;
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = 1000;
                    extraPrizes[1] = 1000;
                    extraPrizes[2] = 1000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = 1000;
                    secondBoardPrizes[1] = 1000;
                    secondBoardPrizes[2] = 1000;
                    secondBoardPrizes[3] = 1000;
                    secondBoardPrizes[4] = 1000;

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 3;
                    totalWinTimes[2] = 1;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 5;

                }
            } else {
                // Single-spot layouts paying 10,000. A filler can show the same amount with chance
                // 1/18 per draw, but it is never flagged.
                if(pattern == 0) {
                    boardPrizes[0] = 10000;
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 1;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 1) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 10000;
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 1;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 2) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = 10000;
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 1;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 3) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    // The extra triple is 10,000, the table's top entry. Index 3 is redrawn while
                    // it matches, with chance 1/18.
                    extraPrizes[0] = 10000;
                    extraPrizes[1] = 10000;
                    extraPrizes[2] = 10000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 0;

                } else if(pattern == 4) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = 10000;
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 1;

                }
            }
            // Reported for every Section 7 layout. It adds 6,000,000 / 1,350,000, about 4.4, to
            // the average payout.
            winAmount=10000;
        } else if (big < 1_257_452)  // [1,257,410 , 1,257,452), Sect 8
        {

            // Section 8 takes big 1,257,410..1,257,451: 42 outcomes, about 1 card in 32,143. It
            // pays 50,000. From here on the amount exceeds anything randomPrize returns, so in a
            // single-spot layout only the winner shows it. The split layouts repeat Section 5's
            // with every amount raised tenfold.
            if(odd)
            {
                // First-board spots 0 and 1 at 1000 (2000), symbol rows at 10,000 (30,000), bonus
                // spots 0..2 at 1000 (3000), the extra triple at 10,000 and all second-board spots
                // at 1000 (5000) make 50,000.
                if(pattern == 0) {
                    boardPrizes[0] = 1000;
                    boardPrizes[1] = 1000;
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 10000;
                    symbolPrizes[1] = 10000;
                    symbolPrizes[2] = 10000;

                    bonusBoardPrizes[0] = 1000;
                    bonusBoardPrizes[1] = 1000;
                    bonusBoardPrizes[2] = 1000;
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = 10000;
                    extraPrizes[1] = 10000;
                    extraPrizes[2] = 10000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = 1000;
                    secondBoardPrizes[1] = 1000;
                    secondBoardPrizes[2] = 1000;
                    secondBoardPrizes[3] = 1000;
                    secondBoardPrizes[4] = 1000;

                    totalWinTimes[0] = 2;
                    totalWinTimes[1] = 3;
                    totalWinTimes[2] = 3;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 5;

                } else if(pattern == 1) {
                    // First-board spots 0..3 at 10,000 (40,000), symbol rows at 1000 (3000), all
                    // bonus spots at 1000 (5000) and second-board spots 0 and 1 at 1000 (2000)
                    // make 50,000. The extra area does not win.
                    boardPrizes[0] = 10000;
                    boardPrizes[1] = 10000;
                    boardPrizes[2] = 10000;
                    boardPrizes[3] = 10000;
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 1000;
                    symbolPrizes[1] = 1000;
                    symbolPrizes[2] = 1000;

                    bonusBoardPrizes[0] = 1000;
                    bonusBoardPrizes[1] = 1000;
                    bonusBoardPrizes[2] = 1000;
                    bonusBoardPrizes[3] = 1000;
                    bonusBoardPrizes[4] = 1000;

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = 1000;
                    secondBoardPrizes[1] = 1000;
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 4;
                    totalWinTimes[1] = 3;
                    totalWinTimes[2] = 5;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 2;

                } else if(pattern == 2) {
                    // Symbol rows at 10,000 (30,000), all bonus spots at 1000 (5000), the extra
                    // triple at 10,000 and all second-board spots at 1000 (5000) make 50,000.
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 10000;
                    symbolPrizes[1] = 10000;
                    symbolPrizes[2] = 10000;

                    bonusBoardPrizes[0] = 1000;
                    bonusBoardPrizes[1] = 1000;
                    bonusBoardPrizes[2] = 1000;
                    bonusBoardPrizes[3] = 1000;
                    bonusBoardPrizes[4] = 1000;

                    extraPrizes[0] = 10000;
                    extraPrizes[1] = 10000;
                    extraPrizes[2] = 10000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = 1000;
                    secondBoardPrizes[1] = 1000;
                    secondBoardPrizes[2] = 1000;
                    secondBoardPrizes[3] = 1000;
                    secondBoardPrizes[4] = 1000;

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 3;
                    totalWinTimes[2] = 5;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 5;

                } else if(pattern == 3) {
                    // All first-board spots at 1000 (6000), symbol rows at 1000 (3000), bonus
                    // spots 0 and 1 at 10,000 (20,000), the extra triple at 1000 and second-board
                    // spots 0 and 1 at 10,000 (20,000) make 50,000.
                    boardPrizes[0] = 1000;
                    boardPrizes[1] = 1000;
                    boardPrizes[2] = 1000;
                    boardPrizes[3] = 1000;
                    boardPrizes[4] = 1000;
                    boardPrizes[5] = 1000;

                    symbolPrizes[0] = 1000;
                    symbolPrizes[1] = 1000;
                    symbolPrizes[2] = 1000;

                    bonusBoardPrizes[0] = 10000;
                    bonusBoardPrizes[1] = 10000;
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = 1000;
                    extraPrizes[1] = 1000;
                    extraPrizes[2] = 1000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = 10000;
                    secondBoardPrizes[1] = 10000;
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 6;
                    totalWinTimes[1] = 3;
                    totalWinTimes[2] = 2;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 2;

                } else if(pattern == 4) {
                    // First-board spots 0..4 at 1000 (5000), symbol row 0 at 10,000, all bonus
                    // spots at 1000 (5000) and second-board spots 0..2 at 10,000 (30,000) make
                    // 50,000.
                    boardPrizes[0] = 1000;
                    boardPrizes[1] = 1000;
                    boardPrizes[2] = 1000;
                    boardPrizes[3] = 1000;
                    boardPrizes[4] = 1000;
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 10000;
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = 1000;
                    bonusBoardPrizes[1] = 1000;
                    bonusBoardPrizes[2] = 1000;
                    bonusBoardPrizes[3] = 1000;
                    bonusBoardPrizes[4] = 1000;

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = 10000;
                    secondBoardPrizes[1] = 10000;
                    secondBoardPrizes[2] = 10000;
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 5;
                    totalWinTimes[1] = 1;
                    totalWinTimes[2] = 5;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 3;

                }
            } else {
                // Single-spot layouts paying 50,000, which formats as "$50,000" under a
                // comma-grouping locale.
                if(pattern == 0) {
                    boardPrizes[0] = 50000;
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 1;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 1) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 50000;
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 1;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 2) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = 50000;
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 1;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 3) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    // The extra triple is 50,000. randomPrize can never return that value, so the
                    // redraw loop for index 3 always passes on its first draw.
                    extraPrizes[0] = 50000;
                    extraPrizes[1] = 50000;
                    extraPrizes[2] = 50000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 0;

                } else if(pattern == 4) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = 50000;
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 1;

                }
            }
            // Reported for every Section 8 layout. It adds 2,100,000 / 1,350,000, about 1.6, to
            // the average payout.
            winAmount=50000;
        } else if (big < 1_257_470)  // [1,257,452 , 1,257,470), Sect 9
        {

            // Section 9 takes big 1,257,452..1,257,469: 18 outcomes, 1 card in 75,000. It pays
            // 100,000. The split layouts use Section 1's counts with every piece worth 10,000.
            if(odd)
            {
                // 2 + 2 + 3 + 1 + 2 = 10 pieces of 10,000: first-board spots 0 and 1, symbol rows
                // 0 and 1, bonus spots 0..2, the extra triple and second-board spots 0 and 1.
                if(pattern == 0) {
                    boardPrizes[0] = 10000;
                    boardPrizes[1] = 10000;
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 10000;
                    symbolPrizes[1] = 10000;
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = 10000;
                    bonusBoardPrizes[1] = 10000;
                    bonusBoardPrizes[2] = 10000;
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = 10000;
                    extraPrizes[1] = 10000;
                    extraPrizes[2] = 10000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = 10000;
                    secondBoardPrizes[1] = 10000;
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 2;
                    totalWinTimes[1] = 2;
                    totalWinTimes[2] = 3;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 2;

                } else if(pattern == 1) {
                    // Symbol rows 0..2, bonus spots 0..2, the extra triple and second-board spots
                    // 0..2: 3 + 3 + 1 + 3 = 10 pieces of 10,000.
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 10000;
                    symbolPrizes[1] = 10000;
                    symbolPrizes[2] = 10000;

                    bonusBoardPrizes[0] = 10000;
                    bonusBoardPrizes[1] = 10000;
                    bonusBoardPrizes[2] = 10000;
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = 10000;
                    extraPrizes[1] = 10000;
                    extraPrizes[2] = 10000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = 10000;
                    secondBoardPrizes[1] = 10000;
                    secondBoardPrizes[2] = 10000;
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 3;
                    totalWinTimes[2] = 3;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 3;

                } else if(pattern == 2) {
                    // All bonus and all second-board spots at 10,000: 5 + 5 = 10 pieces.
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = 10000;
                    bonusBoardPrizes[1] = 10000;
                    bonusBoardPrizes[2] = 10000;
                    bonusBoardPrizes[3] = 10000;
                    bonusBoardPrizes[4] = 10000;

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = 10000;
                    secondBoardPrizes[1] = 10000;
                    secondBoardPrizes[2] = 10000;
                    secondBoardPrizes[3] = 10000;
                    secondBoardPrizes[4] = 10000;

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 5;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 5;

                } else if(pattern == 3) {
                    // All first-board spots, all symbol rows and the extra triple at 10,000 each:
                    // 6 + 3 + 1 pieces.
                    boardPrizes[0] = 10000;
                    boardPrizes[1] = 10000;
                    boardPrizes[2] = 10000;
                    boardPrizes[3] = 10000;
                    boardPrizes[4] = 10000;
                    boardPrizes[5] = 10000;

                    symbolPrizes[0] = 10000;
                    symbolPrizes[1] = 10000;
                    symbolPrizes[2] = 10000;

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = 10000;
                    extraPrizes[1] = 10000;
                    extraPrizes[2] = 10000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 6;
                    totalWinTimes[1] = 3;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 0;

                } else if(pattern == 4) {
                    // Symbol rows (3), bonus spot 0 (1), the extra triple (1) and all five
                    // second-board spots (5): ten pieces of 10,000.
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 10000;
                    symbolPrizes[1] = 10000;
                    symbolPrizes[2] = 10000;

                    bonusBoardPrizes[0] = 10000;
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = 10000;
                    extraPrizes[1] = 10000;
                    extraPrizes[2] = 10000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = 10000;
                    secondBoardPrizes[1] = 10000;
                    secondBoardPrizes[2] = 10000;
                    secondBoardPrizes[3] = 10000;
                    secondBoardPrizes[4] = 10000;

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 3;
                    totalWinTimes[2] = 1;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 5;

                }
            } else {
                // Single-spot layouts paying 100,000. Each of the five has a chance of 18 /
                // 13,500,000, 1 in 750,000.
                if(pattern == 0) {
                    boardPrizes[0] = 100000;
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 1;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 1) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 100000;
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 1;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 2) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = 100000;
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 1;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 3) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    // The extra triple is 100,000, out of randomPrize's range, so index 3 never
                    // needs a redraw.
                    extraPrizes[0] = 100000;
                    extraPrizes[1] = 100000;
                    extraPrizes[2] = 100000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 0;

                } else if(pattern == 4) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = 100000;
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 1;

                }
            }
            // Reported for every Section 9 layout. It adds 1,800,000 / 1,350,000, about 1.3, to
            // the average payout.
            winAmount=100000;
        } else if (big < 1_257_482)  // [1,257,470 , 1,257,482), Sect 10
        {

            // Section 10 takes big 1,257,470..1,257,481: 12 outcomes, 1 card in 112,500. It pays
            // 1,000,000. The split layouts again follow Section 1's counts, now with pieces of
            // 100,000.
            if(odd)
            {
                // 2 + 2 + 3 + 1 + 2 = 10 pieces of 100,000, over all five areas.
                if(pattern == 0) {
                    boardPrizes[0] = 100000;
                    boardPrizes[1] = 100000;
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 100000;
                    symbolPrizes[1] = 100000;
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = 100000;
                    bonusBoardPrizes[1] = 100000;
                    bonusBoardPrizes[2] = 100000;
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = 100000;
                    extraPrizes[1] = 100000;
                    extraPrizes[2] = 100000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = 100000;
                    secondBoardPrizes[1] = 100000;
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 2;
                    totalWinTimes[1] = 2;
                    totalWinTimes[2] = 3;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 2;

                } else if(pattern == 1) {
                    // 3 + 3 + 1 + 3 pieces: all symbol rows, bonus spots 0..2, the extra triple
                    // and second-board spots 0..2. The first board is filler.
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 100000;
                    symbolPrizes[1] = 100000;
                    symbolPrizes[2] = 100000;

                    bonusBoardPrizes[0] = 100000;
                    bonusBoardPrizes[1] = 100000;
                    bonusBoardPrizes[2] = 100000;
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = 100000;
                    extraPrizes[1] = 100000;
                    extraPrizes[2] = 100000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = 100000;
                    secondBoardPrizes[1] = 100000;
                    secondBoardPrizes[2] = 100000;
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 3;
                    totalWinTimes[2] = 3;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 3;

                } else if(pattern == 2) {
                    // Ten pieces of 100,000 on the bonus and second boards, five on each. Every
                    // number on those two boards is a lucky number.
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = 100000;
                    bonusBoardPrizes[1] = 100000;
                    bonusBoardPrizes[2] = 100000;
                    bonusBoardPrizes[3] = 100000;
                    bonusBoardPrizes[4] = 100000;

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = 100000;
                    secondBoardPrizes[1] = 100000;
                    secondBoardPrizes[2] = 100000;
                    secondBoardPrizes[3] = 100000;
                    secondBoardPrizes[4] = 100000;

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 5;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 5;

                } else if(pattern == 3) {
                    // All six first-board spots, all three symbol rows and the extra triple at
                    // 100,000 each.
                    boardPrizes[0] = 100000;
                    boardPrizes[1] = 100000;
                    boardPrizes[2] = 100000;
                    boardPrizes[3] = 100000;
                    boardPrizes[4] = 100000;
                    boardPrizes[5] = 100000;

                    symbolPrizes[0] = 100000;
                    symbolPrizes[1] = 100000;
                    symbolPrizes[2] = 100000;

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = 100000;
                    extraPrizes[1] = 100000;
                    extraPrizes[2] = 100000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 6;
                    totalWinTimes[1] = 3;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 0;

                } else if(pattern == 4) {
                    // Symbol rows (3), bonus spot 0 (1), the extra triple (1) and the whole second
                    // board (5): ten pieces of 100,000.
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 100000;
                    symbolPrizes[1] = 100000;
                    symbolPrizes[2] = 100000;

                    bonusBoardPrizes[0] = 100000;
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = 100000;
                    extraPrizes[1] = 100000;
                    extraPrizes[2] = 100000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = 100000;
                    secondBoardPrizes[1] = 100000;
                    secondBoardPrizes[2] = 100000;
                    secondBoardPrizes[3] = 100000;
                    secondBoardPrizes[4] = 100000;

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 3;
                    totalWinTimes[2] = 1;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 5;

                }
            } else {
                // Single-spot layouts paying 1,000,000. Each has a chance of 12 / 13,500,000, 1 in
                // 1,125,000.
                if(pattern == 0) {
                    boardPrizes[0] = 1000000;
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 1;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 1) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 1000000;
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 1;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 2) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = 1000000;
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 1;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 3) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    // The extra triple is 1,000,000, which randomPrize cannot produce, so the
                    // redraw loop for index 3 never repeats.
                    extraPrizes[0] = 1000000;
                    extraPrizes[1] = 1000000;
                    extraPrizes[2] = 1000000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 0;

                } else if(pattern == 4) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = 1000000;
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 1;

                }
            }
            // Reported for every Section 10 layout. It adds 12,000,000 / 1,350,000, about 8.9, to
            // the average payout.
            winAmount=1000000;
        } else if (big >= 1_257_483)  // no prize
        {
            // All five areas get filler and every count stays 0. So every board number avoids its
            // lucky pair, all three symbol rows are non-matching, and the extra amounts take the
            // losing shape. odd and pattern were drawn but are not read here.
            boardPrizes[0] = randomPrize();
            boardPrizes[1] = randomPrize();
            boardPrizes[2] = randomPrize();
            boardPrizes[3] = randomPrize();
            boardPrizes[4] = randomPrize();
            boardPrizes[5] = randomPrize();

            symbolPrizes[0] = randomPrize();
            symbolPrizes[1] = randomPrize();
            symbolPrizes[2] = randomPrize();

            bonusBoardPrizes[0] = randomPrize();
            bonusBoardPrizes[1] = randomPrize();
            bonusBoardPrizes[2] = randomPrize();
            bonusBoardPrizes[3] = randomPrize();
            bonusBoardPrizes[4] = randomPrize();

            extraPrizes[0] = randomPrize();
            extraPrizes[1] = extraPrizes[0];
            extraPrizes[2] = randomPrize();
            while(extraPrizes[2] == extraPrizes[0])
                extraPrizes[2] = randomPrize();
            extraPrizes[3] = extraPrizes[2];
            extraPrizes[4] = randomPrize();
            while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                extraPrizes[4] = randomPrize();

            secondBoardPrizes[0] = randomPrize();
            secondBoardPrizes[1] = randomPrize();
            secondBoardPrizes[2] = randomPrize();
            secondBoardPrizes[3] = randomPrize();
            secondBoardPrizes[4] = randomPrize();

            totalWinTimes[0] = 0;
            totalWinTimes[1] = 0;
            totalWinTimes[2] = 0;
            totalWinTimes[3] = 0;
            totalWinTimes[4] = 0;

            // With winAmount 0, getPrizeValue reports nothing won for this card.
            winAmount=0;
            // Cleared only here, so setWinning reports false for exactly the 92,517 losing values
            // of big.
            won = false;
        } else  // 1,257,482, Sect 11
        {

            // Reached only for big == 1,257,482, because the previous test sends 1,257,483 and
            // above to the losing branch and every lower value was taken earlier. This jackpot
            // section has a chance of 1 in 1,350,000 if nextInt is uniform, and pays 12,000,000,
            // twelve thousand times the default cardPrice.
            if(odd)
            {
                // Pieces of 1,000,000: first-board spots 0..2 (3), all symbol rows (3), bonus
                // spots 0..3 (4), the extra triple (1) and second-board spot 0 (1), 12 in all.
                if(pattern == 0) {
                    boardPrizes[0] = 1000000;
                    boardPrizes[1] = 1000000;
                    boardPrizes[2] = 1000000;
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 1000000;
                    symbolPrizes[1] = 1000000;
                    symbolPrizes[2] = 1000000;

                    bonusBoardPrizes[0] = 1000000;
                    bonusBoardPrizes[1] = 1000000;
                    bonusBoardPrizes[2] = 1000000;
                    bonusBoardPrizes[3] = 1000000;
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = 1000000;
                    extraPrizes[1] = 1000000;
                    extraPrizes[2] = 1000000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = 1000000;
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 3;
                    totalWinTimes[1] = 3;
                    totalWinTimes[2] = 4;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 1;

                } else if(pattern == 1) {
                    // All six first-board spots (6), the extra triple (1) and all five
                    // second-board spots (5) make 12 pieces of 1,000,000. The symbol rows and
                    // bonus board are filler.
                    boardPrizes[0] = 1000000;
                    boardPrizes[1] = 1000000;
                    boardPrizes[2] = 1000000;
                    boardPrizes[3] = 1000000;
                    boardPrizes[4] = 1000000;
                    boardPrizes[5] = 1000000;

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = 1000000;
                    extraPrizes[1] = 1000000;
                    extraPrizes[2] = 1000000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = 1000000;
                    secondBoardPrizes[1] = 1000000;
                    secondBoardPrizes[2] = 1000000;
                    secondBoardPrizes[3] = 1000000;
                    secondBoardPrizes[4] = 1000000;

                    totalWinTimes[0] = 6;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 5;

                } else if(pattern == 2) {
                    // First-board spots 0..2 (3), all symbol rows (3), all bonus spots (5) and the
                    // extra triple (1) make 12 pieces. The second board is filler.
                    boardPrizes[0] = 1000000;
                    boardPrizes[1] = 1000000;
                    boardPrizes[2] = 1000000;
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 1000000;
                    symbolPrizes[1] = 1000000;
                    symbolPrizes[2] = 1000000;

                    bonusBoardPrizes[0] = 1000000;
                    bonusBoardPrizes[1] = 1000000;
                    bonusBoardPrizes[2] = 1000000;
                    bonusBoardPrizes[3] = 1000000;
                    bonusBoardPrizes[4] = 1000000;

                    extraPrizes[0] = 1000000;
                    extraPrizes[1] = 1000000;
                    extraPrizes[2] = 1000000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 3;
                    totalWinTimes[1] = 3;
                    totalWinTimes[2] = 5;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 0;

                } else if(pattern == 3) {
                    // Symbol row 0 (1), all bonus spots (5), the extra triple (1) and all
                    // second-board spots (5) make 12 pieces of 1,000,000. The first board is
                    // filler.
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 1000000;
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = 1000000;
                    bonusBoardPrizes[1] = 1000000;
                    bonusBoardPrizes[2] = 1000000;
                    bonusBoardPrizes[3] = 1000000;
                    bonusBoardPrizes[4] = 1000000;

                    extraPrizes[0] = 1000000;
                    extraPrizes[1] = 1000000;
                    extraPrizes[2] = 1000000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = 1000000;
                    secondBoardPrizes[1] = 1000000;
                    secondBoardPrizes[2] = 1000000;
                    secondBoardPrizes[3] = 1000000;
                    secondBoardPrizes[4] = 1000000;

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 1;
                    totalWinTimes[2] = 5;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 5;

                } else if(pattern == 4) {
                    // All symbol rows (3), bonus spots 0..3 (4) and all second-board spots (5)
                    // make 12 pieces. The extra area has the losing shape.
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 1000000;
                    symbolPrizes[1] = 1000000;
                    symbolPrizes[2] = 1000000;

                    bonusBoardPrizes[0] = 1000000;
                    bonusBoardPrizes[1] = 1000000;
                    bonusBoardPrizes[2] = 1000000;
                    bonusBoardPrizes[3] = 1000000;
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = 1000000;
                    secondBoardPrizes[1] = 1000000;
                    secondBoardPrizes[2] = 1000000;
                    secondBoardPrizes[3] = 1000000;
                    secondBoardPrizes[4] = 1000000;

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 3;
                    totalWinTimes[2] = 4;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 5;

                }
            } else {
                // Single-spot layouts paying 12,000,000 in one place, which String.format renders
                // as "$12,000,000" under a comma-grouping locale. The value sits far below the int
                // limit.
                if(pattern == 0) {
                    boardPrizes[0] = 12000000;
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 1;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 1) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = 12000000;
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 1;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 2) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = 12000000;
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 1;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 0;

                } else if(pattern == 3) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    // The extra triple is 12,000,000; index 3 passes its redraw check on the first
                    // draw.
                    extraPrizes[0] = 12000000;
                    extraPrizes[1] = 12000000;
                    extraPrizes[2] = 12000000;
                    extraPrizes[3] = randomPrize();
                    while(extraPrizes[3] == extraPrizes[0])
                        extraPrizes[3] = randomPrize();
                    extraPrizes[4] = extraPrizes[3];

                    secondBoardPrizes[0] = randomPrize();
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 3;
                    totalWinTimes[4] = 0;

                } else if(pattern == 4) {
                    boardPrizes[0] = randomPrize();
                    boardPrizes[1] = randomPrize();
                    boardPrizes[2] = randomPrize();
                    boardPrizes[3] = randomPrize();
                    boardPrizes[4] = randomPrize();
                    boardPrizes[5] = randomPrize();

                    symbolPrizes[0] = randomPrize();
                    symbolPrizes[1] = randomPrize();
                    symbolPrizes[2] = randomPrize();

                    bonusBoardPrizes[0] = randomPrize();
                    bonusBoardPrizes[1] = randomPrize();
                    bonusBoardPrizes[2] = randomPrize();
                    bonusBoardPrizes[3] = randomPrize();
                    bonusBoardPrizes[4] = randomPrize();

                    extraPrizes[0] = randomPrize();
                    extraPrizes[1] = extraPrizes[0];
                    extraPrizes[2] = randomPrize();
                    while(extraPrizes[2] == extraPrizes[0])
                        extraPrizes[2] = randomPrize();
                    extraPrizes[3] = extraPrizes[2];
                    extraPrizes[4] = randomPrize();
                    while(extraPrizes[4] == extraPrizes[0] || extraPrizes[4] == extraPrizes[2])
                        extraPrizes[4] = randomPrize();

                    secondBoardPrizes[0] = 12000000;
                    secondBoardPrizes[1] = randomPrize();
                    secondBoardPrizes[2] = randomPrize();
                    secondBoardPrizes[3] = randomPrize();
                    secondBoardPrizes[4] = randomPrize();

                    totalWinTimes[0] = 0;
                    totalWinTimes[1] = 0;
                    totalWinTimes[2] = 0;
                    totalWinTimes[3] = 0;
                    totalWinTimes[4] = 1;

                }
            }
            // The largest amount any branch assigns; getPrizeValue returns it until the next
            // build. It adds 12,000,000 / 1,350,000, about 8.9, to the average payout, the same as
            // Section 10.
            winAmount=12000000;
        }

        // first board: winning spots repeat the two lucky numbers, the rest avoid them
        luckyNumbers[0] = RandomSource.random.nextInt(30) + 1;
        // nextInt(30) + 1 yields 1..30. The second lucky number is redrawn until it differs from
        // the first, and each try fails with chance 1/30. So the pair is always distinct, and a
        // winning spot matches exactly one of them.
        luckyNumbers[1] = RandomSource.random.nextInt(30) + 1;
        while(luckyNumbers[0] == luckyNumbers[1])
            luckyNumbers[1] = RandomSource.random.nextInt(30) + 1;
        // Counts here run from 0 to 6. With a count of 3, the first board reads L0, L1, L0
        // followed by three numbers from the 28 remaining values. This index order never shows on
        // the card, because the layout moves each spot to a shuffled slot.
        for (int i = 0; i < 6; i++) {
            if (i >= totalWinTimes[0]) {
                boardNumbers[i] = RandomSource.random.nextInt(30) + 1;
                // Redrawn while it equals either lucky number, so each try fails with chance 2/30.
                // Losing spots may repeat each other; only the two lucky numbers are excluded.
                while(luckyNumbers[0] == boardNumbers[i] || luckyNumbers[1] == boardNumbers[i])
                    boardNumbers[i] = RandomSource.random.nextInt(30) + 1;
            } else {
                // i % 2 alternates between the two lucky numbers, so even six winning spots use
                // both, three times each.
                boardNumbers[i] = luckyNumbers[i % 2];
            }
        }

        // A separate lucky pair for the bonus board, drawn under the same 1..30 and distinctness
        // rules. Nothing keeps it apart from luckyNumbers, so the two boards may share values.
        bonusNumbers[0] = RandomSource.random.nextInt(30) + 1;
        bonusNumbers[1] = RandomSource.random.nextInt(30) + 1;
        while(bonusNumbers[0] == bonusNumbers[1])
            bonusNumbers[1] = RandomSource.random.nextInt(30) + 1;
        // Same scheme as the first board over five spots, driven by totalWinTimes[2]. A count of 5
        // makes every bonus number a lucky number, three of the first and two of the second.
        for (int i = 0; i < 5; i++) {
            if (i >= totalWinTimes[2]) {
                bonusBoardNumbers[i] = RandomSource.random.nextInt(30) + 1;
                while(bonusNumbers[0] == bonusBoardNumbers[i] || bonusNumbers[1] == bonusBoardNumbers[i])
                    bonusBoardNumbers[i] = RandomSource.random.nextInt(30) + 1;
            } else {
                bonusBoardNumbers[i] = bonusNumbers[i % 2];
            }
        }

        // The second board's pair follows the same rules. Its loop reads totalWinTimes[4] rather
        // than [3], because index 3 belongs to the extra area, which shows amounts only and has no
        // numbers.
        secondNumbers[0] = RandomSource.random.nextInt(30) + 1;
        secondNumbers[1] = RandomSource.random.nextInt(30) + 1;
        while(secondNumbers[0] == secondNumbers[1])
            secondNumbers[1] = RandomSource.random.nextInt(30) + 1;
        // Over five spots, the leading totalWinTimes[4] second-board numbers copy secondNumbers
        // alternately and the rest avoid both.
        for (int i = 0; i < 5; i++) {
            if (i >= totalWinTimes[4]) {
                secondBoardNumbers[i] = RandomSource.random.nextInt(30) + 1;
                while(secondNumbers[0] == secondBoardNumbers[i] || secondNumbers[1] == secondBoardNumbers[i])
                    secondBoardNumbers[i] = RandomSource.random.nextInt(30) + 1;
            } else {
                secondBoardNumbers[i] = secondNumbers[i % 2];
            }
        }

        // three symbols per row; a winning row shows the same symbol three times
        int length = NAMES.length;
        // Row i wins when i is below totalWinTimes[1], which ranges 0..3. With a count of 2, rows
        // 0 and 1 become triples and row 2 a non-matching row. The rows are filled in index order
        // and only reordered when laid out.
        for (int i = 0; i < 3; i++) {
            int base = i * 3;
            // The first symbol of each row is drawn freely, and the other two are derived from it.
            symbolIndexes[base] = RandomSource.random.nextInt(length);
            if (i >= totalWinTimes[1]) {
                // A losing row. The middle symbol is free, and the last starts as a copy of it,
                // redrawn only while it equals the first. Trace: first A with middle B gives A B
                // B; first A with middle A gives A A C after the loop. Either way the three never
                // all match.
                symbolIndexes[base + 1] = RandomSource.random.nextInt(length);
                symbolIndexes[base + 2] = symbolIndexes[base + 1];
                while(symbolIndexes[base + 2] == symbolIndexes[base])
                    symbolIndexes[base + 2] = RandomSource.random.nextInt(length);
            } else {
                // A winning row copies the first index into the other two, so it shows one symbol
                // three times.
                symbolIndexes[base + 1] = symbolIndexes[base];
                symbolIndexes[base + 2] = symbolIndexes[base];
            }
        }

        // Collects one Path for each decorated area plus the separators, five in all, handed over
        // through setPaths at the end.
        ArrayList<Path> paths = new ArrayList<>();
        // Items are appended in a fixed order: first board, its lucky numbers and labels, bonus
        // board, second board, extra amounts, symbol rows, symbol prizes, then the symbol labels.
        // That makes 10 + 9 + 9 + 5 + 3 + 3 + 4 = 43 items per card.
        result = new ScratchResult();
        // Every design coordinate and text size below is multiplied by this factor. For example, a
        // board x of 98 becomes 196 at a density of 2.0.
        float scale = DensityScale.density;

        // Number text at 10 design units and prize text at 7. The same array object goes to all
        // six board items.
        float[] boardTextSizes = {scale * 10.0F, scale * 7.0F};
        // A random permutation of the six slots. Board spot i is drawn at slot boardOrder[i],
        // which scatters the winning spots, always the low indices, over the board. This shuffle
        // uses five draws.
        int[] boardOrder = shuffle(new int[]{0, 1, 2, 3, 4, 5});
        // Slot x positions. A slot's number and prize share one x, with the prize 7 units below
        // the number; slot 0 at x 98 puts the number at y 45 and the prize at y 52.
        float[] boardX = {98.0F * scale, 47.0F * scale, 42.0F * scale, 85.0F * scale, 70.0F * scale, 90.0F * scale};
        float[] boardNumberY = {45.0F * scale, 75.0F * scale, 105.0F * scale, 65.0F * scale, 90.0F * scale, 115.0F * scale};
        float[] boardPrizeY = {52.0F * scale, 82.0F * scale, 112.0F * scale, 72.0F * scale, 97.0F * scale, 122.0F * scale};
        // The first argument is true exactly for spots below totalWinTimes[0]. The prize goes
        // through "$%,d", so 1500 becomes "$1,500" under a comma-grouping locale; the grouping
        // mark follows the default format locale.
        for (int i = 0; i < 6; i++) {
            result.items.add(new CardItem(i < totalWinTimes[0], 2,
                    new float[]{boardX[boardOrder[i]], boardX[boardOrder[i]]},
                    new float[]{boardNumberY[boardOrder[i]], boardPrizeY[boardOrder[i]]},
                    new String[]{String.valueOf(boardNumbers[i]), String.format("$%,d", boardPrizes[i])},
                    boardTextSizes, new int[]{0xFF000000, 0xFF000000}));
        }
        // The first lucky number at a fixed spot. This item and every other fixed label are passed
        // false, so only board spots, extra amounts and symbol prizes can be flagged.
        result.items.add(new CardItem(false, 1, new float[]{52.0F * scale}, new float[]{53.0F * scale},
                new String[]{String.valueOf(luckyNumbers[0])}, new float[]{scale * 10.0F}, new int[]{0xFF000000}));
        // The second lucky number sits 15 units right of the first, at the same height.
        result.items.add(new CardItem(false, 1, new float[]{67.0F * scale}, new float[]{53.0F * scale},
                new String[]{String.valueOf(luckyNumbers[1])}, new float[]{scale * 10.0F}, new int[]{0xFF000000}));
        // Label text is resolved through the given Context, so it follows that context's locale.
        // It is drawn at 6 units in an opaque ARGB colour distinct from the black used for
        // numbers.
        result.items.add(new CardItem(false, 1, new float[]{42.0F * scale}, new float[]{64.0F * scale},
                new String[]{context.getString(R.string.lucky_number)}, new float[]{scale * 6.0F}, new int[]{0xFFAA00AA}));
        // A second label above the board's lucky numbers, with the same size and colour.
        result.items.add(new CardItem(false, 1, new float[]{50.0F * scale}, new float[]{43.0F * scale},
                new String[]{context.getString(R.string.ur_number)}, new float[]{scale * 6.0F}, new int[]{0xFFAA00AA}));
        // An L-shaped line from (33, 56) right to (93, 56), then up to (93, 33), scaled like the
        // text.
        Path boardPath = new Path();
        boardPath.moveTo(33.0F * scale, 56.0F * scale);
        boardPath.lineTo(93.0F * scale, 56.0F * scale);
        boardPath.lineTo(93.0F * scale, 33.0F * scale);
        paths.add(boardPath);

        // The same 10 and 7 unit sizes as on the first board.
        float[] bonusTextSizes = {scale * 10.0F, scale * 7.0F};
        // A permutation of the five bonus slots, using four draws; bonus spot i lands in slot
        // bonusOrder[i].
        int[] bonusOrder = shuffle(new int[]{0, 1, 2, 3, 4});
        // Bonus slots span x 240..287, again with each prize 7 units under its number.
        float[] bonusX = {248.0F * scale, 270.0F * scale, 275.0F * scale, 287.0F * scale, 240.0F * scale};
        float[] bonusNumberY = {70.0F * scale, 93.0F * scale, 111.0F * scale, 83.0F * scale, 105.0F * scale};
        float[] bonusPrizeY = {77.0F * scale, 100.0F * scale, 118.0F * scale, 90.0F * scale, 112.0F * scale};
        // Flags spots below totalWinTimes[2], pairing bonusBoardNumbers[i] with
        // bonusBoardPrizes[i] in one item.
        for (int i = 0; i < 5; i++) {
            result.items.add(new CardItem(i < totalWinTimes[2], 2,
                    new float[]{bonusX[bonusOrder[i]], bonusX[bonusOrder[i]]},
                    new float[]{bonusNumberY[bonusOrder[i]], bonusPrizeY[bonusOrder[i]]},
                    new String[]{String.valueOf(bonusBoardNumbers[i]), String.format("$%,d", bonusBoardPrizes[i])},
                    bonusTextSizes, new int[]{0xFF000000, 0xFF000000}));
        }
        // The bonus lucky numbers side by side at y 57.
        result.items.add(new CardItem(false, 1, new float[]{267.0F * scale}, new float[]{57.0F * scale},
                new String[]{String.valueOf(bonusNumbers[0])}, new float[]{scale * 10.0F}, new int[]{0xFF000000}));
        result.items.add(new CardItem(false, 1, new float[]{285.0F * scale}, new float[]{57.0F * scale},
                new String[]{String.valueOf(bonusNumbers[1])}, new float[]{scale * 10.0F}, new int[]{0xFF000000}));
        // The same two labels as on the first board, placed for the bonus area.
        result.items.add(new CardItem(false, 1, new float[]{260.0F * scale}, new float[]{64.0F * scale},
                new String[]{context.getString(R.string.lucky_number)}, new float[]{scale * 6.0F}, new int[]{0xFFAA00AA}));
        result.items.add(new CardItem(false, 1, new float[]{260.0F * scale}, new float[]{49.0F * scale},
                new String[]{context.getString(R.string.ur_number)}, new float[]{scale * 6.0F}, new int[]{0xFFAA00AA}));
        // A single horizontal line across the bonus area at y 58, from x 235 to 327.
        Path bonusPath = new Path();
        bonusPath.moveTo(235.0F * scale, 58.0F * scale);
        bonusPath.lineTo(327.0F * scale, 58.0F * scale);
        paths.add(bonusPath);

        // Text sizes for the second board, again 10 and 7.
        float[] secondTextSizes = {scale * 10.0F, scale * 7.0F};
        // A permutation of the five second-board slots, using four draws.
        int[] secondOrder = shuffle(new int[]{0, 1, 2, 3, 4});
        // Second-board slots sit between x 401 and 420, each prize 7 units below its number.
        float[] secondX = {401.0F * scale, 405.0F * scale, 401.0F * scale, 420.0F * scale, 418.0F * scale};
        float[] secondNumberY = {58.0F * scale, 82.0F * scale, 108.0F * scale, 74.0F * scale, 99.0F * scale};
        float[] secondPrizeY = {65.0F * scale, 89.0F * scale, 115.0F * scale, 81.0F * scale, 106.0F * scale};
        // Flags spots below totalWinTimes[4].
        for (int i = 0; i < 5; i++) {
            result.items.add(new CardItem(i < totalWinTimes[4], 2,
                    new float[]{secondX[secondOrder[i]], secondX[secondOrder[i]]},
                    new float[]{secondNumberY[secondOrder[i]], secondPrizeY[secondOrder[i]]},
                    new String[]{String.valueOf(secondBoardNumbers[i]), String.format("$%,d", secondBoardPrizes[i])},
                    secondTextSizes, new int[]{0xFF000000, 0xFF000000}));
        }
        // The second board's lucky numbers at y 54.
        result.items.add(new CardItem(false, 1, new float[]{428.0F * scale}, new float[]{54.0F * scale},
                new String[]{String.valueOf(secondNumbers[0])}, new float[]{scale * 10.0F}, new int[]{0xFF000000}));
        result.items.add(new CardItem(false, 1, new float[]{447.0F * scale}, new float[]{54.0F * scale},
                new String[]{String.valueOf(secondNumbers[1])}, new float[]{scale * 10.0F}, new int[]{0xFF000000}));
        // Labels for the second board.
        result.items.add(new CardItem(false, 1, new float[]{427.0F * scale}, new float[]{65.0F * scale},
                new String[]{context.getString(R.string.lucky_number)}, new float[]{scale * 6.0F}, new int[]{0xFFAA00AA}));
        result.items.add(new CardItem(false, 1, new float[]{425.0F * scale}, new float[]{43.0F * scale},
                new String[]{context.getString(R.string.ur_number)}, new float[]{scale * 6.0F}, new int[]{0xFFAA00AA}));
        // Down from (420, 42) to (420, 58), then right to (469, 58), the rightmost drawing on the
        // card.
        Path secondPath = new Path();
        secondPath.moveTo(420.0F * scale, 42.0F * scale);
        secondPath.lineTo(420.0F * scale, 58.0F * scale);
        secondPath.lineTo(469.0F * scale, 58.0F * scale);
        paths.add(secondPath);

        // Extra items carry one text each, the amount at 7 units, with no number.
        float[] extraTextSizes = {scale * 7.0F};
        // A permutation of the five extra slots, using four draws, so the triple's three amounts
        // land in random slots.
        int[] extraOrder = shuffle(new int[]{0, 1, 2, 3, 4});
        // Slot coordinates for the extra column, between x 335 and 360.
        float[] extraX = {359.0F * scale, 345.0F * scale, 335.0F * scale, 360.0F * scale, 355.0F * scale};
        float[] extraY = {57.0F * scale, 70.0F * scale, 100.0F * scale, 85.0F * scale, 113.0F * scale};
        // Flags i below totalWinTimes[3], which is 3 or 0, so either the whole triple at indices
        // 0..2 is flagged or nothing is.
        for (int i = 0; i < 5; i++) {
            result.items.add(new CardItem(i < totalWinTimes[3], 1,
                    new float[]{extraX[extraOrder[i]]},
                    new float[]{extraY[extraOrder[i]]},
                    new String[]{String.format("$%,d", extraPrizes[i])},
                    extraTextSizes, new int[]{0xFF000000}));
        }

        // All three symbols of a row at 10 units.
        float[] symbolTextSizes = {scale * 10.0F, scale * 10.0F, scale * 10.0F};
        // A permutation of the three logical rows, using two draws, the last draws of the build.
        int[] symbolOrder = shuffle(new int[]{0, 1, 2});
        // Fixed columns 12 units apart for the three symbols of a row; only the row order is
        // shuffled, never the symbols within a row.
        float[] symbolX = {158.0F * scale, 170.0F * scale, 182.0F * scale};
        // Row heights; the matching prize heights sit 2 units higher.
        float[] symbolRowY = {75.0F * scale, 95.0F * scale, 115.0F * scale};
        float[] symbolPrizeX = {196.0F * scale, 196.0F * scale, 196.0F * scale};
        float[] symbolPrizeY = {73.0F * scale, 93.0F * scale, 113.0F * scale};
        // Display row r shows logical row symbolOrder[r], whose indexes start at symbolOrder[r] *
        // 3. These items are always passed false; wins are marked on the prize items instead.
        for (int row = 0; row < 3; row++) {
            int base = symbolOrder[row] * 3;
            result.items.add(new CardItem(false, 3,
                    new float[]{symbolX[0], symbolX[1], symbolX[2]},
                    new float[]{symbolRowY[row], symbolRowY[row], symbolRowY[row]},
                    new String[]{NAMES[symbolIndexes[base]], NAMES[symbolIndexes[base + 1]], NAMES[symbolIndexes[base + 2]]},
                    symbolTextSizes, new int[]{0xFF000000, 0xFF000000, 0xFF000000}));
        }
        // Prize i sits beside display row i and shows the amount for the same logical row, so a
        // prize never drifts away from its symbols. For example, order {2, 0, 1} with one winning
        // row shows logical row 0, the triple, in display row 1, and only prize 1 is flagged.
        for (int i = 0; i < 3; i++) {
            result.items.add(new CardItem(symbolOrder[i] < totalWinTimes[1], 1,
                    new float[]{symbolPrizeX[i]},
                    new float[]{symbolPrizeY[i]},
                    new String[]{String.format("$%,d", symbolPrizes[symbolOrder[i]])},
                    new float[]{scale * 5.0F}, new int[]{0xFF000000}));
        }
        // The prize column heading at x 200, above the prize values, at the prizes' 5 units.
        result.items.add(new CardItem(false, 1, new float[]{200.0F * scale}, new float[]{65.0F * scale},
                new String[]{context.getString(R.string.prize)}, new float[]{scale * 5.0F}, new int[]{0xFFAA00AA}));
        // Row labels at x 145, at the same heights as the three prize values.
        result.items.add(new CardItem(false, 1, new float[]{145.0F * scale}, new float[]{73.0F * scale},
                new String[]{context.getString(R.string.inning1)}, new float[]{scale * 5.0F}, new int[]{0xFFAA00AA}));
        result.items.add(new CardItem(false, 1, new float[]{145.0F * scale}, new float[]{93.0F * scale},
                new String[]{context.getString(R.string.inning2)}, new float[]{scale * 5.0F}, new int[]{0xFFAA00AA}));
        result.items.add(new CardItem(false, 1, new float[]{145.0F * scale}, new float[]{113.0F * scale},
                new String[]{context.getString(R.string.inning3)}, new float[]{scale * 5.0F}, new int[]{0xFFAA00AA}));
        // Two horizontal rules at y 80 and 102, falling between the rows at 75, 95 and 115, and a
        // vertical rule at x 195 just left of the prize column at 196.
        Path symbolPath = new Path();
        symbolPath.moveTo(150.0F * scale, 80.0F * scale);
        symbolPath.lineTo(220.0F * scale, 80.0F * scale);
        symbolPath.moveTo(150.0F * scale, 102.0F * scale);
        symbolPath.lineTo(220.0F * scale, 102.0F * scale);
        symbolPath.moveTo(195.0F * scale, 57.0F * scale);
        symbolPath.lineTo(195.0F * scale, 120.0F * scale);
        paths.add(symbolPath);

        // vertical separators between the card areas
        Path separatorPath = new Path();
        // Separators at x 138, 230, 333 and 395 split the card, from left to right, into the first
        // board, symbol rows, bonus board, extra column and second board.
        separatorPath.moveTo(138.0F * scale, 34.0F * scale);
        separatorPath.lineTo(138.0F * scale, 126.0F * scale);
        separatorPath.moveTo(230.0F * scale, 35.0F * scale);
        separatorPath.lineTo(230.0F * scale, 125.0F * scale);
        separatorPath.moveTo(333.0F * scale, 35.0F * scale);
        separatorPath.lineTo(333.0F * scale, 128.0F * scale);
        separatorPath.moveTo(395.0F * scale, 32.0F * scale);
        separatorPath.lineTo(395.0F * scale, 128.0F * scale);
        paths.add(separatorPath);

        // Hands over all five paths.
        result.setPaths(paths);
        // False only after the losing branch.
        result.setWinning(won);
        // This is the same static value getPrizeValue returns until the next build.
        result.setPrize(winAmount);
        // The same object stays in the static result field until the next build replaces it.
        return result;
    }

    /**
     * Picks one of eighteen entries with nextInt(18). 100, 200, 500, 800, 1200, 1500 and 2000
     * appear twice, and 1000, 5000, 8000 and 10,000 once. With a uniform nextInt, each doubled
     * amount comes up with chance 1/9 and each single one with chance 1/18. The eleven distinct
     * amounts top out at 10,000, and the table array is built anew on every call.
     */
    private static int randomPrize() {
        // 0..17, always a valid index into the eighteen-entry table.
        int index = RandomSource.random.nextInt(18);
        return (new int[]{100, 100, 200, 200, 500, 500, 800, 800, 1000, 1200, 1200, 1500, 1500, 2000, 2000, 5000, 8000,
                10000})[index];
    }

    // Fisher-Yates shuffle in place
    private static int[] shuffle(int[] values) {
        // Walks from the last index down to 1, swapping each slot with one chosen from 0..i, which
        // gives every permutation an equal chance when nextInt is uniform. A length-n array costs
        // n - 1 draws; arrays of length 0 or 1 come back untouched with no draws.
        for (int i = values.length - 1; i > 0; i--) {
            // j may equal i, leaving the slot in place. Excluding it would rule out permutations
            // that keep an element where it was.
            int j = RandomSource.random.nextInt(i + 1);
            int tmp = values[j];
            values[j] = values[i];
            values[i] = tmp;
        }
        // Returns the same array it shuffled, so callers can shuffle a fresh literal inline.
        return values;
    }

    /**
     * Forwards context and mode unchanged. The returned result also becomes the card that every
     * instance reports through getPrizeValue.
     */
    @Override
    public ScratchResult createResult(Context context, int mode) {
        return buildCard(context, mode);
    }

    /**
     * A fixed drawable, the same for every card built.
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
     * A fixed drawable for the large tier.
     */
    @Override
    public int getLargePrizeRes() {
        return R.drawable.prize_large;
    }

    /**
     * A fixed drawable resource, independent of the built card.
     */
    @Override
    public int getFingerResId() {
        return R.drawable.finger;
    }

    /**
     * 15, fixed and not multiplied by DensityScale.density, unlike the coordinates in buildCard.
     */
    @Override
    public int getPathWidth() {
        return 15;
    }

    /**
     * Reads cardPrice on every call, so an assignment to that field shows up here at once; 1000
     * unless reassigned.
     */
    @Override
    public int getPrice() {
        return cardPrice;
    }

    /**
     * The static winAmount. It is 0 before any build, since static ints start at zero, and 0 after
     * a losing card. Otherwise it is the section amount of the most recent build by any instance,
     * from 500 to 12,000,000.
     */
    @Override
    public int getPrizeValue() {
        return winAmount;
    }

    /**
     * Reads cardWidth, 500 unless reassigned.
     */
    @Override
    public int getCardWidth() {
        return cardWidth;
    }

    /**
     * Returns cardFinalRes rather than a constant, so it follows any reassignment of that field.
     */
    @Override
    public int getScratchResId() {
        return cardFinalRes;
    }

    /**
     * cardInfoRes, a string resource id.
     */
    @Override
    public int getDescription() {
        return cardInfoRes;
    }

    /**
     * cardNameRes, also a string resource id.
     */
    @Override
    public int getTitleRes() {
        return cardNameRes;
    }

    /**
     * cardOriRes, read on every call.
     */
    @Override
    public int getCoverResId() {
        return cardOriRes;
    }

    /**
     * cardSnapRes, read on every call.
     */
    @Override
    public int getIconRes() {
        return cardSnapRes;
    }

    /**
     * 0, a value Android never assigns as a resource id, instead of a drawable.
     */
    @Override
    public int getStoryImageRes() {
        return 0;
    }

    /**
     * Also 0 rather than a resource id.
     */
    @Override
    public int getPrizeImageRes() {
        return 0;
    }

    /**
     * Also 0 rather than a resource id.
     */
    @Override
    public int getStoryButtonRes() {
        return 0;
    }

}
