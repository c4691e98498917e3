/*
 * Gives AndEngine a stream for the gfx/2000khz.png asset; each open call opens the file again
 * through the activity's assets and leaves closing the stream to the caller.
 */
package com.privanex.sonicstunner;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class Tone2000ImageOpener implements IInputStreamOpener {
    final MainActivity activity;

    Tone2000ImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/2000khz.png");
    }
}
