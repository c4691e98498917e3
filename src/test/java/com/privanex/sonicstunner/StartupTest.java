/*
 * Drives the app's startup through the terms dialog and the review prompt and checks what each
 * choice writes to shared preferences and which activity it starts. Each test starts the activity
 * through AppTestBase.start with two numbers, waits for a dialog, the menu or a scene name, acts
 * on it, then reads prefs() and nextStartedActivity(). The two review tests share
 * waitForReviewWindow, which starts with (1, 0), waits until the scene name becomes
 * "alertDialogScene" and returns the SceneDialog child of levelSelectScene so a test can check
 * that it is removed.
 */
package com.privanex.sonicstunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import dialog.SceneDialog;

public class StartupTest extends AppTestBase {
    @Test
    public void firstRunAcceptSavesConsentAndShowsMenu() {
        // With (0, 0) the terms dialog is expected before the menu, and accepting must store
        // consentMode 1 and a result line that names the chosen option.
        start(0, 0);
        AlertDialog terms = waitForDialog(R.string.terms_title);
        click(terms, AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, prefs().getInt("consentMode", 0));
        assertTrue(prefs().getString("consentResult", "").contains("Chosen_option: I accept "));
        waitForMenu();
    }

    @Test
    public void termsDeclineLineSavesConsentTwoAndLinksOpenPages() {
        start(0, 0);
        AlertDialog terms = waitForDialog(R.string.terms_title);
        clickText(terms, "Privacy Policy");
        // Each link is checked right after its own click, so the activity read here is the one
        // that link started.
        assertEquals(Uri.parse(activity.getString(R.string.about_text_privacy_link)), nextStartedActivity().getData());
        clickText(terms, "EULA");
        assertEquals(Uri.parse(activity.getString(R.string.about_text_licenses_link)), nextStartedActivity().getData());
        String decline = activity.getString(R.string.decline_consent_button);
        clickText(terms, decline);
        // Declining closes the dialog and stores consentMode 2, where accepting stores 1.
        assertFalse(terms.isShowing());
        assertEquals(2, prefs().getInt("consentMode", 0));
        assertTrue(prefs().getString("consentResult", "").contains("Chosen_option: " + decline + " "));
    }

    @Test
    public void returningRunShowsMenuAndCountsDownToTheReview() {
        start(1, 2);
        waitForMenu();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        // The counter is read only after the lifecycle has run through to destroy.
        controller.pause().stop().destroy();
        assertEquals(1, prefs().getInt("alertShowen", 0));
    }

    @Test
    public void highRatingInReviewWindowOpensStorePage() {
        SceneDialog window = waitForReviewWindow();
        // x = 90 + 4 * 75 = 390 is four steps of 75 right of the x 90 that the low-rating test
        // taps, on the same row y 410.
        tap(90 + 4 * 75, 410);
        assertTrue(prefs().getBoolean("feedbackShown", false));
        assertEquals("mainMenuScene", activity.currentSceneName);
        assertEquals("market://details?id=com.privanex.sonicstunner", nextStartedActivity().getDataString());
        // Closing the window must both take it out of levelSelectScene's children and switch the
        // scene name back to mainMenuScene.
        assertFalse(activity.levelSelectScene.getChildren().contains(window));
    }

    @Test
    public void ratingBelowMinimumIsSavedWithoutStorePage() {
        waitForReviewWindow();
        tap(90, 410);
        assertTrue(prefs().getBoolean("feedbackShown", false));
        // A null here means no activity, such as the store page, was started.
        assertNull(nextStartedActivity());
    }

    @Test
    public void withReviewWindowOffTheSystemRatingDialogShows() {
        start(1, 0);
        // As remote config's show_my_review_window set to false.
        activity.showReviewWindow = false;
        AlertDialog rating = waitForDialog(R.string.feedback);
        click(rating, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(prefs().getBoolean("feedbackShown", false));
        // This run, like the returning run, ends with alertShowen checked, here 2 after the
        // negative button.
        assertEquals(2, prefs().getInt("alertShowen", 0));
        waitForMenu();
    }

    private SceneDialog waitForReviewWindow() {
        start(1, 0);
        waitUntil("review window", () -> "alertDialogScene".equals(activity.currentSceneName));
        // get() throws if no SceneDialog child is found, which fails the test.
        return (SceneDialog) activity.levelSelectScene.getChildren().stream().filter(SceneDialog.class::isInstance).findFirst().get();
    }
}
