/*
 * Copies an AppConfig's title, address fields, phone, email, bulk flag, plan and country into a
 * CheckoutPageData.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.content.holder.CheckoutPageData;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;

import javax.inject.Inject;

public class RecipeMapper extends Mapper<AppConfig, CheckoutPageData> {

    @Inject
    public RecipeMapper() {
    }

    /**
     * @param source domain model
     * @return mapped CheckoutPageData
     */
    @NonNull
    @Override
    public CheckoutPageData map(@NonNull AppConfig source) {
        // Street, city and zip code follow the title in that order. No field is defaulted, so null
        // values reach CheckoutPageData unchanged.
        return new CheckoutPageData(source.getTitle(),
                source.getStreet(),
                source.getCity(),
                source.getZipCode(),
                source.getPhone(),
                source.getEmail(),
                source.isBulk(),
                source.getPlan(),
                source.getCountry());
    }
}
