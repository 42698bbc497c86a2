/*
 * Operation that fetches a list of notification records. setYosemiteURL stores the single request
 * value, which getMap sends as yosemite_url, and start in ScratchOperationAdapter sends the
 * request under the operation name GetScratchNotification. onResult appends the parsed records to
 * a list created once in the constructor, so records from repeated start calls build up in the
 * same list.
 */
package com.fendefen.guaguahappy.scratchlib.method;

import android.content.Context;
import android.util.Log;

import com.fendefen.guaguahappy.scratchlib.data.ScratchNotification;
import com.fendefen.guaguahappy.scratchlib.param.ScratchOperationParams;
import com.fendefen.guaguahappy.scratchlib.parser.BasicParserArray;
import com.fendefen.guaguahappy.scratchlib.social.Auth;
import com.fendefen.guaguahappy.scratchlib.social.SocialException;

import java.util.ArrayList;
import java.util.HashMap;

public class GetScratchNotification extends ScratchOperationAdapter {

	private GetScratchNotificationParams params = null;
	private ArrayList<ScratchNotification> scratchNotificationList;
	
	public GetScratchNotification(Context context, Auth session) {
		super(context, session, new GetScratchNotificationParams());
		params = (GetScratchNotificationParams) getParams();
		scratchNotificationList = new ArrayList<ScratchNotification>();
	}

	public ArrayList<ScratchNotification> getScratchNotificationList() {
		return scratchNotificationList;
	}

	@Override
	protected void onResult(Object object) throws SocialException {
		if(object instanceof BasicParserArray)
			ScratchNotification.getScratchNotification((BasicParserArray)object, scratchNotificationList);
		else
			Log.d("TEST", "NOT ARRAY");
	}


	public void setYosemiteURL(String languageId) {
		params.setYosemiteURL(languageId);
	}


	public static class GetScratchNotificationParams extends ScratchOperationParams {

		public String yosemiteURL = null;

		public GetScratchNotificationParams() {
		}
		
		@Override
		protected void getMap(HashMap<String, Object> map) {
			super.getMap(map);
			map.put("yosemite_url", yosemiteURL);
		}
		
		public String getYosemiteURL() {
			return yosemiteURL;
		}

		@Override
		public void recycle() {
			yosemiteURL = null;
		}


		public void setYosemiteURL(String languageId) {
			yosemiteURL = languageId;
		}

		/**
		 * Reads yosemite_url back from a map like the one getMap writes; a missing key leaves the
		 * field null.
		 */
		public GetScratchNotificationParams(HashMap<String, Object> map) {
			super(map);
			Object value = null;
			if ((value = map.get("yosemite_url")) != null) {
				yosemiteURL = (String) value;
			}
		}
	}
}
