package com.google.firebase.auth;

/** Stands in for firebase-auth's sign-in result (firebase-auth is not served by any registry). */
public interface AuthResult {
    FirebaseUser getUser();
}
