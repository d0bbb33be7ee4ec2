/*
 * Single callback that PasswordPresenter uses to show or hide the password input.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.password;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

public interface PasswordView extends BaseView {
    void setPasswordVisible(boolean visible);
}
