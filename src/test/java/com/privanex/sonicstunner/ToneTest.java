/*
 * Drives the tone screen: a tone button on the menu leads to "gameScene", plays a looping tone
 * through activity.musicPlayer and shows only that button's image, and holding the image, pausing
 * the app, the back key and a back button then act on the player. Most tests use playOffline,
 * which removes the active network so the tap skips the loading scene; the first test stays online
 * to see "loadingInGameScene" first. tapToneButton turns a button number into a tap on a
 * three-column grid.
 */
package com.privanex.sonicstunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.MotionEvent;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.shadows.util.DataSource;

public class ToneTest extends AppTestBase {
    /** Starts the app offline, so a tone button goes straight to the game scene, and presses button n. */
    private void playOffline(int button) {
        start(1, 5);
        waitForMenu();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tapToneButton(button);
        assertEquals("gameScene", activity.currentSceneName);
        run(300);
    }

    private void tapToneButton(int n) {
        // Columns are 160 apart from x 80 and rows 160 apart from y 160: button 5 gives (4 % 3 *
        // 160 + 80, 4 / 3 * 160 + 160) = (240, 320), and button 12 gives (400, 640).
        tap((n - 1) % 3 * 160 + 80, (n - 1) / 3 * 160 + 160);
    }

    @Test
    public void toneButtonShowsLoadingSceneThenItsImageAndTone() throws IOException {
        // Names a player's data source by its offset: each tone file has its own place in the package.
        DataSource.setFileDescriptorTransform((fd, offset) -> "offset:" + offset);
        start(1, 5);
        waitForMenu();
        tapToneButton(5);
        assertEquals("loadingInGameScene", activity.currentSceneName);
        assertSame(activity.loadingScene, activity.mEngine.getScene());
        waitUntil("game scene", () -> activity.mEngine.getScene() == activity.levelSelectScene && "gameScene".equals(activity.currentSceneName));
        run(300);
        // The button layer sits at x -480 while a tone is shown and back at 0 after leaving it.
        assertEquals(-480f, activity.levelSelectScene.buttonLayer.getX(), 0.01f);
        // Each pending item must be a MenuButtonSprite, and only the one with stageIndex 5 may be
        // visible.
        for (Object item : activity.pendingItems) {
            assertEquals(((MenuButtonSprite) item).stageIndex == 5, ((MenuButtonSprite) item).isVisible());
        }
        // Button 5 is expected to play mfx/10000.ogg: its start offset, named through the
        // transform set above, must match the player's data source.
        long offset = activity.getAssets().openFd("mfx/10000.ogg").getStartOffset();
        assertEquals(DataSource.toDataSource("offset:" + offset), shadowOf(activity.musicPlayer).getDataSource());
        assertTrue(activity.musicPlaying);
        assertTrue(activity.musicPlayer.isLooping());

        // Within the loading delay a second tone goes straight to the game scene.
        activity.onBackPressed();
        run(300);
        // Tone 12 is tapped only 300 ms after back, so it skips the loading scene even though the
        // network is on.
        tapToneButton(12);
        assertEquals("gameScene", activity.currentSceneName);
        assertTrue(activity.levelSelectScene.stageTwelveButton.isVisible());
    }

    @Test
    public void holdingToneImageResumesAndReleasingPauses() {
        playOffline(3);
        // Touch down on the image starts playback and touch up pauses it.
        touch(240, 400, MotionEvent.ACTION_DOWN);
        assertTrue(activity.musicPlayer.isPlaying());
        touch(240, 400, MotionEvent.ACTION_UP);
        assertFalse(activity.musicPlayer.isPlaying());
    }

    @Test
    public void backLeavesToneForMenuThenFinishes() {
        playOffline(1);
        activity.onBackPressed();
        assertEquals("mainMenuScene", activity.currentSceneName);
        // Leaving the tone sets musicPlayer to null, not just paused.
        assertNull(activity.musicPlayer);
        run(300);
        assertEquals(0f, activity.levelSelectScene.buttonLayer.getX(), 0.01f);
        // A second back, now from the menu, finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backButtonBesideToneImageReturnsToMenu() {
        playOffline(9);
        tap(60, 690);
        assertEquals("mainMenuScene", activity.currentSceneName);
        assertNull(activity.musicPlayer);
    }

    @Test
    public void pausingTheAppPausesTheTone() {
        playOffline(7);
        // The hold starts the tone first, so the check shows that pausing the app stops it, not
        // that it never started.
        touch(240, 400, MotionEvent.ACTION_DOWN);
        controller.pause();
        assertFalse(activity.musicPlayer.isPlaying());
    }
}
