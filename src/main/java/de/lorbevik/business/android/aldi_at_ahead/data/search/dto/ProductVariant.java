/*
 * Holds one product variant decoded by Gson, with its own code, images, order limits, price, stock
 * and link, plus a variants list of VariantItem entries one level down. It maps the same keys as
 * VariantItem for shared data, but keeps the price as priceData and also stores a variantType
 * string.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.search.dto;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.ProductImage;
import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.StockAvailability;

import java.util.List;

public class ProductVariant {

    @SerializedName("asset")
    private String asset;

    @SerializedName("code")
    private String code;

    @SerializedName("images")
    private List<ProductImage> images;

    @SerializedName("variantLongDescription")
    private String longDescription;

    /**
     * Primitive int limits read 0 when the key is absent, unlike the boxed Integer limits in
     * Product, so zero cannot be told apart from a missing value.
     */
    @SerializedName("maxOrderQuantity")
    private int maxOrderQuantity;

    @SerializedName("minOrderQuantity")
    private int minOrderQuantity;

    @SerializedName("name")
    private String name;

    @SerializedName("optionLabel")
    private String optionLabel;

    /**
     * The field name differs from the JSON key price; read it through getPriceData.
     */
    @SerializedName("price")
    private Price priceData;

    @SerializedName("stock")
    private StockAvailability stock;

    @SerializedName("url")
    private String url;

    @SerializedName("variantType")
    private String variantType;

    /**
     * VariantItem has no variants list of its own, so nesting stops one level below this class.
     */
    @SerializedName("variants")
    private List<VariantItem> variants;

    @Nullable
    public String getAsset() {
        return asset;
    }

    @Nullable
    public String getCode() {
        return code;
    }

    public List<ProductImage> getImages() {
        return images;
    }

    @Nullable
    public String getLongDescription() {
        return longDescription;
    }

    @Nullable
    public int getMaxOrderQuantity() {
        return maxOrderQuantity;
    }

    @Nullable
    public int getMinOrderQuantity() {
        return minOrderQuantity;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public String getOptionLabel() {
        return optionLabel;
    }

    @Nullable
    public Price getPriceData() {
        return priceData;
    }

    @Nullable
    public StockAvailability getStock() {
        return stock;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    @Nullable
    public List<VariantItem> getVariants() {
        return variants;
    }
}
