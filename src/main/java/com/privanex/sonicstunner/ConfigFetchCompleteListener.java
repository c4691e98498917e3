package com.privanex.sonicstunner;

import d1.Task;

/**
 * Applies fetched remote-config values to the activity; a failed task changes nothing.
 */
final class ConfigFetchCompleteListener implements d1.d_2 {
    final RemoteConfigFetchThread fetchThread;

    ConfigFetchCompleteListener(RemoteConfigFetchThread fetchThread) {
        this.fetchThread = fetchThread;
    }

    @Override
    public final void onComplete(Task task) {
        final RemoteConfigFetchThread fetchThread = this.fetchThread;

        if (task.m()) {
            try {
                final MainActivity activity = fetchThread.activity;
                final MainActivity activity2 = fetchThread.activity;

                final String mode = activity.remoteConfig.h("max_ad_content_rating");

                // Only the four known ratings are copied; any other value keeps the current
                // maxAdContentRating, and consent 3 or above skips this.
                if (activity2.consentMode < 3) {
                    switch (mode) {
                        case "G":
                            activity2.maxAdContentRating = "G";
                            break;
                        case "PG":
                            activity2.maxAdContentRating = "PG";
                            break;
                        case "T":
                            activity2.maxAdContentRating = "T";
                            break;
                        case "MA":
                            activity2.maxAdContentRating = "MA";
                            break;
                        default:
                            break;
                    }
                }

                try {
                    final long interstitialPeriod = activity2.remoteConfig.g("interstitial_period");

                    // Values of zero or less, or above 300000, are ignored and the old delay
                    // stays.
                    if (interstitialPeriod > 0L && interstitialPeriod <= 30L*10000L) activity2.loadingDelayMs = interstitialPeriod;
                } catch (Exception ignored) {}

                // Marks the main menu ready, so back on the menu shows the exit promo, then prepares
                // the promo only when the main menu exists and both checks return false.
                if (activity2.remoteConfig.e("show_ad_on_exit")) {
                    MainActivity.markMainMenuReady(activity2);

                    if (activity2.homeAdsScene != null && !activity2.homeAdsScene.isReady() && !activity2.homeAdsScene.menuView.hasPendingPromo()) {
                        activity2.homeAdsScene.menuView.preparePromo();
                    }
                }

                // Each key has its own try block, so one bad value does not stop the ones after
                // it.
                try {
                    activity2.moreButtonMode = (int) activity2.remoteConfig.g("more_button_mode");
                } catch (Exception ignored) {}

                try {
                    activity2.homeInterstitialButtonMode = (int) activity2.remoteConfig.g("home_interstitial_button_mode");

                    if (activity2.homeAdsScene != null) {
                        // The new mode is passed on at once when the main menu already exists;
                        // otherwise it is only stored.
                        activity2.homeAdsScene.menuView.setHomeInterstitialButtonMode(activity2.homeInterstitialButtonMode);
                    }
                } catch (Exception ignored) {}

                try {
                    activity2.homeInterstitialOfflineMode = (int) activity2.remoteConfig.g("home_interstitial_offline_mode");

                    if (activity2.homeAdsScene != null) {
                        activity2.homeAdsScene.menuView.setHomeInterstitialOfflineMode(activity2.homeInterstitialOfflineMode);
                    }
                } catch (Exception ignored) {}

                try {
                    activity2.homeBannerOfflineMode = (int) activity2.remoteConfig.g("home_banner_offline_mode");
                } catch (Exception ignored) {}

                try {
                    activity2.directButtonMode = (int) activity2.remoteConfig.g("direct_button_mode");
                } catch (Exception ignored) {}

                try {
                    activity2.moreButtonOtherValue = activity.remoteConfig.h("more_button_other_value");
                } catch (Exception ignored) {}

                // Reads without its own try block; an error here skips every line after it.
                activity2.showReviewWindow = activity.remoteConfig.e("show_my_review_window");

                try {
                    activity2.minimumRatingForReview = (int) activity2.remoteConfig.g("minimum_rating_for_review");
                } catch (Exception ignored) {}

                activity2.askForReviewDuringGame = activity2.remoteConfig.e("ask_for_review_during_the_game");

                activity2.loadUnityAfterFiveSeconds = activity2.remoteConfig.e("load_unity_after_five_seconds");
                activity2.loadYandexAfterFiveSeconds = activity2.remoteConfig.e("load_yandex_after_five_seconds");

                activity2.loadYandexWhenAdmobFailed = activity2.remoteConfig.e("load_yandex_when_admob_failed");
            } catch (Exception ignored) {}
        }
    }
}
