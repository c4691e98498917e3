/*
 * Opens an external page when the toolbar button is pressed down, taking the address from a string
 * resource id; InstagramButton reuses all of this by passing its own id to the second constructor.
 * The link is read from resources at touch time, so the resource alone decides the address.
 */
package com.privanex.sonicstunner;

import android.content.Intent;
import android.net.Uri;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * Toolbar button that opens the Facebook page; InstagramButton opens its page the same way.
 */
class FacebookButton extends MenuButtonSprite {
    final LevelSelectScene menuScene;
    final int linkId;

    FacebookButton(LevelSelectScene scene, TextureRegion region) {
        this(scene, region, R.string.facebook_link);
    }

    FacebookButton(LevelSelectScene scene, TextureRegion region, int linkId) {
        super(scene.activity, 0.0F, 0.0F, region);
        menuScene = scene;
        this.linkId = linkId;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            MainActivity activity = menuScene.activity;
            // Any failure, such as an unparseable link or no app to handle the view intent, is
            // swallowed, so a touch never crashes the scene.
            try {
                String url = activity.getResources().getString(linkId);
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception ignored) {}
        }
        return true;
    }
}
