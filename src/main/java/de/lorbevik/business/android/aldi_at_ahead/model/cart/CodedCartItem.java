/*
 * Adds a required code to the CartItemBase fields. The constructor hands the user id, anonymity
 * flag, quantity and services up the parent chain before storing the code.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.cart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class CodedCartItem extends CartItemBase {
    @SerializedName("code")
    @NonNull
    private String code;


    /**
     * The argument order differs from the parent's: code comes before services here.
     */
    public CodedCartItem(@NonNull String userId, boolean isAnonymous, int quantity, @NonNull String code, @Nullable String services) {
        super(userId, isAnonymous, quantity, services);
        this.code = code;
    }
}
