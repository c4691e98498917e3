/*
 * On click, dismisses the holder's dialog, which must already be set, and starts a thread that
 * posts the withdraw confirmation to the UI thread.
 */
package com.privanex.sonicstunner;

import android.view.View;

final class WithdrawConsentClickListener
implements View.OnClickListener {
    final DialogHolder owner;
    
    WithdrawConsentClickListener(DialogHolder dialogHolder) {
        this.owner = dialogHolder;
    }
    
    @Override
    public final void onClick(View view) {
        this.owner.dialog.dismiss();
        new WithdrawDialogThread(this).start();
    }
}
