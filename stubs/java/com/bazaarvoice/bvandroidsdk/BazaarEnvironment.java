package com.bazaarvoice.bvandroidsdk;

/** Stands in for the Bazaarvoice SDK's environment choice (the SDK is not served by any registry). */
public enum BazaarEnvironment {
    PRODUCTION, STAGING
}
