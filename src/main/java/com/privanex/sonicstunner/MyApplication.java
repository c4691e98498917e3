/*
 * Creates one Google Analytics tracker per TrackerTarget on first request and caches it, so later
 * calls for that target return the same instance.
 */
package com.privanex.sonicstunner;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class MyApplication extends Application {

    private HashMap<TrackerTarget, Tracker> trackers = new HashMap<TrackerTarget, Tracker>();

    /**
     * Synchronized so two threads asking for the same uncached target cannot both build and store
     * a tracker.
     */
    final synchronized Tracker getTracker(TrackerTarget trackerId) {
        if (!trackers.containsKey(trackerId)) {

            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            Tracker tracker;
            if (trackerId == TrackerTarget.APP_TRACKER) {
                tracker = analytics.newTracker(R.xml.app_tracker);
            } else if (trackerId == TrackerTarget.GLOBAL_TRACKER) {
                tracker = analytics.newTracker("UA-XXXXXXXX-X");
            } else {
                // Any other target, including null, gets the ecommerce configuration.
                tracker = analytics.newTracker(R.xml.ecommerce_tracker);
            }
            trackers.put(trackerId, tracker);

        }
        return trackers.get(trackerId);
    }
}
