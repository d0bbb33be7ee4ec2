package com.twitter.sdk.android.core;

/** Stands in for Twitter Kit's OAuth token; the app reads it under the shrunk field names k (token) and l (secret). */
public class TwitterAuthToken {
    public final String k;
    public final String l;

    public TwitterAuthToken(String token, String secret) {
        this.k = token;
        this.l = secret;
    }
}
