/*
 * Presenter that implements ConsentSession by handing each request to an injected use case through
 * subscription helpers inherited from BaseRxPresenter, with outcomes delivered to the callbacks
 * the caller passes in. The scheduler provider and composite disposable go straight to the base
 * class, where the subscriptions made by these methods are set up. Only the identifier lookup
 * reshapes its result, routing it through the toggle text mapper. The tracking toggle reports
 * completion through an Action rather than a value.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.config.ToggleTextMapper;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadCompositeUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentSession;
import de.lorbevik.business.android.aldi_at_ahead.consent.PrivacyStatusListener;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.MobileSessionListCreator;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.MapByKeyUseCase;

import javax.inject.Inject;
import io.reactivex.disposables.CompositeDisposable;

public class AccountSettingsPresenter extends BaseRxPresenter implements ConsentSession {

    /**
     * Use case queried by fetchIdentifier, with the identifier as its parameter.
     */
    @NonNull
    private MapByKeyUseCase mapUseCase;

    @NonNull
    private MobileSessionListCreator sessionListCreator;

    /**
     * Final, unlike the other two collaborators, so it cannot be replaced once the constructor has
     * run.
     */
    @NonNull
    private final ToggleTextMapper toggleTextMapper;

    @Inject
    public AccountSettingsPresenter(@NonNull SchedulerProvider schedulerProvider,
                                    @NonNull CompositeDisposable compositeDisposable,
                                    @NonNull LoadCompositeUseCase loadCompositeUseCase,
                                    @NonNull MapByKeyUseCase mapByKeyUseCase,
                                    @NonNull MobileSessionListCreator mobileSessionListCreator,
                                    @NonNull ToggleTextMapper toggleTextMapper) {
        super(schedulerProvider, compositeDisposable);
        mapUseCase = mapByKeyUseCase;
        sessionListCreator = mobileSessionListCreator;
        this.toggleTextMapper = toggleTextMapper;
    }

    /**
     * Sends identifier to mapUseCase and supplies toggleTextMapper::map as the mapping step, so
     * the value reaching onSuccess is the mapper's String output. Errors go to onError.
     */
    @Override
    public void fetchIdentifier(@NonNull String identifier, @NonNull Consumer<String> onSuccess,
                                @NonNull Consumer<Throwable> onError) {
        subscribeMappedParam(mapUseCase, identifier, onSuccess, onError, toggleTextMapper::map);
    }

    @Override
    public void setTracking(boolean isChecked, @NonNull Action onSuccess, @NonNull Consumer<Throwable> onError) {
        // The checkbox state is passed to sessionListCreator as its parameter. DirectMarketingConsentSession
        // does the same through MobileSessionCreator.
        subscribeAndHandle(sessionListCreator, isChecked, onSuccess, onError);
    }

    @Override
    public void updateStatus(@NonNull PrivacyStatusListener listener, @NonNull Consumer<Boolean> onSuccess,
                             @NonNull Consumer<Throwable> onError) {

    }
}
