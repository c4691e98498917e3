/*
 * Level-select button that makes sound only while held: a press scales the sprite up and starts
 * the music player when music is on, or plays a one-shot sound otherwise; a release scales it back
 * and pauses that player.
 */
package com.privanex.sonicstunner;

import android.media.MediaPlayer;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.modifier.BaseDoubleValueSpanModifier;

final class TouchButtonOne
extends MenuButtonSprite {
    final LevelSelectScene owner;
    
    TouchButtonOne(LevelSelectScene levelSelectScene2, TextureRegion region4) {
        super(levelSelectScene2.activity, 0.0f, 0.0f, region4);
        this.owner = levelSelectScene2;
    }
    
    @Override
    public final boolean onAreaTouched(TouchEvent touchEvent, float f, float f2) {
        // Unlike the option buttons, this handler does not call the base handling, so it drives
        // the press animation itself.
        if (touchEvent.isActionDown()) {
            BaseDoubleValueSpanModifier baseDoubleValueSpanModifier = this.pressModifier;
            float f3 = this.pulseDuration;
            float f4 = this.pressedScale;
            // Press scales from 1 up to pressedScale over pulseDuration seconds; release reverses it.
            baseDoubleValueSpanModifier.reset(f3, 1.0f, f4, 1.0f, f4);
            this.selfRef.registerEntityModifier(this.pressModifier);
            MainActivity mainActivity = this.owner.activity;
            MediaPlayer mediaPlayer = mainActivity.musicPlayer;
            if (mediaPlayer != null && mainActivity.musicPlaying) {
                mainActivity.musicPlayer.start();
            } else {
                // With no player, or with music off, sound 1 plays through playSound instead.
                mainActivity.playSound(1);
            }
        } else if (touchEvent.isActionUp()) {
            BaseDoubleValueSpanModifier baseDoubleValueSpanModifier = this.releaseModifier;
            float f5 = this.pulseDuration;
            float f6 = this.pressedScale;
            // Reverse span: scale goes from pressedScale back to 1 on both axes over the same
            // duration.
            baseDoubleValueSpanModifier.reset(f5, f6, 1.0f, f6, 1.0f);
            this.selfRef.registerEntityModifier(this.releaseModifier);
            MainActivity mainActivity2 = this.owner.activity;
            MediaPlayer mediaPlayer2 = mainActivity2.musicPlayer;
            // The player is paused only if it is actually playing, so a release after the one-shot
            // sound leaves it untouched.
            if (mediaPlayer2 != null && mainActivity2.musicPlaying && mediaPlayer2.isPlaying()) {
                this.owner.activity.musicPlayer.pause();
            }
        }
        // Every event is consumed, including moves.
        return true;
    }
}
