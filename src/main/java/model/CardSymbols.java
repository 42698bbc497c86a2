/*
 * Fixed list of eight currency symbols; names is the very same array object, so a change made
 * through one shows through the other.
 */
package model;

/**
 * The currency symbols that cards draw as text; matches compare their indices, so they are
 * distinct.
 */
public class CardSymbols {

	public static String[] symbols = { "$", "€", "£", "¥", "₩", "₹", "฿", "₽" };
	public static String[] names = symbols;
}
