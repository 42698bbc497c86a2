/*
 * Handles the OK button of the reward dialog by posting a RewardBalanceUpdater, which carries the
 * new card count, to the room's uiHandler, then dismissing the dialog.
 */
package com.fendefen.guaguahappy;

import android.content.DialogInterface;

class RewardClickListener implements DialogInterface.OnClickListener {
   final int balance;
   final ScratchRoom room;

   RewardClickListener(ScratchRoom target, int val) {
      this.room = target;
      this.balance = val;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      this.room.uiHandler.post(new RewardBalanceUpdater(this));
      dialog.dismiss();
   }
}
