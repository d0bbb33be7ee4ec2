package com.google.firebase.perf.network;

/** Stands in for firebase-perf's URL connection instrumentation: the connection is handed back as it is. */
public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
