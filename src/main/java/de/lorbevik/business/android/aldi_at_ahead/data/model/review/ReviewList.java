/*
 * Pairs a list of Bazaarvoice SDK Review objects with a total review count. It can be built
 * through the constructor or filled by Gson from "reviews" and "totalReview".
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.review;

import androidx.annotation.NonNull;

import com.bazaarvoice.bvandroidsdk.Review;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReviewList {

    @SerializedName("reviews")
    @NonNull
    private List<Review> reviews;

    @SerializedName("totalReview")
    private int totalReview;

    public ReviewList(@NonNull List<Review> reviews, int totalReview) {
        this.reviews = reviews;
        this.totalReview = totalReview;
    }

    @NonNull
    public List<Review> getReviews() {
        return reviews;
    }

    public int getTotalReview() {
        return totalReview;
    }
}
