package com.adobe.marketing.mobile;

import java.util.Map;

/** Stands in for the Adobe Mobile SDK's Target request: an mbox name, its default content and the callback for the content. */
public class TargetRequest {
    final String mboxName;
    final String defaultContent;
    final AdobeCallbackWithError<String> callback;

    public TargetRequest(String mboxName, Map<String, String> parameters, String defaultContent,
                         AdobeCallbackWithError<String> callback) {
        this.mboxName = mboxName;
        this.defaultContent = defaultContent;
        this.callback = callback;
    }
}
