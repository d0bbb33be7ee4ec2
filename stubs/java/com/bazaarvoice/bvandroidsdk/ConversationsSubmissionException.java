package com.bazaarvoice.bvandroidsdk;

import java.util.List;

/** Stands in for the Bazaarvoice SDK's failed submission: the field errors and the general errors. */
public class ConversationsSubmissionException extends Exception {
    private final List<FieldError> fieldErrors;
    private final List<Error> errors;

    ConversationsSubmissionException(String message, List<FieldError> fieldErrors, List<Error> errors) {
        super(message);
        this.fieldErrors = fieldErrors;
        this.errors = errors;
    }

    public List<FieldError> getFieldErrors() {
        return fieldErrors;
    }

    public List<Error> getErrors() {
        return errors;
    }
}
