/*
 * Button that only logs an analytics event on touch down and consumes every touch.
 */
package com.privanex.sonicstunner;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;

final class MoreMenuButton extends MenuButtonSprite {

    final LevelSelectScene menuScene;
    MoreMenuButton(LevelSelectScene scene, TextureRegion region) {
        super(scene.activity, 0.0F, 0.0F, region);
        menuScene = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            MainActivity activity = menuScene.activity;
            // The label is the literal moreButtonMode_=_ joined to getMode(); for example, a mode
            // of 2 gives moreButtonMode_=_2.
            activity.logAnalyticsEvent("more_button_clicked", "moreButtonMode_=_" + activity.getMode());
        }
        return true;
    }
}
