/*
 * One row of a nutrition table, read by Gson and listed by NutritionalInformation. Its order is a
 * primitive int, so an absent key yields 0, which cannot be told apart from an explicit zero.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.product.dto;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class Nutrient {

    @SerializedName("component")
    private String component;

    @SerializedName("measurementUnit")
    private String measurementUnit;

    @SerializedName("nutrientType")
    private String nutrientType;

    @SerializedName("order")
    private int order;

    /**
     * Boxed Double, so a missing amount stays null rather than reading as 0.0.
     */
    @SerializedName("quantityContained")
    private Double quantityContained;

    public String getComponent() {
        return component;
    }

    @Nullable
    public String getMeasurementUnit() {
        return measurementUnit;
    }

    @Nullable
    public String getNutrientType() {
        return nutrientType;
    }

    public int getOrder() {
        return order;
    }

    @Nullable
    public Double getQuantityContained() {
        return quantityContained;
    }
}
