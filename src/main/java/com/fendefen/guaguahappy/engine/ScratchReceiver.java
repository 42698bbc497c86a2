/*
 * Forwards every broadcast it receives to ScratchScheduler as a service start, keeping the
 * original action. It tags the service intent with a "ScratchReceiver" extra, and for the
 * update-newest-ID action it also copies the eight ID and date strings across.
 */
package com.fendefen.guaguahappy.engine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ScratchReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		LOG.d("TEST", "ScratchReceiver " + intent.getAction());
		
		Intent startServiceIntent = new Intent(context, ScratchScheduler.class);
		// Extras are copied only for this action; other actions pass through with just the tag and
		// the action set below.
		if (intent.getAction().equals("com.yousee_design.scratchlib.action.ACTION_UPDATE_NEWEST_ID_DATE")) {
			// Copy the newest IDs and dates to the service intent
			startServiceIntent.putExtra("id_all", intent.getExtras().getString("id_all"));
			startServiceIntent.putExtra("id_share", intent.getExtras().getString("id_share"));
			startServiceIntent.putExtra("id_question", intent.getExtras().getString("id_question"));
			startServiceIntent.putExtra("id_scrapbook", intent.getExtras().getString("id_scrapbook"));
			
			startServiceIntent.putExtra("date_all", intent.getExtras().getString("date_all"));
			startServiceIntent.putExtra("date_share", intent.getExtras().getString("date_share"));
			startServiceIntent.putExtra("date_question", intent.getExtras().getString("date_question"));
			startServiceIntent.putExtra("date_scrapbook", intent.getExtras().getString("date_scrapbook"));
		}
		
		// The scheduler returns early unless this extra or its own "ScratchScheduler" extra is
		// present, so this tag is what lets forwarded actions through.
		startServiceIntent.putExtra("ScratchReceiver", intent.getAction());
		startServiceIntent.setAction(intent.getAction());
		context.startService(startServiceIntent);
	}
}
