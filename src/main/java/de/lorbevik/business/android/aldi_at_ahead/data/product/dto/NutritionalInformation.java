/*
 * Pairs a NutrientHeader with its list of Nutrient rows. Gson fills both, and either stays null
 * when its key is missing, so rows may arrive without a header.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.product.dto;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NutritionalInformation {

    @SerializedName("nutrientHeader")
    private NutrientHeader nutrientHeaderEntity;

    @SerializedName("nutrients")
    private List<Nutrient> nutrients;

    public NutrientHeader getNutrientHeaderEntity() {
        return nutrientHeaderEntity;
    }

    @Nullable
    public List<Nutrient> getNutrients() {
        return nutrients;
    }
}
