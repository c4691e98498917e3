package com.privanex.sonicstunner;

import android.app.AlertDialog;
import android.view.View;

final class DismissAndDelayClickListener2
implements View.OnClickListener {
    final DialogHolder owner;
    
    DismissAndDelayClickListener2(DialogHolder dialogHolder) {
        this.owner = dialogHolder;
    }
    
    @Override
    public final void onClick(View view) {
        AlertDialog dialog = this.owner.dialog;
        dialog.dismiss();
        new TermsDelayThread(this).start();
    }
}
