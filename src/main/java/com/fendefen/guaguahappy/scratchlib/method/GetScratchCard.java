/*
 * Operation that requests one card record. The setters fill a GetScratchCardParams, whose getMap
 * supplies device, id, lang and cardid to the request built by ScratchOperationAdapter.start.
 * onResult then fills the held ScratchCard from the parsed reply. start sends
 * getClass().getSimpleName() as the operation name, so this class's name is the operation the
 * engine receives. Read the card with getScratchCard after start returns.
 */
package com.fendefen.guaguahappy.scratchlib.method;

import android.content.Context;

import com.fendefen.guaguahappy.scratchlib.data.ScratchCard;
import com.fendefen.guaguahappy.scratchlib.param.ScratchOperationParams;
import com.fendefen.guaguahappy.scratchlib.parser.BasicParserObj;
import com.fendefen.guaguahappy.scratchlib.social.Auth;
import com.fendefen.guaguahappy.scratchlib.social.SocialException;
import com.fendefen.guaguahappy.scratchlib.util.LOG_MODULE;

import java.util.HashMap;

public class GetScratchCard extends ScratchOperationAdapter {

	private GetScratchCardParams params = null;
	private ScratchCard scartchCard;
	private Context context;

	public GetScratchCard(Context context, Auth session) {
		super(context, session, new GetScratchCardParams());
		params = (GetScratchCardParams) getParams();
		this.context = context;
		// Created once and filled in place by onResult, so getScratchCard returns the same object
		// before and after the request.
		scartchCard = new ScratchCard();
	}

	public ScratchCard getScratchCard() {
		return scartchCard;
	}

	/**
	 * Only a BasicParserObj is parsed into the card. On a failed request start passes Integer(-1),
	 * which is skipped here, yet show still logs the unchanged card.
	 */
	@Override
	protected void onResult(Object object) throws SocialException {
		LOG_MODULE.d("TEST", "" + object);
		if(object instanceof BasicParserObj)	
			ScratchCard.getScratchCard((BasicParserObj)object, scartchCard);
		scartchCard.show();
	}

	public void setCardID(String cardID) {
		params.setCardID(cardID);
	}

	public void setDevice(String device) {
		params.setDevice(device);
	}

	public void setID(String id) {
		params.setID(id);
	}

	public void setLanguage(String language) {
		params.setLanguage(language);
	}

	public static class GetScratchCardParams extends ScratchOperationParams {

		private String device = null;
		private String id = null;
		private String language = null;
		private String cardId = null;

		public String getCardID() {
			return cardId;
		}

		public String getDevice() {
			return device;
		}

		public String getID() {
			return id;
		}

		public String getLanguage() {
			return language;
		}

		/**
		 * Adds the four fields on top of the base map even when they are null, so the keys are
		 * always present. They match the keys read by the map constructor, so a map written here
		 * can rebuild the params.
		 */
		@Override
		protected void getMap(HashMap<String, Object> map) {
			super.getMap(map);
			map.put("device", device);
			map.put("id", id);
			map.put("lang", language);
			map.put("cardid", cardId);
		}

		@Override
		public void recycle() {
			device = null;
			id = null;
			language = null;
			cardId = null;
		}

		public void setCardID(String cardID) {
			this.cardId = cardID;
		}

		public void setDevice(String device) {
			this.device = device;
		}

		public void setID(String id) {
			this.id = id;
		}

		public void setLanguage(String language) {
			this.language = language;
		}

		public GetScratchCardParams() {
		}

		/**
		 * Rebuilds params from a map such as getMap writes. An absent or null key leaves its field
		 * null, and a non-String value throws ClassCastException.
		 */
		public GetScratchCardParams(HashMap<String, Object> map) {
			super(map);
			Object value = null;
			if ((value = map.get("device")) != null) {
				device = (String) value;
			}
			if ((value = map.get("id")) != null) {
				id = (String) value;
			}
			if ((value = map.get("lang")) != null) {
				language = (String) value;
			}
			if ((value = map.get("cardid")) != null) {
				cardId = (String) value;
			}
		}

	}
}
