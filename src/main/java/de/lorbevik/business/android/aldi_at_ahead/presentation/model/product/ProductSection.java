/*
 * Mutable holder for one list of product rows, exposed as a public field.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.product;

import java.util.List;

public class ProductSection {
    public List<ProductListItem> products;
}
