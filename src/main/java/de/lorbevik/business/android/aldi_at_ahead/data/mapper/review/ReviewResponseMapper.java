/*
 * Wraps a ReviewList into a SearchResult. The result holds the reviews converted through the
 * injected ReviewDataMapper's mapList and the list's total review count, which is passed through
 * unchanged rather than taken from the converted list's size.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper.review;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.review.ReviewList;
import de.lorbevik.business.android.aldi_at_ahead.model.search.SearchResult;

import javax.inject.Inject;

public class ReviewResponseMapper extends DataMapper<ReviewList, SearchResult> {

    @NonNull
    private ReviewDataMapper reviewDataMapper;

    @Inject
    public ReviewResponseMapper(@NonNull ReviewDataMapper reviewDataMapper) {
        this.reviewDataMapper = reviewDataMapper;
    }

    @NonNull
    @Override
    public SearchResult map(@NonNull ReviewList reviewList) {
        return new SearchResult(reviewDataMapper.mapList(reviewList.getReviews()), reviewList.getTotalReview());
    }
}
