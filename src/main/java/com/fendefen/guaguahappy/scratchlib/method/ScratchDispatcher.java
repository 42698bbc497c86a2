/*
 * Forwards named operations to a dispatcher class that lives in a separate package and is loaded
 * by reflection from that package's code. The constructor checks that both packages have matching
 * signatures, then instantiates the engine class; any failure is logged and leaves mDispatcher
 * null. runOperation and release then call the engine's methods of the same name by reflection.
 * runOperation answers MSG_FAIL when the engine is missing or the call fails.
 */
package com.fendefen.guaguahappy.scratchlib.method;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Message;

import com.fendefen.guaguahappy.scratchlib.social.SocialDispatcher;
import com.fendefen.guaguahappy.scratchlib.util.LOG_MODULE;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ScratchDispatcher extends SocialDispatcher {
	
	private static final String LOG_TAG = "ScratchDispatcher_module";
	static final String SCRATCH_ENGINE_PKG = "com.fendefen.guaguahappy";
	static final String SCRATCH_ENGINE_CLASS = SCRATCH_ENGINE_PKG + ".engine.ScratchDispatcher";
	
	/**
	 * Instance of the engine class, or null if loading failed; release and runOperation both check
	 * it before use.
	 */
	private Object mDispatcher;
	/**
	 * The engine's runOperation(String, Object), looked up on the first call and reused
	 * afterwards.
	 */
	private Method mOperation;
	public ScratchDispatcher(Context context) {
		try {
			// The SecurityException thrown on a mismatch is caught by the handler below, so a
			// mismatch only logs and leaves the engine unloaded instead of failing the caller.
			if (context.getPackageManager().checkSignatures(context.getPackageName(),
					SCRATCH_ENGINE_PKG) != PackageManager.SIGNATURE_MATCH) {
				throw new SecurityException("signature of " + SCRATCH_ENGINE_PKG
						+ " does not match " + context.getPackageName());
			}
			// load the engine class from the engine package's code
			mDispatcher = context.createPackageContext(SCRATCH_ENGINE_PKG,
					Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY).getClassLoader()
					.loadClass(SCRATCH_ENGINE_CLASS).getConstructor().newInstance();
		} catch (ClassNotFoundException e) {
			LOG_MODULE.e(LOG_TAG, "reflection error", e);
		} catch (SecurityException e) {
			LOG_MODULE.e(LOG_TAG, "reflection error", e);
		} catch (NoSuchMethodException e) {
			LOG_MODULE.e(LOG_TAG, "reflection error", e);
		} catch (IllegalArgumentException e) {
			LOG_MODULE.e(LOG_TAG, "reflection error", e);
		} catch (InstantiationException e) {
			LOG_MODULE.e(LOG_TAG, "reflection error", e);
		} catch (IllegalAccessException e) {
			LOG_MODULE.e(LOG_TAG, "reflection error", e);
		} catch (InvocationTargetException e) {
			LOG_MODULE.e(LOG_TAG, "reflection error", e);
		} catch (PackageManager.NameNotFoundException e) {
			LOG_MODULE.e(LOG_TAG, "reflection error", e);
		}
	}
	
	@Override
	public void release() {
		try {
			if (mDispatcher != null)
				mDispatcher.getClass().getMethod("release").invoke(mDispatcher);
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
	}
	public static final int FORBIDDEN_ERROR = 9;

	@Override
	public Message runOperation(String operation, Object object) {
		
		Message message = Message.obtain();
		if (mDispatcher == null) {
			message.what = MSG_FAIL;
			return message;
		}
		try {
			if(mOperation == null)
				mOperation = mDispatcher.getClass().getMethod("runOperation", String.class, Object.class);
			message = (Message)mOperation.invoke(mDispatcher, operation, object);
			return message;
		} catch (IllegalArgumentException e) {
			message.obj = e;
			LOG_MODULE.e(LOG_TAG, "Invoke error", e);
		} catch (IllegalAccessException e) {
			message.obj = e;
			LOG_MODULE.e(LOG_TAG, "Invoke error", e);
		} catch (InvocationTargetException e) {
			message.obj = e;
			LOG_MODULE.e(LOG_TAG, "Invoke error", e);
		} catch (SecurityException e) {
			message.obj = e;
			LOG_MODULE.e(LOG_TAG, "Invoke error", e);
		} catch (NoSuchMethodException e) {
			message.obj = e;
			LOG_MODULE.e(LOG_TAG, "Invoke error", e);
		}
		message.what = MSG_FAIL;
		return message;
	}

	
}
