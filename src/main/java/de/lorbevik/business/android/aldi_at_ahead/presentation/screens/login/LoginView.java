/*
 * Screen contract that LoginPresenter drives for field errors, submit state, focus, the loader,
 * navigation and closing; LoginActivity implements it.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.login;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

public interface LoginView extends BaseView {

    void trackEmail(String email);

    void dismiss();

    void cancelLogin();

    void showInvalidEmailError();

    void clearFieldErrors();

    void openResetPassword();

    void focusPasswordField();

    void resetAnalytics();

    /**
     * In LoginActivity, enterRequired true shows the error, while false asks to clear it and
     * re-enable submit. accountLocked only matters when enterRequired is true.
     */
    void showCredentialsError(boolean enterRequired, boolean accountLocked);

    void showAccountNotActivatedError();

    void clearFieldFocus();

    void showEmailCapitalError();

    void hideKeyboard();

    void showMaintenanceAlert();

    void setSubmitEnabled(boolean enabled);
}
