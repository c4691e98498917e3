/* Stand-in for Firebase Remote Config's entry point. */
package com.google.firebase.remoteconfig;

public final class a_2 {
    private a_2() {
    }

    public static FirebaseRemoteConfig f() {
        return FirebaseRemoteConfig.instance;
    }
}
