package com.privanex.sonicstunner;

/**
 * Reloads the banner and clears the rewarded-ready flag.
 */
final class ShowAdmobInterstitialTask implements Runnable {

    final MainActivity activity;

    ShowAdmobInterstitialTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final MainActivity activity = this.activity;
        activity.bannerAdLoader.e(activity.instance);
        // Cleared after the banner call, so rewardedReady is false even if loading fails later.
        activity.rewardedReady = false;
    }
}
