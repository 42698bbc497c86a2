/*
 * Routes a named operation to its implementation class. runOperation looks the name up in opMap,
 * creates a fresh instance by reflection, and passes it the shared connector with the request
 * parameters and optional auth data. Every outcome, including unknown names and reflection
 * failures, comes back as a Message that is either MSG_FAIL or whatever the operation returns.
 */
package com.fendefen.guaguahappy.engine;

import android.os.Message;

import com.fendefen.guaguahappy.engine.api.AbstractOperationImpl;
import com.fendefen.guaguahappy.engine.api.GetScratchCardImpl;
import com.fendefen.guaguahappy.engine.api.GetScratchNotificationImpl;
import com.fendefen.guaguahappy.scratchlib.data.ScratchAuth;
import com.fendefen.guaguahappy.scratchlib.social.SocialDispatcher;
import com.fendefen.guaguahappy.scratchlib.util.BasicConnect;

import java.util.HashMap;
import java.util.Map;

public class ScratchDispatcher extends SocialDispatcher {

	private static final String LOG_TAG = "ScratchDispatcher_engine";

	private static final int TIME_OUT = 30000;

	/**
	 * Maps each operation name to its class; it is filled once in the constructor and only read
	 * afterwards.
	 */
	private Map<String, Class<?>> opMap = new HashMap<String, Class<?>>(64);

	private BasicConnect mConnection;

	public ScratchDispatcher() {
		// One connector with a 30000 ms timeout is shared by every operation this dispatcher runs.
		mConnection = new ScratchURLConnector(TIME_OUT);
		initOperationMap();
	}

	private void initOperationMap() {
		opMap.put("GetScratchCard", GetScratchCardImpl.class);
		opMap.put("GetScratchNotification", GetScratchNotificationImpl.class);
	}

	@Override
	public void release() {
		if (mConnection != null) {
			mConnection.shoutDownConnection();
		}
	}

	@Override
	public Message runOperation(String method, Object args) {
		LOG.d(LOG_TAG, "ScratchDispatcher runOperation " + method);
		Class<?> clazz = opMap.get(method);
		Message msg = Message.obtain();
		if (clazz != null) {
			try {
				LOG.d(LOG_TAG, "start execute clazz ");
				// args must be an array of at least two maps, with request parameters at index 0
				// and auth info or null at index 1; other shapes throw exceptions that are not
				// caught here.
				HashMap<String, Object>[] params = (HashMap<String, Object>[]) args;
				HashMap<String, Object> requestParams = params[0];
				HashMap<String, Object> authInfo = params[1];
				ScratchAuth auth = null;
				if (authInfo != null) {
					auth = new ScratchAuth((HashMap) authInfo);
				}
				// A new instance is made for every call, so operations keep no state between
				// requests; the class needs an accessible no-argument constructor or one of the
				// caught exceptions is thrown.
				AbstractOperationImpl impl = (AbstractOperationImpl) clazz
						.newInstance();

				return impl.start(mConnection, requestParams, auth);
			} catch (InstantiationException e) {
				LOG.e(LOG_TAG, e.getMessage());
				msg.what = MSG_FAIL;
				msg.obj = e;
				return msg;
			} catch (IllegalAccessException e) {
				LOG.e(LOG_TAG, e.getMessage());
				msg.what = MSG_FAIL;
				msg.obj = e;
				return msg;
			}
		} else {
			msg.what = MSG_FAIL;
			// An unregistered name such as "GetScratchCardX" fails here without touching the
			// network.
			msg.obj = new IllegalAccessException("method " + method
					+ " is not supported");
			return msg;
		}
	}
}
