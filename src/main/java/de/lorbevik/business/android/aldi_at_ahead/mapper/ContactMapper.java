package de.lorbevik.business.android.aldi_at_ahead.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model2.ProductAttribute;

import de.lorbevik.business.android.aldi_at_ahead.presentation.model.store.AttributeItem;

import javax.inject.Inject;

public class ContactMapper extends Mapper<ProductAttribute, AttributeItem> {

    @Inject
    public ContactMapper() {
    }

    @NonNull
    @Override
    public AttributeItem map(@NonNull ProductAttribute productAttribute) {
        // Name, value and highlighted flag are copied in that order, with no defaults, so nulls
        // pass through.
        return new AttributeItem(productAttribute.getName(), productAttribute.getValue(), productAttribute.isHighlighted());
    }
}
