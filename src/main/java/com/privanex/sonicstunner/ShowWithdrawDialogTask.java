/*
 * Builds and shows the withdraw confirmation on the UI thread: a title, a scrollable message, a
 * withdraw button handled by RejectDialogListener and a cancel button.
 */
package com.privanex.sonicstunner;

import android.app.AlertDialog;
import android.widget.ScrollView;
import android.widget.TextView;

final class ShowWithdrawDialogTask
implements Runnable {
    final WithdrawDialogThread owner;
    
    ShowWithdrawDialogTask(WithdrawDialogThread dialogDelayThread) {
        owner = dialogDelayThread;
    }
    
    @Override
    public final void run() {
        // The holder is reached by walking back through the thread and the click listener that
        // started it.
        DialogHolder holder = owner.owner.owner;
        MainActivity activity = holder.activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.withdraw_title);
        // The message sits in a scroll view, so text taller than the dialog can scroll.
        ScrollView scrollView = new ScrollView(activity.getApplicationContext());
        TextView messageTextView = new TextView(activity);
        messageTextView.setText(R.string.withdraw_text);
        scrollView.addView(messageTextView);
        builder.setView(scrollView);
        builder.setPositiveButton(R.string.withdraw_button, new RejectDialogListener(activity));
        builder.setNegativeButton(R.string.cancel, new NoOpDialogListener(activity, 0));
        // show both creates and displays the dialog; no reference is kept, so only its own buttons
        // close it.
        builder.show();
    }
}
