/*
 * Dagger factory for SectionMapper: get, create and newInstance each build a new mapper, which
 * needs no dependencies.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapping.product;

import dagger.internal.Factory;

public final class SectionMapperFactory implements Factory<SectionMapper> {
	static {
		new SectionMapperFactory();
	}

	@Override
	public SectionMapper get() {
		return newInstance();
	}

	public static SectionMapper create() {
		return new SectionMapper();
	}

	public static SectionMapper newInstance() {
		return new SectionMapper();
	}
}
