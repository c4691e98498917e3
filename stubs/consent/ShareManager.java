/* Stand-in for the consent SDK's privacy options entry: the options form is the consent form. */
package consent;

import android.app.Activity;

public final class ShareManager {
    private ShareManager() {
    }

    public static ShareManager get(Activity activity) {
        return new ShareManager();
    }

    public ShareManager getForms() {
        return this;
    }

    public void showPrivacyOptions(Activity activity, e1.c_2 listener) {
        new ConsentForm().load(activity, listener);
    }
}
