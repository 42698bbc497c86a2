package com.fendefen.guaguahappy.scratchlib.parser;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.fendefen.guaguahappy.scratchlib.util.LOG_MODULE;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A value that is absent or of type JsonNull counts as missing in every getter below.
 */
public class JsonParserObject extends BasicParserObj {

    private static final String LOG_TAG = "JsonParserObject";
    JsonObject mJsonObj;

    public JsonParserObject(JsonObject josnObj) {
        mJsonObj = josnObj;
    }

    /**
     * Builds a new map on each call. Null values and JSON nulls map to null. A value
     * matching no branch is left out of the map.
     */
    public Map<String, BasicParser> getEntrySet() {
        Map<String, BasicParser> map = new HashMap<String, BasicParser>();
        Set<Map.Entry<String, JsonElement>> set = mJsonObj.entrySet();
        for (Map.Entry<String, JsonElement> entry : set) {
            JsonElement jsonValue = entry.getValue();
            if (jsonValue == null || jsonValue.isJsonNull()) {
                map.put(entry.getKey(), null);
            } else if (jsonValue.isJsonObject()) {
                JsonParserObject obj = new JsonParserObject(jsonValue.getAsJsonObject());
                map.put(entry.getKey(), obj);
            } else if (jsonValue.isJsonArray()) {
                JsonParserArray array = new JsonParserArray(jsonValue.getAsJsonArray());
                map.put(entry.getKey(), array);
            } else if (jsonValue.isJsonPrimitive()) {
                JsonParserPrimitive primitive = new JsonParserPrimitive(jsonValue.getAsJsonPrimitive());
                map.put(entry.getKey(), primitive);
            }
        }
        return map;
    }

    @Override
    public boolean hasKey(String key) {
        return mJsonObj.has(key);
    }

    @Override
    public boolean isParseable() {
        return mJsonObj != null;
    }

    /**
     * Returns null when the key is missing or its value is JsonNull. A primitive value is re-parsed, so
     * an array sent as encoded text still comes back as an array.
     */
    @Override
    public BasicParserArray parseArray(String key) {
        JsonElement jsonElement = mJsonObj.get(key);

        if (jsonElement != null && !(jsonElement instanceof JsonNull)) {
            if (jsonElement.isJsonPrimitive()) {
                jsonElement = parseFromStr(jsonElement);
            }
            JsonParserArray array = new JsonParserArray(jsonElement.getAsJsonArray());
            return array;
        }
        return null;
    }

    /**
     * Defaults for a missing key are false here, 0 for parseInt, -1 for parseDouble, parseFloat
     * and parseLong, and null for parseString. A stored -1 cannot be told apart from a missing
     * key.
     */
    @Override
    public boolean parseBoolean(String key) {
        return parseBoolean(key, false);
    }

    @Override
    public double parseDouble(String key) {
        return parseDouble(key, -1);
    }

    @Override
    public float parseFloat(String key) {
        return parseFloat(key, -1);
    }

    /**
     * Parses the element's string form as new JSON. parseArray and parseObj use it for nested
     * values sent as text.
     */
    protected JsonElement parseFromStr(JsonElement jsonElement) {
        JsonParser parserLib = new JsonParser();
        JsonElement subJson = parserLib.parse(jsonElement.getAsString());
        return subJson;
    }

    @Override
    public int parseInt(String key) {
        return parseInt(key, 0);
    }

    @Override
    public long parseLong(String key) {
        return parseLong(key, -1);
    }

    /**
     * Uses the same missing-value rule as parseArray. A primitive value is re-parsed into an
     * object.
     */
    @Override
    public BasicParserObj parseObj(String key) {
        JsonElement jsonElement = mJsonObj.get(key);
        if (jsonElement != null && !(jsonElement instanceof JsonNull)) {

            if (jsonElement.isJsonPrimitive()) {
                LOG_MODULE.d(LOG_TAG, "Facebook is primitive");
                jsonElement = parseFromStr(jsonElement);

            }
            return new JsonParserObject(jsonElement.getAsJsonObject());

        }
        return null;
    }

    @Override
    public String parseString(String key) {
        return parseString(key, null);
    }

    @Override
    public String toString() {
        if (mJsonObj != null) {
            return mJsonObj.toString();
        }
        return null;
    }

    // Add Default for primitive parsing
    @Override
    public boolean parseBoolean(String key, boolean defaultBool) {
        // The default covers only a missing or JsonNull value. Any other present value goes to the
        // library conversion as is.
        JsonElement jsonElement = mJsonObj.get(key);
        if (jsonElement != null && !(jsonElement instanceof JsonNull)) {
            return jsonElement.getAsBoolean();
        }
        return defaultBool;
    }

    // Add Default for primitive parsing
    @Override
    public double parseDouble(String key, double defaultValue) {
        JsonElement jsonElement = mJsonObj.get(key);
        if (jsonElement != null && !(jsonElement instanceof JsonNull)) {
            return jsonElement.getAsDouble();
        }
        return defaultValue;
    }

    // Add Default for primitive parsing
    @Override
    public float parseFloat(String key, float defaultValue) {
        JsonElement jsonElement = mJsonObj.get(key);
        if (jsonElement != null && !(jsonElement instanceof JsonNull)) {
            return jsonElement.getAsFloat();
        }
        return defaultValue;
    }

    // Add Default for primitive parsing
    @Override
    public int parseInt(String key, int defaultValue) {
        JsonElement jsonElement = mJsonObj.get(key);
        if (jsonElement != null && !(jsonElement instanceof JsonNull)) {
            return jsonElement.getAsInt();
        }
        return defaultValue;
    }

    // Add Default for primitive parsing
    @Override
    public long parseLong(String key, long defaultValue) {
        JsonElement jsonElement = mJsonObj.get(key);
        if (jsonElement != null && !(jsonElement instanceof JsonNull)) {
            return jsonElement.getAsLong();
        }
        return defaultValue;
    }

    // Add Default for primitive parsing
    @Override
    public String parseString(String key, String defaultStr) {
        JsonElement jsonElement = mJsonObj.get(key);
        if (jsonElement != null && !(jsonElement instanceof JsonNull)) {
            return jsonElement.getAsString();
        }
        return defaultStr;
    }

}
