package com.google.firebase.auth;

import java.util.List;

/** Stands in for firebase-auth's OAuth provider (the app signs in with Apple through it). */
public class OAuthProvider {
    final String providerId;

    OAuthProvider(String providerId) {
        this.providerId = providerId;
    }

    public static Builder newBuilder(String providerId) {
        return new Builder(providerId);
    }

    public static class Builder {
        private final String providerId;

        Builder(String providerId) {
            this.providerId = providerId;
        }

        /** The stand-in's users share no profile data, so the scopes change nothing. */
        public Builder setScopes(List<String> scopes) {
            return this;
        }

        public OAuthProvider build() {
            return new OAuthProvider(providerId);
        }
    }
}
