/*
 * Implements StoreApi over wishlists kept per type string, pairing a remote WishlistDataSource
 * with a local copy. Reads take the local wishlist when one exists and otherwise go through
 * getOrCreateWishlist, which finds or creates the remote list of that type, fetches it and stores
 * it locally. Each add or remove changes the list remotely, fetches it again, saves that result
 * locally under its type, and then calls publish on the EventBus held in schedulers. updateStore,
 * clearStore and getStoreList do their local config work when called, not on subscription.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository2;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.SessionDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.wishlist.WishlistDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.wishlist.WishlistLocalDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.search.dto.Product;
import de.lorbevik.business.android.aldi_at_ahead.auth.session.LoginSession;
import de.lorbevik.business.android.aldi_at_ahead.shoppinglist.mapping.ProductRecipeListMapper;
import de.lorbevik.business.android.aldi_at_ahead.model.dto.wishlist.Wishlist;
import de.lorbevik.business.android.aldi_at_ahead.model.dto.wishlist.WishlistEntry;
import de.lorbevik.business.android.aldi_at_ahead.model.dto.wishlist.WishlistInfo;
import de.lorbevik.business.android.aldi_at_ahead.model.dto.wishlist.WishlistResponse;
import de.lorbevik.business.android.aldi_at_ahead.domain.events.EventBus;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductDetail;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductSelection;
import de.lorbevik.business.android.aldi_at_ahead.data.store.StoreApi;
import de.lorbevik.business.android.aldi_at_ahead.model.request.CartItemRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.request.CartRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.request.NamedTypeRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.request.UserIdRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class WishlistRepositoryImpl implements StoreApi {

    /**
     * None of the five dependencies is final, but each is assigned only in the constructor.
     */
    @NonNull
    private SessionDataSource userDataSource;

    @NonNull
    private WishlistDataSource wishlistDataSource;

    @NonNull
    private WishlistLocalDataSource localDataSource;

    @NonNull
    private ProductRecipeListMapper cache;

    @NonNull
    private EventBus schedulers;

    /**
     * Keeps only products whose code is non-null before they reach the mapper.
     */
    private final static Predicate<Product> NON_NULL_FILTER = product -> product.getCode() != null;

    @Inject
    public WishlistRepositoryImpl(@NonNull ProductRecipeListMapper cache,
                                  @NonNull WishlistDataSource wishlistDataSource,
                                  @Named("local") @NonNull WishlistLocalDataSource localDataSource,
                                  @NonNull SessionDataSource userDataSource,
                                  @NonNull EventBus schedulers) {
        this.cache = cache;
        this.wishlistDataSource = wishlistDataSource;
        this.localDataSource = localDataSource;
        this.userDataSource = userDataSource;
        this.schedulers = schedulers;
    }

    @Override
    public Single<List<ProductDetail>> searchStores(@NonNull String type, boolean isRemote) {
        // Without session data the result is an empty list and no source is touched. With a
        // session, isRemote true always goes through getOrCreateWishlist, while false tries the
        // local copy first. Any error in the chain, remote or mapping, also ends as an empty list,
        // so a failure looks the same as an empty wishlist.
        if (userDataSource.getSessionData() != null) {
            // getOrCreateWishlist(type) is built here right away, but its fromCallable defers the
            // session read and all remote calls until that Single is subscribed.
            return (isRemote ? getOrCreateWishlist(type) : localDataSource.getWishlist(type).switchIfEmpty(getOrCreateWishlist(type)))
                    .map(Wishlist::getEntries)
                    .flatMapObservable(Observable::fromIterable)
                    .map(WishlistEntry::getProduct)
                    .filter(NON_NULL_FILTER)
                    .toList()
                    .map(products -> cache.mapItems(type, products))
                    .onErrorReturnItem(Collections.emptyList());
        }
        return emptyWishlists();
    }

    @Override
    public Single<List<ProductListItem>> getStoreList() {
        // blockingGet waits for loadConfig on the calling thread while this method runs; the
        // Single only wraps items already loaded, so subscribing again does not reload them.
        return Single.just(localDataSource.loadConfig().blockingGet().getItems());
    }

    @Override
    public Completable addProduct(@NonNull CartRequest request) {
        // The session is read only after the wishlist resolves. addOfflineEntries must complete
        // before the fetch that follows, so the saved copy includes the added entries, and publish
        // runs only after the local save completes.
        return localDataSource.getWishlist(request.getType())
                .switchIfEmpty(getOrCreateWishlist(request.getType()))
                .flatMapCompletable(wishlist -> Single.just(userDataSource.getSessionData())
                        .flatMap(userLoginSession -> wishlistDataSource.addOfflineEntries(request)
                                .andThen(wishlistDataSource.retrieveWishlist(wishlist.getId(),
                                        new UserIdRequest(userLoginSession.getUserId()))))
                        .flatMapCompletable(updatedWishlist -> localDataSource.setWishlist(request.getType(), updatedWishlist)
                                .doOnComplete(() -> schedulers.publish())));
    }

    @Override
    public Completable addItem(@NonNull String code, @NonNull String type, boolean addition) {
        if (addition) {
            // Adding may create the wishlist of this type when none exists locally; the entry is
            // sent by code with the user id, then the full list is fetched again and saved.
            return localDataSource.getWishlist(type)
                    .switchIfEmpty(getOrCreateWishlist(type))
                    .flatMapCompletable(wishlist -> Single.just(userDataSource.getSessionData())
                            .flatMap(userLoginSession -> wishlistDataSource.addEntry(new CartItemRequest(userLoginSession.getUserId(),
                                    code), wishlist.getId()).andThen(wishlistDataSource.retrieveWishlist(wishlist.getId(),
                                    new UserIdRequest(userLoginSession.getUserId()))))
                            .flatMapCompletable(updatedWishlist -> localDataSource.setWishlist(type, updatedWishlist)
                                    .doOnComplete(() -> schedulers.publish())));
        } else {
            // Removing never creates a wishlist: with no local one, flatMapCompletable completes
            // with nothing done. The remote list is fetched first to find the entry number,
            // matching codes while ignoring case, so "abc" matches "ABC". firstOrError fails the
            // Completable before any removal when nothing matches, and a second fetch after
            // removal gives the state that is saved and published.
            return localDataSource.getWishlist(type)
                    .flatMapCompletable(wishlist -> Single.just(userDataSource.getSessionData())
                            .flatMapCompletable(userLoginSession -> wishlistDataSource.retrieveWishlist(wishlist.getId(),
                                    new UserIdRequest(userLoginSession.getUserId()))
                                    .map(Wishlist::getEntries)
                                    .flatMapObservable(Observable::fromIterable)
                                    .filter(entry -> code.equalsIgnoreCase(entry.getProduct().getCode()))
                                    .firstOrError()
                                    .flatMapCompletable(wishlistEntry -> wishlistDataSource.removeEntry(wishlist.getId(),
                                            wishlistEntry.getEntry(),
                                            userLoginSession.getUserId()))
                                    .andThen(wishlistDataSource.retrieveWishlist(wishlist.getId(),
                                            new UserIdRequest(userLoginSession.getUserId())))
                                    .flatMapCompletable(updatedWishlist -> localDataSource.setWishlist(type, updatedWishlist)
                                            .doOnComplete(() -> schedulers.publish()))));
        }
    }


    @Override
    public Completable clearCart() {
        // Affects only local wishlists; no remote request is made here.
        return localDataSource.clearWishlists();
    }

    /**
     * The config is saved when this method runs, not on subscription. The returned Completable.complete() does
     * not involve selection, so subscribing cannot repeat the save.
     */
    @Override
    public Completable updateStore(ProductSelection selection) {
        localDataSource.saveConfig(selection);
        return Completable.complete();
    }

    @Override
    public Completable clearStore() {
        // As in updateStore, the reset happens at call time and the returned Completable is
        // already complete.
        localDataSource.resetConfig();
        return Completable.complete();
    }

    // Finds the remote wishlist of the given type, creating it when missing, and stores it locally.
    private Single<Wishlist> getOrCreateWishlist(@NonNull String type) {
        // fromCallable reads the session at subscription, and a null session fails the Single
        // instead of emitting. A null wishlists field in the response counts as no lists. The
        // first list whose type matches, ignoring case, wins, and a new one is created only when
        // none matches. In both cases the full wishlist is fetched by id and saved locally before
        // it is emitted.
        return Single.fromCallable(() -> userDataSource.getSessionData())
                .map(LoginSession::getUserId)
                .flatMap(userId -> wishlistDataSource.retrieveWishlists(new UserIdRequest(userId))
                        .map(response -> response.getWishlists() != null
                                ? response.getWishlists() : Collections.<Wishlist>emptyList())
                        .flatMapObservable(Observable::fromIterable)
                        .filter(wishlist -> type.equalsIgnoreCase(wishlist.getType()))
                        .map(Wishlist::getId)
                        .firstElement()
                        .switchIfEmpty(createWishlist(userId, type))
                        .flatMap(wishlistId -> wishlistDataSource.retrieveWishlist(wishlistId, new UserIdRequest(userId)))
                        .flatMap(wishlist -> localDataSource.setWishlist(type, wishlist).andThen(Single.just(wishlist))));
    }

    private Single<String> createWishlist(@NonNull String userId, @NonNull String type) {
        // Sends the user id, the type and its default name, and yields only the new id, which
        // getOrCreateWishlist then fetches in full.
        return wishlistDataSource
                .createWishlist(new NamedTypeRequest(userId, defaultWishlistName(type), type))
                .map(WishlistInfo::getWishlistId);
    }

    private Single<List<ProductDetail>> emptyWishlists() {
        // Returns a new mutable ArrayList on each call, unlike the immutable
        // Collections.emptyList() that searchStores returns on errors.
        return Single.just(new ArrayList<>());
    }

    private String defaultWishlistName(@NonNull String type) {
        // Matching ignores case, so "recipe" gives "MyRecipesList"; any type other than the two
        // known ones gets an empty name.
        if ("PRODUCT".equalsIgnoreCase(type)) {
            return "MyWishlist";
        } else if ("RECIPE".equalsIgnoreCase(type)) {
            return "MyRecipesList";
        } else {
            return "";
        }
    }
}
