package de.lorbevik.business.android.aldi_at_ahead.mapping.product;

import dagger.b.d_2;

public final class ListingMapperFactory implements d_2<ListingMapper> {
	public static ListingMapper create(
			ListItemMapper listItemMapper, CategoryMapper categoryMapper, Object sectionMapper) {
		// sectionMapper must be a SectionMapper or null; any other type throws ClassCastException.
		return new ListingMapper(listItemMapper, categoryMapper, (SectionMapper) sectionMapper);
	}
}
