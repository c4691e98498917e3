package com.privanex.sonicstunner;

import android.content.DialogInterface;

/**
 * Negative rating button handler. It saves the feedback flag before showing the main menu.
 */
final class RateLaterClickListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    RateLaterClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity mainActivity = activity;
        // The flag is set before saving, so the persisted state stops later prompts.
        mainActivity.feedbackShown = true;
        mainActivity.savePreferences();
        // The main menu shows only after the flag has been saved.
        mainActivity.showMainMenu();
    }
}
