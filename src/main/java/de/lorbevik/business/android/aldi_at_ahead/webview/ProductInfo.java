package de.lorbevik.business.android.aldi_at_ahead.webview;

import java.util.List;

/**
 * One product as the add-to-cart tracking sends it, in the argument order of the remove-from-cart
 * call: product code (name), price, count, optional product name (description), the enabled flag,
 * related ids, the page it was added on (code), and a label set after construction (the section).
 */
public class ProductInfo {

    private final String name;
    private final double price;
    private final int count;
    private final String description;
    private final boolean enabled;
    private final List<String> tags;
    private final String code;
    private String label;

    public ProductInfo(String name, double price, int count, String description, boolean enabled,
                       List<String> tags, String code) {
        this.name = name;
        this.price = price;
        this.count = count;
        this.description = description;
        this.enabled = enabled;
        this.tags = tags;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }

    public String getDescription() {
        return description;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
