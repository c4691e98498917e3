/* Stand-in for the consent SDK's form loader: a form loads when one is available. */
package W0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import rewarded.RewardedBuilder;

public final class P_2 {
    private final Context context;

    private P_2(Context context) {
        this.context = context;
    }

    public static P_2 a(Context context) {
        return new P_2(context);
    }

    public P_2 c() {
        return this;
    }

    /** Loads a form: success gets it, failure gets the error. */
    public void b(e1.k_2 onSuccess, e1.j_2 onFailure) {
        boolean available = RewardedBuilder.from(context).build().d();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (available) {
                onSuccess.b(new e1.d_2());
            } else {
                onFailure.a(new e1.i("No form available"));
            }
        });
    }
}
