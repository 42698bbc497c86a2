/*
 * A static slot holding one int: track overwrites it, nextResourceId reads it back, and init
 * resets it to 0.
 */
package util;

/**
 * Remembers the resource id of the card dealt last; the next card is built with it. Cards set no
 * id, so it stays 0, which cards read as a deal without a forced outcome.
 */
public class ResourceManager {

	private static int lastResourceId;

	public static void init() {
		lastResourceId = 0;
	}

	public static void track(int resourceId) {
		lastResourceId = resourceId;
	}

	public static int nextResourceId() {
		return lastResourceId;
	}
}
