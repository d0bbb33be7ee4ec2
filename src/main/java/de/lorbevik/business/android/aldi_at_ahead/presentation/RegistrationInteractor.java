/*
 * Drives account creation. register builds a SocialLoginRequest from the form fields plus the
 * injected IP address and two values read synchronously from AccountApi and TokenService. It runs
 * the request through OrderDetailsUseCase, maps the Availability result with the caller's
 * function, and turns server failures into a RegistrationError. The error path checks first for
 * duplicate-UID and duplicate-username types anywhere in the list, then the first error's message
 * code through resolveError, and only then the status code. registerGuest, fetchUserData and
 * resetPassword forward their use cases' results and raw Throwables unchanged.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import de.lorbevik.business.android.aldi_at_ahead.data.api.TokenService;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ServerErrorException;
import de.lorbevik.business.android.aldi_at_ahead.data.model.availability.Availability;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.model.SocialCredentials;
import de.lorbevik.business.android.aldi_at_ahead.model.SocialLoginRequest;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.orderfetch.OrderDetailsUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.orderfetch.OrderGroupUseCase;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.RepositoryLoadUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class RegistrationInteractor extends BaseRxPresenter {
    @NonNull
    private OrderDetailsUseCase registrationStore;
    @NonNull
    private OrderGroupUseCase addressStore;
    /**
     * Injected under the name "ipAddress" and copied into every registration request built by
     * register.
     */
    @NonNull
    private final String ipAddress;
    /**
     * Read with blockingGet each time register builds a request.
     */
    @NonNull
    private AccountApi countryStore;
    @NonNull
    private ResetUseCase userStore;
    @NonNull
    private GetProfileUseCase sessionStore;
    /**
     * Supplies the stored token, also read with blockingGet while register builds a request.
     */
    @NonNull
    private TokenService preferences;

    @Inject
    public RegistrationInteractor(@NonNull SchedulerProvider schedulerProvider,
                                  @NonNull CompositeDisposable compositeDisposable,
                                  @NonNull OrderDetailsUseCase registrationStore,
                                  @NonNull OrderGroupUseCase addressStore,
                                  @NonNull RepositoryLoadUseCase loadFeatureFlagsDUseCase,
                                  @Named("ipAddress") @NonNull String ipAddress,
                                  @NonNull AccountApi countryStore,
                                  @NonNull ResetUseCase userStore,
                                  @NonNull GetProfileUseCase sessionStore,
                                  @NonNull TokenService preferences) {
        super(schedulerProvider, compositeDisposable);
        this.registrationStore = registrationStore;
        this.addressStore = addressStore;
        this.ipAddress = ipAddress;
        this.countryStore = countryStore;
        this.userStore = userStore;
        this.sessionStore = sessionStore;
        this.preferences = preferences;
    }

    // Codes 80/81 mean a type A block, 82/83 a type B block; anything else is generic.
    private void resolveError(@NonNull Consumer<RegistrationError> onError, List<ServerErrorException.ErrorDetail> errors) throws Exception {
        // errors.get(0) needs a non-empty list, and register calls this method only after checking
        // errors.size() > 0. A null message yields GENERIC before the switch, which would throw a
        // NullPointerException on a null String.
        if(errors.get(0).getMessage() != null) {
            switch (errors.get(0).getMessage()) {
                case "80":
                case "81":
                    onError.accept(RegistrationError.TYPE_A_BLOCK);
                    break;
                case "82":
                case "83":
                    onError.accept(RegistrationError.TYPE_B_BLOCK);
                    break;
                default:
                    onError.accept(RegistrationError.GENERIC);
                    break;
            }
        } else {
            onError.accept(RegistrationError.GENERIC);
        }
    }

    /**
     * accountType is passed unchanged as the GetProfileUseCase parameter.
     */
    public void fetchUserData(String accountType,
                            @NonNull Consumer<AppConfig> onSuccess,
                            @NonNull Consumer<Throwable> onError) {
        subscribeSingleParam(sessionStore,
                accountType,
                onSuccess,
                onError);
    }

    /**
     * T is whatever the mapper turns the Availability into; onSuccess receives that mapped value,
     * while onError only ever receives a RegistrationError.
     */
    public <T> void register(
            @NonNull String username,
            @NonNull String password,
            @NonNull String email,
            @NonNull String firstName,
            @NonNull String lastName,
            boolean newsletterOptIn,
            boolean promotionsOptIn,
            boolean smsOptIn,
            @NonNull Consumer<T> onSuccess,
            @NonNull final Consumer<RegistrationError> onError,
            @NonNull Function<Availability, T> mapper) {
        // Both blockingGet calls in the request arguments run on the calling thread before
        // anything is subscribed. An error from either is thrown out of register and never reaches
        // onError.
        subscribeMappedParam(
                registrationStore,
                new SocialLoginRequest(username, password, email, firstName, lastName, newsletterOptIn, promotionsOptIn, smsOptIn, ipAddress,
                        countryStore.getPreferences().blockingGet(), preferences.getStoredToken().blockingGet()),
                onSuccess,
                throwable -> {
                    if (throwable instanceof ServerErrorException) {
                        ServerErrorException error = (ServerErrorException) throwable;

                        // Searches the whole list, not just the first entry, and matches the type
                        // without regard to case; a match here takes priority over every other
                        // outcome.
                        ServerErrorException.ErrorDetail DuplicateUidError = Stream.of(error.getErrors())
                                .filter(errors -> "DuplicateUidError".equalsIgnoreCase(errors.getType()))
                                .findFirst()
                                .orElse(null);

                        // Also searches the whole list, but is used only when no DuplicateUidError
                        // was found.
                        ServerErrorException.ErrorDetail CommunityAccountNotUnique = Stream.of(error.getErrors())
                                .filter(errors -> "CommunityAccountNotUnique".equalsIgnoreCase(errors.getType()))
                                .findFirst()
                                .orElse(null);

                        // Copied into a List so that resolveError can index its first entry.
                        List<ServerErrorException.ErrorDetail> errors = Stream.of(error.getErrors()).toList();

                        // Priority example: the errors [CommunityAccountNotUnique,
                        // DuplicateUidError] give DUPLICATED_UID, because the UID check runs
                        // first.
                        if (DuplicateUidError != null) {
                            onError.accept(RegistrationError.DUPLICATED_UID);
                        } else if (CommunityAccountNotUnique != null) {
                            onError.accept(RegistrationError.DUPLICATED_USERNAME);
                        } else if (errors.size() > 0) {
                            // Any other non-empty list is classified by the first entry's message
                            // code alone.
                            resolveError(onError, errors);
                        } else {
                            // Only an empty error list falls back to the status code: 409 gives
                            // DUPLICATED_USERNAME, 400 gives INVALID, and an unlisted code such as
                            // 500 gives GENERIC.
                            onError.accept(RegistrationError.fromCode(error.getStatusCode()));
                        }
                    } else {
                        // A failure that is not a ServerErrorException carries no detail and
                        // becomes GENERIC.
                        onError.accept(RegistrationError.GENERIC);
                    }
                },
                mapper);
    }

    /**
     * Unlike register, failures reach onError as the raw Throwable with no translation; the five
     * strings go to SocialCredentials in the order shown.
     */
    public <T> void registerGuest(@NonNull String email,
                                  @NonNull String firstName,
                                  @NonNull String lastName,
                                  @NonNull String groupId,
                                  @NonNull String orderId,
                                  @NonNull Consumer<T> onSuccess,
                                  @NonNull final Consumer<Throwable> onError,
                                  @NonNull Function<Availability, T> mapper) {
        subscribeMappedParam(
                addressStore,
                new SocialCredentials(email, firstName, lastName, groupId, orderId),
                onSuccess,
                onError,
                mapper);
    }

    /**
     * ResetUseCase runs through the completable helper with no argument, so the success Action
     * receives no value.
     */
    public void resetPassword(Action onSuccess, @NonNull final Consumer<Throwable> onError) {
        subscribeCompletable(userStore,
                onSuccess,
                onError);
    }

    /**
     * Each constant carries a code that fromCode compares with a status code. DUPLICATED_UID,
     * TYPE_A_BLOCK and TYPE_B_BLOCK are normally reached through the type and message checks,
     * although fromCode would also return them for -1, 20 or 21.
     */
    public enum RegistrationError {
        GENERIC(0),
        DUPLICATED_USERNAME(409),
        INVALID(400),
        DUPLICATED_UID(-1),
        TYPE_A_BLOCK(20),
        TYPE_B_BLOCK(21);

        private int errorCode;

        RegistrationError(int errorCode) {
            this.errorCode = errorCode;
        }

        /**
         * Scans in declaration order and returns the first equal code; any code not listed returns
         * GENERIC.
         */
        public static RegistrationError fromCode(int errorCode) {
            for (RegistrationError value : values()) {
                if (value.errorCode == errorCode) {
                    return value;
                }
            }
            return GENERIC;
        }
    }
}
