/*
 * Implements ConsentSession by routing each of its three calls to one injected dependency through
 * the BaseRxPresenter subscribe helpers. updateStatus reads a Boolean from a LoadFlagFUseCase, and
 * setTracking hands the tracking flag, onSubmit and onError to a CheckFlagUseCase. fetchIdentifier
 * looks up a value by the given string and turns it into a String with ToggleTextMapper. The
 * presenter adds no state beyond its four final dependencies.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadFlagFUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.CheckFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.MapByKeyUseCase;
import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentSession;
import de.lorbevik.business.android.aldi_at_ahead.consent.PrivacyStatusListener;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.config.ToggleTextMapper;

import javax.inject.Inject;
import io.reactivex.functions.Action;

/**
 * The stores presenter used to interact with
 * {@link MapByKeyUseCase} and
 * {@link CheckFlagUseCase} to fetch information.
 */
public class StoresPresenter extends BaseRxPresenter implements ConsentSession {

    /**
     * Source of the Boolean emitted to updateStatus callers; it takes no parameter.
     */
    @NonNull
    private final LoadFlagFUseCase formRepository;
    @NonNull
    private final MapByKeyUseCase storeRepository;
    /**
     * Receives the boolean from setTracking as its parameter.
     */
    @NonNull
    private final CheckFlagUseCase storeUseCase;
    /**
     * Applied to each result of storeRepository in fetchIdentifier to produce the String passed to
     * onSubmit.
     */
    @NonNull
    private final ToggleTextMapper addressMapper;

    /**
     * Same ConsentSession methods as AnalyticsConsentSession, but every method, including setTracking,
     * goes to a use case.
     */
    @Inject
    public StoresPresenter(@NonNull SchedulerProvider schedulerProvider,
                           @NonNull CompositeDisposable compositeDisposable,
                           @NonNull LoadFlagFUseCase formRepository,
                           @NonNull MapByKeyUseCase storeRepository,
                           @NonNull CheckFlagUseCase storeUseCase,
                           @NonNull ToggleTextMapper addressMapper) {
        super(schedulerProvider, compositeDisposable);
        this.formRepository = formRepository;
        this.storeRepository = storeRepository;
        this.storeUseCase = storeUseCase;
        this.addressMapper = addressMapper;
    }

    @Override
    public void updateStatus(@NonNull PrivacyStatusListener privacyStatusListener,
                             @NonNull Consumer<Boolean> onSuccess,
                             @NonNull Consumer<Throwable> onError) {
        subscribeSingle(formRepository, onSuccess, onError);
    }

    @Override
    public void setTracking(boolean isTrackingEnabled,
                            @NonNull Action onSubmit,
                            @NonNull Consumer<Throwable> onError) {
        subscribeAndHandle(storeUseCase, isTrackingEnabled, onSubmit, onError);
    }

    @Override
    public void fetchIdentifier(@NonNull String dateInfo,
                                @NonNull Consumer<String> onSubmit,
                                @NonNull Consumer<Throwable> onError) {
        // dateInfo is the parameter passed to storeRepository. The method reference
        // addressMapper::map is the Function applied to its result before onSubmit receives it.
        subscribeMappedParam(storeRepository, dateInfo, onSubmit, onError, addressMapper::map);
    }
}
