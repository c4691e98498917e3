/*
 * Texture opener for "gfx/whistletext_en.png"; each open call returns a new stream from the
 * activity's assets, and an absent asset surfaces as IOException.
 */
package com.privanex.sonicstunner;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class WhistleTextOpener
implements IInputStreamOpener {
    final MainActivity activity;
    
    WhistleTextOpener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
    
    @Override
    public final InputStream open() throws IOException {
        AssetManager assets = this.activity.getAssets();
        return assets.open("gfx/whistletext_en.png");
    }
}
