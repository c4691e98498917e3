/* Stand-in for AndEngine's FontFactory: opens the font asset. */
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class FontFactory {
    /**
     * Ignores texture, manager and anti-aliasing, unlike AndEngine.
     */
    public static Font createFromAsset(FontManager fontManager, ITexture texture, AssetManager assetManager, String assetPath, float size, boolean antiAlias, int color) {
        return new Font(Typeface.createFromAsset(assetManager, assetPath), size, color);
    }
}
