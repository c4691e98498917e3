/*
 * Stand-in for the AdMob SDK's interstitial ad: load answers no fill unless fill is on (AdFill);
 * a filled ad's show e(activity) reports shown, then dismissed, or a failed show if a test asks.
 */
package adloader;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adcontent.ContentCallback;
import adload.LoadCallback;
import aderror.LoadError;
import aderror.ShowError;
import ads.AdFill;
import ads.AdRequestHolder;
import loadedad.LoadedAd;

public abstract class AdLoader {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected ContentCallback contentCallback;

    public static void load(Context context, String adUnitId, AdRequestHolder request, LoadCallback callback) {
        MAIN.post(() -> {
            if (AdFill.isOn()) {
                callback.onLoaded(new LoadedAd());
            } else {
                callback.onLoadFailed(new LoadError(3, "No fill"));
            }
        });
    }

    /** Shows the ad. */
    public void e(Activity activity) {
        MAIN.post(() -> {
            if (contentCallback != null) {
                if (AdFill.showFails()) {
                    contentCallback.onShowFailed(new ShowError());
                } else {
                    contentCallback.onShown();
                    // Dismissed at once; AdMob waits for the user to close the ad.
                    contentCallback.onDismissed();
                }
            }
        });
    }
}
