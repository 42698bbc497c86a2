/*
 * Wraps one Gson element and forwards each getter to it, so conversion rules and exceptions are
 * Gson's. isParseable only checks that an element was given.
 */
package com.fendefen.guaguahappy.scratchlib.parser;

import com.google.gson.JsonElement;

public class JsonParserPrimitive extends BasicParserPrimitive {

    JsonElement mPimitive;

    public JsonParserPrimitive(JsonElement primitive) {
        mPimitive = primitive;
    }

    @Override
    public boolean getAsBoolean() {
        return mPimitive.getAsBoolean();

    }

    @Override
    public int getAsInt() {
        return mPimitive.getAsInt();
    }

    @Override
    public String getAsString() {
        return mPimitive.getAsString();
    }

    @Override
    public boolean isParseable() {
        return mPimitive != null;
    }

}
