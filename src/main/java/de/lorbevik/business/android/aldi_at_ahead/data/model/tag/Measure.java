/*
 * Describes one measure with a code, a label, a weight and a count; the constructor stores its
 * value argument as the weight and its index argument as the count.
 * ExtendedProductDetails.getSortedItems uses that count as the sort key.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.tag;

import androidx.annotation.NonNull;

public class Measure {
    private String code;
    @NonNull
    private String label;
    private double weight;
    private int count;

    public Measure(String code, @NonNull String label, double value, int index, String type) {
        this.code = code;
        this.label = label;
        this.weight = value;
        this.count = index;
    }

    @NonNull
    public String getCode() {
        return code;
    }

    @NonNull
    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }

    public double getWeight() {
        return weight;
    }
}
