/*
 * Static values shared across the app: a density factor and the string keys for preferences and
 * intent extras.
 */
package config;

/**
 * The display density that dp sizes are multiplied by (ScratchRoom sets it from the display),
 * and the names of the stored preferences and of the extras that open a card.
 */
public class DensityScale {

	/**
	 * Stays 0 until assigned, so any dp size multiplied before then comes out as 0.
	 */
	public static float density;

	public static final String prefsName = "guagua";
	public static final String balanceKey = "balance";
	public static final String startKey = "start";
	public static final String soundKey = "sound";
	public static final String cardIdExtra = "CardId";
	public static final String balanceExtra = "CardBalance";
}
