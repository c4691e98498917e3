/*
 * Sign-in binder stub that joins BinderBase with SignInInterface and adds no members of its own.
 */
package signin.parcel;

import binder.BinderBase;

public class SignInStub extends BinderBase implements SignInInterface {
}
