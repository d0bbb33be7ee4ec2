package com.adobe.marketing.mobile;

/** Stands in for the Adobe Mobile SDK's user-profile extension: registering it is all the app does with it. */
public final class UserProfile {
    private UserProfile() {
    }

    /** registerExtension */
    public static void b() throws InvalidInitException {
    }
}
