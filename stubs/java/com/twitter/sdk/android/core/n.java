package com.twitter.sdk.android.core;

/** Stands in for Twitter Kit's Twitter entry point (shrunk name n): keeps the configuration it was started with. */
public final class n {
    static t config;

    private n() {
    }

    /** initialize */
    public static void j(t twitterConfig) {
        config = twitterConfig;
    }
}
