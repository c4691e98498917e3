/*
 * Handles the result of an AdMob interstitial load. On failure it clears the stored ad and starts
 * the fallback loads. On success it stores the ad, marks it ready and attaches a content callback.
 */
package com.privanex.sonicstunner;

import adload.LoadCallback;
import aderror.LoadError;
import loadedad.LoadedAd;

final class AdmobLoadCallback extends LoadCallback {
    final MainActivity activity;

    AdmobLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadFailed(LoadError error) {
        MainActivity mainActivity = activity;
        mainActivity.admobInterstitial = null;
        mainActivity.resetFirstImpressionTime();

        // The Unity fallback always loads, and Yandex loads only when remote config asks for it.
        mainActivity.loadUnityAds();
        if (mainActivity.loadYandexWhenAdmobFailed) {
            mainActivity.loadYandexInterstitial();
        }
        // The home menu view is shown only if the home scene exists, is not ready and its menu is
        // still hidden, so repeated failures do not call show again.
        if (mainActivity.homeAdsScene != null && !mainActivity.homeAdsScene.isReady() && !mainActivity.homeAdsScene.menuView.isShown()) {
            mainActivity.homeAdsScene.menuView.show();
        }
    }

    @Override
    public final void onLoaded(Object ad) {
        LoadedAd loadedAd = (LoadedAd) ad;
        MainActivity mainActivity = activity;
        mainActivity.admobInterstitialReady = true;
        MainActivity.markInterstitialLoaded(mainActivity);
        mainActivity.admobInterstitial = loadedAd;
        // The content callback is given this load callback so it can reach the activity to clear
        // and reload the interstitial.
        loadedAd.setContentCallback(new AdmobContentCallback(this));
    }
}
