/*
 * Reacts to Unity ad display. Only completion does anything; the click, failure and start
 * callbacks are empty.
 */
package com.privanex.sonicstunner;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

final class UnityAdsShowListener implements IUnityAdsShowListener {
    final MainActivity activity;

    UnityAdsShowListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void onUnityAdsShowClick(String pPlacementId) {

    }

    @Override
    public final void onUnityAdsShowComplete(String pPlacementId, UnityAds.UnityAdsShowCompletionState pState) {
        MainActivity mainActivity = activity;
        // Leaves the loading scene for the game only if it is still current and the engine exists.
        if (mainActivity.currentSceneName.equals("loadingInGameScene") && mainActivity.mEngine != null) {
            mainActivity.showGameScene();
        }
        // The completion state is not read, so a skipped ad and a finished ad are treated the
        // same. Unity loading is cleared, retries are reset and the next Unity ad loads.
        MainActivity.clearUnityLoading(mainActivity);
        mainActivity.loadRetries = 0;
        mainActivity.loadUnityAds();
    }

    @Override
    public final void onUnityAdsShowFailure(String pPlacementId, UnityAds.UnityAdsShowError pError, String pMessage) {

    }

    @Override
    public final void onUnityAdsShowStart(String pPlacementId) {

    }
}
