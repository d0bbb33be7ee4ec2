/*
 * Declares a banner type whose constructor takes a slug, a URL and a text.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.product;

import androidx.annotation.NonNull;

public class Banner {

    public Banner(@NonNull String slug, @NonNull String url, @NonNull String text) {
    }
}
