/*
 * Implements the ConsentSession operations on top of three use cases and a mapper. updateStatus
 * delivers a Boolean from LoadFlagDUseCase, setTracking passes its boolean to UpdateFlagUseCase,
 * and fetchIdentifier looks up instanceId with MapByKeyUseCase and converts the result with
 * ToggleTextMapper.map before onSuccess receives the String.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadFlagDUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.UpdateFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.MapByKeyUseCase;
import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentSession;
import de.lorbevik.business.android.aldi_at_ahead.consent.PrivacyStatusListener;
import de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.config.ToggleTextMapper;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import javax.inject.Inject;

public class SettingsInteractor extends BaseRxPresenter implements ConsentSession {

    @NonNull
    private LoadFlagDUseCase deviceStore;
    @NonNull
    private MapByKeyUseCase voucherStore;
    @NonNull
    private final UpdateFlagUseCase pinStore;
    @NonNull
    private final ToggleTextMapper addressStore;

    @Inject
    public SettingsInteractor(
            @NonNull SchedulerProvider schedulerProvider,
            @NonNull CompositeDisposable compositeDisposable,
            @NonNull LoadFlagDUseCase deviceStore,
            @NonNull MapByKeyUseCase voucherStore,
            @NonNull UpdateFlagUseCase pinStore,
            @NonNull ToggleTextMapper addressStore
    ) {
        super(schedulerProvider, compositeDisposable);
        this.deviceStore = deviceStore;
        this.voucherStore = voucherStore;
        this.pinStore = pinStore;
        this.addressStore = addressStore;
    }

    /**
     * The Boolean from LoadFlagDUseCase reaches onSuccess directly, with no mapping.
     */
    @Override
    public void updateStatus(
            @NonNull PrivacyStatusListener listener,
            @NonNull Consumer<Boolean> onSuccess,
            @NonNull Consumer<Throwable> onError
    ) {
        subscribeSingle(
            deviceStore,
            onSuccess,
            onError
        );
    }

    /**
     * policy is passed unchanged as the use case parameter; success carries no value.
     */
    @Override
    public void setTracking(
            boolean policy,
            @NonNull Action onSuccess,
            @NonNull Consumer<Throwable> onError
    ) {
        subscribeAndHandle(
            pinStore,
            policy,
            onSuccess,
            onError
        );
    }

    @Override
    public void fetchIdentifier(
        @NonNull String instanceId,
        @NonNull Consumer<String> onSuccess,
        @NonNull Consumer<Throwable> onError
    ) {
        // The method reference is bound to the injected ToggleTextMapper, so every call maps
        // through that same instance.
        subscribeMappedParam(
            voucherStore,
            instanceId,
            onSuccess,
            onError,
            addressStore::map
        );
    }
}
