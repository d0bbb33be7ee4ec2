/*
 * Manages the shopping cart for anonymous and logged-in users by choosing which server cart to
 * use, changing its entries through CartDataSource and keeping a local unit count in step.
 * resolveCart picks the cart: for anonymous users the id stored in CartStorage or a newly created
 * anonymous cart, and for logged-in users the first server cart not in amendment mode or a new
 * one. Most public methods defer their work to subscription and read the user from
 * SessionDataSource. After the server calls succeed, they update cartCount, its BehaviorSubject
 * and mostly the CartManager singleton. Entry changes also publish on the EventBus.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import io.reactivex.Completable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import io.reactivex.Observable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.CartDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.SessionDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.local.CartStorage;
import de.lorbevik.business.android.aldi_at_ahead.data.model.QuantityResponse;
import de.lorbevik.business.android.aldi_at_ahead.cart.Cart;
import de.lorbevik.business.android.aldi_at_ahead.cart.CartEntry;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.CartDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.datalayer.model.mapper.CartMapper;
import de.lorbevik.business.android.aldi_at_ahead.auth.session.LoginSession;
import de.lorbevik.business.android.aldi_at_ahead.data.api.CartRepository;
import de.lorbevik.business.android.aldi_at_ahead.domain.events.EventBus;
import de.lorbevik.business.android.aldi_at_ahead.data.model.SelectedVariant;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ServerErrorException;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.Selection;
import de.lorbevik.business.android.aldi_at_ahead.token.TokenHolder;
import de.lorbevik.business.android.aldi_at_ahead.model.cart.AnonymousUser;
import de.lorbevik.business.android.aldi_at_ahead.model.cart.CartItemBase;
import de.lorbevik.business.android.aldi_at_ahead.model.cart.CartUserInfo;
import de.lorbevik.business.android.aldi_at_ahead.model.cart.CodedCartItem;
import de.lorbevik.business.android.aldi_at_ahead.model.cart.UserGuidInfo;
import de.lorbevik.business.android.aldi_at_ahead.model.cart.UserIdentity;
import de.lorbevik.business.android.aldi_at_ahead.model.cart.UserRef;
import de.lorbevik.business.android.aldi_at_ahead.utils.CartManager;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;

import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;
import com.annimon.stream.Collectors;

public class CartRepositoryImpl implements CartRepository {

  /**
   * Replays its latest count to each new subscriber. In most paths cartCount holds the value last
   * pushed here. updateQuantity resets cartCount from the server cart without emitting, so the
   * adjustCartCount call that follows emits the server units plus the change.
   */
  private Subject<Integer> cartCountSubject = BehaviorSubject.create();
  private Integer cartCount = 0;

  private CartDataSource cartDataSource;
  private CartStorage cartIdStore;
  private SessionDataSource userDataSource;
  private EventBus cacheUpdater;
  private CartMapper cartMapper;
  private CartDataMapper cartItemMapper;

  @Inject
  public CartRepositoryImpl(
      CartDataSource cartDataSource,
      CartStorage cartIdStore,
      SessionDataSource userDataSource,
      EventBus cacheUpdater,
      CartMapper cartMapper,
      CartDataMapper cartItemMapper) {
    this.cartDataSource = cartDataSource;
    this.cartIdStore = cartIdStore;
    this.userDataSource = userDataSource;
    this.cacheUpdater = cacheUpdater;
    this.cartMapper = cartMapper;
    this.cartItemMapper = cartItemMapper;
  }

  /**
   * With no session the id is the literal "anonymous", which isAnonymous and every data-source
   * call here use to choose the anonymous variant.
   */
  private static String getUserId(SessionDataSource userDataSource) {
    return userDataSource.getSessionData() != null
        ? userDataSource.getSessionData().getUserId()
        : "anonymous";
  }

  private static boolean isAnonymous(String userId) {
    return "anonymous".equals(userId);
  }

  private Single<QuantityResponse> updateEntry(
      String cartId, String userId, int entryNumber, int quantity, String requestId) {
    // A quantity of zero or below removes the entry instead of updating it and answers with
    // QuantityResponse.DELETED_RESPONSE; for example 0 leads to deleteEntry and 3 to
    // updateCartEntry.
    return quantity > 0
        ? cartDataSource.updateCartEntry(
        cartId,
        entryNumber,
        new CartItemBase(userId, isAnonymous(userId), quantity, requestId),
        isAnonymous(userId))
        : deleteEntry(cartId, entryNumber, userId).andThen(Single.just(QuantityResponse.DELETED_RESPONSE));
  }

  private Single<QuantityResponse> addEntry(
      String cartId, String userId, String productCode, int quantity, String requestId) {
    // The product code travels inside CodedCartItem, and the anonymous flag goes both in the item
    // and as a separate argument, as with every entry call here.
    return cartDataSource.addCartEntry(
        cartId,
        new CodedCartItem(userId, isAnonymous(userId), quantity, productCode, requestId),
        isAnonymous(userId));
  }

  /**
   * Creates a non-anonymous cart and stores its code as the cart id. Creation is attempted once
   * more on failure; if that fails too, the stored id is cleared and the error is passed on.
   */
  private Single<Cart> createCart(String userId) {
    return cartDataSource
        .createCart(new UserIdentity(userId, false), false)
        .doAfterSuccess(cart -> cartIdStore.setCartId(cart.getCode()))
        .retry(1)
        .onErrorResumeNext(th -> {
          cartIdStore.setCartId("");
          return Single.error(th);
        });
  }

  private Completable deleteEntry(String cartId, int entryNumber, String userId) {
    return cartDataSource.deleteCartEntry(
        cartId, entryNumber, new AnonymousUser(userId, isAnonymous(userId)), isAnonymous(userId));
  }

  private void adjustCartCount(int units) {
    // Adds a signed change and pushes the new total; for example 5 plus -2 emits 3.
    cartCount += units;
    cartCountSubject.onNext(cartCount);
  }

  private static Single<CartEntry> findMatchingEntry(
      Cart cart, String productCode, List<String> configurationKeyValues, boolean isPinCenter, String pinCode) {
    // A cart without an entries list fails with the same NoSuchElementException that firstOrError
    // raises when nothing matches. updateQuantity treats both cases as "add a new entry", while
    // saveCartItem fails.
    if (cart.getEntries() == null) return Single.error(new NoSuchElementException());
    // An entry matches when its product code is equal, its options match and its pin state fits:
    // with isPinCenter it must have a pin code equal to pinCode, and without it the entry must
    // have none. The first match in list order wins.
    return Observable.fromIterable(cart.getEntries())
        .filter(cartEntry ->
            productCode.equals(cartEntry.getProduct().getCode())
                && matchesOptions(cart.getEntries(), cartEntry.getEntryNumber(), configurationKeyValues)
                && ((isPinCenter && isPinCenter == cartEntry.hasPinCode() && cartEntry.getPinCode() != null && cartEntry.getPinCode().contentEquals(pinCode))
                || (!isPinCenter && isPinCenter == cartEntry.hasPinCode()))
        )
        .firstOrError();
  }

  // the related service entries of the entry must carry exactly the given product codes
  private static boolean matchesOptions(List<CartEntry> entries, int entryNumber, List<String> configurationKeyValues) {
    // entryNumber is used as a list index, and related entries are read the same way, so entry
    // numbers must equal positions in the entries list.
    CartEntry entry = entries.get(entryNumber);
    // An entry with no related entries matches only when no option keys were requested.
    if (entry.getRelatedEntries() == null) return configurationKeyValues.isEmpty();

    // Related non-service entries still count toward the size, but only service entries have their
    // codes checked. For keys [A, B] and two related services coded A and B the result is true;
    // with codes A and C it is false.
    return configurationKeyValues.size() == entry.getRelatedEntries().size()
        && Stream
        .of(entry.getRelatedEntries())
        .map(entries::get)
        .filter(CartRepositoryImpl::isServiceItem)
        .map(relatedEntry -> relatedEntry.getProduct().getCode())
        .filterNot(configurationKeyValues::contains)
        .findFirst()
        .isEmpty();
  }

  private static String joinOptions(@Nullable List<String> keyValues) {
    // Null and empty lists give null rather than an empty string, and [A, B] gives "A, B"; the
    // result is passed as the request id argument of updateEntry and addEntry.
    if (CollectionUtils.isEmpty(keyValues)) return null;
    return Stream.of(keyValues).collect(Collectors.joining(", "));
  }

  private Single<Cart> fetchCart(String userId) {
    // blockingGet waits on the calling thread for the cart list; the public callers reach this
    // through resolveCart at subscription time.
    List<Cart> carts = cartDataSource.getCarts(new UserRef(userId)).blockingGet().getCarts();

    // With no carts at all, a new one is created and its code stored.
    if (carts.size() == 0) {
      return createCart(userId);
    } else {
      // Any amendment-mode cart turns edit mode on, even when another cart is returned;
      // resolveCart switches it off just before.
      Stream.of(carts).forEach(cart -> {
        if (cart.isAmendmentMode()) {
          CartManager.getInstance().setEditMode(true);
        }
      });

      // The first cart not in amendment mode becomes current and its code is stored. For
      // [amendment, normal] edit mode is on and the normal cart is returned, while a list of
      // amendment carts only leads to a new cart.
      for (Cart cart : carts) {
        if (!cart.isAmendmentMode()) {
          cartIdStore.setCartId(cart.getCode());
          return Single.just(cart);
        }
      }

      return createCart(userId);
    }
  }

  private static String selectCartId(String userId, Cart cart) {
    // Anonymous carts are addressed by guid, others by code.
    return isAnonymous(userId) ? cart.getGuid() : cart.getCode();
  }

  private Single<Cart> loadCartFromStore(String userId) {
    // Only the stored id is used: unlike resolveCart, an empty id makes no server call and yields
    // an empty Cart with an empty guid.
    final String cartId = cartIdStore.getCartId();
    if (!cartId.isEmpty()) {
      return cartDataSource
          .getCart(cartId, new UserIdentity(userId, isAnonymous(userId)))
          .retry(1)
          .onErrorResumeNext(th -> {
            cartIdStore.setCartId("");
            return resolveCart(userId, false);
          });
    } else {
      Cart newCart = new Cart();
      newCart.setGuid("");
      return Single.just(newCart);
    }
  }

  private Single<Cart> resolveCart(String userId, boolean shouldRetry) {
    // Edit mode is reset on every resolve; fetchCart turns it back on when the server reports an
    // amendment cart.
    CartManager.getInstance().setEditMode(false);
    if (isAnonymous(userId)) {
      final String cartId = cartIdStore.getCartId();
      if (!cartId.isEmpty()) {
        // For an anonymous user with a stored id this branch returns, so the creation below runs
        // only when no id is stored.
        return cartDataSource
            .getCart(cartId, new UserIdentity(userId, isAnonymous(userId)))
            .retry(1)
            .onErrorResumeNext(th -> {
              // on a 400 the stored cart id is cleared and the cart is resolved again
              final int code = (th instanceof ServerErrorException) ? ((ServerErrorException) th).getStatusCode() : 0;
              // The recursive call sees an empty id and so creates a new anonymous cart. Any other
              // error, including non-server errors that get code 0, yields an empty Cart and keeps
              // the stored id.
              if (code == 400) {
                cartIdStore.setCartId("");
                return resolveCart(userId, false);
              } else {
                return Single.just(new Cart());
              }
            });
      }
      // With shouldRetry set, as refreshCartCount passes it, no cart is created and an empty one
      // is returned instead.
      if (!shouldRetry) {
        // The new anonymous cart's guid is stored only after creation succeeds.
        return cartDataSource
            .createCart(new UserIdentity("anonymous", true), true)
            .doOnSuccess(cart -> cartIdStore.setCartId(cart.getGuid()));
      }
      return Single.just(new Cart());
    } else {
      // Logged-in users always go through the server cart list, whatever id is stored.
      return fetchCart(userId);
    }
  }

  @Override
  public Single<TokenHolder> getSettings() {
    // Deferred so that the user id, stored cart id and session tokens are read at subscription,
    // not when getSettings is called.
    return Single.defer(
        () -> {
          String userId = getUserId(userDataSource);
          String cartId = cartIdStore.getCartId();
          LoginSession sessionData = userDataSource.getSessionData();
          String mobileHandshake = sessionData != null ? sessionData.getMobileHandshake() : null;
          String loginToken = sessionData != null ? sessionData.getLoginToken() : null;
          boolean isAnonymous = isAnonymous(userId);
          // The stored cart id takes the second slot for anonymous users and the third for
          // logged-in users, with null in the other.
          CartUserInfo cartUserInfo =
              isAnonymous
                  ? new CartUserInfo(userId, cartId, null, true)
                  : new CartUserInfo(userId, null, cartId, false);
          // The TokenHolder is emitted only after the reservation completes; without a session
          // both tokens are null.
          return cartDataSource
              .reserveUserCart(cartUserInfo, isAnonymous)
              .andThen(Single.just(new TokenHolder(cartId, loginToken, mobileHandshake)));
        });
  }

  @Override
  public Completable saveTerm(String mergeCartGuid) {
    // A null or empty merge guid means there is nothing to merge, so the cart is only resolved and
    // taken over as current.
    if (mergeCartGuid == null || mergeCartGuid.length() <= 0) {
      return Completable.defer(() -> {
        String userId = getUserId(userDataSource);
        return resolveCart(userId, false).flatMapCompletable(cart -> {
          // The code is stored whatever the user type, and the server's unit count becomes the
          // local count.
          cartIdStore.setCartId(cart.getCode());
          cartCount = cart.getUnitsCount();
          cartCountSubject.onNext(cartCount);
          CartManager.getInstance().setCart(cartMapper.map(cart));
          return Completable.complete();
        });
      });
    }
    return Completable.defer(() -> {
      String userId = getUserId(userDataSource);
      // The resolved cart is the merge target: its guid is sent along with mergeCartGuid, and the
      // user is always sent as not anonymous.
      return resolveCart(userId, false)
          .flatMapCompletable(cart -> cartDataSource.mergeCarts(
              new UserGuidInfo(userId, false, mergeCartGuid, cart.getGuid()), false)
              .doOnSuccess(mergedCart -> {
                cartIdStore.setCartId(mergedCart.getCode());
                cartCount = mergedCart.getUnitsCount();
                cartCountSubject.onNext(cartCount);
                // The merged flag is set only when the target cart already had entries before the
                // merge; hasPendingUpdates reads it later.
                if (CollectionUtils.isNotEmpty(cart.getEntries())) {
                  cartIdStore.markCartMerged();
                }
                CartManager.getInstance().setCart(cartMapper.map(mergedCart));
              }).ignoreElement());
    });
  }

  @Override
  public Single<Selection> getSelection() {
    // Unlike loadCart, this may create a cart, and it also replaces the CartManager cart.
    return Single.defer(() -> resolveCart(getUserId(userDataSource), false)
        .map(cartMapper::map)
        .doOnSuccess(cart -> {
          // The count here comes from the mapped Selection, not from the server unit count that
          // saveTerm uses.
          cartCount = cart.getCount();
          cartCountSubject.onNext(cart.getCount());
          CartManager.getInstance().setCart(cart);
        }));
  }

  @Override
  public Completable saveCartItem(
      @NonNull String productCode, @NonNull List<String> configurationKeyValues, boolean isPinCenter, String pinCode) {
    // Removes the entry that matches product, options and pin. With no match, the Completable
    // fails with NoSuchElementException.
    return Completable.defer(() -> {
      String userId = getUserId(userDataSource);
      return resolveCart(userId, false)
          .flatMapCompletable(cart -> {
            return findMatchingEntry(cart, productCode, configurationKeyValues, isPinCenter, pinCode)
                .flatMapCompletable(cartEntry -> deleteEntry(
                    selectCartId(userId, cart),
                    cartEntry.getEntryNumber(),
                    userId)
                    .doOnComplete(() -> {
                      // The local count drops by the entry's quantity at once (7 minus 2 emits 5)
                      // before refreshCartCount replaces it with the server's value.
                      adjustCartCount(-cartEntry.getQuantity());
                      cacheUpdater.publish();
                    })
                    .andThen(refreshCartCount())
                    .ignoreElement());
          });
    });
  }

  @Override
  public Single<Boolean> hasPendingUpdates() {
    // Single.just evaluates consumeCartMerged when this method is called, not on subscription.
    return Single.just(cartIdStore.consumeCartMerged());
  }

  @Override
  public Observable<Integer> observeCartCount() {
    // startWith prepends the value cartCount has at call time, outside distinctUntilChanged, so a
    // subscriber can receive it followed by the same value replayed by the subject.
    return cartCountSubject.distinctUntilChanged().startWith(cartCount);
  }

  @Override
  public Completable clearLocalCart() {
    // The reset and cart clearing happen when the method is called; the returned Completable does
    // no work.
    cartCount = 0;
    cartCountSubject.onNext(cartCount);
    CartManager.getInstance().clearCart();
    return Completable.complete();
  }

  @Override
  public Single<Selection> loadCart() {
    return Single.defer(
        () -> loadCartFromStore(getUserId(userDataSource))
            .map(cartMapper::map)
            .doOnSuccess(cart -> {
              cartCount = cart.getCount();
              cartCountSubject.onNext(cartCount);
            }));
  }

  @Override
  public Single<SelectedVariant> updateQuantity(
      @NonNull String productCode,
      List<String> configurationKeyValues,
      int quantity,
      boolean isPinCenter,
      String pinCode,
      boolean shouldReplace) {
    return Single.defer(() -> {
      String userId = getUserId(userDataSource);
      return resolveCart(userId, false)
          .flatMap(cart -> {
            // The local count is reset to the server's units without emitting, so adjustCartCount
            // below emits the server units plus the change.
            cartCount = cart.getUnitsCount();
            // an existing matching entry is updated, otherwise a new entry is added
            return findMatchingEntry(cart, productCode, configurationKeyValues, isPinCenter, pinCode)
                .flatMap(cartEntry -> {
                  // With 2 already in the cart and quantity 3, the new quantity is 5, or 3 when
                  // shouldReplace is set; a result of 0 or less deletes the entry.
                  final int newQuantity = shouldReplace ? quantity : (quantity + cartEntry.getQuantity());
                  return updateEntry(
                      selectCartId(userId, cart),
                      userId,
                      cartEntry.getEntryNumber(),
                      newQuantity,
                      joinOptions(configurationKeyValues));
                })
                .onErrorResumeNext(th -> th instanceof NoSuchElementException
                    ? addEntry(
                    selectCartId(userId, cart),
                    userId,
                    productCode,
                    quantity,
                    joinOptions(configurationKeyValues))
                    .onErrorResumeNext(Single.just(QuantityResponse.DELETED_RESPONSE))
                    : Single.<QuantityResponse>error(th));
          })
          .map(cartItemMapper::map)
          .doOnSuccess(selectedVariant -> {
            // Count and CartManager change only when the mapped result carries a variant, and the
            // count moves by getSecondIndex; the EventBus is published on every success.
            if (selectedVariant.getVariant() != null) {
              adjustCartCount(selectedVariant.getSecondIndex());
              CartManager.getInstance().addItem(selectedVariant.getVariant());
            }
            cacheUpdater.publish();
          });
    });
  }

  public Single<Selection> refreshCartCount() {
    // Passes shouldRetry as true, so an anonymous user without a stored cart gets an empty cart
    // instead of a new one; saveCartItem calls this after a deletion.
    return Single.defer(() -> resolveCart(getUserId(userDataSource), true)
        .map(cartMapper::map)
        .doOnSuccess(cart -> {
          cartCount = cart.getCount();
          cartCountSubject.onNext(cart.getCount());
          CartManager.getInstance().setCart(cart);
        }));
  }

  private static boolean isServiceItem(CartEntry cartEntry) {
    // The product type is compared with SERVICE ignoring case.
    return cartEntry.getProduct().getProductType().equalsIgnoreCase("SERVICE");
  }

}
