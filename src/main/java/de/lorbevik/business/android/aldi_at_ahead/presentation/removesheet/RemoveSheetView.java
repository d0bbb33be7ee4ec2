/*
 * Callbacks RemoveSheetPresenter drives: toggling the remove-selected button and reporting each
 * chosen action.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.removesheet;

public interface RemoveSheetView {
    void hideRemoveSelectedButton();

    void onRemoveAllRequested();

    void showRemoveSelectedButton();

    void onRemoveSelectedRequested();

    void onCancelRequested();
}
