/*
 * Ties a name and a quantity to a ConsentStatusListener value. All three come from the
 * constructor, none is checked for null, and only getters follow.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick;

import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentStatusListener;

public class ProductReference {

    private ConsentStatusListener productInfo;
    /**
     * Plain int with no range check, so zero or negative values are stored as given.
     */
    private int quantity;
    private String name;

    public ProductReference(String name, ConsentStatusListener productInfo, int quantity) {
        this.name = name;
        this.productInfo = productInfo;
        this.quantity = quantity;
    }

    public ConsentStatusListener getProductInfo() {
        return productInfo;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getName() {
        return name;
    }
}
