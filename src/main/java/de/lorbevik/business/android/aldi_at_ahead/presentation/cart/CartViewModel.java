/*
 * Presenter for the cart screen that holds seven injected use cases and gives each its own load
 * method, which hands the use case plus caller-supplied callbacks and mappers to the
 * BaseRxPresenter subscribe helpers. Two methods block the calling thread instead. isLoggedIn
 * returns the login check directly, and getVisibleItems builds a navigation list from the cart use
 * case, filtered by that same check.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.cart;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import de.lorbevik.business.android.aldi_at_ahead.BooleanConstants;
import de.lorbevik.business.android.aldi_at_ahead.checkout.NavigationEntry;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.ProfileSettings;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.Selection;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.summary.LabelInfo;
import de.lorbevik.business.android.aldi_at_ahead.presentation.BaseRxPresenter;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchSettingsUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.RegisterCheckUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreInfoUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.LoadCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.SessionFetchUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.GetSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.SyncSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.basket.ValueHolder;
import de.lorbevik.business.android.aldi_at_ahead.content.holder.CheckoutPageData;
import de.lorbevik.business.android.aldi_at_ahead.dialog.NavigationTab;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CartViewModel extends BaseRxPresenter {

    /**
     * Entry ids that getVisibleItems drops when the user is not logged in; Arrays.asList makes
     * this list fixed in size.
     */
    private static final List<String> HIDDEN_MENU_IDS = Arrays.asList("my_orders", "my_account", "mobile_wallet");

    @NonNull
    private StoreInfoUseCase cartUseCase;

    @NonNull
    private SyncSessionUseCase timestampUseCase;

    @NonNull
    private SessionFetchUseCase settingsUseCase;

    @NonNull
    private RegisterCheckUseCase promptUseCase;

    @NonNull
    private FetchSettingsUseCase totalsUseCase;

    @NonNull
    private GetSessionUseCase itemsUseCase;

    @NonNull
    private LoadCartUseCase navigationUseCase;

    /**
     * Passes the scheduler provider and disposable container to the base class and keeps each use
     * case for the load methods below.
     */
    @Inject
    public CartViewModel(@NonNull SchedulerProvider schedulerProvider,
                  @NonNull CompositeDisposable compositeDisposable,
                  @NonNull StoreInfoUseCase cartUseCase,
                  @NonNull SyncSessionUseCase timestampUseCase,
                  @NonNull SessionFetchUseCase settingsUseCase,
                  @NonNull RegisterCheckUseCase promptUseCase,
                  @NonNull FetchSettingsUseCase totalsUseCase,
                  @NonNull GetSessionUseCase itemsUseCase,
                  @NonNull LoadCartUseCase navigationUseCase) {
        super(schedulerProvider, compositeDisposable);
        this.cartUseCase = cartUseCase;
        this.timestampUseCase = timestampUseCase;
        this.settingsUseCase = settingsUseCase;
        this.promptUseCase = promptUseCase;
        this.totalsUseCase = totalsUseCase;
        this.itemsUseCase = itemsUseCase;
        this.navigationUseCase = navigationUseCase;
    }

    /**
     * Runs the session sync Completable through the base class together with onFinally; onFinally
     * is the only parameter here not marked NonNull.
     */
    public void syncSession(@NonNull Action onSuccess,
                            @NonNull Consumer<Throwable> onError,
                            Action onFinally) {
        subscribeCompletableFinally(timestampUseCase, onSuccess, onError, onFinally);
    }

    /**
     * The caller's mapper turns the ProfileSettings result into a ValueHolder before onSuccess
     * receives it.
     */
    public void loadTotals(@NonNull Function<ProfileSettings, ValueHolder> mapper,
                           @NonNull Consumer<ValueHolder> onSuccess,
                           @NonNull Consumer<Throwable> onError) {
        subscribeMapped(totalsUseCase, onSuccess, onError, mapper);
    }

    /**
     * Hands the ProfileSettings from the session fetch use case to onSuccess without mapping.
     */
    public void loadSettings(@NonNull Consumer<ProfileSettings> onSuccess, @NonNull Consumer<Throwable> onError) {
        subscribeSingle(settingsUseCase, onSuccess, onError);
    }

    /**
     * Generic over the caller's result type U: the LabelInfo result is mapped to U, and onFinally
     * is passed on as well.
     */
    public <U> void loadItems(@NonNull Consumer<U> onSuccess,
                              @NonNull Consumer<Throwable> onError,
                              @NonNull Function<LabelInfo, U> mapper,
                              @NonNull Action onFinally) {
        subscribeMappedFinally(itemsUseCase, onSuccess, onError, mapper, onFinally);
    }

    public <U> void loadNavigation(@NonNull Function<Selection, U> mapper,
                                   @NonNull Consumer<U> onSuccess,
                                   @NonNull Consumer<Throwable> onError) {
        subscribeMapped(navigationUseCase, onSuccess, onError, mapper);
    }

    public void loadCheckoutPage(@NonNull Consumer<CheckoutPageData> onSuccess,
                                 @NonNull Consumer<Throwable> onError,
                                 @NonNull Function<AppConfig, CheckoutPageData> mapper) {
        subscribeMapped(cartUseCase, onSuccess, onError, mapper);
    }

    /**
     * Blocks the calling thread until the login check's Single emits; an error from that Single is
     * rethrown here rather than sent to a callback.
     */
    public boolean isLoggedIn() {
        return promptUseCase.execute().blockingGet();
    }

    public <T> T getVisibleItems(@NonNull Function<List<NavigationEntry>, T> mapper) {
        // This check is read before the cart chain and outside onErrorReturnItem, so a failing
        // login check throws from this method instead of producing an empty list.
        boolean isAuthenticated = promptUseCase.execute().blockingGet();
        // The chain flattens the entries, drops the first five and keeps an entry only if the user
        // is logged in or its id is not hidden, then blocks for the mapped result. For example,
        // four entries plus the debug entry make five, skip removes all of them, and the mapper
        // gets an empty list. Any error in this chain also reaches the mapper as an empty list.
        return cartUseCase.execute()
                .map(cartState -> {
                    // The debug entry is appended to the end of the AppConfig's own item list,
                    // mutating that list rather than a copy.
                    if (!BooleanConstants.HIDE_DEBUG_ENTRY) {
                        NavigationEntry debugItem = new NavigationEntry(NavigationTab.DEBUG.getKey(),
                                "Debug",
                                NavigationTab.DEBUG.getLink(),
                                "",
                                false,
                                "",
                                null);
                        cartState.getItems().add(debugItem);
                    }
                    return cartState.getItems();
                })
                .flatMapPublisher(Flowable::fromIterable)
                .skip(5L)
                .filter(x -> isAuthenticated || !HIDDEN_MENU_IDS.contains(x.getProductId()))
                .toList()
                .onErrorReturnItem(Collections.emptyList())
                .map(mapper)
                .blockingGet();
    }
}
