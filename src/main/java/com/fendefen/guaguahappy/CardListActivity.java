/*
 * Lists each card class from R.array.card_classes with the player's stored stock of it, and opens
 * the tapped one in ScratchRoom. onCreate instantiates every class once by reflection, only to
 * read its title. onResume reloads the stock, so each return to the list shows current counts. A
 * row's position and the card id are the same number throughout.
 */
package com.fendefen.guaguahappy;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fendefen.guaguahappy.cardview.CardBase;
import com.fendefen.guaguahappy.scratchlib.param.ScratchSchedulerParam;

import java.util.HashMap;

import config.DensityScale;
import util.RandomSource;

/**
 * The start: lists every card with the player's stock of it; a tap opens that card in
 * ScratchRoom. A card's id is its position in R.array.card_classes.
 */
public class CardListActivity extends ListActivity {

	private String[] cardClasses;
	private String[] titles;
	private HashMap<Integer, Integer> counts;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cardClasses = getResources().getStringArray(R.array.card_classes);
		titles = new String[cardClasses.length];
		try {
			for (int i = 0; i < cardClasses.length; i++) {
				// Each listed class needs a public no-argument constructor and must extend
				// CardBase. A reflection failure stops the activity. A wrong type throws
				// ClassCastException, which this catch does not take.
				titles[i] = getString(((CardBase) Class.forName(cardClasses[i]).newInstance()).getTitleRes());
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		// Only a fresh start sends the broadcast, not a recreation from saved state; setPackage
		// limits delivery to this app.
		if (savedInstanceState == null) {
			sendBroadcast(new Intent(ScratchSchedulerParam.ACTION_START_SYNC_NOTIFICATION).setPackage(getPackageName()));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloaded on every resume, so counts changed in ScratchRoom show here when the player
		// comes back.
		counts = RandomSource.loadCardCounts(this);
		String[] rows = new String[cardClasses.length];
		for (int i = 0; i < cardClasses.length; i++) {
			rows[i] = getString(R.string.card_row, titles[i], count(i));
		}
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent(this, ScratchRoom.class);
		intent.putExtra("CardClass", cardClasses[position]);
		intent.putExtra(DensityScale.cardIdExtra, position);
		intent.putExtra(DensityScale.balanceExtra, RandomSource.encodeBalance(count(position)));
		startActivity(intent);
	}

	/**
	 * A card absent from the stored counts has 0 left.
	 */
	private int count(int cardId) {
		Integer count = counts.get(cardId);
		return count == null ? 0 : count;
	}
}
