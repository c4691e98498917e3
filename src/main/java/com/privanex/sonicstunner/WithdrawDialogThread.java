/*
 * Worker thread that posts the withdraw dialog task to the UI thread, where dialog views are
 * built, then sleeps 10 ms.
 */
package com.privanex.sonicstunner;

final class WithdrawDialogThread
extends Thread {
    final WithdrawConsentClickListener owner;
    
    WithdrawDialogThread(WithdrawConsentClickListener dismissAndDelayClickListener) {
        this.owner = dismissAndDelayClickListener;
    }
    
    @Override
    public final void run() {
        try {
            MainActivity activity = this.owner.owner.activity;
            activity.runOnUiThread(new ShowWithdrawDialogTask(this));
            // The sleep follows the post, so it does not hold back the dialog; an interrupt only
            // prints the stack trace.
            Thread.sleep(10L);
        } catch (InterruptedException interruptedException) {
            interruptedException.printStackTrace();
        }
    }
}
