/*
 * Drives the launcher and the card screen under Robolectric on the main looper. setUp resets the
 * static ad flags, the interstitial time and the random source, and finds Homerun's id. Tests rig
 * outcomes by replacing RandomSource.random before open() and store stock with stock(). open()
 * reaches a card through a real list tap. Tests then click views and idle the looper, so posted
 * work has run before they assert on views, preferences and shadows.
 */
package com.fendefen.guaguahappy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendefen.guaguahappy.cardview.CardBase;
import com.fendefen.guaguahappy.cardview.Card_12M_Lucky;
import com.fendefen.guaguahappy.cardview.Card_Halloween_Masquerade;
import com.fendefen.guaguahappy.cardview.Card_Homerun;
import com.fendefen.guaguahappy.cardview.GuaGuaCardBase;
import com.fendefen.guaguahappy.engine.ScratchScheduler;
import com.fendefen.guaguahappy.scratchlib.param.ScratchSchedulerParam;
import com.fendefen.guaguahappy.widget.ComboView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import config.DensityScale;
import model.ScratchResult;
import util.RandomSource;

/**
 * The jobs from the start: the launcher's list and tap, then ScratchRoom on Card_Homerun.
 */
@RunWith(RobolectricTestRunner.class)
public class ScratchRoomTest {

	/** Homerun's roll: 997110 pays 600,000, 0 pays 100, 3,000,000 nothing. */
	static final int BIG = 997110, SMALL = 0, NONE = 3000000;

	private Application app;
	private int homerun;
	/**
	 * Kept so tests can drive pause and resume on the same room.
	 */
	private ActivityController<ScratchRoom> controller;
	private ScratchRoom room;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// These statics outlive a single test, so each test starts with no video, no interstitial,
		// no recent interstitial time and an unrigged random source.
		IronSource.rewardedVideoAvailable = false;
		InterstitialAd.available = false;
		GuaGuaApplication.lastInterstitialTime = 0;
		RandomSource.random = new Random();
		// Homerun's card id is its index in the class array, as the launcher assigns it; this
		// would be -1 if the class were not listed.
		homerun = Arrays.asList(app.getResources().getStringArray(R.array.card_classes)).indexOf(Card_Homerun.class.getName());
	}

	@After
	public void tearDown() {
		// Undoes any rigged Random so it cannot leak into the next test.
		RandomSource.random = new Random();
	}

	/** The next Homerun cards roll these values. */
	static void roll(int... rolls) {
		// Homerun draws its roll with bound 3,500,000, so only those draws are rigged.
		rollBelow(3500000, rolls);
	}

	/** The next cards draw these values where they draw below bound. */
	static void rollBelow(final int bound, final int... rolls) {
		// Only nextInt with exactly the given bound is rigged. Values come out in order and the
		// last repeats once they run out, so rolls 5 and 7 give 5, 7, 7. All other draws stay
		// random. Call this before open so the first card reads the rigged source.
		RandomSource.random = new Random() {
			int next;

			@Override
			public int nextInt(int n) {
				return n == bound ? rolls[Math.min(next++, rolls.length - 1)] : super.nextInt(n);
			}
		};
	}

	/**
	 * Replaces the whole stored count map with Homerun's entry alone.
	 */
	void stock(int count) {
		HashMap<Integer, Integer> counts = new HashMap<Integer, Integer>();
		counts.put(homerun, count);
		RandomSource.saveCardCounts(app, counts);
	}

	/**
	 * A missing balance reads as 0.
	 */
	static long storedBalance(Context context) {
		return RandomSource.parseBalance(context.getSharedPreferences(DensityScale.prefsName, Context.MODE_PRIVATE)
				.getString(DensityScale.balanceKey, "0a;0b;0c;0"));
	}

	/**
	 * Runs whatever the main looper has queued, without advancing the clock.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Opens Homerun from the launcher, as a tap does. */
	private ScratchRoom open() {
		return open(homerun);
	}

	/**
	 * Goes through the real launcher. setup runs create through resume, so counts load, and the
	 * tap builds the start intent with class, id and balance extras. ScratchRoom is then set up
	 * from that intent. A second call replaces controller and room.
	 */
	private ScratchRoom open(int position) {
		CardListActivity list = Robolectric.buildActivity(CardListActivity.class).setup().get();
		list.getListView().performItemClick(null, position, position);
		controller = Robolectric.buildActivity(ScratchRoom.class, shadowOf(list).getNextStartedActivity()).setup();
		room = controller.get();
		idle();
		return room;
	}

	private void click(int id) {
		room.findViewById(id).performClick();
		// Idles after the click so its posted work has run before any assertion.
		idle();
	}

	private String text(int id) {
		return ((TextView) room.findViewById(id)).getText().toString();
	}

	/**
	 * The most recently shown alert dialog, cast so its buttons can be reached.
	 */
	private static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		idle();
	}

	@Test
	public void startListsTheCardsAndOpensTheTappedOneWithItsStock() {
		// Stock 3 shows as "Homerun: 3 left". The fresh start is expected to have started
		// ScratchScheduler with the sync action. The tap's extras carry the class name, the id and
		// the encoded stock.
		stock(3);
		CardListActivity list = Robolectric.buildActivity(CardListActivity.class).setup().get();
		idle();
		String[] classes = app.getResources().getStringArray(R.array.card_classes);
		assertEquals(classes.length, list.getListAdapter().getCount());
		assertEquals("Homerun: 3 left", list.getListAdapter().getItem(homerun));

		Intent service = shadowOf(app).getNextStartedService();
		assertEquals(ScratchScheduler.class.getName(), service.getComponent().getClassName());
		assertEquals(ScratchSchedulerParam.ACTION_START_SYNC_NOTIFICATION, service.getAction());

		list.getListView().performItemClick(null, homerun, homerun);
		Intent open = shadowOf(list).getNextStartedActivity();
		assertEquals(Card_Homerun.class.getName(), open.getStringExtra("CardClass"));
		assertEquals(homerun, open.getIntExtra(DensityScale.cardIdExtra, -1));
		assertEquals(3, RandomSource.parseBalance(open.getStringExtra(DensityScale.balanceExtra)));
	}

	@Test
	public void opensTheCardAndScratchesByTouch() {
		stock(3);
		app.getSharedPreferences(DensityScale.prefsName, Context.MODE_PRIVATE).edit()
				.putString(DensityScale.balanceKey, RandomSource.encodeBalance(1234)).commit();
		// Set to 0 first, which would put every dp position at 0; xs[0] > 0 below shows the room
		// assigned a real density before dealing.
		DensityScale.density = 0;
		open();
		// The stored balance 1234 is shown grouped, and the stock 3 is shown plain.
		assertEquals("1,234", text(R.id.totalText));
		assertEquals("3", text(R.id.balanceText));
		GuaGuaCardBase card = room.findViewById(R.id.cardView);
		assertEquals(new Card_Homerun().getCardWidth(), card.getPrizeBackground().getWidth());
		// laid out at the display's density from the first card on
		ScratchResult dealt = ReflectionHelpers.getField(card, "cardData");
		assertTrue(dealt.items.get(0).xs[0] > 0);

		// Marks the sound as loaded so the scratch stroke is allowed to play it.
		shadowOf(RandomSource.soundPool).notifyResourceLoaded(R.raw.scratching, true);
		long t = SystemClock.uptimeMillis();
		// A down at (100, 100) and a move to (160, 120) 20 ms later make one stroke, which plays
		// the sound and vibrates for 6 ms.
		card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
		card.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 160, 120, 0));
		assertTrue(shadowOf(RandomSource.soundPool).wasResourcePlayed(R.raw.scratching));
		assertEquals(6, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}

	@Test
	public void scratchButtonRevealsCreditsAndShowsTheTierOverlay() {
		// BIG pays 600,000, which is at least 100,000 but below 1,000,000, so the small overlay
		// shows.
		roll(BIG);
		open();
		shadowOf(RandomSource.soundPool).notifyResourceLoaded(R.raw.sound_scratch, true);
		click(R.id.scratchButton);
		assertEquals(600000, storedBalance(room));
		assertEquals("600,000", text(R.id.totalText));
		assertTrue(shadowOf(RandomSource.soundPool).wasResourcePlayed(R.raw.sound_scratch));
		RelativeLayout overlay = room.findViewById(R.id.prizeLayer);
		assertEquals(View.VISIBLE, overlay.getVisibility());
		assertEquals(R.drawable.prize_small, shadowOf(((ImageView) overlay.getChildAt(0)).getDrawable()).getCreatedFromResId());
		// After a reveal the scratch button is off and the prize button is on.
		assertFalse(room.findViewById(R.id.scratchButton).isEnabled());
		assertTrue(room.findViewById(R.id.prizeButton).isEnabled());

		// the close button takes the overlay away
		overlay.getChildAt(2).performClick();
		// A second of looper time lets the 300 ms hide animation finish.
		shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
		assertEquals(View.GONE, overlay.getVisibility());
	}

	/**
	 * Opens the card at position, scratches it, and returns the resource id the overlay image was
	 * made from.
	 */
	private int overlayFor(int position) {
		open(position);
		click(R.id.scratchButton);
		RelativeLayout overlay = room.findViewById(R.id.prizeLayer);
		return shadowOf(((ImageView) overlay.getChildAt(0)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void millionAndTenMillionPrizesShowTheMediumAndLargeOverlays() {
		int position = Arrays.asList(app.getResources().getStringArray(R.array.card_classes)).indexOf(Card_12M_Lucky.class.getName());
		CardBase card = new Card_12M_Lucky();
		// Both opens credit the same stored balance. The first pays 1,000,000 and shows the medium
		// overlay. The total of 13,000,000 means the second paid 12,000,000, at least 10,000,000,
		// so the large overlay shows.
		rollBelow(1350000, 1257470);
		assertEquals(card.getMediumPrizeRes(), overlayFor(position));
		assertEquals(1000000, storedBalance(room));
		rollBelow(1350000, 1257482);
		assertEquals(card.getLargePrizeRes(), overlayFor(position));
		assertEquals(13000000, storedBalance(room));
	}

	@Test
	public void aSmallWinIsCreditedWithoutOverlay() {
		roll(SMALL);
		open();
		click(R.id.scratchButton);
		// SMALL pays 100, under 100,000, so the balance grows but no overlay shows.
		assertEquals(100, storedBalance(room));
		assertEquals(View.GONE, room.findViewById(R.id.prizeLayer).getVisibility());
	}

	@Test
	public void useTakesCardsFromStockDownToZeroThenOffersAVideo() {
		stock(2);
		roll(NONE);
		open();
		// a finished card moves straight on
		click(R.id.scratchButton);
		// Redeeming a scratched card takes one off both the display and the store, 2 down to 1.
		click(R.id.redeemButton);
		assertEquals("1", text(R.id.balanceText));
		assertEquals(Integer.valueOf(1), RandomSource.loadCardCounts(room).get(homerun));
		// an unscratched card asks first
		click(R.id.redeemButton);
		assertEquals(room.getString(R.string.scratch_confirm_message), shadowOf(dialog()).getMessage());
		press(dialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals("0", text(R.id.balanceText));
		// At zero the id is removed from the stored map rather than kept as 0.
		assertFalse(RandomSource.loadCardCounts(room).containsKey(homerun));
		// none left and no video: it says so
		click(R.id.redeemButton);
		assertEquals(room.getString(R.string.toast_no_card), shadowOf(dialog()).getMessage());
		// An empty positive button text means no button is offered to watch a video.
		assertEquals("", dialog().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
	}

	@Test
	public void aRewardedVideoCreditsTwentyCards() {
		// No stock is stored, so Homerun starts at 0.
		open();
		IronSource.rewardedVideoAvailable = true;
		click(R.id.redeemButton);
		// With a video available, accepting the offer shows the reward message for 20. Closing it
		// with the negative button leaves 20 cards on screen and in the store.
		press(dialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals(room.getString(R.string.reward_dialog_message, 20), shadowOf(dialog()).getMessage());
		press(dialog(), DialogInterface.BUTTON_NEGATIVE);
		assertEquals("20", text(R.id.balanceText));
		assertEquals(Integer.valueOf(20), RandomSource.loadCardCounts(room).get(homerun));
	}

	@Test
	public void prizeButtonDepositsWithdrawsAndCancels() {
		// Deposit adds the 600,000 prize to the stored 600,000, giving 1,200,000, and hides the
		// panel. Withdraw takes it back to 600,000 and turns the prize button off.
		roll(BIG);
		open();
		click(R.id.scratchButton);
		ComboView combo = room.findViewById(R.id.comboView);
		click(R.id.prizeButton);
		assertEquals(View.VISIBLE, combo.getVisibility());
		assertEquals("$600,000", ((TextView) combo.findViewById(R.id.comboPrizeText)).getText().toString());
		combo.findViewById(R.id.depositButton).performClick();
		assertEquals(1200000, storedBalance(room));
		assertEquals(View.GONE, combo.getVisibility());
		click(R.id.prizeButton);
		combo.findViewById(R.id.withdrawButton).performClick();
		assertEquals(600000, storedBalance(room));
		assertFalse(room.findViewById(R.id.prizeButton).isEnabled());
	}

	/** The device's media store, as the host provides it: rows are files in a folder. */
	public static class MediaProvider extends ContentProvider {
		/**
		 * A folder unique to each instance keeps runs apart; it is created in onCreate.
		 */
		final File dir = new File(System.getProperty("java.io.tmpdir"), "media" + System.nanoTime());
		int rows;

		public boolean onCreate() {
			return dir.mkdirs();
		}

		public Uri insert(Uri uri, ContentValues values) {
			// Numbers rows 1, 2 and so on; openFile and delete map a row id to a file of that name
			// in the folder.
			return ContentUris.withAppendedId(uri, ++rows);
		}

		public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
			return ParcelFileDescriptor.open(new File(dir, uri.getLastPathSegment()), ParcelFileDescriptor.parseMode(mode));
		}

		public int delete(Uri uri, String where, String[] args) {
			return new File(dir, uri.getLastPathSegment()).delete() ? 1 : 0;
		}

		public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
			return null;
		}

		public String getType(Uri uri) {
			return null;
		}

		public int update(Uri uri, ContentValues v, String s, String[] a) {
			return 0;
		}
	}

	private MediaProvider mediaStore() {
		// Runs AsyncTask work inline so the image is saved before the click returns, and registers
		// the provider under the media store authority.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		return Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
	}

	/**
	 * The share goes through a chooser that wraps a send intent. Its stream is the external files
	 * content URI plus a row id, and the file behind it must decode as a bitmap.
	 */
	private void assertSharedAJpeg(MediaProvider media) {
		Intent chooser = shadowOf(room).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(room.getString(R.string.share_message), send.getStringExtra(Intent.EXTRA_TEXT));
		Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals(MediaStore.Files.getContentUri("external"), ContentUris.removeId(image));
		assertNotNull(BitmapFactory.decodeFile(new File(media.dir, image.getLastPathSegment()).getPath()));
	}

	@Test
	public void shareSavesTheImageAndOpensTheChooser() {
		// The provider must be registered before the share writes the image.
		MediaProvider media = mediaStore();
		roll(BIG);
		open();
		click(R.id.scratchButton);
		click(R.id.shareButton);
		assertSharedAJpeg(media);
	}

	@Test
	public void belowApi33ShareAsksForStorageFirst() {
		MediaProvider media = mediaStore();
		open();
		click(R.id.scratchButton);
		// API 32 applies only to the click; the finally restores 35 so the rest of the run sees
		// the usual level.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
		try {
			click(R.id.shareButton);
		} finally {
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
		}
		assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", shadowOf(room).getLastRequestedPermission().requestedPermissions[0]);
		// No chooser yet, because the share waits for the permission answer.
		assertNotEquals(Intent.ACTION_CHOOSER, shadowOf(room).getNextStartedActivity().getAction());
		// A grant delivered with request code 991314 completes the share.
		room.onRequestPermissionsResult(991314, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" },
				new int[] { PackageManager.PERMISSION_GRANTED });
		idle();
		assertSharedAJpeg(media);
	}

	@Test
	public void aStoryCardOpensItsStoryOnceAndTheStoryButtonTogglesIt() {
		// a device has been up for more than the debounce second
		shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
		open(Arrays.asList(app.getResources().getStringArray(R.array.card_classes)).indexOf(Card_Halloween_Masquerade.class.getName()));
		RelativeLayout story = room.findViewById(R.id.storyLayer);
		// Opening a story card shows the story and its button, and logs a Story Opener analytics
		// event first.
		assertEquals(View.VISIBLE, story.getVisibility());
		assertEquals(View.VISIBLE, room.findViewById(R.id.storyButton).getVisibility());
		assertTrue(ShadowLog.getLogsForTag("Analytics").get(0).msg.contains("Story Opener"));
		// within a second a second tap is ignored
		click(R.id.storyButton);
		assertEquals(View.VISIBLE, story.getVisibility());
		// After a second the tap works, and another second lets the hide animation finish.
		shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
		click(R.id.storyButton);
		shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
		assertEquals(View.GONE, story.getVisibility());
	}

	@Test
	public void infoShowsTheDescription() {
		open();
		click(R.id.infoButton);
		// The info button's dialog carries the card's own description string.
		assertEquals(room.getString(new Card_Homerun().getDescription()), shadowOf(dialog()).getMessage());
	}

	@Test
	public void exitConfirmsAnUnfinishedCardAndShowsAnInterstitialAtMostEveryFourMinutes() {
		// With an interstitial on hand, leaving an unscratched card asks first, and declining
		// keeps the room. A finished card leaves at once and records the interstitial time.
		InterstitialAd.available = true;
		open();
		click(R.id.exitButton);
		assertFalse(room.isFinishing());
		assertEquals(room.getString(R.string.exit_dialog_message), shadowOf(dialog()).getMessage());
		press(dialog(), DialogInterface.BUTTON_NEGATIVE);

		click(R.id.scratchButton);
		click(R.id.exitButton);
		assertTrue(room.isFinishing());
		long shown = GuaGuaApplication.lastInterstitialTime;
		assertTrue(shown > 0);

		// a second card left at once by the back key: too soon for another interstitial
		open();
		// Back is consumed and asks first. Confirming finishes the room, but the recorded time is
		// unchanged, so no second interstitial was shown.
		assertTrue(room.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(room.isFinishing());
		press(dialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(room.isFinishing());
		assertEquals(shown, GuaGuaApplication.lastInterstitialTime);
	}

	@Test
	public void pauseAndResumeFollowTheSoundPreferenceSensorAndAnalytics() {
		// Gives every media source a 2000 ms length so the music player can be created and played.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
		SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
		// An accelerometer must exist for the card to register as its listener.
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		open();
		GuaGuaCardBase card = room.findViewById(R.id.cardView);
		MediaPlayer music = ReflectionHelpers.getStaticField(RandomSource.class, "music");
		assertTrue(music.isPlaying());
		assertTrue(shadowOf(sensors).hasListener(card));

		ShadowLog.clear();
		// Pause unregisters the card, releases the music, and logs the screen's duration as its
		// first analytics entry.
		controller.pause();
		assertFalse(shadowOf(sensors).hasListener(card));
		assertNull(ReflectionHelpers.getStaticField(RandomSource.class, "music"));
		assertTrue(ShadowLog.getLogsForTag("Analytics").get(0).msg.contains("ScratchRoom Duration"));

		// With sound turned off in preferences, resume starts no music but still registers the
		// sensor.
		app.getSharedPreferences(DensityScale.prefsName, Context.MODE_PRIVATE).edit()
				.putBoolean(DensityScale.soundKey, false).commit();
		controller.resume();
		assertNull(ReflectionHelpers.getStaticField(RandomSource.class, "music"));
		assertTrue(shadowOf(sensors).hasListener(card));
	}

	@Test
	public void addToBalanceAddsToAKnownCardAndEntersAnUnknownOne() {
		stock(3);
		open();
		// Returns the new count: 3 + 20 = 23 for Homerun, and 20 for id 7, which had no entry.
		assertEquals(23, room.addToBalance(homerun, 20));
		assertEquals(20, room.addToBalance(7, 20));
		HashMap<Integer, Integer> counts = RandomSource.loadCardCounts(room);
		assertEquals(Integer.valueOf(23), counts.get(homerun));
		assertEquals(Integer.valueOf(20), counts.get(7));
	}

	@Test
	public void balancesRoundTripAndDefaultsParse() {
		assertEquals(-1, RandomSource.parseBalance("0a;0b;0c;-1"));
		assertEquals(0, RandomSource.parseBalance("0a;0b;0c;0"));
		// A value above the int range survives the round trip, since the text is parsed as a long.
		assertEquals(12345678901L, RandomSource.parseBalance(RandomSource.encodeBalance(12345678901L)));
	}
}
