package com.google.firebase.auth;

/** Stands in for firebase-auth's ID token result; the app reads the token as c(). */
public class GetTokenResult {
    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    /** getToken */
    public String c() {
        return token;
    }
}
