/*
 * Prints a card and a notification list fetched through the library's GetScratchCard and
 * GetScratchNotification from a ScratchServer on a local port. The package gets a signature and
 * scratch.host is pointed at the server before either call. The card and list are read and printed
 * only after both calls have returned. The finally block clears the property and the log stream
 * and stops the server, even when a call throws.
 */
package com.fendefen.guaguahappy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;

import com.fendefen.guaguahappy.scratchlib.data.ScratchNotification;
import com.fendefen.guaguahappy.scratchlib.method.GetScratchCard;
import com.fendefen.guaguahappy.scratchlib.method.GetScratchNotification;
import com.fendefen.guaguahappy.stub.ScratchServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The library calls GetScratchCard and GetScratchNotification against the local stand-in server:
 * mvn -q test -Dtest=ScratchServerExample
 * start() runs on the calling thread (no Handler or Looper), so the results are there when it returns.
 */
@RunWith(RobolectricTestRunner.class)
public class ScratchServerExample {

	@Test
	public void run() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The host signs the engine package; Robolectric's package info has no signatures.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
				new Signature[] { new Signature("0102") };
		ScratchServer server = new ScratchServer();
		// Set before either start(). The property is JVM-wide, so the finally block clears it to
		// keep later tests off a stopped server.
		System.setProperty("scratch.host", server.url());
		try {
			GetScratchCard card = new GetScratchCard(app, null);
			card.setCardID("7");
			card.setLanguage("en");
			card.start();
			GetScratchNotification notification = new GetScratchNotification(app, null);
			// With count=2 the server builds notifications with xuid 1 and 2, so two entries print
			// below.
			notification.setYosemiteURL(server.url() + "/scratch/notification/GetNotification.do?lang=en&count=2");
			notification.start();
			// From here on, android.util.Log calls, such as any made by show(), print to stdout.
			ShadowLog.stream = System.out;
			System.out.println("Card " + card.getScratchCard().getCardId() + " from " + server.url() + ":");
			card.getScratchCard().show();
			System.out.println(notification.getScratchNotificationList().size() + " notifications:");
			for (ScratchNotification n : notification.getScratchNotificationList()) {
				n.show();
			}
		} finally {
			ShadowLog.stream = null;
			System.clearProperty("scratch.host");
			// Stopped last, once the property no longer points at it.
			server.stop();
		}
	}
}
