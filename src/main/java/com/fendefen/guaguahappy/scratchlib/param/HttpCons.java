/*
 * Shared HTTP constants: the UTF-8 charset name, the CRLF line ending, request methods, status
 * codes and a boundary string.
 */
package com.fendefen.guaguahappy.scratchlib.param;

public interface HttpCons {

	String ENCODE_UTF8 = "UTF-8";
	String RN = "\r\n";
	
	// methods
	String METHOD_GET = "GET";
	String METHOD_POST = "POST";

	// HTTP STATUS
	int OK = 200;
	int SERVER_ERROR = 404;
	int UNAUTHORIZED = 401;
	
	String BOUNDARY = "==================================";
}
