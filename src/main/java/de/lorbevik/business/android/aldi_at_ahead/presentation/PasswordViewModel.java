/*
 * Wraps three use cases for the caller. requestPasswordReset sends an e-mail address through
 * DataUpdateUseCase and turns any failure into an ErrorType. fetchLocale and refreshToken simply
 * forward to GetSessionUseCase and SyncSessionUseCase.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import de.lorbevik.business.android.aldi_at_ahead.data.model.ServerErrorException;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.summary.LabelInfo;
import de.lorbevik.business.android.aldi_at_ahead.model.PasswordRequest;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.GetSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.SyncSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.DataUpdateUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import javax.inject.Inject;

public class PasswordViewModel extends BaseRxPresenter {

    @NonNull
    private DataUpdateUseCase passwordUseCase;
    @NonNull
    private SyncSessionUseCase tokenUseCase;
    @NonNull
    private GetSessionUseCase loginUseCase;

    @Inject
    PasswordViewModel(
            @NonNull SchedulerProvider schedulers,
            @NonNull CompositeDisposable disposables,
            @NonNull DataUpdateUseCase passwordUseCase,
            @NonNull SyncSessionUseCase tokenUseCase,
            @NonNull GetSessionUseCase loginUseCase) {
        super(schedulers, disposables);
        this.passwordUseCase = passwordUseCase;
        this.tokenUseCase = tokenUseCase;
        this.loginUseCase = loginUseCase;
    }

    public void requestPasswordReset(@NonNull String email, @NonNull Action success, @NonNull Consumer<ErrorType> errorTypeConsumer) {
        // Success is signalled through the Action. A failure never reaches the caller as a
        // Throwable, only as an ErrorType.
        subscribeAndHandle(passwordUseCase, new PasswordRequest(email), success,  error -> {
            // The first server error's type decides the type; anything else is GENERIC
            if (error instanceof ServerErrorException) {
                ServerErrorException serverErrorException = (ServerErrorException) error;
                // An empty error list yields GENERIC through orElse, and a type string that
                // matches no constant also yields GENERIC inside fromType.
                errorTypeConsumer.accept(Stream.of(serverErrorException.getErrors()).findFirst().map(s -> ErrorType.fromType(s.getType())).orElse(ErrorType.GENERIC));
            } else {
                errorTypeConsumer.accept(ErrorType.GENERIC);
            }
        });
    }

    public void fetchLocale(@NonNull Consumer<LabelInfo> resultConsumer, @NonNull Consumer<Throwable> errorConsumer) {
        subscribeSingle(loginUseCase, resultConsumer, errorConsumer);
    }

    public void refreshToken(@NonNull Action resultConsumer, @NonNull Consumer<Throwable> errorConsumer) {
        // resultConsumer is an Action run on completion, so no value is delivered.
        subscribeCompletable(tokenUseCase, resultConsumer, errorConsumer);
    }

    /**
     * Each constant carries the server-side type string that fromType matches against.
     */
    public enum ErrorType {

        GENERIC("Generic"),
        INCORRECT_PASSWORD("PasswordMismatchError"),
        INVALID_TOKEN("invalid_token");

        private String type;

        ErrorType(String type) {
            this.type = type;
        }

        /**
         * Scans the constants in declaration order and compares without regard to case.
         * "passwordmismatcherror" gives INCORRECT_PASSWORD and "INVALID_TOKEN" gives
         * INVALID_TOKEN. A null or unknown string falls through to GENERIC, because
         * equalsIgnoreCase returns false for null.
         */
        public static ErrorType fromType(@NonNull String type) {
            for (ErrorType errorType : values()) {
                if (errorType.type.equalsIgnoreCase(type)) {
                    return errorType;
                }
            }
            return GENERIC;
        }
    }
}
