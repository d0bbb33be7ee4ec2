/*
 * Callbacks InfoScreenPresenter uses to put a page's title in the toolbar and its body text on
 * screen.
 */
package de.lorbevik.business.android.aldi_at_ahead.infoscreen;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseView;

public interface InfoScreenView extends BaseView {
    void setToolbarTitle(@NonNull String title);

    void setAccessibilityDescription(@NonNull final String content);
}
