/*
 * Dagger component that builds a Map-to-StringPair mapper for a LegalType bound through its
 * builder.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.pagecontent;

import dagger.BindsInstance;
import dagger.Component;

import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.pair.StringPair;
import de.lorbevik.business.android.aldi_at_ahead.utils.LegalType;

import java.util.Map;

@Component(
        modules = {PageContentModule.class}
)
public interface PageContentComponent {
    Mapper<Map<String, String>, StringPair> pageContent();

    // Exposes the component; PageContentComponentImpl returns itself here.
    PageContentComponent component();

    @Component.Builder
    interface PageContentComponentBuilder {
        /**
         * Binds the given LegalType into the graph; build fails if it was never called.
         */
        @BindsInstance
        PageContentComponent.PageContentComponentBuilder legalType(LegalType pageType);

        PageContentComponent build();
    }
}
