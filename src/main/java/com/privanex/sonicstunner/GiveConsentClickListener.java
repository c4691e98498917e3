/*
 * On click, dismisses the holder's current dialog and starts a thread that posts the terms dialog
 * to the UI thread; the holder's dialog must be set first.
 */
package com.privanex.sonicstunner;

import android.app.AlertDialog;
import android.view.View;

final class GiveConsentClickListener
implements View.OnClickListener {
    final DialogHolder owner;
    
    GiveConsentClickListener(DialogHolder dialogHolder) {
        this.owner = dialogHolder;
    }
    
    @Override
    public final void onClick(View view) {
        AlertDialog dialog = this.owner.dialog;
        dialog.dismiss();
        new TermsDelayThread(this).start();
    }
}
