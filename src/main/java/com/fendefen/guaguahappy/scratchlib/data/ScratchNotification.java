/*
 * Models a notification record with a status, an int xuid, four long dates and title, description,
 * link and language strings, and turns a parsed array into such records. getScratchNotification
 * reads each element, maps its one-letter sts code to a status constant and appends the record to
 * the caller's list. The other methods are plain accessors and a debug dump of all ten fields.
 */
package com.fendefen.guaguahappy.scratchlib.data;

import com.fendefen.guaguahappy.scratchlib.parser.BasicParserArray;
import com.fendefen.guaguahappy.scratchlib.parser.BasicParserObj;
import com.fendefen.guaguahappy.scratchlib.util.LOG_MODULE;

import java.util.ArrayList;

public class ScratchNotification {

	private int status;
	private int xuid;
	private long beginDate;
	private long endDate;
	private long createDate;
	private long modifyDate;
	private String title;
	private String description;
	private String link;
	private String lang;
	
	
	/**
	 * Status values. 0 is also the default of the status field, so a record whose sts code matches
	 * none of the checks below reads as STATUS_PENDING.
	 */
	public static final int STATUS_PENDING = 0;
	public static final int STATUS_SUSPEND = 1;
	public static final int STATUS_ONLINE = 2;
	
	/**
	 * A null list returns at once. Records are added in array order; any exception while reading
	 * an element is printed and ends the loop, keeping the records already appended.
	 */
	public static void getScratchNotification(BasicParserArray array,
			ArrayList<ScratchNotification> mList) {
		if (mList == null) {
			return;
		}
		try {
			BasicParserObj obj;
			for (int i = 0, size = array.size(); i < size; i++) {
				obj = array.parseObject(i);
				ScratchNotification tempScratchNotification = new ScratchNotification();
				String sts = obj.parseString("sts");
				// Maps "N" to STATUS_ONLINE, "S" to STATUS_SUSPEND and "W" to STATUS_PENDING. Any
				// other code, including a null one, skips setStatus and leaves status at 0.
				if("N".equals(sts))
					tempScratchNotification.setStatus(STATUS_ONLINE);
				else if("S".equals(sts))
					tempScratchNotification.setStatus(STATUS_SUSPEND);
				else if("W".equals(sts))
					tempScratchNotification.setStatus(STATUS_PENDING);
				tempScratchNotification.setXuid(obj.parseInt("xuid"));
				// The dates are stored as the long values read, with no conversion here.
				tempScratchNotification.setBeginDate(obj.parseLong("beginDate"));
				tempScratchNotification.setEndDate(obj.parseLong("endDate"));
				tempScratchNotification.setCreateDate(obj.parseLong("createDate"));
				tempScratchNotification.setModifyDate(obj.parseLong("modifyDate"));
				tempScratchNotification.setTitle(obj.parseString("title"));
				tempScratchNotification.setDescription(obj.parseString("description"));
				tempScratchNotification.setLink(obj.parseString("link"));
				tempScratchNotification.setLang(obj.parseString("lang"));
				mList.add(tempScratchNotification);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public long getBeginDate() {
		return beginDate;
	}

	public long getCreateDate() {
		return createDate;
	}

	public String getDescription() {
		return description;
	}

	public long getEndDate() {
		return endDate;
	}

	public String getLang() {
		return lang;
	}

	public String getLink() {
		return link;
	}

	public long getModifyDate() {
		return modifyDate;
	}

	public int getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public int getXuid() {
		return xuid;
	}

	public void setBeginDate(long beginDate) {
		this.beginDate = beginDate;
	}

	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setEndDate(long endDate) {
		this.endDate = endDate;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setModifyDate(long modifyDate) {
		this.modifyDate = modifyDate;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setXuid(int xuid) {
		this.xuid = xuid;
	}

	public void show() {
		LOG_MODULE.d("TEST", "status = " + this.status
				+ ", xuid = " + this.xuid
				+ ", title = " + this.title 
				+ ", description = " + this.description 
				+ ", link = " + this.link 
				+ ", lang = " + this.lang
				+ ", beginDate = " + this.beginDate
				+ ", endDate = " + this.endDate
				+ ", createDate = " + this.createDate 
				+ ", modifyDate = " + this.modifyDate);
	}

}
