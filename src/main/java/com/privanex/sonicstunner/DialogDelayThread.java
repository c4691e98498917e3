package com.privanex.sonicstunner;

final class DialogDelayThread
extends Thread {
    final DismissAndDelayClickListener owner;
    
    DialogDelayThread(DismissAndDelayClickListener dismissAndDelayClickListener) {
        this.owner = dismissAndDelayClickListener;
    }
    
    @Override
    public final void run() {
        try {
            MainActivity activity = this.owner.owner.activity;
            activity.runOnUiThread(new ShowInfoDialogTask(this));
            Thread.sleep(10L);
        } catch (InterruptedException interruptedException) {
            interruptedException.printStackTrace();
        }
    }
}
