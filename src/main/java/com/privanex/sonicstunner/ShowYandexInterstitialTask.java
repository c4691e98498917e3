package com.privanex.sonicstunner;

/**
 * Runnable that calls MainActivity.showYandexInterstitial on the given activity.
 */
final class ShowYandexInterstitialTask implements Runnable {
    final MainActivity activity;
    ShowYandexInterstitialTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        // The activity is passed in because the show method is static.
        MainActivity.showYandexInterstitial(activity);
    }
}
