/*
 * Chooses the base host for scratch requests. A "scratch.host" system property overrides
 * everything; otherwise the host depends on the server type and the SSL flag.
 */
package com.fendefen.guaguahappy.engine.params;

import com.fendefen.guaguahappy.scratchlib.param.ScratchOperationParams;

import util.RandomSource;

public class Config {
	
	public static final String SCRATCH_SSL_HOSTNAME = "http://api.scratch-host.example";
	public static final String SCRATCH_NO_SSL_HOSTNAME = "http://api.scratch-host.example";
	public static final String SCRATCH_SSL_HOSTNAME_TW = "http://api.scratch-host-tw.example";
	public static final String SCRATCH_NO_SSL_HOSTNAME_TW = "http://api.scratch-host-tw.example";
	
	public static final String SCRATCH_SEARCH_NO_SSL_HOSTNAME = "";
	public static final String SCRATCH_SEARCH_SSL_HOSTNAME = "";
	
	public static String getScratchHostName(ScratchOperationParams mParams) {
		// Setting this property redirects every operation that asks Config for its host.
		if (System.getProperty("scratch.host") != null) {
			return System.getProperty("scratch.host");
		}
		if (mParams.getServerType() == ScratchOperationParams.ScratchServer) {
			// For the scratch server, one of two hosts is drawn at random on each call, so
			// consecutive requests may reach different hosts. For example, with SSL off, a true
			// draw gives the _TW host and a false draw gives the other.
			return mParams.enableSSL() ? (RandomSource.nextBoolean() ? SCRATCH_SSL_HOSTNAME_TW : SCRATCH_NO_SSL_HOSTNAME) : (RandomSource.nextBoolean() ? SCRATCH_NO_SSL_HOSTNAME_TW : SCRATCH_NO_SSL_HOSTNAME);
		} else if (mParams.getServerType() == ScratchOperationParams.ScratchSearchServer) {
			return mParams.enableSSL() ? SCRATCH_SEARCH_SSL_HOSTNAME : SCRATCH_SEARCH_NO_SSL_HOSTNAME;
		}
		// Any other server type returns null.
		return null;
	}
	
}
