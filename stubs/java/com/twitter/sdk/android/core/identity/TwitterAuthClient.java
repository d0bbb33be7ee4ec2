package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterSession;

import java.util.UUID;

/**
 * Stands in for Twitter Kit's sign-in client (not served by any registry). There is no Twitter here: the
 * device signs in as its own stand-in user, whose token and secret are made once and kept in the app's
 * preferences, so the app's server sees the same social user each time.
 */
public class TwitterAuthClient {

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        SharedPreferences preferences = activity.getSharedPreferences("twitter_auth_client", 0);
        String token = preferences.getString("token", null);
        String secret = preferences.getString("secret", null);
        if (token == null || secret == null) {
            token = UUID.randomUUID().toString();
            secret = UUID.randomUUID().toString();
            preferences.edit().putString("token", token).putString("secret", secret).apply();
        }
        callback.success(new Result<>(new TwitterSession(new TwitterAuthToken(token, secret))));
    }

    /** The sign-in above ends without a result screen, so there is nothing to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
