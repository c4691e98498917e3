package com.privanex.sonicstunner;

import com.unity3d.ads.UnityAds;

/**
 * Shows the loaded Unity video; UnityAdsShowListener handles its end.
 */
final class VideoAdRunnable implements Runnable {
    final MainActivity activity;

    VideoAdRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Shows the "video" placement; a new listener per show carries the activity for what
        // follows the ad.
        UnityAds.show(activity, "video", new UnityAdsShowListener(activity));
    }
}
