package com.adobe.marketing.mobile;

/** Stands in for the Adobe Mobile SDK's signal extension: registering it is all the app does with it. */
public final class Signal {
    private Signal() {
    }

    /** registerExtension */
    public static void b() throws InvalidInitException {
    }
}
