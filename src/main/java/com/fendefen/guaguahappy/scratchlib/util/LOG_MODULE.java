package com.fendefen.guaguahappy.scratchlib.util;

import android.util.Log;

/**
 * A logging interface for android.util.Log
 */
public class LOG_MODULE {

    /**
     * Not final, so it can be switched at runtime. It gates d, i, v and w, but both e overloads
     * always log.
     */
    public static boolean DEBUG = true;
    public static final String LOGTAG = "[Scratch_module]";
    public static final String LOGTEST = "TEST";

    /**
     * to print string with debug priority
     *
     * @param tag     debug tag
     * @param message message
     */
    public static void d(final String tag, final String message) {
        if (DEBUG) {
            // The tag is LOGTAG followed by the given tag; for LOGTEST that is
            // "[Scratch_module]TEST".
            Log.d(LOGTAG + tag, message);
        }
    }

    /**
     * to print string with error priority
     *
     * @param tag     debug tag
     * @param message message
     */
    public static void e(final String tag, final String message) {
        Log.e(LOGTAG + tag, message);
    }

    /**
     * to print string with info priority
     *
     * @param tag     debug tag
     * @param message message
     */
    public static void i(final String tag, final String message) {
        if (DEBUG) {
            Log.i(LOGTAG + tag, message);
        }
    }

    /**
     * to print string with verbose priority
     *
     * @param tag     debug tag
     * @param message message
     */
    public static void v(final String tag, final String message) {
        if (DEBUG) {
            Log.v(LOGTAG + tag, message);
        }
    }

    /**
     * to print string with warning priority
     *
     * @param tag     debug tag
     * @param message message
     */
    public static void w(final String tag, final String message) {
        if (DEBUG) {
            Log.w(LOGTAG + tag, message);
        }
    }

    /**
     * to print string with error priority
     *
     * @param tag     debug tag
     * @param message message
     * @param e       exception
     */
    public static void e(final String tag, final String message,
                         final Throwable e) {
        Log.e(LOGTAG + tag, message, e);
    }

}
