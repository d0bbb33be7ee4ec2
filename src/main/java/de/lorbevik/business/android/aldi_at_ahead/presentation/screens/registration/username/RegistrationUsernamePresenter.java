package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.username;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.basket.BasketItemState;
import de.lorbevik.business.android.aldi_at_ahead.mapper.AccountTermsMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;
import de.lorbevik.business.android.aldi_at_ahead.navigation.ScreenType;

import javax.inject.Inject;

public class RegistrationUsernamePresenter extends BasePresenter<RegistrationUsernameView, StoreLocatorViewModel> {

    @NonNull
    private AccountTermsMapper navigator;
    private BasketItemState state;

    @Inject
    RegistrationUsernamePresenter(@NonNull RegistrationUsernameView view,
                                  @NonNull StoreLocatorViewModel connectivity,
                                  @NonNull AccountTermsMapper navigator) {
        super(view, connectivity);
        this.navigator = navigator;
    }

    /**
     * Valid only after initialize; until then state is null.
     */
    public boolean isUsernameAvailable() {
        return state.isUpdating();
    }

    /**
     * initialize the view. Method can be used to initialize stuff that the view needs.
     */
    @SuppressWarnings("java:S3655")
    public void initialize(boolean usernameAvailable) {
        // Looks up the subscription section inside the registration screen and maps it to the
        // state. The section must exist, or the lookup fails and no view is bound.
        this.state = navigator.map(getConnectivity().findGroup(getConnectivity().findSection(ScreenType.REGISTRATION.getScreenKey()),
                ScreenType.SUBSCRIPTION.getScreenKey()).getComponents());
        // Set before the state reaches the view, so the first bind already reflects username
        // availability.
        state.setUpdating(usernameAvailable);
        runOnView(view -> view.setState(state));
    }

    /**
     * Asks the view to hide its errors.
     */
    public void notifyViewReset() {
        runOnView(RegistrationUsernameView::hideErrors);
    }

}
