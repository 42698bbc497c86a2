/*
 * Describes one region of a card: an id, a play mode with its group count and maximum length, its
 * prize values and the content items placed in it. parseRegions builds one region per element of a
 * parsed array. It hands the content items to ScratchCardRegionPlayModeContent and reads the
 * prizes itself.
 */
package com.fendefen.guaguahappy.scratchlib.data;

import com.fendefen.guaguahappy.scratchlib.parser.BasicParserArray;
import com.fendefen.guaguahappy.scratchlib.parser.BasicParserObj;
import com.fendefen.guaguahappy.scratchlib.util.LOG_MODULE;

import java.util.ArrayList;

public class ScratchCardRegion {
	private String regionId;
	private String playMode;
	private int playModeGroup;
	private int playModeMaxLen;
	private ArrayList<Integer> prizeList = new ArrayList<Integer>();
	private ArrayList<ScratchCardRegionPlayModeContent> playModeContentList = new ArrayList<ScratchCardRegionPlayModeContent>();

	/**
	 * Appends to regionList without clearing it; a null array returns and leaves the list
	 * unchanged.
	 */
	public static void parseRegions(BasicParserArray array, ArrayList<ScratchCardRegion> regionList) {
		if (array == null) {
			return;
		}

		try {
			int size = array.size();
			for (int i = 0; i < size; i++) {
				// Each region is added only once it is fully built. A failure partway through an
				// element drops that region and stops the loop, but keeps the regions added before
				// it.
				BasicParserObj playModeObj = array.parseObject(i);

				ScratchCardRegion cardRegion = new ScratchCardRegion();
				cardRegion.regionId = playModeObj.parseString("regionId");
				cardRegion.playMode = playModeObj.parseString("mode");
				cardRegion.playModeGroup = playModeObj.parseInt("modeGroups");
				cardRegion.playModeMaxLen = playModeObj.parseInt("modeMaxlen");

				// Contents are parsed before prizes. That parser catches its own errors, so a bad
				// contents array leaves this region with the items read before the failure, and
				// the prizes are still read.
				ScratchCardRegionPlayModeContent.parsePlayModeContent(playModeObj.parseArray("contents"), cardRegion.playModeContentList);

				// A missing prizes array leaves the prize list empty and the region is still added.
				BasicParserArray priceArray = playModeObj.parseArray("prizes");
				int priceArraySize = priceArray == null ? 0 : priceArray.size();
				for (int j = 0; j < priceArraySize; j++) {
					cardRegion.prizeList.add(priceArray.parseInt(j));
				}

				regionList.add(cardRegion);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getPlayMode() {
		return playMode;
	}

	public ArrayList<ScratchCardRegionPlayModeContent> getPlayModeContentList() {
		return playModeContentList;
	}

	public int getPlayModeGroup() {
		return playModeGroup;
	}

	public int getPlayModeMaxLen() {
		return playModeMaxLen;
	}

	public ArrayList<Integer> getPrizeList() {
		return prizeList;
	}

	public String getRegionId() {
		return regionId;
	}

	public void setPlayMode(String playMode) {
		this.playMode = playMode;
	}

	public void setPlayModeContentList(ArrayList<ScratchCardRegionPlayModeContent> playModeContentList) {
		this.playModeContentList = playModeContentList;
	}

	public void setPlayModeGroup(int playModeGroup) {
		this.playModeGroup = playModeGroup;
	}

	public void setPlayModeMaxLen(int playModeMaxLen) {
		this.playModeMaxLen = playModeMaxLen;
	}

	public void setPrizeList(ArrayList<Integer> prizeList) {
		this.prizeList = prizeList;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}

	/**
	 * Logs the region fields, then each content item, then each prize with the prefix "prize:".
	 */
	public void show() {
		LOG_MODULE.d("TEST", "regionId = " + regionId + " , playMode = " + playMode + " , playModeGroup = " + playModeGroup + " , playModeMaxLen = "
				+ playModeMaxLen);
		int playmodeSize = this.playModeContentList.size();
		for (int i = 0; i < playmodeSize; i++) {
			this.playModeContentList.get(i).show();
		}
		int prizeSize = this.prizeList.size();
		for (int i = 0; i < prizeSize; i++) {
			LOG_MODULE.d("TEST", "prize:" + this.prizeList.get(i));
		}
	}
}
