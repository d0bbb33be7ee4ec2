/*
 * Decides from the screen configuration whether the password input is shown and tells
 * PasswordView. The lookup goes through getConnectivity(): the registration section, then the
 * password group within it, then the password link in that group.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.password;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.navigation.ScreenType;
import de.lorbevik.business.android.aldi_at_ahead.config.ScreenComponent;
import de.lorbevik.business.android.aldi_at_ahead.config.ScreenConfig;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

import javax.inject.Inject;

public class PasswordPresenter extends BasePresenter<PasswordView, StoreLocatorViewModel> {

  @Inject
  protected PasswordPresenter(@NonNull PasswordView view, @NonNull StoreLocatorViewModel viewModel) {
    super(view, viewModel);
  }

  private ScreenConfig getPasswordScreen() {
    return getConnectivity().findGroup(getConnectivity().findSection(ScreenType.REGISTRATION.getScreenKey()), ScreenType.PASSWORD.getScreenKey());
  }

  public void checkPasswordState() {
    // The component is fetched when this is called and captured by the lambda, so the view
    // receives the state as it was at that moment.
    ScreenComponent passwordScreen = getConnectivity().findLinkInGroup(getPasswordScreen(), ScreenType.PASSWORD.getScreenKey());
    runOnView(view -> view.setPasswordVisible(passwordScreen.isDisplay()));
  }
}
