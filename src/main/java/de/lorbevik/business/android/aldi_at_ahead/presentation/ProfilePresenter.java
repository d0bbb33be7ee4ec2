package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.checkout.ToggleState;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreInfoUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadStringAUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.CheckFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetOffersUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ToggleFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.UpdateFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import javax.inject.Inject;
import timber.log.Timber;

/**
 * Presenter over six use cases. Every method except updateConsent hands its callbacks to a
 * BaseRxPresenter helper and returns nothing.
 */
public class ProfilePresenter extends BaseRxPresenter {

    @NonNull
    private GetOffersUseCase loginUseCase;
    @NonNull
    private ToggleFlagUseCase logoutUseCase;
    @NonNull
    private final UpdateFlagUseCase tokenRepository;
    @NonNull
    private final CheckFlagUseCase settingsRepository;
    @NonNull
    private StoreInfoUseCase userRepository;
    @NonNull
    private final LoadStringAUseCase sessionRepository;

    @Inject
    public ProfilePresenter(@NonNull SchedulerProvider schedulerProvider,
                     @NonNull CompositeDisposable disposables,
                     @NonNull StoreInfoUseCase userRepository,
                     @NonNull GetOffersUseCase loginUseCase,
                     @NonNull ToggleFlagUseCase logoutUseCase, @NonNull UpdateFlagUseCase tokenRepository, @NonNull CheckFlagUseCase settingsRepository, @NonNull LoadStringAUseCase sessionRepository) {
        super(schedulerProvider, disposables);
        this.userRepository = userRepository;
        this.loginUseCase = loginUseCase;
        this.logoutUseCase = logoutUseCase;
        this.tokenRepository = tokenRepository;
        this.settingsRepository = settingsRepository;
        this.sessionRepository = sessionRepository;
    }

    /**
     * The mapper turns the AppConfig from userRepository (a StoreInfoUseCase) into the value
     * that onSuccess receives.
     */
    public <T> void runWithResult(@NonNull Function<AppConfig, T> mapper, @NonNull Consumer<T> onSuccess, @NonNull Consumer<Throwable> onError) {
        subscribeMapped(userRepository, onSuccess, onError, mapper);
    }

    public void fetchSessionId(@NonNull Consumer<String> onSuccess, @NonNull Consumer<Throwable> onError) {
        subscribeSingle(sessionRepository, onSuccess, onError);
    }

    /**
     * Java evaluates each argument before the call that takes it. So the four run calls (offers,
     * toggle, update and check flag) are invoked left to right while the chain is built, before blockingAwait() is
     * reached.
     */
    public void updateConsent(boolean isSingleStoreCheckoutEnabled, boolean isOptionalVoucherEnabled) {
        try {
            // ToggleState always gets true as its second value. Only the update flag sees
            // isOptionalVoucherEnabled; the other three calls take isSingleStoreCheckoutEnabled.
            loginUseCase.run(new ToggleState(isSingleStoreCheckoutEnabled, true))
                    .andThen(logoutUseCase.run(isSingleStoreCheckoutEnabled))
                    .andThen(tokenRepository.run(isOptionalVoucherEnabled))
                    .andThen(settingsRepository.run(isSingleStoreCheckoutEnabled))
                    .blockingAwait();
        } catch (Exception e) {
            // Any Exception from building or ending the chain stops here and goes to Timber.e, so
            // updateConsent never throws it. Errors are not caught.
            Timber.e(e);
        }
    }
}
