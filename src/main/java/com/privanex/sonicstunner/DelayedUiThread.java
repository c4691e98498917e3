package com.privanex.sonicstunner;

/**
 * Background thread that waits briefly and then hands ad and analytics setup to the UI thread.
 */
final class DelayedUiThread extends Thread {
    final MainActivity activity;

    DelayedUiThread (MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            // Короткая пауза перед переходом в UI-поток
            sleep(1);
            // Ad and analytics setup goes through runOnUiThread because this thread is not the UI
            // thread.
            activity.runOnUiThread(new AnalyticsInitRunnable(this));
        } catch (InterruptedException e) {
            // Если паузы не получилось, то отображаем ошибку
            e.printStackTrace();
        }
    }
}
