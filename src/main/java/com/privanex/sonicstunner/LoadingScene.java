/*
 * Base scene for loading screens: on a black background it stacks a banner, a tinted frame below
 * it and a black cover sprite inset inside that frame. The cover scales about its right edge, and
 * a ScaleModifier field is kept alongside it. Subclasses such as HomeAdsScene add their own
 * children above these.
 */
package com.privanex.sonicstunner;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class LoadingScene
extends Scene {
    Sprite bannerSprite;
    ScaleModifier scaleModifier;
    Sprite fillSprite;
    Sprite progressBar;
    
    public LoadingScene(MainActivity mainActivity) {
        this.bannerSprite = new BannerSprite(this, mainActivity.loadingRegion, mainActivity.vertexBufferManager);
        this.setBackground(new Background(0.0f, 0.0f, 0.0f));
        this.attachChild(this.bannerSprite);
        this.bannerSprite.setZIndex(10);
        // With the banner 480 wide, 120 tall and at y 340, the frame lands at x 0 and y 480, sized
        // 480 by 30, which is 20 below the banner.
        float progressX = 240.0f - this.bannerSprite.getWidth() / 2.0f;
        float progressY = this.bannerSprite.getY() + this.bannerSprite.getHeight() + 20.0f;
        float progressWidth = this.bannerSprite.getWidth();
        float progressHeight = 30.0f;
        TextureRegion textureRegion = mainActivity.rectangleRegion;
        VertexBufferObjectManager vertexBufferObjectManager = mainActivity.vertexBufferManager;
        this.progressBar = new Sprite(progressX, progressY, progressWidth, progressHeight, textureRegion, vertexBufferObjectManager);
        // The tint comes from three two-digit hex strings, one for each color channel.
        this.progressBar.setColor(MainActivity.parseHexChannel("31"), MainActivity.parseHexChannel("7e"), MainActivity.parseHexChannel("ea"));
        this.attachChild(this.progressBar);
        this.progressBar.setZIndex(10);
        // The cover sits 5 inside the frame on each side: x 5, y 485, 470 by 20. That leaves a
        // 5-wide border of the frame showing around it.
        float fillX = 240.0f - this.bannerSprite.getWidth() / 2.0f + 5.0f;
        float fillY = this.bannerSprite.getY() + this.bannerSprite.getHeight() + 20.0f + 5.0f;
        float fillWidth = this.bannerSprite.getWidth() - 10.0f;
        float fillHeight = 20.0f;
        TextureRegion textureRegion2 = mainActivity.rectangleRegion;
        VertexBufferObjectManager vertexBufferObjectManager2 = mainActivity.vertexBufferManager;
        this.fillSprite = new Sprite(fillX, fillY, fillWidth, fillHeight, textureRegion2, vertexBufferObjectManager2);
        this.fillSprite.setColor(0.0f, 0.0f, 0.0f);
        this.attachChild(this.fillSprite);
        // Z 11 keeps the cover above the frame, which is at 10.
        this.fillSprite.setZIndex(11);
        // Scale from the right edge so the black cover shrinks towards it
        this.fillSprite.setScaleCenter(this.fillSprite.getWidth(), 0.0f);
        // Created with zero duration and zero scales as the field's initial value.
        this.scaleModifier = new ScaleModifier(0.0f, 0.0f, 0.0f);
        // Applies the z-indices set above to the draw order.
        this.sortChildren();
    }
}
