package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import androidx.annotation.NonNull;

import d.b.u;

import de.lorbevik.business.android.aldi_at_ahead.data.model.review.ReviewList;
import de.lorbevik.business.android.aldi_at_ahead.dialog.SortOrder2;

public interface SearchDataSource {

    /**
     * The term, sort order, API version and start offset "from" are passed through as given.
     */
    u<ReviewList> search(@NonNull String searchTerm, SortOrder2 sortOrder, int apiVersion, int from);
}
