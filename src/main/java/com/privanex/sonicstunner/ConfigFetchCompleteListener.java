/*
 * Copies fetched remote config values into MainActivity fields once the fetch task completes, and
 * pushes some of them into the home ads scene's menu view when that scene exists. Most numeric and
 * string keys sit in their own try block, so a bad value loses only that key. A failure outside
 * those blocks jumps to the outer catch and ends all later updates.
 */
package com.privanex.sonicstunner;

import d1.Task;

final class ConfigFetchCompleteListener implements d1.d_2 {
    final RemoteConfigFetchThread fetchThread;

    ConfigFetchCompleteListener(RemoteConfigFetchThread fetchThread) {
        this.fetchThread = fetchThread;
    }

    @Override
    public final void onComplete(Task task) {
        final RemoteConfigFetchThread fetchThread = this.fetchThread;

        // Nothing is applied unless task.m() returns true, so the activity keeps the values it
        // already holds.
        if (task.m()) {
            try {
                final MainActivity activity = fetchThread.activity;

                final String mode = activity.remoteConfig.h("max_ad_content_rating");

                // The rating is taken only while consentMode is below 3; at 3 or above the
                // existing rating stays.
                if (activity.consentMode < 3) {
                    // Only the exact strings G, PG, T and MA are copied; any other value, such as
                    // "pg", leaves maxAdContentRating unchanged. A null value would throw here and
                    // skip every later key.
                    switch (mode) {
                        case "G":
                            activity.maxAdContentRating = "G";
                            break;
                        case "PG":
                            activity.maxAdContentRating = "PG";
                            break;
                        case "T":
                            activity.maxAdContentRating = "T";
                            break;
                        case "MA":
                            activity.maxAdContentRating = "MA";
                            break;
                        default:
                            break;
                    }
                }

                try {
                    final long interstitialPeriod = activity.remoteConfig.g("interstitial_period");

                    // The accepted range is 1 to 300000 inclusive: 45000 is stored, while 0 or
                    // 400000 keeps the previous loadingDelayMs.
                    if (interstitialPeriod > 0L && interstitialPeriod <= 300000L) activity.loadingDelayMs = interstitialPeriod;
                } catch (Exception ignored) {}

                // Marks the main menu ready, so back on the menu shows the exit promo, then prepares
                // the promo only when the main menu exists and both checks return false.
                if (activity.remoteConfig.e("show_ad_on_exit")) {
                    MainActivity.markMainMenuReady(activity);

                    if (activity.homeAdsScene != null && !activity.homeAdsScene.isReady() && !activity.homeAdsScene.menuView.hasPendingPromo()) {
                        activity.homeAdsScene.menuView.preparePromo();
                    }
                }

                try {
                    // The long is narrowed with an int cast, which drops the high bits of values
                    // beyond int range.
                    activity.moreButtonMode = (int) activity.remoteConfig.g("more_button_mode");
                } catch (Exception ignored) {}

                try {
                    activity.homeInterstitialButtonMode = (int) activity.remoteConfig.g("home_interstitial_button_mode");

                    // When the scene is still null, only the activity field is updated.
                    if (activity.homeAdsScene != null) {
                        activity.homeAdsScene.menuView.setHomeInterstitialButtonMode(activity.homeInterstitialButtonMode);
                    }
                } catch (Exception ignored) {}

                try {
                    activity.homeInterstitialOfflineMode = (int) activity.remoteConfig.g("home_interstitial_offline_mode");

                    if (activity.homeAdsScene != null) {
                        activity.homeAdsScene.menuView.setHomeInterstitialOfflineMode(activity.homeInterstitialOfflineMode);
                    }
                } catch (Exception ignored) {}

                try {
                    activity.homeBannerOfflineMode = (int) activity.remoteConfig.g("home_banner_offline_mode");
                } catch (Exception ignored) {}

                try {
                    activity.directButtonMode = (int) activity.remoteConfig.g("direct_button_mode");
                } catch (Exception ignored) {}

                try {
                    activity.moreButtonOtherValue = activity.remoteConfig.h("more_button_other_value");
                } catch (Exception ignored) {}

                // This and the later boolean reads sit outside any inner try, so an exception here
                // goes to the outer catch and skips the remaining keys.
                activity.showReviewWindow = activity.remoteConfig.e("show_my_review_window");

                try {
                    activity.minimumRatingForReview = (int) activity.remoteConfig.g("minimum_rating_for_review");
                } catch (Exception ignored) {}

                activity.askForReviewDuringGame = activity.remoteConfig.e("ask_for_review_during_the_game");

                activity.loadUnityAfterFiveSeconds = activity.remoteConfig.e("load_unity_after_five_seconds");
                activity.loadYandexAfterFiveSeconds = activity.remoteConfig.e("load_yandex_after_five_seconds");

                activity.loadYandexWhenAdmobFailed = activity.remoteConfig.e("load_yandex_when_admob_failed");
            } catch (Exception ignored) {}
        }
    }
}
