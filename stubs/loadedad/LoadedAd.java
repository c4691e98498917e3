/* Stand-in for the AdMob SDK's loaded interstitial. */
package loadedad;

import adcontent.ContentCallback;
import adloader.AdLoader;

public final class LoadedAd extends AdLoader {
    public void setContentCallback(ContentCallback callback) {
        contentCallback = callback;
    }
}
