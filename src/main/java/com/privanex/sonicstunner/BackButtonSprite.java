package com.privanex.sonicstunner;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Back button on the sliding layer, below the stage image, so it shows only in the game scene.
 */
final class BackButtonSprite extends Sprite {
    final LevelSelectScene scene;

    BackButtonSprite(LevelSelectScene scene, TextureRegion region, VertexBufferObjectManager vertexBufferObjectManager) {
        // Position and size are fixed at 100x60 at (490, 660), in the coordinates of the layer it
        // is attached to.
        super(490.0f, 660.0f, 100.0f, 60.0f, region, vertexBufferObjectManager);
        this.scene = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // The same as the back key in the game scene.
        if (pSceneTouchEvent.isActionDown()) {
            scene.activity.onBackPressed();
        }
        // Every touch phase is consumed, so touches never pass to entities below.
        return true;
    }
}
