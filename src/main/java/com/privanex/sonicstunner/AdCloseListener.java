/*
 * Bridges promo view callbacks to the activity: both logging callbacks forward to analytics and to
 * logcat, while the close and dismiss callbacks either end the activity, hand control back to the
 * promo view, or switch to the game scene.
 */
package com.privanex.sonicstunner;

import android.util.Log;

final class AdCloseListener
implements promo.PromoListener {
    final HomeAdsScene scene;
    
    AdCloseListener(HomeAdsScene menuScene) {
        this.scene = menuScene;
    }
    
    @Override
    public final void logEvent(String string, String string2) {
        this.scene.activity.logAnalyticsEvent(string, string2);
        // Tag and text are joined with no separator, so ("a", "b") logs "ab".
        Log.d("MYLOG", string.concat(string2));
    }
    
    @Override
    public final void logAction(String string, String string2) {
        this.scene.activity.logAnalyticsEvent(string, string2);
        Log.d("MYLOG", string.concat(string2));
    }
    
    @Override
    public final void onAdClosed() {
        HomeAdsScene menuScene = this.scene;
        // In the promo scene a close ends the whole activity, through a thread that posts finish
        // back to the UI thread; in any other scene the promo view handles the close itself.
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
