/*
 * Relays sheet button presses and the initial visibility choice to its view. The three dispatch
 * methods skip the call when view is null. setRemoveSelectedVisible has no such check, so it needs
 * a non-null view.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.removesheet;

public class RemoveSheetPresenter {

    private RemoveSheetView view;

    public RemoveSheetPresenter(RemoveSheetView view) {
        this.view = view;
    }

    public void dispatchCancel() {
        if (view != null) {
            view.onCancelRequested();
        }
    }

    public void setRemoveSelectedVisible(boolean visible) {
        if (visible) {
            view.showRemoveSelectedButton();
        } else {
            view.hideRemoveSelectedButton();
        }
    }

    public void dispatchRemoveAll() {
        if (view != null) {
            view.onRemoveAllRequested();
        }
    }

    public void dispatchRemoveSelected() {
        if (view != null) {
            view.onRemoveSelectedRequested();
        }
    }
}
