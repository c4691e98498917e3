/*
 * Loading scene with a promo view layered on top: the superclass builds the banner and progress
 * bar, then the promo view is attached at z 20, and readiness comes from it.
 */
package com.privanex.sonicstunner;

public final class HomeAdsScene
extends LoadingScene {
    final MainActivity activity;
    promo.PromoView menuView;
    
    public HomeAdsScene(MainActivity mainActivity) {
        super(mainActivity);
        this.activity = mainActivity;
        this.menuView = new promo.PromoView(mainActivity.instance, mainActivity.titleFont, mainActivity.rectangleRegion, this, new AdCloseListener(this));
        this.attachChild(this.menuView);
        this.menuView.setZIndex(20);
        // Re-sorting applies the z-index; the parent's sprites use 10 and 11, so the promo view
        // draws above them.
        this.sortChildren();
    }
    
    public final boolean isReady() {
        return this.menuView.isReady();
    }
}
