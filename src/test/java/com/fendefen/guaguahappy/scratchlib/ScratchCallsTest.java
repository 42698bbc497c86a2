/*
 * Runs GetScratchCard and GetScratchNotification against a ScratchServer on a local port and
 * checks the parsed card and notification list. It also checks the ScratchException codes and
 * messages produced by server errors, HTTP errors and an unsupported operation. Before each test
 * the package gets a signature and scratch.host points at a new server; afterwards the property is
 * cleared and the server stopped. One test parses a hand-written card JSON directly, to check that
 * missing keys are tolerated.
 */
package com.fendefen.guaguahappy.scratchlib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;

import com.fendefen.guaguahappy.scratchlib.data.ScratchCard;
import com.fendefen.guaguahappy.scratchlib.data.ScratchCardInfo;
import com.fendefen.guaguahappy.scratchlib.data.ScratchCardRegion;
import com.fendefen.guaguahappy.scratchlib.data.ScratchException;
import com.fendefen.guaguahappy.scratchlib.data.ScratchNotification;
import com.fendefen.guaguahappy.scratchlib.method.GetScratchCard;
import com.fendefen.guaguahappy.scratchlib.method.GetScratchNotification;
import com.fendefen.guaguahappy.scratchlib.method.ScratchOperationAdapter;
import com.fendefen.guaguahappy.scratchlib.parser.BasicParserObj;
import com.fendefen.guaguahappy.scratchlib.social.SocialDispatcher;
import com.fendefen.guaguahappy.scratchlib.util.ParserUtils;
import com.fendefen.guaguahappy.stub.ScratchServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library calls through the engine to the local stand-in of the scratch server. */
@RunWith(RobolectricTestRunner.class)
public class ScratchCallsTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private ScratchServer server;

	@Before
	public void setUp() throws Exception {
		// as on a device: the engine package is signed (Robolectric's package info has no signatures)
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
				new Signature[] { new Signature("0102") };
		server = new ScratchServer();
		// The property is JVM-wide, so tearDown clears it to keep later tests away from this
		// server once it is stopped.
		System.setProperty("scratch.host", server.url());
	}

	@After
	public void tearDown() {
		System.clearProperty("scratch.host");
		server.stop();
	}

	private GetScratchCard card(String cardId) throws Exception {
		GetScratchCard call = new GetScratchCard(app, null);
		call.setCardID(cardId);
		call.setLanguage("zh_TW");
		call.start();
		return call;
	}

	private GetScratchNotification notifications(String path) throws Exception {
		GetScratchNotification call = new GetScratchNotification(app, null);
		call.setYosemiteURL(server.url() + path);
		call.start();
		return call;
	}

	/**
	 * assertThrows returns the thrown exception, so callers can check its code and message.
	 */
	private static ScratchException failure(ThrowingRunnable call) {
		return assertThrows(ScratchException.class, call);
	}

	@Test
	public void getScratchCardFillsTheCard() throws Exception {
		// For card 7 the server sends price 10 * 7 = 70, prizeRate 50, and prizes 100 * 7 = 700
		// and 10 * 7 = 70. The name is built from the id and the language.
		ScratchCard card = card("7").getScratchCard();
		assertEquals(7, card.getCardId());
		assertEquals(70, card.getPrice());
		assertEquals(50, card.getPriceRate());
		ScratchCardInfo info = card.getInfoList();
		assertEquals("zh_TW", info.getLanguage());
		assertEquals("Card 7 (zh_TW)", info.getName());
		assertEquals(1, info.getAuthorLinkList().size());
		assertEquals(1, info.getCollectionList().size());
		assertEquals("zh_TW", card.getResourceList().get(0).getLanguage());
		assertEquals(700, card.getPriceTicketList().get(0).getPrize());
		ScratchCardRegion region = card.getRegionList().get(0);
		// The region's prizes keep the server's order: 10 * id first, then 100 * id.
		assertEquals(List.of(70, 700), region.getPrizeList());
		assertEquals(1, region.getPlayModeContentList().size());
		assertEquals(1, card.getDecorationList().size());
	}

	@Test
	public void aCardWithoutAuthorLinksOrPrizesKeepsItsCollectionsAndRegions() throws Exception {
		ScratchCard card = new ScratchCard();
		// This JSON has no authorLink, no prizes and no prizeTickets, yet parsing must still keep
		// the one collection and both regions.
		ScratchCard.getScratchCard((BasicParserObj) ParserUtils.parseToObject("{\"info\":{\"collections\":[{\"id\":\"c1\"}]},"
				+ "\"regions\":[{\"regionId\":\"r1\"},{\"regionId\":\"r2\"}]}"), card);
		assertEquals(1, card.getInfoList().getCollectionList().size());
		assertEquals(2, card.getRegionList().size());
	}

	@Test
	public void getScratchNotificationFillsTheList() throws Exception {
		// count=3 gives xuid 1 to 3, so index 2 holds xuid 3.
		List<ScratchNotification> list = notifications("/scratch/notification/GetNotification.do?lang=en&count=3")
				.getScratchNotificationList();
		assertEquals(3, list.size());
		assertEquals(3, list.get(2).getXuid());
		assertEquals(ScratchNotification.STATUS_ONLINE, list.get(2).getStatus());
		assertEquals("Card 3 is online (en)", list.get(2).getTitle());
		// The server sets endDate seven days after beginDate.
		assertTrue(list.get(2).getEndDate() > list.get(2).getBeginDate());
	}

	@Test
	public void serverErrorsAndHttpErrorsEndInScratchExceptions() {
		// error JSON: ParserUtils throws, the adapter wraps it in ScratchException(e), which has no code
		ScratchException e = failure(() -> card("x"));
		assertEquals(0, e.getCode());
		assertTrue(e.getMessage().endsWith("SocialException: no card x"));
		// The expected message is the server's reply when the request carries no cardid.
		e = failure(() -> card(null));
		assertEquals(0, e.getCode());
		assertTrue(e.getMessage().endsWith("SocialException: cardid is missing"));
		// HTTP errors: HttpURLConnectionProxy throws code 1 with the reply body
		e = failure(() -> notifications("/status/401"));
		assertEquals(SocialDispatcher.API_ERROR, e.getCode());
		assertTrue(e.getMessage().endsWith("status 401"));
		// No context matches /scratch/none, so the JDK HttpServer itself answers 404 Not Found.
		e = failure(() -> notifications("/scratch/none"));
		assertEquals(SocialDispatcher.API_ERROR, e.getCode());
		assertTrue(e.getMessage().contains("404 Not Found"));
	}

	@Test
	public void unknownOperationFailsAndUnparseableReplyLeavesTheListEmpty() throws Exception {
		// start() is expected to fail with code 0 and an IllegalAccessException message naming
		// this subclass, even though it carries GetScratchCard's params.
		ScratchException e = failure(() -> new GetScratchPrize(app).start());
		assertEquals(0, e.getCode());
		assertEquals("java.lang.IllegalAccessException: method GetScratchPrize is not supported", e.getMessage());

		// /status/200 returns 200 with the plain-text body "status 200". The call is expected to
		// succeed yet leave the list empty.
		GetScratchNotification call = notifications("/status/200");
		assertEquals(SocialDispatcher.MSG_SUCCESS, call.getStatus());
		assertTrue(call.getScratchNotificationList().isEmpty());
	}

	/** An operation the engine does not have. */
	static class GetScratchPrize extends ScratchOperationAdapter {
		GetScratchPrize(Application app) {
			super(app, null, new GetScratchCard.GetScratchCardParams());
		}

		/**
		 * Empty, since start() is expected to throw before any result arrives.
		 */
		@Override
		protected void onResult(Object object) {
		}
	}
}
