/*
 * Filter definition that keeps two labels, a key and the selectable name/value options for that
 * filter.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.product;

import java.util.ArrayList;

public class ProductFilter {
    private String firstLabel;
    private String secondLabel;
    private String key;
    private ArrayList<NameValue> options;

    /**
     * Only firstLabel, secondLabel, key and options are stored; code, selected, name and fqn are
     * accepted but dropped, and options is kept by reference, so later changes to the caller's
     * list show through getOptions.
     */
    public ProductFilter(String code, String firstLabel, String secondLabel, String selected, String key, String name, String fqn,
                         ArrayList<NameValue> options) {
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.key = key;
        this.options = options;
    }

    public String getFirstLabel() {
        return firstLabel;
    }

    public String getSecondLabel() {
        return secondLabel;
    }
    
    public String getKey() {
        return key;
    }

    public ArrayList<NameValue> getOptions() {
        return options;
    }
}
