package com.privanex.sonicstunner;

import android.util.Log;

import java.util.Random;

final class AdCloseListener
implements promo.PromoListener {
    final HomeAdsScene scene;
    
    AdCloseListener(HomeAdsScene menuScene) {
        this.scene = menuScene;
    }
    
    @Override
    public final void logEvent(String string, String string2) {
        this.scene.activity.logAnalyticsEvent(string, string2);
        String str = string.concat(string2);
        Random random = util.RandomHolder.random;
        Log.d("MYLOG", str);
    }
    
    @Override
    public final void logAction(String string, String string2) {
        this.scene.activity.logAnalyticsEvent(string, string2);
        String str = string.concat(string2);
        Random random = util.RandomHolder.random;
        Log.d("MYLOG", str);
    }
    
    @Override
    public final void onAdClosed() {
        HomeAdsScene menuScene = this.scene;
        if (menuScene.activity.currentSceneName.equals("promoScene")) {
            new FinishDelayThread(menuScene).start();
        } else {
            menuScene.menuView.handleAdClosed();
        }
    }
    
    @Override
    public final void onAdDismissed() {
        this.scene.activity.showGameScene();
    }
}
