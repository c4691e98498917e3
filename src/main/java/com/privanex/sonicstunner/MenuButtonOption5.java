/*
 * Level select button for stage 5; it passes each touch to MenuButtonSprite and, on a down event,
 * asks the scene to show stage 5.
 */
package com.privanex.sonicstunner;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;

final class MenuButtonOption5 extends MenuButtonSprite {
    final LevelSelectScene menuScene;
    MenuButtonOption5(LevelSelectScene homeAdsScene, float pX, float pY, TextureRegion pTextureRegion) {
        super(homeAdsScene.activity, pX, pY, pTextureRegion);
        this.menuScene = homeAdsScene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // The superclass always sees the event first; returning true for every event marks each
        // touch as handled.
        super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        if (pSceneTouchEvent.isActionDown()) {
            menuScene.showStage(5);
        }
        return true;
    }
}
