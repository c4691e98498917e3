/* Stand-in for a Google Analytics tracker. */
package com.google.android.gms.analytics;

public final class Tracker {
    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    /** Reads a field; "&tid" is the tracking id. */
    public String get(String key) {
        return "&tid".equals(key) ? trackingId : null;
    }
}
