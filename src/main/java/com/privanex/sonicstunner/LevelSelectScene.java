/*
 * Builds the main menu scene: a sliding layer that holds a three-column grid of twelve level
 * buttons, twelve large stage images and a back button, plus a fixed row of icons at y 745. A grid
 * press slides the layer to x -480 so the stage images come into view, and slideToMainMenu slides
 * it back to 0. showStage shows only the stage image whose stageIndex matches and plays that
 * sound. The stage images are shared with MainActivity through activity.pendingItems, which the
 * constructor fills and showStage walks.
 */
package com.privanex.sonicstunner;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

public final class LevelSelectScene extends Scene {
    /**
     * Owning activity; it supplies texture regions, buttonSize, the vertex buffer manager and the
     * shared pendingItems list.
     */
    final MainActivity activity;

    /**
     * Parent of the grid, the stage images and the back button; moving this one entity slides them
     * all together, while icons attached straight to the scene stay put.
     */
    Entity buttonLayer;
    /**
     * Reused for every slide back to x 0; it is built as a ButtonMoveModifier.
     */
    MoveModifier slideInModifier;
    /**
     * Reused for every slide to x -480; MenuButtonSprite resets and registers it on a press.
     */
    MoveModifier slideOutModifier;
    /**
     * Grid buttons, three per row, left to right and then top to bottom.
     */
    MenuButtonSprite levelOneButton;
    MenuButtonSprite levelTwoButton;
    MenuButtonSprite levelThreeButton;
    MenuButtonSprite levelFourButton;
    MenuButtonSprite levelFiveButton;
    MenuButtonSprite levelSixButton;
    MenuButtonSprite levelSevenButton;
    MenuButtonSprite levelEightButton;
    MenuButtonSprite levelNineButton;
    MenuButtonSprite levelTenButton;
    MenuButtonSprite levelElevenButton;
    MenuButtonSprite levelTwelveButton;
    /**
     * Large stage images, one per grid button and using the same texture region; their stageIndex
     * runs from 1 to 12.
     */
    MenuButtonSprite stageOneButton;
    MenuButtonSprite stageTwoButton;
    MenuButtonSprite stageThreeButton;
    MenuButtonSprite stageFourButton;
    MenuButtonSprite stageFiveButton;
    MenuButtonSprite stageSixButton;
    MenuButtonSprite stageSevenButton;
    MenuButtonSprite stageEightButton;
    MenuButtonSprite stageNineButton;
    MenuButtonSprite stageTenButton;
    MenuButtonSprite stageElevenButton;
    MenuButtonSprite stageTwelveButton;
    Sprite backButton;
    Sprite whistleTextSprite;
    MenuButtonSprite moreButton;

    public LevelSelectScene(MainActivity activity) {
        this.activity = activity;

        setBackground(new Background(0f, 0f, 0f));
        buttonLayer = new Entity();
        buttonLayer.setZIndex(10);
        attachChild(buttonLayer);

        // Both slide modifiers start as placeholders; reset gives them real start and end points
        // at each slide.
        slideInModifier = new ButtonMoveModifier(this);
        slideOutModifier = new MoveModifier(0f, 0f, 0f, 0f, 0f);

        // Добавляем уровень 1
        levelOneButton = new MenuButtonOption1(this,
                0f * activity.buttonSize,
                (0f) * activity.buttonSize + 80, activity.tone2000Region);
        // Grid cells sit at column × buttonSize across and row × buttonSize + 80 down; with
        // buttonSize 160, level 5 (column 1, row 1) lands at (160, 240) and level 12 at (320,
        // 560).
        registerTouchArea(levelOneButton);
        buttonLayer.attachChild(levelOneButton);
        // Добавляем уровень 2
        levelTwoButton = new MenuButtonOption2(this,
                1f * activity.buttonSize,
                (0) * activity.buttonSize + 80, activity.tone4000Region);
        registerTouchArea(levelTwoButton);
        buttonLayer.attachChild(levelTwoButton);
        // Добавляем уровень 3
        levelThreeButton = new MenuButtonOption3(this,
                2f * activity.buttonSize,
                (0) * activity.buttonSize + 80, activity.tone6000Region);
        registerTouchArea(levelThreeButton);
        buttonLayer.attachChild(levelThreeButton);
        // Добавляем уровень 4
        levelFourButton = new MenuButtonOption4(this,
                0f * activity.buttonSize,
                (1f) * activity.buttonSize + 80, activity.tone8000Region);
        registerTouchArea(levelFourButton);
        buttonLayer.attachChild(levelFourButton);
        // Добавляем уровень 5
        levelFiveButton = new MenuButtonOption5(this,
                1f * activity.buttonSize,
                (1f) * activity.buttonSize + 80, activity.tone10000Region);
        registerTouchArea(levelFiveButton);
        buttonLayer.attachChild(levelFiveButton);
        // Добавляем уровень 6
        levelSixButton = new MenuButtonOption6(this,
                2f * activity.buttonSize,
                (1f) * activity.buttonSize + 80, activity.tone12000Region);
        registerTouchArea(levelSixButton);
        buttonLayer.attachChild(levelSixButton);
        // Добавляем уровень 7
        levelSevenButton = new MenuButtonOption7(this,
                0f * activity.buttonSize,
                (2f) * activity.buttonSize + 80, activity.tone14000Region);
        registerTouchArea(levelSevenButton);
        buttonLayer.attachChild(levelSevenButton);
        // Добавляем уровень 8
        levelEightButton = new MenuButtonOption8(this,
                1f * activity.buttonSize,
                (2f) * activity.buttonSize + 80, activity.tone15000Region);
        registerTouchArea(levelEightButton);
        buttonLayer.attachChild(levelEightButton);
        // Добавляем уровень 9
        levelNineButton = new MenuButtonOption9(this,
                2f * activity.buttonSize,
                (2f) * activity.buttonSize + 80, activity.tone16000Region);
        registerTouchArea(levelNineButton);
        buttonLayer.attachChild(levelNineButton);
        // Добавляем уровень 10
        levelTenButton = new MenuButtonOption10(this,
                0f * activity.buttonSize,
                (3f) * activity.buttonSize + 80, activity.special1Region);
        registerTouchArea(levelTenButton);
        buttonLayer.attachChild(levelTenButton);
        // Добавляем уровень 11
        levelElevenButton = new MenuButtonOption11(this,
                1f * activity.buttonSize,
                (3f) * activity.buttonSize + 80, activity.special2Region);
        registerTouchArea(levelElevenButton);
        buttonLayer.attachChild(levelElevenButton);
        // Добавляем уровень 12
        levelTwelveButton = new MenuButtonOption12(this,
                2f * activity.buttonSize,
                (3f) * activity.buttonSize + 80, activity.special3Region);
        registerTouchArea(levelTwelveButton);
        buttonLayer.attachChild(levelTwelveButton);

        // Stage images are built without a position; the loop below gives them their size and
        // place.
        stageOneButton = new TouchButtonOne(this, activity.tone2000Region);
        // Adding to the activity's list is what lets the loop below and showStage see this image.
        activity.pendingItems.add(stageOneButton);
        // stageIndex must match the number showStage receives for this image.
        stageOneButton.stageIndex = 1;

        stageTwoButton = new TouchButtonTwo(this, activity.tone4000Region);
        activity.pendingItems.add(stageTwoButton);
        stageTwoButton.stageIndex = 2;

        stageThreeButton = new TouchButtonThree(this, activity.tone6000Region);
        activity.pendingItems.add(stageThreeButton);
        stageThreeButton.stageIndex = 3;

        stageFourButton = new TouchButtonFour(this, activity.tone8000Region);
        activity.pendingItems.add(stageFourButton);
        stageFourButton.stageIndex = 4;

        stageFiveButton = new TouchButtonFive(this, activity.tone10000Region);
        activity.pendingItems.add(stageFiveButton);
        stageFiveButton.stageIndex = 5;

        stageSixButton = new TouchButtonSix(this, activity.tone12000Region);
        activity.pendingItems.add(stageSixButton);
        stageSixButton.stageIndex = 6;

        stageSevenButton = new TouchButtonSeven(this, activity.tone14000Region);
        activity.pendingItems.add(stageSevenButton);
        stageSevenButton.stageIndex = 7;

        stageEightButton = new TouchButtonEight(this, activity.tone15000Region);
        activity.pendingItems.add(stageEightButton);
        stageEightButton.stageIndex = 8;

        stageNineButton = new TouchButtonNine(this, activity.tone16000Region);
        activity.pendingItems.add(stageNineButton);
        stageNineButton.stageIndex = 9;

        stageTenButton = new TouchButtonTen(this, activity.special1Region);
        activity.pendingItems.add(stageTenButton);
        stageTenButton.stageIndex = 10;

        stageElevenButton = new TouchButtonEleven(this, activity.special2Region);
        activity.pendingItems.add(stageElevenButton);
        stageElevenButton.stageIndex = 11;

        stageTwelveButton = new TouchButtonTwelve(this, activity.special3Region);
        activity.pendingItems.add(stageTwelveButton);
        stageTwelveButton.stageIndex = 12;

        // Styles every item in pendingItems, not only the twelve just added; none is hidden here,
        // so hiding all but one is left to showStage.
        for (MenuButtonSprite stageItem : activity.pendingItems) {
            stageItem.setSize(480.0f, 480.0f);
            // x 480 is one 480-wide step right of the layer origin; once the layer slides to x
            // -480, the image sits at scene x 0.
            stageItem.setPosition(480.0f, 160.0f);
            // Center of the 480 × 480 image, so scaling stays centered.
            stageItem.setScaleCenter(240.0f, 240.0f);
            registerTouchArea(stageItem);
            buttonLayer.attachChild(stageItem);
        }
        // Добавляем надпись
        backButton = new BackButtonSprite(this, activity.backButtonRegion, activity.vertexBufferManager);
        // Attached to the sliding layer, so it moves with the grid.
        buttonLayer.attachChild(backButton);
        registerTouchArea(backButton);

        // The icons below are attached to the scene, not to buttonLayer, so they stay in place
        // while the layer slides.
        activity.facebookButton = new FacebookButton(this, activity.facebookLogoRegion);
        activity.instagramButton = new InstagramButton(this, activity.instagramLogoRegion);
        activity.shareButton = new ShareButton(this, activity.shareRegion);
        activity.rateButton = new RateButton(this, activity.rateRegion);
        {
            // Icons are 50 wide and spaced every 55 pixels from x 5: 5, 60, 115 and 170.
            activity.facebookButton.setSize(50f, 50f);
            activity.facebookButton.setPosition(5f, 745f);
            activity.facebookButton.setZIndex(4);
            attachChild(activity.facebookButton);
            registerTouchArea(activity.facebookButton);
        }
        {
            activity.instagramButton.setSize(50f, 50f);
            activity.instagramButton.setPosition(60f, 745f);
            activity.instagramButton.setZIndex(4);
            attachChild(activity.instagramButton);
            registerTouchArea(activity.instagramButton);
        }
        {
            activity.shareButton.setSize(50f, 50f);
            activity.shareButton.setPosition(115f, 745f);
            activity.shareButton.setZIndex(4);
            attachChild(activity.shareButton);
            registerTouchArea(activity.shareButton);
        }
        {
            activity.rateButton.setSize(50f, 50f);
            activity.rateButton.setPosition(170f, 745f);
            activity.rateButton.setZIndex(4);
            attachChild(activity.rateButton);
            registerTouchArea(activity.rateButton);
        }
        // Same 50 × 50 size and row as the icons, in the next 55-pixel slot.
        activity.consentButton = new ConsentMenuButton(this, activity.infoRegion);
        activity.consentButton.setSize(50f, 50f);
        activity.consentButton.setPosition(225f, 745f);
        activity.consentButton.setZIndex(4);
        attachChild(activity.consentButton);
        registerTouchArea(activity.consentButton);

        // Attached to the scene, not to buttonLayer, so the title stays where it is when the layer
        // slides.
        whistleTextSprite = new Sprite(0f, -4f,
                480f, 90.05629f,
                activity.whistleTextRegion, activity.vertexBufferManager);
        attachChild(whistleTextSprite);

        moreButton = new MoreMenuButton(this, activity.moreRegion);
        moreButton.setSize(200f, 50f);
        // Scale center at the middle of the 200 × 50 size, so scaling happens around (100, 25).
        moreButton.setScaleCenter(moreButton.getWidth() / 2f, moreButton.getHeight() / 2f);
        // Placed one 55-pixel step right of the consent button, so it must be created after
        // consentButton is positioned.
        moreButton.setPosition(activity.consentButton.getX() + 55f,
                activity.consentButton.getY());
        moreButton.setZIndex(5);
        attachChild(moreButton);
        registerTouchArea(moreButton);
    }

    /**
     * Sets the scene name first, then slides the layer over 0.25 s from its current position back
     * to (0, 0); from the stage view at (-480, 0) that is a move of 480 to the right.
     */
    public final void slideToMainMenu() {
        activity.currentSceneName = "mainMenuScene";
        slideInModifier.reset(0.25f, buttonLayer.getX(), 0f, buttonLayer.getY(), 0f);
        buttonLayer.registerEntityModifier(slideInModifier);
    }

    public final void showStage(int index) {
        final MainActivity activity = this.activity;

        // Every item is first hidden and dropped from touch handling, then only the matching one
        // is shown and registered again; an index with no match, such as 0, leaves all of them
        // hidden.
        for (MenuButtonSprite stageItem : activity.pendingItems) {
            stageItem.setVisible(false);
            unregisterTouchArea(stageItem);
            // Делаем видимой картинку при нажатии = выбранный уровень
            if (stageItem.stageIndex == index) {
                stageItem.setVisible(true);
                registerTouchArea(stageItem);
            }
        }
        // The sound plays for the index even when no image matched.
        activity.playSound(index);
    }
}
