/*
 * Identifies a cart and its owner by user id, guid and cart id, plus whether the user is
 * anonymous. All four are set in the constructor and sent under keys of the same names.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.cart;

import com.google.gson.annotations.SerializedName;

public class CartUserInfo {

    @SerializedName("userId")
    private String userId;

    @SerializedName("guid")
    private String guid;

    @SerializedName("cartId")
    private String cartId;

    @SerializedName("isAnonymous")
    private boolean isAnonymous;

    public CartUserInfo(String userId, String guid, String cartId, boolean isAnonymous) {
        this.userId = userId;
        this.guid = guid;
        this.cartId = cartId;
        this.isAnonymous = isAnonymous;
    }
}
