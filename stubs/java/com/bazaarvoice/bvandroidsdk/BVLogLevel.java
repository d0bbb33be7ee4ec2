package com.bazaarvoice.bvandroidsdk;

/** Stands in for the Bazaarvoice SDK's log level. */
public enum BVLogLevel {
    VERBOSE
}
