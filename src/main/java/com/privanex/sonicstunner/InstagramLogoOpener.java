/*
 * Input-stream opener for texture loading that opens the bundled "gfx/insta.png" asset; each call
 * opens a new stream, and a missing asset raises IOException.
 */
package com.privanex.sonicstunner;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class InstagramLogoOpener
implements IInputStreamOpener {
    final MainActivity activity;
    
    InstagramLogoOpener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
    
    @Override
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/insta.png");
    }
    
}
