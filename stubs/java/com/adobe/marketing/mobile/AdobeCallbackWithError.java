package com.adobe.marketing.mobile;

/** Stands in for the Adobe Mobile SDK's callback that can also report an error. */
public interface AdobeCallbackWithError<T> extends AdobeCallback<T> {
    void fail(AdobeError error);
}
