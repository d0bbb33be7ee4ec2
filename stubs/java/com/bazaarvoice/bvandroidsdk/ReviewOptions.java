package com.bazaarvoice.bvandroidsdk;

/** Stands in for the Bazaarvoice SDK's review display options: the fields reviews can be sorted by. */
public final class ReviewOptions {
    private ReviewOptions() {
    }

    public enum Sort {
        Helpfulness, SubmissionTime, Rating
    }
}
