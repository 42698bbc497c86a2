/*
 * Contract for running a named operation and reporting its outcome as an Android Message. The what
 * field holds MSG_FAIL or MSG_SUCCESS, and SocialException puts the error code in arg1. Both
 * groups reuse the values 0 and 1, so each constant only has meaning in its own field.
 */
package com.fendefen.guaguahappy.scratchlib.social;

import android.os.Message;

public abstract class SocialDispatcher {

    public static final int MSG_FAIL = 0;

    public static final int MSG_SUCCESS = 1;

    public static final int NETWORK_ERROR = 0;

    public static final int TIMEOUT_ERROR = -1;

    public static final int UNAUTHORIZED = 401;

    public static final int API_ERROR = 1;

    public static final int AUTHENTICTION_ERROR = 2;

    public static final int API_ERROR_NOT_EXIST = 3;

    public static final int CONNECTION_ERROR = 4;

    public static final int PARSER_ERROR = 5;

    public static final int FILE_IO_ERROR = 6;

    public static final int RATE_LIMIT_ERROR = 7;

    public static final int NOT_FOUND_ERROR = 8;

    public abstract void release();

    public abstract Message runOperation(String command, Object argument);
}
