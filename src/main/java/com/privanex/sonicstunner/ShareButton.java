/*
 * Builds a plain-text send intent carrying the store address of this package and lets the system
 * chooser pick the target app, with the chooser titled from the share_title resource.
 */
package com.privanex.sonicstunner;

import android.content.Intent;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * Toolbar button that shares the app's store link through the system chooser.
 */
final class ShareButton extends MenuButtonSprite {
    final LevelSelectScene menuScene;

    ShareButton(LevelSelectScene scene, TextureRegion region) {
        super(scene.activity, 0.0F, 0.0F, region);
        menuScene = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            MainActivity activity = menuScene.activity;
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // The package name comes from the running app, so the shared link follows the id the
            // app is installed under.
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            activity.startActivity(Intent.createChooser(share, activity.getResources().getString(R.string.share_title)));
        }
        return true;
    }
}
