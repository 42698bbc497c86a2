package com.fendefen.guaguahappy.scratchlib.parser;

/**
 * Undoes three escape sequences in order: escaped quotes, doubled backslashes before a slash, and
 * an escaped u003c becoming <.
 */
public class StringEscaper {
    public static String escapeString(String originStr) {
        String escapeStr = null;
        escapeStr = originStr.replace("\\\"", "\"");
        escapeStr = escapeStr.replace("\\\\/", "\\/");
        escapeStr = escapeStr.replace("\\\\u003c", "<");
        return escapeStr;
    }

}
