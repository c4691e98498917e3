/*
 * Receives Unity ad load results. Success sets videoAdPending; failure falls back to loading a
 * Yandex interstitial. The placement id and the error details are ignored.
 */
package com.privanex.sonicstunner;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    final MainActivity activity;

    UnityAdsLoadListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void onUnityAdsAdLoaded(String pPlacementId) {
        activity.videoAdPending = true;
    }

    @Override
    public final void onUnityAdsFailedToLoad(String pPlacementId, UnityAds.UnityAdsLoadError pUnityAdsLoadError, String pMessage) {
        activity.loadYandexInterstitial();
    }
}
