/*
 * Builds a TokenHolder from a LabelInfo's image URL and description, in that order, with no
 * defaults for missing values.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.summary.LabelInfo;
import de.lorbevik.business.android.aldi_at_ahead.content.holder.TokenHolder;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;

import javax.inject.Inject;

public class ProductMapper extends Mapper<LabelInfo, TokenHolder> {

    @Inject
    public ProductMapper() {
    }

    /**
     * @param source domain model
     * @return mapped token holder
     */
    @NonNull
    @Override
    public TokenHolder map(@NonNull LabelInfo source) {
        return new TokenHolder(source.getImageUrl(), source.getDescription());
    }
}
