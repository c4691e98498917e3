/*
 * Dialog button listener with an empty onClick; a click runs no app code.
 */
package com.privanex.sonicstunner;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int arg1) {
    }
}
