package com.adobe.marketing.mobile;

import java.util.List;
import java.util.Map;

/** Stands in for the Adobe Mobile SDK's Target extension: with no Target server, every request gets its default content. */
public final class Target {
    private Target() {
    }

    /** registerExtension */
    public static void b() throws InvalidInitException {
    }

    /** loadRequests */
    public static void c(List<TargetRequest> requests, Map<String, String> parameters) {
        for (TargetRequest request : requests) {
            if (request.callback != null) {
                request.callback.call(request.defaultContent);
            }
        }
    }
}
