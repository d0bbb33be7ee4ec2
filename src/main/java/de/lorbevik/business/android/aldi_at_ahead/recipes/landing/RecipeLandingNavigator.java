/*
 * Receives the session id from the presenter, or null when search is disabled.
 */
package de.lorbevik.business.android.aldi_at_ahead.recipes.landing;

public interface RecipeLandingNavigator {

    void onSearchChanged(String locale);
}
