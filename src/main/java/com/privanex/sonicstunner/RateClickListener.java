/*
 * Handles the positive rating button. It only saves preferences; it sets no feedback flag and
 * opens no menu.
 */
package com.privanex.sonicstunner;

import android.content.DialogInterface;

final class RateClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    RateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.savePreferences();
    }
}
