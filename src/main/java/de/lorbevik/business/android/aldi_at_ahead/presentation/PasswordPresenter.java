/*
 * Gives a view six use case calls. Five of them pass a use case, an optional argument and the
 * caller's callbacks to BaseRxPresenter subscribe helpers and return nothing. sendToken instead
 * runs its use case on the calling thread and waits for it.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.model.BazaarvoiceConfig;
import de.lorbevik.business.android.aldi_at_ahead.model.ReviewRequest;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetTokenUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetUserIdUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResolveUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.submission.ItemSubmitCommand;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.submission.OrderSubmitUseCase;
import de.lorbevik.business.android.aldi_at_ahead.form.FormResponse;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import javax.inject.Inject;
import io.reactivex.functions.Action;
import timber.log.Timber;

public class PasswordPresenter extends BaseRxPresenter {


    /**
     * ItemSubmitCommand. submitRequest hands it a ReviewRequest and gets completion with no value.
     */
    @NonNull
    private ItemSubmitCommand passwordRepository;

    /**
     * GetTokenUseCase. requestReset subscribes to it with no parameter and receives a String.
     */
    @NonNull
    private GetTokenUseCase emailRepository;
    /**
     * OrderSubmitUseCase. runWithSession maps its FormResponse result.
     */
    @NonNull
    private OrderSubmitUseCase resetRepository;

    /**
     * Holds the ResolveUseCase passed as resolveLoginUseCase, read only by sendToken.
     */
    private ResolveUseCase loginCallback;

    /**
     * Holds the GetUserIdUseCase passed as emailVerifyUseCase, read by requestRecipeUrl.
     */
    private GetUserIdUseCase verifyCallback;
    @NonNull
    private GetProfileUseCase tokenRepository;

    @Inject
    public PasswordPresenter(@NonNull SchedulerProvider schedulerProvider, @NonNull CompositeDisposable disposables, @NonNull ItemSubmitCommand passwordRepository, @NonNull GetTokenUseCase emailRepository, @NonNull OrderSubmitUseCase resetRepository, ResolveUseCase resolveLoginUseCase, GetUserIdUseCase emailVerifyUseCase, @NonNull GetProfileUseCase tokenRepository)   {
        super(schedulerProvider,disposables);
        this.passwordRepository = passwordRepository;
        this.emailRepository = emailRepository;
        this.resetRepository = resetRepository;
        this.loginCallback = resolveLoginUseCase;
        this.verifyCallback = emailVerifyUseCase;
        this.tokenRepository = tokenRepository;
    }

    public void changePassword(String token, @NonNull Consumer<AppConfig> tokenCallback, @NonNull Consumer<Throwable> tokenError) {
        // token goes unchanged to GetProfileUseCase. AccountPresenter.fetchAccount and
        // LoginPresenter.checkBasket pass a fixed empty string instead.
        subscribeSingleParam(tokenRepository, token, tokenCallback, tokenError);
    }

    public void requestReset(@NonNull Consumer<String> emailCallback,
                      @NonNull Consumer<Throwable> emailError) {
        subscribeSingle(emailRepository, emailCallback, emailError);
    }

    public void requestRecipeUrl(@NonNull Consumer<String> emailCallback,
                      @NonNull Consumer<Throwable> emailError) {
        // Same shape as requestReset, but reads the GetUserIdUseCase held in verifyCallback.
        subscribeSingle(verifyCallback, emailCallback, emailError);
    }

    public <T> void runWithSession(@NonNull BazaarvoiceConfig config,
                                 @NonNull Consumer<T> callback,
                                 @NonNull Consumer<Throwable> errorCallback,
                                 @NonNull Function<FormResponse, T> stateMapper) {
        // config is passed unchanged as the use case parameter, and stateMapper turns the
        // FormResponse into T.
        subscribeMappedParam(resetRepository, config, callback, errorCallback, stateMapper);
    }


    public void submitRequest(@NonNull ReviewRequest review, @NonNull Action removeCallback,
                       @NonNull Consumer<Throwable> removeError) {
        // review goes unchanged to the ItemSubmitCommand, and success carries no value.
        subscribeAndHandle(passwordRepository, review, removeCallback, removeError);
    }

    /**
     * Takes no callback. Any Exception from run or blockingAwait() goes to Timber.e, so the caller never
     * sees it.
     */
    public void sendToken(String token) {
        try {
            // Waits on the calling thread until the Completable from run ends, so calling this on
            // the Android main thread stalls the UI.
            loginCallback.run(token).blockingAwait();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

}
