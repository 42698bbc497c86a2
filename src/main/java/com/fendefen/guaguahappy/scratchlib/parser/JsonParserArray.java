package com.fendefen.guaguahappy.scratchlib.parser;

import com.google.gson.a_2;
import com.google.gson.b_2;
import com.google.gson.g_2;

public class JsonParserArray extends BasicParserArray {

    a_2 mJsonArray;

    public JsonParserArray(a_2 jsonArray) {
        mJsonArray = jsonArray;
    }

    @Override
    public String getAsJoinString() {
        // Joins each element's string form with commas and no spaces, so three elements give two
        // separators.
        StringBuilder builder = new StringBuilder();
        final int size = mJsonArray.size();
        for (int i = 0; i < size; i++) {
            if (i > 0)
                builder.append(",");
            b_2 jsonElement = mJsonArray.o(i);
            builder.append(jsonElement.i());
        }
        return builder.toString();
    }

    @Override
    public boolean isParseable() {
        // Only a null backing array makes this false.
        return mJsonArray != null;
    }

    /**
     * Parses an element's string form as new JSON, so structure sent as encoded text can be read.
     */
    protected b_2 parseFromStr(b_2 jsonElement) {
        g_2 parserLib = new g_2();
        b_2 subJson = parserLib.a(jsonElement.i());
        return subJson;
    }

    @Override
    public int parseInt(int index) {
        b_2 jsonElement = mJsonArray.o(index);
        return jsonElement.d();
    }

    @Override
    public BasicParserObj parseObject(int index) {
        b_2 jsonElement = mJsonArray.o(index);
        // A primitive element, by the same check getEntrySet uses, is re-parsed from its text
        // before being read as an object.
        if (jsonElement.m()) {
            jsonElement = parseFromStr(jsonElement);
        }
        return new JsonParserObject(jsonElement.f());
    }

    @Override
    public String parseString(int index) {
        b_2 jsonElement = mJsonArray.o(index);
        return jsonElement.i();
    }

    @Override
    public int size() {
        return mJsonArray.size();
    }

    @Override
    public String toString() {
        if (mJsonArray != null) {
            return mJsonArray.toString();
        }
        return null;
    }
}
