/*
 * The calls the registration presenter makes on its screen: step changes, input and button
 * toggles, error displays, lockouts after block A or B, link openers, and finishing with or
 * without a result. RegistrationActivity implements it and forwards most calls to the step
 * fragment currently under the matching tag.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

public interface RegistrationView extends BaseView {

  void showEmailStep(@NonNull String email);

  void showPasswordStep(@NonNull String email, boolean publicUsername);

  void showUsernameStep(boolean publicUsername, boolean privateUsername, boolean newsLetter, boolean termsAndConditions, boolean newsLetterMarketing, boolean directMarketing, boolean privacyPolicy, String email);

  void showGeneralError();

  /**
   * RegistrationActivity returns this value to its caller under the confirmation email extra with
   * RESULT_OK.
   */
  void finishWithConfirmation(@NonNull String username);

  void finishCancelled();

  void setNextEnabled(boolean enabled);

  void setEmailInputEnabled(boolean enabled);

  void setPasswordInputEnabled(boolean enabled);

  void trimEmailInput();

  void lockAfterBlockA();

  void lockAfterBlockB();

  void showBlockAError();

  void showBlockBError();

  void onRegistrationSubmitted();

  void showMaintenanceDialog();

  void showInvalidEmailError();

  void showInvalidUsernameError();

  void showDuplicateUsernameError();

  void showDuplicateEmailError();

  void showEmailCapitalError();

  void showPasswordValidation(boolean activatePasswordValidation);

  void openConditionsLink();

  void openPrivacyLink();
}
