package com.privanex.sonicstunner;

import org.andengine.opengl.texture.region.TextureRegion;

/**
 * Toolbar button that opens the Instagram page.
 */
final class InstagramButton extends FacebookButton {
    InstagramButton(LevelSelectScene scene, TextureRegion region) {
        // Only the link resource differs, and touch handling comes from FacebookButton.
        super(scene, region, R.string.instagram_link);
    }
}
