/*
 * Holds one content item of a region (a group id, a type string, a position and a resource id),
 * and builds a list of them from a parsed array for ScratchCardRegion.
 */
package com.fendefen.guaguahappy.scratchlib.data;

import com.fendefen.guaguahappy.scratchlib.parser.BasicParserArray;
import com.fendefen.guaguahappy.scratchlib.parser.BasicParserObj;
import com.fendefen.guaguahappy.scratchlib.util.LOG_MODULE;

import java.util.ArrayList;

public class ScratchCardRegionPlayModeContent {
	private int groupId;
	private String type;
	private int x;
	private int y;
	private int resourceId;

	public ScratchCardRegionPlayModeContent(int groupId, String type, int x, int y, int resourceId) {
		this.groupId = groupId;
		this.type = type;
		this.x = x;
		this.y = y;
		this.resourceId = resourceId;
	}

	/**
	 * Appends one item per array element. A null array returns with the list unchanged, and an
	 * exception stops the loop but keeps the items already added.
	 */
	public static void parsePlayModeContent(BasicParserArray array, ArrayList<ScratchCardRegionPlayModeContent> regionPlayModeList) {
		if (array == null) {
			return;
		}
		try {
			int size = array.size();
			for (int i = 0; i < size; i++) {
				BasicParserObj contentObj = array.parseObject(i);
				// The type field is read from the "number" key rather than a "type" key, so the
				// JSON name differs from the getter name.
				regionPlayModeList.add(new ScratchCardRegionPlayModeContent(contentObj.parseInt("groupId"), contentObj.parseString("number"),
						contentObj.parseInt("x"), contentObj.parseInt("y"), contentObj.parseInt("resourceId")));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public int getGroupId() {
		return groupId;
	}

	public int getResourceId() {
		return resourceId;
	}

	public String getType() {
		return type;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public void setResourceId(int resourceId) {
		this.resourceId = resourceId;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public void show() {
		LOG_MODULE.d("TEST", "groupId = " + groupId + " , type = " + this.type + " , x = " + x + " , y = " + y + " , resourceId = " + resourceId);
	}
}
