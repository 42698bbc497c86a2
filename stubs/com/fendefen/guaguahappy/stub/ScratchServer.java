// Stand-in for the game's scratch server: a small HTTP server on 127.0.0.1 (ephemeral port) whose
// JSON replies are built from the request, with the keys scratchlib's data classes read.
package com.fendefen.guaguahappy.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ScratchServer {

	private static final long DAY = 24L * 60 * 60 * 1000;

	private final HttpServer server;

	/** Binds 127.0.0.1 on a free port and starts serving. */
	public ScratchServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/scratch/card/GetCard.do", ex -> reply(ex, 200, card(query(ex))));
		server.createContext("/scratch/notification/GetNotification.do", ex -> reply(ex, 200, notifications(query(ex))));
		// /status/<code>: answers that status with a plain-text body (not JSON)
		server.createContext("/status/", ex -> reply(ex, Integer.parseInt(ex.getRequestURI().getPath().substring(8)),
				"status " + ex.getRequestURI().getPath().substring(8)));
		server.start();
	}

	/** The base URL, e.g. http://127.0.0.1:40123 */
	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** The card cardid in language lang; an error JSON when cardid is missing or not a card number. */
	String card(Map<String, String> q) {
		String cardid = q.get("cardid");
		String lang = q.getOrDefault("lang", "en");
		if (cardid == null) {
			return json(obj("error", obj("message", "cardid is missing")));
		}
		int id;
		try {
			id = Integer.parseInt(cardid);
		} catch (NumberFormatException e) {
			id = -1;
		}
		if (id <= 0) {
			return json(obj("error_code", 100, "error_msg", "no card " + cardid));
		}
		long now = System.currentTimeMillis();
		String dir = "card" + id + "/";
		Object info = obj("lang", lang, "name", "Card " + id + " (" + lang + ")", "story", "Story of card " + id,
				"characteristics", "Match 3 to win", "guild", "Scratch " + lang, "imageOriginal", dir + "original.png",
				"imageFinal", dir + "final.png", "imageSnapshot", dir + "snapshot.png", "imageCoin", dir + "coin.png",
				"authorName", "Author " + id, "authorImage", dir + "author.png", "authorFbId", "author" + id,
				"authorLink", List.of("author" + id + ".html"), "collections", List.of(obj("id", "c" + id, "name", "Collection " + id)));
		return json(obj("sts", "N", "minAppVersion", "1.0", "imageHost", url() + "/img/", "cardId", id,
				"price", 10 * id, "prizeRate", 50, "totalTickets", 1000 * id,
				"beginDate", now - DAY, "endDate", now + 30 * DAY, "createDate", now - 2 * DAY, "modifyDate", now,
				"resources", List.of(obj("resourceId", 1, "lang", lang, "type", "image", "imageSrc", dir + "symbol1.png", "name", "Symbol 1")),
				"info", info,
				"prizeTickets", List.of(obj("prize", 100 * id, "tickets", 10), obj("prize", 10 * id, "tickets", 100)),
				"regions", List.of(obj("regionId", "r1", "mode", "match3", "modeGroups", 1, "modeMaxlen", 3,
						"contents", List.of(obj("groupId", 1, "number", "1", "x", 10, "y", 20, "resourceId", 1)),
						"prizes", List.of(10 * id, 100 * id))),
				"decorations", List.of(obj("type", "text", "value", "Card " + id, "dotFromX", 0, "dotToX", 100,
						"dotFromY", 0, "dotToY", 20, "x", 5, "y", 5))));
	}

	/** count (default 2) notifications in language lang, xuid 1..count. */
	static String notifications(Map<String, String> q) {
		String lang = q.getOrDefault("lang", "en");
		int count = Integer.parseInt(q.getOrDefault("count", "2"));
		long now = System.currentTimeMillis();
		List<Object> list = new ArrayList<Object>();
		for (int i = 1; i <= count; i++) {
			list.add(obj("sts", "N", "xuid", i, "beginDate", now, "endDate", now + 7 * DAY, "createDate", now, "modifyDate", now,
					"title", "Card " + i + " is online (" + lang + ")", "description", "Scratch card " + i + " now",
					"link", "/scratch/card/GetCard.do?cardid=" + i + "&lang=" + lang, "lang", lang));
		}
		return json(list);
	}

	private static Map<String, Object> obj(Object... keyValues) {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		for (int i = 0; i < keyValues.length; i += 2) {
			map.put((String) keyValues[i], keyValues[i + 1]);
		}
		return map;
	}

	private static String json(Object value) {
		return new Gson().toJson(value);
	}

	private static Map<String, String> query(HttpExchange ex) {
		Map<String, String> q = new LinkedHashMap<String, String>();
		String raw = ex.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return q;
	}

	private static void reply(HttpExchange ex, int code, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", body.startsWith("{") || body.startsWith("[")
				? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
		ex.sendResponseHeaders(code, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}
}
