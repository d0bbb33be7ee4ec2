/*
 * Wraps login and profile loading for callers that work with callbacks. login packs the
 * credentials into a ChangePasswordRequest for the HandshakeUseCase and reduces any failure to a
 * LoginError, reading only the first server error's type. loadProfile runs GetProfileUseCase with
 * an empty string parameter and forwards its AppConfig or raw Throwable unchanged.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import de.lorbevik.business.android.aldi_at_ahead.data.model.ServerErrorException;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.model.ChangePasswordRequest;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.HandshakeUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import javax.inject.Inject;

public class LoginInteractor extends BaseRxPresenter {

    @NonNull
    private HandshakeUseCase tokenStore;
    @NonNull
    private GetProfileUseCase userStore;

    @Inject
    LoginInteractor(@NonNull SchedulerProvider schedulerProvider,
                    @NonNull CompositeDisposable compositeDisposable,
                    @NonNull HandshakeUseCase tokenStore,
                    @NonNull GetProfileUseCase userStore) {
        super(schedulerProvider, compositeDisposable);
        this.tokenStore = tokenStore;
        this.userStore = userStore;
    }

    /**
     * onError never receives the Throwable itself, only a LoginError, so the caller sees GENERIC
     * both for a failure that is not a server error and for an unrecognised server error.
     */
    public void login(@NonNull final String username,
                      @NonNull final String password,
                      @NonNull final Action onSuccess,
                      @NonNull final Consumer<LoginError> onError) {
        subscribeAndHandle(
                tokenStore,
                new ChangePasswordRequest(username, password),
                onSuccess,
                throwable -> {
                    if (throwable instanceof ServerErrorException) {
                        ServerErrorException error = (ServerErrorException) throwable;
                        // Only the first entry is checked. An empty error list yields GENERIC, and
                        // so does a list whose first type is unknown, even when a later entry
                        // would match.
                        onError.accept(Stream.of(error.getErrors())
                                .findFirst()
                                .map(err -> LoginError.fromType(err.getType()))
                                .orElse(LoginError.GENERIC));
                    } else {
                        // Every Throwable other than ServerErrorException collapses to GENERIC.
                        onError.accept(LoginError.GENERIC);
                    }
                }
        );
    }

    public void loadProfile(@NonNull Consumer<AppConfig> onSuccess,
                            @NonNull Consumer<Throwable> onError) {
        // The use case takes a String parameter, and this call always passes an empty string.
        subscribeSingleParam(userStore,
                "",
                onSuccess,
                onError);
    }

    public enum LoginError {
        GENERIC("Generic"),
        INCORRECT_PASSWORD("PasswordMismatchError"),
        INVALID_PASSWORD("ValidationError"),
        INVALID_TOKEN("invalid_token");

        /**
         * The server's error type string, compared without regard to case.
         */
        private String type;

        LoginError(String type) {
            this.type = type;
        }

        /**
         * Scans in declaration order. For example, "passwordmismatcherror" matches
         * INCORRECT_PASSWORD, while "Unknown" or null matches nothing and falls through to
         * GENERIC, because equalsIgnoreCase returns false for null.
         */
        public static LoginError fromType(@NonNull String type)  {
            for (LoginError value : values()) {
                if (value.type.equalsIgnoreCase(type)) {
                    return value;
                }
            }
            return GENERIC;
        }
    }
}
