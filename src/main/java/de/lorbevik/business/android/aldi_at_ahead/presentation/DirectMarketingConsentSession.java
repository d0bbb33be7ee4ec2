/*
 * Implements ConsentSession on top of BaseRxPresenter's subscribe helpers. fetchIdentifier runs
 * the key lookup use case with the given identifier and turns its result into a String through
 * toggleTextMapper before onSuccess gets it. setTracking hands the checkbox state to
 * MobileSessionCreator and reports only completion or failure.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentSession;
import de.lorbevik.business.android.aldi_at_ahead.consent.PrivacyStatusListener;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadCompositeUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.config.ToggleTextMapper;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.MobileSessionCreator;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.MapByKeyUseCase;

import javax.inject.Inject;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Consent session that hands the tracking toggle to MobileSessionCreator. Identifier lookup goes
 * through the key lookup use case and toggleTextMapper.
 */
public class DirectMarketingConsentSession extends BaseRxPresenter implements ConsentSession {

    /**
     * Key lookup used only by fetchIdentifier, with the caller's identifier as its parameter.
     */
    @NonNull
    private MapByKeyUseCase mapUseCase;

    /**
     * The same MobileSessionCreator type backs ConsentInteractor.updateFlagI, so both paths feed
     * one kind of use case.
     */
    @NonNull
    private MobileSessionCreator sessionCreator;

    /**
     * Converts the lookup result in fetchIdentifier. Its map method must return a String, or the
     * Consumer<String> callback cannot accept it.
     */
    @NonNull
    private final ToggleTextMapper toggleTextMapper;

    /**
     * Public and injectable, so the graph can build this session from outside the package, unlike
     * ConsentInteractor's package-private constructor.
     */
    @Inject
    public DirectMarketingConsentSession(@NonNull SchedulerProvider schedulerProvider,
                             @NonNull CompositeDisposable compositeDisposable,
                             @NonNull LoadCompositeUseCase loadCompositeUseCase,
                             @NonNull MapByKeyUseCase mapByKeyUseCase,
                             @NonNull MobileSessionCreator mobileSessionCreator,
                             @NonNull ToggleTextMapper toggleTextMapper) {
        // BaseRxPresenter receives the scheduler provider and disposable container, and the
        // subscribe helpers that every method here calls belong to it.
        super(schedulerProvider, compositeDisposable);
        mapUseCase = mapByKeyUseCase;
        sessionCreator = mobileSessionCreator;
        this.toggleTextMapper = toggleTextMapper;
    }

    @Override
    public void fetchIdentifier(@NonNull String identifier, @NonNull Consumer<String> onSuccess,
                                @NonNull Consumer<Throwable> onError) {
        // The raw value from mapUseCase is mapped by toggleTextMapper.map before onSuccess
        // receives it.
        subscribeMappedParam(mapUseCase, identifier, onSuccess, onError, toggleTextMapper::map);
    }

    /**
     * onSuccess is an Action with no value, so the caller learns only that the call finished.
     * Errors go to onError.
     */
    @Override
    public void setTracking(boolean isChecked, @NonNull Action onSuccess, @NonNull Consumer<Throwable> onError) {
        // The checkbox state is the parameter for sessionCreator. AccountSettingsPresenter sends
        // the same toggle to MobileSessionListCreator instead.
        subscribeAndHandle(sessionCreator, isChecked, onSuccess, onError);
    }

    @Override
    public void updateStatus(@NonNull PrivacyStatusListener listener, @NonNull Consumer<Boolean> onSuccess,
                             @NonNull Consumer<Throwable> onError) {

    }
}
