package com.privanex.sonicstunner;

import android.app.AlertDialog;
import android.widget.ScrollView;
import android.widget.TextView;

final class ShowInfoDialogTask
implements Runnable {
    final DialogDelayThread owner;
    
    ShowInfoDialogTask(DialogDelayThread dialogDelayThread) {
        owner = dialogDelayThread;
    }
    
    @Override
    public final void run() {
        DialogHolder holder = owner.owner.owner;
        MainActivity activity = holder.activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(2131624107);
        // The scroll view lets a long message fit on small screens.
        ScrollView scrollView = new ScrollView(activity.getApplicationContext());
        TextView messageTextView = new TextView(activity);
        messageTextView.setText(2131624108);
        scrollView.addView(messageTextView);
        builder.setView(scrollView);
        builder.setPositiveButton(2131624112, new RejectDialogListener(activity));
        builder.setNegativeButton(2131624069, new NoOpDialogListener(activity, 0));
        builder.show();
    }
}
