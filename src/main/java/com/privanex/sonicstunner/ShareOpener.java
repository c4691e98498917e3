/*
 * Opens gfx/share.png for texture loading. As a callback, b() receives a form, stores it on the
 * activity and then asks MainActivity to show the consent form.
 */
package com.privanex.sonicstunner;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class ShareOpener implements IInputStreamOpener, e1.k_2 {

    final MainActivity activity;

    public ShareOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public InputStream open() throws IOException {
        return activity.getAssets().open("gfx/share.png");
    }

    @Override
    public void b(e1.d_2 form) {
        final MainActivity activity = this.activity;
        // The field is written before showConsentForm runs, so the activity already holds this
        // form when that call starts.
        activity.consentForm = form;
        MainActivity.showConsentForm(activity);
    }
}
