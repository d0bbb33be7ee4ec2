/*
 * addSort makes e.g. Rating:desc; with no addSort the request sends no sort.
 */
package com.bazaarvoice.bvandroidsdk;

/** Stands in for the Bazaarvoice SDK's request for one page of a product's reviews, in one sort order. */
public class ReviewsRequest {
    final String productId;
    final int limit;
    final int offset;
    final String sort;

    ReviewsRequest(Builder builder) {
        productId = builder.productId;
        limit = builder.limit;
        offset = builder.offset;
        sort = builder.sort;
    }

    public static class Builder {
        private final String productId;
        private final int limit;
        private final int offset;
        private String sort;

        public Builder(String productId, int limit, int offset) {
            this.productId = productId;
            this.limit = limit;
            this.offset = offset;
        }

        public Builder addSort(ReviewOptions.Sort field, SortOrder order) {
            sort = field.name() + ":" + order.name().toLowerCase();
            return this;
        }

        public ReviewsRequest build() {
            return new ReviewsRequest(this);
        }
    }
}
