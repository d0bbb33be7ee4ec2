package com.google.firebase.remoteconfig;

/**
 * Stands in for firebase-config's settings (see FirebaseRemoteConfig): with nothing to fetch, the fetch interval
 * changes nothing.
 */
public class FirebaseRemoteConfigSettings {
    FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        /** setMinimumFetchIntervalInSeconds */
        public Builder e(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
