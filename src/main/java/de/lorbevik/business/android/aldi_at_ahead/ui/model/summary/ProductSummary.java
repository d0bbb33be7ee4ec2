/*
 * A plain holder for a product's name, url, label, unit, brand and EAN strings, all set once in
 * the constructor and exposed only through getters.
 */
package de.lorbevik.business.android.aldi_at_ahead.ui.model.summary;

import androidx.annotation.NonNull;

/**
 * Product summary.
 */
public class ProductSummary {
    @NonNull
    private String name;
    @NonNull
    private String url;
    @NonNull
    private String label;
    @NonNull
    private String unit;
    @NonNull
    private String brand;
    @NonNull
    private String ean;

    /**
     * After the first parameter, arguments map positionally to name, url, label, unit, brand and
     * ean; since all are strings, a misordered call compiles silently.
     */
    public ProductSummary(@NonNull String path, @NonNull String name, @NonNull String url, @NonNull String label, @NonNull String unit, @NonNull String brand, @NonNull String ean) {
        this.name = name;
        this.url = url;
        this.label = label;
        this.unit = unit;
        this.brand = brand;
        this.ean = ean;
    }

    @NonNull
    public String getLabel() {
        return label;
    }

    @NonNull
    public String getEan() {
        return ean;
    }

    @NonNull
    public String getUnit() {
        return unit;
    }

    @NonNull
    public String getBrand() {
        return brand;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public String getUrl() {
        return url;
    }
}
