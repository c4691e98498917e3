/*
 * Worker thread whose only job is to post a finish task to the UI thread, so the activity is
 * finished there.
 */
package com.privanex.sonicstunner;

final class FinishDelayThread
extends Thread {
    final HomeAdsScene owner;
    
    FinishDelayThread(HomeAdsScene menuScene) {
        this.owner = menuScene;
    }
    
    @Override
    public final void run() {
        MainActivity activity = this.owner.activity;
        activity.runOnUiThread(new FinishActivityTask(this));
    }
}
