/*
 * Stand-in for the Unity Ads SDK: initialization completes; a load answers no fill unless fill is
 * on (ads.AdFill); showing a loaded placement reports start, then completion.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import ads.AdFill;

public final class UnityAds {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, Object> metaData = new HashMap<>();
    private static final Set<String> loadedPlacements = new HashSet<>();

    public enum UnityAdsInitializationError { INTERNAL_ERROR }

    public enum UnityAdsLoadError { NO_FILL }

    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { COMPLETED }

    private UnityAds() {
    }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        // gameId and testMode are ignored and success is always reported, where Unity Ads can fail
        // to initialize.
        MAIN.post(listener::onInitializationComplete);
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        MAIN.post(() -> {
            if (AdFill.isOn()) {
                loadedPlacements.add(placementId);
                listener.onUnityAdsAdLoaded(placementId);
            } else {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill");
            }
        });
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        // Nothing is displayed: start and completion come in one posted task, and
        // onUnityAdsShowClick is never called.
        MAIN.post(() -> {
            if (loadedPlacements.remove(placementId)) {
                listener.onUnityAdsShowStart(placementId);
                listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
            } else {
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Not loaded");
            }
        });
    }

    public static void setMetaData(Map<String, Object> values) {
        metaData.putAll(values);
    }

    public static Object getMetaData(String key) {
        return metaData.get(key);
    }
}
