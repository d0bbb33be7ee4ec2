/*
 * Holds the inputs for a catalog promotion lookup: a required catalog code, an optional list of
 * name/value pairs and a guest flag. All three are set only in the constructor and are read back
 * through getters, with no setters.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.NameValue;

import java.util.ArrayList;

public class CatalogPromoRequest {
    @NonNull
    private String catalogCode;

    private boolean isGuestUser;

    /**
     * May be null. The list passed in is stored by reference, so later changes the caller makes to
     * it show through the getter.
     */
    private ArrayList<NameValue> promoSubTypeViewModels;

    public CatalogPromoRequest(@NonNull String catalogCode, @Nullable ArrayList<NameValue> promoSubTypeViewModels, @Nullable boolean isGuestUser) {

        this.catalogCode = catalogCode;
        this.isGuestUser = isGuestUser;
        this.promoSubTypeViewModels = promoSubTypeViewModels;
    }

    @NonNull
    public String getCatalogCode() {
        return catalogCode;
    }

    @Nullable
    public ArrayList<NameValue> getPromoSubTypeViewModels() {
        return promoSubTypeViewModels;
    }

    public boolean isGuestUser() {
        return isGuestUser;
    }
}
