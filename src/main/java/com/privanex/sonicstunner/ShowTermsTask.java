/*
 * Runs on the UI thread to build and show a new terms dialog, reaching the activity through the
 * thread, the click listener and the dialog holder.
 */
package com.privanex.sonicstunner;

final class ShowTermsTask
implements Runnable {
    final TermsDelayThread owner;
    
    ShowTermsTask(TermsDelayThread termsDelayThread) {
        owner = termsDelayThread;
    }
    
    @Override
    public final void run() {
        TermsDialog termsDialog = new TermsDialog(owner.owner.owner.activity);
        termsDialog.showDialog();
    }
    
}
