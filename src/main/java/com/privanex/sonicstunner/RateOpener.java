package com.privanex.sonicstunner;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

import W0.P_2;

/**
 * Loads the rate image and also serves as the callback that decides between the consent form and
 * the main menu.
 */
final class RateOpener implements IInputStreamOpener, e1.f_2 {

    final MainActivity activity;

    public RateOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public InputStream open() throws IOException {
        return activity.getAssets().open("gfx/rate.png");
    }

    @Override
    public void a() {
        final MainActivity activity = this.activity;
        // The form path needs both consentInformation checks; any other outcome goes straight to
        // the main menu.
        if (activity.consentInformation.d() && activity.consentInformation.getStatus() == 2)
        {
            MainActivity.markSplashDone(activity);
            ShareOpener shareOpener = new ShareOpener(activity);
            InfoOpener infoOpener = new InfoOpener(activity);
            // ShareOpener receives the form and InfoOpener handles the result.
            P_2.a(activity).c().b(shareOpener, infoOpener);
        } else {
            activity.showMainMenu();
        }
    }
}
