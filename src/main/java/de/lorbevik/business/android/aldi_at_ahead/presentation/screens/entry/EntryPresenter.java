/*
 * Drives the sign-in entry screen. A password login and the Apple, Facebook and Twitter social
 * logins all lead into one callback chain. That chain checks the basket, may fetch a selection to
 * record a customer id, and logs in through the repository. It then fetches stores and orders,
 * sends a cart request, reloads the basket and finishes the view with a result. A social login
 * result either restarts that chain through login, with the returned code and name, or hands its
 * data to the view. The fields hasBasket, customerId and loginProvider are written early in the
 * chain and read at its end, so a second login started before the first finishes overwrites them.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.config.PageTypesResponse;
import de.lorbevik.business.android.aldi_at_ahead.model.request.CartRequest;
import de.lorbevik.business.android.aldi_at_ahead.presentation.AccountInteractor;
import de.lorbevik.business.android.aldi_at_ahead.presentation.LoginPresenter;
import de.lorbevik.business.android.aldi_at_ahead.checkout.NavigationEntry;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.ProfileSettings;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.Selection;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.NavigationTab;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ProductUtils;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.flags.FlagsMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.flags.ValidationMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.summary.FlagsModel;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.summary.ProductSummary;
import de.lorbevik.business.android.aldi_at_ahead.utils.NavigationLinkResolver;
import de.lorbevik.business.android.aldi_at_ahead.utils.SocialLoginType;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EntryPresenter extends BasePresenter<EntryView, LoginPresenter> {
    private AccountInteractor accountRepository;
    /**
     * Written only by the three social login methods. A plain password login passes whatever value
     * is left here on to submitLoginData and trackLogin, which is null if no social login has run.
     */
    private String loginProvider;
    /**
     * Set through setPushToken and copied into the image url of Apple login results in
     * onSocialLoginResult.
     */
    private String pushToken;
    /**
     * These four visibility flags are stored by initialize and read by onSessionLoaded when the
     * FlagsModel is built. showGuestOption also decides whether proceedAsGuest cancels the entry.
     */
    private boolean showSignUp;
    private boolean showLoginForm;

    private boolean showSocialLogin;
    private boolean showGuestOption;

    /**
     * Set by onBasketChecked. When true, continueLogin removes an item for customerId before the
     * screen finishes. The checkBasket error path does not touch this flag, so it keeps its value
     * from any earlier login.
     */
    private boolean hasBasket = false;
    /**
     * Filled from the selection subtitle in onAccountLoaded. It keeps its previous value when no
     * selection arrives, and it is the id that continueLogin passes to removeItem.
     */
    String customerId;

    @NonNull
    private FlagsMapper loginMapper;

    @NonNull
    private ValidationMapper errorHandler;

    @NonNull
    private EntryEvents navigator;

    @Inject
    public EntryPresenter(@NonNull EntryView view, @NonNull LoginPresenter repository, @NonNull FlagsMapper loginMapper,
            @NonNull ValidationMapper errorHandler, @NonNull EntryEvents navigator,
            @NonNull AccountInteractor accountRepository) {
        super(view, repository);
        this.loginMapper = loginMapper;
        this.errorHandler = errorHandler;
        this.navigator = navigator;
        this.accountRepository = accountRepository;
    }

    /**
     * Shows the overlay only when showLoader is true. A successful basket check goes to
     * onBasketChecked. A failed check skips straight to fetchAccount and leaves hasBasket
     * unchanged.
     */
    public void login(@NonNull final String username, @NonNull final String password, final boolean showLoader,
            String store, boolean tmp) {
        if (showLoader) {
            runOnView(EntryView::showOverlay);
        }
        repository.checkBasket(checkoutState -> this.onBasketChecked(checkoutState, username, password, showLoader, store, tmp),
                error -> fetchAccount(username, password, showLoader, store, tmp));
    }

    /**
     * Records the provider before the call, so the value is in place when the success path reaches
     * submitLoginData. On failure the overlay is hidden and the error is handled.
     * errorHandler::convert goes to socialLogin as its converter, and the last callback does
     * nothing.
     */
    public void loginWithApple(@NonNull String idToken, @NonNull String password) {
        loginProvider = SocialLoginType.APPLE.get();
        repository.socialLogin(SocialLoginType.APPLE.get(), idToken, password, brandsGroup -> onSocialLoginResult(SocialLoginType.APPLE.get(), brandsGroup), throwable -> {
            runOnView(EntryView::hideOverlay);
            handleError(throwable);
        }, errorHandler::convert, () -> {
        });
    }

    public void loginWithFacebook(@NonNull String authAccount, @NonNull String idToken) {
        runOnView(EntryView::showOverlay);
        loginProvider = SocialLoginType.FACEBOOK.get();
        repository.socialLogin(SocialLoginType.FACEBOOK.get(), idToken, authAccount, brandsGroup -> onSocialLoginResult(SocialLoginType.FACEBOOK.get(), brandsGroup), throwable -> {
            runOnView(EntryView::hideOverlay);
            handleError(throwable);
        }, errorHandler::convert, () -> {
        });
    }

    public void loginWithTwitter(@NonNull String idToken, @NonNull final String secret) {
        runOnView(EntryView::showOverlay);
        loginProvider = SocialLoginType.TWITTER.get();
        repository.socialLogin(SocialLoginType.TWITTER.get(), secret, idToken, brandsGroup -> onSocialLoginResult(SocialLoginType.TWITTER.get(), brandsGroup), throwable -> {
            runOnView(EntryView::hideOverlay);
            handleError(throwable);
        }, errorHandler::convert, () -> {
        });
    }

    /**
     * Both branches end in fallbackLogin. The branch for a bulk basket that holds a basket entry
     * first goes through fetchAccount so that customerId is known before continueLogin calls
     * removeItem. Example: isBulk true with an item whose productId equals the BASKET key sets
     * hasBasket to true.
     */
    private void onBasketChecked(AppConfig basket, @NonNull final String username, final String password, boolean showLoader, String store, boolean tmp) {
        if (basket != null && basket.isBulk() && containsBasketItems(basket)) {
            hasBasket = true;
            fetchAccount(username, password, showLoader, store, tmp);
        } else {
            hasBasket = false;
            fallbackLogin(username, password, showLoader, store, tmp);
        }

    }

    /**
     * On success, continues into submitLoginData with the last social provider. On failure, tracks
     * a guest start and handles the error. The third callback hides the overlay.
     */
    public void fallbackLogin(@NonNull final String username, @NonNull final String password, final boolean showLoader,
            String store, boolean tmp) {
        repository.login(username, password,
                () -> submitLoginData(loginProvider, showLoader, store, tmp),
                throwable -> {
                    navigator.trackGuestStart();
                    handleError(throwable);
                },
                () -> runOnView(EntryView::hideOverlay));
    }

    /**
     * Either outcome ends in fallbackLogin. A failed fetch only means customerId is not refreshed.
     */
    public void fetchAccount(@NonNull final String username, @NonNull final String password, final boolean showLoader,
            String store, boolean tmp) {
        repository.fetchSelection(selection -> this.onAccountLoaded(selection, username, password, showLoader, store, tmp),
                error -> fallbackLogin(username, password, showLoader, store, tmp));
    }

    private void onAccountLoaded(Selection selection, @NonNull final String username,
            @NonNull final String password, boolean showLoader, String store, boolean tmp) {
        // A null selection keeps the earlier customerId rather than clearing it.
        if (selection != null) {
            customerId = selection.getSubtitle();
        }
        fallbackLogin(username, password, showLoader, store, tmp);
    }

    /**
     * Only asks the view to start Google sign-in.
     */
    public void goToMain() {
        runOnView(EntryView::startGoogleSignIn);
    }

    public void showLoading() {
        runOnView(EntryView::showOverlay);
    }

    public void hideLoading() {
        runOnView(EntryView::hideOverlay);
    }

    public void setPushToken(String token) {
        this.pushToken = token;
    }

    public void openSettings() {
        // The view opens its login screen only through runWhenOnline.
        runWhenOnline(() -> {
            runOnView(EntryView::openLogin);
        });
    }

    public void onSkip() {
        // Tracking and opening registration both happen only through runWhenOnline.
        runWhenOnline(() -> {
            navigator.trackEntryViewed();
            runOnView(EntryView::openRegistration);
        });
    }

    public void onFailureDismiss() {
        runOnView(EntryView::hideOverlay);
    }

    /**
     * The store and tmp values from login arrive here as userEmail and subScribeForNewsLetter.
     * After fetchStores succeeds, every failure further down (orders, address update or basket
     * load) still ends in continueLogin with the same settings, so the login completes even when
     * cart syncing fails. Only a fetchStores failure ends the screen directly, with result true
     * and a guest-start event, without calling continueLogin.
     */
    private void submitLoginData(@NonNull String method, boolean showLoader, String userEmail, boolean subScribeForNewsLetter) {
        repository.fetchStores(
                settings -> {
                    runOnView(EntryView::showOverlay);
                    repository.fetchOrders(
                            orders -> {
                                // Collects the order codes. For example, orders with codes A and B
                                // give the list [A, B], which goes into the CartRequest with the
                                // user id and the product type.
                                ArrayList<String> list = new ArrayList<>();
                                Stream.of(orders)
                                        .forEach(s -> list.add(s.getCode()));
                                CartRequest cartRequest = new CartRequest(settings.getUserId(), list, ProductUtils.productType);
                                repository.updateAddress(cartRequest, () -> {
                                            repository.loadBasket(() -> continueLogin(method, showLoader, userEmail, subScribeForNewsLetter, settings), t ->
                                                    continueLogin(method, showLoader, userEmail, subScribeForNewsLetter, settings));
                                        }, throwable -> {
                                            continueLogin(method, showLoader, userEmail, subScribeForNewsLetter, settings);
                                        }
                                );
                            }, t -> continueLogin(method, showLoader, userEmail, subScribeForNewsLetter, settings));
                },
                t -> {
                    runOnView(view -> view.finishWithResult(true));
                    navigator.trackGuestStart();
                });
    }

    /**
     * The sign-up is tracked only when showLoader and registerForNewsletter are both true, while
     * the login itself is always tracked with the profile city. With a basket, the item removal
     * runs through runWhenOnline, and both its success and its failure finish the screen.
     */
    private void continueLogin(@NonNull String socialProvider, boolean showLoader, String newsletter, boolean registerForNewsletter, ProfileSettings profileSettings) {
        if (showLoader && registerForNewsletter) {
            runOnView(view -> view.trackSignUp(newsletter, profileSettings.getCity()));
        }
        navigator.trackLogin(socialProvider, profileSettings.getCity());
        if (hasBasket) {
            runWhenOnline(() -> repository.removeItem(customerId, () -> onLoginSuccess(showLoader), (t) -> onLoginError(t, showLoader)));
        } else {
            onLoginSuccess(true);
        }
    }

    /**
     * Hides the overlay and finishes with result true. showLoader is not read.
     */
    public void onLoginSuccess(boolean showLoader) {
        runOnView(EntryView::hideOverlay);
        runOnView(view -> view.finishWithResult(true));
    }

    /**
     * Behaves the same as onLoginSuccess: the throwable is not reported, and the screen still
     * finishes with result true.
     */
    public void onLoginError(Throwable t, boolean showLoader) {
        runOnView(EntryView::hideOverlay);
        runOnView(view -> view.finishWithResult(true));
    }

    /**
     * Only asks the view to start Facebook login.
     */
    public void openNextScreen() {
        runOnView(view -> {
            view.startFacebookLogin();
        });
    }

    /**
     * Only asks the view to start Twitter login.
     */
    public void showWelcome() {
        runOnView(view -> view.startTwitterLogin());
    }

    /**
     * For an Apple result (brand compared without regard to case), the stored push token is
     * written into the image url before use. An available result logs in again with its code as
     * username and its name as password, with no loader, a null store and no newsletter, which
     * re-enters the basket chain. Otherwise the overlay is hidden and the fields go to the view's
     * startSocialLogin.
     */
    private void onSocialLoginResult(@NonNull String socialProvider, @NonNull ProductSummary field) {
        if (field.getBrand().equalsIgnoreCase(SocialLoginType.APPLE.get())) {
            field.setImageUrl(pushToken);
        }
        if (field.isAvailable()) {
            login(field.getCode(), field.getName(), false, null, false);
        } else {
            runOnView(view -> {
                view.hideOverlay();
                view.startSocialLogin(field.getBrand(), field.getName(), field.getImageUrl(), field.getCode(),
                        field.isVisible(), field.isSponsored(), field.isFeatured());
            });
        }

    }

    /**
     * The flags must be stored before loadSession, because onSessionLoaded reads them. When the
     * guest option is visible, notifications are first switched off. A session load failure is
     * only logged, and the view gets no flags.
     */
    public void initialize(boolean registrationVisible, boolean formVisible, boolean socialLoginVisible, boolean visibleGuestOption) {
        this.showSignUp = registrationVisible;
        this.showLoginForm = formVisible;
        this.showSocialLogin = socialLoginVisible;
        this.showGuestOption = visibleGuestOption;
        if (visibleGuestOption) {
            updateSubscription(false);
        }
        repository.loadSession(settings -> onSessionLoaded(settings), error -> logError(error));
    }

    public void checkSession() {
        runOnView(EntryView::showOverlay);
        // The overlay is hidden whether the refresh succeeds or fails.
        repository.refreshSession(this::onFailureDismiss, t -> onFailureDismiss());
    }

    private void onSessionLoaded(@NonNull final AppConfig settings) {
        final FlagsModel flags = loginMapper.createFlags(settings, showSignUp, showLoginForm, showSocialLogin, showGuestOption);
        runOnView(view -> {
            view.showMessage(flags);
            view.showWelcomeText(showSocialLogin, showGuestOption);
        });
    }

    private void logError(Throwable error) {
        Timber.w(error);
    }

    public void showMessage(@NonNull final String emailAddress) {
        runOnView(view -> view.openConfirmationEmail(emailAddress));
    }

    /**
     * Inside runWhenOnline, finishes with result false and then switches notifications on.
     */
    public void onLaterClick() {
        runWhenOnline(() -> {
            runOnView(view -> view.finishWithResult(false));
            updateSubscription(true);
        });
    }

    /**
     * The outcome is only logged. The Disposable from onSubscribe is not kept, so the request
     * cannot be cancelled from here.
     */
    private void updateSubscription(final boolean isSubscribed) {
        repository.setNotifications(isSubscribed, new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {
                Timber.d("");
            }

            @Override
            public void onError(Throwable e) {
                Timber.d(e);
            }
        });
    }

    public void proceedAsGuest() {
        // The view cancels the entry only when the guest option is hidden.
        runOnViewIf(!showGuestOption, EntryView::cancelEntry);
    }


    /**
     * Loads the account for uid. Its page types replace the sections in the NavigationLinkResolver
     * singleton, and errors are only logged.
     */
    public void loadUserProfile(String uid) {
        accountRepository.fetchAccount(uid, response -> storeToken(response), error -> {
            logError(error);
        });
    }

    private void storeToken(PageTypesResponse response) {
        // A null page type list leaves the sections already in the resolver untouched.
        if (response.getPageTypes() != null) {
            NavigationLinkResolver.getInstance().setSections(response.getPageTypes());
        }
    }

    public void showErrorDialog() {
        runOnView(view -> view.finishWithResult(true));
    }

    /**
     * Returns true only for a non-null state that has at least one item whose productId equals the
     * BASKET tab key. Example: items [X, BASKET] give true, while null items or an empty list give
     * false.
     */
    public boolean containsBasketItems(AppConfig basketState) {
        if(basketState != null){
            List<NavigationEntry> items = basketState.getItems();
            if(items != null && items.size() > 0){
                 List<NavigationEntry> basketItems = Stream.of(items).filter(s-> {
                    if(s.getProductId().contentEquals(NavigationTab.BASKET.getKey()))
                    return true; else return false;
                        }).toList();
                 if(basketItems != null && basketItems.size() > 0)
                     return true;
            }
        }
        return false;
    }
}
