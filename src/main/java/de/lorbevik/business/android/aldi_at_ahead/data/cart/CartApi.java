package de.lorbevik.business.android.aldi_at_ahead.data.cart;

import androidx.annotation.NonNull;

import d.b.b_2;
import d.b.u;

import de.lorbevik.business.android.aldi_at_ahead.model.checkout.CheckoutOption;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.RegistrationType;

import java.util.List;

/**
 * Every argument and every result here is marked non-null. Callers pass a real token, type and
 * number, and get a result back, never null.
 */
public interface CartApi {

	@NonNull
	b_2 addToCart(@NonNull String token, @NonNull RegistrationType type, @NonNull String mobileNumber);

	@NonNull
	b_2 removeFromCart(@NonNull String shoppingList, @NonNull RegistrationType type);

	@NonNull
	u<List<CheckoutOption>> getCartItems(boolean refresh);

	@NonNull
	b_2 clearCart();
}
