/*
 * Opens the app's store page through MainActivity.openAppPage on a down touch; the touch is
 * consumed on every action, so move and up events do not reach areas beneath.
 */
package com.privanex.sonicstunner;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * Toolbar button that opens the app's store page.
 */
final class RateButton extends MenuButtonSprite {
    final LevelSelectScene menuScene;

    RateButton(LevelSelectScene scene, TextureRegion region) {
        super(scene.activity, 0.0F, 0.0F, region);
        menuScene = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            MainActivity.openAppPage(menuScene.activity);
        }
        return true;
    }
}
