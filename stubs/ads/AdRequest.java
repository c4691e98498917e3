/* Stand-in for the AdMob SDK's AdRequest and its builder. */
package ads;

import android.os.Bundle;

public final class AdRequest extends AdRequestHolder {
    private AdRequest(Bundle extras) {
        super(extras);
    }

    public static final class Builder {
        private Bundle extras = new Bundle();

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(extras);
        }
    }
}
