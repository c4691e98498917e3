/*
 * Unity Ads initialization listener that also serves as a texture opener for "gfx/special3.png".
 * On success it allows ads and loads Unity ads if a load was already requested; on failure it
 * marks Unity unavailable and, if requested, falls back to the Yandex interstitial.
 */
package com.privanex.sonicstunner;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class UnityAdsListener
implements IInputStreamOpener,IUnityAdsInitializationListener {
    final MainActivity activity;
    
    public UnityAdsListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
    
    @Override
    public final void onInitializationComplete() {
        MainActivity mainActivity = this.activity;
        mainActivity.adsAllowed = true;
        // A request made before initialization finished is carried out here; with no request, only
        // the flag changes.
        if (mainActivity.unityAdsRequested) {
            mainActivity.loadUnityAds();
        }
    }

   @Override
   public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String errorMessage) {
        MainActivity mainActivity = this.activity;
        MainActivity.markUnityUnavailable(mainActivity);
        // Without a pending request, failure only marks Unity unavailable and loads nothing.
        if (mainActivity.unityAdsRequested) {
            mainActivity.loadYandexInterstitial();
        }
    }
    
    @Override
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/special3.png");
    }
}
