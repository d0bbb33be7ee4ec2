/*
 * Copies seven product fields from the config's store ProductInfo, plus its gift and expedited
 * flags, into a TeaserData in constructor order.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.config;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.checkout.ProductInfo;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.ui.promo.TeaserData;

import javax.inject.Inject;

public class SectionMapper extends Mapper<AppConfig, TeaserData> {

    @Inject
    public SectionMapper() {
    }

    @Override
    @NonNull
    public TeaserData map(@NonNull AppConfig state) {
        // The config's store must be non-null, since every field below is read from it.
        ProductInfo product = state.getStore();
        return new TeaserData(
                product.getArticleNumber(),
                product.getBrand(),
                product.getCategory(),
                product.getName(),
                product.getDescription(),
                product.getImageUrl(),
                product.getUnit(),
                state.isGift(),
                state.isExpedited()
        );
    }
}
