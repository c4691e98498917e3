package com.privanex.sonicstunner;

import com.yandex.mobile.ads.common.InitializationListener;

import dialog.SceneDialog;

/**
 * Yandex initialization listener, and listener of the in-scene review window.
 */
final class DialogCallback implements InitializationListener, SceneDialog.OnChoiceListener {
    final MainActivity activity;

    DialogCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Used from the startup timer, and takes that callback's activity.
     */
    DialogCallback(StartupTimerCallback callback) {
        this.activity = callback.activity;
    }

    @Override
    public final void onInitializationCompleted() {
        MainActivity.markYandexReady(activity);
        // A load asked for before Yandex was ready starts now.
        if (activity.yandexInitPending) {
            activity.loadYandexInterstitial();
        }
    }

    @Override
    public final void onRated(int rating) {
        // Any rating marks feedback as given and saves it before the store page may open.
        activity.feedbackShown = true;
        activity.savePreferences();
        activity.currentSceneName = "mainMenuScene";
        // Only a rating at or above the minimum leads to the store page.
        if (rating >= activity.minimumRatingForReview) {
            MainActivity.openAppPageSecondary(activity);
        }
    }

    @Override
    public final void onLater() {
        // feedbackShown is left as it is and nothing is saved.
        activity.currentSceneName = "mainMenuScene";
    }
}
