/* Stand-in for AndEngine's TextureRegion: a rectangle of a texture. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITextureRegion {
    private final ITexture texture;
    private final float width;
    private final float height;

    /**
     * Offsets x and y are dropped, unlike AndEngine.
     */
    public TextureRegion(ITexture texture, float x, float y, float width, float height) {
        this.texture = texture;
        this.width = width;
        this.height = height;
    }

    @Override
    public float getWidth() {
        return width;
    }

    @Override
    public float getHeight() {
        return height;
    }
}
