/*
 * Yandex interstitial event listener that handles only dismissal: it releases the shown ad, may
 * return to the game scene, and requests a fresh ad. The click, show, impression and show-failure
 * callbacks are empty.
 */
package com.privanex.sonicstunner;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

final class InterstitialEventListener
implements InterstitialAdEventListener {
    final MainActivity activity;
    
    InterstitialEventListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
    
    @Override
    public final void onAdClicked() {
    }
    
    @Override
    public final void onAdDismissed() {
        MainActivity mainActivity = this.activity;
        // The listener is detached before the reference is dropped, so the spent ad no longer
        // calls back into this object.
        if (mainActivity.interstitialAd != null) {
            mainActivity.interstitialAd.setAdEventListener(null);
            mainActivity.interstitialAd = null;
        }
        // The game scene is shown only when the dismissal happens on the in-game loading scene and
        // the engine exists.
        if (mainActivity.currentSceneName.equals("loadingInGameScene") && mainActivity.mEngine != null) {
            mainActivity.showGameScene();
        }
        // adState goes back to 0 before the next load is started.
        mainActivity.adState = 0;
        MainActivity.loadYandexAd(mainActivity);
    }
    
    @Override
    public final void onAdFailedToShow(AdError adError) {
    }
    
    @Override
    public final void onAdImpression(ImpressionData impressionData) {
    }
    
    @Override
    public final void onAdShown() {
    }
}
