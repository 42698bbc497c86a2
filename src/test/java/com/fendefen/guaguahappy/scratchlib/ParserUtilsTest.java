/*
 * Checks ParserUtils.parseToObject on valid JSON and on error replies. Objects, arrays and strings
 * come back as BasicParserObj, BasicParserArray and String. Error replies throw SocialException
 * with a code chosen from the reply.
 */
package com.fendefen.guaguahappy.scratchlib;

import static org.junit.Assert.*;

import com.fendefen.guaguahappy.scratchlib.parser.BasicParserArray;
import com.fendefen.guaguahappy.scratchlib.parser.BasicParserObj;
import com.fendefen.guaguahappy.scratchlib.social.SocialDispatcher;
import com.fendefen.guaguahappy.scratchlib.social.SocialException;
import com.fendefen.guaguahappy.scratchlib.util.ParserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParserUtilsTest {

	@Test
	public void parsesObjectsArraysAndStrings() throws Exception {
		BasicParserObj obj = (BasicParserObj) ParserUtils.parseToObject("{\"name\":\"Lucky\",\"count\":3,\"list\":[1,2]}");
		assertEquals("Lucky", obj.parseString("name"));
		assertEquals(3, obj.parseInt("count"));
		// A missing key reads as 0 rather than throwing.
		assertEquals(0, obj.parseInt("missing"));
		// Array values come back joined by commas, with no spaces.
		assertEquals("1,2", obj.parseArray("list").getAsJoinString());

		BasicParserArray array = (BasicParserArray) ParserUtils.parseToObject("[{\"id\":7},{\"id\":8}]");
		assertEquals(2, array.size());
		// Index 1 is the second object, whose id is 8.
		assertEquals(8, array.parseObject(1).parseInt("id"));

		// A top-level JSON string comes back as a plain Java String, without its quotes.
		assertEquals("plain", ParserUtils.parseToObject("\"plain\""));
	}

	@Test
	public void serverErrorsBecomeSocialExceptions() {
		// For flat error_code replies, 401 maps to AUTHENTICTION_ERROR and 500 to API_ERROR.
		assertErrorCode("{\"error_code\":401,\"error_msg\":\"expired\"}", SocialDispatcher.AUTHENTICTION_ERROR);
		assertErrorCode("{\"error_code\":500,\"error_msg\":\"broken\"}", SocialDispatcher.API_ERROR);
		// For nested error.message replies, a message with digits such as "Error 453" must give
		// AUTHENTICTION_ERROR. A message without digits, or no message at all, must give
		// API_ERROR.
		assertErrorCode("{\"error\":{\"message\":\"Error 453: expired\"}}", SocialDispatcher.AUTHENTICTION_ERROR);
		assertErrorCode("{\"error\":{\"message\":\"no digits\"}}", SocialDispatcher.API_ERROR);
		assertErrorCode("{\"error\":{}}", SocialDispatcher.API_ERROR);
	}

	private static void assertErrorCode(String reply, int code) {
		try {
			ParserUtils.parseToObject(reply);
			// fail() throws AssertionError, which the catch below does not take, so a reply that
			// parses without error fails the test.
			fail("no exception for " + reply);
		} catch (SocialException e) {
			assertEquals(code, e.getCode());
		}
	}
}
