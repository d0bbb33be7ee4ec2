/*
 * Copies the texts, link, timestamp and button labels of an analytics consent screen block into a
 * ProductInfo, one argument per source value.
 */
package de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.config.AnalyticsConsentScreen;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.checkout.ProductInfo;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;

public class ConsentMapper extends DataMapper<AnalyticsConsentScreen, ProductInfo> {

    @Inject
    public ConsentMapper() {

    }

    /**
     * Eight values pass through unchanged, nulls included; only the change-settings and
     * save-changes labels are replaced by an empty string when null. The arguments are positional,
     * so their order must match the ProductInfo constructor.
     */
    @NonNull
    @Override
    public ProductInfo map(@NonNull AnalyticsConsentScreen source) {
        return new ProductInfo(source.getAnalyticsMoreInfoScreenTitle(),
                source.getOnboardingAnalyticsCopy(),
                source.getAnalyticsMoreInfoScreenText(),
                source.getAnalyticsMoreInfoLink(),
                source.getOnboardingAnalyticsAccept(),
                source.getOnboardingAnalyticsDecline(),
                source.getOnboardingAnalyticsTitle(),
                source.getTimestamp(),
                ObjectUtils.firstNonNull(source.getChangeSettingsButtonLabel(),""),
                ObjectUtils.firstNonNull(source.getSaveChangesButtonLabel(),""));
    }
}
