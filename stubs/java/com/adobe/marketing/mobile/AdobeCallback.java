package com.adobe.marketing.mobile;

/** Stands in for the Adobe Experience Platform Mobile SDK's result callback (not served by any registry). */
public interface AdobeCallback<T> {
    void call(T value);
}
