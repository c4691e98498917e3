package com.privanex.sonicstunner;

import android.view.View;

final class DismissAndDelayClickListener
implements View.OnClickListener {
    final DialogHolder owner;
    
    DismissAndDelayClickListener(DialogHolder dialogHolder) {
        this.owner = dialogHolder;
    }
    
    @Override
    public final void onClick(View view) {
        this.owner.dialog.dismiss();
        new DialogDelayThread(this).start();
    }
}
