/*
 * Callbacks the product-description presenter calls to reveal each section, each one behind an
 * emptiness check; the fragment implements every one by making its section visible and filling it.
 */
package de.lorbevik.business.android.aldi_at_ahead.productdescription;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseView;

import java.util.List;

public interface ProductDescriptionView extends BaseView {

    void showLegal(@NonNull String text);

    void showDescription(@NonNull String productDescription);

    void showProductId(@NonNull String productId);

    void showBadges(@NonNull List<String> badges);

}
