/*
 * Gives AndEngine a new stream over gfx/logo.png on each open() call. An absent asset throws
 * IOException to the loader.
 */
package com.privanex.sonicstunner;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class LogoOpener implements IInputStreamOpener {

    final MainActivity activity;

    LogoOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public InputStream open() throws IOException {
        return activity.getAssets().open("gfx/logo.png");
    }
}
