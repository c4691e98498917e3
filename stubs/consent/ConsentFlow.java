/* Stand-in for the consent SDK's start-up flow: shows a form only when consent is required and none shows. */
package consent;

import android.app.Activity;

import rewarded.RewardedAd;
import rewarded.RewardedBuilder;

public final class ConsentFlow {
    private final Activity activity;
    private int status;
    private boolean formNeeded;

    public ConsentFlow(Activity activity) {
        this.activity = activity;
    }

    public void requestConsentInfo() {
        status = RewardedBuilder.from(activity).build().getStatus();
    }

    public void checkConsentStatus() {
        formNeeded = status == RewardedAd.REQUIRED;
    }

    public void showIfRequired() {
        if (formNeeded && !ConsentForm.isShowing(activity)) {
            new ConsentForm().load(activity, null);
        }
    }
}
