/*
 * Dagger Factory for the Map-to-StringPair page-content mapper: get resolves a LegalType from its
 * Provider and passes it to PageContentModule.providePageContent, rejecting a null result.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.pagecontent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.pair.StringPair;
import de.lorbevik.business.android.aldi_at_ahead.utils.LegalType;

import java.util.Map;

import javax.inject.Provider;

public final class PageContentFactory implements Factory<Mapper<Map<String, String>, StringPair>> {
    /**
     * Resolved on each get call, not at construction.
     */
    private final Provider<LegalType> pageTypeProvider;

    public PageContentFactory(Provider<LegalType> pageTypeProvider) {
        this.pageTypeProvider = pageTypeProvider;
    }

    public static Mapper<Map<String, String>, StringPair> providePageContent(LegalType pageType) {
        // Exceptions thrown by the module, such as IllegalArgumentException for a non-LEGAL type,
        // propagate unchanged; a null result becomes NullPointerException.
        return Preconditions.checkNotNull(PageContentModule.providePageContent(pageType), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Mapper<Map<String, String>, StringPair> get() {
        return providePageContent(this.pageTypeProvider.get());
    }
}
