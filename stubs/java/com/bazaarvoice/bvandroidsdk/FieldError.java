package com.bazaarvoice.bvandroidsdk;

/** Stands in for the Bazaarvoice SDK's error about one submitted field. */
public class FieldError {
    private final String code;
    private final String field;

    FieldError(String code, String field) {
        this.code = code;
        this.field = field;
    }

    public String getCode() {
        return code;
    }

    public String getField() {
        return field;
    }
}
