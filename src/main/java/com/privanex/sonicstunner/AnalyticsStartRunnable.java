/*
 * Runs for an AnalyticsStartThread and works on that thread's MainActivity. Analytics is created
 * only when consentMode is 1 or 2; for example, a mode of 0 or 3 skips it. Mobile ads initialise
 * only when consentInformation.canProceed() returns true.
 */
package com.privanex.sonicstunner;

import com.google.firebase.analytics.FirebaseAnalytics;

final class AnalyticsStartRunnable implements Runnable {

    final AnalyticsStartThread owner;

    AnalyticsStartRunnable(AnalyticsStartThread owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        final MainActivity activity = owner.activity;
        if (activity.consentMode > 0 && activity.consentMode < 3) {
            activity.analytics = FirebaseAnalytics.getInstance(activity.instance);
        }
        // The remote config fetch starts whatever the consent mode.
        new RemoteConfigFetchThread(activity).start();
        if (activity.consentInformation.canProceed()) {
            activity.initMobileAds();
        }
    }
}
