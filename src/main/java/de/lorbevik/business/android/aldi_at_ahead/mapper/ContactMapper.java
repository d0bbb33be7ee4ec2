/*
 * Copies the name, value and highlighted flag of a ProductAttribute into a Product. It holds no
 * state, and BasketMapper and OrderLineMapper apply it to attribute lists through mapList.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductAttribute;

import de.lorbevik.business.android.aldi_at_ahead.model.store2.Product;

import javax.inject.Inject;

public class ContactMapper extends Mapper<ProductAttribute, Product> {

    @Inject
    public ContactMapper() {
    }

    @NonNull
    @Override
    public Product map(@NonNull ProductAttribute productAttribute) {
        return new Product(productAttribute.getName(), productAttribute.getValue(), productAttribute.isHighlighted());
    }
}
