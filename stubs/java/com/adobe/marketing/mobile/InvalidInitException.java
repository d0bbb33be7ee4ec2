package com.adobe.marketing.mobile;

/** Stands in for the Adobe Mobile SDK's exception thrown when an extension cannot be registered. */
public class InvalidInitException extends Exception {
    public InvalidInitException(String message) {
        super(message);
    }
}
