/*
 * Base class for request operations. It shares one dispatcher across instances, packs the params
 * and session into a request, and hands the parsed reply to the subclass's onResult. start(ssl)
 * names the operation after the concrete class, sends a two-element array of the params map and
 * session map through the dispatcher, and records message.what as the status. It then either
 * parses the reply text and calls onResult, or calls onResult with -1 and throws.
 */
package com.fendefen.guaguahappy.scratchlib.method;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;
import android.provider.MediaStore;

import com.fendefen.guaguahappy.scratchlib.data.ScratchException;
import com.fendefen.guaguahappy.scratchlib.param.ScratchOperationParams;
import com.fendefen.guaguahappy.scratchlib.social.Auth;
import com.fendefen.guaguahappy.scratchlib.social.OperationAdapter;
import com.fendefen.guaguahappy.scratchlib.social.OperationParams;
import com.fendefen.guaguahappy.scratchlib.social.SocialDispatcher;
import com.fendefen.guaguahappy.scratchlib.social.SocialException;
import com.fendefen.guaguahappy.scratchlib.util.LOG_MODULE;
import com.fendefen.guaguahappy.scratchlib.util.ParserUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public abstract class ScratchOperationAdapter extends OperationAdapter {

	/**
	 * Weak, so the shared dispatcher can be collected when no adapter holds it; get then builds a
	 * new one.
	 */
	private static WeakReference<ScratchDispatcher> mDispatcherRef;

	private ContentResolver contentResolver;

	public ScratchOperationAdapter(Context context, Auth mSession,
			OperationParams params) {
		super(mSession, params);
		if (context != null) {
			contentResolver = context.getContentResolver();
		}
		// Sets a dispatcher only when getDispatcher returns null, taking the shared instance from
		// get.
		if (getDispatcher() == null) {
			setDispatcher(get(context));
		}
	}

	/**
	 * Synchronized so that concurrent constructors build at most one dispatcher while the weak
	 * reference still holds it.
	 */
	private synchronized static ScratchDispatcher get(Context context) {
		ScratchDispatcher dispatcher = mDispatcherRef != null ? mDispatcherRef.get() : null;
		if (dispatcher == null) {
			dispatcher = new ScratchDispatcher(context);
			mDispatcherRef = new WeakReference<ScratchDispatcher>(dispatcher);
		}
		return dispatcher;
	}

	@Override
	public void start() throws ScratchException {
		start(true);
	}


	/**
	 * @param ssl
	 *            whether the request is sent over SSL
	 * @throws ScratchException
	 */
	public void start(boolean ssl) throws ScratchException {

		// The simple class name is the operation string, for example GetScratchCard for a
		// GetScratchCard instance, so renaming a subclass changes what the engine is asked to run.
		String operation = getClass().getSimpleName();
		ScratchOperationParams params = (ScratchOperationParams) getParams();

		params.enableSSL(ssl);

		HashMap<String, Object> map;
		if (getParams() != null)
			map = getParams().getMap();
		else
			map = new HashMap<String, Object>();
		// Bitmaps under the keys bitmap and cover are saved to the device media store before the
		// request is sent. Without a content resolver this step is skipped.
		if (contentResolver != null) {
			
			Object bitmap = map.get("bitmap");
			Object cover = map.get("cover");

			if (bitmap != null)
				// 插入系统图库
				MediaStore.Images.Media.insertImage(contentResolver,
						(Bitmap) bitmap, null, null);
			if (cover != null)
				// 插入系统图库
				MediaStore.Images.Media.insertImage(contentResolver,
						(Bitmap)cover, null, null);
		}
		HashMap<?, ?> sessionMap = null;
		if (getSessoin() != null)
			sessionMap = getSessoin().getAuthMap();

		// The second array element is null when there is no session.
		Message message = getDispatcher().runOperation(
				operation, new HashMap[] { map, sessionMap });
		setStatus(message.what);
		// On success obj holds the reply text. A SocialException from parsing or from onResult is
		// rethrown wrapped in ScratchException.
		if (message.what == SocialDispatcher.MSG_SUCCESS) {
			String content = (String) message.obj;
			try {
				Object object = ParserUtils.parseToObject(content);
				onResult(object);
			} catch (SocialException e) {
				throw new ScratchException(e);
			}
		} else {
			// On failure onResult still runs with Integer(-1) so subclasses can react. Its
			// exceptions are only printed, and this branch always ends by throwing a
			// ScratchException built from the message.
			try {
				onResult(new Integer(-1));
			} catch (SocialException e) {
				e.printStackTrace();
			}
			if (message.obj != null)
				LOG_MODULE.e("LearnModeOperationAdapter", message.obj.toString());
			throw new ScratchException(message);
		}
	}

}
