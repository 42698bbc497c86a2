/*
 * Turns a raw response string into a parser tree or plain text, and raises SocialException for
 * error payloads. parseToObject calls getParser, which wraps text shaped like an object or array
 * in a JsonParserObject or JsonParserArray. Parseable objects then go through isError, which reads
 * either an error_code/error_msg pair or an error object whose message carries the code.
 * getAsArray and getAsObj narrow the returned Object, turning a wrong shape into API_ERROR, while
 * getEntity lists top-level keys using org.json.
 */
package com.fendefen.guaguahappy.scratchlib.parser;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.fendefen.guaguahappy.scratchlib.social.SocialDispatcher;
import com.fendefen.guaguahappy.scratchlib.social.SocialException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BasicParser {

    private static final String LOG_TAG = "BasicParser";

    public static BasicParserArray getAsArray(Object o) throws SocialException {
        BasicParserArray array = null;
        try {
            // A null argument casts without error, so null input returns null rather than
            // throwing.
            array = (BasicParserArray) o;
        } catch (ClassCastException e) {
            throw new SocialException(SocialDispatcher.API_ERROR, "Response is not as expected format");
        }
        return array;
    }

    public static BasicParserObj getAsObj(Object o) throws SocialException {
        BasicParserObj object = null;
        try {
            object = (BasicParserObj) o;
        } catch (ClassCastException e) {
            throw new SocialException(SocialDispatcher.API_ERROR, "Response is not as expected format");
        }
        return object;
    }

    /*
     * Each provider service has its own root element. This function returns the root element key in String.
     */
    public static ArrayList<String> getEntity(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> iterator = jsonObject.keys();
            ArrayList<String> rootEntities = new ArrayList<String>();
            while (iterator.hasNext()) {
                rootEntities.add(iterator.next());
            }
            return rootEntities;

        } catch (JSONException e) {

            // Malformed JSON is printed and the method falls through to return null, so callers
            // must check for null.
            e.printStackTrace();
        }
        return null;
    }

    public static BasicParser getParser(String jsonStr) {
        BasicParser parser = null;
        JsonParser parserLib = new JsonParser();
        try {
            // The shape is judged by the first and last characters only, so text with surrounding
            // whitespace gets no parser. Null input throws inside the try, and so do parse
            // failures; both are caught, leaving null.
            if (jsonStr.startsWith("{") && jsonStr.endsWith("}")) {
                JsonElement jsonElement = parserLib.parse(jsonStr);
                parser = new JsonParserObject(jsonElement.getAsJsonObject());

            } else if (jsonStr.startsWith("[") && jsonStr.endsWith("]")) {
                JsonElement jsonElement = parserLib.parse(jsonStr);
                parser = new JsonParserArray(jsonElement.getAsJsonArray());
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        return parser;
    }

    public abstract boolean isParseable();

    /**
     * Only object responses are inspected; arrays and primitives pass through without a check.
     */
    private static void isError(BasicParser object) throws SocialException {
        if (object instanceof BasicParserObj) {
            BasicParserObj errObj = null;
            BasicParserObj obj = (BasicParserObj) object;
            int error = -1;
            String errorMsg = null;
            if (obj.hasKey("error_code")) {
                error = obj.parseInt("error_code");
                errorMsg = obj.parseString("error_msg");
            } else {
                errObj = obj.parseObj("error");

                if (errObj != null) {
                    errorMsg = errObj.parseString("message");

                    // The first run of digits in the message becomes the code: "(#190) Error
                    // validating" gives 190, which is then an API_ERROR.
                    Pattern p = Pattern.compile("[0-9]+");
                    Matcher m = p.matcher(errorMsg != null ? errorMsg : "");
                    if (m.find()) {
                        error = Integer.parseInt(m.group());
                    }
                    // An error object whose message is missing or has no digits is still an API error.
                    if (error == -1) {
                        throw new SocialException(SocialDispatcher.API_ERROR, errorMsg);
                    }
                }

            }
            // Reached with -1 only when neither error_code nor an error object exists, and then
            // nothing is thrown. An error_code of 0 still counts as an error.
            if (error >= 0) {
                // These four codes become an AUTHENTICTION_ERROR with fixed text, dropping
                // errorMsg; "Error 401" in a message takes this path.
                if (error == 102 || error == 453 || error == 400 || error == 401) {
                    throw new SocialException(SocialDispatcher.AUTHENTICTION_ERROR, "session expire");
                } else {
                    throw new SocialException(SocialDispatcher.API_ERROR, errorMsg);
                }
            }
        }
    }

    public static Object parseToObject(String jsonStr) throws SocialException {
        BasicParser object = getParser(jsonStr);
        // The empty object is checked before the parseable branch, so "{}" returns null even
        // though getParser built a parser for it.
        if ("{}".equals(jsonStr)) {
            object = null;
            jsonStr = null;
        } else if (object != null && object.isParseable()) {
            isError(object);
        } else if (jsonStr.startsWith("<") && jsonStr.endsWith(">")) {
            jsonStr = "Connection error";
            object = null;
            // Response Json Text
        } else if (jsonStr.startsWith("\"") && jsonStr.endsWith("\"")) {
            // Strips the enclosing quotes, so "\"ok\"" returns ok. Any other unmatched text is
            // returned unchanged.
            jsonStr = jsonStr.substring(1, jsonStr.length() - 1);
            object = null;
        }
        return ((object != null) ? object : jsonStr);
    }

}
