/*
 * Looks up whether the email field is displayed and forwards the prefill, the missing-email label
 * and text changes to EmailView. The lookup goes through getConnectivity(): first the registration
 * section, then the email-screen group within it, then the email link in that group.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.email;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.navigation.ScreenType;
import de.lorbevik.business.android.aldi_at_ahead.config.ScreenComponent;
import de.lorbevik.business.android.aldi_at_ahead.config.ScreenConfig;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

import javax.inject.Inject;

public class EmailPresenter extends BasePresenter<EmailView, StoreLocatorViewModel> {

    @Inject
    EmailPresenter(@NonNull EmailView view, @NonNull StoreLocatorViewModel viewModel) {
        super(view, viewModel);
    }

    private ScreenConfig getRegistrationScreen() {
        return getConnectivity().findGroup(getConnectivity().findSection(ScreenType.REGISTRATION.getScreenKey()), ScreenType.EMAIL_SCREEN.getScreenKey());
    }

    public ScreenComponent getEmailState() {
        return getConnectivity().findLinkInGroup(getRegistrationScreen(), ScreenType.EMAIL.getScreenKey());
    }

    public void showRegistrationEmail(@NonNull String registrationEmail, @NonNull String social, boolean isSocial) {
        // The two calls are independent: an empty email skips setEmail, and isSocial alone decides
        // the label, so both, one or neither may reach the view.
        runOnViewIf(!TextFormatter.isEmpty(registrationEmail), view -> view.setEmail(registrationEmail));
        runOnViewIf(isSocial, view -> view.showEmailMissingLabel(social));
    }

    public void updateEmail(@NonNull String email) {
        // Every change is passed on unfiltered, so the host receives each intermediate value as it
        // is typed.
        runOnView(view -> view.notifyEmailEntered(email));
    }
}
