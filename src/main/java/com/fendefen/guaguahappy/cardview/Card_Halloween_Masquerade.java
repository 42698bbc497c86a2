/*
 * Builds a randomized scratch card in one pass. generateCard draws a prize from a weighted table,
 * picks one of four ways to show it (a matching row, bonus icons, a combination, or a straight
 * amount), and fills three rows with filler symbols and amounts. It then overwrites the winning
 * row and emits image and text items, scaled by DensityScale.density, into a ScratchResult. Helper
 * methods supply filler amounts and a random order for the bonus slots. The remaining overrides
 * return fixed values, apart from getPrizeValue and getPrizeImageRes, which read what the last
 * generateCard call left behind.
 */
package com.fendefen.guaguahappy.cardview;

import android.content.Context;
import android.graphics.Color;

import util.RandomSource;

import model.CardItem;
import model.ScratchResult;
import config.DensityScale;

/**
 * Scratch card with three rows (symbol plus amount each), one shown prize symbol, one amount icon
 * and up to four bonus icons. All per-card state is in static fields that every generateCard call
 * overwrites, so getPrizeValue and getPrizeImageRes report the most recently generated card, whichever
 * instance asks.
 */
public class Card_Halloween_Masquerade extends CardBase {

    /**
     * Public and mutable, so another class may change it; getPrice reads it at call time.
     */
    public static int cardPrice = 20000;
    public static int cardWidth = 216;
    public static int tileIconRes = 2131230980;
    public static int titleRes = 2131820620;
    public static int descriptionRes = 2131820658;
    public static int iconRes = 2131230981;
    public static int highlightRes = 2131230982;
    public static int backgroundRes = 2131231037;
    public static int decorRes = 2131231036;
    /**
     * Replaced by a new ScratchResult on every generateCard call and returned to the caller.
     */
    private static ScratchResult cardLayout;
    /**
     * Indexed by winRow: entries 0 to 2 go with winning rows 0 to 2, and entries 3 and 4 are the
     * two choices used when no row wins.
     */
    private static int[] prizeIcons = {
            2131231210,
            2131231211,
            2131231209,
            2131231212,
            2131231213
    };
    private static int bonusIconRes = 2131231215;
    /**
     * The four symbols drawn into the rows. An index from 0 to 3 here matches the same index in
     * winSymbolIcons, and the card treats that pair as a win.
     */
    private static int[] symbolIcons = {
            2131231205,
            2131231207,
            2131231203,
            2131231202
    };
    /**
     * Holds the shown prize symbol for each symbolIcons index. winSymbol chooses the entry.
     */
    private static int[] winSymbolIcons = {
            2131231204,
            2131231206,
            2131231200,
            2131231201
    };
    /**
     * Each row is {prize, weight}. The weights sum to 124478 out of the 300000 draw range, so a
     * single draw wins about 41.5% of the time and loses about 58.5%.
     */
    private static final int[][] prizeTable = {
            {10000, 50000},
            {30000, 20000},
            {50000, 15000},
            {80000, 12000},
            {100000, 10000},
            {120000, 8000},
            {150000, 5000},
            {200000, 3000},
            {300000, 1000},
            {500000, 300},
            {1000000, 100},
            {2000000, 50},
            {5000000, 20},
            {10000000, 5},
            {80000000, 2},
            {500000000, 1},
    };
    /**
     * Set only when bonusCount ends above zero; getPrizeImageRes reads it.
     */
    private static boolean hasBonus;
    /**
     * Ranges from 0 to 4. The four bonus slots in the layout cap it, because lstBonus holds
     * exactly four distinct positions.
     */
    private static int bonusCount;
    private static int prize;
    /**
     * winSymbol is an index into symbolIcons and winSymbolIcons, or -1 for no symbol match. winRow
     * is 0 to 2, or -1 when no row carries the win.
     */
    private static int winSymbol, winAmount, winRow;
    /**
     * Rebuilt as fresh arrays of length 3 at the start of each generateCard call.
     */
    private static int[] rowSymbols, rowAmounts;
    /**
     * The resource IDs drawn for the prize symbol and the amount icon.
     */
    private static int symbolIcon, amountIcon;

    /**
     * Delegates to the static generator, so every instance shares and overwrites the same static
     * state.
     */
    @Override
    public ScratchResult createResult(Context context, int mode) {
        return generateCard(context, mode);
    }

    /**
     * mode controls the outcome. 0 takes one draw as it falls, 1 redraws until a win, 2 redraws
     * until a loss, and 3 takes up to three draws and stops at the first win (about 80%, since 1 −
     * 0.585³ ≈ 0.80). Any other value behaves like 0.
     */
    public static ScratchResult generateCard(Context context, int mode) {
        // Resets the per-card flags so that nothing from the previous card leaks into hasBonus or
        // prize.
        hasBonus = false;
        prize = 0;
        rowSymbols = new int[3];
        rowAmounts = new int[3];
        // The draw range is wider than the sum of weights, so any target at or above 124478 falls
        // through every row and counts as a loss.
        int total = 300000;
        RandomSource.random.nextInt(total);
        int attempts = 0;
        boolean isWin;
        // In the loop condition && binds tighter than ||, so the last clause applies to mode 3
        // alone. attempts counts the draws for that clause.
        do {
            attempts++;
            // Each retry draws a new target, so redraws stay independent of one another.
            int target = RandomSource.random.nextInt(total);
            int cursor = 0;
            prize = 0;
            isWin = false;
            // Walks the cumulative weights. For example, target 60000 passes the first row (cursor
            // 50000) and stops at the second (cursor 70000), which gives prize 30000.
            for (int i = 0; i < prizeTable.length; ++i) {
                cursor += prizeTable[i][1];
                if (target < cursor) {
                    prize = prizeTable[i][0];
                    isWin = true;
                    break;
                }
            }
        } while (mode != 0 && (mode == 1 && !isWin || mode == 2 && isWin) || !isWin && attempts < 3 && mode == 3);
        // Random can bắt đầu
        for (int r = 0, l = rowSymbols.length; r < l; ++r) {
            // Filler rows take a random symbol and one of the 19 amounts from randomPrize. The
            // winning row, if any, is overwritten later.
            rowSymbols[r] = symbolIcons[RandomSource.random.nextInt(4)];
            rowAmounts[r] = randomPrize();
        }
        // Tạo vị trí thắng
        int variant = RandomSource.random.nextInt(4);
        winRow = RandomSource.random.nextInt(3);
        // Only branches that award bonus icons set this, so every other outcome keeps zero.
        bonusCount = 0;
        if (isWin) {
            // Xác định số trúng
            switch (prize) {
                case 10000:
                    switch (variant) {
                        case 0:
                            winSymbol = 2;
                            winAmount = 1000;
                            break;
                        case 1:
                            winSymbol = 1;
                            winAmount = 2000;
                            break;
                        case 2:
                            winSymbol = 0;
                            winAmount = 5000;
                            break;
                        case 3:
                            // With -1 the row shows the full prize as its amount and no symbol
                            // pair. Later steps put a deliberately mismatched symbol there.
                            winSymbol = -1;
                            winAmount = 10000;
                    }
                    break;
                case 30000:
                    switch (variant) {
                        case 0:
                            winSymbol = 2;
                            winAmount = 3000;
                            break;
                        case 1:
                            winSymbol = 1;
                            winAmount = 6000;
                            break;
                        case 2:
                            winSymbol = 0;
                            winAmount = 15000;
                            break;
                        case 3:
                            winSymbol = -1;
                            winAmount = 30000;
                    }
                    break;
                case 50000:
                    switch (variant) {
                        case 0:
                            winSymbol = 2;
                            winAmount = 5000;
                            break;
                        case 1:
                            winSymbol = 1;
                            winAmount = 10000;
                            break;
                        case 2:
                            winSymbol = 0;
                            winAmount = 25000;
                            break;
                        case 3:
                            winSymbol = -1;
                            winAmount = 50000;
                    }
                    break;
                case 80000:
                    switch (variant) {
                        case 0:
                            winSymbol = 2;
                            winAmount = 8000;
                            break;
                        case 1:
                            winSymbol = 1;
                            winAmount = 16000;
                            break;
                        case 2:
                            winSymbol = 0;
                            winAmount = 40000;
                            break;
                        case 3:
                            winSymbol = -1;
                            winAmount = 80000;
                    }
                    break;
                case 100000:
                    switch (variant) {
                        case 0:
                            winSymbol = 2;
                            winAmount = 10000;
                            break;
                        case 1:
                            winSymbol = 1;
                            winAmount = 20000;
                            break;
                        case 2:
                            winSymbol = 3;
                            winAmount = 1000;
                            break;
                        case 3:
                            // No row carries this win, and a single bonus icon alone accounts for
                            // the 100000.
                            winRow = -1;
                            bonusCount = 1;
                    }
                    break;
                case 120000:
                    switch (variant) {
                        case 0:
                            winSymbol = 2;
                            winAmount = 12000;
                            break;
                        case 1:
                            winSymbol = 0;
                            winAmount = 60000;
                            break;
                        case 2:
                            winSymbol = 3;
                            winAmount = 1200;
                            break;
                        // A combination win: 2000 times 10 in the row, plus one bonus icon worth
                        // 100000, totals 120000.
                        case 3:
                            winSymbol = 2;
                            winAmount = 2000;
                            bonusCount = 1;
                    }
                    break;
                case 150000:
                    switch (variant) {
                        case 0:
                            winSymbol = 2;
                            winAmount = 15000;
                            break;
                        case 1:
                            winSymbol = 1;
                            winAmount = 30000;
                            break;
                        case 2:
                            winSymbol = 3;
                            winAmount = 1500;
                            break;
                        case 3:
                            winSymbol = 1;
                            winAmount = 10000;
                            bonusCount = 1;
                    }
                    break;
                case 200000:
                    switch (variant) {
                        case 0:
                            winSymbol = 2;
                            winAmount = 20000;
                            break;
                        case 1:
                            winSymbol = 1;
                            winAmount = 40000;
                            break;
                        case 2:
                            winSymbol = 3;
                            winAmount = 2000;
                            break;
                        case 3:
                            winRow = -1;
                            bonusCount = 2;
                    }
                    break;
                case 300000:
                    switch (variant) {
                        case 0:
                            winSymbol = 1;
                            winAmount = 60000;
                            break;
                        case 1:
                            winSymbol = 2;
                            winAmount = 30000;
                            break;
                        case 2:
                            winSymbol = 3;
                            winAmount = 3000;
                            break;
                        case 3:
                            winRow = -1;
                            bonusCount = 3;
                    }
                    break;
                case 500000:
                    switch (variant) {
                        case 0:
                            winSymbol = 1;
                            winAmount = 100000;
                            break;
                        case 1:
                            winSymbol = 2;
                            winAmount = 50000;
                            break;
                        case 2:
                            winSymbol = 3;
                            winAmount = 5000;
                            break;
                        // 10000 times 10, plus four bonus icons at 100000 each, totals 500000.
                        case 3:
                            winSymbol = 2;
                            winAmount = 10000;
                            bonusCount = 4;
                    }
                    break;
                case 1000000:
                    switch (variant) {
                        case 0:
                            winSymbol = 1;
                            winAmount = 200000;
                            break;
                        case 1:
                            winSymbol = 2;
                            winAmount = 100000;
                            break;
                        case 2:
                            winSymbol = 3;
                            winAmount = 10000;
                            break;
                        case 3:
                            winSymbol = 2;
                            winAmount = 60000;
                            bonusCount = 4;
                    }
                    break;
                case 2000000:
                    switch (variant) {
                        case 0:
                            winSymbol = 0;
                            winAmount = 1000000;
                            break;
                        case 1:
                            winSymbol = 2;
                            winAmount = 200000;
                            break;
                        case 2:
                            winSymbol = 3;
                            winAmount = 20000;
                            break;
                        case 3:
                            winSymbol = 0;
                            winAmount = 800000;
                            bonusCount = 4;
                    }
                    break;
                case 5000000:
                    switch (variant) {
                        case 0:
                            winSymbol = 1;
                            winAmount = 1000000;
                            break;
                        case 1:
                            winSymbol = 2;
                            winAmount = 500000;
                            break;
                        case 2:
                            winSymbol = 3;
                            winAmount = 50000;
                            break;
                        case 3:
                            winSymbol = -1;
                            winAmount = 5000000;
                    }
                    break;
                case 10000000:
                    switch (variant) {
                        case 0:
                            winSymbol = 0;
                            winAmount = 5000000;
                            break;
                        case 1:
                            winSymbol = 2;
                            winAmount = 1000000;
                            break;
                        case 2:
                            winSymbol = 3;
                            winAmount = 100000;
                            break;
                        case 3:
                            winSymbol = -1;
                            winAmount = 10000000;
                    }
                    break;
                case 80000000:
                    switch (variant) {
                        case 0:
                            winSymbol = 0;
                            winAmount = 40000000;
                            break;
                        case 1:
                            winSymbol = 2;
                            winAmount = 8000000;
                            break;
                        case 2:
                            winSymbol = 3;
                            winAmount = 800000;
                            break;
                        case 3:
                            winSymbol = -1;
                            winAmount = 80000000;
                    }
                    break;
                case 500000000:
                    switch (variant) {
                        case 0:
                            winSymbol = 1;
                            winAmount = 100000000;
                            break;
                        case 1:
                            winSymbol = 2;
                            winAmount = 50000000;
                            break;
                        case 2:
                            winSymbol = 3;
                            winAmount = 5000000;
                            break;
                        case 3:
                            winSymbol = -1;
                            winAmount = 500000000;
                    }
                    break;
            }
        } else {
            // On a loss, the shown prize symbol is random and no row is marked. The filler rows
            // decide whether any row happens to show a matching pair.
            winSymbol = RandomSource.random.nextInt(4);
            winRow = -1;
        }
        // Số tiền lớn không đặt ở dòng thứ ba
        if (winAmount > 1000000 && winRow == 2) {
            // Redraws until the row is 0 or 1. For example, prize 80000000 with variant 0 sets
            // winAmount 40000000, so it may not sit in the third row.
            while (winRow == 2) {
                winRow = RandomSource.random.nextInt(3);
            }
        }
        // hasBonus drives getPrizeImageRes for this card.
        if (bonusCount > 0) {
            hasBonus = true;
        }
        // Dòng thắng
        if (winRow >= 0) {
            // Writes the winning amount over the filler amount in that row. Rows with winRow -1
            // keep their filler amounts.
            rowAmounts[winRow] = winAmount;
        }
        // Puts the matching symbol into the winning row. When winSymbol is -1 this is skipped, and
        // the mismatch step below fills that row instead.
        if (winRow >= 0 && winSymbol >= 0) {
            rowSymbols[winRow] = symbolIcons[winSymbol];
        }
        // Xác định icon của số tiền
        switch (winRow) {
            case 0:
                amountIcon = prizeIcons[0];
                break;
            case 1:
                amountIcon = prizeIcons[1];
                break;
            case 2:
                amountIcon = prizeIcons[2];
                break;
            case -1:
                if (RandomSource.random.nextBoolean()) {
                    amountIcon = prizeIcons[3];
                } else {
                    amountIcon = prizeIcons[4];
                }
                break;
        }
        // Xác định icon của phần thưởng
        switch (winSymbol) {
            case 0:
                symbolIcon = winSymbolIcons[0];
                break;
            case 1:
                symbolIcon = winSymbolIcons[1];
                break;
            case 2:
                symbolIcon = winSymbolIcons[2];
                break;
            case 3:
                symbolIcon = winSymbolIcons[3];
                break;
            case -1:
                if (winRow >= 0) {
                    // Tạo trú số trùng nhưng không trúng
                    int firstIndex = RandomSource.random.nextInt(4);
                    rowSymbols[winRow] = symbolIcons[firstIndex];
                    int secondIndex = RandomSource.random.nextInt(4);
                    // Redraws until the indexes differ. With four choices, each retry succeeds
                    // with probability 3/4, so the loop ends quickly.
                    while (firstIndex == secondIndex) {
                        secondIndex = RandomSource.random.nextInt(4);
                    }
                    symbolIcon = winSymbolIcons[secondIndex];
                }
                break;
        }
        // Item order is fixed: prize symbol, amount icon, zero to four bonus icons, three row
        // symbols, then three row amounts. Positions are in dp and are multiplied by
        // DensityScale.density to get pixels.
        cardLayout = new ScratchResult();
        cardLayout.items.add(new CardItem(
                false,
                1,
                new boolean[]{true},
                new float[]{92 * DensityScale.density},
                new float[]{52 * DensityScale.density},
                new String[]{String.valueOf(symbolIcon)},
                new float[]{0},
                new int[]{0}
        ));
        cardLayout.items.add(new CardItem(
                false,
                1,
                new boolean[]{true},
                new float[]{49 * DensityScale.density},
                new float[]{170 * DensityScale.density},
                new String[]{String.valueOf(amountIcon)},
                new float[]{0},
                new int[]{0}
        ));
        // Shuffling the slot order and then taking the first bonusCount entries places the bonus
        // icons on distinct, randomly chosen positions.
        int[] lstBonus = new int[]{0,1,2,3};
        lstBonus = shuffle(lstBonus);
        float[] lstBonusX = new float[]{16, 45, 58, 83};
        float[] lstBonusY = new float[]{247, 232, 258, 253};
        for (int b = 0; b < bonusCount; ++b) {
            cardLayout.items.add(
                    new CardItem(false, 1,
                            new boolean[]{true},
                            new float[]{lstBonusX[lstBonus[b]] * DensityScale.density},
                            new float[]{lstBonusY[lstBonus[b]] * DensityScale.density},
                            new String[]{String.valueOf(bonusIconRes)},
                            new float[]{0},
                            new int[]{0}
                    )
            );
        }
        // Coordinates for row symbols 0 to 2, paired by index with rowSymbols.
        float[] rowIconX = new float[]{121, 167, 123};
        float[] rowIconY = new float[]{173, 218, 263};
        for (int i = 0; i < 3; ++i) {
            cardLayout.items.add(
                    new CardItem(false, 1,
                            new boolean[]{true},
                            new float[]{rowIconX[i] * DensityScale.density},
                            new float[]{rowIconY[i] * DensityScale.density},
                            new String[]{String.valueOf(rowSymbols[i])},
                            new float[]{0},
                            new int[]{0}
                    )
            );
        }
        // Coordinates for row amounts 0 to 2, paired by index with rowAmounts.
        float[] rowAmountX = new float[]{105, 158, 116};
        float[] rowAmountY = new float[]{162, 258, 252};
        for (int i = 0; i < 3; ++i) {
            // The first argument is true only for the winning row, and false for all three rows
            // when winRow is -1. Amounts below 100000 print with fewer digits, so they move 8 dp
            // right. The label uses a dollar sign with grouping commas, for example 12000 becomes
            // "$12,000".
            cardLayout.items.add(
                    new CardItem(
                            i == winRow,
                            1,
                            new float[]{rowAmounts[i] < 100000 ? rowAmountX[i] * DensityScale.density + DensityScale.density * 8 : rowAmountX[i] * DensityScale.density},
                            new float[]{rowAmountY[i] * DensityScale.density},
                            new String[]{String.format("$%,d", rowAmounts[i])},
                            new float[]{7 * DensityScale.density},
                            new int[]{Color.BLACK}
                    )
            );
        }
        // Lưu trạng thái và giải thưởng
        cardLayout.setWinning(isWin);
        // Stores the drawn prize, which is the total the presentation above adds up to, not the
        // amount in any single row.
        cardLayout.setPrize(prize);
        return cardLayout;
    }

    @Override
    public int getSmallPrizeRes() {
        return 2131230864;
    }

    @Override
    public int getMediumPrizeRes() {
        return 2131230866;
    }

    @Override
    public int getPrizeImageRes() {
        // Returns 0 when the last generated card had no bonus icons.
        return hasBonus ? 2131231441 : 0;
    }

    @Override
    public int getLargePrizeRes() {
        return 2131230868;
    }

    @Override
    public int getFingerResId() {
        return 2131231214;
    }

    @Override
    public int getPathWidth() {
        return 15;
    }

    @Override
    public int getPrizeValue() {
        // Returns the prize from the most recent generateCard call, or 0 after a loss.
        return prize;
    }

    @Override
    public int getPrice() {
        return cardPrice;
    }

    @Override
    public int getCardWidth() {
        return cardWidth;
    }

    /**
     * Returns one of 19 amounts from 1000 to 80000, each equally likely. Filler rows therefore
     * never show more than 80000.
     */
    private static int randomPrize() {
        int[] lst = new int[]{1000, 1200, 1500, 2000, 3000, 5000, 6000, 8000, 10000, 12000, 15000, 16000, 20000, 25000, 30000, 40000, 50000, 60000, 80000};
        return lst[RandomSource.random.nextInt(lst.length)];
    }

    /**
     * Fisher-Yates shuffle in place: each position from the end swaps with a random index at or
     * below it. The same array is returned, and it is modified.
     */
    private static int[] shuffle(int[] source) {
        int index;
        for (int i = source.length - 1; i > 0; i--) {
            // The bound i + 1 includes i itself, so an element may stay in place. This gives every
            // ordering equal probability.
            index = RandomSource.random.nextInt(i + 1);
            int a = source[index];
            source[index] = source[i];
            source[i] = a;
        }
        return source;
    }

    @Override
    public int getScratchResId() {
        return tileIconRes;
    }

    @Override
    public int getDescription() {
        return titleRes;
    }

    @Override
    public int getTitleRes() {
        return descriptionRes;
    }

    @Override
    public int getCoverResId() {
        return iconRes;
    }

    @Override
    public int getIconRes() {
        return highlightRes;
    }

    @Override
    public int getStoryImageRes() {
        return backgroundRes;
    }

    @Override
    public int getStoryButtonRes() {
        return decorRes;
    }
}
