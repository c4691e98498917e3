/*
 * Binder interface for sign-in that adds no methods to IInterface.
 */
package signin.parcel;

import android.os.IInterface;

public interface SignInInterface extends IInterface {
}
