package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stands in for firebase-messaging's FirebaseMessaging (the served 20.1.5 has no getToken(), and any version needs
 * a Firebase project and Google's servers); the rest of the served AAR (FirebaseMessagingService, RemoteMessage)
 * stays. There is no push service here: the token is this process's own, the same on every call.
 */
public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final String token = UUID.randomUUID().toString();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
