/*
 * Contract that SocialLoginPresenter drives through runOnView: navigation to help, registration
 * and exit, the step screens, submit and loading state, and one message per registration error.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.social_login;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

public interface SocialLoginView extends BaseView {

    void openHelp();

    /**
     * The presenter passes hasAccount as the fourth argument: true after full registration, false
     * after guest registration.
     */
    void openRegistration(String uuid, String password, String email, boolean agreeToMarketing);

    void setSubmitEnabled(boolean isEnabled);

    void showExit();

    void hideKeyboard();

    void showInvalidEmail();

    void setLoading(boolean isLoading);

    void showSummary(@NonNull String uuid, @NonNull String email, boolean canGoBack);

    void showEmailError(String uuid);

    void showGenericError();

    void showExitDialog();

    void showDuplicateUsername();

    void showTypeABlock();

    void showTypeBBlock();

    void showDuplicatedUid();

    void showIntroSteps(boolean visible);

    void showFinalStep();

    void showInvalidInput();

    void resetFields();

    /**
     * The second argument receives the presenter's emailVerified flag.
     */
    void showLoginStatus(@NonNull String username, boolean isSocialLinked);
}
