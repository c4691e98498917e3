package com.privanex.sonicstunner;

/**
 * The trackers MyApplication can build.
 */
enum TrackerTarget {
    /**
     * Each target has its own tracker id, as MyApplicationTest checks.
     */
    APP_TRACKER,
    GLOBAL_TRACKER,
    ECOMMERCE_TRACKER
}
