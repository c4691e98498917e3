/*
 * Starts deferred ad loads. Unity and Yandex each load only while the activity is not paused and
 * its own flag is set, so one run may start both, either or neither.
 */
package com.privanex.sonicstunner;

final class DeferredAdLoadTask implements Runnable {
    final MainActivity activity;

    DeferredAdLoadTask(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = activity;
        if (!mainActivity.paused && mainActivity.loadUnityAfterFiveSeconds) {
            mainActivity.loadUnityAds();
        }
        if (!mainActivity.paused && mainActivity.loadYandexAfterFiveSeconds) {
            mainActivity.loadYandexInterstitial();
        }
    }
}
