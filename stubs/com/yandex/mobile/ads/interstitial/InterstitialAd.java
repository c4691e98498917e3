/* Stand-in for the Yandex Mobile Ads SDK's interstitial: a show reports shown, impression, dismissed. */
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.ImpressionData;

public class InterstitialAd {
    private InterstitialAdEventListener listener;

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        // Nothing is displayed; shown, impression and dismissed arrive in one posted task.
        new Handler(Looper.getMainLooper()).post(() -> {
            InterstitialAdEventListener current = listener;
            if (current != null) {
                current.onAdShown();
                current.onAdImpression(new ImpressionData());
                current.onAdDismissed();
            }
        });
    }
}
