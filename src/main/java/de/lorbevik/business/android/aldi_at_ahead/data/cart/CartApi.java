/*
 * Declares a cart contract whose annotated methods return non-null RxJava types. Each change
 * completes or fails without a value, and the listing arrives as one list emission.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.cart;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.model.checkout.CheckoutOption;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.RegistrationType;

import java.util.List;

public interface CartApi {

	/**
	 * All three arguments and the returned Completable are annotated non-null.
	 */
	@NonNull
	Completable addToCart(@NonNull String token, @NonNull RegistrationType type, @NonNull String mobileNumber);

	@NonNull
	Completable removeFromCart(@NonNull String shoppingList, @NonNull RegistrationType type);

	/**
	 * The boolean is passed straight to the implementation, and the list is delivered once or
	 * fails.
	 */
	@NonNull
	Single<List<CheckoutOption>> getCartItems(boolean refresh);

	@NonNull
	Completable clearCart();
}
