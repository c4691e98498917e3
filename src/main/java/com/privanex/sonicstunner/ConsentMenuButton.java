/*
 * Menu button that opens the consent dialog by starting a ConsentActionThread with action 0 when
 * touched down.
 */
package com.privanex.sonicstunner;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;

final class ConsentMenuButton extends MenuButtonSprite {

    final LevelSelectScene menuScene;

    ConsentMenuButton(LevelSelectScene scene, TextureRegion region) {
        super(scene.activity, 0.0F, 0.0F, region);
        menuScene = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Unlike the option buttons, this does not call super.onAreaTouched. It returns true for
        // every event, so all touches count as handled.
        if (pSceneTouchEvent.isActionDown()) {
            ConsentActionThread thread = new ConsentActionThread(this, 0);
            thread.start();
        }
        return true;
    }
}
