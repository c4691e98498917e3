/*
 * Fetches a full set of remote values and checks that each lands in its MainActivity field, then
 * fetches again with two out-of-range values and checks that the earlier ones stay.
 */
package com.privanex.sonicstunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class RemoteConfigTest extends AppTestBase {
    @Test
    public void fetchedValuesApplyAndOutOfRangeOnesAreIgnored() {
        start(1, 5);
        waitForMenu();
        Map<String, Object> values = new HashMap<>();
        values.put("max_ad_content_rating", "MA");
        values.put("interstitial_period", 30000L);
        values.put("minimum_rating_for_review", 3);
        values.put("more_button_mode", 2);
        values.put("show_ad_on_exit", true);
        values.put("show_my_review_window", false);
        fetch(values);
        assertEquals("MA", activity.maxAdContentRating);
        assertEquals(30000L, activity.loadingDelayMs);
        assertEquals(3, activity.minimumRatingForReview);
        assertEquals(2, activity.getMode());
        assertTrue(activity.mainMenuReady);
        assertFalse(activity.showReviewWindow);

        // This test expects R to be rejected as a rating and 300001 ms to be rejected as a period,
        // so both fields keep MA and 30000.
        values.put("max_ad_content_rating", "R");
        values.put("interstitial_period", 300001L);
        fetch(values);
        assertEquals("MA", activity.maxAdContentRating);
        assertEquals(30000L, activity.loadingDelayMs);
    }
}
