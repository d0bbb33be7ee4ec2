/*
 * Dagger factory for ListingMapper. get pulls one value from each of the three providers and
 * passes them to create, which builds the mapper. The section mapper provider is typed Object, and
 * create casts its value to SectionMapper, so any other type fails with a ClassCastException.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapping.product;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ListingMapperFactory implements Factory<ListingMapper> {
	public static ListingMapper create(
			ListItemMapper listItemMapper, CategoryMapper categoryMapper, Object sectionMapper) {
		return new ListingMapper(listItemMapper, categoryMapper, (SectionMapper) sectionMapper);
	}

	private final Provider<ListItemMapper> listItemMapperProvider;
	private final Provider<CategoryMapper> categoryMapperProvider;
	private final Provider<Object> sectionMapperProvider;

	public ListingMapperFactory(Provider<ListItemMapper> listItemMapperProvider, Provider<CategoryMapper> categoryMapperProvider, Provider<Object> sectionMapperProvider) {
		this.listItemMapperProvider = listItemMapperProvider;
		this.categoryMapperProvider = categoryMapperProvider;
		this.sectionMapperProvider = sectionMapperProvider;
	}

	@Override
	public ListingMapper get() {
		// Each get call asks every provider again, so whether instances are shared depends on the
		// providers.
		return create(listItemMapperProvider.get(), categoryMapperProvider.get(), sectionMapperProvider.get());
	}
}
