/*
 * A level-select button that shrinks while pressed and grows back on release. It shares the
 * activity's musicPlayer state with the other buttons: a press resumes the music when a player
 * exists and musicPlaying is set, and otherwise plays sound 3. A release pauses the music only
 * while it is playing.
 */
package com.privanex.sonicstunner;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;

final class TouchButtonThree extends MenuButtonSprite {

    final LevelSelectScene scene;

    TouchButtonThree(LevelSelectScene scene, TextureRegion region) {
        super(scene.activity, 0.00f, 0.00f, region);
        this.scene = scene;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent event, final float touchX, final float touchY) {
        if (event.isActionDown()) {
            // For example, if pressedScale were 0.9, the sprite would scale from 1.0 to 0.9 over
            // pulseDuration, and the release modifier would restore 1.0.
            this.pressModifier.reset(this.pulseDuration, 1.00f, this.pressedScale, 1.00f, this.pressedScale);
            this.selfRef.registerEntityModifier(this.pressModifier);
            final MainActivity activity = scene.activity;
            if (activity.musicPlayer != null && activity.musicPlaying) {
                activity.musicPlayer.start();
            } else {
                activity.playSound(3);
            }
        } else if (event.isActionUp()) {
            this.releaseModifier.reset(this.pulseDuration, this.pressedScale, 1.00f, this.pressedScale, 1.00f);
            this.selfRef.registerEntityModifier(this.releaseModifier);
            final MainActivity activity = scene.activity;
            if (activity.musicPlayer != null && activity.musicPlaying && activity.musicPlayer.isPlaying()) {
                scene.activity.musicPlayer.pause();
            }
        }
        // Returning true consumes every action, so moves and cancels are swallowed too, although
        // they change nothing.
        return true;
    }
}
