package com.fendefen.guaguahappy.scratchlib.parser;

import com.google.gson.b_2;
import com.google.gson.d_2;
import com.google.gson.e_2;
import com.google.gson.g_2;
import com.fendefen.guaguahappy.scratchlib.util.LOG_MODULE;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A value that is absent or of type d_2 counts as missing in every getter below.
 */
public class JsonParserObject extends BasicParserObj {

    private static final String LOG_TAG = "JsonParserObject";
    e_2 mJsonObj;

    public JsonParserObject(e_2 josnObj) {
        mJsonObj = josnObj;
    }

    /**
     * Builds a new map on each call. Null values and values passing k() map to null. A value
     * matching no branch is left out of the map.
     */
    public Map<String, BasicParser> getEntrySet() {
        Map<String, BasicParser> map = new HashMap<String, BasicParser>();
        Set<Map.Entry<String, b_2>> set = mJsonObj.o();
        for (Map.Entry<String, b_2> entry : set) {
            b_2 jsonValue = entry.getValue();
            if (jsonValue == null || jsonValue.k()) {
                map.put(entry.getKey(), null);
            } else if (jsonValue.l()) {
                JsonParserObject obj = new JsonParserObject(jsonValue.f());
                map.put(entry.getKey(), obj);
            } else if (jsonValue.j()) {
                JsonParserArray array = new JsonParserArray(jsonValue.e());
                map.put(entry.getKey(), array);
            } else if (jsonValue.m()) {
                JsonParserPrimitive primitive = new JsonParserPrimitive(jsonValue.g());
                map.put(entry.getKey(), primitive);
            }
        }
        return map;
    }

    @Override
    public boolean hasKey(String key) {
        return mJsonObj.q(key);
    }

    @Override
    public boolean isParseable() {
        return mJsonObj != null;
    }

    /**
     * Returns null when the key is missing or its value is d_2. A primitive value is re-parsed, so
     * an array sent as encoded text still comes back as an array.
     */
    @Override
    public BasicParserArray parseArray(String key) {
        b_2 jsonElement = mJsonObj.p(key);

        if (jsonElement != null && !(jsonElement instanceof d_2)) {
            if (jsonElement.m()) {
                jsonElement = parseFromStr(jsonElement);
            }
            JsonParserArray array = new JsonParserArray(jsonElement.e());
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
    protected b_2 parseFromStr(b_2 jsonElement) {
        g_2 parserLib = new g_2();
        b_2 subJson = parserLib.a(jsonElement.i());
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
        b_2 jsonElement = mJsonObj.p(key);
        if (jsonElement != null && !(jsonElement instanceof d_2)) {

            if (jsonElement.m()) {
                LOG_MODULE.d(LOG_TAG, "Facebook is primitive");
                jsonElement = parseFromStr(jsonElement);

            }
            return new JsonParserObject(jsonElement.f());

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
        // The default covers only a missing or d_2 value. Any other present value goes to the
        // library conversion as is.
        b_2 jsonElement = mJsonObj.p(key);
        if (jsonElement != null && !(jsonElement instanceof d_2)) {
            return jsonElement.a();
        }
        return defaultBool;
    }

    // Add Default for primitive parsing
    @Override
    public double parseDouble(String key, double defaultValue) {
        b_2 jsonElement = mJsonObj.p(key);
        if (jsonElement != null && !(jsonElement instanceof d_2)) {
            return jsonElement.b();
        }
        return defaultValue;
    }

    // Add Default for primitive parsing
    @Override
    public float parseFloat(String key, float defaultValue) {
        b_2 jsonElement = mJsonObj.p(key);
        if (jsonElement != null && !(jsonElement instanceof d_2)) {
            return jsonElement.c();
        }
        return defaultValue;
    }

    // Add Default for primitive parsing
    @Override
    public int parseInt(String key, int defaultValue) {
        b_2 jsonElement = mJsonObj.p(key);
        if (jsonElement != null && !(jsonElement instanceof d_2)) {
            return jsonElement.d();
        }
        return defaultValue;
    }

    // Add Default for primitive parsing
    @Override
    public long parseLong(String key, long defaultValue) {
        b_2 jsonElement = mJsonObj.p(key);
        if (jsonElement != null && !(jsonElement instanceof d_2)) {
            return jsonElement.h();
        }
        return defaultValue;
    }

    // Add Default for primitive parsing
    @Override
    public String parseString(String key, String defaultStr) {
        b_2 jsonElement = mJsonObj.p(key);
        if (jsonElement != null && !(jsonElement instanceof d_2)) {
            return jsonElement.i();
        }
        return defaultStr;
    }

}
