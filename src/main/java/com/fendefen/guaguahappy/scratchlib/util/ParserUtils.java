/*
 * Turns a raw response string into a parsed object, a plain string or null, and raises server
 * errors found in parsed objects as SocialException. parseToObject chooses the form and, for
 * parseable input, runs isError before returning the parser.
 */
package com.fendefen.guaguahappy.scratchlib.util;

import com.fendefen.guaguahappy.scratchlib.parser.BasicParser;
import com.fendefen.guaguahappy.scratchlib.parser.BasicParserObj;
import com.fendefen.guaguahappy.scratchlib.social.SocialDispatcher;
import com.fendefen.guaguahappy.scratchlib.social.SocialException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ParserUtils {

    /**
     * Throws when a parsed object carries a server error; non-object parsers pass through.
     * "error_code" takes precedence over "error". In the "error" form, the first run of digits in
     * the message becomes the code, so "(#200) x" gives 200. A message that is missing or has no
     * digits throws code 1.
     */
    private static void isError(BasicParser objRoot) throws SocialException {

        if (!(objRoot instanceof BasicParserObj)) {

            return;
        }

        BasicParserObj objError = null;
        String errorMsg = null;
        int errorCode = -1;

        // check error occr by server
        BasicParserObj obj = (BasicParserObj) objRoot;

        if (obj.hasKey("error_code")) {
            errorCode = obj.parseInt("error_code");
            errorMsg = obj.parseString("error_msg");
        } else {

            objError = obj.parseObj("error");
            if (objError != null) {
                errorMsg = objError.parseString("message");

                Pattern numberPattern = Pattern.compile("[0-9]+");
                Matcher matcher = numberPattern.matcher(errorMsg != null ? errorMsg : "");
                if (matcher.find()) {
                    errorCode = Integer.parseInt(matcher.group());
                }

                if (errorCode == -1) {

                    throw new SocialException(SocialDispatcher.API_ERROR, errorMsg);
                }
            }
        }

        // errorCode stays -1 when neither error key exists, so a normal object returns without
        // throwing.
        if (errorCode >= 0) {

            // These four codes become AUTHENTICTION_ERROR with the fixed text "session expire";
            // e.g. error_code 401 drops the server's own message.
            if (errorCode == 102 ||
                    errorCode == 453 ||
                    errorCode == 400 ||
                    errorCode == 401) {
                throw new SocialException(SocialDispatcher.AUTHENTICTION_ERROR, "session expire");
            } else {
                throw new SocialException(SocialDispatcher.API_ERROR, errorMsg);
            }
        }
    }

    public static Object parseToObject(String message) throws SocialException {
        Object ret = message;

        BasicParser objRoot = BasicParser.getParser(message);

        // The "{}" test comes before the parseable test, so an empty object yields null rather
        // than a parser.
        if ("{}".equals(message)) {

            ret = null;
        } else if (objRoot != null && objRoot.isParseable()) {

            isError(objRoot);
            ret = objRoot;
        } else if (message.startsWith("<") && message.endsWith(">")) {

            // Text wrapped in angle brackets, such as an HTML error page, is replaced by this
            // fixed string.
            ret = "Connection error";
        } else if (message.startsWith("\"") && message.endsWith("\"")) {

            // A quoted string loses its outer quotes, e.g. "ok" becomes ok; text matching no case
            // is returned unchanged.
            ret = message.substring(1, message.length() - 1);
        }

        return ret;
    }
}
