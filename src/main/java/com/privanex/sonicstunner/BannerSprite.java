/*
 * Sprite placed at (0, 340) with a fixed 480 by 120 size, whatever the region's own size; it keeps
 * the loading scene that created it.
 */
package com.privanex.sonicstunner;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class BannerSprite
extends Sprite {
    final LoadingScene owner;
    
    BannerSprite(LoadingScene promoScene, TextureRegion region2, VertexBufferObjectManager vertexBufferObjectManager) {
        super(0.0f, 340.0f, 480.0f, 120.0f, region2, vertexBufferObjectManager);
        this.owner = promoScene;
    }
}
