/*
 * Wraps use cases for settings and registration state behind presenter calls. Some methods block
 * the calling thread on a single and return its value directly. The others subscribe through
 * BaseRxPresenter helpers and report through the callbacks or observer the caller supplies. No
 * state is shared between the methods beyond the injected use cases.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;
import io.reactivex.CompletableObserver;

import de.lorbevik.business.android.aldi_at_ahead.checkout.SectionList;
import de.lorbevik.business.android.aldi_at_ahead.usecase.BooleanFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.PromotionsUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.RegisterCheckUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SetFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ToggleFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.registration.InstoreRegistrationReset;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import javax.inject.Inject;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;

public class UserPreferencesUseCase extends BaseRxPresenter {

    @NonNull
    private RegisterCheckUseCase registerCheckUseCase;

    @NonNull
    private InstoreRegistrationReset instoreRegistrationReset;

    @NonNull
    private ResetUseCase resetUseCase;

    @NonNull
    private final PromotionsUseCase promotionsUseCase;

    @NonNull
    private ToggleFlagUseCase toggleFlagUseCase;

    @NonNull
    private BooleanFlagUseCase booleanFlagUseCase;

    @NonNull
    private SetFlagUseCase setFlagUseCase;

    @Inject
    public UserPreferencesUseCase(@NonNull SchedulerProvider schedulerProvider, @NonNull CompositeDisposable compositeDisposable,
                                  @NonNull RegisterCheckUseCase registerCheckUseCase, @NonNull InstoreRegistrationReset instoreRegistrationReset,
                                  @NonNull ResetUseCase resetUseCase, @NonNull PromotionsUseCase promotionsUseCase,
                                  @NonNull ToggleFlagUseCase toggleFlagUseCase, @NonNull BooleanFlagUseCase booleanFlagUseCase,
                                  @NonNull SetFlagUseCase setFlagUseCase) {
        // The scheduler provider and disposable container go to the base class; the use cases are
        // kept for the methods below.
        super(schedulerProvider, compositeDisposable);
        this.registerCheckUseCase = registerCheckUseCase;
        this.instoreRegistrationReset = instoreRegistrationReset;
        this.resetUseCase = resetUseCase;
        this.promotionsUseCase = promotionsUseCase;
        this.toggleFlagUseCase = toggleFlagUseCase;
        this.booleanFlagUseCase = booleanFlagUseCase;
        this.setFlagUseCase = setFlagUseCase;
    }

    public boolean isFirstRun() {
        // Blocks until registerCheckUseCase emits and returns that boolean; an error is thrown on
        // the calling thread.
        return registerCheckUseCase.execute().blockingGet();
    }

    public boolean isEnabled() {
        // Reads the current value from toggleFlagUseCase synchronously, in the same way.
        return toggleFlagUseCase.execute().blockingGet();
    }

    public void setEnabled(boolean enabled) {
        // Writes through the same use case and returns only after run's single has emitted, so the
        // call is complete when setEnabled returns.
        toggleFlagUseCase.run(enabled).blockingGet();
    }

    public void loadPreferences(Consumer<SectionList> action, Consumer<Throwable> error) {
        // The SectionList from promotionsUseCase arrives asynchronously through action rather than
        // as a return value.
        subscribeSingle(promotionsUseCase, action, error);
    }

    public void loadFlag(Consumer<Boolean> action, Consumer<Throwable> error) {
        // Same pattern as loadPreferences, delivering the Boolean from booleanFlagUseCase.
        subscribeSingle(booleanFlagUseCase, action, error);
    }

    public void updateSettings(Action action, Consumer<Throwable> error) {
        // updateSettings and fetchSettings differ only in the use case they run: resetUseCase
        // here, instoreRegistrationReset below.
        subscribeCompletable(resetUseCase, action, error);
    }

    public void fetchSettings(Action action, Consumer<Throwable> error) {
        subscribeCompletable(instoreRegistrationReset, action, error);
    }

    public void setNotified(boolean value, @NonNull CompletableObserver validationState) {
        // The caller's observer is passed on as it is, so it receives the subscription and the
        // completion or error itself, with value as the use case parameter.
        subscribeCompletableParam(setFlagUseCase, value, validationState);
    }
}
