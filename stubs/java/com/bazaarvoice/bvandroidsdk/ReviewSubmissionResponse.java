package com.bazaarvoice.bvandroidsdk;

/** Stands in for the Bazaarvoice SDK's answer to an accepted review submission. */
public class ReviewSubmissionResponse {
    ReviewSubmissionResponse() {
    }
}
