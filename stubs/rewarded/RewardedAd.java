/*
 * Stand-in for the consent SDK's consent information (a UMP-like SDK). The status is kept in the
 * app's preferences: 0 unknown, 1 not required, 2 required, 3 obtained. Consent is not required
 * unless a test's own call says so (setRequired).
 */
package rewarded;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import consent.ConsentParams;

public final class RewardedAd {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;
    private static volatile boolean required;
    private final SharedPreferences prefs;

    RewardedAd(Context context) {
        prefs = context.getSharedPreferences("consent_sdk", Context.MODE_PRIVATE);
    }

    public static void setRequired(boolean consentRequired) {
        required = consentRequired;
    }

    /** Requests the consent status, then reports success. */
    public void load(Activity activity, ConsentParams params, e1.f_2 onSuccess, e1.e_2 onFailure) {
        if (getStatus() != OBTAINED) {
            setStatus(required ? REQUIRED : NOT_REQUIRED);
        }
        new Handler(Looper.getMainLooper()).post(onSuccess::a);
    }

    /** Whether ads may be requested. */
    public boolean canProceed() {
        int status = getStatus();
        return status == NOT_REQUIRED || status == OBTAINED;
    }

    public int getStatus() {
        return prefs.getInt("status", UNKNOWN);
    }

    /** Whether a consent form is available. */
    public boolean d() {
        return required;
    }

    public void setStatus(int status) {
        prefs.edit().putInt("status", status).commit();
    }
}
