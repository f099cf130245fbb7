// Stand-in for com.google.firebase:firebase-config (not served): Remote Config without its server.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds the values the Remote Config console publishes ({@link #publish}, set by tests in place of the console).
 * Fetch brings the published values; activate makes the fetched ones the values read. A key without a value reads
 * as false or 0.
 */
public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private static final Set<String> TRUE_VALUES = new HashSet<>(Arrays.asList("1", "true", "t", "yes", "y", "on"));

    private final Map<String, Object> published = new HashMap<>();
    private final Map<String, Object> fetched = new HashMap<>();
    private final Map<String, Object> active = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Completes at once: without a server the settings change nothing. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /**
     * This stub ignores the interval, so every fetch copies the published values. The Firebase
     * client keeps serving its cached values while the last fetch is younger than the interval.
     */
    public synchronized Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        fetched.clear();
        fetched.putAll(published);
        return Tasks.forResult(null);
    }

    /** Makes the last fetched values the ones read; true when that changed them. */
    public synchronized Task<Boolean> activate() {
        boolean changed = !active.equals(fetched);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    /** The console's side: replaces the published values, which the next fetch brings (none: clears them). */
    public synchronized void publish(Map<String, Object> values) {
        published.clear();
        published.putAll(values);
        if (values.isEmpty()) {
            fetched.clear();
            active.clear();
        }
    }

    public synchronized boolean getBoolean(String key) {
        Object value = active.get(key);
        if (value instanceof Boolean) return (Boolean) value;
        return value != null && TRUE_VALUES.contains(value.toString().trim().toLowerCase(Locale.ROOT));
    }

    public synchronized double getDouble(String key) {
        Object value = active.get(key);
        if (value instanceof Number) return ((Number) value).doubleValue();
        if (value == null) return 0;
        try {
            return Double.parseDouble(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
