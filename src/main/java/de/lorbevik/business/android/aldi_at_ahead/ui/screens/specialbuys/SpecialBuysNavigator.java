/*
 * Implemented by the fragment; the presenter calls it before each full load.
 */
package de.lorbevik.business.android.aldi_at_ahead.ui.screens.specialbuys;

public interface SpecialBuysNavigator {

    void openSpecialBuysScreen();
}
