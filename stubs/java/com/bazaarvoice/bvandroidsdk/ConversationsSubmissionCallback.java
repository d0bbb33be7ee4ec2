package com.bazaarvoice.bvandroidsdk;

/** Stands in for the Bazaarvoice SDK's submission callback; it is called on the main thread. */
public interface ConversationsSubmissionCallback<T> {
    void onSuccess(T response);

    void onFailure(ConversationsSubmissionException exception);
}
