/*
 * Opens gfx/info.png for AndEngine texture loading. As a callback, a() sends the activity to the
 * main menu whenever it fires and never reads its result argument.
 */
package com.privanex.sonicstunner;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class InfoOpener implements IInputStreamOpener, e1.j_2 {

    final MainActivity activity;

    public InfoOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public InputStream open() throws IOException {
        return activity.getAssets().open("gfx/info.png");
    }

    @Override
    public void a(e1.i result) {
        activity.showMainMenu();
    }
}
