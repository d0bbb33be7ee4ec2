/*
 * Calls ClearButtonController makes on its view to toggle the button and empty the text.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.resettableedittext;

public interface ClearButtonHost {
    void clearText();
    void setClearButton(boolean enabled);
}
