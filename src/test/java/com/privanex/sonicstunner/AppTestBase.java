package com.privanex.sonicstunner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import ads.AdFill;
import rewarded.RewardedAd;

/** Starts MainActivity under Robolectric and drives it: time, touches on the game view, dialogs. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void resetHost() {
        // These fakes are static and outlive a test, so each test starts with no fill, no show
        // failure and no required consent.
        AdFill.set(false);
        AdFill.setShowFails(false);
        RewardedAd.setRequired(false);
        // The host's part: Robolectric's MediaPlayer needs media info before it can prepare.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void stopActivity() {
        // A test may already have destroyed the activity; it is not destroyed a second time.
        if (controller != null && !activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    /** Starts the app with a stored consent choice (0: first run), then lets it settle. */
    MainActivity start(int consentMode, int alertCountdown) {
        // Written before the activity is built, so its startup reads these values.
        prefs().edit().putInt("consentMode", consentMode).putInt("alertShowen", alertCountdown).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE);
    }

    /** Runs the main looper for the given time, giving the app's worker threads real time too. */
    static void run(long millis) {
        // Steps of 20 ms looper time with 5 ms real sleep: 100 ms runs five steps.
        for (long t = 0; t < millis; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            sleep(5);
        }
    }

    static void waitUntil(String what, BooleanSupplier condition) {
        // At most 1000 rounds: 20 s of looper time and about 10 s of real sleep before the assert
        // fails.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            sleep(10);
        }
        // Checked once more so that a timeout fails with the given message.
        assertTrue(what, condition.getAsBoolean());
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the menu to show. */
    void waitForMenu() {
        waitUntil("menu", () -> activity.levelSelectScene != null && activity.mEngine.getScene() == activity.levelSelectScene
                && "mainMenuScene".equals(activity.currentSceneName));
    }

    /** Remote config's fetch, once the app's own has run, with the given values on the server. */
    void fetch(Map<String, Object> values) {
        waitUntil("remote config", () -> activity.remoteConfig != null);
        // Lets the app's own fetch finish first, so its result lands before these values.
        run(100);
        activity.remoteConfig.j(values);
        activity.remoteConfig.d().b(new ConfigFetchCompleteListener(new RemoteConfigFetchThread(activity)));
        // A short run lets the listener's work reach the main looper.
        run(20);
    }

    /** Touches the game view at a point of the 480x800 camera. */
    void touch(float x, float y, int action) {
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // Camera points scale to view pixels: on a 960x1600 view, (240, 400) becomes (480, 800).
        MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 480f, y * view.getHeight() / 800f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        // Runs what the touch posted to the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void tap(float x, float y) {
        touch(x, y, MotionEvent.ACTION_DOWN);
        touch(x, y, MotionEvent.ACTION_UP);
    }

    /** Waits for a dialog with the given title to show. */
    AlertDialog waitForDialog(int titleId) {
        String title = activity.getString(titleId);
        AlertDialog[] found = new AlertDialog[1];
        waitUntil("dialog " + title, () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // Matches on title only; with several showing, the last match in the list wins.
                if (dialog instanceof AlertDialog && dialog.isShowing() && title.equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle()))) {
                    found[0] = (AlertDialog) dialog;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Clicks a button of a dialog; the dialog hands the click on through the main looper. */
    static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the text view of a dialog whose text starts with the given text. */
    static void clickText(Dialog dialog, String text) {
        assertTrue("no view with text " + text, shows(dialog, text));
        find(dialog.getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean shows(Dialog dialog, String text) {
        return find(dialog.getWindow().getDecorView(), text) != null;
    }

    private static View find(View view, String text) {
        // A trimmed prefix match, because some dialog texts begin with a line break.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().startsWith(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Depth-first: the first matching view in child order is returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    Intent nextStartedActivity() {
        return shadowOf(activity).getNextStartedActivity();
    }
}
