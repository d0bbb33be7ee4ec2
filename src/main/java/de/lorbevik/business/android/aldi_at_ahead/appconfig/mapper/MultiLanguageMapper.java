/*
 * Maps the multi-language settings block into a PolicyConfig that holds an enabled flag and a list
 * of per-language text bundles, handing each list entry to MultiLanguageListMapper.
 */
package de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.config.MultiLanguage;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.checkout.PolicyConfig;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import java.util.Collections;

import javax.inject.Inject;

public class MultiLanguageMapper extends DataMapper<MultiLanguage,PolicyConfig> {

    /**
     * Applied to each language entry through ObjectUtils.mapListOrDefault.
     */
    private MultiLanguageListMapper multiLanguageListDataMapper;

    @Inject
    public MultiLanguageMapper(MultiLanguageListMapper multiLanguageListDataMapper){
        this.multiLanguageListDataMapper = multiLanguageListDataMapper;
    }

    @NonNull
    @Override
    public PolicyConfig map(@NonNull MultiLanguage source) {
        return new PolicyConfig(ObjectUtils.firstNonNull(source.isEnableMultiLang(),false),
                    ObjectUtils.mapListOrDefault(multiLanguageListDataMapper,source.getLanguageListEntities(),Collections.emptyList()));
    }
}
