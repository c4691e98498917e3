/*
 * Menu button sprite that opens stage 11 on the level select scene; it runs the base touch
 * handling first, then reacts to the press.
 */
package com.privanex.sonicstunner;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;

final class MenuButtonOption11
extends MenuButtonSprite {
    final LevelSelectScene owner;
    
    MenuButtonOption11(LevelSelectScene levelSelectScene2, float start2, float end2, TextureRegion region4) {
        super(levelSelectScene2.activity, start2, end2, region4);
        this.owner = levelSelectScene2;
    }
    
    @Override
    public final boolean onAreaTouched(TouchEvent touchEvent, float f, float f2) {
        super.onAreaTouched(touchEvent, f, f2);
        // Only the down event calls showStage, so release does not repeat it; true is returned for
        // every event, which marks the touch as handled.
        if (touchEvent.isActionDown()) {
            this.owner.showStage(11);
        }
        return true;
    }
}
