/*
 * Receives Yandex interstitial load results: a loaded ad is stored on the activity and marked
 * ready, and a failure is passed to the home promo view only while that view is still waiting.
 */
package com.privanex.sonicstunner;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

final class InterstitialLoadListener implements InterstitialAdLoadListener {
    final MainActivity activity;
    
    InterstitialLoadListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onAdFailedToLoad(AdRequestError adRequestError) {
        HomeAdsScene menuScene = activity.homeAdsScene;
        // The failure is forwarded only when the home scene exists and its promo view is neither
        // ready nor shown; otherwise it is ignored.
        if (menuScene != null && !menuScene.isReady() && !activity.homeAdsScene.menuView.isShown()) {
            activity.homeAdsScene.menuView.handleAdFailed();
        }
    }
    
    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        MainActivity.markInterstitialReady(activity);
    }
}
