/*
 * A vertical panel, inflated from combo_view into itself, that shows a prize amount and reports
 * the player's choice. setPrize stores the value and its text, and setCallBack must run before any
 * click. onClick hides the panel, then passes the stored prize to the matching listener method.
 */
package com.fendefen.guaguahappy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendefen.guaguahappy.R;
import com.fendefen.guaguahappy.ScratchRoom;

/**
 * Shows the prize with deposit, withdraw and cancel buttons; each hands the prize to the listener
 * and hides the view.
 */
public class ComboView extends LinearLayout implements View.OnClickListener {

	private final TextView prizeText;
	private final Button depositButton;
	private final Button withdrawButton;
	private long prize;
	private ScratchRoom.ComboListener listener;

	public ComboView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		inflate(context, R.layout.combo_view, this);
		prizeText = (TextView) findViewById(R.id.comboPrizeText);
		depositButton = (Button) findViewById(R.id.depositButton);
		withdrawButton = (Button) findViewById(R.id.withdrawButton);
		depositButton.setOnClickListener(this);
		withdrawButton.setOnClickListener(this);
		// The cancel button is not kept; onClick treats any view other than the two stored buttons
		// as cancel.
		findViewById(R.id.cancelButton).setOnClickListener(this);
	}

	public void setPrize(long prize) {
		this.prize = prize;
		// Uses default-locale grouping, so 600000 shows as $600,000.
		prizeText.setText(String.format("$%,d", prize));
	}

	public void setCallBack(ScratchRoom.ComboListener listener) {
		this.listener = listener;
	}

	public void onClick(View v) {
		// The panel is hidden before the callback runs, so a listener that shows it again is not
		// undone.
		setVisibility(View.GONE);
		if (v == depositButton) {
			listener.onDeposit(prize);
		} else if (v == withdrawButton) {
			listener.onWithdraw(prize);
		} else {
			listener.onCancel();
		}
	}
}
