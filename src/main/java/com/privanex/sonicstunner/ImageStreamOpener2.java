/*
 * Input-stream opener that picks one of two bundled images by the variant fixed at construction;
 * each open call returns a fresh stream from the activity's assets.
 */
package com.privanex.sonicstunner;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class ImageStreamOpener2
implements IInputStreamOpener {
    public final int variant;
    final MainActivity activity;
    
    public ImageStreamOpener2(MainActivity mainActivity, int v) {
        this.variant = v;
        this.activity = mainActivity;
    }
    
    @Override
    public final InputStream open() throws IOException {
        int num = this.variant;
        MainActivity mainActivity = this.activity;
        // Only 0 selects "gfx/15000khz.png"; every other value, negatives included, falls to
        // default and opens "gfx/6000khz.png". A missing asset raises IOException to the caller.
        switch (num) {
            default: {
                InputStream inputStream = mainActivity.getAssets().open("gfx/6000khz.png");
                return inputStream;
            }
            case 0: {
                InputStream inputStream = mainActivity.getAssets().open("gfx/15000khz.png");
                return inputStream;
            }
        }
    }
}
