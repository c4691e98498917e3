package com.privanex.sonicstunner;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Starts loading the AdMob interstitial and the Unity ad once the ads SDK reports that
 * initialization has finished.
 */
final class AdInitListener implements OnInitializationCompleteListener {
    final MainActivity activity;
    AdInitListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        MainActivity mainActivity = activity;
        // Both loads run even when initialization reports that some adapters failed.
        mainActivity.loadAdmobInterstitial();
        mainActivity.loadUnityAds();
    }
}
