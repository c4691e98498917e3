/*
 * Touchable menu sprite created square at buttonSize. A touch down switches the menu to the game
 * view by sliding LevelSelectScene's layer to x -480, checks the loading delay and plays a
 * shrink-and-return pulse on the button.
 */
package com.privanex.sonicstunner;

import android.util.Log;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

public class MenuButtonSprite extends Sprite {
    final MainActivity activity;
    /**
     * Each pulse step lasts pulseDuration seconds; pressedScale is the shrunk size.
     */
    float pulseDuration = 0.07f;
    float pressedScale = 0.85f;
    /**
     * 0 means no stage; LevelSelectScene sets 1 to 12 on the stage images so that showStage can
     * match them.
     */
    int stageIndex = 0;
    MenuButtonSprite selfRef = this;
    ScaleModifier pressModifier = new ScaleModifier(1f, 1f, 1f, 1f, 1f);
    ScaleModifier releaseModifier = new ScaleModifier(1f, 1f, 1f, 1f, 1f);
    /**
     * Shrink half of the press pulse; when it finishes it starts returnModifier.
     */
    ScaleModifier pulseModifier = new ButtonPulseModifier(this);
    ScaleModifier returnModifier = new ScaleModifier(1f, 1f, 1f, 1f, 1f);

    public MenuButtonSprite(MainActivity activity, float x, float y, ITextureRegion region) {
        // Width and height both take activity.buttonSize, which also sets the grid spacing in
        // LevelSelectScene.
        super(x, y, activity.buttonSize, activity.buttonSize,
                region, activity.vertexBufferManager);
        this.activity = activity;

        new HideOnFinishModifier(this);
        new PassThroughScaleModifier(this);
    }

    @Override
    public boolean onAreaTouched(TouchEvent event, float x, float y) {
        final MainActivity activity = this.activity;

        // Нажатие
        if (event.isActionDown()) {
            LevelSelectScene levelSelect = activity.levelSelectScene;
            MainActivity levelActivity = levelSelect.activity;
            levelActivity.currentSceneName = "gameScene";
            // Slides from the layer's current position to (-480, 0) over 0.25 s.
            levelSelect.slideOutModifier.reset(0.25f, levelSelect.buttonLayer.getX(), -480f,
                    levelSelect.buttonLayer.getY(), 0f);
            levelSelect.buttonLayer.registerEntityModifier(levelSelect.slideOutModifier);
            levelActivity.checkLoadingDelay();
            // Shrinks from 1 to pressedScale (0.85 by default) over pulseDuration; the reset comes
            // first so the reused modifier restarts on every press.
            pulseModifier.reset(pulseDuration, 1f, pressedScale, 1f, pressedScale);
            selfRef.registerEntityModifier(pulseModifier);
            // Отпускание
        } else if (event.isActionUp()) {
            Log.d("MYLOG", "UP");
        }
        // Returns true for every event type, so every touch on the button counts as handled unless
        // a subclass overrides this.
        return true;
    }
}
