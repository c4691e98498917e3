/* Stand-in for Firebase's app start-up: there is no Firebase project here, so nothing is set up. */
package startup;

import android.content.Context;

public final class AppInitializer {
    private AppInitializer() {
    }

    public static void initialize(Context context) {
    }
}
