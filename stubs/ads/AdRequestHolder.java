/* Stand-in for the AdMob SDK's ad request type: the extras sent with a load. */
package ads;

import android.os.Bundle;

public class AdRequestHolder {
    private final Bundle extras;

    AdRequestHolder(Bundle extras) {
        this.extras = extras;
    }

    public Bundle getExtras() {
        return extras;
    }
}
