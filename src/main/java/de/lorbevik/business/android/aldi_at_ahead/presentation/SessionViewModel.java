/*
 * Gathers many small session and settings operations behind one presenter, each forwarding to one
 * injected use case or to AppPreferences. Methods that take consumers or Actions run through
 * BaseRxPresenter's subscribe helpers and report back later. The others either call execute, load
 * or run followed by blockingGet, holding the calling thread until the use case answers, or touch
 * AppPreferences directly. Method names often differ from what they call: isRemembered reads a
 * crash-report preference and logout runs the ResetUseCase. Check the field a method uses before
 * relying on its name.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import de.lorbevik.business.android.aldi_at_ahead.model.config.LocalizableMap;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration.AppPreferences;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.IsCheckoutAllowedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.checkout.SectionList;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ConfigFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.IsOutOfStockUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProfileCheckUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.PromotionsUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.RegisterCheckUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreInfoUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ToggleFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.auth.CartSingleUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.FlagByKeyUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadFlagDUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.registration.InstoreRegistrationReset;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ClearSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetCatalogUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetCategoryUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastSeenUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import javax.inject.Inject;

public class SessionViewModel extends BaseRxPresenter {

    /**
     * Field names follow neither their types nor the methods that use them. Every field is read by
     * at least one method. isSignedInUseCase and preferences are the only ones used by both a
     * getter and a setter.
     */
    @NonNull
    private ConfigFlagUseCase logoutUseCase;
    @NonNull
    private RegisterCheckUseCase loginUseCase;
    @NonNull
    private ProfileCheckUseCase refreshUseCase;
    @NonNull
    private ToggleFlagUseCase isSignedInUseCase;
    @NonNull
    private GetCategoryUseCase accountRepository;
    @NonNull
    private CartSingleUseCase resetPasswordUseCase;
    @NonNull
    private IsCheckoutAllowedUseCase sessionUseCase;
    @NonNull
    private InstoreRegistrationReset tokenUseCase;
    @NonNull
    private LoadFlagDUseCase validateUseCase;
    @NonNull
    private StoreInfoUseCase userUseCase;
    @NonNull
    private ClearSessionUseCase clearCacheUseCase;
    @NonNull
    private ResetUseCase deleteAccountUseCase;
    private GetCatalogUseCase catalogUseCase;
    @NonNull
    private PromotionsUseCase settingsUseCase;
    private FlagByKeyUseCase passwordCheckUseCase;
    @NonNull
    private SaveLastSeenUseCase addressUseCase;
    @NonNull
    private GetCartTimestampUseCase countUseCase;
    private AppPreferences preferences;
    @NonNull
    private IsOutOfStockUseCase configUseCase;


    @Inject
    SessionViewModel(
            @NonNull SchedulerProvider schedulers,
            @NonNull CompositeDisposable disposables,
            @NonNull ConfigFlagUseCase logoutUseCase,
            @NonNull RegisterCheckUseCase loginUseCase,
            @NonNull ProfileCheckUseCase refreshUseCase,
            @NonNull ToggleFlagUseCase isSignedInUseCase,
            @NonNull GetCategoryUseCase accountRepository,
            @NonNull CartSingleUseCase resetPasswordUseCase,
            @NonNull IsCheckoutAllowedUseCase sessionUseCase,
            @NonNull InstoreRegistrationReset tokenUseCase,
            LoadFlagDUseCase validateUseCase,
            @NonNull StoreInfoUseCase userUseCase,
            ClearSessionUseCase clearCacheUseCase,
            ResetUseCase deleteAccountUseCase,
            GetCatalogUseCase catalogUseCase,
            @NonNull PromotionsUseCase settingsUseCase,
            FlagByKeyUseCase passwordCheckUseCase,
            @NonNull SaveLastSeenUseCase addressUseCase,
            @NonNull GetCartTimestampUseCase countUseCase,
            @NonNull AppPreferences preferences,
            @NonNull IsOutOfStockUseCase configUseCase) {
        super(schedulers, disposables);
        this.logoutUseCase = logoutUseCase;
        this.loginUseCase = loginUseCase;
        this.refreshUseCase = refreshUseCase;
        this.isSignedInUseCase = isSignedInUseCase;
        this.accountRepository = accountRepository;
        this.resetPasswordUseCase = resetPasswordUseCase;
        this.sessionUseCase = sessionUseCase;
        this.tokenUseCase = tokenUseCase;
        this.validateUseCase = validateUseCase;
        this.userUseCase = userUseCase;
        this.clearCacheUseCase = clearCacheUseCase;
        this.isSignedInUseCase = isSignedInUseCase;
        this.deleteAccountUseCase = deleteAccountUseCase;
        this.catalogUseCase = catalogUseCase;
        this.settingsUseCase = settingsUseCase;
        this.passwordCheckUseCase = passwordCheckUseCase;
        this.addressUseCase = addressUseCase;
        this.countUseCase = countUseCase;
        this.preferences = preferences;
        this.configUseCase = configUseCase;
    }


    public void fetchConfig(Consumer<Boolean> success, Consumer<Throwable> error) {
        // Delivers IsOutOfStockUseCase's Boolean asynchronously. validate, fetchToken and
        // fetchUser follow the same subscribeSingle pattern with their own use cases.
        subscribeSingle(configUseCase, success, error);
    }


    public boolean isLoggedIn() {
        // This reads the same ToggleFlagUseCase that setBiometric writes through run, so the
        // two methods share one source.
        return isSignedInUseCase.execute().blockingGet();
    }

    public void validate(@NonNull Consumer<Boolean> success, @NonNull Consumer<Throwable> error) {
        subscribeSingle(validateUseCase, success, error);
    }


    public void fetchToken(Consumer<LocalizableMap> success, Consumer<Throwable> error) {
        subscribeSingle(catalogUseCase, success, error);
    }

    public boolean checkPassword(String password) {
        // Runs FlagByKeyUseCase.load with the password as its argument and unboxes the Boolean
        // result, so a null result would throw NullPointerException here.
        return passwordCheckUseCase.load(password).blockingGet();
    }

    public boolean isRemembered() {
        // Reads AppPreferences.isCrashReportEnabledForSend directly, without going through a use
        // case.
        return preferences.isCrashReportEnabledForSend();
    }

    public boolean isEnabled() {
        // Reads ProfileCheckUseCase. setEnabled, despite the matching name, writes a crash-report
        // preference instead.
        return refreshUseCase.execute().blockingGet();
    }

    public boolean isStored() {
        // setVerified stores its value through setSeenLanguageScreenOnLaunch, the setter named
        // after the getter used here; isVerified reads RegisterCheckUseCase instead.
        return preferences.hasSeenLanguageScreenOnLaunch();
    }

    public boolean isVerified() {
        return loginUseCase.execute().blockingGet();
    }

    public boolean isActive() {
        return logoutUseCase.execute().blockingGet();
    }

    public void refreshSession(@NonNull Action success, @NonNull Consumer<Throwable> error) {
        // Runs InstoreRegistrationReset as a Completable; success is an Action that carries no
        // value.
        subscribeCompletable(tokenUseCase, success, error);
    }

    public void resetCache() {
        // Blocks until ClearSessionUseCase yields its result and discards it; clearSession uses
        // SaveLastSeenUseCase instead.
        clearCacheUseCase.execute().blockingGet();
    }

    public AppConfig getAddress() {
        return userUseCase.execute().blockingGet();
    }

    public void fetchUser(Consumer<SectionList> success, Consumer<Throwable> error) {
        subscribeSingle(settingsUseCase, success, error);
    }

    public Long getTimeout() {
        // Returns the boxed Long as it is, so unlike the boolean getters no unboxing happens here.
        return countUseCase.execute().blockingGet();
    }

    public void clearSession() {
        addressUseCase.execute().blockingGet();
    }

    public void setBiometric(boolean biometric) {
        // Waits for run's result, so the value has been handed to the ToggleFlagUseCase before
        // this method returns.
        isSignedInUseCase.run(biometric).blockingGet();
    }

    public boolean isPending() {
        return sessionUseCase.execute().blockingGet();
    }

    public void setRemembered(boolean isRemembered) {
        preferences.setCrashReportAlwaysSend(isRemembered);
    }

    public void changePassword(String token, Action success, Consumer<Throwable> error) {
        // The only method here that passes a parameter into subscribeAndHandle: the token goes to
        // GetCategoryUseCase, and success is an Action.
        subscribeAndHandle(accountRepository, token, success, error);
    }

    public void setEnabled(boolean isEnabled) {
        preferences.setCrashReportEnabled(isEnabled);
    }

    public void deleteAccount(Action success, Consumer<Throwable> error) {
        // Runs CartSingleUseCase. The field named deleteAccountUseCase holds the ResetUseCase, and
        // logout is what runs it.
        subscribeCompletable(resetPasswordUseCase, success, error);
    }

    public void setVerified(boolean isVerified) {
        preferences.setSeenLanguageScreenOnLaunch(isVerified);
    }

    public void logout(Action success, Consumer<Throwable> error) {
        subscribeCompletable(deleteAccountUseCase, success, error);
    }
}
