/*
 * The presenter calls this once for each handled locate click.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view.tab;

public interface SearchTrackingView {

    void onSearchSubmitted();
}
