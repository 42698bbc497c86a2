/*
 * Builds the contents of one scratch card whose prize is fixed before anything is drawn.
 * generateCard draws a value in 0..3,499,999 that selects a prize band, and a pattern in 0..2 that
 * selects how that prize is split over four sections: six number cells checked against two player
 * numbers, three symbol rows each with an amount, six amounts in a right-hand block, and one bonus
 * cell. Each split is written into static arrays plus a four-entry hitCount. The later code reads
 * these to draw matching or non-matching numbers and symbols, set hit flags, and lay everything
 * out as CardItem entries and Path lines scaled by DensityScale.density. The remaining overrides
 * return the static card metadata and the last prize stored by generateCard.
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
 * Card type whose CardBase overrides either return the static price and resource ids below or
 * delegate to the static generator. Instances hold no state of their own, so every instance
 * reports the same metadata and the same last prize.
 */
public class Card_Gold_Cave extends CardBase {

  /**
   * Price, width and resource ids are public and not final. getPrice, getCardWidth and the
   * resource getters read them on every call, so any change made here or from outside the class
   * shows up in every instance at once.
   */
  public static int cardPrice = 200;
  public static int cardWidth = 223;
  public static int titleResId = R.string.card_desc_goldcave;
  public static int descriptionResId = R.string.card_title_goldcave;
  public static int coverResId = R.drawable.cover_goldcave;
  /**
   * getIconRes returns frameResId and getScratchResId returns backgroundResId, so these two fields
   * are reached through getters whose names differ from their own.
   */
  public static int backgroundResId = R.drawable.card_goldcave;
  public static int frameResId = R.drawable.frame_goldcave;

  /**
   * These fields are shared by all instances. Each generateCard call reallocates the arrays and
   * overwrites prizeValue and result. getPrizeValue therefore reports the card most recently generated
   * by any instance.
   */
  private static int prizeValue;

  /**
   * Two distinct player numbers in 1..30. They are drawn after the prize branch has run and are
   * then copied into the hit number cells.
   */
  private static int playerNumbers[];
  /**
   * Six number cells. The first hitCount[0] entries alternate between playerNumbers[0] and
   * playerNumbers[1], and every later entry is redrawn until it differs from both.
   */
  private static int winningNumbers[];
  /**
   * Amount printed under each number cell, index-aligned with winningNumbers. Only the first
   * hitCount[0] entries carry amounts that count toward the prize; the rest are decoys.
   */
  private static int symbolPrizes[];
  /**
   * Nine indices into CardSymbols.symbols, three per group: group g uses slots 3g, 3g+1 and 3g+2.
   * Each group below hitCount[1] holds a single index three times.
   */
  private static int symbolIndices[];
  /**
   * One amount per symbol group, index-aligned with the groups in symbolIndices. This lets the
   * layout code keep each amount beside its own group after the rows are shuffled.
   */
  private static int bonusPrizes[];
  /**
   * Six amounts for the right-hand block. They are filled either as three pairs of distinct
   * values, or as one triple plus a pair and a single. So at most one value appears three times,
   * and only when hitCount[2] is 3.
   */
  private static int multiplierPrizes[];
  /**
   * One-element array holding the bonus cell amount. Across all branches it is 0 exactly when
   * hitCount[3] is 0.
   */
  private static int bonusValue[];
  /**
   * Last ScratchResult built. generateCard replaces it on each call and returns the same object.
   */
  private static ScratchResult result;

  /**
   * Returns one of 18 table entries with equal chance. Values listed twice (100, 200, 500, 800,
   * 1200, 1500, 2000) each come up with chance 2/18, and 1000, 5000, 8000 and 10000 each with
   * 1/18. The table holds eleven distinct values, enough for the redraw loops below to always find
   * three different amounts.
   */
  private static int pickPrize() {
    int[] prizes = new int[] {100, 100,
      200, 200, 500, 500, 800, 800,
      1000, 1200, 1200, 1500, 1500,
      2000, 2000, 5000, 8000, 10000};

    // nextInt(18) yields 0..17, exactly the table's indices, so the bound and the table length
    // must stay equal.
    int index = RandomSource.random.nextInt(18);

    return prizes[index];
  }

  /* Fisher-Yates shuffle in place */
  private static int[] shuffle(int[] data) {
    // Walks i from the last index down to 1 and swaps data[i] with a position drawn from 0..i,
    // which gives every ordering the same chance. The array passed in is permuted and also
    // returned, so callers may use either reference. For a six-entry array this makes five swaps.
    for (int i = data.length - 1; i > 0; i--) {
      int newPos = RandomSource.random.nextInt(i + 1);
      int tmp = data[newPos];
      data[newPos] = data[i];
      data[i] = tmp;
    }
    return data;
  }

  /**
   * Builds one card and returns it as a ScratchResult holding the drawn items, two line paths, the
   * winning flag and the prize. Items are added in this fixed order: six number cells, two player
   * numbers, two headings, six multiplier amounts, three symbol rows, three bonus amounts, four
   * labels, and finally the bonusValue cell. mode is not read. mContext is used only to
   * look up strings.
   */
  public static ScratchResult generateCard(Context mContext, int mode) {
    // symbols must hold at least two entries. The symbol redraw loop further down only ends once
    // it draws an index different from its group's first index.
    String[] symbols = CardSymbols.symbols;
    // Each call allocates new arrays, so no value from an earlier card carries over. Every entry
    // is then written, either by the branch chosen below or by the number and symbol loops after
    // it.
    playerNumbers = new int[2];
    winningNumbers = new int[6];
    symbolPrizes = new int[6];
    symbolIndices = new int[9];
    bonusPrizes = new int[3];
    multiplierPrizes = new int[6];
    bonusValue = new int[1];

    // genValue covers 0..3,499,999. Each prize band below is a slice of that range, so a band's
    // chance is its slice width divided by 3,500,000.
    int min = 0;
    int max = 3500000;

    Random rnd = RandomSource.random;
    int genValue = rnd.nextInt(max - min) + min;
    // pattern in 0..2 picks one of three layouts inside a winning band. The no-prize branch never
    // reads it.
    int pattern = rnd.nextInt(3);

    boolean isWinning;
    // hitCount drives everything after the branches. Entry 0 counts number cells matching a player
    // number. Entry 1 counts symbol groups made of one repeated symbol. Entry 2 counts right-hand
    // amounts flagged as hits, always 0 or 3. Entry 3 is 1 when the bonus cell is a hit, else 0.
    int[] hitCount = new int[4];

    // Debug log under tag DEV. It does not affect the card.
    Log.d("DEV", "genValue, seed = " + genValue);
    // Band widths: 200 takes 700,000 values (20%), 300 takes 50,000, 500 takes 500,000, 700 takes
    // 10,000, 1000 takes 200,000, 1500 takes 5,000, 2000 takes 50,000, 5000 takes 3,000, 10000
    // takes 500, 50000 takes 100 and 2000000 takes 10. The remaining 1,981,390 values, about
    // 56.6%, give no prize. Weighted by width, the mean prize is 764,500,000 / 3,500,000, about
    // 218.4.
    if (genValue < 700000) {
      /* set prize as 200 */
      if (pattern == 0) {
        // One matched number worth 100, plus one full symbol group whose amount bonusPrizes[0] is
        // 100, makes 200. In every winning branch the prize is the sum of four parts: the first
        // hitCount[0] symbolPrizes, the first hitCount[1] bonusPrizes, the repeated right-hand
        // amount counted once when hitCount[2] is 3, and bonusValue when hitCount[3] is 1. That
        // sum must stay equal to prizeValue whenever a branch is edited.
        symbolPrizes[0] = 100;
        symbolPrizes[1] = pickPrize();
        symbolPrizes[2] = pickPrize();
        symbolPrizes[3] = pickPrize();
        symbolPrizes[4] = pickPrize();
        symbolPrizes[5] = pickPrize();

        bonusPrizes[0] = 100;
        bonusPrizes[1] = pickPrize();
        bonusPrizes[2] = pickPrize();

        // No right-hand hit in this pattern, so the amounts come in three pairs. Each while loop
        // redraws until the new value differs from every earlier pair, which guarantees no amount
        // shows three times.
        multiplierPrizes[0] = pickPrize();
        multiplierPrizes[1] = multiplierPrizes[0];
        multiplierPrizes[2] = pickPrize();
        while (multiplierPrizes[2] == multiplierPrizes[0])
          multiplierPrizes[2] = pickPrize();
        multiplierPrizes[3] = multiplierPrizes[2];
        multiplierPrizes[4] = pickPrize();
        while (multiplierPrizes[4] == multiplierPrizes[0] || multiplierPrizes[4] == multiplierPrizes[2])
          multiplierPrizes[4] = pickPrize();
        multiplierPrizes[5] = multiplierPrizes[4];

        bonusValue[0] = 0;

        hitCount[0] = 1;
        hitCount[1] = 1;
        hitCount[2] = 0;
        hitCount[3] = 0;
      } else if (pattern == 1) {
        // A symbol group worth 100 plus the triple of 100 counted once gives 200. With hitCount[0]
        // at 0, all six number amounts are decoys.
        symbolPrizes[0] = pickPrize();
        symbolPrizes[1] = pickPrize();
        symbolPrizes[2] = pickPrize();
        symbolPrizes[3] = pickPrize();
        symbolPrizes[4] = pickPrize();
        symbolPrizes[5] = pickPrize();

        bonusPrizes[0] = 100;
        bonusPrizes[1] = pickPrize();
        bonusPrizes[2] = pickPrize();

        // Triple of 100 for the three hit cells. The fourth and fifth cells share a value other
        // than 100, and the sixth differs from both, so the triple is the only three-of-a-kind.
        // The loops are required because pickPrize can return 100.
        multiplierPrizes[0] = 100;
        multiplierPrizes[1] = 100;
        multiplierPrizes[2] = 100;
        multiplierPrizes[3] = pickPrize();
        while (multiplierPrizes[3] == multiplierPrizes[0])
          multiplierPrizes[3] = pickPrize();
        multiplierPrizes[4] = multiplierPrizes[3];
        multiplierPrizes[5] = pickPrize();
        while (multiplierPrizes[5] == multiplierPrizes[0] || multiplierPrizes[5] == multiplierPrizes[3])
          multiplierPrizes[5] = pickPrize();

        bonusValue[0] = 0;

        hitCount[0] = 0;
        hitCount[1] = 1;
        hitCount[2] = 3;
        hitCount[3] = 0;
      } else if (pattern == 2) {
        // The triple of 100 plus a bonus cell of 100 gives 200. With hitCount[1] at 0, all three
        // bonusPrizes are decoys and no symbol group is complete.
        symbolPrizes[0] = pickPrize();
        symbolPrizes[1] = pickPrize();
        symbolPrizes[2] = pickPrize();
        symbolPrizes[3] = pickPrize();
        symbolPrizes[4] = pickPrize();
        symbolPrizes[5] = pickPrize();

        bonusPrizes[0] = pickPrize();
        bonusPrizes[1] = pickPrize();
        bonusPrizes[2] = pickPrize();

        multiplierPrizes[0] = 100;
        multiplierPrizes[1] = 100;
        multiplierPrizes[2] = 100;
        multiplierPrizes[3] = pickPrize();
        while (multiplierPrizes[3] == multiplierPrizes[0])
          multiplierPrizes[3] = pickPrize();
        multiplierPrizes[4] = multiplierPrizes[3];
        multiplierPrizes[5] = pickPrize();
        while (multiplierPrizes[5] == multiplierPrizes[0] || multiplierPrizes[5] == multiplierPrizes[3])
          multiplierPrizes[5] = pickPrize();

        bonusValue[0] = 100;

        hitCount[0] = 0;
        hitCount[1] = 0;
        hitCount[2] = 3;
        hitCount[3] = 1;
      }

      // Every winning branch sets isWinning to true before leaving. prizeValue is what
      // result.setPrize and getPrizeValue report afterwards.
      isWinning = true;
      prizeValue = 200;
    } else if (genValue < 750000) {
      /* set prize as 300 */
      if (pattern == 0) {

        // 100 from one matched number, 100 from one symbol group and 100 from the triple: 300.
        symbolPrizes[0] = 100;
        symbolPrizes[1] = pickPrize();
        symbolPrizes[2] = pickPrize();
        symbolPrizes[3] = pickPrize();
        symbolPrizes[4] = pickPrize();
        symbolPrizes[5] = pickPrize();

        bonusPrizes[0] = 100;
        bonusPrizes[1] = pickPrize();
        bonusPrizes[2] = pickPrize();

        multiplierPrizes[0] = 100;
        multiplierPrizes[1] = 100;
        multiplierPrizes[2] = 100;
        multiplierPrizes[3] = pickPrize();
        while (multiplierPrizes[3] == multiplierPrizes[0])
          multiplierPrizes[3] = pickPrize();
        multiplierPrizes[4] = multiplierPrizes[3];
        multiplierPrizes[5] = pickPrize();
        while (multiplierPrizes[5] == multiplierPrizes[0] || multiplierPrizes[5] == multiplierPrizes[3])
          multiplierPrizes[5] = pickPrize();

        bonusValue[0] = 0;

        hitCount[0] = 1;
        hitCount[1] = 1;
        hitCount[2] = 3;
        hitCount[3] = 0;
      } else if (pattern == 1) {

        // A symbol group worth 100, the triple of 100 and a bonus cell of 100: 300. No number cell
        // matches.
        symbolPrizes[0] = pickPrize();
        symbolPrizes[1] = pickPrize();
        symbolPrizes[2] = pickPrize();
        symbolPrizes[3] = pickPrize();
        symbolPrizes[4] = pickPrize();
        symbolPrizes[5] = pickPrize();

        bonusPrizes[0] = 100;
        bonusPrizes[1] = pickPrize();
        bonusPrizes[2] = pickPrize();

        multiplierPrizes[0] = 100;
        multiplierPrizes[1] = 100;
        multiplierPrizes[2] = 100;
        multiplierPrizes[3] = pickPrize();
        while (multiplierPrizes[3] == multiplierPrizes[0])
          multiplierPrizes[3] = pickPrize();
        multiplierPrizes[4] = multiplierPrizes[3];
        multiplierPrizes[5] = pickPrize();
        while (multiplierPrizes[5] == multiplierPrizes[0] || multiplierPrizes[5] == multiplierPrizes[3])
          multiplierPrizes[5] = pickPrize();

        bonusValue[0] = 100;

        hitCount[0] = 0;
        hitCount[1] = 1;
        hitCount[2] = 3;
        hitCount[3] = 1;

      } else if (pattern == 2) {

        // One matched number worth 100, the triple of 100 and a bonus cell of 100: 300. All
        // bonusPrizes are decoys here.
        symbolPrizes[0] = 100;
        symbolPrizes[1] = pickPrize();
        symbolPrizes[2] = pickPrize();
        symbolPrizes[3] = pickPrize();
        symbolPrizes[4] = pickPrize();
        symbolPrizes[5] = pickPrize();

        bonusPrizes[0] = pickPrize();
        bonusPrizes[1] = pickPrize();
        bonusPrizes[2] = pickPrize();

        multiplierPrizes[0] = 100;
        multiplierPrizes[1] = 100;
        multiplierPrizes[2] = 100;
        multiplierPrizes[3] = pickPrize();
        while (multiplierPrizes[3] == multiplierPrizes[0])
          multiplierPrizes[3] = pickPrize();
        multiplierPrizes[4] = multiplierPrizes[3];
        multiplierPrizes[5] = pickPrize();
        while (multiplierPrizes[5] == multiplierPrizes[0] || multiplierPrizes[5] == multiplierPrizes[3])
          multiplierPrizes[5] = pickPrize();

        bonusValue[0] = 100;

        hitCount[0] = 1;
        hitCount[1] = 0;
        hitCount[2] = 3;
        hitCount[3] = 1;
      }

      isWinning = true;
      prizeValue = 300;

    } else if (genValue < 1250000) {
      /* set prize as 500 */
      if (pattern == 0) {
        // Five matched numbers at 100 each make 500. symbolPrizes[5] lies past hitCount[0], so it
        // is a decoy.
        symbolPrizes[0] = 100;
        symbolPrizes[1] = 100;
        symbolPrizes[2] = 100;
        symbolPrizes[3] = 100;
        symbolPrizes[4] = 100;
        symbolPrizes[5] = pickPrize();

        bonusPrizes[0] = pickPrize();
        bonusPrizes[1] = pickPrize();
        bonusPrizes[2] = pickPrize();

        multiplierPrizes[0] = pickPrize();
        multiplierPrizes[1] = multiplierPrizes[0];
        multiplierPrizes[2] = pickPrize();
        while (multiplierPrizes[2] == multiplierPrizes[0])
          multiplierPrizes[2] = pickPrize();
        multiplierPrizes[3] = multiplierPrizes[2];
        multiplierPrizes[4] = pickPrize();
        while (multiplierPrizes[4] == multiplierPrizes[0] || multiplierPrizes[4] == multiplierPrizes[2])
          multiplierPrizes[4] = pickPrize();
        multiplierPrizes[5] = multiplierPrizes[4];

        bonusValue[0] = 0;

        hitCount[0] = 5;
        hitCount[1] = 0;
        hitCount[2] = 0;
        hitCount[3] = 0;
      } else if (pattern == 1) {
        // Three full symbol groups at 100 each (300), the triple of 100 and a bonus cell of 100:
        // 500.
        symbolPrizes[0] = pickPrize();
        symbolPrizes[1] = pickPrize();
        symbolPrizes[2] = pickPrize();
        symbolPrizes[3] = pickPrize();
        symbolPrizes[4] = pickPrize();
        symbolPrizes[5] = pickPrize();

        bonusPrizes[0] = 100;
        bonusPrizes[1] = 100;
        bonusPrizes[2] = 100;

        multiplierPrizes[0] = 100;
        multiplierPrizes[1] = 100;
        multiplierPrizes[2] = 100;
        multiplierPrizes[3] = pickPrize();
        while (multiplierPrizes[3] == multiplierPrizes[0])
          multiplierPrizes[3] = pickPrize();
        multiplierPrizes[4] = multiplierPrizes[3];
        multiplierPrizes[5] = pickPrize();
        while (multiplierPrizes[5] == multiplierPrizes[0] || multiplierPrizes[5] == multiplierPrizes[3])
          multiplierPrizes[5] = pickPrize();

        bonusValue[0] = 100;

        hitCount[0] = 0;
        hitCount[1] = 3;
        hitCount[2] = 3;
        hitCount[3] = 1;

      } else if (pattern == 2) {
        // Only the bonus cell counts, holding 500. Every other section is filled with decoys, and
        // the right-hand block has no triple.
        symbolPrizes[0] = pickPrize();
        symbolPrizes[1] = pickPrize();
        symbolPrizes[2] = pickPrize();
        symbolPrizes[3] = pickPrize();
        symbolPrizes[4] = pickPrize();
        symbolPrizes[5] = pickPrize();

        bonusPrizes[0] = pickPrize();
        bonusPrizes[1] = pickPrize();
        bonusPrizes[2] = pickPrize();

        multiplierPrizes[0] = pickPrize();
        multiplierPrizes[1] = multiplierPrizes[0];
        multiplierPrizes[2] = pickPrize();
        while (multiplierPrizes[2] == multiplierPrizes[0])
          multiplierPrizes[2] = pickPrize();
        multiplierPrizes[3] = multiplierPrizes[2];
        multiplierPrizes[4] = pickPrize();
        while (multiplierPrizes[4] == multiplierPrizes[0] || multiplierPrizes[4] == multiplierPrizes[2])
          multiplierPrizes[4] = pickPrize();
        multiplierPrizes[5] = multiplierPrizes[4];

        bonusValue[0] = 500;

        hitCount[0] = 0;
        hitCount[1] = 0;
        hitCount[2] = 0;
        hitCount[3] = 1;
      }

      isWinning = true;
      prizeValue = 500;
    } else if (genValue < 1260000) {
      /* set prize as 700 */
      if (pattern == 0) {

        // Six matched numbers at 100 plus a bonus cell of 100: 700. With hitCount[0] at 6, every
        // number cell matches a player number and none is redrawn.
        symbolPrizes[0] = 100;
        symbolPrizes[1] = 100;
        symbolPrizes[2] = 100;
        symbolPrizes[3] = 100;
        symbolPrizes[4] = 100;
        symbolPrizes[5] = 100;

        bonusPrizes[0] = pickPrize();
        bonusPrizes[1] = pickPrize();
        bonusPrizes[2] = pickPrize();

        multiplierPrizes[0] = pickPrize();
        multiplierPrizes[1] = multiplierPrizes[0];
        multiplierPrizes[2] = pickPrize();
        while (multiplierPrizes[2] == multiplierPrizes[0])
          multiplierPrizes[2] = pickPrize();
        multiplierPrizes[3] = multiplierPrizes[2];
        multiplierPrizes[4] = pickPrize();
        while (multiplierPrizes[4] == multiplierPrizes[0] || multiplierPrizes[4] == multiplierPrizes[2])
          multiplierPrizes[4] = pickPrize();
        multiplierPrizes[5] = multiplierPrizes[4];

        bonusValue[0] = 100;

        hitCount[0] = 6;
        hitCount[1] = 0;
        hitCount[2] = 0;
        hitCount[3] = 1;
      } else if (pattern == 1) {
        // A symbol group worth 100, the triple of 100 and a bonus cell of 500: 700.
        symbolPrizes[0] = pickPrize();
        symbolPrizes[1] = pickPrize();
        symbolPrizes[2] = pickPrize();
        symbolPrizes[3] = pickPrize();
        symbolPrizes[4] = pickPrize();
        symbolPrizes[5] = pickPrize();

        bonusPrizes[0] = 100;
        bonusPrizes[1] = pickPrize();
        bonusPrizes[2] = pickPrize();

        multiplierPrizes[0] = 100;
        multiplierPrizes[1] = 100;
        multiplierPrizes[2] = 100;
        multiplierPrizes[3] = pickPrize();
        while (multiplierPrizes[3] == multiplierPrizes[0])
          multiplierPrizes[3] = pickPrize();
        multiplierPrizes[4] = multiplierPrizes[3];
        multiplierPrizes[5] = pickPrize();
        while (multiplierPrizes[5] == multiplierPrizes[0] || multiplierPrizes[5] == multiplierPrizes[3])
          multiplierPrizes[5] = pickPrize();

        bonusValue[0] = 500;

        hitCount[0] = 0;
        hitCount[1] = 1;
        hitCount[2] = 3;
        hitCount[3] = 1;

      } else if (pattern == 2) {
        // Three matched numbers (300), three full symbol groups (300) and a bonus cell of 100:
        // 700.
        symbolPrizes[0] = 100;
        symbolPrizes[1] = 100;
        symbolPrizes[2] = 100;
        symbolPrizes[3] = pickPrize();
        symbolPrizes[4] = pickPrize();
        symbolPrizes[5] = pickPrize();

        bonusPrizes[0] = 100;
        bonusPrizes[1] = 100;
        bonusPrizes[2] = 100;

        multiplierPrizes[0] = pickPrize();
        multiplierPrizes[1] = multiplierPrizes[0];
        multiplierPrizes[2] = pickPrize();
        while (multiplierPrizes[2] == multiplierPrizes[0])
          multiplierPrizes[2] = pickPrize();
        multiplierPrizes[3] = multiplierPrizes[2];
        multiplierPrizes[4] = pickPrize();
        while (multiplierPrizes[4] == multiplierPrizes[0] || multiplierPrizes[4] == multiplierPrizes[2])
          multiplierPrizes[4] = pickPrize();
        multiplierPrizes[5] = multiplierPrizes[4];

        bonusValue[0] = 100;

        hitCount[0] = 3;
        hitCount[1] = 3;
        hitCount[2] = 0;
        hitCount[3] = 1;
      }

      isWinning = true;
      prizeValue = 700;
    } else if (genValue < 1460000) {
      /* set prize as 1000 */
      if (pattern == 0) {

        // 600 from six matched numbers, 300 from three symbol groups and 100 from the bonus cell:
        // 1000.
        symbolPrizes[0] = 100;
        symbolPrizes[1] = 100;
        symbolPrizes[2] = 100;
        symbolPrizes[3] = 100;
        symbolPrizes[4] = 100;
        symbolPrizes[5] = 100;

        bonusPrizes[0] = 100;
        bonusPrizes[1] = 100;
        bonusPrizes[2] = 100;

        multiplierPrizes[0] = pickPrize();
        multiplierPrizes[1] = multiplierPrizes[0];
        multiplierPrizes[2] = pickPrize();
        while (multiplierPrizes[2] == multiplierPrizes[0])
          multiplierPrizes[2] = pickPrize();
        multiplierPrizes[3] = multiplierPrizes[2];
        multiplierPrizes[4] = pickPrize();
        while (multiplierPrizes[4] == multiplierPrizes[0] || multiplierPrizes[4] == multiplierPrizes[2])
          multiplierPrizes[4] = pickPrize();
        multiplierPrizes[5] = multiplierPrizes[4];

        bonusValue[0] = 100;

        hitCount[0] = 6;
        hitCount[1] = 3;
        hitCount[2] = 0;
        hitCount[3] = 1;
      } else if (pattern == 1) {

        // Only the triple counts, at 1000. Because pickPrize can return 1000, the loops must keep
        // the other three amounts off it.
        symbolPrizes[0] = pickPrize();
        symbolPrizes[1] = pickPrize();
        symbolPrizes[2] = pickPrize();
        symbolPrizes[3] = pickPrize();
        symbolPrizes[4] = pickPrize();
        symbolPrizes[5] = pickPrize();

        bonusPrizes[0] = pickPrize();
        bonusPrizes[1] = pickPrize();
        bonusPrizes[2] = pickPrize();

        multiplierPrizes[0] = 1000;
        multiplierPrizes[1] = 1000;
        multiplierPrizes[2] = 1000;
        multiplierPrizes[3] = pickPrize();
        while (multiplierPrizes[3] == multiplierPrizes[0])
          multiplierPrizes[3] = pickPrize();
        multiplierPrizes[4] = multiplierPrizes[3];
        multiplierPrizes[5] = pickPrize();
        while (multiplierPrizes[5] == multiplierPrizes[0] || multiplierPrizes[5] == multiplierPrizes[3])
          multiplierPrizes[5] = pickPrize();

        bonusValue[0] = 0;

        hitCount[0] = 0;
        hitCount[1] = 0;
        hitCount[2] = 3;
        hitCount[3] = 0;

      } else if (pattern == 2) {

        // Only the bonus cell counts, holding 1000. All other sections are decoys.
        symbolPrizes[0] = pickPrize();
        symbolPrizes[1] = pickPrize();
        symbolPrizes[2] = pickPrize();
        symbolPrizes[3] = pickPrize();
        symbolPrizes[4] = pickPrize();
        symbolPrizes[5] = pickPrize();

        bonusPrizes[0] = pickPrize();
        bonusPrizes[1] = pickPrize();
        bonusPrizes[2] = pickPrize();

        multiplierPrizes[0] = pickPrize();
        multiplierPrizes[1] = multiplierPrizes[0];
        multiplierPrizes[2] = pickPrize();
        while (multiplierPrizes[2] == multiplierPrizes[0])
          multiplierPrizes[2] = pickPrize();
        multiplierPrizes[3] = multiplierPrizes[2];
        multiplierPrizes[4] = pickPrize();
        while (multiplierPrizes[4] == multiplierPrizes[0] || multiplierPrizes[4] == multiplierPrizes[2])
          multiplierPrizes[4] = pickPrize();
        multiplierPrizes[5] = multiplierPrizes[4];

        bonusValue[0] = 1000;

        hitCount[0] = 0;
        hitCount[1] = 0;
        hitCount[2] = 0;
        hitCount[3] = 1;
      }

      isWinning = true;
      prizeValue = 1000;
    } else if (genValue < 1465000) {
      /* set prize as 1500 */
      if (pattern == 0) {

        // Five matched numbers at 100 (500) plus a bonus cell of 1000: 1500.
        symbolPrizes[0] = 100;
        symbolPrizes[1] = 100;
        symbolPrizes[2] = 100;
        symbolPrizes[3] = 100;
        symbolPrizes[4] = 100;
        symbolPrizes[5] = pickPrize();

        bonusPrizes[0] = pickPrize();
        bonusPrizes[1] = pickPrize();
        bonusPrizes[2] = pickPrize();

        multiplierPrizes[0] = pickPrize();
        multiplierPrizes[1] = multiplierPrizes[0];
        multiplierPrizes[2] = pickPrize();
        while (multiplierPrizes[2] == multiplierPrizes[0])
          multiplierPrizes[2] = pickPrize();
        multiplierPrizes[3] = multiplierPrizes[2];
        multiplierPrizes[4] = pickPrize();
        while (multiplierPrizes[4] == multiplierPrizes[0] || multiplierPrizes[4] == multiplierPrizes[2])
          multiplierPrizes[4] = pickPrize();
        multiplierPrizes[5] = multiplierPrizes[4];

        bonusValue[0] = 1000;

        hitCount[0] = 5;
        hitCount[1] = 0;
        hitCount[2] = 0;
        hitCount[3] = 1;

      } else if (pattern == 1) {

        // Five matched numbers at 100 (500) plus the triple of 1000: 1500.
        symbolPrizes[0] = 100;
        symbolPrizes[1] = 100;
        symbolPrizes[2] = 100;
        symbolPrizes[3] = 100;
        symbolPrizes[4] = 100;
        symbolPrizes[5] = pickPrize();

        bonusPrizes[0] = pickPrize();
        bonusPrizes[1] = pickPrize();
        bonusPrizes[2] = pickPrize();

        multiplierPrizes[0] = 1000;
        multiplierPrizes[1] = 1000;
        multiplierPrizes[2] = 1000;
        multiplierPrizes[3] = pickPrize();
        while (multiplierPrizes[3] == multiplierPrizes[0])
          multiplierPrizes[3] = pickPrize();
        multiplierPrizes[4] = multiplierPrizes[3];
        multiplierPrizes[5] = pickPrize();
        while (multiplierPrizes[5] == multiplierPrizes[0] || multiplierPrizes[5] == multiplierPrizes[3])
          multiplierPrizes[5] = pickPrize();

        bonusValue[0] = 0;

        hitCount[0] = 5;
        hitCount[1] = 0;
        hitCount[2] = 3;
        hitCount[3] = 0;
      } else if (pattern == 2) {

        // Two matched numbers (200), three symbol groups worth 1000 + 100 + 100 (1200) and a bonus
        // cell of 100: 1500. A hitCount[0] of 2 puts one cell with each player number.
        symbolPrizes[0] = 100;
        symbolPrizes[1] = 100;
        symbolPrizes[2] = pickPrize();
        symbolPrizes[3] = pickPrize();
        symbolPrizes[4] = pickPrize();
        symbolPrizes[5] = pickPrize();

        bonusPrizes[0] = 1000;
        bonusPrizes[1] = 100;
        bonusPrizes[2] = 100;

        multiplierPrizes[0] = pickPrize();
        multiplierPrizes[1] = multiplierPrizes[0];
        multiplierPrizes[2] = pickPrize();
        while (multiplierPrizes[2] == multiplierPrizes[0])
          multiplierPrizes[2] = pickPrize();
        multiplierPrizes[3] = multiplierPrizes[2];
        multiplierPrizes[4] = pickPrize();
        while (multiplierPrizes[4] == multiplierPrizes[0] || multiplierPrizes[4] == multiplierPrizes[2])
          multiplierPrizes[4] = pickPrize();
        multiplierPrizes[5] = multiplierPrizes[4];

        bonusValue[0] = 100;

        hitCount[0] = 2;
        hitCount[1] = 3;
        hitCount[2] = 0;
        hitCount[3] = 1;
      }

      isWinning = true;
      prizeValue = 1500;
    } else if (genValue < 1515000) {
      /* set prize as 2000 */
      if (pattern == 0) {
        // One matched number worth 1000 plus a bonus cell of 1000: 2000.
        symbolPrizes[0] = 1000;
        symbolPrizes[1] = pickPrize();
        symbolPrizes[2] = pickPrize();
        symbolPrizes[3] = pickPrize();
        symbolPrizes[4] = pickPrize();
        symbolPrizes[5] = pickPrize();

        bonusPrizes[0] = pickPrize();
        bonusPrizes[1] = pickPrize();
        bonusPrizes[2] = pickPrize();

        multiplierPrizes[0] = pickPrize();
        multiplierPrizes[1] = multiplierPrizes[0];
        multiplierPrizes[2] = pickPrize();
        while (multiplierPrizes[2] == multiplierPrizes[0])
          multiplierPrizes[2] = pickPrize();
        multiplierPrizes[3] = multiplierPrizes[2];
        multiplierPrizes[4] = pickPrize();
        while (multiplierPrizes[4] == multiplierPrizes[0] || multiplierPrizes[4] == multiplierPrizes[2])
          multiplierPrizes[4] = pickPrize();
        multiplierPrizes[5] = multiplierPrizes[4];

        bonusValue[0] = 1000;

        hitCount[0] = 1;
        hitCount[1] = 0;
        hitCount[2] = 0;
        hitCount[3] = 1;
      } else if (pattern == 1) {

        // Six matched numbers (600), three symbol groups (300), the triple of 1000 and a bonus
        // cell of 100: 2000. This is the one pattern in which all four sections pay.
        symbolPrizes[0] = 100;
        symbolPrizes[1] = 100;
        symbolPrizes[2] = 100;
        symbolPrizes[3] = 100;
        symbolPrizes[4] = 100;
        symbolPrizes[5] = 100;

        bonusPrizes[0] = 100;
        bonusPrizes[1] = 100;
        bonusPrizes[2] = 100;

        multiplierPrizes[0] = 1000;
        multiplierPrizes[1] = 1000;
        multiplierPrizes[2] = 1000;
        multiplierPrizes[3] = pickPrize();
        while (multiplierPrizes[3] == multiplierPrizes[0])
          multiplierPrizes[3] = pickPrize();
        multiplierPrizes[4] = multiplierPrizes[3];
        multiplierPrizes[5] = pickPrize();
        while (multiplierPrizes[5] == multiplierPrizes[0] || multiplierPrizes[5] == multiplierPrizes[3])
          multiplierPrizes[5] = pickPrize();

        bonusValue[0] = 100;

        hitCount[0] = 6;
        hitCount[1] = 3;
        hitCount[2] = 3;
        hitCount[3] = 1;

      } else if (pattern == 2) {

        // A symbol group worth 1000 plus a bonus cell of 1000: 2000.
        symbolPrizes[0] = pickPrize();
        symbolPrizes[1] = pickPrize();
        symbolPrizes[2] = pickPrize();
        symbolPrizes[3] = pickPrize();
        symbolPrizes[4] = pickPrize();
        symbolPrizes[5] = pickPrize();

        bonusPrizes[0] = 1000;
        bonusPrizes[1] = pickPrize();
        bonusPrizes[2] = pickPrize();

        multiplierPrizes[0] = pickPrize();
        multiplierPrizes[1] = multiplierPrizes[0];
        multiplierPrizes[2] = pickPrize();
        while (multiplierPrizes[2] == multiplierPrizes[0])
          multiplierPrizes[2] = pickPrize();
        multiplierPrizes[3] = multiplierPrizes[2];
        multiplierPrizes[4] = pickPrize();
        while (multiplierPrizes[4] == multiplierPrizes[0] || multiplierPrizes[4] == multiplierPrizes[2])
          multiplierPrizes[4] = pickPrize();
        multiplierPrizes[5] = multiplierPrizes[4];

        bonusValue[0] = 1000;

        hitCount[0] = 0;
        hitCount[1] = 1;
        hitCount[2] = 0;
        hitCount[3] = 1;
      }

      isWinning = true;
      prizeValue = 2000;
    } else if (genValue < 1518000) {
      /* set prize as 5000 */
      if (pattern == 0) {

        // Five matched numbers at 1000 each: 5000.
        symbolPrizes[0] = 1000;
        symbolPrizes[1] = 1000;
        symbolPrizes[2] = 1000;
        symbolPrizes[3] = 1000;
        symbolPrizes[4] = 1000;
        symbolPrizes[5] = pickPrize();

        bonusPrizes[0] = pickPrize();
        bonusPrizes[1] = pickPrize();
        bonusPrizes[2] = pickPrize();

        multiplierPrizes[0] = pickPrize();
        multiplierPrizes[1] = multiplierPrizes[0];
        multiplierPrizes[2] = pickPrize();
        while (multiplierPrizes[2] == multiplierPrizes[0])
          multiplierPrizes[2] = pickPrize();
        multiplierPrizes[3] = multiplierPrizes[2];
        multiplierPrizes[4] = pickPrize();
        while (multiplierPrizes[4] == multiplierPrizes[0] || multiplierPrizes[4] == multiplierPrizes[2])
          multiplierPrizes[4] = pickPrize();
        multiplierPrizes[5] = multiplierPrizes[4];

        bonusValue[0] = 0;
        hitCount[0] = 5;
        hitCount[1] = 0;
        hitCount[2] = 0;
        hitCount[3] = 0;
      } else if (pattern == 1) {

        // Only the triple counts, at 5000. pickPrize can return 5000, so the loops are needed
        // here.
        symbolPrizes[0] = pickPrize();
        symbolPrizes[1] = pickPrize();
        symbolPrizes[2] = pickPrize();
        symbolPrizes[3] = pickPrize();
        symbolPrizes[4] = pickPrize();
        symbolPrizes[5] = pickPrize();

        bonusPrizes[0] = pickPrize();
        bonusPrizes[1] = pickPrize();
        bonusPrizes[2] = pickPrize();

        multiplierPrizes[0] = 5000;
        multiplierPrizes[1] = 5000;
        multiplierPrizes[2] = 5000;
        multiplierPrizes[3] = pickPrize();
        while (multiplierPrizes[3] == multiplierPrizes[0])
          multiplierPrizes[3] = pickPrize();
        multiplierPrizes[4] = multiplierPrizes[3];
        multiplierPrizes[5] = pickPrize();
        while (multiplierPrizes[5] == multiplierPrizes[0] || multiplierPrizes[5] == multiplierPrizes[3])
          multiplierPrizes[5] = pickPrize();

        bonusValue[0] = 0;

        hitCount[0] = 0;
        hitCount[1] = 0;
        hitCount[2] = 3;
        hitCount[3] = 0;

      } else if (pattern == 2) {

        // One matched number worth 1000, three symbol groups at 1000 (3000) and a bonus cell of
        // 1000: 5000.
        symbolPrizes[0] = 1000;
        symbolPrizes[1] = pickPrize();
        symbolPrizes[2] = pickPrize();
        symbolPrizes[3] = pickPrize();
        symbolPrizes[4] = pickPrize();
        symbolPrizes[5] = pickPrize();

        bonusPrizes[0] = 1000;
        bonusPrizes[1] = 1000;
        bonusPrizes[2] = 1000;

        multiplierPrizes[0] = pickPrize();
        multiplierPrizes[1] = multiplierPrizes[0];
        multiplierPrizes[2] = pickPrize();
        while (multiplierPrizes[2] == multiplierPrizes[0])
          multiplierPrizes[2] = pickPrize();
        multiplierPrizes[3] = multiplierPrizes[2];
        multiplierPrizes[4] = pickPrize();
        while (multiplierPrizes[4] == multiplierPrizes[0] || multiplierPrizes[4] == multiplierPrizes[2])
          multiplierPrizes[4] = pickPrize();
        multiplierPrizes[5] = multiplierPrizes[4];

        bonusValue[0] = 1000;

        hitCount[0] = 1;
        hitCount[1] = 3;
        hitCount[2] = 0;
        hitCount[3] = 1;
      }

      isWinning = true;
      prizeValue = 5000;
    } else if (genValue < 1518500) {
      /* set prize as 10000 */
      if (pattern == 0) {
        // 6 × 1000 from numbers, 3 × 1000 from symbol groups and a bonus cell of 1000: 10000.
        symbolPrizes[0] = 1000;
        symbolPrizes[1] = 1000;
        symbolPrizes[2] = 1000;
        symbolPrizes[3] = 1000;
        symbolPrizes[4] = 1000;
        symbolPrizes[5] = 1000;

        bonusPrizes[0] = 1000;
        bonusPrizes[1] = 1000;
        bonusPrizes[2] = 1000;

        multiplierPrizes[0] = pickPrize();
        multiplierPrizes[1] = multiplierPrizes[0];
        multiplierPrizes[2] = pickPrize();
        while (multiplierPrizes[2] == multiplierPrizes[0])
          multiplierPrizes[2] = pickPrize();
        multiplierPrizes[3] = multiplierPrizes[2];
        multiplierPrizes[4] = pickPrize();
        while (multiplierPrizes[4] == multiplierPrizes[0] || multiplierPrizes[4] == multiplierPrizes[2])
          multiplierPrizes[4] = pickPrize();
        multiplierPrizes[5] = multiplierPrizes[4];

        bonusValue[0] = 1000;
        hitCount[0] = 6;
        hitCount[1] = 3;
        hitCount[2] = 0;
        hitCount[3] = 1;
      } else if (pattern == 1) {

        // Only the triple counts, at 10000, a value pickPrize can return, so the redraw loops
        // matter.
        symbolPrizes[0] = pickPrize();
        symbolPrizes[1] = pickPrize();
        symbolPrizes[2] = pickPrize();
        symbolPrizes[3] = pickPrize();
        symbolPrizes[4] = pickPrize();
        symbolPrizes[5] = pickPrize();

        bonusPrizes[0] = pickPrize();
        bonusPrizes[1] = pickPrize();
        bonusPrizes[2] = pickPrize();

        multiplierPrizes[0] = 10000;
        multiplierPrizes[1] = 10000;
        multiplierPrizes[2] = 10000;
        multiplierPrizes[3] = pickPrize();
        while (multiplierPrizes[3] == multiplierPrizes[0])
          multiplierPrizes[3] = pickPrize();
        multiplierPrizes[4] = multiplierPrizes[3];
        multiplierPrizes[5] = pickPrize();
        while (multiplierPrizes[5] == multiplierPrizes[0] || multiplierPrizes[5] == multiplierPrizes[3])
          multiplierPrizes[5] = pickPrize();

        bonusValue[0] = 0;

        hitCount[0] = 0;
        hitCount[1] = 0;
        hitCount[2] = 3;
        hitCount[3] = 0;
      } else if (pattern == 2) {
        // Only the bonus cell counts, holding 10000.
        symbolPrizes[0] = pickPrize();
        symbolPrizes[1] = pickPrize();
        symbolPrizes[2] = pickPrize();
        symbolPrizes[3] = pickPrize();
        symbolPrizes[4] = pickPrize();
        symbolPrizes[5] = pickPrize();

        bonusPrizes[0] = pickPrize();
        bonusPrizes[1] = pickPrize();
        bonusPrizes[2] = pickPrize();

        multiplierPrizes[0] = pickPrize();
        multiplierPrizes[1] = multiplierPrizes[0];
        multiplierPrizes[2] = pickPrize();
        while (multiplierPrizes[2] == multiplierPrizes[0])
          multiplierPrizes[2] = pickPrize();
        multiplierPrizes[3] = multiplierPrizes[2];
        multiplierPrizes[4] = pickPrize();
        while (multiplierPrizes[4] == multiplierPrizes[0] || multiplierPrizes[4] == multiplierPrizes[2])
          multiplierPrizes[4] = pickPrize();
        multiplierPrizes[5] = multiplierPrizes[4];

        bonusValue[0] = 10000;

        hitCount[0] = 0;
        hitCount[1] = 0;
        hitCount[2] = 0;
        hitCount[3] = 1;
      }

      isWinning = true;
      prizeValue = 10000;
    } else if (genValue < 1518600) {
      /* set prize as 50000 */
      if (pattern == 0) {
        // Five matched numbers at 10000 each: 50000.
        symbolPrizes[0] = 10000;
        symbolPrizes[1] = 10000;
        symbolPrizes[2] = 10000;
        symbolPrizes[3] = 10000;
        symbolPrizes[4] = 10000;
        symbolPrizes[5] = pickPrize();

        bonusPrizes[0] = pickPrize();
        bonusPrizes[1] = pickPrize();
        bonusPrizes[2] = pickPrize();

        multiplierPrizes[0] = pickPrize();
        multiplierPrizes[1] = multiplierPrizes[0];
        multiplierPrizes[2] = pickPrize();
        while (multiplierPrizes[2] == multiplierPrizes[0])
          multiplierPrizes[2] = pickPrize();
        multiplierPrizes[3] = multiplierPrizes[2];
        multiplierPrizes[4] = pickPrize();
        while (multiplierPrizes[4] == multiplierPrizes[0] || multiplierPrizes[4] == multiplierPrizes[2])
          multiplierPrizes[4] = pickPrize();
        multiplierPrizes[5] = multiplierPrizes[4];

        bonusValue[0] = 0;
        hitCount[0] = 5;
        hitCount[1] = 0;
        hitCount[2] = 0;
        hitCount[3] = 0;
      } else if (pattern == 1) {
        // Only the triple counts, at 50000. pickPrize never returns 50000, so the first loop never
        // repeats; the second still redraws if its value matches the pair.
        symbolPrizes[0] = pickPrize();
        symbolPrizes[1] = pickPrize();
        symbolPrizes[2] = pickPrize();
        symbolPrizes[3] = pickPrize();
        symbolPrizes[4] = pickPrize();
        symbolPrizes[5] = pickPrize();

        bonusPrizes[0] = pickPrize();
        bonusPrizes[1] = pickPrize();
        bonusPrizes[2] = pickPrize();

        multiplierPrizes[0] = 50000;
        multiplierPrizes[1] = 50000;
        multiplierPrizes[2] = 50000;
        multiplierPrizes[3] = pickPrize();
        while (multiplierPrizes[3] == multiplierPrizes[0])
          multiplierPrizes[3] = pickPrize();
        multiplierPrizes[4] = multiplierPrizes[3];
        multiplierPrizes[5] = pickPrize();
        while (multiplierPrizes[5] == multiplierPrizes[0] || multiplierPrizes[5] == multiplierPrizes[3])
          multiplierPrizes[5] = pickPrize();

        bonusValue[0] = 0;

        hitCount[0] = 0;
        hitCount[1] = 0;
        hitCount[2] = 3;
        hitCount[3] = 0;

      } else if (pattern == 2) {
        // One matched number worth 10000, three symbol groups at 10000 and a bonus cell of 10000:
        // 50000.
        symbolPrizes[0] = 10000;
        symbolPrizes[1] = pickPrize();
        symbolPrizes[2] = pickPrize();
        symbolPrizes[3] = pickPrize();
        symbolPrizes[4] = pickPrize();
        symbolPrizes[5] = pickPrize();

        bonusPrizes[0] = 10000;
        bonusPrizes[1] = 10000;
        bonusPrizes[2] = 10000;

        multiplierPrizes[0] = pickPrize();
        multiplierPrizes[1] = multiplierPrizes[0];
        multiplierPrizes[2] = pickPrize();
        while (multiplierPrizes[2] == multiplierPrizes[0])
          multiplierPrizes[2] = pickPrize();
        multiplierPrizes[3] = multiplierPrizes[2];
        multiplierPrizes[4] = pickPrize();
        while (multiplierPrizes[4] == multiplierPrizes[0] || multiplierPrizes[4] == multiplierPrizes[2])
          multiplierPrizes[4] = pickPrize();
        multiplierPrizes[5] = multiplierPrizes[4];

        bonusValue[0] = 10000;

        hitCount[0] = 1;
        hitCount[1] = 3;
        hitCount[2] = 0;
        hitCount[3] = 1;
      }

      isWinning = true;
      prizeValue = 50000;
    } else if (genValue < 1518610) {
      /* set prize as 2000000 */
      if (pattern == 0) {
        // Two matched numbers worth 1,000,000 each: 2,000,000.
        symbolPrizes[0] = 1000000;
        symbolPrizes[1] = 1000000;
        symbolPrizes[2] = pickPrize();
        symbolPrizes[3] = pickPrize();
        symbolPrizes[4] = pickPrize();
        symbolPrizes[5] = pickPrize();

        bonusPrizes[0] = pickPrize();
        bonusPrizes[1] = pickPrize();
        bonusPrizes[2] = pickPrize();

        multiplierPrizes[0] = pickPrize();
        multiplierPrizes[1] = multiplierPrizes[0];
        multiplierPrizes[2] = pickPrize();
        while (multiplierPrizes[2] == multiplierPrizes[0])
          multiplierPrizes[2] = pickPrize();
        multiplierPrizes[3] = multiplierPrizes[2];
        multiplierPrizes[4] = pickPrize();
        while (multiplierPrizes[4] == multiplierPrizes[0] || multiplierPrizes[4] == multiplierPrizes[2])
          multiplierPrizes[4] = pickPrize();
        multiplierPrizes[5] = multiplierPrizes[4];

        bonusValue[0] = 0;
        hitCount[0] = 2;
        hitCount[1] = 0;
        hitCount[2] = 0;
        hitCount[3] = 0;
      } else if (pattern == 1) {
        // Only the triple counts, at 2,000,000, a value outside pickPrize's table.
        symbolPrizes[0] = pickPrize();
        symbolPrizes[1] = pickPrize();
        symbolPrizes[2] = pickPrize();
        symbolPrizes[3] = pickPrize();
        symbolPrizes[4] = pickPrize();
        symbolPrizes[5] = pickPrize();

        bonusPrizes[0] = pickPrize();
        bonusPrizes[1] = pickPrize();
        bonusPrizes[2] = pickPrize();

        multiplierPrizes[0] = 2000000;
        multiplierPrizes[1] = 2000000;
        multiplierPrizes[2] = 2000000;
        multiplierPrizes[3] = pickPrize();
        while (multiplierPrizes[3] == multiplierPrizes[0])
          multiplierPrizes[3] = pickPrize();
        multiplierPrizes[4] = multiplierPrizes[3];
        multiplierPrizes[5] = pickPrize();
        while (multiplierPrizes[5] == multiplierPrizes[0] || multiplierPrizes[5] == multiplierPrizes[3])
          multiplierPrizes[5] = pickPrize();

        bonusValue[0] = 0;

        hitCount[0] = 0;
        hitCount[1] = 0;
        hitCount[2] = 3;
        hitCount[3] = 0;

      } else if (pattern == 2) {
        // Only the bonus cell counts, holding 2,000,000.
        symbolPrizes[0] = pickPrize();
        symbolPrizes[1] = pickPrize();
        symbolPrizes[2] = pickPrize();
        symbolPrizes[3] = pickPrize();
        symbolPrizes[4] = pickPrize();
        symbolPrizes[5] = pickPrize();

        bonusPrizes[0] = pickPrize();
        bonusPrizes[1] = pickPrize();
        bonusPrizes[2] = pickPrize();

        multiplierPrizes[0] = pickPrize();
        multiplierPrizes[1] = multiplierPrizes[0];
        multiplierPrizes[2] = pickPrize();
        while (multiplierPrizes[2] == multiplierPrizes[0])
          multiplierPrizes[2] = pickPrize();
        multiplierPrizes[3] = multiplierPrizes[2];
        multiplierPrizes[4] = pickPrize();
        while (multiplierPrizes[4] == multiplierPrizes[0] || multiplierPrizes[4] == multiplierPrizes[2])
          multiplierPrizes[4] = pickPrize();
        multiplierPrizes[5] = multiplierPrizes[4];

        bonusValue[0] = 2000000;

        hitCount[0] = 0;
        hitCount[1] = 0;
        hitCount[2] = 0;
        hitCount[3] = 1;
      }
      isWinning = true;
      prizeValue = 2000000;
    } else {
      /* set no prize */
      symbolPrizes[0] = pickPrize();
      // Every section gets decoys only. All hitCount entries are 0, the right-hand amounts form
      // three distinct pairs, and bonusValue is 0, so nothing on the card is flagged.
      symbolPrizes[1] = pickPrize();
      symbolPrizes[2] = pickPrize();
      symbolPrizes[3] = pickPrize();
      symbolPrizes[4] = pickPrize();
      symbolPrizes[5] = pickPrize();

      bonusPrizes[0] = pickPrize();
      bonusPrizes[1] = pickPrize();
      bonusPrizes[2] = pickPrize();

      multiplierPrizes[0] = pickPrize();
      multiplierPrizes[1] = multiplierPrizes[0];
      multiplierPrizes[2] = pickPrize();
      while (multiplierPrizes[2] == multiplierPrizes[0])
        multiplierPrizes[2] = pickPrize();
      multiplierPrizes[3] = multiplierPrizes[2];
      multiplierPrizes[4] = pickPrize();
      while (multiplierPrizes[4] == multiplierPrizes[0] || multiplierPrizes[4] == multiplierPrizes[2])
        multiplierPrizes[4] = pickPrize();
      multiplierPrizes[5] = multiplierPrizes[4];

      bonusValue[0] = 0;

      hitCount[0] = 0;
      hitCount[1] = 0;
      hitCount[2] = 0;
      hitCount[3] = 0;

      // This is the only branch that leaves isWinning false and prizeValue 0.
      isWinning = false;
      prizeValue = 0;
    }

    Log.d("DEV", "mPrize = " + prizeValue);
    Log.d("DEV", "hitCount :" + hitCount[0] + " / " + hitCount[1] + " / " + hitCount[2] + " / " + hitCount[3]);

    // nextInt(30) + 1 maps 0..29 to 1..30. The second number is redrawn until it differs from the
    // first, so the two player numbers are always distinct.
    playerNumbers[0] = rnd.nextInt(30) + 1;
    playerNumbers[1] = rnd.nextInt(30) + 1;
    while (playerNumbers[0] == playerNumbers[1])
      playerNumbers[1] = RandomSource.random.nextInt(30) + 1;

    // Hit cells take the player numbers alternately: with hitCount[0] = 5, cells 0..4 hold p0, p1,
    // p0, p1, p0. Each remaining cell is redrawn until it differs from both player numbers. So a
    // cell matches a player number exactly when its index is below hitCount[0]. Non-hit cells may
    // repeat each other.
    for (int i = 0; i < 6; i++) {
      if (i < hitCount[0]) {
        winningNumbers[i] = playerNumbers[i % 2];
      } else {
        winningNumbers[i] = RandomSource.random.nextInt(30) + 1;
        while (playerNumbers[0] == winningNumbers[i] || playerNumbers[1] == winningNumbers[i])
          winningNumbers[i] = RandomSource.random.nextInt(30) + 1;
      }
    }

    // Groups below hitCount[1] repeat one symbol three times. Every other group repeats its first
    // symbol in the second slot and forces a different third, for example indices 4, 4, 7. Such a
    // group shows two alike but never three.
    int N = symbols.length;
    for (int i = 0; i < 3; i++) {
      symbolIndices[i * 3] = RandomSource.random.nextInt(N);
      if (i < hitCount[1]) {
        symbolIndices[i * 3 + 1] = symbolIndices[i * 3];
        symbolIndices[i * 3 + 2] = symbolIndices[i * 3];
      } else {
        symbolIndices[i * 3 + 1] = symbolIndices[i * 3];
        symbolIndices[i * 3 + 2] = RandomSource.random.nextInt(N);
        while (symbolIndices[i * 3 + 2] == symbolIndices[i * 3])
          symbolIndices[i * 3 + 2] = RandomSource.random.nextInt(N);
      }
    }

    float[] symbolSize;
    int[] pos;

    // commands collects the Path objects handed to result.setPaths. Two are added: one line beside
    // the player numbers, and one grid over the symbol rows.
    ArrayList<Path> commands = new ArrayList<>();

    result = new ScratchResult();
    // Items are appended to result.items in place, so the add order below is the order of the
    // returned list.
    ArrayList<CardItem> items = result.items;

    // Every coordinate and font size below is in card units multiplied by
    // DensityScale.density, so the layout scales as a whole.
    float density = DensityScale.density;

    // Text sizes for the number cells: 10 units for the number and 7 for its amount.
    float[] frontSize = new float[] {density * 10, density * 7};
    // s maps each cell index to one of six screen positions. Shuffling it scatters the hit cells,
    // which are always indices 0..hitCount[0]-1, over random spots.
    int[] s = shuffle(new int[] {0, 1, 2, 3, 4, 5});

    float[] x = new float[] {
      density * 45, density * 47, density * 42,
      density * 80, density * 70, density * 85
    };

    float[] y = new float[] {
      density * 157, density * 115, density * 138,
      density * 108, density * 130, density * 149
    };

    // Each y2 entry is its y entry plus 7 units, so every amount sits just below its number.
    float[] y2 = new float[] {
      density * 164, density * 122, density * 145,
      density * 115, density * 137, density * 156
    };

    // Each number cell carries two texts at the same x: the number and its amount. The amount is
    // formatted with %,d, which groups digits using the default locale, so 1200 prints as $1,200
    // where the separator is a comma. In every call here the second CardItem argument equals the
    // number of texts.
    for (int i = 0; i < 6; i++) {
      boolean hit = i < hitCount[0];
      float[] frontX = new float[] {x[s[i]], x[s[i]]};
      float[] frontY = new float[] {y[s[i]], y2[s[i]]};
      String[] frontText = new String[] {String.valueOf(winningNumbers[i]),
        String.format("$%,d", symbolPrizes[i]) };
      int[] frontColor = new int[]{Color.BLACK, Color.BLACK};
      items.add(new CardItem(hit, 2, frontX, frontY, frontText, frontSize, frontColor));
    }

    // Player numbers sit at x 15, left of the vertical line at x 30. They are never flagged as
    // hits.
    items.add(new CardItem(false, 1,
      new float[]{density * 15}, new float[]{density * 120},
      new String[] {String.valueOf(playerNumbers[0])},
      new float[]{density * 10},
      new int[]{Color.BLACK}));

    items.add(new CardItem(false, 1,
      new float[] {density * 15}, new float[]{density * 150},
      new String[] {String.valueOf(playerNumbers[1])},
      new float[]{density * 10},
      new int[]{Color.BLACK}));

    // Headings above the player column and the number cells. They share one fixed ARGB colour with
    // the other labels.
    items.add(new CardItem(false, 1,
      new float[]{density * 13}, new float[]{density * 100},
      new String[]{mContext.getString(R.string.bingo_your_numbers)},
      new float[]{density * 6},
      new int[]{0xffaa00aa}));

    items.add(new CardItem(false, 1,
      new float[]{density * 80}, new float[]{density * 100},
      new String[] {mContext.getString(R.string.bingo_win_numbers)},
      new float[]{density * 6},
      new int[]{0xffaa00aa}));

    // Vertical line at x 30 from y 103 to 167, between the player numbers and the number cells
    // that start at x 42.
    Path mLinePath = new Path();
    mLinePath.moveTo(density * 30, density * 103);
    mLinePath.lineTo(density * 30, density * 167);
    commands.add(mLinePath);

    float[] prizeSize = new float[] {density * 7};
    // The right-hand block gets a fresh shuffle, so the three hit amounts, indices 0..2, land on
    // random positions among its six spots.
    s = shuffle(new int [] {0, 1, 2, 3, 4, 5});
    x = new float[] { density * 140, density * 165, density * 145,
      density * 140, density * 165, density * 160};
    y = new float[] { density * 115, density * 127, density * 140,
      density * 170, density * 155, density * 183};

    for (int i = 0; i < 6; i++) {
      // hit is true for indices 0..2 exactly when hitCount[2] is 3. That is also the only case in
      // which those three hold the repeated amount.
      boolean hit = i < hitCount[2];
      items.add(new CardItem(hit, 1,
        new float[] { x[s[i]] }, new float[] { y[s[i]] },
        new String[]{ String.format("$%,d", multiplierPrizes[i]) },
        prizeSize,
        new int[]{Color.BLACK}));
    }

    // s is reused to order the three groups onto rows, so row r shows group s[r].
    symbolSize = new float[]{density * 10, density * 10, density * 10};
    s = shuffle(new int [] {0, 1, 2});

    // pos keeps the columns in order 0, 1, 2 for every row. The symbol order inside a row
    // therefore follows the group's slot order.
    pos = new int [] {0, 1, 2};

    float[] row1_x = new float[] { density * 30, density * 50, density * 70};
    float[] row1_y = new float[] {
      density * 249, density * 249,
      density * 249 };
    float[] row2_x = new float[] { density * 30, density * 50, density * 70};
    float[] row2_y = new float[] {
      density * 269, density * 269,
      density * 269 };
    float[] row3_x = new float[] { density * 30, density * 50, density * 70};
    float[] row3_y = new float[] {
      density * 288, density * 288,
      density * 288 };

    // One bonus amount per row, in a column at x 87, at heights within two units of the row
    // heights 249, 269 and 288.
    float[] bonus_x = new float[]{ density * 87, density * 87,
      density * 87 };
    float[] bonus_y = new float[]{ density * 247, density * 268,
      density * 288 };

    // Row 1 shows group s[0], and the two rows below show s[1] and s[2]. No symbol item is flagged
    // itself; the hit flags go on the bonus amounts beside them.
    items.add(new CardItem(false, 3,
      new float[]{row1_x[pos[0]], row1_x[pos[1]], row1_x[pos[2]]},
      new float[]{row1_y[pos[0]], row1_y[pos[1]], row1_y[pos[2]]},
      new String[]{ symbols[symbolIndices[s[0] * 3]], symbols[symbolIndices[s[0] * 3 + 1]], symbols[symbolIndices[s[0] * 3 + 2]]},
      symbolSize,
      new int[]{Color.BLACK, Color.BLACK, Color.BLACK}));

    items.add(new CardItem(false, 3,
      new float[]{row2_x[pos[0]], row2_x[pos[1]], row2_x[pos[2]]},
      new float[]{row2_y[pos[0]], row2_y[pos[1]], row2_y[pos[2]]},
      new String[]{ symbols[symbolIndices[s[1] * 3]], symbols[symbolIndices[s[1] * 3 + 1]], symbols[symbolIndices[s[1] * 3 + 2]]},
      symbolSize,
      new int[]{Color.BLACK, Color.BLACK, Color.BLACK}));

    items.add(new CardItem(false, 3,
      new float[]{row3_x[pos[0]], row3_x[pos[1]], row3_x[pos[2]]},
      new float[]{row3_y[pos[0]], row3_y[pos[1]], row3_y[pos[2]]},
      new String[]{ symbols[symbolIndices[s[2] * 3]], symbols[symbolIndices[s[2] * 3 + 1]], symbols[symbolIndices[s[2] * 3 + 2]]},
      symbolSize,
      new int[]{Color.BLACK, Color.BLACK, Color.BLACK}));

    // Row i's amount is bonusPrizes[s[i]], the amount of the group drawn in that row. It is
    // flagged when that group is among the first hitCount[1], which is exactly when the row shows
    // three identical symbols. For example, s = {2, 0, 1} with hitCount[1] = 1 flags the amount in
    // the second row, where group 0 is drawn.
    for (int i = 0; i < 3; i++) {
      int t = s[i];
      boolean hit = t < hitCount[1];
      items.add(new CardItem(hit, 1,
        new float[] {bonus_x[i] }, new float[] { bonus_y[i]},
        new String[]{ String.format("$%,d", bonusPrizes[t]) },
        new float[] {density * 5},
        new int[]{Color.BLACK}));
    }

    // Heading above the bonus-amount column at y 234.
    items.add(new CardItem(false, 1,
      new float[]{ density * 87}, new float[] {density * 234},
      new String[] {mContext.getString(R.string.bingo_bonus_numbers)},
      new float[]{density * 5},
      new int[]{0xffaa00aa}));

    // Row labels at x 14, at the same heights as the bonus amounts of rows 1 to 3.
    items.add(new CardItem(false, 1,
      new float[]{ density * 14}, new float[] {density * 247},
      new String[] { mContext.getString(R.string.brick_match_card_abc)},
      new float[]{density * 5},
      new int[]{0xffaa00aa}));

    items.add(new CardItem(false, 1,
      new float[]{ density * 14}, new float[] {density * 268},
      new String[] { mContext.getString(R.string.brick_match_card_mno)},
      new float[]{density * 5},
      new int[]{0xffaa00aa}));

    items.add(new CardItem(false, 1,
      new float[]{ density * 14}, new float[] {density * 288},
      new String[] { mContext.getString(R.string.brick_match_card_xyz)},
      new float[]{density * 5},
      new int[]{0xffaa00aa}));

    // Grid for the symbol section. Horizontal lines at y 255 and 276 fall between the rows at 249,
    // 269 and 288. Vertical lines at x 45, 65 and 85 separate the symbol columns at 30, 50 and 70
    // from each other and from the amount column at 87. Each moveTo starts a new segment, so a
    // single Path holds all five lines.
    mLinePath = new Path();
    mLinePath.moveTo(density * 14, density * 255);
    mLinePath.lineTo(density * 119, density * 255);

    mLinePath.moveTo(density * 14, density * 276);
    mLinePath.lineTo(density * 119, density * 276);

    mLinePath.moveTo(density * 45, density * 230);
    mLinePath.lineTo(density * 45, density * 294);

    mLinePath.moveTo(density * 65, density * 230);
    mLinePath.lineTo(density * 65, density * 292);

    mLinePath.moveTo(density * 85, density * 230);
    mLinePath.lineTo(density * 85, density * 292);

    commands.add(mLinePath);

    // Single bonus cell at (170, 275), drawn with the same 7-unit text size as the right-hand
    // amounts.
    prizeSize = new float[] {density * 7};
    x = new float[] { density * 170 };
    y = new float[] { density * 275 };

    // hitCount[3] is only ever 0 or 1, and bonusValue is 0 exactly when it is 0. So the cell shows
    // $0 whenever it is not a hit.
    boolean bonusHit = (hitCount[3] == 1);
    items.add(new CardItem(bonusHit, 1,
      new float[] { x[0] }, new float[] { y[0] },
      new String[] { String.format("$%,d", bonusValue[0]) },
      prizeSize,
      new int[]{Color.BLACK}));

    // Paths, the winning flag and the prize are set only after all items exist, on the same object
    // held in the static result field.
    result.setPaths(commands);
    result.setWinning(isWinning);
    result.setPrize(prizeValue);

    return result;
  }

  /**
   * Delegates to the static generator, so each call also replaces the static arrays, prizeValue
   * and result shared by all instances.
   */
  @Override
  public ScratchResult createResult(Context mContext, int mode) {
    return generateCard(mContext, mode);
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

  /**
   * Returns the constant 15, which is not scaled by DensityScale.density, unlike the layout
   * coordinates.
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
   * Returns the static prizeValue: the prize of the latest card built by any instance. It is 0
   * before any card has been generated and after a losing card.
   */
  @Override
  public int getPrizeValue() {
    return prizeValue;
  }

  @Override
  public int getCardWidth() {
    return cardWidth;
  }

  @Override
  public int getScratchResId() {
    return backgroundResId ;
  }

  @Override
  public int getDescription() {
    return descriptionResId;
  }

  @Override
  public int getTitleRes() {
    return titleResId;
  }

  @Override
  public int getCoverResId() {
    return coverResId;
  }

  @Override
  public int getIconRes() {
    return frameResId;
  }

  /**
   * The story image, prize image and story button ids are all 0 for this card.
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
