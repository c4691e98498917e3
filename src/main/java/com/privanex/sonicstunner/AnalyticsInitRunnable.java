/*
 * Runs on the UI thread after DelayedUiThread's pause. It picks the mobile-ads or the Unity path
 * from the consent check, then may create the analytics instance.
 */
package com.privanex.sonicstunner;

import com.google.firebase.analytics.FirebaseAnalytics;

final class AnalyticsInitRunnable implements Runnable {
    final DelayedUiThread thread;

    AnalyticsInitRunnable(DelayedUiThread thread) {
        this.thread = thread;
    }

    @Override
    public final void run() {
        final MainActivity activity = this.thread.activity;

        if (activity.consentInformation.canProceed())
            activity.initMobileAds();
        else
            activity.loadUnityAds();

        // Only modes 1 and 2 enable analytics.
        if (activity.consentMode > 0 && activity.consentMode < 3)
            activity.analytics = FirebaseAnalytics.getInstance(activity.instance);
    }
}
