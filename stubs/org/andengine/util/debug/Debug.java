/* Stand-in for AndEngine's Debug: writes to the log. */
package org.andengine.util.debug;

import android.util.Log;

public class Debug {
    public static void e(Throwable throwable) {
        Log.e("AndEngine", throwable.toString(), throwable);
    }
}
