/*
 * Serves three ConsentSession calls, each through one injected use case and a subscribe helper
 * inherited from BaseRxPresenter. The helpers differ by result: updateStatus passes a Boolean on,
 * notifyTrackingChange only signals completion through an Action, and fetchIdentifier maps its
 * value to a String with the injected mapper first. The four references are set once in the
 * constructor and shared by these calls.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import de.lorbevik.business.android.aldi_at_ahead.checkout.ToggleState;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetOffersUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ItemExistenceCheck;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.MapByKeyUseCase;
import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentSession;
import de.lorbevik.business.android.aldi_at_ahead.consent.PrivacyStatusListener;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.config.ToggleTextMapper;

import javax.inject.Inject;
import io.reactivex.functions.Action;

/**
 * Implements ConsentSession by sending each call to one injected use case through the
 * BaseRxPresenter subscribe helpers.
 */
public class AnalyticsConsentSession extends BaseRxPresenter implements ConsentSession {

    /**
     * Read only by notifyTrackingChange, which passes it to the completion-style helper with the
     * toggle state as parameter.
     */
    @NonNull
    private GetOffersUseCase profileRepository;
    /**
     * Read only by fetchIdentifier, whose result addressMapper turns into a String.
     */
    @NonNull
    private MapByKeyUseCase accountRepository;
    /**
     * Read only by updateStatus, which runs it with the listener as its parameter.
     */
    @NonNull
    private ItemExistenceCheck loginUseCase;
    @NonNull
    private ToggleTextMapper addressMapper;

    @Inject
    public AnalyticsConsentSession(@NonNull SchedulerProvider schedulerProvider,
                             @NonNull CompositeDisposable compositeDisposable,
                             @NonNull GetOffersUseCase profileRepository,
                             @NonNull MapByKeyUseCase accountRepository,
                             @NonNull ItemExistenceCheck loginUseCase,
                             @NonNull ToggleTextMapper addressMapper) {
        // BaseRxPresenter receives the scheduler provider and disposable container, and this class
        // keeps only the use-case and mapper references.
        super(schedulerProvider, compositeDisposable);
        this.profileRepository = profileRepository;
        this.accountRepository = accountRepository;
        this.loginUseCase = loginUseCase;
        this.addressMapper = addressMapper;
    }

    @Override
    public void updateStatus(@NonNull PrivacyStatusListener privacyStatusListener,
                             @NonNull Consumer<Boolean> onSuccess,
                             @NonNull Consumer<Throwable> onError) {
        // The listener itself is the parameter of loginUseCase. Its Boolean result goes to
        // onSuccess.
        subscribeSingleParam(loginUseCase, privacyStatusListener, onSuccess, onError);
    }

    @Override
    public void setTracking(boolean hasTrackingEnabled,
                            @NonNull Action onSuccess,
                            @NonNull Consumer<Throwable> onError) {

    }

    @Override
    public void notifyTrackingChange(ToggleState toggleState,
                                     @NonNull Action onSuccess,
                                     @NonNull Consumer<Throwable> onError) {
        // toggleState is passed unchanged as the parameter of profileRepository. onSuccess
        // receives no value.
        subscribeAndHandle(profileRepository, toggleState, onSuccess, onError);
    }

    @Override
    public void fetchIdentifier(@NonNull String requestProfileDataChange,
                                @NonNull Consumer<String> onSuccess,
                                @NonNull Consumer<Throwable> onError) {
        // The value from accountRepository runs through addressMapper before onSuccess receives
        // the String.
        subscribeMappedParam(accountRepository, requestProfileDataChange, onSuccess, onError, addressMapper::map);
    }
}
