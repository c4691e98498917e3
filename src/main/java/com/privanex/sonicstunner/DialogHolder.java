/*
 * Shares one activity and one alert dialog among the consent click listeners.
 */
package com.privanex.sonicstunner;

import android.app.AlertDialog;

public final class DialogHolder {
    final MainActivity activity;
    /**
     * Null until assigned; the give and withdraw listeners dismiss it.
     */
    AlertDialog dialog;
    
    public DialogHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
        this.dialog = null;
    }
}
