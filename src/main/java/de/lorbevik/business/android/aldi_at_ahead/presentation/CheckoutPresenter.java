/*
 * Exposes catalog, cart, profile and registration use cases as void methods that take Consumer and
 * Action callbacks; most forward to one BaseRxPresenter helper, so subscriptions land in the
 * shared disposables. Registration alerts have a read side and a write side. Reads query an online
 * and an in-store checker. Writes first load a value from valueSource, wrap it with the email and
 * a flag in a ProductSaveRequest, then run one or both registration commands. Results arrive on
 * main, except an error from valueSource.load(), which arrives on whatever thread that source
 * signals on.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetExpiryTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.sources.ValueSource;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.ExtendedProductDetails;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductPage;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductSelection;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.Selection;
import de.lorbevik.business.android.aldi_at_ahead.model.reminder.ProductSaveRequest;
import de.lorbevik.business.android.aldi_at_ahead.usecase.CartCountProvider;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductCodeMapperUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductWriteUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.LoadCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.UpdateQuantityUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.catalog.CatalogLoadUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.catalog.CatalogSearchUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadFlagDUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadFlagFUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.listing.ProductStatusUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.registration.InstoreRegistrationChecker;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.registration.InstoreRegistrationCommand;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.registration.OnlineRegistrationChecker;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.registration.OnlineRegistrationCommand;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;

import java.util.List;

import javax.inject.Inject;

public class CheckoutPresenter extends ListPresenter {

    @NonNull
    private final CatalogLoadUseCase catalogLoadUseCase;
    @NonNull
    private final CatalogSearchUseCase catalogSearchUseCase;

    /**
     * Write side of the alerts: setCombinedAlert runs this and the online command in sequence,
     * setAlert runs one of them.
     */
    @NonNull
    private final InstoreRegistrationCommand instoreRegistrationCommand;

    @NonNull
    private final OnlineRegistrationCommand onlineRegistrationCommand;

    /**
     * Read side of the alerts: getCombinedAlertState chains this with the online checker,
     * getAlertState picks one.
     */
    @NonNull
    private final InstoreRegistrationChecker instoreRegistrationChecker;

    @NonNull
    private final OnlineRegistrationChecker onlineRegistrationChecker;
	/**
	 * Loaded before every alert write; its value goes into each ProductSaveRequest built here.
	 */
	@NonNull
	private final ValueSource valueSource;
    /**
     * Read only by observeCartCount.
     */
    @NonNull
    private CartCountProvider cartCountProvider;
    @NonNull
    private LoadCartUseCase loadCartUseCase;
    @NonNull
    private LoadFlagDUseCase loadFlagDUseCase;
    @NonNull
    private GetProfileUseCase getProfileUseCase;
    @NonNull
    private ProductStatusUseCase productStatusUseCase;
    @NonNull
    private final ProductWriteUseCase productWriteUseCase;
    @NonNull
    private final ProfileUseCase profileUseCase;

    @Inject
    CheckoutPresenter(
            @NonNull SchedulerProvider schedulerProvider,
            @NonNull CompositeDisposable disposables,
            @NonNull CatalogLoadUseCase catalogLoadUseCase,
            @NonNull ProductCodeMapperUseCase productCodeMapperUseCase,
            @NonNull UpdateQuantityUseCase updateQuantityUseCase,
            @NonNull CatalogSearchUseCase catalogSearchUseCase,
            @NonNull InstoreRegistrationCommand instoreRegistrationCommand,
            @NonNull OnlineRegistrationCommand onlineRegistrationCommand,
            @NonNull InstoreRegistrationChecker instoreRegistrationChecker,
            @NonNull OnlineRegistrationChecker onlineRegistrationChecker,
			@NonNull ValueSource valueSource,
            CartCountProvider cartCountProvider,
            @NonNull LoadCartUseCase loadCartUseCase,
            LoadFlagDUseCase loadFlagDUseCase,
            @NonNull GetProfileUseCase getProfileUseCase,
            @NonNull ProductStatusUseCase productStatusUseCase,
            @NonNull ProductWriteUseCase productWriteUseCase,
            @NonNull ProfileUseCase profileUseCase,
            @NonNull GetCartTimestampUseCase loadCartTimestampUseCase,
            @NonNull SaveLastUpdatedUseCase saveTimestampUseCase,
            @NonNull GetExpiryTimestampUseCase getExpiryTimestampUseCase,
            @NonNull LoadFlagFUseCase updateHintUseCase,
            @NonNull FetchLocationUseCase fetchLocationUseCase) {

        // ListPresenter takes updateQuantityUseCase before productCodeMapperUseCase, the reverse
        // of this constructor's own parameter order.
        super(schedulerProvider, disposables, updateQuantityUseCase, productCodeMapperUseCase);
        this.catalogLoadUseCase = catalogLoadUseCase;
        this.catalogSearchUseCase = catalogSearchUseCase;
        this.instoreRegistrationCommand = instoreRegistrationCommand;
        this.onlineRegistrationCommand = onlineRegistrationCommand;
        this.instoreRegistrationChecker = instoreRegistrationChecker;
        this.onlineRegistrationChecker = onlineRegistrationChecker;
		this.valueSource = valueSource;
        this.cartCountProvider = cartCountProvider;
        this.loadCartUseCase = loadCartUseCase;
        this.loadFlagDUseCase = loadFlagDUseCase;
        this.getProfileUseCase = getProfileUseCase;
        this.productStatusUseCase = productStatusUseCase;
        this.productWriteUseCase = productWriteUseCase;
        this.profileUseCase = profileUseCase;
        // These five go into fields inherited from ListPresenter under other names:
        // loadCartTimestampUseCase to countUseCase, saveTimestampUseCase to executeUseCase,
        // getExpiryTimestampUseCase to totalUseCase, updateHintUseCase to statusUseCase,
        // fetchLocationUseCase to titleUseCase.
        this.countUseCase = loadCartTimestampUseCase;
        this.executeUseCase = saveTimestampUseCase;
        this.totalUseCase = getExpiryTimestampUseCase;
        this.statusUseCase = updateHintUseCase;
        this.titleUseCase = fetchLocationUseCase;
    }

    public void getConfiguration(String productCode, @NonNull Consumer<AppConfig> onSuccess, @NonNull Consumer<Throwable> onError) {
        subscribeSingleParam(getProfileUseCase, productCode, onSuccess, onError);
    }

    /**
     * The emitted value is true only when both checkers report true. Online false gives false;
     * online true with in-store false gives false; both true gives true. An error from either
     * check goes to onError.
     */
    public void getCombinedAlertState(@NonNull String email, @NonNull Consumer<Boolean> onSuccess, @NonNull Consumer<Throwable> onError) {
        // The in-store check only runs when the online check reports true.
        disposables.add(onlineRegistrationChecker.load(email)
                .flatMap(notRegistered -> {
                    if (notRegistered.equals(Boolean.TRUE)) {
                        return instoreRegistrationChecker.load(email);
                    }
                    return Single.just(Boolean.FALSE);
                })
                .observeOn(view.main())
                .subscribeOn(view.io())
                .subscribe(onSuccess, onError));
    }

    /**
     * mapper turns ExtendedProductDetails into the caller's type on the main thread; a mapper
     * exception reaches onError.
     */
    public <T> void getProductDetails(@NonNull String code, @NonNull Consumer<T> onSuccess, @NonNull Consumer<Throwable> onError, @NonNull Function<ExtendedProductDetails, T> mapper) {
        subscribeMappedParam(catalogLoadUseCase, code, onSuccess, onError, mapper);
    }

    /**
     * Same path as getProductDetails, with the search use case producing a List of ProductPage for
     * the mapper.
     */
    public <T> void getBasketItems(@NonNull String ids, @NonNull Consumer<T> onSuccess, @NonNull Consumer<Throwable> onError, @NonNull Function<List<ProductPage>, T> mapper) {
        subscribeMappedParam(catalogSearchUseCase, ids, onSuccess, onError, mapper);
    }

    public void getRatingsEnabled(@NonNull Consumer<Boolean> onSuccess, @NonNull Consumer<Throwable> onError) {
        subscribeSingle(loadFlagDUseCase, onSuccess, onError);
    }

    /**
     * onetime true reads the online checker and false the in-store one; only one check runs,
     * unlike getCombinedAlertState.
     */
    public void getAlertState(@NonNull String confirmEmail, boolean onetime, @NonNull Consumer<Boolean> onSuccess, @NonNull Consumer<Throwable> onError) {
        subscribeSingleParam((onetime ? onlineRegistrationChecker : instoreRegistrationChecker), confirmEmail, onSuccess, onError);
    }

    /**
     * No scheduler is applied to valueSource.load() here. Its result goes into two separate
     * ProductSaveRequest objects with equal contents, and subscribeSequenced then runs the online
     * command before the in-store one. If load fails, onError gets that error and onFinally does
     * not run, because the sequence never starts. Both the outer and the inner subscription are
     * added to disposables.
     */
    public void setCombinedAlert(@NonNull String debitEmail, boolean onCache, @NonNull Action onSuccess, @NonNull Consumer<Throwable> onError, @NonNull Action onFinally) {
        disposables.add(valueSource.load()
                .subscribe(loadCartResult -> subscribeSequenced(onlineRegistrationCommand, instoreRegistrationCommand, new ProductSaveRequest(debitEmail, onCache, loadCartResult), new ProductSaveRequest(debitEmail, onCache, loadCartResult), onSuccess, onError, onFinally), onError));
    }

    /**
     * Errors are swallowed by the empty handler. After one, the count stream ends and onNumber
     * receives nothing more, with nothing reported. subscribeOn comes first here, which has the
     * same effect as in the helpers.
     */
    public void observeCartCount(Consumer<Integer> onNumber) {
        disposables.add(cartCountProvider.count()
                .subscribeOn(view.io())
                .observeOn(view.main())
                .subscribe(onNumber, throwable -> { }));
    }

    /**
     * Despite the name, the Single behind loadCartUseCase yields one Selection per call; the
     * mapper runs on main.
     */
    public <T> void observeBasketQuantity(@NonNull Function<Selection, T> mapper, @NonNull Consumer<T> onSuccess, @NonNull Consumer<Throwable> onError) {
        subscribeMapped(loadCartUseCase, onSuccess, onError, mapper);
    }

    /**
     * isStore true picks onlineRegistrationCommand and false picks instoreRegistrationCommand;
     * online goes into the request. As in setCombinedAlert, a valueSource failure reaches onError
     * without onFinally.
     */
    public void setAlert(@NonNull String debitEmail, boolean isStore, boolean online, @NonNull Action onSuccess, @NonNull Consumer<Throwable> onError, @NonNull Action onFinally) {
        disposables.add(valueSource.load()
                .subscribe(loadCartResult -> subscribeWithFinally(isStore ? onlineRegistrationCommand : instoreRegistrationCommand, new ProductSaveRequest(debitEmail, online, loadCartResult), onSuccess, onError, onFinally), onError));
    }

    public void saveProductSelection(@NonNull ProductSelection selection, @NonNull Action onSuccess, @NonNull Consumer<Throwable> onError) {
        subscribeAndHandle(productWriteUseCase, selection, onSuccess, onError);
    }

    public void getSavedProducts(@NonNull Consumer<List<ProductListItem>> onSuccess, @NonNull Consumer<Throwable> onError) {
        // The use case parameter is fixed at false; callers cannot choose it.
        subscribeSingleParam(productStatusUseCase, false, onSuccess, onError);
    }

    public <T> void getSavedProductsLimits(@NonNull Consumer<T> onSuccess, @NonNull Consumer<Throwable> onError, @NonNull Function<AppConfig, T> mapper) {
        // Maps the AppConfig from profileUseCase on main, with no parameter. getConfiguration
        // reaches an AppConfig through getProfileUseCase with a code instead.
        subscribeMapped(profileUseCase, onSuccess, onError, mapper);
    }
}
