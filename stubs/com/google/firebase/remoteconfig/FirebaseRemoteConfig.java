/*
 * Stand-in for Firebase Remote Config. There is no server: a fetch succeeds with no new values, so
 * each key reads its default, and a key with no default reads "", 0 or false.
 */
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

import d1.Task;

public final class FirebaseRemoteConfig {
    static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    private volatile Map<String, Object> defaults = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    /** Sets the defaults. */
    public void j(Map<String, Object> values) {
        defaults = new HashMap<>(values);
    }

    /** Fetches and activates. */
    public Task d() {
        return new Task(true);
    }

    /** Reads a string. */
    public String h(String key) {
        Object value = defaults.get(key);
        return value == null ? "" : value.toString();
    }

    /** Reads a long; a value that is no number throws NumberFormatException. */
    public long g(String key) {
        String value = h(key);
        return value.isEmpty() ? 0 : Long.parseLong(value);
    }

    /** Reads a boolean. */
    public boolean e(String key) {
        // Only "true" reads true; Remote Config also takes "1" or "yes".
        return Boolean.parseBoolean(h(key));
    }
}
