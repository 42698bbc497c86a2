package util;

import java.util.Random;

/**
 * The game's shared random source.
 */
public class RandomSource {

	public static Random random = new Random();

	public static boolean nextBoolean() {
		return random.nextBoolean();
	}
}
