package com.bazaarvoice.bvandroidsdk;

import java.util.Collections;
import java.util.List;

/** Stands in for the Bazaarvoice SDK's review page: the page's reviews and the product's total number of reviews. */
public class ReviewResponse {
    private List<Review> results;
    private int totalResults;

    public List<Review> getResults() {
        return results != null ? results : Collections.emptyList();
    }

    public int getTotalResults() {
        return totalResults;
    }
}
