/*
 * Gson-backed BasicParserArray that reads the wrapped JsonArray by index, wrapping object elements
 * in JsonParserObject. parseObject accepts an element that is either an object or a string holding
 * encoded JSON, re-parsing the string through parseFromStr. getAsJoinString flattens the elements
 * to comma-separated text, and toString returns the array's JSON text.
 */
package com.fendefen.guaguahappy.scratchlib.parser;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class JsonParserArray extends BasicParserArray {

    JsonArray mJsonArray;

    public JsonParserArray(JsonArray jsonArray) {
        mJsonArray = jsonArray;
    }

    @Override
    public String getAsJoinString() {
        // ["a",2,true] joins to "a,2,true" and an empty array gives "". An object element makes
        // getAsString throw.
        StringBuilder builder = new StringBuilder();
        final int size = mJsonArray.size();
        for (int i = 0; i < size; i++) {
            if (i > 0)
                builder.append(",");
            JsonElement jsonElement = mJsonArray.get(i);
            builder.append(jsonElement.getAsString());
        }
        return builder.toString();
    }

    @Override
    public boolean isParseable() {
        // True for any wrapped array, including an empty one.
        return mJsonArray != null;
    }

    protected JsonElement parseFromStr(JsonElement jsonElement) {
        JsonParser parserLib = new JsonParser();
        JsonElement subJson = parserLib.parse(jsonElement.getAsString());
        return subJson;
    }

    @Override
    public int parseInt(int index) {
        JsonElement jsonElement = mJsonArray.get(index);
        return jsonElement.getAsInt();
    }

    @Override
    public BasicParserObj parseObject(int index) {
        JsonElement jsonElement = mJsonArray.get(index);
        // A string element such as "{\"id\":1}" is parsed into an object first. Text that is not a
        // JSON object then fails in getAsJsonObject.
        if (jsonElement.isJsonPrimitive()) {
            jsonElement = parseFromStr(jsonElement);
        }
        return new JsonParserObject(jsonElement.getAsJsonObject());
    }

    @Override
    public String parseString(int index) {
        JsonElement jsonElement = mJsonArray.get(index);
        return jsonElement.getAsString();
    }

    @Override
    public int size() {
        return mJsonArray.size();
    }

    @Override
    public String toString() {
        // Null only when the constructor was given a null array.
        if (mJsonArray != null) {
            return mJsonArray.toString();
        }
        return null;
    }
}
