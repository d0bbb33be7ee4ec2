/*
 * Builds a new page content component for the given legal type and returns the mapper that this
 * component supplies. Each legal type gets its own mapper this way.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.legal;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.di.pagecontent.PageContentComponent;
import de.lorbevik.business.android.aldi_at_ahead.di.pagecontent.PageContentComponentImpl;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.pair.StringPair;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.utils.LegalType;

import java.util.Map;

import javax.inject.Inject;

/**
 * To create the mapper.
 */
public class LegalTextMapperFactory {
    @Inject
    public LegalTextMapperFactory() {
    }

    /**
     * Creates the mapper for the given type.
     *
     * @param type The type of the mapper.
     * @return The mapper.
     */
    @NonNull
    public Mapper<Map<String, String>, StringPair> createMapper(final LegalType type) {
        // A new component is built on every call and nothing is cached. Two calls with the same
        // type build two components.
        final PageContentComponent pageContentComponent = PageContentComponentImpl
                .builder()
                .legalType(type)
                .build();

        // This is called before pageContent() is requested, and its return value is dropped.
        pageContentComponent.component();
        return pageContentComponent.pageContent();
    }
}
