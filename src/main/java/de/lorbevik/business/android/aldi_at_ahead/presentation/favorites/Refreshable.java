/*
 * Lets the presenter trigger a refresh at each favorites load.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.favorites;

public interface Refreshable {
    void refresh();
}
