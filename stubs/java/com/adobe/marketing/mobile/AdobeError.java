package com.adobe.marketing.mobile;

/** Stands in for the Adobe Mobile SDK's error passed to AdobeCallbackWithError.fail. */
public class AdobeError {
    private final String errorName;

    AdobeError(String errorName) {
        this.errorName = errorName;
    }

    public String getErrorName() {
        return errorName;
    }
}
