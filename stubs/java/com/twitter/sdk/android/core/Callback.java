package com.twitter.sdk.android.core;

/** Stands in for Twitter Kit's result callback (Twitter Kit is not served by any registry). */
public abstract class Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
