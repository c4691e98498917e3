/*
 * Worker thread that posts the terms dialog task to the UI thread, where dialog views are built,
 * then sleeps 10 ms.
 */
package com.privanex.sonicstunner;

final class TermsDelayThread
extends Thread {
    final GiveConsentClickListener owner;
    
    TermsDelayThread(GiveConsentClickListener dismissAndDelayClickListener2) {
        this.owner = dismissAndDelayClickListener2;
    }
    
    @Override
    public final void run() {
        try {
            MainActivity activity = this.owner.owner.activity;
            activity.runOnUiThread(new ShowTermsTask(this));
            // The sleep comes after the post, so it does not delay the dialog; an interrupt only
            // prints the stack trace.
            Thread.sleep(10L);
        } catch (InterruptedException interruptedException) {
            interruptedException.printStackTrace();
        }
    }
}
