/*
 * A BaseEntry describing one product in detail: id, name, subtitle, slug, two optional image URLs,
 * color, size, material, badge, an availability flag and a WebViewConfig price. All values come in
 * through the constructor and are read back through getters. Nothing is changed after
 * construction.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.model.config.WebViewConfig;

public class DetailedProductEntry extends BaseEntry {

    @NonNull
    private String id;

    @NonNull
    private String name;

    @NonNull
    private String subtitle;

    @Nullable
    private String imageUrl;

    @Nullable
    private String thumbnailUrl;

    private String colorName;
    private String sizeName;
    private String material;
    private String badge;
    private boolean available;

    @NonNull
    private String slug;

    /**
     * Package-private, unlike the other fields, so classes in this package can read or assign it
     * directly, bypassing getPrice.
     */
    @NonNull
    WebViewConfig price;

    public DetailedProductEntry(@NonNull String id, @NonNull String subtitle, @NonNull String name, @NonNull String slug, @Nullable String thumbnailUrl, @Nullable String imageUrl, boolean available, @NonNull String material, @NonNull String colorName, @NonNull String sizeName, @NonNull String badge, @NonNull WebViewConfig price) {
        this.id = id;
        this.name = name;
        this.subtitle = subtitle;
        this.slug = slug;
        this.imageUrl = thumbnailUrl;
        this.thumbnailUrl = imageUrl;
        this.available = available;
        this.colorName = material;
        this.sizeName = colorName;
        this.material = sizeName;
        this.badge = badge;
        this.price = price;

    }

    @NonNull
    public String getId() {
        return id;
    }

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    @Nullable
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public String getSubtitle() {
        return subtitle;
    }

    public String getColorName() {
        return colorName;
    }

    public String getSizeName() {
        return sizeName;
    }

    public String getMaterial() {
        return material;
    }

    public String getBadge() {
        return badge;
    }

    @NonNull
    public String getSlug() {
        return slug;
    }

    @NonNull
    public WebViewConfig getPrice() {
        return price;
    }

    public boolean isAvailable() {
        return available;
    }

}
