package com.fendefen.guaguahappy.scratchlib.social;

import android.os.Message;

import com.fendefen.guaguahappy.scratchlib.util.LOG_MODULE;

import java.util.HashMap;

/*
 * The abstraction of social network operations. Provides some functional methods.
 */
public abstract class OperationAdapter {

    private static final String LOG_TAG = "SocialNetworkOperation";

    protected SocialDispatcher mDispatcher;

    protected int mStatus;

    protected OperationParams mParams;

    protected Auth mSessoin;

    public OperationAdapter(Auth credential, OperationParams params) {
        mParams = params;
        mSessoin = credential;
    }

    public SocialDispatcher getDispatcher() {
        return mDispatcher;
    }

    public OperationParams getParams() {
        return mParams;
    }

    public Auth getSessoin() {
        return mSessoin;
    }

    // message status
    public int getStatus() {
        return mStatus;
    }

    /**
     * Requires params to be set. Unlike start, this does not tolerate null params.
     */
    public void recycle() {
        mParams.recycle();
    }

    public void setDebug(boolean debug) {
        mParams.mDebug = debug;
    }

    public void setDispatcher(SocialDispatcher dispatcher) {
        mDispatcher = dispatcher;
    }

    public void setParams(OperationParams params) {
        mParams = params;
    }

    public void setSessoin(Auth credential) {
        mSessoin = credential;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    /*
     * Sends this operation to the dispatcher. Arguments and credentials are wrapped and sent as HashMaps. After
     * receiving a message from the dispatcher, it calls onResult to handle the message object
     */
    public void start() throws SocialException {
        SocialDispatcher dispatcher = mDispatcher;
        // The command is the concrete subclass's simple name, so renaming a subclass changes the
        // command the dispatcher receives.
        String command = getClass().getSimpleName();
        HashMap<String, Object> arguments = null;
        // A null params or session is sent as an empty map, so the dispatcher always gets two
        // non-null maps.
        if (mParams != null) {
            arguments = mParams.getMap();
        } else {
            arguments = new HashMap<String, Object>();
        }

        HashMap<String, String> credential = null;
        if (mSessoin != null) {
            credential = mSessoin.getAuthMap();
        } else {
            credential = new HashMap<String, String>();
        }
        // The array order is arguments, then credential. The dispatcher must be set first, and the
        // result comes back as the returned Message.
        Message msg = dispatcher.runOperation(command, new HashMap[]{arguments, credential});

        // Status holds the returned what value even when the call fails. Any value other than
        // MSG_SUCCESS throws.
        mStatus = msg.what;
        LOG_MODULE.d(LOG_TAG, "what " + msg.what);
        if (msg.what == SocialDispatcher.MSG_SUCCESS) {
            onResult(msg.obj);
        } else {
            LOG_MODULE.d(LOG_TAG, "msg.obj " + msg.obj);
            // msg.obj must be null or a Throwable, because SocialException(Message) casts it.
            throw new SocialException(msg);
        }
    }

    /*
     * Handles the result object returned by the dispatcher
     */
    protected abstract void onResult(Object param) throws SocialException;
}
