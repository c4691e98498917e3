/*
 * Opens the consent dialog from the menu and checks what it offers for each stored choice: a
 * status line and Withdraw for mode 1, Give Consent for mode 2, Privacy Options once the consent
 * library reports OBTAINED, and the first-run form when consent is required. Each path is judged
 * by the consentMode saved in preferences or by the intent that is started.
 */
package com.privanex.sonicstunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import rewarded.RewardedAd;
import rewarded.RewardedBuilder;

public class ConsentTest extends AppTestBase {
    private AlertDialog openConsentDialog(int consentMode) {
        start(consentMode, 5);
        waitForMenu();
        // Tapping (250, 770), near the bottom of the 480x800 camera, must open the dialog titled
        // by R.string.consent.
        tap(250, 770);
        return waitForDialog(R.string.consent);
    }

    @Test
    public void withdrawAfterConfirmSetsConsentTwo() {
        AlertDialog dialog = openConsentDialog(1);
        // The status text is a newline, then label, colon and level name; trim drops the newline,
        // since find trims view text before its startsWith check.
        String status = "\n" + activity.getString(R.string.consent_status) + ": " + activity.getString(R.string.consent_level_1);
        assertTrue(shows(dialog, status.trim()));
        assertFalse(shows(dialog, "Give Consent"));
        clickText(dialog, "Privacy Policy");
        assertEquals(Uri.parse(activity.getString(R.string.about_text_privacy_link)), nextStartedActivity().getData());
        clickText(dialog, "EULA");
        assertEquals(Uri.parse(activity.getString(R.string.about_text_licenses_link)), nextStartedActivity().getData());
        clickText(dialog, "Withdraw Consent");
        // The consent dialog closes before the confirm dialog opens, and the confirm's positive
        // button stores mode 2.
        assertFalse(dialog.isShowing());
        AlertDialog confirm = waitForDialog(R.string.withdraw_title);
        click(confirm, AlertDialog.BUTTON_POSITIVE);
        assertEquals(2, prefs().getInt("consentMode", 0));
    }

    @Test
    public void giveConsentShowsTermsWhoseAcceptSetsConsentOne() {
        AlertDialog dialog = openConsentDialog(2);
        assertFalse(shows(dialog, "Withdraw Consent"));
        clickText(dialog, "Give Consent");
        AlertDialog terms = waitForDialog(R.string.terms_title);
        click(terms, AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, prefs().getInt("consentMode", 0));
    }

    @Test
    public void obtainedConsentOffersPrivacyOptionsInsteadOfStatus() {
        // Setting OBTAINED before start makes the dialog show Privacy Options in place of the
        // status line.
        RewardedBuilder.from(RuntimeEnvironment.getApplication()).build().setStatus(RewardedAd.OBTAINED);
        AlertDialog dialog = openConsentDialog(1);
        assertFalse(shows(dialog, activity.getString(R.string.consent_status)));
        clickText(dialog, "Privacy Options");
        waitUntil("privacy options form", () -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(shown -> shown != dialog && shown.isShowing()));
    }

    @Test
    public void requiredConsentFormRecordsConsentOne() {
        // With consent required and mode 0, the form opens at start; accepting it stores OBTAINED,
        // mode 1 and a result string naming the chosen option.
        RewardedAd.setRequired(true);
        start(0, 5);
        AlertDialog form = waitForDialog(R.string.consent);
        click(form, AlertDialog.BUTTON_POSITIVE);
        assertEquals(RewardedAd.OBTAINED, activity.consentInformation.getStatus());
        assertEquals(1, prefs().getInt("consentMode", 0));
        assertTrue(prefs().getString("consentResult", "").contains("Chosen_option: I accept "));
    }
}
