package com.privanex.sonicstunner;

import android.content.DialogInterface;

/**
 * Handler for the decline choice in a consent dialog.
 */
final class RejectDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    RejectDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int arg1) {
        final MainActivity activity = this.activity;

        // Mode 2 is the same value DeclineConsentClickListener sets; it is saved before the result
        // text is recorded.
        activity.consentMode = 2;

        activity.savePreferences();
        activity.saveConsentResult(activity.getResources().getString(R.string.decline_consent_button));
    }
}
