/*
 * Wraps the promotions found under the JSON key "subcategories". The getter returns null when that
 * key is absent, so callers check before iterating.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.promotion;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromotionList {

    @SerializedName("subcategories")
    @Nullable
    private List<Promotion> subcategories;

    @Nullable
    public List<Promotion> getSubcategories() {
        return subcategories;
    }
}
