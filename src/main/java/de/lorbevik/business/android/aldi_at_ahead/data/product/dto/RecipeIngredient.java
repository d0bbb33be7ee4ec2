/*
 * Describes one ingredient line of a recipe as Gson reads it, with a numeric quantity, its display
 * text, a unit, and grouping and ordering data.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.product.dto;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class RecipeIngredient {

    /**
     * The numeric baseQuantity and the text baseQuantityDisplayed come from separate keys. The
     * text is not formatted from the number here, so the two can differ.
     */
    @SerializedName("baseQuantity")
    private Double baseQuantity;

    @SerializedName("baseQuantityDisplayed")
    private String baseQuantityDisplayed;

    @SerializedName("category")
    private String category;

    /**
     * Boxed Integer, so a missing displayOrder stays null; any sort by it has to handle null.
     */
    @SerializedName("displayOrder")
    private Integer displayOrder;

    @SerializedName("genericDescription")
    private String genericDescription;

    @SerializedName("ingredientGrouping")
    private String ingredientGrouping;

    @SerializedName("name")
    private String name;

    @SerializedName("namePlural")
    private String namePlural;

    @SerializedName("specificDescription")
    private String specificDescription;

    /**
     * Read from the upper-case key UOM, which the annotation must match exactly because Gson
     * matches keys case-sensitively.
     */
    @SerializedName("UOM")
    private String uom;

    @Nullable
    public Double getBaseQuantity() {
        return baseQuantity;
    }

    public String getBaseQuantityDisplayed() {
        return baseQuantityDisplayed;
    }

    @Nullable
    public Integer getDisplayOrder() {
        return displayOrder;
    }

    @Nullable
    public String getIngredientGrouping() {
        return ingredientGrouping;
    }

    public String getName() {
        return name;
    }

    @Nullable
    public String getUom() {
        return uom;
    }
}
