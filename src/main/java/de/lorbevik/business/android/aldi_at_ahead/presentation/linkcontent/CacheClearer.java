/*
 * Single-method hook that LinkContentPresenter calls before each list load.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.linkcontent;

public interface CacheClearer {

    void clearCache();
}
