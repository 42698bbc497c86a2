/*
 * Base for operation arguments flattened into a map. getMap puts the debug flag under "debug"
 * first and then lets the subclass add entries, so a subclass key named "debug" overrides it. The
 * map constructor reads the flag back when present.
 */
package com.fendefen.guaguahappy.scratchlib.social;

import java.util.HashMap;

public abstract class OperationParams {
    protected boolean mDebug = false;

    protected static final String DEBUG = "debug";

    public OperationParams() {

    }

    public boolean getDebug() {
        return mDebug;
    }

    public abstract void recycle();

    public HashMap<String, Object> getMap() {
        HashMap<String, Object> arguments = new HashMap<String, Object>();
        arguments.put(DEBUG, mDebug);
        getMap(arguments);
        return arguments;
    }

    protected abstract void getMap(HashMap<String, Object> arguments);

    public void setDebug(boolean debug) {
        mDebug = debug;
    }

    public OperationParams(HashMap<String, Object> arguments) {

        if (arguments != null) {
            Object entry = arguments.get(DEBUG);
            // The value must be a Boolean, or the cast throws.
            if (entry != null)
                mDebug = (Boolean) entry;
        }

    }

}
