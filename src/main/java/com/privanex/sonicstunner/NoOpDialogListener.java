package com.privanex.sonicstunner;

import android.content.DialogInterface;

/**
 * Dialog button listener that keeps an owner reference; its onClick is empty, so a click runs no
 * app code.
 */
final class NoOpDialogListener implements DialogInterface.OnClickListener {
    final Object owner;

    public NoOpDialogListener(Object owner, int mode) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int arg1) {
    }
}
