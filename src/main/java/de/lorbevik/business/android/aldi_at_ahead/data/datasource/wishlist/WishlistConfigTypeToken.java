package de.lorbevik.business.android.aldi_at_ahead.data.datasource.wishlist;

import com.google.gson.reflect.TypeToken;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductSelection;

/**
 * WishlistConfigTypeToken is required to deserialize a ProductSelection using Gson to a specific
 * class type.
 */
class WishlistConfigTypeToken extends TypeToken<ProductSelection> {

}
