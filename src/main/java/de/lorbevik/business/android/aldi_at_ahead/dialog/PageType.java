package de.lorbevik.business.android.aldi_at_ahead.dialog;

import java.util.Locale;

/**
 * This class manages the types of pages available
 */
public enum PageType {
    PRODUCT,
    RECIPE;

    @Override
    public String toString() {
        // This gives "product" or "recipe". Locale.ROOT keeps the result the same under every
        // device locale.
        return super.toString().toLowerCase(Locale.ROOT);
    }
}
