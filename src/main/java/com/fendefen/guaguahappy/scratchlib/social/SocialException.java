/*
 * Checked exception carrying an integer code with optional text or cause, convertible to and from
 * an Android failure Message. toMessage sets what to MSG_FAIL, arg1 to the code and obj to the
 * exception itself. The Message constructor reads these back, taking obj as cause and arg1 as
 * code.
 */
package com.fendefen.guaguahappy.scratchlib.social;

import android.os.Message;

public class SocialException extends Exception {


    private static final long serialVersionUID = 1L;

    private Throwable throwable;

    private int errorCode;

    private String errorMsg;

    public SocialException() {
    }

    // Exception Type
    @Override
    public Throwable getCause() {
        // Only the code-and-exception constructor sets this field, so getCause is null after the
        // other constructors whatever went to super.
        return throwable;
    }

    // Message Code
    public int getCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        // Set only by the code-and-text constructor; null otherwise.
        return errorMsg;
    }

    public Message toMessage() {
        Message msg = Message.obtain(null, SocialDispatcher.MSG_FAIL);
        msg.obj = this;
        msg.arg1 = errorCode;
        return msg;
    }

    public SocialException(int code, Exception e) {
        super(e);
        errorCode = code;
        throwable = e;
    }

    public SocialException(Exception e) {
        super(e);
    }

    public SocialException(Message msg) {
        // msg.obj must be a Throwable or null, or the cast throws.
        super((msg.obj != null) ? ((Throwable) msg.obj) : new Throwable());
        errorCode = msg.arg1;
    }

    public SocialException(int code, String msg) {
        super(msg);
        errorCode = code;
        errorMsg = msg;
    }

}
