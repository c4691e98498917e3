/*
 * Taps each icon of the menu's toolbar row at y 770 and checks what it sends: two links from
 * string resources, a share chooser wrapping an ACTION_SEND with the store page, a market link,
 * and for the icon at x 380 a FirebaseAnalytics log line.
 */
package com.privanex.sonicstunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class ToolbarTest extends AppTestBase {
    @Test
    public void toolbarIconsSendTheirIntents() {
        start(1, 5);
        waitForMenu();
        tap(30, 770);
        assertEquals(activity.getString(R.string.facebook_link), nextStartedActivity().getDataString());
        tap(85, 770);
        assertEquals(activity.getString(R.string.instagram_link), nextStartedActivity().getDataString());
        tap(140, 770);
        Intent chooser = nextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent as EXTRA_INTENT, so it is unwrapped before its
        // action and text are checked.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.privanex.sonicstunner", share.getStringExtra(Intent.EXTRA_TEXT));
        tap(195, 770);
        assertEquals("market://details?id=com.privanex.sonicstunner", nextStartedActivity().getDataString());
        // None of them leaves the menu.
        assertEquals("mainMenuScene", activity.currentSceneName);
    }

    @Test
    public void moreButtonLogsItsEventWithTheMode() {
        start(1, 5);
        waitForMenu();
        activity.moreButtonMode = 2;
        tap(380, 770);
        // The analytics stub logs the event name with its params sorted by key, so this exact line
        // appears only if moreButtonMode 2 reaches the value param.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.equals("more_button_clicked {content_type=, value=morebuttonmode_=_2}")));
    }
}
