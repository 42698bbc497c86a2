/*
 * Adds an SSL flag and a server selector to operation parameters. The flag is written by getMap
 * and read back by the map constructor, so it survives a round trip through a HashMap. serverType
 * is not written to the map.
 */
package com.fendefen.guaguahappy.scratchlib.param;

import com.fendefen.guaguahappy.scratchlib.social.OperationParams;

import java.util.HashMap;

public abstract class ScratchOperationParams extends OperationParams {
	
	/**
	 * These are the allowed values for serverType, which defaults to ScratchServer.
	 */
	public static final int ScratchServer = 0;
	public static final int ScratchSearchServer = 1; 
	
	private boolean mEnableSSL = false;
	public int serverType = ScratchServer;
	
	public boolean enableSSL() {
		return mEnableSSL;
	}
	
	@Override
	protected void getMap(HashMap<String, Object> paramsMap) {
		paramsMap.put(Params.ENABLESSL, mEnableSSL);
	}

	public int getServerType() {
		return serverType;
	}
	
	public void setServerType(int serverType){
		this.serverType = serverType;
	}

	public void enableSSL(boolean enable) {
		mEnableSSL = enable;
	}

	public ScratchOperationParams() {
		super();
	}

	public ScratchOperationParams(HashMap<String, Object> paramsMap) {
		super(paramsMap);
		
		if (paramsMap == null)
			return;

		Object object = paramsMap.get(Params.ENABLESSL);
		if (object != null) {
			// Parsing toString() accepts either a Boolean or the string "true" in any letter case.
			// Any other value gives false.
			mEnableSSL = Boolean.parseBoolean(object.toString());
		}
	}
}
