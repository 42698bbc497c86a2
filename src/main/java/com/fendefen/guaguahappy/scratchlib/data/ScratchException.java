/*
 * Exception type for this library's operations; each constructor passes straight to
 * SocialException, and the message-only form fixes the status code at -1.
 */
package com.fendefen.guaguahappy.scratchlib.data;

import android.os.Message;

import com.fendefen.guaguahappy.scratchlib.social.SocialException;

public class ScratchException extends SocialException {

	private static final long serialVersionUID = 1L;
	
	
	public ScratchException(int statusCode, Exception cause) {
		super(statusCode,cause);
	}
	public ScratchException(Exception cause) {
		super(cause);
	}
	public ScratchException(Message message) {
		super(message);
	}

	public ScratchException(int statusCode, String message) {
		super(statusCode, message);
	}
	public ScratchException(String message) {
		this(-1, message);
	}
	
	
}
