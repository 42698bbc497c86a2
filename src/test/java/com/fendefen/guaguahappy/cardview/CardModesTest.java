/*
 * Each parameter names a class in this package, which is instantiated by reflection. One instance
 * is dealt alternately in modes 1 and 2, twenty times over. The prize value read back after each
 * deal must be above zero after mode 1 and exactly zero after mode 2.
 */
package com.fendefen.guaguahappy.cardview;

import static org.junit.Assert.*;

import android.app.Activity;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;

import config.DensityScale;

/**
 * The cards whose createResult reads the mode: 1 forces a win, 2 a loss.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class CardModesTest {

	@Parameters(name = "{0}")
	public static Collection<Object[]> cards() {
		return Arrays.asList(new Object[][] {
			{ "Card_Get_Drunk" },
			{ "Card_Halloween_Masquerade" },
			{ "Card_KungFu" },
			{ "Card_Lily_Berry_Xmas" },
			{ "Card_Mahjong" },
			{ "Card_MoMoWa" },
			{ "Card_Racing" },
			{ "Card_Sausage_Party" },
			{ "Card_Sausage_Party2" },
			{ "Card_Tsumy_Bunny" },
			{ "Card_Tsumy_Lilyberry" },
			{ "Card_Tsumy_Lologo" },
			{ "Card_Tsumy_Maybe" },
			{ "Card_Tsumy_Momowa" },
		});
	}

	private final String name;

	public CardModesTest(String name) {
		this.name = name;
	}

	@Test
	public void modeOneWinsAndModeTwoLoses() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The static density is taken from a real activity's display metrics before any card is
		// built.
		DensityScale.density = activity.getResources().getDisplayMetrics().density;
		// Needs a public no-argument constructor. A listed name with no matching class fails with
		// ClassNotFoundException.
		CardBase card = (CardBase) Class.forName("com.fendefen.guaguahappy.cardview." + name).newInstance();
		// Alternating on one instance checks that a forced win does not carry into the next forced
		// loss. The repetition catches a deal that breaks the rule only some of the time.
		for (int i = 0; i < 20; i++) {
			card.createResult(activity, 1);
			assertTrue(card.getPrizeValue() > 0);
			card.createResult(activity, 2);
			assertEquals(0, card.getPrizeValue());
		}
	}
}
