package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import d.b.a0.a_2;
import d.b.c0.f_2;

import de.lorbevik.business.android.aldi_at_ahead.checkout.ToggleState;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetOffersUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ItemExistenceCheck;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.MapByKeyUseCase;
import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentSession;
import de.lorbevik.business.android.aldi_at_ahead.consent.PrivacyStatusListener;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.config.ToggleTextMapper;

import javax.inject.Inject;

/**
 * Implements ConsentSession by sending each call to one injected use case through the
 * BaseRxPresenter subscribe helpers.
 */
public class AnalyticsConsentSession extends BaseRxPresenter implements ConsentSession {

    @NonNull
    private GetOffersUseCase profileRepository;
    @NonNull
    private MapByKeyUseCase accountRepository;
    @NonNull
    private ItemExistenceCheck loginUseCase;
    @NonNull
    private ToggleTextMapper addressMapper;

    @Inject
    public AnalyticsConsentSession(@NonNull SchedulerProvider schedulerProvider,
                             @NonNull a_2 compositeDisposable,
                             @NonNull GetOffersUseCase profileRepository,
                             @NonNull MapByKeyUseCase accountRepository,
                             @NonNull ItemExistenceCheck loginUseCase,
                             @NonNull ToggleTextMapper addressMapper) {
        super(schedulerProvider, compositeDisposable);
        this.profileRepository = profileRepository;
        this.accountRepository = accountRepository;
        this.loginUseCase = loginUseCase;
        this.addressMapper = addressMapper;
    }

    @Override
    public void updateStatus(@NonNull PrivacyStatusListener privacyStatusListener,
                             @NonNull f_2<Boolean> onSuccess,
                             @NonNull f_2<Throwable> onError) {
        // The listener itself is the parameter of loginUseCase. Its Boolean result goes to
        // onSuccess.
        subscribeSingleParam(loginUseCase, privacyStatusListener, onSuccess, onError);
    }

    @Override
    public void setTracking(boolean hasTrackingEnabled,
                            @NonNull d.b.c0.a_2 onSuccess,
                            @NonNull f_2<Throwable> onError) {

    }

    @Override
    public void notifyTrackingChange(ToggleState toggleState,
                                     @NonNull d.b.c0.a_2 onSuccess,
                                     @NonNull f_2<Throwable> onError) {
        // toggleState is passed unchanged as the parameter of profileRepository. onSuccess
        // receives no value.
        subscribeAndHandle(profileRepository, toggleState, onSuccess, onError);
    }

    @Override
    public void fetchIdentifier(@NonNull String requestProfileDataChange,
                                @NonNull f_2<String> onSuccess,
                                @NonNull f_2<Throwable> onError) {
        // The value from accountRepository runs through addressMapper before onSuccess receives
        // the String.
        subscribeMappedParam(accountRepository, requestProfileDataChange, onSuccess, onError, addressMapper::map);
    }
}
