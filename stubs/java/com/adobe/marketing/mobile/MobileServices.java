package com.adobe.marketing.mobile;

/** Stands in for the Adobe Mobile SDK's mobile-services extension: registering it is all the app does with it. */
public final class MobileServices {
    private MobileServices() {
    }

    /** registerExtension */
    public static void b() throws InvalidInitException {
    }
}
