/* Stand-in for AndEngine's BitmapTextureAtlas: an empty texture of a given size. */
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas implements ITexture {
    private final int width;
    private final int height;

    public BitmapTextureAtlas(TextureManager textureManager, int width, int height, TextureOptions textureOptions) {
        this.width = width;
        this.height = height;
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
     * Nothing is uploaded here; AndEngine's load hands the texture to its manager.
     */
    @Override
    public void load() {
    }
}
