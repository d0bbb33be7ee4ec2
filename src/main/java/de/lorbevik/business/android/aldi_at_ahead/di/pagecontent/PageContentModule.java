/*
 * Dagger module that picks the page-content mapper for a LegalType.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.pagecontent;

import dagger.Module;
import dagger.Provides;

import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.legal.LegalTextMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.pair.StringPair;
import de.lorbevik.business.android.aldi_at_ahead.utils.LegalType;

import java.util.Map;

@Module
public interface PageContentModule {

    @Provides
    static Mapper<Map<String, String>, StringPair> providePageContent(LegalType pageType) {
        // Only LEGAL is handled: it yields a new LegalTextMapper on each call.
        if (pageType == LegalType.LEGAL) {
            return new LegalTextMapper();
        }
        // Any other value, including null, lands here and throws, so a non-LEGAL type fails when
        // the mapper is requested.
        throw new IllegalArgumentException("Please provide a valid pageType");
    }
}
