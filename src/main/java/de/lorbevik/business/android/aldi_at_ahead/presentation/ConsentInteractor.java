/*
 * Presenter that exposes many read and update operations, each a one-line wrapper that hands one
 * injected use case to a BaseRxPresenter subscription helper. Three shapes recur. subscribeSingle
 * serves parameterless reads whose value goes to a Consumer, and subscribeSingleParam serves reads
 * that take one argument. subscribeAndHandle serves writes that take a boolean or a ToggleState
 * and signal completion through an Action. Methods share no state beyond the use case fields and
 * whatever the base class keeps, so they can be called in any order. Method names do not always
 * echo the use case they call, so check the field before changing one.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.checkout.ToggleState;
import de.lorbevik.business.android.aldi_at_ahead.consent.PrivacyStatusListener;
import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.ProfileSettings;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.CheckFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetOffersUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ItemExistenceCheck;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SetFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ToggleFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.UpdateFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadFlagAUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadFlagBUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadFlagCUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadFlagDUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadFlagEUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadFlagFUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadStringBUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.MobileSessionBuilder;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.MobileSessionCreator;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.MobileSessionListCreator;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.RepositoryFetchUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.RegisterCheckUseCase;

import javax.inject.Inject;
import io.reactivex.disposables.CompositeDisposable;

public class ConsentInteractor extends BaseRxPresenter {

    /**
     * Backs loadFlagF; its Boolean result goes to that method's onSuccess.
     */
    @NonNull
    private RegisterCheckUseCase registerCheckUseCase;

    /**
     * Backs loadGroupG, which yields ProfileSettings.
     */
    @NonNull
    private RepositoryFetchUseCase repositoryFetchUseCase;

    /**
     * Used by updateFlagH with the checkbox value, the same call
     * AccountSettingsPresenter.setTracking makes with its own instance.
     */
    @NonNull
    private MobileSessionListCreator sessionListCreator;

    /**
     * Used by updateFlagI.
     */
    @NonNull
    private MobileSessionCreator sessionCreator;

    /**
     * Used by updateFlagJ with the isTracking value.
     */
    @NonNull
    private MobileSessionBuilder sessionBuilder;

    /**
     * Shared by loadItemByCode and loadItemByName. Both pass their string straight through, so the
     * two methods behave identically apart from the argument's name.
     */
    @NonNull
    private GetProfileUseCase getProfileUseCase;

    /**
     * Used by sendRequest, which passes a ToggleState rather than a boolean.
     */
    @NonNull
    private GetOffersUseCase getOffersUseCase;

    /**
     * Used by checkAccess, with a PrivacyStatusListener as the parameter and a Boolean result.
     */
    @NonNull
    private ItemExistenceCheck itemExistenceCheck;

    /**
     * Used by updateFlagN.
     */
    @NonNull
    private UpdateFlagUseCase updateFlagUseCase;

    /**
     * Backs loadFlagD.
     */
    @NonNull
    private LoadFlagDUseCase loadFlagDUseCase;

    /**
     * Backs loadFlagP.
     */
    @NonNull
    private LoadFlagEUseCase loadFlagEUseCase;

    /**
     * Backs updateFlagU.
     */
    @NonNull
    private final ToggleFlagUseCase toggleFlagUseCase;

    /**
     * Backs loadFlagR.
     */
    @NonNull
    private final LoadFlagCUseCase loadFlagCUseCase;

    /**
     * Backs updateFlagS.
     */
    @NonNull
    private final SetFlagUseCase setFlagUseCase;

    /**
     * Backs loadFlagT.
     */
    @NonNull
    private final LoadFlagBUseCase loadFlagBUseCase;

    /**
     * Backs updateFlagUV.
     */
    @NonNull
    private CheckFlagUseCase checkFlagUseCase;

    /**
     * Backs loadFlagV.
     */
    @NonNull
    private LoadFlagFUseCase loadFlagFUseCase;

    /**
     * Backs loadStringW, the only read here that yields a String.
     */
    @NonNull
    private LoadStringBUseCase loadStringBUseCase;

    /**
     * The constructor is package-private, so Dagger injection or code in this package must create
     * the instance.
     */
    @Inject
    ConsentInteractor(@NonNull SchedulerProvider schedulerProvider,
                       @NonNull CompositeDisposable compositeDisposable,
                       @NonNull RegisterCheckUseCase registerCheckUseCase,
                       @NonNull RepositoryFetchUseCase repositoryFetchUseCase,
                       @NonNull MobileSessionListCreator mobileSessionListCreator,
                       @NonNull MobileSessionCreator mobileSessionCreator,
                       @NonNull MobileSessionBuilder sessionBuilder,
                       @NonNull GetProfileUseCase getProfileUseCase,
                       @NonNull GetOffersUseCase getOffersUseCase,
                       @NonNull ItemExistenceCheck itemExistenceCheck,
                       @NonNull UpdateFlagUseCase updateFlagUseCase,
                       @NonNull LoadFlagDUseCase loadFlagDUseCase,
                       @NonNull LoadFlagEUseCase loadFlagEUseCase,
                       @NonNull ToggleFlagUseCase toggleFlagUseCase,
                       @NonNull LoadFlagCUseCase loadFlagCUseCase,
                       @NonNull SetFlagUseCase setFlagUseCase,
                       @NonNull LoadFlagBUseCase loadFlagBUseCase,

                       @NonNull CheckFlagUseCase checkFlagUseCase,
                       @NonNull LoadFlagFUseCase loadFlagFUseCase,
                       @NonNull LoadStringBUseCase loadStringBUseCase,
                       LoadFlagAUseCase loadFlagAUseCase) {
        // The base class receives the scheduler provider and the disposable container used by
        // every subscribe helper below.
        super(schedulerProvider, compositeDisposable);
        this.registerCheckUseCase = registerCheckUseCase;
        this.repositoryFetchUseCase = repositoryFetchUseCase;
        this.sessionListCreator = mobileSessionListCreator;
        this.sessionCreator = mobileSessionCreator;
        this.sessionBuilder = sessionBuilder;
        this.getProfileUseCase = getProfileUseCase;
        this.getOffersUseCase = getOffersUseCase;
        this.itemExistenceCheck = itemExistenceCheck;
        this.updateFlagUseCase = updateFlagUseCase;
        this.loadFlagDUseCase = loadFlagDUseCase;
        this.loadFlagEUseCase = loadFlagEUseCase;
        this.toggleFlagUseCase = toggleFlagUseCase;
        this.loadFlagCUseCase = loadFlagCUseCase;

        this.setFlagUseCase = setFlagUseCase;
        this.loadFlagBUseCase = loadFlagBUseCase;
        this.checkFlagUseCase = checkFlagUseCase;
        this.loadFlagFUseCase = loadFlagFUseCase;
        this.loadStringBUseCase = loadStringBUseCase;
    }

    /**
     * Reads a Boolean from registerCheckUseCase with no argument.
     */
    public void loadFlagF(@NonNull Consumer<Boolean> onSuccess, @NonNull Consumer<Throwable> onError) {
        subscribeSingle(registerCheckUseCase, onSuccess, onError);
    }

    public void loadGroupG(@NonNull Consumer<ProfileSettings> onSuccess, @NonNull Consumer<Throwable> onError) {
        subscribeSingle(repositoryFetchUseCase, onSuccess, onError);
    }

    /**
     * Passes param to sessionCreator. onSuccess runs when the use case completes without a value.
     */
    public void updateFlagI(boolean param, @NonNull Action onSuccess, @NonNull Consumer<Throwable> onError) {
        subscribeAndHandle(sessionCreator, param, onSuccess, onError);
    }

    public void updateFlagJ(boolean isTracking, @NonNull Action onSuccess,
                            @NonNull Consumer<Throwable> onError) {
        subscribeAndHandle(sessionBuilder, isTracking, onSuccess, onError);
    }

    /**
     * toggleState goes unchanged to getOffersUseCase as its parameter, and completion is signalled
     * through onSuccess.
     */
    public void sendRequest(ToggleState toggleState, @NonNull Action onSuccess,
                            @NonNull Consumer<Throwable> onError) {
        subscribeAndHandle(getOffersUseCase, toggleState, onSuccess, onError);
    }

    public void updateFlagH(boolean isChecked, @NonNull Action onSuccess, @NonNull Consumer<Throwable> onError) {
        subscribeAndHandle(sessionListCreator, isChecked, onSuccess, onError);
    }

    /**
     * Looks up an AppConfig through getProfileUseCase, keyed by code.
     */
    public void loadItemByCode(String code, @NonNull Consumer<AppConfig> onSuccess, @NonNull Consumer<Throwable> onError) {
        subscribeSingleParam(getProfileUseCase, code, onSuccess, onError);
    }

    public void updateFlagUV(boolean isChecked, @NonNull Action onSuccess, @NonNull Consumer<Throwable> onError) {
        subscribeAndHandle(checkFlagUseCase, isChecked, onSuccess, onError);
    }

    /**
     * Same use case and call as loadItemByCode; query is passed as is.
     */
    public void loadItemByName(String query, @NonNull Consumer<AppConfig> onSuccess, @NonNull Consumer<Throwable> onError) {
        subscribeSingleParam(getProfileUseCase, query, onSuccess, onError);
    }

    /**
     * Forwards minus to updateFlagUseCase.
     */
    public void updateFlagN(boolean minus, @NonNull Action onSuccess, @NonNull Consumer<Throwable> onError) {
        subscribeAndHandle(updateFlagUseCase, minus, onSuccess, onError);
    }

    public void updateFlagU(boolean isChecked, @NonNull Action onSuccess, @NonNull Consumer<Throwable> onError) {
        subscribeAndHandle(toggleFlagUseCase, isChecked, onSuccess, onError);
    }

    /**
     * Forwards plus to setFlagUseCase.
     */
    public void updateFlagS(boolean plus, @NonNull Action onSuccess, @NonNull Consumer<Throwable> onError) {
        subscribeAndHandle(setFlagUseCase, plus, onSuccess, onError);
    }

    /**
     * The listener itself is the use case parameter, so itemExistenceCheck decides how it is used.
     * The Boolean answer goes to onSuccess.
     */
    public void checkAccess(@NonNull PrivacyStatusListener listener, @NonNull Consumer<Boolean> onSuccess,
                            @NonNull Consumer<Throwable> onError) {
        subscribeSingleParam(itemExistenceCheck, listener, onSuccess, onError);
    }

    public void loadStringW(@NonNull Consumer<String> onSuccess, @NonNull Consumer<Throwable> onError) {
        subscribeSingle(loadStringBUseCase, onSuccess, onError);
    }

    public void loadFlagD(@NonNull Consumer<Boolean> onSuccess, @NonNull Consumer<Throwable> onError) {
        subscribeSingle(loadFlagDUseCase, onSuccess, onError);
    }

    public void loadFlagP(@NonNull Consumer<Boolean> onSuccess, @NonNull Consumer<Throwable> onError) {
        subscribeSingle(loadFlagEUseCase, onSuccess, onError);
    }

    public void loadFlagR(@NonNull Consumer<Boolean> onSuccess, @NonNull Consumer<Throwable> onError) {
        subscribeSingle(loadFlagCUseCase, onSuccess, onError);
    }

    public void loadFlagT(@NonNull Consumer<Boolean> onSuccess, @NonNull Consumer<Throwable> onError) {
        subscribeSingle(loadFlagBUseCase, onSuccess, onError);
    }

    public void loadFlagV(@NonNull Consumer<Boolean> onSuccess, @NonNull Consumer<Throwable> onError) {
        subscribeSingle(loadFlagFUseCase, onSuccess, onError);
    }
}
