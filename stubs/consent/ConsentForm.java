/*
 * Stand-in for the consent SDK's form: a plain AlertDialog. Consenting sets the status to
 * obtained; either button closes it and reports the dismissal. While a form shows on an activity,
 * a second load hands its listener to that form instead of showing another.
 */
package consent;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import rewarded.RewardedAd;
import rewarded.RewardedBuilder;

public class ConsentForm {
    private static Activity showingOn;
    private static List<e1.c_2> showingListeners;

    static boolean isShowing(Activity activity) {
        return showingOn == activity;
    }

    /** Shows the form. */
    public void load(Activity activity, e1.c_2 listener) {
        if (isShowing(activity)) {
            if (listener != null) {
                showingListeners.add(listener);
            }
            return;
        }
        List<e1.c_2> listeners = new ArrayList<>();
        if (listener != null) {
            listeners.add(listener);
        }
        showingOn = activity;
        showingListeners = listeners;
        RewardedAd consentInfo = RewardedBuilder.from(activity).build();
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Consent")
                .setMessage("Our partners may use data from your device to personalise ads.")
                .setPositiveButton("Consent", (d, which) -> consentInfo.setStatus(RewardedAd.OBTAINED))
                .setNegativeButton("Do not consent", null)
                .create();
        dialog.setOnDismissListener(d -> {
            showingOn = null;
            for (e1.c_2 each : listeners) {
                each.a();
            }
        });
        dialog.show();
    }
}
