/* Stand-in for the AdMob SDK's load callback. */
package adload;

import aderror.LoadError;

public abstract class LoadCallback {
    public void onLoaded(Object ad) {
    }

    public void onLoadFailed(LoadError error) {
    }
}
