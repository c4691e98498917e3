package com.privanex.sonicstunner;

/**
 * Background thread that hands the consent-dependent startup work to the UI thread.
 */
final class AnalyticsStartThread extends Thread {
    final MainActivity activity;

    AnalyticsStartThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Only the hand-off runs on this thread, and AnalyticsStartRunnable runs on the UI thread.
        activity.runOnUiThread(new AnalyticsStartRunnable(this));
    }
}
