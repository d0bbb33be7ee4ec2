package com.adobe.marketing.mobile;

/** Stands in for the Adobe Mobile SDK's log level. */
public enum LoggingMode {
    VERBOSE
}
