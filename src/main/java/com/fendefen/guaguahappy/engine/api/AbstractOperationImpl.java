/*
 * Base for scratch operations. start copies the request's "debug" entry onto the connector and
 * then delegates to the subclass's startOperation. getSuccessMsg wraps a result in a MSG_SUCCESS
 * Message.
 */
package com.fendefen.guaguahappy.engine.api;

import android.os.Message;

import com.fendefen.guaguahappy.scratchlib.social.Auth;
import com.fendefen.guaguahappy.scratchlib.social.SocialDispatcher;
import com.fendefen.guaguahappy.scratchlib.util.BasicConnect;

import java.util.HashMap;

public abstract class AbstractOperationImpl {

	private static final String DEBUG = "debug";

	protected static final String LOG_TAG = "AbstractOperationImpl";

	protected abstract Message startOperation(
			BasicConnect mConnection, HashMap<String, Object> requestParams,
			Auth auth);

	public Message start(BasicConnect mConnect,
			HashMap<String, Object> params, Auth auth) {
		// params must not be null, and a present "debug" entry must be a Boolean or the cast
		// fails.
		mConnect.setDebug((Boolean) params.get(DEBUG));
		return startOperation(mConnect, params, auth);
	}

	public Message getSuccessMsg(Object obj) {
		Message successMsg = Message.obtain(null, SocialDispatcher.MSG_SUCCESS);
		successMsg.obj = obj;
		return successMsg;
	}

}
