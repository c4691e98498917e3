/*
 * Builds and shows the rating AlertDialog on the UI thread, with rate and later buttons, using the
 * activity reached through the owning thread's timer callback.
 */
package com.privanex.sonicstunner;

import android.app.AlertDialog;
import android.widget.TextView;

final class ShowRatingDialogTask implements Runnable {
    final RatingDialogThread consentThread;

    ShowRatingDialogTask(RatingDialogThread thread) {
        consentThread = thread;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = consentThread.timerCallback.activity;
        // The count is reset to 2. StartupTimerCallback prompts only when the count is 0 or less
        // and otherwise lowers it by one, so two skipped calls pass before the next prompt.
        mainActivity.alertShownCount = 2;
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        builder.setTitle(R.string.feedback);
        builder.setIcon(R.drawable.gi_icon);
        TextView message = new TextView(mainActivity);
        message.setText(R.string.rate_question);
        builder.setView(message);
        builder.setPositiveButton(R.string.rate, new RateClickListener(mainActivity));
        builder.setNegativeButton(R.string.later, new RateLaterClickListener(mainActivity));
        builder.show();
    }
}
