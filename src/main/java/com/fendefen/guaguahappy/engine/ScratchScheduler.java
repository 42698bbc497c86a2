/*
 * Runs as an IntentService fed by ScratchReceiver or by its own alarm, and drives a repeating
 * five-minute sync alarm. onHandleIntent drops any intent lacking both the "ScratchReceiver" and
 * "ScratchScheduler" extras. It then does one of four things: stores the newest notification IDs
 * and dates into static ScratchSchedulerParam fields, starts the alarm, stops it, or re-arms it
 * when the alarm fires. The static isStart flag makes start and stop idempotent across service
 * instances. Count maps arriving on the UI handler are rebroadcast to the app only when some count
 * is non-zero.
 */
package com.fendefen.guaguahappy.engine;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.fendefen.guaguahappy.scratchlib.param.ScratchSchedulerParam;

import java.util.HashMap;

public class ScratchScheduler extends IntentService {

	private static final String LOG_TAG = ScratchScheduler.class.getSimpleName();
	private AlarmManager mAlarmManager = null;
	private String deviceID;
	/**
	 * Alarm delay and repeat period in milliseconds: 5 * 60 * 1000 = 300000, so the first sync
	 * fires five minutes after start and then every five minutes.
	 */
	private static long INTERVAL_PERIODIC_SYNC = 5 * 60 * 1000; // 5 mins
	/**
	 * Static so it outlives each service instance, which ends when its queue drains; it lasts only
	 * as long as the process.
	 */
	private static boolean isStart = false;
	public static String LAST_SYNC_NOTIFICATION_ID = "";
	
	private final int WHAT_GET_NOTIFICATION_COUNT = 0;

	/**
	 * Binds to the Looper of the thread that constructs the service. A message with this what and
	 * a category-to-count map as obj goes to broadcastToApp, and a failing cast or unboxing is
	 * only logged.
	 */
	private Handler mUiHandler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == WHAT_GET_NOTIFICATION_COUNT)
			{
				LOG.i("TEST","  MSG  >>  WHAT_GET_NOTIFICATION_DONE");
				if (msg.obj != null)
				{
					try {
						@SuppressWarnings("unchecked")
						HashMap<String, Integer> param = (HashMap<String, Integer>)msg.obj;
						broadcastToApp(param); // Broadcast to APP
					}
					catch(Exception e)
					{
						LOG.d("TEST",e.toString());
					}
				}
			}				
		}
	};
	
	// BROADCAST TO APP
	private void broadcastToApp(HashMap<String, Integer> param)
	{
		if (param != null)
		{
			// A missing key leaves its count at 0; e.g. {all=3, share=0} broadcasts all_count=3
			// and zero for the other three.
			int all_count = 0;
			int share_count = 0;
			int question_count = 0;
			int scrapbook_count = 0;
			if (param.containsKey("all"))
				all_count = param.get("all");
			if (param.containsKey("share"))
				share_count = param.get("share");
			if (param.containsKey("question"))
				question_count = param.get("question");
			if (param.containsKey("scrapbook"))
				scrapbook_count = param.get("scrapbook");
			if (all_count == 0 && share_count == 0 && question_count == 0 && scrapbook_count == 0)
			{
				// All notifications are 0, reason to not broadcast back to APP
			}
			else
			{
				LOG.d("TEST",
						"Broadcast to AP********* all_count=" + all_count
						+ ", share_count=" + share_count
						+ ", question_count=" + question_count
						+ ", scrapbook_count=" + scrapbook_count);
				// All four counts are sent as int extras, even when only some of them are
				// non-zero.
				Intent newIntent = new Intent("com.yousee_design.scratchlib.action.ACTION_BROADCAST_SYNC_NOTIFICATION");
				newIntent.putExtra("all_count", all_count);
				newIntent.putExtra("share_count", share_count);
				newIntent.putExtra("question_count", question_count);
				newIntent.putExtra("scrapbook_count", scrapbook_count);
				sendBroadcast(newIntent);
			}
		}
	}
	
	public ScratchScheduler(String name) {
		super(name);
	}
	
	public ScratchScheduler() {
		super("");
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		LOG.d("TEST", "ScratchScheduler onCreate");
		mAlarmManager = (AlarmManager) getBaseContext().getSystemService(Context.ALARM_SERVICE);
		deviceID = getMacAddress(getApplicationContext());
		try {
			throw new NullPointerException();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
	}
	
	@Override
	public void onDestroy() {
		LOG.d("TEST", "ScratchScheduler onDestroy");
		mAlarmManager = null;
		super.onDestroy();
	}



	@Override
	protected void onHandleIntent(Intent intent) {

		String action = intent.getAction();
		LOG.d("TEST", "ScratchScheduler action: " + action);
		// getExtras() is dereferenced directly, so every intent arriving here must carry extras;
		// both ScratchReceiver and getPendingIntent add one.
		String intentTypeReceiver = intent.getExtras().getString("ScratchReceiver");
		String intentTypeScheduler = intent.getExtras().getString("ScratchScheduler");
		LOG.d("TEST", "ScratchScheduler intentTypeReceiver/intentTypeScheduler: " + intentTypeReceiver + "/" + intentTypeScheduler);
		
		if(intentTypeReceiver == null && intentTypeScheduler == null){
			return;
		}
		
		//	Store latest notification IDs
		if(action.equals("com.yousee_design.scratchlib.action.ACTION_UPDATE_NEWEST_ID_DATE")) {
			
			String id_all = intent.getExtras().getString("id_all");
			String id_share = intent.getExtras().getString("id_share");
			String id_question = intent.getExtras().getString("id_question");
			String id_scrapbook = intent.getExtras().getString("id_scrapbook");
			
			String date_all = intent.getExtras().getString("date_all");
			String date_share = intent.getExtras().getString("date_share");
			String date_question = intent.getExtras().getString("date_question");
			String date_scrapbook = intent.getExtras().getString("date_scrapbook");
			
			// Each null check keeps the stored value for a field the sender left out, so a partial
			// update changes only the fields it includes.
			if(id_all != null){
				ScratchSchedulerParam.LATEST_NOTIFICATION_ID_ALL = id_all;
			}
			
			if(id_share != null){
				ScratchSchedulerParam.LATEST_NOTIFICATION_ID_SHARE = id_share;
			}
			
			if(id_question != null){
				ScratchSchedulerParam.LATEST_NOTIFICATION_ID_QUESTION = id_question;
			}
			
			if(id_scrapbook != null){
				ScratchSchedulerParam.LATEST_NOTIFICATION_ID_SCRAPBOOK = id_scrapbook;
			}
			
			if(date_all != null){
				ScratchSchedulerParam.LATEST_NOTIFICATION_DATE_ALL = date_all;
			}
			
			if(date_share != null){
				ScratchSchedulerParam.LATEST_NOTIFICATION_DATE_SHARE = date_share;
			}
			
			if(date_question != null){
				ScratchSchedulerParam.LATEST_NOTIFICATION_DATE_QUESTION = date_question;
			}
			
			if(date_scrapbook != null){
				ScratchSchedulerParam.LATEST_NOTIFICATION_DATE_SCRAPBOOK = date_scrapbook;
			}
			
			LOG.d("TEST", "ScratchScheduler LATEST ALL ID: " + ScratchSchedulerParam.LATEST_NOTIFICATION_ID_ALL);
			LOG.d("TEST", "ScratchScheduler LATEST SHARE ID: " + ScratchSchedulerParam.LATEST_NOTIFICATION_ID_SHARE);
			LOG.d("TEST", "ScratchScheduler LATEST QUESTION ID: " + ScratchSchedulerParam.LATEST_NOTIFICATION_ID_QUESTION);
			LOG.d("TEST", "ScratchScheduler LATEST SCRAPBOOK ID: " + ScratchSchedulerParam.LATEST_NOTIFICATION_ID_SCRAPBOOK);

			LOG.d("TEST", "ScratchScheduler LATEST ALL DATE: " + ScratchSchedulerParam.LATEST_NOTIFICATION_DATE_ALL);
			LOG.d("TEST", "ScratchScheduler LATEST SHARE DATE: " + ScratchSchedulerParam.LATEST_NOTIFICATION_DATE_SHARE);
			LOG.d("TEST", "ScratchScheduler LATEST QUESTION DATE: " + ScratchSchedulerParam.LATEST_NOTIFICATION_DATE_QUESTION);
			LOG.d("TEST", "ScratchScheduler LATEST SCRAPBOOK DATE: " + ScratchSchedulerParam.LATEST_NOTIFICATION_DATE_SCRAPBOOK);
		}
		else if (action.equals("com.yousee_design.scratchlib.action.ACTION_SYNC_NOTIFICATION")) {
			
			// Reached when the alarm fires; re-arming restarts the five-minute countdown from now.
			doSchedulePeriodicSync();
			LOG.d("TEST", "ScratchScheduler ACTION_SYNC_NOTIFICATION");
			
		} else if (action.equals("com.yousee_design.scratchlib.action.ACTION_START_SYNC_NOTIFICATION")) {
			
			// A repeated start is ignored, so a running alarm's next fire time is not pushed back
			// by another cancel-and-set.
			if(isStart){
				return;
			}
			startSchedulePeriodicSync();
			isStart = true;
			LOG.d("TEST", "ScratchScheduler ACTION_START_SYNC_NOTIFICATION");
		} else if (action.equals("com.yousee_design.scratchlib.action.ACTION_STOP_SYNC_NOTIFICATION")) {
			
			// Stopping when not started is a no-op.
			if(!isStart){
				return;
			}
			cancelSchedulePeriodicSync();
			isStart = false;
			LOG.d("TEST", "ScratchScheduler ACTION_STOP_SYNC_NOTIFICATION");
		}
	}

	private void startSchedulePeriodicSync() {
		LOG.d("TEST", "ScratchScheduler startSchedulePeriodicSync");
		// Cancelling with an equal PendingIntent first replaces any existing alarm rather than
		// adding a second one.
		mAlarmManager.cancel(getPendingIntent());
		mAlarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
				SystemClock.elapsedRealtime() + INTERVAL_PERIODIC_SYNC,
				INTERVAL_PERIODIC_SYNC, getPendingIntent());
	}
	
	private void cancelSchedulePeriodicSync() {
		LOG.i(LOG_TAG, "cancelSchedulePeriodicSync");
		LOG.d("TEST", "ScratchScheduler cancelSchedulePeriodicSync");
		// Matches the alarm set earlier because getPendingIntent rebuilds the same action,
		// component and request code 0.
		mAlarmManager.cancel(getPendingIntent());
	}
	
	private void doSchedulePeriodicSync() {
		LOG.d("TEST", "ScratchScheduler doSchedulePeriodicSync");
		mAlarmManager.cancel(getPendingIntent());
		mAlarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
				SystemClock.elapsedRealtime() + INTERVAL_PERIODIC_SYNC,
				INTERVAL_PERIODIC_SYNC, getPendingIntent());
	}
	
	public String getMacAddress(Context context) 
    {
        WifiManager wimanager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        String macAddress = wimanager.getConnectionInfo().getMacAddress();

        return macAddress;
    }
	
	/**
	 * Each call yields an equal PendingIntent for the sync action aimed at this service. Its
	 * "ScratchScheduler" extra is what makes onHandleIntent accept the intent when the alarm
	 * fires.
	 */
	private PendingIntent getPendingIntent() {
		Intent intent = new Intent("com.yousee_design.scratchlib.action.ACTION_SYNC_NOTIFICATION", null, getBaseContext(), ScratchScheduler.class);
		intent.putExtra("ScratchScheduler", intent.getAction());
		return PendingIntent.getService(getBaseContext(), 0, intent, 0);
	}
}
