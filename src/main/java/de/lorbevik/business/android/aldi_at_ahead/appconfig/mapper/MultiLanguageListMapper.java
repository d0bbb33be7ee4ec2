/*
 * Converts one language entry into a TextBundle of language code, language label, title label and
 * save button label.
 */
package de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.config.Language;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.checkout.TextBundle;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;

public class MultiLanguageListMapper extends DataMapper<Language, TextBundle> {
    @Inject
    public MultiLanguageListMapper() {
    }

    /**
     * Each of the four values becomes an empty string when null, so every slot of the bundle gets
     * a value even for a sparse entry.
     */
    @NonNull
    @Override
    public TextBundle map(@NonNull Language source) {
        return new TextBundle(ObjectUtils.firstNonNull(source.getLanguageCode(), ""),
                ObjectUtils.firstNonNull(source.getLanguageLabel(), ""),
                ObjectUtils.firstNonNull(source.getTitleLabel(), ""),
                ObjectUtils.firstNonNull(source.getSaveCtaLabel(), ""));
    }
}
