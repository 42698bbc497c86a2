/*
 * Caller names and broadcast action strings for a notification sync scheduler, plus static fields
 * for the newest notification id and date in each category: question, scrapbook, all and share.
 */
package com.fendefen.guaguahappy.scratchlib.param;

public class ScratchSchedulerParam {
	public static final String CALLER_ScratchScheduler = "ScratchScheduler";
	public static final String CALLER_ScratchReceiver = "ScratchReceiver";
	
	public static final String ACTION_START_SYNC_NOTIFICATION = "com.yousee_design.scratchlib.action.ACTION_START_SYNC_NOTIFICATION";
	public static final String ACTION_STOP_SYNC_NOTIFICATION = "com.yousee_design.scratchlib.action.ACTION_STOP_SYNC_NOTIFICATION";
	public static final String ACTION_SYNC_NOTIFICATION = "com.yousee_design.scratchlib.action.ACTION_SYNC_NOTIFICATION";
	public static final String ACTION_BROADCAST_SYNC_NOTIFICATION = "com.yousee_design.scratchlib.action.ACTION_BROADCAST_SYNC_NOTIFICATION";
	public static final String ACTION_UPDATE_NEWEST_ID_DATE = "com.yousee_design.scratchlib.action.ACTION_UPDATE_NEWEST_ID_DATE";
	
	/**
	 * These ids start as null and are static and non-final, so a value set by any caller is seen
	 * by every reader in the same process.
	 */
	public static String LATEST_NOTIFICATION_ID_QUESTION = null;
	public static String LATEST_NOTIFICATION_ID_SCRAPBOOK = null;
	public static String LATEST_NOTIFICATION_ID_ALL = null;
	public static String LATEST_NOTIFICATION_ID_SHARE = null;
		
	/**
	 * The dates start at a fixed ISO-8601 UTC timestamp instead of null, so code that reads them
	 * before any update still gets a parsable value.
	 */
	public static String LATEST_NOTIFICATION_DATE_QUESTION = "2012-01-01T01:01:01Z";
	public static String LATEST_NOTIFICATION_DATE_SCRAPBOOK = "2012-01-01T01:01:01Z";
	public static String LATEST_NOTIFICATION_DATE_ALL = "2012-01-01T01:01:01Z";
	public static String LATEST_NOTIFICATION_DATE_SHARE = "2012-01-01T01:01:01Z";

}
