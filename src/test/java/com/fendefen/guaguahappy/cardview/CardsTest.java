/*
 * Deals every listed card once in mode 3 and checks that the result agrees with the card's prize
 * and that its string resources are non-empty. It then hands the result to a GuaGuaCardBase and
 * draws it covered and revealed. Each case gets a fresh activity and density, and the card class
 * is loaded by name. The view is given resources, then card data, and is measured and laid out
 * before each draw.
 */
package com.fendefen.guaguahappy.cardview;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View.MeasureSpec;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;

import config.DensityScale;
import model.ScratchResult;

/**
 * Each card made as ScratchRoom makes it, dealt and drawn by GuaGuaCardBase.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class CardsTest {

	@Parameters(name = "{0}")
	public static Collection<Object[]> cards() {
		return Arrays.asList(new Object[][] {
			{ "Card_12M_Lucky" },
			{ "Card_Ace_Pitcher" },
			{ "Card_Black_Jack" },
			{ "Card_Broken_ATM" },
			{ "Card_Crazy_Dice" },
			{ "Card_Diamond_777" },
			{ "Card_Dragon_Boat_Festival" },
			{ "Card_FIFA" },
			{ "Card_Get_Drunk" },
			{ "Card_Go_Taiwan" },
			{ "Card_Gold_Cave" },
			{ "Card_Golden_Castle" },
			{ "Card_Halloween_Masquerade" },
			{ "Card_Homerun" },
			{ "Card_KungFu" },
			{ "Card_Las_Vegas" },
			{ "Card_Lily_Berry" },
			{ "Card_Lily_Berry_Xmas" },
			{ "Card_Lucky_Horse" },
			{ "Card_Lucky_Horse2" },
			{ "Card_Mahjong" },
			{ "Card_Maybe" },
			{ "Card_MoMoWa" },
			{ "Card_Racing" },
			{ "Card_Ruby_777" },
			{ "Card_Sausage_Party" },
			{ "Card_Sausage_Party2" },
			{ "Card_Snappy_Bird" },
			{ "Card_Tropic_Reels" },
			{ "Card_Tsumy_Bunny" },
			{ "Card_Tsumy_Lilyberry" },
			{ "Card_Tsumy_Lologo" },
			{ "Card_Tsumy_Maybe" },
			{ "Card_Tsumy_Momowa" },
		});
	}

	private final String name;
	private Activity activity;

	public CardsTest(String name) {
		this.name = name;
	}

	@Before
	public void setUp() {
		// Each case gets its own activity, which serves as the Context both for dealing and for
		// the view.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		DensityScale.density = activity.getResources().getDisplayMetrics().density;
	}

	private CardBase newCard() throws Exception {
		return (CardBase) Class.forName("com.fendefen.guaguahappy.cardview." + name).newInstance();
	}

	@Test
	public void dealsAndDrawsACardThatAgreesWithItsPrize() throws Exception {
		CardBase card = newCard();
		// Mode 3 is neither of the modes CardModesTest forces, so the deal may win or lose and the
		// checks below hold either way.
		ScratchResult result = card.createResult(activity, 3);
		// isCash must be true exactly when the prize is positive. For example, a prize of 0 with
		// isCash true fails here.
		assertEquals(card.getPrizeValue() > 0, result.isCash);
		if (result.isCash) {
			assertEquals(card.getPrizeValue(), result.cashAmount);
		}
		// Every deal must produce at least one item.
		assertFalse(result.items.isEmpty());
		// getString throws Resources.NotFoundException for an id that is not a string, and the
		// text it returns must not be empty.
		assertNotEquals(0, activity.getString(card.getTitleRes()).length());
		assertNotEquals(0, activity.getString(card.getDescription()).length());

		GuaGuaCardBase view = new GuaGuaCardBase(activity, null);
		view.setResources(card.getScratchResId(), card.getCoverResId(), card.getFingerResId(), card.getPathWidth(), false);
		view.setCardData(result, card.getCardWidth());
		Bitmap face = view.getPrizeBackground();
		// The face bitmap is built at the card's own width. For example, a card reporting 400 must
		// give a face 400 px wide.
		assertEquals(card.getCardWidth(), face.getWidth());
		// A fixed exact 480 by 800 spec plus layout means draw runs at a non-zero size, whatever
		// size the card itself asks for.
		view.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
		view.layout(0, 0, 480, 800);
		view.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
		// Drawn again after reveal() so that both the covered and the revealed states render. Only
		// the absence of exceptions is checked.
		view.reveal();
		view.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
	}
}
