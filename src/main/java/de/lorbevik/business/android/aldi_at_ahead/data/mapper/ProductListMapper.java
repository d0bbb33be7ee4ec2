/*
 * Builds an OfferGroup from a DeliveryAndReturns record. The dropship info becomes an OfferHeader,
 * the product delivery list becomes OfferItems, and the last-modified timestamp is carried over
 * unchanged. The two private helpers do not depend on each other and are called only from map,
 * each pairing its object's string fields with firstNonNull defaults.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.delivery.DeliveryAndReturns;
import de.lorbevik.business.android.aldi_at_ahead.data.model.delivery.DeliveryQualifier;
import de.lorbevik.business.android.aldi_at_ahead.data.model.delivery.DropshipDeliveryInfo;
import de.lorbevik.business.android.aldi_at_ahead.data.model.delivery.ProductDeliveryList;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.offer.OfferGroup;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.offer.OfferHeader;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.offer.OfferItem;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductListMapper extends DataMapper<DeliveryAndReturns, OfferGroup> {

    @Inject
    public ProductListMapper() {
    }

    /**
     * The argument must be non-null, since its getters are called without a check; the five
     * descriptions map by position onto the OfferHeader constructor.
     */
    private OfferHeader mapAddress(DropshipDeliveryInfo dropshipInfo) {
        return new OfferHeader(
                ObjectUtils.firstNonNull(dropshipInfo.getIntroductiveDescription(), ""),
                ObjectUtils.firstNonNull(dropshipInfo.getFromAndToDescription(), ""),
                ObjectUtils.firstNonNull(dropshipInfo.getFromDescription(), ""),
                ObjectUtils.firstNonNull(dropshipInfo.getIntermediateDescription(), ""),
                ObjectUtils.firstNonNull(dropshipInfo.getPlannearyDescription(), "")
        );
    }

    private List<OfferItem> mapProductItems(ProductDeliveryList productDeliveryList) {
        // A missing list yields an empty, mutable list rather than null, so the group always
        // carries an item list.
        if (productDeliveryList == null) return new ArrayList<>();
        List<OfferItem> items = new ArrayList<>();

        // getDelivery() is iterated directly, so it must not return null.
        for (DeliveryQualifier deliveryQualifier : productDeliveryList.getDelivery()) {
            // TextUtils.isEmpty is true for both null and "", so qualifiers without an identifier
            // are dropped; for example, three qualifiers with identifiers "a", "" and null yield
            // one item.
            if (!TextUtils.isEmpty(deliveryQualifier.getDeliveryQualifierIdentifier())) {
                // The formatted price defaults to "0.0" and is trimmed, so " 4,99 " becomes
                // "4,99"; the numeric price is passed through as is.
                items.add(new OfferItem(
                        ObjectUtils.firstNonNull(deliveryQualifier.getDeliveryQualifierTitle(), ""),
                        deliveryQualifier.getDeliveryQualifierPrice(),
                        ObjectUtils.firstNonNull(deliveryQualifier.getPriceFormattedValue(), "0.0").trim(),
                        ObjectUtils.firstNonNull(deliveryQualifier.getDeliveryQualifierDescription(), ""),
                        ObjectUtils.firstNonNull(deliveryQualifier.getDeliveryQualifierReadMoreTitle(), ""),
                        ObjectUtils.firstNonNull(deliveryQualifier.getDeliveryQualifierReadMoreUrl(), ""),
                        ObjectUtils.firstNonNull(deliveryQualifier.getDeliveryQualifierIcon(), ""),
                        ObjectUtils.firstNonNull(deliveryQualifier.getDeliveryQualifierIdentifier(), "")
                ));
            }
        }
        return items;
    }

    @NonNull
    @Override
    public OfferGroup map(@NonNull DeliveryAndReturns deliveryAndReturns) {
        return new OfferGroup(
                mapAddress(deliveryAndReturns.getDropshipDeliveryAndReturnsEntity()),
                mapProductItems(deliveryAndReturns.getProductDeliveryAndReturnsEntities()),
                deliveryAndReturns.getLastModifiedTimestamp()
        );
    }
}
