/*
 * A level-select button that shrinks while pressed and grows back on release. It shares the
 * activity's musicPlayer state with the other buttons: a press resumes the music when a player
 * exists and musicPlaying is set, and otherwise plays sound 2. A release pauses the music only
 * while it is playing.
 */
package com.privanex.sonicstunner;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;

final class TouchButtonTwo extends MenuButtonSprite {

    final LevelSelectScene scene;

    TouchButtonTwo(LevelSelectScene scene, TextureRegion region) {
        super(scene.activity, 0.00f, 0.00f, region);
        this.scene = scene;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent event, final float touchX, final float touchY) {
        if (event.isActionDown()) {
            // Shrinks to pressedScale on touch-down; the release modifier runs the reverse, so both
            // share the same scale bounds.
            this.pressModifier.reset(this.pulseDuration, 1.00f, this.pressedScale, 1.00f, this.pressedScale);
            this.selfRef.registerEntityModifier(this.pressModifier);
            final MainActivity activity = scene.activity;
            // Both the null check and musicPlaying must hold to resume the music; if either fails,
            // the press falls back to sound 2, so a press always gives some audio call.
            if (activity.musicPlayer != null && activity.musicPlaying) {
                activity.musicPlayer.start();
            } else {
                activity.playSound(2);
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
