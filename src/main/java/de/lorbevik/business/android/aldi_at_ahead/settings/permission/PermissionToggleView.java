/*
 * Callbacks that PermissionTogglePresenter uses to drive the toggle screen: bind the switch
 * listener, set or revert its state, set the subtitle, show privacy info and clear the
 * pending-dialog flag.
 */
package de.lorbevik.business.android.aldi_at_ahead.settings.permission;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

/**
 * Viewable to handle permission toggles, like consent switches.
 */
public interface PermissionToggleView extends BaseView {

    void clearDialogPending();

    void bindToggleListener();

    void showPrivacyInfo(boolean checked);

    void setCheckedState(boolean checked);

    void setSubtitle(@NonNull String title);

    void revertToggle(boolean checked);
}
