/*
 * Gives AndEngine a new stream over the asset gfx/backbutton.png on each open() call. A missing
 * asset surfaces as the IOException thrown by AssetManager.open.
 */
package com.privanex.sonicstunner;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class BackButtonOpener implements IInputStreamOpener {

    final MainActivity activity;

    BackButtonOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public InputStream open() throws IOException {
        return activity.getAssets().open("gfx/backbutton.png");
    }

}
