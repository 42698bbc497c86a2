/*
 * Keys for parameter maps. ScratchOperationParams stores and reads its SSL flag under ENABLESSL.
 */
package com.fendefen.guaguahappy.scratchlib.param;

public interface Params {
	String ID = "id";
	String STATUS = "status";
	
	String CARD_ID = "cardid";
	String KIND_ID = "kindId";
	
	String LAST_XU_ID = "lastXuid";
	
	String COVER = "cover";
	String BITMAP = "bitmap";
	
	String ENABLESSL = "enablessl";
	
	String YOSEMITE_URL = "yosemite_url";
	
	String LANG = "lang";
	String DEVICE = "device";
}
