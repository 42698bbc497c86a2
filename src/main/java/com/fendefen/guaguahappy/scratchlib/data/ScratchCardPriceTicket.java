/*
 * Pairs a prize value with a ticket count for a card, and builds a list of these pairs from a
 * parsed array.
 */
package com.fendefen.guaguahappy.scratchlib.data;

import com.fendefen.guaguahappy.scratchlib.parser.BasicParserArray;
import com.fendefen.guaguahappy.scratchlib.parser.BasicParserObj;
import com.fendefen.guaguahappy.scratchlib.util.LOG_MODULE;

import java.util.ArrayList;

public class ScratchCardPriceTicket {
	private int prize;
	private int ticket;

	public ScratchCardPriceTicket(int prize, int ticket) {
		this.prize = prize;
		this.ticket = ticket;
	}

	public static void parsePriceTickets(BasicParserArray array, ArrayList<ScratchCardPriceTicket> priceTicketList) {
		if (array == null) {
			return;
		}

		try {
			int size = array.size();
			for (int i = 0; i < size; i++) {
				BasicParserObj obj = array.parseObject(i);

				// The count is read from the "tickets" key and the prize from "prize". A null
				// array returns early, and a thrown exception keeps the pairs already added.
				priceTicketList.add(new ScratchCardPriceTicket(obj.parseInt("prize"), obj.parseInt("tickets")));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public int getPrize() {
		return prize;
	}

	public int getTicket() {
		return ticket;
	}

	public void setPrize(int prize) {
		this.prize = prize;
	}

	public void setTicket(int ticket) {
		this.ticket = ticket;
	}

	public void show() {
		LOG_MODULE.d("TEST", "prize = " + prize + " , ticket = " + ticket);
	}
}
