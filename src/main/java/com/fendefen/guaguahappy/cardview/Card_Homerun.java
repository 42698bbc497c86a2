/*
 * Builds one five-row scratch card that compares numbers, and supplies its price, width and
 * resource ids to the CardBase caller. buildCardInfo draws a single roll to pick a prize tier and
 * splits that prize over the first winningRows rows. It fills the other rows with decoy amounts,
 * then draws two numbers from 1 to 12 per row so that winning rows have left greater than right
 * and the others the reverse. Rows go to shuffled screen slots as CardItem text entries, alongside
 * fixed labels and grid lines, in a ScratchResult. The static fields hold only the latest build,
 * so every instance shares it, and getPrizeValue returns 0 until createResult or buildCardInfo has
 * run.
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

import config.DensityScale;
import model.CardItem;

public class Card_Homerun extends CardBase
{
	/**
	 * Returned by getPrice, and equal to the lowest tier's prize of 100.
	 */
	public static int cardPrice = 100;

	public static int cardWidth = 333;
	public static int backgroundDrawable = 2131230984;
	public static int frameDrawable = 2131230983;
	public static int coverDrawable = 2131230985;
	public static int titleTextRes = 2131820659;
	public static int subtitleTextRes = 2131820621;

	/**
	 * Static, so all instances share it: buildCardInfo overwrites it, getPrizeValue reads it, and
	 * it stays 0 before the first build.
	 */
	private static int prizeAmount;
	/**
	 * Indexed by logical row, where rows 0 to winningRows-1 win; the on-screen slot for row i is
	 * picked later through the shuffled order.
	 */
	private static int[] symbolsLeft;
	private static int[] symbolsRight;
	private static int[] prizeAmounts;

	/**
	 * Holds the most recent result; each build replaces it with a new ScratchResult.
	 */
	private static model.ScratchResult cardInfo;

	@Override
	public model.ScratchResult createResult(Context context, int mode)
    {
    	// The mode argument is not used, so every card is built the same way.
    	return buildCardInfo(context, mode);
    }

	/**
	 * This rewrites the shared static arrays and prizeAmount on each call, so getPrizeValue
	 * reports the card built most recently.
	 */
	public static model.ScratchResult buildCardInfo(Context context, int mode)
	{
		symbolsLeft = new int[5];
		symbolsRight = new int[5];
		prizeAmounts = new int[5];
		
		Random rand = RandomSource.random;
		// roll is uniform in 0..3,499,999. Only values below 997,120 win, about 28.5% of cards; for
		// example, below 500,000 gives $100 with chance 1/7.
		int roll = rand.nextInt(3500000);
		// Drawn on every call, even for tiers that ignore it.
		boolean splitIntoMoreRows = rand.nextBoolean();
		boolean nonZero = true;
		
		// One roll picks the prize tier; the coin flip picks how some tiers are split into rows
		int winningRows = 0;		
		// Every winning tier keeps one rule: the first winningRows entries of prizeAmounts add
		// up to prizeAmount. For example, 30,000 comes from 10,000+10,000+5,000+5,000 or from
		// three 10,000s.
		if (roll < 500000) {
			winningRows = 1;		
			prizeAmount = 100;
			prizeAmounts[0] = 100;
		} else if (roll < 600000) {
			// Each tier's chance is its range width over 3,500,000; here that is 100,000 values,
			// or 1 in 35.
			winningRows = 2;
			prizeAmount = 200;
			prizeAmounts[0] = 100;
			prizeAmounts[1] = 100;			
		} else if (roll < 650000) {
			winningRows = 3;
			prizeAmount = 300;
			prizeAmounts[0] = 100;
			prizeAmounts[1] = 100;			
			prizeAmounts[2] = 100;			
		} else if (roll < 850000) {
			// This 500 tier spans 200,000 values, and the coin flip shows it either as five $100
			// rows or as one $500 row.
			if (splitIntoMoreRows == true) {
				winningRows = 5;
				prizeAmounts[0] = 100;
				prizeAmounts[1] = 100;
				prizeAmounts[2] = 100;
				prizeAmounts[3] = 100;				
				prizeAmounts[4] = 100;				
			} else {
				winningRows = 1;
				prizeAmounts[0] = 500;
			}
			prizeAmount = 500;			
		} else if (roll < 860000) {
			winningRows = 2;
			prizeAmount = 600;
			prizeAmounts[0] = 500;
			prizeAmounts[1] = 100;			
		} else if (roll < 870000) {
			winningRows = 3;
			prizeAmount = 700;
			prizeAmounts[0] = 500;
			prizeAmounts[1] = 100;			
			prizeAmounts[2] = 100;			
		} else if (roll < 880000) {
			winningRows = 4;
			prizeAmount = 800;
			prizeAmounts[0] = 500;
			prizeAmounts[1] = 100;			
			prizeAmounts[2] = 100;			
			prizeAmounts[3] = 100;			
		} else if (roll < 980000) {
			if (splitIntoMoreRows == true) {
				winningRows = 2;
				prizeAmounts[0] = 500;
				prizeAmounts[1] = 500;				
			} else {
				winningRows = 1;
				prizeAmounts[0] = 1000;
			}
			prizeAmount = 1000;			
		} else if (roll < 981000) {
			winningRows = 2;
			prizeAmount = 1500;
			prizeAmounts[0] = 1000;
			prizeAmounts[1] = 500;						
		} else if (roll < 991000) {
			if (splitIntoMoreRows == true) {
				winningRows = 3;
				prizeAmount = 2000;
				prizeAmounts[0] = 1000;
				prizeAmounts[1] = 500;						
				prizeAmounts[2] = 500;													
			} else {
				winningRows = 2;
				prizeAmount = 2000;
				prizeAmounts[0] = 1000;
				prizeAmounts[1] = 1000;											
			}			
		} else if (roll < 996000) {
			if (splitIntoMoreRows == true) {
				winningRows = 5;
				prizeAmount = 5000;
				prizeAmounts[0] = 1000;				
				prizeAmounts[1] = 1000;								
				prizeAmounts[2] = 1000;												
				prizeAmounts[3] = 1000;																
				prizeAmounts[4] = 1000;																				
			} else {
				winningRows = 1;
				prizeAmount = 5000;
				prizeAmounts[0] = 5000;
			}						
		} else if (roll < 997000) {
			if (splitIntoMoreRows == true) {
				winningRows = 2;
				prizeAmount = 10000;
				prizeAmounts[0] = 5000;				
				prizeAmounts[1] = 5000;								
			} else {
				winningRows = 1;
				prizeAmount = 10000;
				prizeAmounts[0] = 10000;				
			}						
		} else if (roll < 997100) {
			// Only 100 roll values reach this tier, about 1 in 35,000 cards.
			if (splitIntoMoreRows == true) {
				winningRows = 4;
				prizeAmount = 30000;
				prizeAmounts[0] = 10000;				
				prizeAmounts[1] = 10000;	
				prizeAmounts[2] = 5000;	
				prizeAmounts[3] = 5000;	
			} else {
				winningRows = 3;
				prizeAmount = 30000;
				prizeAmounts[0] = 10000;				
				prizeAmounts[1] = 10000;	
				prizeAmounts[2] = 10000;	
			}						
		} else if (roll < 997120) {
			// Only 20 values reach this tier, about 1 in 175,000 cards; 600,000 is not in
			// randomPrizeAmount's list, so no decoy row ever shows it.
			winningRows = 1;
			prizeAmount = 600000;
			prizeAmounts[0] = 600000;
		} else { // no prize
			// With winningRows at 0, all five rows become losing decoys.
			nonZero = false;
			winningRows = 0;
			prizeAmount = 0;
		}
		Log.d ("ROBIN", "mPrize = " + prizeAmount);
		
		// Rows from winningRows on get a random decoy amount, which may be larger than the real
		// prize. These rows lose because of their numbers, so their amount never counts.
		for (int i = winningRows; i < 5; i++) {
			prizeAmounts[i] = randomPrizeAmount();
		}
		
		// Winning rows need left > right, the other rows left < right
		for (int i = 0; i < 5; i++) {
			// nextInt(12) + 1 yields 1 to 12 inclusive.
			symbolsLeft[i] = RandomSource.random.nextInt(12) + 1;
			symbolsRight[i] = RandomSource.random.nextInt(12) + 1;
			
			if (i < winningRows) {
				// Redraws both numbers until left > right; 66 of the 144 pairs qualify, so each
				// try succeeds about 46% of the time. Equal pairs fail this loop and the one
				// below, so no row ever shows a tie.
				while (true) {
					if (symbolsLeft[i] > symbolsRight[i]) {
						break;
					} else {
						symbolsLeft[i] = RandomSource.random.nextInt(12) + 1;;
						symbolsRight[i] = RandomSource.random.nextInt(12) + 1;
					}
				}
			} else {
				// Same rejection loop for losing rows, this time needing left < right, which also
				// holds for 66 of 144 pairs.
				while (true) {
					if (symbolsLeft[i] < symbolsRight[i]) {
						break;
					} else {
						symbolsLeft[i] = RandomSource.random.nextInt(12) + 1;;
						symbolsRight[i] = RandomSource.random.nextInt(12) + 1;
					}
				}
			}
		}
		
		cardInfo = new model.ScratchResult();
		
		// A single size array shared by all ten number items; every coordinate below is a base
		// value multiplied by DensityScale.density.
		float[] textSizes = { 20f * DensityScale.density };
		
		// A random order of the five slots, so the winning rows, always the lowest indices, land
		// at random screen positions. For example, with order {3,0,1,2,4}, logical row 0 is drawn
		// in the slot at y 187.
		int numbersOrder[] = shuffledIndices();
		
		// The left and right x values vary slightly per slot, while each slot keeps one y for both
		// numbers.
		float[] left_x = {218 * DensityScale.density, 221 * DensityScale.density, 208 * DensityScale.density, 215 * DensityScale.density, 211 * DensityScale.density};
		float[] left_y = {70 * DensityScale.density, 109 * DensityScale.density, 148 * DensityScale.density, 187 * DensityScale.density, 226 * DensityScale.density};
		float[] right_x = {254 * DensityScale.density, 242 * DensityScale.density, 257 * DensityScale.density, 249 * DensityScale.density, 252 * DensityScale.density};
		float[] right_y = {70 * DensityScale.density, 109 * DensityScale.density, 148 * DensityScale.density, 187 * DensityScale.density, 226 * DensityScale.density};
		float[] prize_x = {280 * DensityScale.density, 280 * DensityScale.density, 280 * DensityScale.density, 280 * DensityScale.density, 280 * DensityScale.density};
		// Each prize y is 5 less than its slot's number y, for example 65 against 70.
		float[] prize_y = {65 * DensityScale.density, 104 * DensityScale.density, 143 * DensityScale.density, 182 * DensityScale.density, 221 * DensityScale.density};
		
		// Each row adds three items in the order left number, right number, prize, giving 15 items
		// before the labels. All three use numbersOrder[i], so they share one slot.
		for (int i = 0; i < 5; ++i) {
			cardInfo.items.add(new CardItem(false, 1, new float[]{left_x[numbersOrder[i]]}, new float[]{left_y[numbersOrder[i]]}, 
							 new String[]{String.valueOf(symbolsLeft[i])}, textSizes,
							new int[] { Color.BLACK}));
			cardInfo.items.add(new CardItem(false, 1, new float[]{right_x[numbersOrder[i]]}, new float[]{right_y[numbersOrder[i]]}, 
					 new String[]{String.valueOf(symbolsRight[i])}, textSizes,
					new int[] { Color.BLACK}));
			// Only the prize items of winning rows get true as the first argument. The format
			// groups digits by the default locale, so 30000 becomes $30,000 in an English locale.
			cardInfo.items.add(new CardItem(i < winningRows, 1, new float[]{prize_x[numbersOrder[i]]}, new float[]{prize_y[numbersOrder[i]]},
							new String[]{String.format("$%,d", prizeAmounts[i])}, new float[]{9 * DensityScale.density}, new int[]{Color.BLACK}));
		}
		
		// Fixed labels on the card
		cardInfo.items.add(new CardItem(false, 1, new float[] { 195 * DensityScale.density}, new float[] { 38 * DensityScale.density},
				new String[] { context.getString(2131821013)}, new float[] { 8 * DensityScale.density}, new int[] { 0xffaa00aa}));
		
		cardInfo.items.add(new CardItem(false, 1, new float[] { 241 * DensityScale.density}, new float[] { 38 * DensityScale.density},
				new String[] { context.getString(2131820963)}, new float[] { 8 * DensityScale.density}, new int[] { 0xffaa00aa}));
		
		cardInfo.items.add(new CardItem(false, 1, new float[] { 285 * DensityScale.density}, new float[] { 38 * DensityScale.density},
				new String[] { context.getString(2131820971)}, new float[] { 8 * DensityScale.density}, new int[] { 0xffaa00aa}));
		
		cardInfo.items.add(new CardItem(false, 1, new float[] { 170 * DensityScale.density}, new float[] { 64 * DensityScale.density},
				new String[] { context.getString(2131820789)}, new float[] { 8 * DensityScale.density}, new int[] { 0xffaa00aa}));
		
		cardInfo.items.add(new CardItem(false, 1, new float[] { 170 * DensityScale.density}, new float[] { 103 * DensityScale.density},
				new String[] { context.getString(2131820796)}, new float[] { 8 * DensityScale.density}, new int[] { 0xffaa00aa}));

		cardInfo.items.add(new CardItem(false, 1, new float[] { 170 * DensityScale.density}, new float[] { 142 * DensityScale.density},
				new String[] { context.getString(2131820797)}, new float[] { 8 * DensityScale.density}, new int[] { 0xffaa00aa}));

		cardInfo.items.add(new CardItem(false, 1, new float[] { 170 * DensityScale.density}, new float[] { 181 * DensityScale.density},
				new String[] { context.getString(2131820798)}, new float[] { 8 * DensityScale.density}, new int[] { 0xffaa00aa}));

		cardInfo.items.add(new CardItem(false, 1, new float[] { 170 * DensityScale.density}, new float[] { 220 * DensityScale.density},
				new String[] { context.getString(2131820799)}, new float[] { 8 * DensityScale.density}, new int[] { 0xffaa00aa}));
		
		// One Path holds every grid line and is the only list entry. Horizontal lines at y 83,
		// 122, 161 and 200 fall between slot rows spaced 39 apart, and vertical lines at x 240 and
		// 279 run from y 20 to 233.
		ArrayList<Path> lpath = new ArrayList<Path>();
		Path p = new Path();
		p.moveTo(167 * DensityScale.density, 83 * DensityScale.density);
		p.lineTo(319 * DensityScale.density, 83 * DensityScale.density);

		p.moveTo(167 * DensityScale.density, 122 * DensityScale.density);
		p.lineTo(319 * DensityScale.density, 122 * DensityScale.density);

		p.moveTo(167 * DensityScale.density, 161 * DensityScale.density);
		p.lineTo(319 * DensityScale.density, 161 * DensityScale.density);
	
		p.moveTo(167 * DensityScale.density, 200 * DensityScale.density);
		p.lineTo(319 * DensityScale.density, 200 * DensityScale.density);
		
		p.moveTo(240 * DensityScale.density, 20 * DensityScale.density);
		p.lineTo(240 * DensityScale.density, 233 * DensityScale.density);
		
		p.moveTo(279 * DensityScale.density, 20 * DensityScale.density);
		p.lineTo(279 * DensityScale.density, 233 * DensityScale.density);
		
		lpath.add(p);
		
		cardInfo.setPaths(lpath);
		// The winning flag is false only in the no-prize branch, and the prize always equals the
		// sum of the winning rows' amounts.
		cardInfo.setWinning(nonZero);
		cardInfo.setPrize(prizeAmount);

		return cardInfo;
	}

	private static int randomPrizeAmount() {
		// Each of the 14 amounts has chance 1/14; 50,000 and 500,000 appear here although no
		// winning tier pays them.
		int[] amounts = new int[] {100, 200, 300, 500, 600, 700, 800, 1000, 1500, 2000, 5000, 10000, 50000, 500000};
		int i = RandomSource.random.nextInt(amounts.length);
		return amounts[i];
	}

	/**
	 * A Fisher–Yates shuffle: walking i down from 4 and swapping with a random j in 0..i gives
	 * each of the 120 orders an equal chance when nextInt is uniform.
	 */
	private static int[] shuffledIndices() {
		int[] indices = new int[] {0,1,2,3,4};
		
		for (int i = indices.length - 1; i > 0; --i) {
			int j = RandomSource.random.nextInt(i + 1);
			int x = indices[j];
			indices[j] = indices[i];
			indices[i] = x;
		}
		return indices;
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
		return cardPrice;
	}

	@Override
	public int getPrizeValue() {
		// Reports the static prize from the latest build made by any instance, not a value tied to
		// this object.
		return prizeAmount;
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
	public int getIconRes() {
		// Returns coverDrawable, while getCoverResId returns backgroundDrawable.
		return coverDrawable;
	}

	@Override
	public int getScratchResId() 
	{
		return frameDrawable;
	}

	@Override
	public int getTitleRes() {
		return titleTextRes;
	}

	@Override
	public int getDescription() {
		return subtitleTextRes;
	}

	@Override
	public int getCoverResId() {
		return backgroundDrawable;
	}

	@Override
	public int getCardWidth() {
		return cardWidth;
	}
	
	@Override public int getStoryButtonRes(){return 0;}
}
