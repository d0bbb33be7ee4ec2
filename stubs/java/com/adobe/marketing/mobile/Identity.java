package com.adobe.marketing.mobile;

/** Stands in for the Adobe Mobile SDK's identity extension: there is no visitor id to add, so URLs stay as given. */
public final class Identity {
    private Identity() {
    }

    /** registerExtension */
    public static void c() throws InvalidInitException {
    }

    public static void appendVisitorInfoForURL(String url, AdobeCallback<String> callback) {
        callback.call(url);
    }
}
