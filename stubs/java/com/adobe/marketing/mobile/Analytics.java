package com.adobe.marketing.mobile;

/** Stands in for the Adobe Mobile SDK's analytics extension: registering it is all the app does with it. */
public final class Analytics {
    private Analytics() {
    }

    /** registerExtension */
    public static void d() throws InvalidInitException {
    }
}
