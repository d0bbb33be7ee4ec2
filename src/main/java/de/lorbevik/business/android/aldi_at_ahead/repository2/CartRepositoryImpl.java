package de.lorbevik.business.android.aldi_at_ahead.repository2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b.d.a.k;

import d.b.b_2;
import d.b.i0.a_2;
import d.b.i0.c_2;
import d.b.l;
import d.b.u;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.CartDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.SessionDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.local.CartStorage;
import de.lorbevik.business.android.aldi_at_ahead.data.model.QuantityResponse;
import de.lorbevik.business.android.aldi_at_ahead.cart.Cart;
import de.lorbevik.business.android.aldi_at_ahead.cart.CartEntry;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.CartDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.datalayer.model.mapper.CartMapper;
import de.lorbevik.business.android.aldi_at_ahead.auth.session.LoginSession;
import de.lorbevik.business.android.aldi_at_ahead.data.api.SearchService;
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

/**
 * Tracks the current cart. The cart id is kept in CartStorage, the running unit count is published
 * through cartCountSubject, and the mapped cart is kept in CartManager. Users without a session go
 * by the literal id "anonymous".
 */
public class CartRepositoryImpl implements SearchService {

  private c_2<Integer> cartCountSubject = a_2.d();
  /**
   * Holds the last published count; observeCartCount starts every subscriber with it.
   */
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
   * Falls back to "anonymous" when there is no session; isAnonymous recognises that value.
   */
  private static String getUserId(SessionDataSource userDataSource) {
    return userDataSource.getSessionData() != null
        ? userDataSource.getSessionData().getUserId()
        : "anonymous";
  }

  private static boolean isAnonymous(String userId) {
    return "anonymous".equals(userId);
  }

  private u<QuantityResponse> updateEntry(
      String cartId, String userId, int entryNumber, int quantity, String requestId) {
    // A quantity of zero or less deletes the entry instead of updating it and answers with
    // QuantityResponse.DELETED_RESPONSE.
    return quantity > 0
        ? cartDataSource.updateCartEntry(
        cartId,
        entryNumber,
        new CartItemBase(userId, isAnonymous(userId), quantity, requestId),
        isAnonymous(userId))
        : deleteEntry(cartId, entryNumber, userId).d(u.s(QuantityResponse.DELETED_RESPONSE));
  }

  private u<QuantityResponse> addEntry(
      String cartId, String userId, String productCode, int quantity, String requestId) {
    return cartDataSource.addCartEntry(
        cartId,
        new CodedCartItem(userId, isAnonymous(userId), quantity, productCode, requestId),
        isAnonymous(userId));
  }

  /**
   * Creates a non-anonymous cart and stores its code as the cart id. Creation is attempted once
   * more on failure; if that fails too, the stored id is cleared and the error is passed on.
   */
  private u<Cart> createCart(String userId) {
    return cartDataSource
        .createCart(new UserIdentity(userId, false), false)
        .g(cart -> cartIdStore.setCartId(cart.getCode()))
        .A(1)
        .x(th -> {
          cartIdStore.setCartId("");
          return u.k(th);
        });
  }

  private b_2 deleteEntry(String cartId, int entryNumber, String userId) {
    return cartDataSource.deleteCartEntry(
        cartId, entryNumber, new AnonymousUser(userId, isAnonymous(userId)), isAnonymous(userId));
  }

  /**
   * units may be negative. Example: a count of 5 and a removed entry of 2 publishes 3.
   */
  private void adjustCartCount(int units) {
    cartCount += units;
    cartCountSubject.onNext(cartCount);
  }

  /**
   * A missing entries list gives a NoSuchElementException error. An entry matches on product code,
   * the exact set of service options, and pin code. With isPinCenter the entry must have a pin
   * code equal to pinCode; without it, the entry must have no pin code.
   */
  private static u<CartEntry> findMatchingEntry(
      Cart cart, String productCode, List<String> configurationKeyValues, boolean isPinCenter, String pinCode) {
    if (cart.getEntries() == null) return u.k(new NoSuchElementException());
    return l.fromIterable(cart.getEntries())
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
    // Uses the entry number as the list index, so entry numbers are expected to equal positions in
    // the list.
    CartEntry entry = entries.get(entryNumber);
    // An entry without related entries matches only an empty option list.
    if (entry.getRelatedEntries() == null) return configurationKeyValues.isEmpty();

    // The counts must agree first; two related entries never match three keys.
    return configurationKeyValues.size() == entry.getRelatedEntries().size()
        && k
        .t0(entry.getRelatedEntries())
        .a0(entries::get)
        .w(CartRepositoryImpl::isServiceItem)
        .a0(relatedEntry -> relatedEntry.getProduct().getCode())
        .C(configurationKeyValues::contains)
        .E()
        .g();
  }

  /**
   * A null or empty list gives null rather than an empty string. The result is passed as the
   * request id of cart item calls.
   */
  private static String joinOptions(@Nullable List<String> keyValues) {
    if (CollectionUtils.isEmpty(keyValues)) return null;
    return k.t0(keyValues).d(b.d.a.b_2.i(", "));
  }

  /**
   * For a registered user, the first cart not in amendment mode becomes the current cart. With no
   * carts, or only amendment-mode carts, a new cart is created. Any amendment-mode cart switches
   * CartManager into edit mode.
   */
  private u<Cart> fetchCart(String userId) {
    List<Cart> carts = cartDataSource.getCarts(new UserRef(userId)).d().getCarts();

    if (carts.size() == 0) {
      return createCart(userId);
    } else {
      k.t0(carts).O(cart -> {
        if (cart.isAmendmentMode()) {
          CartManager.getInstance().setEditMode(true);
        }
      });

      for (Cart cart : carts) {
        if (!cart.isAmendmentMode()) {
          cartIdStore.setCartId(cart.getCode());
          return u.s(cart);
        }
      }

      return createCart(userId);
    }
  }

  /**
   * Anonymous carts are addressed by guid, registered carts by code.
   */
  private static String selectCartId(String userId, Cart cart) {
    return isAnonymous(userId) ? cart.getGuid() : cart.getCode();
  }

  /**
   * With no stored id, returns an empty Cart with a blank guid and makes no request. On failure
   * the stored id is cleared and the cart is resolved through resolveCart.
   */
  private u<Cart> loadCartFromStore(String userId) {
    final String cartId = cartIdStore.getCartId();
    if (!cartId.isEmpty()) {
      return cartDataSource
          .getCart(cartId, new UserIdentity(userId, isAnonymous(userId)))
          .A(1)
          .x(th -> {
            cartIdStore.setCartId("");
            return resolveCart(userId, false);
          });
    } else {
      Cart newCart = new Cart();
      newCart.setGuid("");
      return u.s(newCart);
    }
  }

  private u<Cart> resolveCart(String userId, boolean shouldRetry) {
    // Edit mode is reset first, and fetchCart may set it again for registered users.
    CartManager.getInstance().setEditMode(false);
    if (isAnonymous(userId)) {
      final String cartId = cartIdStore.getCartId();
      if (!cartId.isEmpty()) {
        return cartDataSource
            .getCart(cartId, new UserIdentity(userId, isAnonymous(userId)))
            .A(1)
            .x(th -> {
              // on a 400 the stored cart id is cleared and the cart is resolved again
              final int code = (th instanceof ServerErrorException) ? ((ServerErrorException) th).getStatusCode() : 0;
              if (code == 400) {
                cartIdStore.setCartId("");
                return resolveCart(userId, false);
              } else {
                // Errors other than 400 give an empty Cart, and the stored id is kept.
                return u.s(new Cart());
              }
            });
      }
      // refreshCartCount passes true, so refreshing the count with no stored id does not create an
      // anonymous cart. An anonymous cart is stored by its guid.
      if (!shouldRetry) {
        return cartDataSource
            .createCart(new UserIdentity("anonymous", true), true)
            .j(cart -> cartIdStore.setCartId(cart.getGuid()));
      }
      return u.s(new Cart());
    } else {
      return fetchCart(userId);
    }
  }

  @Override
  public u<TokenHolder> getSettings() {
    return u.f(
        () -> {
          String userId = getUserId(userDataSource);
          String cartId = cartIdStore.getCartId();
          LoginSession sessionData = userDataSource.getSessionData();
          String mobileHandshake = sessionData != null ? sessionData.getMobileHandshake() : null;
          String loginToken = sessionData != null ? sessionData.getLoginToken() : null;
          boolean isAnonymous = isAnonymous(userId);
          // The stored cart id takes the second constructor slot for anonymous users and the third
          // otherwise. The tokens are null when there is no session.
          CartUserInfo cartUserInfo =
              isAnonymous
                  ? new CartUserInfo(userId, cartId, null, true)
                  : new CartUserInfo(userId, null, cartId, false);
          return cartDataSource
              .reserveUserCart(cartUserInfo, isAnonymous)
              .d(u.s(new TokenHolder(cartId, loginToken, mobileHandshake)));
        });
  }

  @Override
  public b_2 saveTerm(String mergeCartGuid) {
    // A null or empty guid means there is nothing to merge; the current cart is only resolved and
    // published.
    if (mergeCartGuid == null || mergeCartGuid.length() <= 0) {
      return b_2.j(() -> {
        String userId = getUserId(userDataSource);
        return resolveCart(userId, false).o(cart -> {
          cartIdStore.setCartId(cart.getCode());
          cartCount = cart.getUnitsCount();
          cartCountSubject.onNext(cartCount);
          CartManager.getInstance().setCart(cartMapper.map(cart));
          return b_2.g();
        });
      });
    }
    return b_2.j(() -> {
      String userId = getUserId(userDataSource);
      return resolveCart(userId, false)
          .o(cart -> cartDataSource.mergeCarts(
              new UserGuidInfo(userId, false, mergeCartGuid, cart.getGuid()), false)
              .j(mergedCart -> {
                cartIdStore.setCartId(mergedCart.getCode());
                cartCount = mergedCart.getUnitsCount();
                cartCountSubject.onNext(cartCount);
                // The merged flag is set only when the user's own cart had entries before the
                // merge.
                if (CollectionUtils.isNotEmpty(cart.getEntries())) {
                  cartIdStore.markCartMerged();
                }
                CartManager.getInstance().setCart(cartMapper.map(mergedCart));
              }).r());
    });
  }

  @Override
  public u<Selection> getSelection() {
    return u.f(() -> resolveCart(getUserId(userDataSource), false)
        .t(cartMapper::map)
        .j(cart -> {
          cartCount = cart.getCount();
          cartCountSubject.onNext(cart.getCount());
          CartManager.getInstance().setCart(cart);
        }));
  }

  @Override
  public b_2 saveCartItem(
      @NonNull String productCode, @NonNull List<String> configurationKeyValues, boolean isPinCenter, String pinCode) {
    return b_2.j(() -> {
      String userId = getUserId(userDataSource);
      return resolveCart(userId, false)
          .o(cart -> {
            return findMatchingEntry(cart, productCode, configurationKeyValues, isPinCenter, pinCode)
                .o(cartEntry -> deleteEntry(
                    selectCartId(userId, cart),
                    cartEntry.getEntryNumber(),
                    userId)
                    .l(() -> {
                      // Lowers the local count by the removed quantity right away.
                      adjustCartCount(-cartEntry.getQuantity());
                      cacheUpdater.publish();
                    })
                    .d(refreshCartCount())
                    .r());
          });
    });
  }

  @Override
  public u<Boolean> hasPendingUpdates() {
    // Returns the merged flag from cartIdStore, not whether a cart id is stored.
    return u.s(cartIdStore.consumeCartMerged());
  }

  @Override
  public l<Integer> observeCartCount() {
    // Late subscribers get the current count first, and repeated equal values are suppressed.
    return cartCountSubject.distinctUntilChanged().startWith(cartCount);
  }

  @Override
  public b_2 clearLocalCart() {
    // Local only: resets the count and CartManager without a server call.
    cartCount = 0;
    cartCountSubject.onNext(cartCount);
    CartManager.getInstance().clearCart();
    return b_2.g();
  }

  @Override
  public u<Selection> loadCart() {
    return u.f(
        () -> loadCartFromStore(getUserId(userDataSource))
            .t(cartMapper::map)
            .j(cart -> {
              cartCount = cart.getCount();
              cartCountSubject.onNext(cartCount);
            }));
  }

  @Override
  public u<SelectedVariant> updateQuantity(
      @NonNull String productCode,
      List<String> configurationKeyValues,
      int quantity,
      boolean isPinCenter,
      String pinCode,
      boolean shouldReplace) {
    return u.f(() -> {
      String userId = getUserId(userDataSource);
      return resolveCart(userId, false)
          .n(cart -> {
            // Seeds the local count from the server cart, so the adjustment below adds to the
            // current total.
            cartCount = cart.getUnitsCount();
            // an existing matching entry is updated, otherwise a new entry is added
            return findMatchingEntry(cart, productCode, configurationKeyValues, isPinCenter, pinCode)
                .n(cartEntry -> {
                  // Example: with 2 in the cart and a quantity of 3, the result is 5 when adding
                  // and 3 when replacing.
                  final int newQuantity = shouldReplace ? quantity : (quantity + cartEntry.getQuantity());
                  return updateEntry(
                      selectCartId(userId, cart),
                      userId,
                      cartEntry.getEntryNumber(),
                      newQuantity,
                      joinOptions(configurationKeyValues));
                })
                .x(th -> th instanceof NoSuchElementException
                    ? addEntry(
                    selectCartId(userId, cart),
                    userId,
                    productCode,
                    quantity,
                    joinOptions(configurationKeyValues))
                    .w(u.s(QuantityResponse.DELETED_RESPONSE))
                    : u.<QuantityResponse>k(th));
          })
          .t(cartItemMapper::map)
          .j(selectedVariant -> {
            // The count and CartManager change only when the mapped result has a variant.
            // cacheUpdater.publish runs either way.
            if (selectedVariant.getVariant() != null) {
              adjustCartCount(selectedVariant.getSecondIndex());
              CartManager.getInstance().addItem(selectedVariant.getVariant());
            }
            cacheUpdater.publish();
          });
    });
  }

  /**
   * Same as refreshCart but with shouldRetry true, so an anonymous user without a stored id gets
   * an empty cart instead of a new one.
   */
  public u<Selection> refreshCartCount() {
    return u.f(() -> resolveCart(getUserId(userDataSource), true)
        .t(cartMapper::map)
        .j(cart -> {
          cartCount = cart.getCount();
          cartCountSubject.onNext(cart.getCount());
          CartManager.getInstance().setCart(cart);
        }));
  }

  /**
   * Case-insensitive match on the product type "SERVICE", used by matchesOptions.
   */
  private static boolean isServiceItem(CartEntry cartEntry) {
    return cartEntry.getProduct().getProductType().equalsIgnoreCase("SERVICE");
  }

}
