/*
 * Process-wide flags, both true until changed; initSounds sets soundEnabled from the stored
 * preference.
 */
package config;

/**
 * The player's sound and vibration choices. Sound follows the preference DensityScale.soundKey.
 */
public class Settings {

	public static boolean soundEnabled = true;
	public static boolean vibrationEnabled = true;
}
