/*
 * Background thread that prepares remote config for MainActivity. It stores the instance from
 * a_2.f() on the activity and builds a map keyed by the names ConfigFetchCompleteListener reads
 * back, filled mostly from the activity's current fields. It passes that map to j and then
 * registers ConfigFetchCompleteListener through d().b.
 */
package com.privanex.sonicstunner;

import java.util.HashMap;
import java.util.Map;

final class RemoteConfigFetchThread extends Thread {
    final MainActivity activity;

    RemoteConfigFetchThread (MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final MainActivity activity = this.activity;

        try {
            // Настраиваем удалённый конфиг
            activity.remoteConfig = com.google.firebase.remoteconfig.a_2.f();
            // Most values copy the matching activity field as it stands when this thread runs, so
            // the map reflects whatever the activity holds at that moment.
            Map<String, Object> config = new HashMap<>();
            config.put("max_ad_content_rating", "T");
            config.put("interstitial_period", activity.loadingDelayMs);

            // These two values are fixed strings rather than fields; show_ad_on_exit is read back
            // as a boolean by the listener.
            config.put("show_ad_on_exit", "false");
            config.put("show_banner_for_children", "true");

            config.put("more_button_mode", activity.moreButtonMode);
            config.put("home_interstitial_button_mode", activity.homeInterstitialButtonMode);
            config.put("home_interstitial_offline_mode", activity.homeInterstitialOfflineMode);
            config.put("home_banner_offline_mode", activity.homeBannerOfflineMode);
            config.put("direct_button_mode", activity.directButtonMode);
            config.put("more_button_other_value", activity.moreButtonOtherValue);
            config.put("show_my_review_window", activity.showReviewWindow);
            config.put("minimum_rating_for_review", activity.minimumRatingForReview);
            config.put("ask_for_review_during_the_game", activity.askForReviewDuringGame);
            config.put("load_unity_after_five_seconds", activity.loadUnityAfterFiveSeconds);
            config.put("load_yandex_after_five_seconds", activity.loadYandexAfterFiveSeconds);
            config.put("load_yandex_when_admob_failed", activity.loadYandexWhenAdmobFailed);

            activity.remoteConfig.j(config);
            activity.remoteConfig.d().b(new ConfigFetchCompleteListener(this));
        } catch (Exception e) {
            // An exception is only printed; if it comes before the listener is attached, none of
            // the config-driven fields is updated.
            e.printStackTrace();
        }
    }
}
