package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import d.b.a0.a_2;
import d.b.c0.f_2;
import d.b.c0.n;

import de.lorbevik.business.android.aldi_at_ahead.checkout.CheckoutState;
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

/**
 * Presenter over six use cases; only sendToken bypasses the BaseRxPresenter helpers.
 */
public class PasswordPresenter extends BaseRxPresenter {


    @NonNull
    private ItemSubmitCommand passwordRepository;

    @NonNull
    private GetTokenUseCase emailRepository;
    @NonNull
    private OrderSubmitUseCase resetRepository;

    private ResolveUseCase loginCallback;

    private GetUserIdUseCase verifyCallback;
    @NonNull
    private GetProfileUseCase tokenRepository;

    @Inject
    public PasswordPresenter(@NonNull SchedulerProvider schedulerProvider, @NonNull a_2 disposables, @NonNull ItemSubmitCommand passwordRepository, @NonNull GetTokenUseCase emailRepository, @NonNull OrderSubmitUseCase resetRepository, ResolveUseCase resolveLoginUseCase, GetUserIdUseCase emailVerifyUseCase, @NonNull GetProfileUseCase tokenRepository)   {
        super(schedulerProvider,disposables);
        this.passwordRepository = passwordRepository;
        this.emailRepository = emailRepository;
        this.resetRepository = resetRepository;
        this.loginCallback = resolveLoginUseCase;
        this.verifyCallback = emailVerifyUseCase;
        this.tokenRepository = tokenRepository;
    }

    public void changePassword(String token, @NonNull f_2<CheckoutState> tokenCallback, @NonNull f_2<Throwable> tokenError) {
        subscribeSingleParam(tokenRepository, token, tokenCallback, tokenError);
    }

    /**
     * Reads a String through the GetTokenUseCase.
     */
    public void requestReset(@NonNull f_2<String> emailCallback,
                      @NonNull f_2<Throwable> emailError) {
        subscribeSingle(emailRepository, emailCallback, emailError);
    }

    public void requestRecipeUrl(@NonNull f_2<String> emailCallback,
                      @NonNull f_2<Throwable> emailError) {
        // verifyCallback is the GetUserIdUseCase passed in as emailVerifyUseCase.
        subscribeSingle(verifyCallback, emailCallback, emailError);
    }

    public <T> void runWithSession(@NonNull BazaarvoiceConfig config,
                                 @NonNull f_2<T> callback,
                                 @NonNull f_2<Throwable> errorCallback,
                                 @NonNull n<FormResponse, T> stateMapper) {
        // config goes to the OrderSubmitUseCase, and stateMapper receives the FormResponse.
        subscribeMappedParam(resetRepository, config, callback, errorCallback, stateMapper);
    }


    public void submitRequest(@NonNull ReviewRequest review, @NonNull d.b.c0.a_2 removeCallback,
                       @NonNull f_2<Throwable> removeError) {
        // The review is handed to the ItemSubmitCommand.
        subscribeAndHandle(passwordRepository, review, removeCallback, removeError);
    }

    /**
     * Takes no callback. Any Exception from run or blockingAwait() goes to Timber.e, so the caller never
     * sees it.
     */
    public void sendToken(String token) {
        try {
            loginCallback.run(token).e();
        } catch (Exception e) {
            j.a.a_2.b(e);
        }
    }

}
