/*
 * Product attribute given as a name/value pair with a highlighted flag; all three are set once in
 * the constructor and only read afterwards.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import androidx.annotation.NonNull;

public class ProductAttribute {

    @NonNull
    private String name;

    @NonNull
    private String value;

    private boolean highlighted;

    public ProductAttribute(@NonNull String name, @NonNull String value, boolean highlighted) {
        this.name = name;
        this.value = value;
        this.highlighted = highlighted;
    }


    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public String getValue() {
        return value;
    }

    public boolean isHighlighted() {
        return highlighted;
    }
}
