package com.twitter.sdk.android.core;

/** Stands in for Twitter Kit's TwitterAuthConfig (shrunk name q): the app's consumer key and secret. */
public class q {
    final String consumerKey;
    final String consumerSecret;

    public q(String consumerKey, String consumerSecret) {
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }
}
