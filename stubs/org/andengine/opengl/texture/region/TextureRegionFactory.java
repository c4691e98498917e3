/* Stand-in for AndEngine's TextureRegionFactory. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegionFactory {
    public static TextureRegion extractFromTexture(ITexture texture) {
        return new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
    }
}
