/* Stand-in for the Play services binder base: a Binder that is its own interface. */
package binder;

import android.os.Binder;
import android.os.IBinder;

public class BinderBase extends Binder {
    public IBinder asBinder() {
        return this;
    }
}
