/*
 * Dagger factory that builds FilteredListMapper from a Provider of ItemMapperDispatcher.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.content.mapping.item.delivery;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.mapping.extended.ItemMapperDispatcher;

import javax.inject.Provider;

public final class FilteredListMapperFactory implements Factory<FilteredListMapper> {
    private final Provider<ItemMapperDispatcher> itemMapperProvider;

    public FilteredListMapperFactory(Provider<ItemMapperDispatcher> itemMapperProvider) {
        this.itemMapperProvider = itemMapperProvider;
    }

    @Override
    public FilteredListMapper get() {
        // The provider is asked again on each get, so whether mappers share a dispatcher depends
        // on how that provider is bound.
        return newInstance(itemMapperProvider.get());
    }

    public static FilteredListMapper newInstance(ItemMapperDispatcher itemMapper) {
        return new FilteredListMapper(itemMapper);
    }
}
