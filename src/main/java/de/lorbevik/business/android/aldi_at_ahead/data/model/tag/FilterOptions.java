/*
 * Groups eight lists of strings used as filter values for a product: tags, categories, brands,
 * labels, keywords, sizes, colors and flags. The constructor stores each list as given, and each
 * getter returns that same list object, so callers share and can change it.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.tag;

import androidx.annotation.NonNull;

import java.util.List;

public class FilterOptions {
    @NonNull
    private List<String> tags;
    @NonNull
    private List<String> categories;
    @NonNull
    private List<String> brands;
    @NonNull
    private List<String> labels;
    @NonNull
    private List<String> keywords;
    @NonNull
    private List<String> sizes;
    @NonNull
    private List<String> colors;
    @NonNull
    private List<String> flags;

    /**
     * Stores each list by reference without copying or checking it, so later changes a caller
     * makes to any of these lists are seen through the matching getter.
     */
    public FilterOptions(@NonNull List<String> tags, @NonNull List<String> categories, @NonNull List<String> brands, @NonNull List<String> labels, @NonNull List<String> keywords, @NonNull List<String> sizes, @NonNull List<String> colors, @NonNull List<String> flags, @NonNull List<String> usage) {
        this.tags = tags;
        this.categories = categories;
        this.brands = brands;
        this.labels = labels;
        this.keywords = keywords;
        this.sizes = sizes;
        this.colors = colors;
        this.flags = flags;
    }

    @NonNull
    public List<String> getColors() {
        return colors;
    }

    @NonNull
    public List<String> getBrands() {
        return brands;
    }

    @NonNull
    public List<String> getLabels() {
        return labels;
    }

    @NonNull
    public List<String> getTags() {
        return tags;
    }

    @NonNull
    public List<String> getSizes() {
        return sizes;
    }

    @NonNull
    public List<String> getCategories() {
        return categories;
    }

    @NonNull
    public List<String> getKeywords() {
        return keywords;
    }

    @NonNull
    public List<String> getFlags() {
        return flags;
    }
}
