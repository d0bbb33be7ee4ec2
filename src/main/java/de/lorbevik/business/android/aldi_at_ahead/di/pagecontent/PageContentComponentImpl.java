/*
 * Implements PageContentComponent: a builder records a LegalType, build checks it was set and
 * copies it into a new component, and pageContent passes it to
 * PageContentFactory.providePageContent on every call. The component keeps no other state.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.pagecontent;

import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.pair.StringPair;
import de.lorbevik.business.android.aldi_at_ahead.utils.LegalType;

import java.util.Map;

public final class PageContentComponentImpl implements PageContentComponent {
    /**
     * Set once from the builder during construction and never changed afterwards.
     */
    private LegalType pageType;

    private PageContentComponentImpl(BuilderImpl builder) {
        this.initialize(builder);
    }

    public static PageContentComponentBuilder builder() {
        return new BuilderImpl();
    }

    private void initialize(final BuilderImpl builder) {
        this.pageType = builder.pageType;
    }

    @Override
    public Mapper<Map<String, String>, StringPair> pageContent() {
        // Not cached; each call asks the module for a new mapper, so a type other than LEGAL
        // throws IllegalArgumentException here rather than at build.
        return PageContentFactory.providePageContent(this.pageType);
    }

    @Override
    public PageContentComponent component() {
        return this;
    }

    private static final class BuilderImpl implements PageContentComponentBuilder {
        private LegalType pageType;

        @Override
        public PageContentComponentBuilder legalType(LegalType pageType) {
            this.bindPageType(pageType);
            return this;
        }

        @Override
        public PageContentComponent build() {
            // Fails fast when legalType was never called before build().
            if (this.pageType == null) {
                throw new IllegalStateException(LegalType.class.getCanonicalName() + " must be set");
            } else {
                return new PageContentComponentImpl(this);
            }
        }

        public PageContentComponentImpl.BuilderImpl bindPageType(LegalType pageType) {
            // Rejects null with NullPointerException, so pageType stays null only when legalType
            // was never called.
            this.pageType = Preconditions.checkNotNull(pageType);
            return this;
        }
    }
}
