/* Stand-in for the consent SDK's entry point. */
package rewarded;

import android.content.Context;

public final class RewardedBuilder {
    private final Context context;

    private RewardedBuilder(Context context) {
        this.context = context;
    }

    public static RewardedBuilder from(Context context) {
        return new RewardedBuilder(context.getApplicationContext());
    }

    public RewardedAd build() {
        return new RewardedAd(context);
    }
}
