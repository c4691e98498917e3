package com.privanex.sonicstunner;

/**
 * Runs when the startup timer cannot show the menu at once: without a consent choice the terms
 * dialog asks for one, otherwise the main menu shows.
 */
final class SceneRetryThread extends Thread {
    final StartupTimerCallback timerCallback;

    SceneRetryThread(StartupTimerCallback callback) {
        timerCallback = callback;
    }

    @Override
    public final void run() {
        final MainActivity activity = timerCallback.activity;
        // Both branches touch views, so the choice runs on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // consentMode is read when the runnable runs, not when the thread starts.
                if (activity.consentMode == 0) {
                    new TermsDialog(activity).showDialog();
                } else {
                    activity.showMainMenu();
                }
            }
        });
    }
}
