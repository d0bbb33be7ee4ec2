package com.twitter.sdk.android.core;

/** Stands in for Twitter Kit's successful result. */
public class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
