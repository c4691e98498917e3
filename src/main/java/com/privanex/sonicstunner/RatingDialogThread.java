/*
 * Posts a ShowRatingDialogTask to the UI thread of the timer callback's activity and then sleeps
 * 10 ms. The task reaches the activity back through this thread's timerCallback.
 */
package com.privanex.sonicstunner;

final class RatingDialogThread extends Thread {
    final StartupTimerCallback timerCallback;

    RatingDialogThread(StartupTimerCallback callback) {
        timerCallback = callback;
    }

    @Override
    public final void run() {
        ShowRatingDialogTask task = null;
        try {
            task = new ShowRatingDialogTask(this);
            timerCallback.activity.runOnUiThread(task);
            Thread.sleep(10L);
        } catch (InterruptedException localInterruptedException) {
            localInterruptedException.printStackTrace();
        }

    }
}
