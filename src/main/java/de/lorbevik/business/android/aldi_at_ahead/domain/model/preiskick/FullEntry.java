/*
 * A BaseEntry holding a full product record: name, subtitle, slug, SKU, code, image and thumbnail
 * URLs, color, badge, material, short and long texts, size, weight, brand, model, category, title,
 * barcode and a WebViewConfig price. Only subtitle, imageUrl, colorName and badge are marked
 * @Nullable. The unannotated strings make no promise either way. Instances are built once by the
 * twenty-argument constructor and then only read through getters.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.model.config.WebViewConfig;

public class FullEntry extends BaseEntry {

    @Nullable
    private String subtitle;

    @NonNull
    private String name;

    private String brand;

    @NonNull
    private String slug;

    @NonNull
    private String sku;

    @Nullable
    private String imageUrl;

    @NonNull
    private String code;

    @NonNull
    private String thumbnailUrl;

    @Nullable
    private String colorName;

    @Nullable
    private String badge;

    private String material;
    /**
     * shortText and longText are independent fields. Nothing here derives one from the other or
     * limits their length.
     */
    private String shortText;
    private String longText;
    private String size;
    private String weight;
    private String title;
    private String model;
    private String category;
    private String barcode;

    /**
     * Package-private, so code in this package can reach it directly as well as through
     * getPriceInfo.
     */
    @NonNull
    WebViewConfig priceInfo;

    /**
     * Parameter order does not follow field order. For instance, sku comes ninth, after badge, and
     * brand sits between size and category. With nineteen string parameters in a row, a positional
     * mix-up compiles silently, so callers must match this list exactly.
     */
    public FullEntry(@Nullable String subtitle, @NonNull String name, @NonNull String slug, @Nullable String imageUrl, @NonNull String code, @NonNull String thumbnailUrl, @Nullable String colorName, @Nullable String badge, @NonNull String sku, String material, String shortText, String longText, String size, String brand, String category, String weight, String title, String model, String barcode, @NonNull WebViewConfig priceInfo) {
        this.subtitle = subtitle;
        this.name = name;
        this.slug = slug;
        this.imageUrl = imageUrl;
        this.code = code;
        this.thumbnailUrl = thumbnailUrl;
        this.colorName = colorName;
        this.badge = badge;
        this.sku = sku;
        this.material = material;
        this.shortText = shortText;
        this.longText = longText;
        this.size = size;
        this.brand = brand;
        this.model = category;
        this.weight = weight;
        this.title = title;
        this.category = model;
        this.barcode = barcode;
        this.priceInfo = priceInfo;
    }

    public String getTitle() {
        return title;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    @NonNull
    public String getSku() {
        return sku;
    }

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    @NonNull
    public String getCode() {
        return code;
    }

    @NonNull
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    @Nullable
    public String getColorName() {
        return colorName;
    }

    @Nullable
    public String getBadge() {
        return badge;
    }

    @NonNull
    public String getSlug() {
        return slug;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public String getMaterial() {
        return material;
    }

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    public String getCategory() {
        return category;
    }

    public String getShortText() {
        return shortText;
    }

    public String getLongText() {
        return longText;
    }

    public String getSize() {
        return size;
    }

    public String getWeight() {
        return weight;
    }

    public String getBarcode() {
        return barcode;
    }

    /**
     * The one non-string field. Callers can rely on the annotation for lint, but nothing here
     * enforces it at runtime.
     */
    @NonNull
    public WebViewConfig getPriceInfo() {
        return priceInfo;
    }

}
