package com.privanex.sonicstunner;

/**
 * Shows the loaded AdMob interstitial and clears its ready flag.
 */
final class ShowAdmobInterstitialTask implements Runnable {

    final MainActivity activity;

    ShowAdmobInterstitialTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final MainActivity activity = this.activity;
        // admobInterstitial must not be null here, or this throws before the flag is cleared.
        activity.admobInterstitial.e(activity.instance);
        // Cleared after the show call, so admobInterstitialReady is false even if the show fails.
        activity.admobInterstitialReady = false;
    }
}
