/*
 * Generates one random scratch-card outcome and builds its on-screen layout, and also exposes
 * fixed resource ids and the card's price through the CardBase getters. buildResult draws a roll
 * in [0, 7,900,000) that picks a prize band, plus a second draw in [0, 3) that picks one of the
 * layouts for that band. It fills six main values and one bonus value so that they add up to the
 * band's prize. Cells that should not match are filled through pickPrize with rejection loops, so
 * no unintended match appears. The values are then placed on six shuffled positions, an optional
 * X100 spot and a bonus cell, each as a CardItem in a new ScratchResult. The outcome lives in
 * static fields shared by every instance, so getPrizeValue reports whatever the latest buildResult
 * call produced.
 */
package com.fendefen.guaguahappy.cardview;

import android.content.Context;
import android.util.Log;

import com.fendefen.guaguahappy.R;

import util.RandomSource;

import java.util.ArrayList;
import java.util.Random;

import model.CardItem;
import model.ScratchResult;
import config.DensityScale;

/**
 * Card type whose outcome logic is entirely static: createResult forwards to buildResult, and the
 * remaining getters return constants or the static prize. All instances therefore share one
 * current outcome at a time.
 */
public class Card_Go_Taiwan extends CardBase {
    /**
     * Price returned by getPrice. It is public and not final, so any assignment to it changes the
     * price reported by every instance at once.
     */
    public static int cardPrice = 8000;
    /**
     * Width returned by getCardWidth as a raw number. Unlike the cell coordinates in buildResult,
     * it is not multiplied by DensityScale.density here.
     */
    public static int cardWidth = 222;
    /**
     * These ids feed getters with different names: nameRes feeds getTitleRes, titleRes feeds
     * getDescription, iconRes feeds getCoverResId, coinIcon feeds getScratchResId and frameIcon
     * feeds getIconRes. Check the getter before changing a field.
     */
    public static int nameRes = R.string.CARD_NAME_GOTAIWAN;
    public static int titleRes = R.string.CARD_TITLE_GOTAIWAN;
    public static int iconRes = R.drawable.scratchicon_gotaiwan;
    public static int coinIcon = R.drawable.prizecoin_gotaiwan;
    public static int frameIcon = R.drawable.frame_star;
    /**
     * Holds the last ScratchResult built. Each buildResult call replaces it and also returns the
     * new object, so a caller that kept an older result keeps its own object while this field
     * moves on.
     */
    private static ScratchResult result;
    /**
     * Prize of the latest outcome, or 0 for a losing card. getPrizeValue reads it, and as a static
     * int it reads 0 until buildResult has run once.
     */
    private static int prize;
    /**
     * Set only by the layouts that show one pair of main values together with the X100 spot. In
     * those layouts the prize sums treat the pair as worth 100 times its face amount, and
     * buildResult adds the X100 cell.
     */
    private static boolean bonusTriggered;
    /**
     * Amount printed on the bonus cell. Each branch chooses it so that the main-cell win plus this
     * amount equals prize; for example, a 5000 triple plus 5000 here makes the 10000 prize.
     */
    private static int bonusPrize;
    /**
     * Holds the six main values by value slot, not by screen position. It is reallocated on every
     * call. Slots 0 up to g1ScratchPrizeIndex[0] minus one hold the winning match, if there is
     * one.
     */
    private static int[] prizeValues;

    /**
     * Builds a whole outcome in three stages. First it picks a prize band from rVal and a layout
     * variant from rType. Then it fills prizeValues, bonusPrize and the static flags to fit that
     * band. Finally it turns them into CardItems with density-scaled positions. It returns the new
     * ScratchResult and leaves it, along with prize, in the static fields.
     */
    public static ScratchResult buildResult(Context ctx, int mode) {
        // The reset is needed because these fields are static. Branches that show no bonus never
        // assign bonusPrize, and non-X100 branches never touch bonusTriggered, so without this
        // reset the previous card's values would carry over onto this one.
        prizeValues = new int[6];
        bonusTriggered = false;
        bonusPrize = 0;
        Random random = RandomSource.random;
        // Roll in [0, 7,900,000). The running thresholds below split this range into bands, so
        // each band's chance is its width divided by 7,900,000; the first band covers 3,000,000
        // values, about 38%.
        int rVal = random.nextInt(7900000);
        // Variant selector in [0, 3). Within a band each variant has a one-in-three chance, except
        // where two variants share a branch, as in the 5000 band, or where the branch ignores it,
        // as the losing branch does.
        int rType = random.nextInt(3);

        // Logs the raw roll under the label seed, so a given card can be traced to its band while
        // debugging.
        Log.d("CardDebug", "genValue, seed = " + rVal);

        // Stays true for every band except the losing branch, which clears it before setWinning is
        // called.
        boolean won = true;
        // Two layout counters. Element 0 is how many leading value slots get a true first CardItem
        // argument (0, 2 or 3). Element 1 only matters as being above zero, which sets that same
        // argument on the bonus cell.
        int[] g1ScratchPrizeIndex = new int[2];
        // Each threshold adds a band width to the one before, so the tests below compare rVal with
        // running totals. HO5000 is 3,000,000, HO1萬 is 4,000,000, HO1萬5 is 4,500,000, HO8 is
        // 4,800,000 and HO2 is 5,000,000.
        int HO5000 = 3000000;
        int HO1萬 = HO5000 + 1000000;
        int HO1萬5 = HO1萬 + 500000;
        int HO8 = HO1萬5 + 300000;
        int HO2 = HO8 + 200000;
        int HO10萬 = HO2 + 120000;
        int HO五 = HO10萬 + 100000;
        int HO十萬 = HO五 + 50000;
        int HO1百萬 = HO十萬 + 10000;
        int HO5百萬 = HO1百萬 + 5000;
        int HO1千萬 = HO5百萬 + 2000;
        // Continuing the sums: HO10萬 is 5,120,000, HO五 5,220,000, HO十萬 5,270,000, HO1百萬 5,280,000,
        // HO5百萬 5,285,000, HO1千萬 5,287,000 and HO5千萬 5,288,000. The last bands are tested as
        // offsets of 300, 350, 360 and 365 from that final value.
        int HO5千萬 = HO1千萬 + 1000;

        // Band for rVal in [0, 3,000,000), with prize 5000. The tests run in ascending order, so
        // each later band only receives the rolls no earlier test claimed.
        if (rVal < HO5000) {
            // Variants 0 and 1 share the triple layout, giving it two thirds of this band. Variant
            // 2 shows three pairs and pays through the bonus cell.
            if (rType == 0 || rType == 1) {
                // Triple layout: slots 0 to 2 hold the triple value, slots 3 and 4 hold a second
                // pair and slot 5 holds a single. Exactly one value appears three times.
                prizeValues[0] = prizeValues[1] = prizeValues[2] = 5000;
                // Redraws until the filler differs from the triple. No loop in this method
                // excludes more than four of pickPrize's seventeen amounts, so each draw succeeds
                // with probability at least 13/17 and the loops end after a few draws on average.
                prizeValues[3] = pickPrize();
                while (prizeValues[3] == prizeValues[0]) prizeValues[3] = pickPrize();
                // Copying slot 3 makes the pair. Because it differs from the triple, the triple
                // stays the only three-of-a-kind.
                prizeValues[4] = prizeValues[3];
                // Slot 5 must differ from both the triple and the pair; otherwise a four-of-a-kind
                // or a second triple could appear.
                prizeValues[5] = pickPrize();
                while (prizeValues[5] == prizeValues[0] || prizeValues[5] == prizeValues[3]) prizeValues[5] = pickPrize();
                // With no bonus, the 5000 triple alone makes up the 5000 prize.
                bonusPrize = 0;
                // Flags the three triple slots, 0 to 2. Element 1 is 0, so the bonus cell is not
                // flagged.
                g1ScratchPrizeIndex[0] = 3;
                g1ScratchPrizeIndex[1] = 0;
            } else if (rType == 2) {
                // Three-pairs layout: slots 0 and 1, 2 and 3, and 4 and 5 hold pairs of three
                // distinct picked values. No value reaches three, so the main cells add nothing to
                // the prize.
                prizeValues[0] = pickPrize();
                prizeValues[1] = prizeValues[0];
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = prizeValues[2];
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2]) prizeValues[4] = pickPrize();
                prizeValues[5] = prizeValues[4];
                // The whole 5000 prize is carried by the bonus cell.
                bonusPrize = 5000;
                // No main slot is flagged; only the bonus cell is.
                g1ScratchPrizeIndex[0] = 0;
                g1ScratchPrizeIndex[1] = 1;
            }
            // Assigned after the variant branches, so every variant of a band reports the same
            // prize.
            prize = 5000;

        } else if (rVal < HO1萬) {
            // Band [3,000,000, 4,000,000), with prize 10000. Variant 0 is a 10000 triple with no
            // bonus.
            if (rType == 0) {
                prizeValues[0] = prizeValues[1] = prizeValues[2] = 10000;
                prizeValues[3] = pickPrize();
                while (prizeValues[3] == prizeValues[0]) prizeValues[3] = pickPrize();
                prizeValues[4] = prizeValues[3];
                prizeValues[5] = pickPrize();
                while (prizeValues[5] == prizeValues[0] || prizeValues[5] == prizeValues[3]) prizeValues[5] = pickPrize();
                bonusPrize = 0;
                g1ScratchPrizeIndex[0] = 3;
                g1ScratchPrizeIndex[1] = 0;
            } else if (rType == 1) {
                prizeValues[0] = pickPrize();
                prizeValues[1] = prizeValues[0];
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = prizeValues[2];
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2]) prizeValues[4] = pickPrize();
                prizeValues[5] = prizeValues[4];
                // Three pairs, with the full 10000 on the bonus cell.
                bonusPrize = 10000;
                g1ScratchPrizeIndex[0] = 0;
                g1ScratchPrizeIndex[1] = 1;
            } else if (rType == 2) {
                // A 5000 triple plus a 5000 bonus reaches the same 10000 prize, so both the triple
                // slots and the bonus cell are flagged.
                prizeValues[0] = prizeValues[1] = prizeValues[2] = 5000;
                prizeValues[3] = pickPrize();
                while (prizeValues[3] == prizeValues[0]) prizeValues[3] = pickPrize();
                prizeValues[4] = prizeValues[3];
                prizeValues[5] = pickPrize();
                while (prizeValues[5] == prizeValues[0] || prizeValues[5] == prizeValues[3]) prizeValues[5] = pickPrize();
                bonusPrize = 5000;
                g1ScratchPrizeIndex[0] = 3;
                g1ScratchPrizeIndex[1] = 1;
            }
            // Example: rVal = 3,500,000 is not below 3,000,000 but is below 4,000,000, so it lands
            // here whatever rType is.
            prize = 10000;

        } else if (rVal < HO1萬5) {
            // Band [4,000,000, 4,500,000), with prize 12000. Variant 0 splits it into a 10000
            // triple plus a 2000 bonus.
            if (rType == 0) {
                prizeValues[0] = prizeValues[1] = prizeValues[2] = 10000;
                prizeValues[3] = pickPrize();
                while (prizeValues[3] == prizeValues[0]) prizeValues[3] = pickPrize();
                prizeValues[4] = prizeValues[3];
                prizeValues[5] = pickPrize();
                while (prizeValues[5] == prizeValues[0] || prizeValues[5] == prizeValues[3]) prizeValues[5] = pickPrize();
                bonusPrize = 2000;
                g1ScratchPrizeIndex[0] = 3;
                g1ScratchPrizeIndex[1] = 1;
            } else if (rType == 1) {
                prizeValues[0] = pickPrize();
                prizeValues[1] = prizeValues[0];
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = prizeValues[2];
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2]) prizeValues[4] = pickPrize();
                prizeValues[5] = prizeValues[4];
                // Three pairs, with all 12000 carried by the bonus cell.
                bonusPrize = 12000;
                g1ScratchPrizeIndex[0] = 0;
                g1ScratchPrizeIndex[1] = 1;
            } else if (rType == 2) {
                // A 6000 triple plus a 6000 bonus, again totalling 12000.
                prizeValues[0] = prizeValues[1] = prizeValues[2] = 6000;
                prizeValues[3] = pickPrize();
                while (prizeValues[3] == prizeValues[0]) prizeValues[3] = pickPrize();
                prizeValues[4] = prizeValues[3];
                prizeValues[5] = pickPrize();
                while (prizeValues[5] == prizeValues[0] || prizeValues[5] == prizeValues[3]) prizeValues[5] = pickPrize();
                bonusPrize = 6000;
                g1ScratchPrizeIndex[0] = 3;
                g1ScratchPrizeIndex[1] = 1;
            }
            prize = 12000;

        } else if (rVal < HO8) {
            // Band [4,500,000, 4,800,000), with prize 15000. Variant 0 is the pair-with-X100
            // layout: a pair of 100 is worth 100 × 100 = 10,000, and a 5000 bonus brings it to
            // 15000.
            if (rType == 0) {
                // 100 is not among pickPrize's amounts, so no filler can ever equal it. The
                // comparisons below still run the same way as for amounts that are in the list.
                prizeValues[0] = prizeValues[1] = 100;
                // Slots 2 to 5 must all differ from the pair and from each other, so the pair
                // stays the only match on the card.
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = pickPrize();
                while (prizeValues[3] == prizeValues[0] || prizeValues[3] == prizeValues[2]) prizeValues[3] = pickPrize();
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2] || prizeValues[4] == prizeValues[3]) prizeValues[4] = pickPrize();
                prizeValues[5] = pickPrize();
                // The last filler is checked against all four earlier distinct values, the longest
                // exclusion list in this method, so 13 of 17 draws succeed.
                while (prizeValues[5] == prizeValues[0] || prizeValues[5] == prizeValues[2] || prizeValues[5] == prizeValues[3] || prizeValues[5] == prizeValues[4])
                    prizeValues[5] = pickPrize();
                // Makes buildResult add the X100 cell after the six main cells.
                bonusTriggered = true;
                bonusPrize = 5000;
                // Flags the two pair slots. Element 1 is 1, so the bonus cell is flagged as well.
                g1ScratchPrizeIndex[0] = 2;
                g1ScratchPrizeIndex[1] = 1;
            } else if (rType == 1) {
                // A 3000 triple plus a 12000 bonus makes 15000.
                prizeValues[0] = prizeValues[1] = prizeValues[2] = 3000;
                prizeValues[3] = pickPrize();
                while (prizeValues[3] == prizeValues[0]) prizeValues[3] = pickPrize();
                prizeValues[4] = prizeValues[3];
                prizeValues[5] = pickPrize();
                while (prizeValues[5] == prizeValues[0] || prizeValues[5] == prizeValues[3]) prizeValues[5] = pickPrize();
                bonusPrize = 12000;
                g1ScratchPrizeIndex[0] = 3;
                g1ScratchPrizeIndex[1] = 1;
            } else if (rType == 2) {
                prizeValues[0] = pickPrize();
                prizeValues[1] = prizeValues[0];
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = prizeValues[2];
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2]) prizeValues[4] = pickPrize();
                prizeValues[5] = prizeValues[4];
                // Three pairs, with all 15000 on the bonus cell.
                bonusPrize = 15000;
                g1ScratchPrizeIndex[0] = 0;
                g1ScratchPrizeIndex[1] = 1;
            }
            prize = 15000;

        } else if (rVal < HO2) {
            // Band [4,800,000, 5,000,000), with prize 18000. Variant 0 is a 100 pair times 100
            // plus an 8000 bonus.
            if (rType == 0) {
                prizeValues[0] = prizeValues[1] = 100;
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = pickPrize();
                while (prizeValues[3] == prizeValues[0] || prizeValues[3] == prizeValues[2]) prizeValues[3] = pickPrize();
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2] || prizeValues[4] == prizeValues[3]) prizeValues[4] = pickPrize();
                prizeValues[5] = pickPrize();
                while (prizeValues[5] == prizeValues[0] || prizeValues[5] == prizeValues[2] || prizeValues[5] == prizeValues[3] || prizeValues[5] == prizeValues[4])
                    prizeValues[5] = pickPrize();
                bonusTriggered = true;
                bonusPrize = 8000;
                g1ScratchPrizeIndex[0] = 2;
                g1ScratchPrizeIndex[1] = 1;
            } else if (rType == 1) {
                // A 12000 triple plus a 6000 bonus makes 18000.
                prizeValues[0] = prizeValues[1] = prizeValues[2] = 12000;
                prizeValues[3] = pickPrize();
                while (prizeValues[3] == prizeValues[0]) prizeValues[3] = pickPrize();
                prizeValues[4] = prizeValues[3];
                prizeValues[5] = pickPrize();
                while (prizeValues[5] == prizeValues[0] || prizeValues[5] == prizeValues[3]) prizeValues[5] = pickPrize();
                bonusPrize = 6000;
                g1ScratchPrizeIndex[0] = 3;
                g1ScratchPrizeIndex[1] = 1;
            } else if (rType == 2) {
                prizeValues[0] = pickPrize();
                prizeValues[1] = prizeValues[0];
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = prizeValues[2];
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2]) prizeValues[4] = pickPrize();
                prizeValues[5] = prizeValues[4];
                // Three pairs, with all 18000 on the bonus cell.
                bonusPrize = 18000;
                g1ScratchPrizeIndex[0] = 0;
                g1ScratchPrizeIndex[1] = 1;
            }
            prize = 18000;

        } else if (rVal < HO10萬) {
            // Band [5,000,000, 5,120,000), with prize 20000. Variant 0 is a pair of 200 times 100,
            // with nothing added from the bonus cell.
            if (rType == 0) {
                prizeValues[0] = prizeValues[1] = 200;
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = pickPrize();
                while (prizeValues[3] == prizeValues[0] || prizeValues[3] == prizeValues[2]) prizeValues[3] = pickPrize();
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2] || prizeValues[4] == prizeValues[3]) prizeValues[4] = pickPrize();
                prizeValues[5] = pickPrize();
                while (prizeValues[5] == prizeValues[0] || prizeValues[5] == prizeValues[2] || prizeValues[5] == prizeValues[3] || prizeValues[5] == prizeValues[4])
                    prizeValues[5] = pickPrize();
                // bonusPrize is not assigned in this variant. It keeps the 0 from the reset at the
                // top, so the bonus cell reads $0 and stays unflagged.
                bonusTriggered = true;
                g1ScratchPrizeIndex[0] = 2;
                g1ScratchPrizeIndex[1] = 0;
            } else if (rType == 1) {
                // An 8000 triple plus a 12000 bonus makes 20000.
                prizeValues[0] = prizeValues[1] = prizeValues[2] = 8000;
                prizeValues[3] = pickPrize();
                while (prizeValues[3] == prizeValues[0]) prizeValues[3] = pickPrize();
                prizeValues[4] = prizeValues[3];
                prizeValues[5] = pickPrize();
                while (prizeValues[5] == prizeValues[0] || prizeValues[5] == prizeValues[3]) prizeValues[5] = pickPrize();
                bonusPrize = 12000;
                g1ScratchPrizeIndex[0] = 3;
                g1ScratchPrizeIndex[1] = 1;
            } else if (rType == 2) {
                prizeValues[0] = pickPrize();
                prizeValues[1] = prizeValues[0];
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = prizeValues[2];
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2]) prizeValues[4] = pickPrize();
                prizeValues[5] = prizeValues[4];
                bonusPrize = 20000;
                g1ScratchPrizeIndex[0] = 0;
                // Element 1 is 3 here. Only its being above zero is tested, so the bonus cell is
                // flagged just as it is when element 1 is 1.
                g1ScratchPrizeIndex[1] = 3;
            }
            prize = 20000;

        } else if (rVal < HO五) {
            // Band [5,120,000, 5,220,000), with prize 30000. Variant 0 is a 300 pair times 100,
            // with no bonus.
            if (rType == 0) {
                prizeValues[0] = prizeValues[1] = 300;
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = pickPrize();
                while (prizeValues[3] == prizeValues[0] || prizeValues[3] == prizeValues[2]) prizeValues[3] = pickPrize();
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2] || prizeValues[4] == prizeValues[3]) prizeValues[4] = pickPrize();
                prizeValues[5] = pickPrize();
                while (prizeValues[5] == prizeValues[0] || prizeValues[5] == prizeValues[2] || prizeValues[5] == prizeValues[3] || prizeValues[5] == prizeValues[4])
                    prizeValues[5] = pickPrize();
                bonusTriggered = true;
                g1ScratchPrizeIndex[0] = 2;
                g1ScratchPrizeIndex[1] = 0;
            } else if (rType == 1) {
                prizeValues[0] = pickPrize();
                prizeValues[1] = prizeValues[0];
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = prizeValues[2];
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2]) prizeValues[4] = pickPrize();
                prizeValues[5] = prizeValues[4];
                // Three pairs, with all 30000 on the bonus cell.
                bonusPrize = 30000;
                g1ScratchPrizeIndex[0] = 0;
                g1ScratchPrizeIndex[1] = 1;
            } else if (rType == 2) {
                // A 100 pair times 100 gives 10,000, and the 20000 bonus brings it to 30000.
                prizeValues[0] = prizeValues[1] = 100;
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = pickPrize();
                while (prizeValues[3] == prizeValues[0] || prizeValues[3] == prizeValues[2]) prizeValues[3] = pickPrize();
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2] || prizeValues[4] == prizeValues[3]) prizeValues[4] = pickPrize();
                prizeValues[5] = pickPrize();
                while (prizeValues[5] == prizeValues[0] || prizeValues[5] == prizeValues[2] || prizeValues[5] == prizeValues[3] || prizeValues[5] == prizeValues[4])
                    prizeValues[5] = pickPrize();
                bonusTriggered = true;
                bonusPrize = 20000;
                g1ScratchPrizeIndex[0] = 2;
                g1ScratchPrizeIndex[1] = 1;
            }
            prize = 30000;

        } else if (rVal < HO十萬) {
            // Band [5,220,000, 5,270,000), with prize 50000. Variant 0 is a 500 pair times 100,
            // with no bonus.
            if (rType == 0) {
                prizeValues[0] = prizeValues[1] = 500;
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = pickPrize();
                while (prizeValues[3] == prizeValues[0] || prizeValues[3] == prizeValues[2]) prizeValues[3] = pickPrize();
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2] || prizeValues[4] == prizeValues[3]) prizeValues[4] = pickPrize();
                prizeValues[5] = pickPrize();
                while (prizeValues[5] == prizeValues[0] || prizeValues[5] == prizeValues[2] || prizeValues[5] == prizeValues[3] || prizeValues[5] == prizeValues[4])
                    prizeValues[5] = pickPrize();
                bonusTriggered = true;
                g1ScratchPrizeIndex[0] = 2;
                g1ScratchPrizeIndex[1] = 0;
            } else if (rType == 1) {
                // A 20000 triple plus a 30000 bonus makes 50000.
                prizeValues[0] = prizeValues[1] = prizeValues[2] = 20000;
                prizeValues[3] = pickPrize();
                while (prizeValues[3] == prizeValues[0]) prizeValues[3] = pickPrize();
                prizeValues[4] = prizeValues[3];
                prizeValues[5] = pickPrize();
                while (prizeValues[5] == prizeValues[0] || prizeValues[5] == prizeValues[3]) prizeValues[5] = pickPrize();
                bonusPrize = 30000;
                g1ScratchPrizeIndex[0] = 3;
                g1ScratchPrizeIndex[1] = 1;
            } else if (rType == 2) {
                prizeValues[0] = pickPrize();
                prizeValues[1] = prizeValues[0];
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = prizeValues[2];
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2]) prizeValues[4] = pickPrize();
                prizeValues[5] = prizeValues[4];
                bonusPrize = 50000;
                g1ScratchPrizeIndex[0] = 0;
                g1ScratchPrizeIndex[1] = 1;
            }
            prize = 50000;

        } else if (rVal < HO1百萬) {
            // Band [5,270,000, 5,280,000), with prize 100000. Variant 0 is a 1000 pair times 100.
            if (rType == 0) {
                prizeValues[0] = prizeValues[1] = 1000;
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = pickPrize();
                while (prizeValues[3] == prizeValues[0] || prizeValues[3] == prizeValues[2]) prizeValues[3] = pickPrize();
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2] || prizeValues[4] == prizeValues[3]) prizeValues[4] = pickPrize();
                prizeValues[5] = pickPrize();
                while (prizeValues[5] == prizeValues[0] || prizeValues[5] == prizeValues[2] || prizeValues[5] == prizeValues[3] || prizeValues[5] == prizeValues[4])
                    prizeValues[5] = pickPrize();
                bonusTriggered = true;
                g1ScratchPrizeIndex[0] = 2;
                g1ScratchPrizeIndex[1] = 0;
            } else if (rType == 1) {
                prizeValues[0] = pickPrize();
                prizeValues[1] = prizeValues[0];
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = prizeValues[2];
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2]) prizeValues[4] = pickPrize();
                prizeValues[5] = prizeValues[4];
                bonusPrize = 100000;
                g1ScratchPrizeIndex[0] = 0;
                g1ScratchPrizeIndex[1] = 1;
            } else if (rType == 2) {
                // 500 × 100 = 50,000 from the pair, plus the 50000 bonus.
                prizeValues[0] = prizeValues[1] = 500;
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = pickPrize();
                while (prizeValues[3] == prizeValues[0] || prizeValues[3] == prizeValues[2]) prizeValues[3] = pickPrize();
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2] || prizeValues[4] == prizeValues[3]) prizeValues[4] = pickPrize();
                prizeValues[5] = pickPrize();
                while (prizeValues[5] == prizeValues[0] || prizeValues[5] == prizeValues[2] || prizeValues[5] == prizeValues[3] || prizeValues[5] == prizeValues[4])
                    prizeValues[5] = pickPrize();
                bonusTriggered = true;
                bonusPrize = 50000;
                g1ScratchPrizeIndex[0] = 2;
                g1ScratchPrizeIndex[1] = 1;
            }
            prize = 100000;

        } else if (rVal < HO5百萬) {
            // Band [5,280,000, 5,285,000), with prize 500000. From here through the 100000000 band
            // there is no triple variant; each band uses two pair-with-X100 variants and one
            // three-pairs variant.
            if (rType == 0) {
                // 5000 is in pickPrize's list, so the rejection loops below are what keep it from
                // showing up a third time.
                prizeValues[0] = prizeValues[1] = 5000;
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = pickPrize();
                while (prizeValues[3] == prizeValues[0] || prizeValues[3] == prizeValues[2]) prizeValues[3] = pickPrize();
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2] || prizeValues[4] == prizeValues[3]) prizeValues[4] = pickPrize();
                prizeValues[5] = pickPrize();
                while (prizeValues[5] == prizeValues[0] || prizeValues[5] == prizeValues[2] || prizeValues[5] == prizeValues[3] || prizeValues[5] == prizeValues[4])
                    prizeValues[5] = pickPrize();
                bonusTriggered = true;
                g1ScratchPrizeIndex[0] = 2;
                g1ScratchPrizeIndex[1] = 0;
            } else if (rType == 1) {
                prizeValues[0] = pickPrize();
                prizeValues[1] = prizeValues[0];
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = prizeValues[2];
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2]) prizeValues[4] = pickPrize();
                prizeValues[5] = prizeValues[4];
                bonusPrize = 500000;
                g1ScratchPrizeIndex[0] = 0;
                g1ScratchPrizeIndex[1] = 1;
            } else if (rType == 2) {
                // A 2000 pair times 100 is 200,000, plus 300000 on the bonus cell.
                prizeValues[0] = prizeValues[1] = 2000;
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = pickPrize();
                while (prizeValues[3] == prizeValues[0] || prizeValues[3] == prizeValues[2]) prizeValues[3] = pickPrize();
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2] || prizeValues[4] == prizeValues[3]) prizeValues[4] = pickPrize();
                prizeValues[5] = pickPrize();
                while (prizeValues[5] == prizeValues[0] || prizeValues[5] == prizeValues[2] || prizeValues[5] == prizeValues[3] || prizeValues[5] == prizeValues[4])
                    prizeValues[5] = pickPrize();
                bonusTriggered = true;
                bonusPrize = 300000;
                g1ScratchPrizeIndex[0] = 2;
                g1ScratchPrizeIndex[1] = 1;
            }
            prize = 500000;

        } else if (rVal < HO1千萬) {
            // Band [5,285,000, 5,287,000), with prize 1000000. Variant 0 is a 10000 pair times
            // 100.
            if (rType == 0) {
                prizeValues[0] = prizeValues[1] = 10000;
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = pickPrize();
                while (prizeValues[3] == prizeValues[0] || prizeValues[3] == prizeValues[2]) prizeValues[3] = pickPrize();
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2] || prizeValues[4] == prizeValues[3]) prizeValues[4] = pickPrize();
                prizeValues[5] = pickPrize();
                while (prizeValues[5] == prizeValues[0] || prizeValues[5] == prizeValues[2] || prizeValues[5] == prizeValues[3] || prizeValues[5] == prizeValues[4])
                    prizeValues[5] = pickPrize();
                bonusTriggered = true;
                g1ScratchPrizeIndex[0] = 2;
                g1ScratchPrizeIndex[1] = 0;
            } else if (rType == 1) {
                // 5000 × 100 = 500,000, plus a 500000 bonus.
                prizeValues[0] = prizeValues[1] = 5000;
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = pickPrize();
                while (prizeValues[3] == prizeValues[0] || prizeValues[3] == prizeValues[2]) prizeValues[3] = pickPrize();
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2] || prizeValues[4] == prizeValues[3]) prizeValues[4] = pickPrize();
                prizeValues[5] = pickPrize();
                while (prizeValues[5] == prizeValues[0] || prizeValues[5] == prizeValues[2] || prizeValues[5] == prizeValues[3] || prizeValues[5] == prizeValues[4])
                    prizeValues[5] = pickPrize();
                bonusTriggered = true;
                bonusPrize = 500000;
                g1ScratchPrizeIndex[0] = 2;
                g1ScratchPrizeIndex[1] = 1;
            } else if (rType == 2) {
                prizeValues[0] = pickPrize();
                prizeValues[1] = prizeValues[0];
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = prizeValues[2];
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2]) prizeValues[4] = pickPrize();
                prizeValues[5] = prizeValues[4];
                bonusPrize = 1000000;
                g1ScratchPrizeIndex[0] = 0;
                g1ScratchPrizeIndex[1] = 1;
            }
            prize = 1000000;

        } else if (rVal < HO5千萬) {
            // Band [5,287,000, 5,288,000), with prize 5000000. Variant 0 is a 50000 pair times
            // 100.
            if (rType == 0) {
                prizeValues[0] = prizeValues[1] = 50000;
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = pickPrize();
                while (prizeValues[3] == prizeValues[0] || prizeValues[3] == prizeValues[2]) prizeValues[3] = pickPrize();
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2] || prizeValues[4] == prizeValues[3]) prizeValues[4] = pickPrize();
                prizeValues[5] = pickPrize();
                while (prizeValues[5] == prizeValues[0] || prizeValues[5] == prizeValues[2] || prizeValues[5] == prizeValues[3] || prizeValues[5] == prizeValues[4])
                    prizeValues[5] = pickPrize();
                bonusTriggered = true;
                g1ScratchPrizeIndex[0] = 2;
                g1ScratchPrizeIndex[1] = 0;
            } else if (rType == 1) {
                prizeValues[0] = pickPrize();
                prizeValues[1] = prizeValues[0];
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = prizeValues[2];
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2]) prizeValues[4] = pickPrize();
                prizeValues[5] = prizeValues[4];
                bonusPrize = 5000000;
                g1ScratchPrizeIndex[0] = 0;
                g1ScratchPrizeIndex[1] = 1;
            } else if (rType == 2) {
                // 20000 × 100 = 2,000,000, plus a 3000000 bonus.
                prizeValues[0] = prizeValues[1] = 20000;
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = pickPrize();
                while (prizeValues[3] == prizeValues[0] || prizeValues[3] == prizeValues[2]) prizeValues[3] = pickPrize();
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2] || prizeValues[4] == prizeValues[3]) prizeValues[4] = pickPrize();
                prizeValues[5] = pickPrize();
                while (prizeValues[5] == prizeValues[0] || prizeValues[5] == prizeValues[2] || prizeValues[5] == prizeValues[3] || prizeValues[5] == prizeValues[4])
                    prizeValues[5] = pickPrize();
                bonusTriggered = true;
                bonusPrize = 3000000;
                g1ScratchPrizeIndex[0] = 2;
                g1ScratchPrizeIndex[1] = 1;
            }
            prize = 5000000;

        } else if (rVal < HO5千萬 + 300) {
            // Band [5,288,000, 5,288,300), only 300 roll values, with prize 10000000. Variant 0 is
            // a 100000 pair times 100.
            if (rType == 0) {
                prizeValues[0] = prizeValues[1] = 100000;
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = pickPrize();
                while (prizeValues[3] == prizeValues[0] || prizeValues[3] == prizeValues[2]) prizeValues[3] = pickPrize();
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2] || prizeValues[4] == prizeValues[3]) prizeValues[4] = pickPrize();
                prizeValues[5] = pickPrize();
                while (prizeValues[5] == prizeValues[0] || prizeValues[5] == prizeValues[2] || prizeValues[5] == prizeValues[3] || prizeValues[5] == prizeValues[4])
                    prizeValues[5] = pickPrize();
                bonusTriggered = true;
                g1ScratchPrizeIndex[0] = 2;
                g1ScratchPrizeIndex[1] = 0;
            } else if (rType == 1) {
                // 50000 × 100 = 5,000,000, plus a 5000000 bonus.
                prizeValues[0] = prizeValues[1] = 50000;
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = pickPrize();
                while (prizeValues[3] == prizeValues[0] || prizeValues[3] == prizeValues[2]) prizeValues[3] = pickPrize();
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2] || prizeValues[4] == prizeValues[3]) prizeValues[4] = pickPrize();
                prizeValues[5] = pickPrize();
                while (prizeValues[5] == prizeValues[0] || prizeValues[5] == prizeValues[2] || prizeValues[5] == prizeValues[3] || prizeValues[5] == prizeValues[4])
                    prizeValues[5] = pickPrize();
                bonusTriggered = true;
                bonusPrize = 5000000;
                g1ScratchPrizeIndex[0] = 2;
                g1ScratchPrizeIndex[1] = 1;
            } else if (rType == 2) {
                prizeValues[0] = pickPrize();
                prizeValues[1] = prizeValues[0];
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = prizeValues[2];
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2]) prizeValues[4] = pickPrize();
                prizeValues[5] = prizeValues[4];
                bonusPrize = 10000000;
                g1ScratchPrizeIndex[0] = 0;
                g1ScratchPrizeIndex[1] = 1;
            }
            prize = 10000000;

        } else if (rVal < HO5千萬 + 350) {
            // Band [5,288,300, 5,288,350), 50 roll values, with prize 50000000. Variant 0 is a
            // 500000 pair times 100.
            if (rType == 0) {
                prizeValues[0] = prizeValues[1] = 500000;
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = pickPrize();
                while (prizeValues[3] == prizeValues[0] || prizeValues[3] == prizeValues[2]) prizeValues[3] = pickPrize();
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2] || prizeValues[4] == prizeValues[3]) prizeValues[4] = pickPrize();
                prizeValues[5] = pickPrize();
                while (prizeValues[5] == prizeValues[0] || prizeValues[5] == prizeValues[2] || prizeValues[5] == prizeValues[3] || prizeValues[5] == prizeValues[4])
                    prizeValues[5] = pickPrize();
                bonusTriggered = true;
                g1ScratchPrizeIndex[0] = 2;
                g1ScratchPrizeIndex[1] = 0;
            } else if (rType == 1) {
                prizeValues[0] = pickPrize();
                prizeValues[1] = prizeValues[0];
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = prizeValues[2];
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2]) prizeValues[4] = pickPrize();
                prizeValues[5] = prizeValues[4];
                bonusPrize = 50000000;
                g1ScratchPrizeIndex[0] = 0;
                g1ScratchPrizeIndex[1] = 1;
            } else if (rType == 2) {
                // 200000 × 100 = 20,000,000, plus 30000000 on the bonus cell. 200000 is not in
                // pickPrize's list.
                prizeValues[0] = prizeValues[1] = 200000;
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = pickPrize();
                while (prizeValues[3] == prizeValues[0] || prizeValues[3] == prizeValues[2]) prizeValues[3] = pickPrize();
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2] || prizeValues[4] == prizeValues[3]) prizeValues[4] = pickPrize();
                prizeValues[5] = pickPrize();
                while (prizeValues[5] == prizeValues[0] || prizeValues[5] == prizeValues[2] || prizeValues[5] == prizeValues[3] || prizeValues[5] == prizeValues[4])
                    prizeValues[5] = pickPrize();
                bonusTriggered = true;
                bonusPrize = 30000000;
                g1ScratchPrizeIndex[0] = 2;
                g1ScratchPrizeIndex[1] = 1;
            }
            prize = 50000000;

        } else if (rVal < HO5千萬 + 360) {
            // Band [5,288,350, 5,288,360), 10 roll values, with prize 100000000. Variant 0 is a
            // 1000000 pair times 100.
            if (rType == 0) {
                prizeValues[0] = prizeValues[1] = 1000000;
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = pickPrize();
                while (prizeValues[3] == prizeValues[0] || prizeValues[3] == prizeValues[2]) prizeValues[3] = pickPrize();
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2] || prizeValues[4] == prizeValues[3]) prizeValues[4] = pickPrize();
                prizeValues[5] = pickPrize();
                while (prizeValues[5] == prizeValues[0] || prizeValues[5] == prizeValues[2] || prizeValues[5] == prizeValues[3] || prizeValues[5] == prizeValues[4])
                    prizeValues[5] = pickPrize();
                bonusTriggered = true;
                g1ScratchPrizeIndex[0] = 2;
                g1ScratchPrizeIndex[1] = 0;
            } else if (rType == 1) {
                // 500000 × 100 = 50,000,000, plus a 50000000 bonus.
                prizeValues[0] = prizeValues[1] = 500000;
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = pickPrize();
                while (prizeValues[3] == prizeValues[0] || prizeValues[3] == prizeValues[2]) prizeValues[3] = pickPrize();
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2] || prizeValues[4] == prizeValues[3]) prizeValues[4] = pickPrize();
                prizeValues[5] = pickPrize();
                while (prizeValues[5] == prizeValues[0] || prizeValues[5] == prizeValues[2] || prizeValues[5] == prizeValues[3] || prizeValues[5] == prizeValues[4])
                    prizeValues[5] = pickPrize();
                bonusTriggered = true;
                bonusPrize = 50000000;
                g1ScratchPrizeIndex[0] = 2;
                g1ScratchPrizeIndex[1] = 1;
            } else if (rType == 2) {
                prizeValues[0] = pickPrize();
                prizeValues[1] = prizeValues[0];
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = prizeValues[2];
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2]) prizeValues[4] = pickPrize();
                prizeValues[5] = prizeValues[4];
                bonusPrize = 100000000;
                g1ScratchPrizeIndex[0] = 0;
                g1ScratchPrizeIndex[1] = 1;
            }
            prize = 100000000;

        } else if (rVal >= HO5千萬 + 365) {
            // losing card: three different pairs and nothing to win
            prizeValues[0] = pickPrize();
            // Rolls from 5,288,365 to 7,899,999 land here: 2,611,635 values, about 33% of all
            // rolls. This branch does not test rType.
            prizeValues[1] = prizeValues[0];
            prizeValues[2] = pickPrize();
            while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
            prizeValues[3] = prizeValues[2];
            prizeValues[4] = pickPrize();
            while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2]) prizeValues[4] = pickPrize();
            prizeValues[5] = prizeValues[4];
            // Neither counter is set, so no slot and no bonus cell is flagged. bonusPrize keeps
            // the 0 from the reset, so the bonus cell reads $0.
            g1ScratchPrizeIndex[0] = 0;
            g1ScratchPrizeIndex[1] = 0;
            prize = 0;
            // The only place that clears won, so setWinning(false) happens only for this branch.
            won = false;

        } else {
            // Reached only for rolls 5,288,360 to 5,288,364, the five values left between the
            // 100000000 band and the losing test. The prize is 800000000.
            if (rType == 0) {
                // An 8,000,000 pair times 100 is 800,000,000. 8000000 is not in pickPrize's list,
                // so no filler can match it.
                prizeValues[0] = prizeValues[1] = 8000000;
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = pickPrize();
                while (prizeValues[3] == prizeValues[0] || prizeValues[3] == prizeValues[2]) prizeValues[3] = pickPrize();
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2] || prizeValues[4] == prizeValues[3]) prizeValues[4] = pickPrize();
                prizeValues[5] = pickPrize();
                while (prizeValues[5] == prizeValues[0] || prizeValues[5] == prizeValues[2] || prizeValues[5] == prizeValues[3] || prizeValues[5] == prizeValues[4])
                    prizeValues[5] = pickPrize();
                bonusTriggered = true;
                g1ScratchPrizeIndex[0] = 2;
                g1ScratchPrizeIndex[1] = 0;
            } else if (rType == 1) {
                // An 800000000 triple with no bonus. The amount fits in an int, whose maximum is
                // 2,147,483,647, and is formatted with grouping, for example $800,000,000.
                prizeValues[0] = prizeValues[1] = prizeValues[2] = 800000000;
                prizeValues[3] = pickPrize();
                while (prizeValues[3] == prizeValues[0]) prizeValues[3] = pickPrize();
                prizeValues[4] = prizeValues[3];
                prizeValues[5] = pickPrize();
                while (prizeValues[5] == prizeValues[0] || prizeValues[5] == prizeValues[3]) prizeValues[5] = pickPrize();

                bonusPrize = 0;
                g1ScratchPrizeIndex[0] = 3;
                g1ScratchPrizeIndex[1] = 0;
            } else if (rType == 2) {
                prizeValues[0] = pickPrize();
                prizeValues[1] = prizeValues[0];
                prizeValues[2] = pickPrize();
                while (prizeValues[2] == prizeValues[0]) prizeValues[2] = pickPrize();
                prizeValues[3] = prizeValues[2];
                prizeValues[4] = pickPrize();
                while (prizeValues[4] == prizeValues[0] || prizeValues[4] == prizeValues[2]) prizeValues[4] = pickPrize();
                prizeValues[5] = prizeValues[4];
                // Three pairs, with the whole 800000000 on the bonus cell.
                bonusPrize = 800000000;
                g1ScratchPrizeIndex[0] = 0;
                g1ScratchPrizeIndex[1] = 1;
            }
            prize = 800000000;
        }

        // Debug logs of the final prize, the X100 flag and both layout counters.
        Log.d("CardDebug", "mPrize = " + prize);
        Log.d("CardDebug", "mG1HoundredTimes :" + bonusTriggered);
        Log.d("CardDebug", "hitCount :" + g1ScratchPrizeIndex[0] + " / " + g1ScratchPrizeIndex[1]);

        // A fresh result for each call, so no items from an earlier card are carried into this
        // one.
        result = new ScratchResult();
        // Positions and radii are multiplied by DensityScale.density so the layout scales with
        // screen density.
        float[] cirR = {DensityScale.density * 7};

        // main numbers
        float[] mainX = {100 * DensityScale.density, 95 * DensityScale.density, 83 * DensityScale.density, 62 * DensityScale.density, 75 * DensityScale.density, 66 * DensityScale.density};
        // Six candidate cell centres, held as parallel x and y arrays. With a density of 2, the
        // first centre is (200, 140) and the circle radius is 14.
        float[] mainY = {70 * DensityScale.density, 86 * DensityScale.density, 103 * DensityScale.density, 124 * DensityScale.density, 142 * DensityScale.density, 162 * DensityScale.density};
        // Identity permutation that shuffle turns into a random mapping from value slots to
        // positions.
        int[] order = {0, 1, 2, 3, 4, 5};
        // The winning slots always sit at value indices 0 to 2, so shuffling moves them to varying
        // screen positions. shuffle works in place and returns the same array.
        order = shuffle(order);
        // Value slot i is drawn at position order[i]. The flag depends on i, not on the position,
        // so shuffling moves the flagged cells without changing which values are flagged.
        for (int i = 0; i < 6; i++) {
            // i < g1ScratchPrizeIndex[0] flags the first 0, 2 or 3 slots. The text is the amount
            // with a dollar sign and the default locale's grouping, for example $5,000 under comma
            // grouping.
            result.items.add(new CardItem(i < g1ScratchPrizeIndex[0], 1,
                    new float[]{mainX[order[i]]},
                    new float[]{mainY[order[i]]},
                    new String[]{String.format("$%,d", prizeValues[i])},
                    cirR, new int[]{0xFF000000}));
        }

        // X100 spot
        if (bonusTriggered) {
            // Places the X100 cell at one of two fixed positions with equal chance, always
            // flagged. The draw uses the same shared RandomSource generator as the rest of the
            // outcome.
            if (random.nextBoolean()) {
                result.items.add(new CardItem(true, 1, new float[]{115 * DensityScale.density}, new float[]{55 * DensityScale.density}, new String[]{"X100"}, cirR, new int[]{0xFF000000}));
            } else {
                result.items.add(new CardItem(true, 1, new float[]{83 * DensityScale.density}, new float[]{175 * DensityScale.density}, new String[]{"X100"}, cirR, new int[]{0xFF000000}));
            }
        }

        // bonus
        cirR = new float[]{6 * DensityScale.density};
        // The bonus cell uses a smaller radius (6 × density) at a fixed spot, separate from the
        // shuffled main positions.
        float[] bonusX = {13 * DensityScale.density};
        float[] bonusY = {180 * DensityScale.density};
        // Added for every outcome, losing or not. When no branch set a bonus it shows $0, and it
        // is flagged only when g1ScratchPrizeIndex[1] is above zero.
        result.items.add(new CardItem(g1ScratchPrizeIndex[1] > 0, 1, bonusX, bonusY, new String[]{String.format("$%,d", bonusPrize)}, cirR, new int[]{0xFF000000}));

        // Copies the win state and prize onto the result, while the static prize field keeps the
        // same value for getPrizeValue.
        result.setWinning(won);
        result.setPrize(prize);
        return result;
    }

    /**
     * Draws one of 17 amounts with equal chance, and callers redraw until the value avoids earlier
     * slots. Several fixed match values, such as 100, 200, 300, 500, 200000, 8000000 and
     * 800000000, are not in this list, so fillers can never collide with them.
     */
    private static int pickPrize() {
        int[] elements = {1000, 2000, 3000, 5000, 6000, 8000, 10000, 12000, 15000, 18000, 20000, 30000, 50000, 100000, 500000, 1000000,
                5000000};
        // nextInt(17) yields 0 to 16, matching the array length. Adding or removing an amount
        // means changing this bound too, or the draw skips entries or goes out of bounds.
        return elements[RandomSource.random.nextInt(17)];
    }

    /**
     * In-place Fisher–Yates shuffle: from the last index down, each position swaps with a random
     * index at or below it. With a uniform generator every permutation is equally likely. It
     * returns the same array it was given.
     */
    private static int[] shuffle(int[] elements) {
        int size = elements.length;
        for (int i = size - 1; i > 0; --i) {
            // The bound i + 1 includes i itself, so an element may stay where it is. For six
            // elements the bounds run 6, 5, 4, 3, 2.
            int swap = RandomSource.random.nextInt(i + 1);
            int tmp = elements[swap];
            elements[swap] = elements[i];
            elements[i] = tmp;
        }
        return elements;
    }

    /**
     * 0 is never a valid Android resource id, so this card supplies no story image.
     */
    @Override
    public int getStoryImageRes() {
        return 0;
    }

    /**
     * Returns 0, so there is no prize image resource for this card.
     */
    @Override
    public int getPrizeImageRes() {
        return 0;
    }

    /**
     * Returns 0, so there is no story button resource either.
     */
    @Override
    public int getStoryButtonRes() {
        return 0;
    }

    /**
     * Instance entry point. It delegates to the static builder, so each call also replaces the
     * shared static outcome.
     */
    @Override
    public ScratchResult createResult(Context ctx, int mode) {
        return buildResult(ctx, mode);
    }

    @Override
    public int getSmallPrizeRes() {
        return R.drawable.prize_small;
    }

    /**
     * The medium prize uses the same drawable as the small prize.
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
     * Returns a raw 15, not scaled by DensityScale.density as the cell positions are.
     */
    @Override
    public int getPathWidth() {
        return 15;
    }

    @Override
    public int getPrice() {
        return cardPrice;
    }

    /**
     * Returns the static prize from the most recent buildResult call made through any instance.
     * Read it after createResult to get the current card's value.
     */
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
        return coinIcon;
    }

    /**
     * Returns titleRes, not nameRes.
     */
    @Override
    public int getDescription() {
        return titleRes;
    }

    /**
     * Returns nameRes; titleRes is returned by getDescription.
     */
    @Override
    public int getTitleRes() {
        return nameRes;
    }

    /**
     * Returns iconRes, the card's icon drawable.
     */
    @Override
    public int getCoverResId() {
        return iconRes;
    }

    /**
     * Returns frameIcon, the star frame drawable, rather than iconRes.
     */
    @Override
    public int getIconRes() {
        return frameIcon;
    }
}
