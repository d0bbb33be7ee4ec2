/*
 * Base product description holding a name, a ProductModel badge, attribute and option lists and a
 * footer, all non-null by annotation. No field has a setter, but the lists are stored by
 * reference, so changes made through a returned list are seen by every holder.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import androidx.annotation.NonNull;

import java.util.List;

public class ProductInfo {
    @NonNull
    private String name;

    @NonNull
    private ProductModel badge;

    @NonNull
    private List<ProductAttribute> attributes;

    @NonNull
    private List<ProductOption> options;

    @NonNull
    private String footer;

    /**
     * Package-private, so only classes in this package, such as the ProductWithOffers subclass,
     * can construct it.
     */
    ProductInfo(@NonNull String name, @NonNull ProductModel badge, @NonNull List<ProductAttribute> attributes, @NonNull List<ProductOption> options, @NonNull String footer) {
        this.name = name;
        this.badge = badge;
        this.attributes = attributes;
        this.options = options;
        this.footer = footer;
    }

    @NonNull
    public List<ProductOption> getOptions() {
        return options;
    }

    @NonNull
    public String getFooter() {
        return footer;
    }

    @NonNull
    public ProductModel getBadge() {
        return badge;
    }

    @NonNull
    public List<ProductAttribute> getAttributes() {
        return attributes;
    }

    @NonNull
    public String getName() {
        return name;
    }
}
