/*
 * Declares the callbacks a star rating component can report through: selection, range changes,
 * focus, checked state and removal, each addressed by star index.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating.stars;

/**
 * Callbacks for star rating interactions.
 */
public interface StarRatingListener {

    void onStarSelected(int index);

    void onStarRangeChanged(int start, int end);

    void onStarFocused(int index);

    void setStarChecked(int index, boolean checked);

    void onStarRemoved(int index);
}
