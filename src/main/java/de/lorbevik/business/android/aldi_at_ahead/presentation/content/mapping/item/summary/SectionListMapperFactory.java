/*
 * Dagger factory for SectionListMapper that takes providers for its two collaborators, the
 * ItemMapperDispatcher and the MyRecipesMapper used for header cards.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.content.mapping.item.summary;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.mapping.extended.ItemMapperDispatcher;
import de.lorbevik.business.android.aldi_at_ahead.mapping.extended.MyRecipesMapper;

import javax.inject.Provider;

public final class SectionListMapperFactory implements Factory<SectionListMapper> {
    private final Provider<ItemMapperDispatcher> itemMapperProvider;
    private final Provider<MyRecipesMapper> headerMapperProvider;

    public SectionListMapperFactory(Provider<ItemMapperDispatcher> itemMapperProvider,
            Provider<MyRecipesMapper> headerMapperProvider) {
        this.itemMapperProvider = itemMapperProvider;
        this.headerMapperProvider = headerMapperProvider;
    }

    @Override
    public SectionListMapper get() {
        // Both providers are queried on every get, and their results go to newInstance in
        // constructor order, the item mapper first and the header mapper second.
        return newInstance(itemMapperProvider.get(), headerMapperProvider.get());
    }

    public static SectionListMapper newInstance(ItemMapperDispatcher itemMapper, MyRecipesMapper headerMapper) {
        return new SectionListMapper(itemMapper, headerMapper);
    }
}
