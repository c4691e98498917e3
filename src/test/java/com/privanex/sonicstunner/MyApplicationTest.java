/*
 * Checks that getTracker keeps one tracker per TrackerTarget, returning the same object on a
 * second call, and that each target gets the tracking id of its own configuration.
 */
package com.privanex.sonicstunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.gms.analytics.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Test
    public void oneTrackerPerTargetFromItsConfiguration() {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        Tracker appTracker = application.getTracker(TrackerTarget.APP_TRACKER);
        assertSame(appTracker, application.getTracker(TrackerTarget.APP_TRACKER));
        // The &tid field holds the tracking id read back from the tracker.
        assertEquals("UA-00000000-1", appTracker.get("&tid"));
        assertEquals("UA-XXXXXXXX-X", application.getTracker(TrackerTarget.GLOBAL_TRACKER).get("&tid"));
        assertEquals("UA-00000000-2", application.getTracker(TrackerTarget.ECOMMERCE_TRACKER).get("&tid"));
    }
}
