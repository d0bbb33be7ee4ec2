/*
 * Gives the basis and serving data that head a nutrition table, parsed by Gson as part of
 * NutritionalInformation.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.product.dto;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class NutrientHeader {

    @SerializedName("measurementUnitCode")
    private String measurementUnitCode;

    /**
     * The primitive int here and the double below default to 0 when the JSON omits them, so a zero
     * basis quantity or serving size may mean the value was missing.
     */
    @SerializedName("nutrientBasisQuantity")
    private int nutrientBasisQuantity;

    @SerializedName("servingSize")
    private double servingSize;

    @SerializedName("servingSizeDescription")
    private String servingSizeDescription;

    @SerializedName("servingSizeUOM")
    private String servingSizeUOM;

    @Nullable
    public String getMeasurementUnitCode() {
        return measurementUnitCode;
    }

    public int getNutrientBasisQuantity() {
        return nutrientBasisQuantity;
    }

    @Nullable
    public double getServingSize() {
        return servingSize;
    }

    @Nullable
    public String getServingSizeDescription() {
        return servingSizeDescription;
    }

    public String getServingSizeUOM() {
        return servingSizeUOM;
    }
}
