package com.google.firebase.perf;

/**
 * Stands in for firebase-perf (the served version needs a newer firebase-common and a Firebase project, whose
 * servers are outside): it measures nothing, so switching collection on or off changes nothing.
 */
public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public void setPerformanceCollectionEnabled(boolean enabled) {
    }
}
