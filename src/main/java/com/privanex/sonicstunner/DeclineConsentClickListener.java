/*
 * Handles the decline button of the terms dialog: it sets consent mode 2, starts background tasks
 * only if the mode was still 0, saves, and records the localized decline label.
 */
package com.privanex.sonicstunner;

import android.view.View;

final class DeclineConsentClickListener implements View.OnClickListener {
    final TermsDialog dialog;

    DeclineConsentClickListener(TermsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final TermsDialog dialog = this.dialog;
        final MainActivity activity = dialog.activity;

        if (activity.consentMode == 0) {
            activity.consentMode = 2;
            activity.startBackgroundTasks();
        } else {
            activity.consentMode = 2;
        }

        activity.savePreferences();
        activity.saveConsentResult(activity.getResources().getString(R.string.decline_consent_button));
        // A plain View click does not close the dialog by itself, so it is dismissed here.
        dialog.dialog.dismiss();
    }
}
