/*
 * Holds one leaf entry of a ProductVariant variants list: code, name, option label, images, order
 * limits, price, stock, link and long description, with no further nesting or logic.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.search.dto;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.ProductImage;
import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.StockAvailability;

import java.util.List;

public class VariantItem {
    @SerializedName("asset")
    private String asset;

    /**
     * Images decode into the ProductImage type from the product package; the getter returns this
     * list as held, not a copy.
     */
    @SerializedName("images")
    private List<ProductImage> images;

    @SerializedName("code")
    private String code;

    /**
     * Order limits are primitive ints, so a missing key gives 0 rather than null.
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
     * Named price here, where ProductVariant maps the same key to priceData.
     */
    @SerializedName("price")
    private Price price;

    @SerializedName("stock")
    private StockAvailability stock;

    @SerializedName("url")
    private String url;

    /**
     * Mapped from variantLongDescription, the same key that ProductVariant and Product read.
     */
    @SerializedName("variantLongDescription")
    private String longDescription;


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
    public Price getPrice() {
        return price;
    }

    @Nullable
    public StockAvailability getStock() {
        return stock;
    }

    @Nullable
    public String getUrl() {
        return url;
    }
}
