/*
 * Callbacks that LanguagePresenter drives on the language screen: showing the selection and
 * closing the screen.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.language.activities;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

public interface LanguageView extends BaseView {

    void showLanguageSelection();

    void closeScreen();
}
