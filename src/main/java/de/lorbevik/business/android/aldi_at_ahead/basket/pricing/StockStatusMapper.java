/*
 * Maps a FormResponse to a Code built from the user of its authentication, which must be present
 * because it is read without a check.
 */
package de.lorbevik.business.android.aldi_at_ahead.basket.pricing;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.product.Code;
import de.lorbevik.business.android.aldi_at_ahead.form.FormResponse;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;

import javax.inject.Inject;

public class StockStatusMapper extends Mapper<FormResponse, Code> {

    @Inject
    public StockStatusMapper() {

    }

    @NonNull
    @Override
    public Code map(@NonNull FormResponse formResponse) {
        return new Code(formResponse.getAuthentication().getUser());
    }
}
