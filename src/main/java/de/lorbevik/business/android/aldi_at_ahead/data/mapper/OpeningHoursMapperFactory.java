/*
 * Dagger factory for SpecialDayOpeningDataMapper. getInstance returns one shared factory, while
 * create and get each construct a separate mapper object per call.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import dagger.internal.Factory;

public final class OpeningHoursMapperFactory implements Factory<SpecialDayOpeningDataMapper> {
    private static final OpeningHoursMapperFactory INSTANCE = new OpeningHoursMapperFactory();

    public static OpeningHoursMapperFactory getInstance() {
        return INSTANCE;
    }

    public static SpecialDayOpeningDataMapper create() {
        return new SpecialDayOpeningDataMapper();
    }

    @Override
    public SpecialDayOpeningDataMapper get() {
        return create();
    }
}
