package com.fendefen.guaguahappy.scratchlib.data;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 工具类 主要用于操作字符串<br>
 */
public class StringUtils {

	/**
	 * Numeric character references such as "&#169;", decoded by convertNumber.
	 */
	private final static Pattern SEARCH_PATTERN = Pattern
			.compile("&#[0-9]+;");
	/**
	 * Named entities made of lowercase letters. Only those in mappedSymbols are replaced; the
	 * others are kept as written.
	 */
	private final static Pattern COMMON_PATTERN = Pattern
			.compile("&[a-z]+;");
	private static HashMap<String, String> mappedSymbols = new HashMap<String, String>();
	static {
		mappedSymbols.put("&lt;", "<");
		mappedSymbols.put("&gt;", ">");
		mappedSymbols.put("&amp;", "&");
		mappedSymbols.put("&quot;", "\"");
		mappedSymbols.put("&nbsp;", " ");
		mappedSymbols.put("&reg;", "®");
		mappedSymbols.put("&copy;", "©");
		mappedSymbols.put("&euro;", "€");
	}

	private StringUtils() {
	}

	/**
	 * Copies content and replaces each named entity found in mappedSymbols. Text between matches
	 * is copied unchanged.
	 */
	private static StringBuilder convertAlphabet(String content) {
		Matcher searchMatcher = COMMON_PATTERN.matcher(content);
		StringBuilder buffer = new StringBuilder();
		int lastIndex = 0;
		while (searchMatcher.find()) {
			final String matched = searchMatcher.group();
			if (searchMatcher.start() > lastIndex)
				buffer.append(content.subSequence(lastIndex,
						searchMatcher.start()));
			lastIndex = searchMatcher.end();
			String matchedValue = match(matched);
			buffer.append(matchedValue != null ? matchedValue : matched);
		}

		if (lastIndex < content.length()) {
			buffer.append(content.subSequence(lastIndex, content.length()));
		}
		return buffer;
	}

	/**
	 * convert HTML String
	 * 
	 * @param string
	 *            the html text
	 * @return formated html
	 */
	public static String convertHtml(String string) {
		// Removes only CRLF pairs; a lone "\n" or "\r" stays. Numeric references are decoded
		// before named ones, so "&amp;#60;" becomes "&#60;" and not "<".
		string = string.replaceAll("\r\n", "");
		return convertAlphabet(convertNumber(string).toString()).toString();
	}

	private static StringBuilder convertNumber(String content) {
		Matcher searchMatcher = SEARCH_PATTERN.matcher(content);
		StringBuilder buffer = new StringBuilder();
		int lastIndex = 0;
		while (searchMatcher.find()) {
			final String matched = searchMatcher.group();
			if (searchMatcher.start() > lastIndex)
				buffer.append(content.subSequence(lastIndex,
						searchMatcher.start()));
			lastIndex = searchMatcher.end();
			// Reads the digits between "&#" and ";", so "&#65;" gives 65 and appends "A". A number
			// too large for int throws NumberFormatException, and one above 0x10FFFF makes
			// Character.toChars throw IllegalArgumentException.
			int num = Integer.valueOf(matched.substring(2, matched.length() - 1));
			buffer.append(new String(Character.toChars(num)));
		}

		if (lastIndex < content.length()) {
			buffer.append(content.subSequence(lastIndex, content.length()));
		}
		return buffer;
	}

	/**
	 * @param key
	 *            test match escape symbol
	 * @return null or found
	 */
	public static String match(String key) {
		return mappedSymbols.get(key);
	}

	/**
	 * unescape the known named entities
	 * 
	 * @param string
	 *            the text to unescape
	 * @param from
	 *            index to start searching from
	 * @return wrapped formatted string
	 */
	public final static String unescapeHTML(String string, int from) {
		// Replaces named entities from index from onward, recursing after each replacement. The
		// span runs from "&" to the next ";". It stops at the first span not in the table, so
		// entities after that span are left as they are.
		String result = string;
		int ampIndex = result.indexOf("&", from);
		if (ampIndex >= 0) {
			int semiIndex = result.indexOf(";", ampIndex);
			if (semiIndex > ampIndex) {
				String match = result.substring(ampIndex, semiIndex + 1);
				String lookup = match(match);
				if (!TextUtils.isEmpty(lookup)) {
					StringBuffer buf = new StringBuffer();
					buf.append(result.substring(0, ampIndex)).append(lookup);
					buf.append(result.substring(semiIndex + 1));
					// Restarting at ampIndex + 1 skips the inserted character, so "&amp;lt;"
					// yields "&lt;" rather than "<".
					result = unescapeHTML(buf.toString(), ampIndex + 1);
				}
			}
		}
		return result;
	}
}
