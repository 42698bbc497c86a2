package com.fendefen.guaguahappy.scratchlib.parser;

import com.google.gson.b_2;

/**
 * Wraps one scalar taken from getEntrySet. The getters convert through the library with no
 * default, and isParseable is the only null check.
 */
public class JsonParserPrimitive extends BasicParserPrimitive {

    b_2 mPimitive;

    public JsonParserPrimitive(b_2 primitive) {
        mPimitive = primitive;
    }

    @Override
    public boolean getAsBoolean() {
        return mPimitive.a();

    }

    @Override
    public int getAsInt() {
        return mPimitive.d();
    }

    @Override
    public String getAsString() {
        return mPimitive.i();
    }

    @Override
    public boolean isParseable() {
        return mPimitive != null;
    }

}
