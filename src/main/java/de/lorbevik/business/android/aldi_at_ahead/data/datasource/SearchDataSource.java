/*
 * Defines a review search that emits one ReviewList for a term, a sort order, an API version and a
 * from value.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.model.review.ReviewList;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ReviewSortOrder;

public interface SearchDataSource {

    Single<ReviewList> search(@NonNull String searchTerm, ReviewSortOrder sortOrder, int apiVersion, int from);
}
