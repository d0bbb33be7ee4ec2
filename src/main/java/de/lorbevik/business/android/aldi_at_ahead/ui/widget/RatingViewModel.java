/*
 * Observable holder of one flag saying whether a rating is shown. The setter stores the value
 * without raising a change notification, so bound views do not refresh from it alone.
 */
package de.lorbevik.business.android.aldi_at_ahead.ui.widget;

import androidx.databinding.BaseObservable;

public class RatingViewModel extends BaseObservable {

    protected boolean shouldDisplayRating;

    public RatingViewModel(boolean shouldDisplayRating) {
        this.shouldDisplayRating = shouldDisplayRating;
    }

    public boolean isShouldDisplayRating() {
        return shouldDisplayRating;
    }

    public void setShouldDisplayRatings(boolean shouldDisplayRating) {
        this.shouldDisplayRating = shouldDisplayRating;
    }
}
