/*
 * Stand-in for AndEngine's BitmapTexture: reads the size of the image its opener gives; an
 * opener's IOException reaches the caller.
 */
package org.andengine.opengl.texture.bitmap;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class BitmapTexture implements ITexture {
    private final int width;
    private final int height;

    public BitmapTexture(TextureManager textureManager, IInputStreamOpener inputStreamOpener) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = inputStreamOpener.open()) {
            BitmapFactory.decodeStream(in, null, options);
        }
        width = options.outWidth;
        height = options.outHeight;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    /**
     * Nothing is decoded or uploaded here, unlike AndEngine's load.
     */
    @Override
    public void load() {
    }
}
