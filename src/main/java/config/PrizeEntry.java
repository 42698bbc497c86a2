/*
 * A plain pair of card id and remaining count as text, filled by RandomSource.loadPrizes.
 */
package config;

/**
 * One card kind in the player's stock: its id and how many are left, as text.
 */
public class PrizeEntry {

	public int cardId;
	public String amount;

	public PrizeEntry(int cardId, String amount) {
		this.cardId = cardId;
		this.amount = amount;
	}
}
