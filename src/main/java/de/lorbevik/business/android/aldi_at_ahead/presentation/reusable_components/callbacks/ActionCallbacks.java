/*
 * Two-method callback notified when an action is cancelled or confirmed.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.callbacks;

public interface ActionCallbacks {

    void onCancel();

    void onConfirm();
}
