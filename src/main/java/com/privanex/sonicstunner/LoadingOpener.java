/*
 * Opens gfx/loading.png for AndEngine texture loading. As a callback, its no-argument a() routes
 * the activity straight to the main menu each time it is invoked.
 */
package com.privanex.sonicstunner;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class LoadingOpener implements IInputStreamOpener, e1.e_2 {

    final MainActivity activity;

    public LoadingOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public InputStream open() throws IOException {
        return activity.getAssets().open("gfx/loading.png");
    }

    @Override
    public void a() {
        activity.showMainMenu();
    }
}
