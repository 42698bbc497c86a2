/*
 * Parallel arrays describe each printed element, index 0 to count-1, so every array needs at least
 * count entries.
 */
package model;

/**
 * A group of count texts or images printed on a card face at xs, ys (px). An image element keeps
 * its drawable id as a decimal string in labels. A starred item is marked on reveal.
 */
public class CardItem {

	public boolean starred;
	public int count;
	public boolean[] isImage;
	public float[] xs;
	public float[] ys;
	public String[] labels;
	public float[] textSizes;
	public int[] colors;

	public CardItem(boolean starred, int count, boolean[] isImage, float[] xs, float[] ys,
			String[] labels, float[] textSizes, int[] colors) {
		this.starred = starred;
		this.count = count;
		this.isImage = isImage;
		this.xs = xs;
		this.ys = ys;
		this.labels = labels;
		this.textSizes = textSizes;
		this.colors = colors;
	}

	public CardItem(boolean starred, int count, float[] xs, float[] ys, String[] labels,
			float[] textSizes, int[] colors) {
		// A new boolean array starts all false, so this form makes every element text; a negative
		// count throws NegativeArraySizeException.
		this(starred, count, new boolean[count], xs, ys, labels, textSizes, colors);
	}
}
