/*
 * Holds one extra service offered with a product, as Gson reads it from JSON; with no setters, its
 * values come only from parsing.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.product.dto;

import com.google.gson.annotations.SerializedName;

import de.lorbevik.business.android.aldi_at_ahead.data.search.dto.Price;

public class AdditionalService {

    @SerializedName("code")
    private String code;

    @SerializedName("description")
    private String description;

    @SerializedName("name")
    private String name;

    /**
     * Boxed, so a missing preselected key stays null rather than false; unboxing it without a null
     * check throws.
     */
    @SerializedName("preselected")
    private Boolean preselected;

    @SerializedName("price")
    private Price price;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public Boolean getPreselected() {
        return preselected;
    }

    public Price getPrice() {
        return price;
    }
}
