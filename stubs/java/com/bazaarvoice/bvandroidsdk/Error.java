package com.bazaarvoice.bvandroidsdk;

/** Stands in for the Bazaarvoice SDK's error about a submission as a whole. */
public class Error {
    private final String code;

    Error(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
