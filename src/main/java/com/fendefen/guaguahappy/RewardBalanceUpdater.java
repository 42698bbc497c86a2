/*
 * Copies the listener's new card count into the room's remainingValue and shows it in balanceText,
 * as a runnable posted to the room's uiHandler.
 */
package com.fendefen.guaguahappy;

class RewardBalanceUpdater implements Runnable {
   final RewardClickListener listener;

   RewardBalanceUpdater(RewardClickListener click) {
      this.listener = click;
   }

   public void run() {
      this.listener.room.remainingValue = this.listener.balance;
      this.listener.room.balanceText.setText(String.valueOf(this.listener.room.remainingValue));
   }
}
