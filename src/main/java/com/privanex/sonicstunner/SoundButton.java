package com.privanex.sonicstunner;

import android.content.Intent;
import android.net.Uri;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * Toolbar button that opens the Instagram page.
 */
final class SoundButton extends MenuButtonSprite {
    final LevelSelectScene menuScene;

    SoundButton(LevelSelectScene scene, TextureRegion region) {
        super(scene.activity, 0.0F, 0.0F, region);
        menuScene = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            MainActivity activity = menuScene.activity;
            try {
                String url = activity.getResources().getString(R.string.instagram_link);
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception ignored) {}
        }
        return true;
    }
}
