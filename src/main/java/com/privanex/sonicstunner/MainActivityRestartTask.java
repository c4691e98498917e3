package com.privanex.sonicstunner;

/**
 * Runnable that calls MainActivity.showInterstitial on the given activity.
 */
final class MainActivityRestartTask implements Runnable {
    final MainActivity activity;
    MainActivityRestartTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity.showInterstitial(activity);
    }
}
