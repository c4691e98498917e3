/*
 * Gives AndEngine a new stream over the asset gfx/rectangle.png on each open() call. A missing
 * file surfaces as IOException.
 */
package com.privanex.sonicstunner;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class RectangleOpener implements IInputStreamOpener {

    final MainActivity activity;

    RectangleOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public InputStream open() throws IOException {
        return activity.getAssets().open("gfx/rectangle.png");
    }
}
