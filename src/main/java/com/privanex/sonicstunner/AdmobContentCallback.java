package com.privanex.sonicstunner;

import adcontent.ContentCallback;
import aderror.ShowError;

/**
 * Content callback for a loaded ad. It clears the stored ad once that ad has been used.
 */
final class AdmobContentCallback extends ContentCallback {
    /**
     * Gives access to the activity that owns the stored ad.
     */
    final AdmobLoadCallback loadCallback;

    AdmobContentCallback(AdmobLoadCallback callback) {
        loadCallback = callback;
    }

    @Override
    public final void onDismissed() {
        // The stored ad is cleared before the reload, so the next load stores a fresh one.
        loadCallback.activity.admobInterstitial = null;
        // currentSceneName is compared with equals below, so it must not be null when an ad is
        // dismissed.
        MainActivity mainActivity = loadCallback.activity;
        mainActivity.loadAdmobInterstitial();
        // This leaves the loading scene only if the engine still exists.
        if (mainActivity.currentSceneName.equals("loadingInGameScene") && mainActivity.mEngine != null) {
            mainActivity.showGameScene();
        }
        mainActivity.loadRetries = 0;
    }

    @Override
    public final void onShowFailed(ShowError error) {
        // After a failed show the ad is dropped and a new one loads; the loading scene falls back
        // to the game scene on its own (DelayedLoadThread).
        loadCallback.activity.admobInterstitial = null;
        loadCallback.activity.loadAdmobInterstitial();
    }

    @Override
    public final void onShown() {
        // A shown ad and a dismissed ad both reset the retry counter, but a failed show leaves it
        // as it is.
        loadCallback.activity.loadRetries = 0;
    }
}
