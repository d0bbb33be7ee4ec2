package com.bazaarvoice.bvandroidsdk;

import android.app.Application;

import okhttp3.OkHttpClient;

/**
 * Stands in for the Bazaarvoice SDK's set-up (not served by any registry): the one instance holds the HTTP client
 * that the conversations client reads and submits reviews with. It sends no analytics, so there is nothing to
 * configure, and an instance is there from the first getInstance() whether or not build() was called.
 */
public class BVSDK {
    private static BVSDK instance;

    final OkHttpClient httpClient = new OkHttpClient();

    BVSDK() {
    }

    public static Builder builder(Application application, BazaarEnvironment environment) {
        return new Builder();
    }

    public static synchronized BVSDK getInstance() {
        if (instance == null) {
            instance = new BVSDK();
        }
        return instance;
    }

    public static class Builder {
        Builder() {
        }

        public Builder dryRunAnalytics(boolean dryRun) {
            return this;
        }

        public Builder logLevel(BVLogLevel level) {
            return this;
        }

        public BVSDK build() {
            return getInstance();
        }
    }
}
