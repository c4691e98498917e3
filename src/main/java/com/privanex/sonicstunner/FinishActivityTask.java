/*
 * Runnable posted to the UI thread that finishes the activity, reached through the delay thread
 * and its scene.
 */
package com.privanex.sonicstunner;

final class FinishActivityTask
implements Runnable {
    final FinishDelayThread owner;
    
    FinishActivityTask(FinishDelayThread finishDelayThread) {
        this.owner = finishDelayThread;
    }
    
    @Override
    public final void run() {
        this.owner.owner.activity.finish();
    }
}
