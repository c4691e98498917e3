package com.privanex.sonicstunner;

import android.content.DialogInterface;

final class AcceptConsentClickListener implements DialogInterface.OnClickListener {
    final TermsDialog dialog;

    AcceptConsentClickListener(TermsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int arg1) {
        final TermsDialog dialog = this.dialog;
        final MainActivity activity = dialog.activity;

        // Background tasks start only when no choice was stored yet (mode 0); any other mode is
        // just overwritten with 1.
        if (activity.consentMode == 0) {
            activity.consentMode = 1;
            activity.startBackgroundTasks();
        } else {
            activity.consentMode = 1;
        }

        activity.savePreferences();
        activity.saveConsentResult("I accept");
    }
}
