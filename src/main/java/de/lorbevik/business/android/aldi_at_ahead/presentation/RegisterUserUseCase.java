/*
 * Coordinates sign-up flows for a presenter. submitRegistration collects the location and stored
 * preferences synchronously, sends a PreferenceRegistrationRequest through createUserUseCase and
 * turns any failure into an ErrorCode for the caller. Profile lookup and password reset run
 * through the base class's subscribe helpers and pass raw Throwables on, while three getters read
 * session values by blocking until their single emits. ErrorCode joins these parts by mapping HTTP
 * statuses and server message codes to outcomes.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import io.reactivex.functions.Consumer;

import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetExpiryTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ServerErrorException;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.model.PreferenceRegistrationRequest;
import de.lorbevik.business.android.aldi_at_ahead.usecase.CreateUserUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;

public class RegisterUserUseCase extends BaseRxPresenter {

    @NonNull
    private CreateUserUseCase createUserUseCase;

    @NonNull
    private AccountApi accountApi;

    @NonNull
    private ResetUseCase resetUseCase;

    @NonNull
    private GetProfileUseCase getProfileUseCase;

    @NonNull
    private GetCartTimestampUseCase getCartTimestampUseCase;

    @NonNull
    private SaveLastUpdatedUseCase saveLastUpdatedUseCase;

    @NonNull
    private GetExpiryTimestampUseCase getExpiryTimestampUseCase;

    @NonNull
    private FetchLocationUseCase fetchLocationUseCase;

    /**
     * Injected under the name ipAddress and copied into every registration request.
     */
    @NonNull
    private final String ipAddress;

    /**
     * The scheduler provider and disposable container go straight to BaseRxPresenter; every other
     * dependency is stored for later calls.
     */
    @Inject
    public RegisterUserUseCase(@NonNull SchedulerProvider schedulerProvider, @NonNull CompositeDisposable compositeDisposable,
                               @NonNull CreateUserUseCase createUserUseCase, @Named("ipAddress") @NonNull String ipAddress,
                               @NonNull AccountApi accountApi, ResetUseCase resetUseCase, @NonNull GetProfileUseCase getProfileUseCase,
                               @NonNull GetCartTimestampUseCase getCartTimestampUseCase, @NonNull SaveLastUpdatedUseCase saveLastUpdatedUseCase,
                               @NonNull GetExpiryTimestampUseCase getExpiryTimestampUseCase,
                               @NonNull FetchLocationUseCase fetchLocationUseCase) {
        super(schedulerProvider, compositeDisposable);
        this.createUserUseCase = createUserUseCase;
        this.ipAddress = ipAddress;
        this.accountApi = accountApi;
        this.resetUseCase = resetUseCase;
        this.getProfileUseCase = getProfileUseCase;
        this.getCartTimestampUseCase = getCartTimestampUseCase;
        this.saveLastUpdatedUseCase = saveLastUpdatedUseCase;
        this.getExpiryTimestampUseCase = getExpiryTimestampUseCase;
        this.fetchLocationUseCase = fetchLocationUseCase;
    }

    public void submitRegistration(@NonNull String uid,
                                   @NonNull String username,
                                   @NonNull String code,
                                   boolean newsletter,
                                   boolean firstTimeNotified,
                                   boolean whatsApp,
                                   @NonNull Action action,
                                   @NonNull Consumer<ErrorCode> error) {
        // Blocks the calling thread until the location single emits; an error there is thrown from
        // blockingGet rather than reaching the error consumer.
        final String location = fetchLocationUseCase.execute().blockingGet();
        // The stored preferences are also read with blockingGet, so the request is complete before
        // createUserUseCase runs; action and the handler below go to the base class's
        // subscribeAndHandle.
        subscribeAndHandle(createUserUseCase, new PreferenceRegistrationRequest(username, code, uid, newsletter, firstTimeNotified, whatsApp, ipAddress, accountApi.getPreferences().blockingGet(), location),
                action, throwable -> {
                    // Any failure that is not a ServerErrorException maps straight to GENERIC
                    // further down.
                    if (throwable instanceof ServerErrorException) {
                        ServerErrorException exception = ((ServerErrorException) throwable);
                        // A DuplicateUidError anywhere in the list takes priority over every other
                        // check, even when a CommunityAccountNotUnique entry is also present; type
                        // matching ignores case.
                        ServerErrorException.ErrorDetail uidError = Stream.of(exception.getErrors())
                                .filter(errorDetail -> "DuplicateUidError".equalsIgnoreCase(errorDetail.getType())).findFirst().orElse(null);
                        ServerErrorException.ErrorDetail usernameError = Stream.of(exception.getErrors())
                                .filter(errorDetail ->
                                        "CommunityAccountNotUnique".equalsIgnoreCase(errorDetail.getType()))
                                .findFirst().orElse(null);

                        // Copy used to test for emptiness and to pass on; later steps read only
                        // its first element.
                        List<ServerErrorException.ErrorDetail> serverErrors = Stream.of(exception.getErrors()).toList();

                        if (uidError != null) {
                            error.accept(ErrorCode.DUPLICATED_UID);
                        } else if (usernameError != null) {
                            error.accept(ErrorCode.DUPLICATED_USERNAME);
                        } else if (serverErrors.size() > 0) {
                            dispatchServerError(error, exception, serverErrors);
                        } else {
                            // With an empty error list the status alone decides: 409 gives
                            // DUPLICATED_USERNAME, 400 INVALID, 503 MAINTENANCE_MODE, and an
                            // unlisted status such as 500 gives GENERIC.
                            error.accept(ErrorCode.fromCode(exception.getStatusCode()));
                        }
                    } else {
                        error.accept(ErrorCode.GENERIC);
                    }
                });
    }

    /**
     * Reads only the first error and needs a non-empty list. A non-null message goes to
     * dispatchErrorCode; otherwise status 409 or 503 selects the matching code and any other
     * status gives GENERIC. It declares Exception because Consumer.accept may throw it.
     */
    private void dispatchServerError(@NonNull Consumer<ErrorCode> error, ServerErrorException exception, List<ServerErrorException.ErrorDetail> serverErrors) throws Exception {
        if (serverErrors.get(0).getMessage() != null) {
            dispatchErrorCode(error, serverErrors);
        } else if (exception.getStatusCode() == ErrorCode.DUPLICATED_USERNAME.errorCode) {
            error.accept(ErrorCode.DUPLICATED_USERNAME);
        } else if (exception.getStatusCode() == ErrorCode.MAINTENANCE_MODE.errorCode) {
            error.accept(ErrorCode.MAINTENANCE_MODE);
        } else {
            error.accept(ErrorCode.GENERIC);
        }
    }

    // Maps the code carried in the first error's message to an ErrorCode.
    private void dispatchErrorCode(@NonNull Consumer<ErrorCode> error, List<ServerErrorException.ErrorDetail> serverErrors) throws Exception {
        // Call only with a non-null first message, because a switch on a null String throws
        // NullPointerException. Matching is exact, and the string cases do not follow the enum's
        // numbers: message "81" yields TYPE_A_BLOCK, though fromCode(81) would return
        // TYPE_B_BLOCK, and an unlisted message such as "24" yields GENERIC.
        switch (serverErrors.get(0).getMessage()) {
            case "81":
            case "80":
                error.accept(ErrorCode.TYPE_A_BLOCK);
                break;
            case "82":
            case "83":
                error.accept(ErrorCode.TYPE_B_BLOCK);
                break;
            case "20":
            case "21":
                error.accept(ErrorCode.TYPE_A_NL_ERROR);
                break;
            case "22":
            case "23":
                error.accept(ErrorCode.TYPE_B_NL_ERROR);
                break;
            default:
                error.accept(ErrorCode.GENERIC);
        }
    }


    /**
     * The username is handed to getProfileUseCase, and the result arrives as an AppConfig
     * through action.
     */
    public void checkUsernameAvailable(String username, @NonNull Consumer<AppConfig> action, @NonNull Consumer<Throwable> error) {
        // Failures reach error as the raw Throwable, with no ErrorCode translation.
        subscribeSingleParam(getProfileUseCase, username, action, error);
    }

    public void resetPassword(Action action, @NonNull Consumer<Throwable> error) {
        // Runs resetUseCase as a completable; errors are passed on untranslated, as in
        // checkUsernameAvailable.
        subscribeCompletable(resetUseCase, action, error);
    }

    public void clearSession() {
        // Blocks until saveLastUpdatedUseCase's single emits and discards the value; any error is
        // thrown on the calling thread.
        saveLastUpdatedUseCase.execute().blockingGet();
    }

    public Long getCustomerId() {
        // Returns what getCartTimestampUseCase emits, waiting for it on the calling thread.
        return getCartTimestampUseCase.execute().blockingGet();
    }

    public Long getTimestamp() {
        // Same blocking read, taking the value from getExpiryTimestampUseCase.
        return getExpiryTimestampUseCase.execute().blockingGet();
    }

    /**
     * Outcome codes passed to error consumers. fromCode and dispatchServerError read their
     * numbers; DUPLICATED_UID uses -1 and GENERIC uses 0, values that no HTTP status takes.
     */
    public enum ErrorCode {
        GENERIC(0),
        DUPLICATED_USERNAME(409),
        INVALID(400),
        DUPLICATED_UID(-1),
        TYPE_A_BLOCK(80),
        TYPE_B_BLOCK(81),
        TYPE_A_NL_ERROR(20),
        TYPE_B_NL_ERROR(21),
        MAINTENANCE_MODE(503);

        private int errorCode;

        ErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        /**
         * Scans in declaration order and returns the constant with an equal number; since the
         * numbers are distinct at most one matches, and any other code, for example 500, gives
         * GENERIC.
         */
        public static ErrorCode fromCode(int code) {
            ErrorCode[] values = ErrorCode.values();
            for (ErrorCode value : values) {
                if (value.errorCode == code) {
                    return value;
                }
            }
            return GENERIC;
        }

    }
}
