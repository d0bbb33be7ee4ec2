/*
 * Detail record for one product: id, name, brand and size strings, an optional badge, and a list
 * of Category trees attached to it. Values are set once in the constructor and read through
 * getters.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.product;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.data.model.NamedCount;

import java.util.List;

public class ProductDetails {

    @NonNull
    private String id;
    @NonNull
    private String name;
    @NonNull
    private String brand;
    @NonNull
    private String size;
    /**
     * badge is the only nullable field here, so check getBadge for null before using it.
     */
    @Nullable
    private NamedCount badge;
    @NonNull
    private List<Category> categories;

    public ProductDetails(@NonNull String id, @NonNull String name, @Nullable String slug,
                          @NonNull String brand, @NonNull String size,
                          @Nullable NamedCount badge,
                          @NonNull List<Category> categories) {
        this.id = id;
        this.name = name;
        this.brand = brand;
        this.size = size;
        this.badge = badge;
        // The categories list is kept by reference, not copied. An empty list is accepted because
        // nothing checks its size.
        this.categories = categories;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public String getBrand() {
        return brand;
    }

    @Nullable
    public NamedCount getBadge() {
        return badge;
    }

    @NonNull
    public List<Category> getCategories() {
        return categories;
    }


    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getSize() {
        return size;
    }
}
