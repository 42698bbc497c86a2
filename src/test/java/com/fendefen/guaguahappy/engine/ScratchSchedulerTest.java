/*
 * Drives ScratchScheduler through the app's own receivers. Each helper call broadcasts an action,
 * idles the main looper so the receivers handle it, then runs the service intent they started, by
 * hand. The first test follows the alarm through stop, start, a firing alarm, a sync and a final
 * stop. The second checks that an update broadcast lands its extras in ScratchSchedulerParam's
 * static fields.
 */
package com.fendefen.guaguahappy.engine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import com.fendefen.guaguahappy.scratchlib.param.ScratchSchedulerParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class ScratchSchedulerTest {

	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Records the alarms set on the app's AlarmManager, so tests can read their type, interval and
	 * PendingIntent.
	 */
	private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

	/** Runs the service intent that was started last (by ScratchReceiver or by the alarm). */
	private void runStartedService() {
		// Takes the intent off Robolectric's queue of started services. If no service was started
		// it is null, and the next line fails with NullPointerException.
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(ScratchScheduler.class.getName(), started.getComponent().getClassName());
		// Robolectric does not run started services, so the IntentService is created here and
		// onHandleIntent is called on the test thread.
		Robolectric.buildIntentService(ScratchScheduler.class, started).create().get().onHandleIntent(started);
	}

	private void broadcast(Intent intent) {
		// setPackage limits delivery to this app's own receivers.
		app.sendBroadcast(intent.setPackage(app.getPackageName()));
		// Receivers run on the main looper, so it must idle before the service they start can be
		// fetched.
		shadowOf(Looper.getMainLooper()).idle();
		runStartedService();
	}

	@Test
	public void startArmsTheAlarmSyncReArmsItStopCancelsIt() throws Exception {
		// A stop on a fresh app must be handled when there is no alarm to cancel.
		broadcast(new Intent(ScratchSchedulerParam.ACTION_STOP_SYNC_NOTIFICATION));
		assertTrue(alarms.getScheduledAlarms().isEmpty());

		broadcast(new Intent(ScratchSchedulerParam.ACTION_START_SYNC_NOTIFICATION));
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
		assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
		// Repeats every 5 minutes: 5 * 60 * 1000 = 300000 ms.
		assertEquals(5 * 60 * 1000, alarm.getIntervalMs());
		PendingIntent operation = alarm.operation;
		// The alarm's PendingIntent starts ScratchScheduler directly as a service, not through a
		// broadcast.
		assertTrue(shadowOf(operation).isServiceIntent());
		assertEquals(ScratchScheduler.class.getName(), shadowOf(operation).getSavedIntent().getComponent().getClassName());

		// the alarm goes off: its intent starts ScratchScheduler, which re-arms the alarm
		operation.send();
		runStartedService();
		// Still one alarm after re-arming, so arming again replaces the old alarm rather than
		// adding a second one.
		assertEquals(1, alarms.getScheduledAlarms().size());
		broadcast(new Intent(ScratchSchedulerParam.ACTION_SYNC_NOTIFICATION));
		assertEquals(1, alarms.getScheduledAlarms().size());

		broadcast(new Intent(ScratchSchedulerParam.ACTION_STOP_SYNC_NOTIFICATION));
		assertTrue(alarms.getScheduledAlarms().isEmpty());
	}

	@Test
	public void updateNewestIdDateStoresIdsAndDates() {
		// Every value is passed as a string and expected back unchanged, dates included.
		broadcast(new Intent(ScratchSchedulerParam.ACTION_UPDATE_NEWEST_ID_DATE)
				.putExtra("id_all", "41").putExtra("id_share", "42").putExtra("id_question", "43").putExtra("id_scrapbook", "44")
				.putExtra("date_all", "2024-05-01T10:00:00Z").putExtra("date_share", "2024-05-02T10:00:00Z")
				.putExtra("date_question", "2024-05-03T10:00:00Z").putExtra("date_scrapbook", "2024-05-04T10:00:00Z"));
		assertEquals("41", ScratchSchedulerParam.LATEST_NOTIFICATION_ID_ALL);
		assertEquals("42", ScratchSchedulerParam.LATEST_NOTIFICATION_ID_SHARE);
		assertEquals("43", ScratchSchedulerParam.LATEST_NOTIFICATION_ID_QUESTION);
		assertEquals("44", ScratchSchedulerParam.LATEST_NOTIFICATION_ID_SCRAPBOOK);
		assertEquals("2024-05-01T10:00:00Z", ScratchSchedulerParam.LATEST_NOTIFICATION_DATE_ALL);
		assertEquals("2024-05-02T10:00:00Z", ScratchSchedulerParam.LATEST_NOTIFICATION_DATE_SHARE);
		assertEquals("2024-05-03T10:00:00Z", ScratchSchedulerParam.LATEST_NOTIFICATION_DATE_QUESTION);
		assertEquals("2024-05-04T10:00:00Z", ScratchSchedulerParam.LATEST_NOTIFICATION_DATE_SCRAPBOOK);
	}
}
