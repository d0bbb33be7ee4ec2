package com.adobe.marketing.mobile;

/** Stands in for the Adobe Mobile SDK's lifecycle extension: registering it is all the app does with it. */
public final class Lifecycle {
    private Lifecycle() {
    }

    /** registerExtension */
    public static void b() throws InvalidInitException {
    }
}
