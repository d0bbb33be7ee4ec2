package com.google.firebase.auth;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stands in for firebase-auth (not served by any registry). There is no identity provider here: signing in
 * with a provider makes the device's own stand-in user for that provider, whose id is made once and kept in the
 * app's preferences, so the app's server sees the same social user each time.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** getCurrentUser */
    public FirebaseUser c() {
        return currentUser;
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        SharedPreferences preferences = activity.getSharedPreferences("firebase_auth", 0);
        String id = preferences.getString(provider.providerId, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(provider.providerId, id).apply();
        }
        FirebaseUser user = new FirebaseUser(id);
        currentUser = user;
        return Tasks.forResult(() -> user);
    }
}
