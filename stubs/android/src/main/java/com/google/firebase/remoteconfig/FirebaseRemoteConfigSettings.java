// Stand-in for com.google.firebase:firebase-config (not served): Remote Config's settings.
package com.google.firebase.remoteconfig;

/** Settings for {@link FirebaseRemoteConfig#setConfigSettingsAsync}; the app uses the defaults. */
public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    /** Builds the settings. */
    public static class Builder {
        /**
         * Unlike Firebase's builder, this one has no setters, so every build gives the default
         * settings.
         */
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
