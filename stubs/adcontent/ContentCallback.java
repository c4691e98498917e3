/* Stand-in for the AdMob SDK's full-screen content callback. */
package adcontent;

import aderror.ShowError;

public abstract class ContentCallback {
    public void onShown() {
    }

    public void onDismissed() {
    }

    public void onShowFailed(ShowError error) {
    }
}
