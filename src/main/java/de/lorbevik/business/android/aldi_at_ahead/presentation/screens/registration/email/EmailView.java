/*
 * Callbacks that EmailPresenter drives on the email screen: filling in the text, showing the
 * social missing-email label and passing each entered email on.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.email;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

public interface EmailView extends BaseView {

    void showEmailMissingLabel(@NonNull String string);
    void notifyEmailEntered(String email);
    void setEmail(@NonNull String email);
}
