/*
 * Static helpers that hold process-wide game state and share it with the screens. The state covers
 * one Random, one SoundPool, one looping MediaPlayer and the vibrator. They also read and write
 * the "guagua" private preferences. Call init before loadSound, or loadSound returns 0. playMusic
 * only prepares a looping player, and resumeMusic starts it. Balances travel as the prefixed text
 * from encodeBalance, which parseBalance reads back. Card stock is a map of card id to count,
 * serialised by saveCardCounts and parsed by loadCardCounts.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Vibrator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import config.DensityScale;
import config.PrizeEntry;
import config.Settings;

/**
 * The game's shared random source, sounds, vibrator and stored stock. Amounts are stored as
 * "0a;0b;0c;value"; card counts as "id:count" pairs joined by commas.
 */
public class RandomSource {

	private static final String countsKey = "cardCounts";

	/**
	 * Public so it can be swapped for a rigged Random; code that reads the field at the moment of
	 * use sees the replacement.
	 */
	public static Random random = new Random();
	public static Vibrator vibrator;
	public static SoundPool soundPool;
	public static boolean soundLoaded;
	private static MediaPlayer music;

	public static boolean nextBoolean() {
		return random.nextBoolean();
	}

	/**
	 * A race time in ms as h:mm:ss.SSS, e.g. 5,400,000 gives 1:30:00.000.
	 */
	public static String asText(int millis) {
		// Hours are not wrapped at 24, so 90,000,000 gives 25:00:00.000.
		return String.format("%d:%02d:%02d.%03d", millis / 3600000, millis / 60000 % 60,
				millis / 1000 % 60, millis % 1000);
	}

	/**
	 * Makes the sound pool; soundLoaded turns true once a sound has loaded.
	 */
	public static void init() {
		// Repeat calls keep the first pool and its listener.
		if (soundPool != null) {
			return;
		}
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			public void onLoadComplete(SoundPool pool, int sampleId, int status) {
				// Each completed load overwrites the flag, so a later failed load sets it back to
				// false.
				soundLoaded = status == 0;
			}
		});
	}

	/**
	 * Returns the pool's id for the sound, or 0 before init.
	 */
	public static int loadSound(Context context, int resId) {
		return soundPool == null ? 0 : soundPool.load(context, resId, 1);
	}

	/**
	 * Takes the vibrator and the player's sound preference.
	 */
	public static void initSounds(Context context) {
		vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		Settings.soundEnabled = prefs(context).getBoolean(DensityScale.soundKey, true);
	}

	public static void playMusic(Context context, int resId) {
		releaseMusic();
		// MediaPlayer.create returns null when the resource can't be played, and then resume and
		// stop do nothing. The player loops but does not start until resumeMusic.
		music = MediaPlayer.create(context, resId);
		if (music != null) {
			music.setLooping(true);
		}
	}

	public static void resumeMusic() {
		if (music != null) {
			music.start();
		}
	}

	public static void stopMusic() {
		if (music != null) {
			music.stop();
		}
	}

	public static void releaseMusic() {
		if (music != null) {
			music.release();
			// Cleared so that later resume, stop or release calls find no player and do nothing.
			music = null;
		}
	}

	public static boolean isTablet(Context context) {
		// True for the large and xlarge screen size classes.
		return (context.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	/**
	 * The value after the last ';', so "0a;0b;0c;-1" gives -1.
	 */
	public static long parseBalance(String stored) {
		// Without a ';' the whole string is parsed, so "42" gives 42; non-numeric text throws
		// NumberFormatException.
		return Long.parseLong(stored.substring(stored.lastIndexOf(';') + 1));
	}

	public static String encodeBalance(long value) {
		return "0a;0b;0c;" + value;
	}

	/**
	 * Keeps the current balance as the start value that onResume compares against.
	 */
	public static void saveProgress(Context context) {
		SharedPreferences p = prefs(context);
		// With no balance stored yet, the start value becomes the encoded 0.
		p.edit().putString(DensityScale.startKey, p.getString(DensityScale.balanceKey, encodeBalance(0))).commit();
	}

	public static HashMap<Integer, Integer> loadCardCounts(Context context) {
		HashMap<Integer, Integer> counts = new HashMap<Integer, Integer>();
		// An empty store splits into one empty string, which is skipped, so the result is an empty
		// map. A pair without ':' throws ArrayIndexOutOfBoundsException. A repeated id keeps its
		// last count.
		String stored = prefs(context).getString(countsKey, "");
		for (String pair : stored.split(",")) {
			if (pair.length() > 0) {
				String[] idCount = pair.split(":");
				counts.put(Integer.valueOf(idCount[0]), Integer.valueOf(idCount[1]));
			}
		}
		return counts;
	}

	public static void saveCardCounts(Context context, HashMap<Integer, Integer> counts) {
		StringBuilder stored = new StringBuilder();
		// HashMap order is unspecified, so the stored order can vary. Every entry is written, even
		// a count of 0, and an empty map stores an empty string.
		for (Map.Entry<Integer, Integer> entry : counts.entrySet()) {
			if (stored.length() > 0) {
				stored.append(',');
			}
			stored.append(entry.getKey()).append(':').append(entry.getValue());
		}
		prefs(context).edit().putString(countsKey, stored.toString()).commit();
	}

	/**
	 * Fills prizes with one PrizeEntry per card in stock.
	 */
	public static void loadPrizes(Context context, ArrayList<PrizeEntry> prizes) {
		// Appends without clearing prizes, in the map's iteration order.
		for (Map.Entry<Integer, Integer> entry : loadCardCounts(context).entrySet()) {
			prizes.add(new PrizeEntry(entry.getKey(), String.valueOf(entry.getValue())));
		}
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(DensityScale.prefsName, Context.MODE_PRIVATE);
	}
}
