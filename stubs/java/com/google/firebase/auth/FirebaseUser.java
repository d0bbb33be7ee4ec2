package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stands in for firebase-auth's signed-in user; the app calls n() (display name), s() (e-mail), m() (delete). */
public class FirebaseUser {
    private final String idToken;

    FirebaseUser(String idToken) {
        this.idToken = idToken;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(idToken));
    }

    /** getDisplayName: the provider gave no name */
    public String n() {
        return null;
    }

    /** getEmail: the provider's private relay address of the device user, named by its kept id */
    public String s() {
        return idToken + "@privaterelay.appleid.com";
    }

    /** delete: signs the user out of the stand-in */
    public Task<Void> m() {
        if (FirebaseAuth.getInstance().currentUser == this) {
            FirebaseAuth.getInstance().currentUser = null;
        }
        return Tasks.forResult(null);
    }
}
