/*
 * Dagger factory for LegacyCardMapper whose get, newInstance and createInstance each construct a
 * fresh mapper; the static block builds one factory and discards it.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapping.extended;

import dagger.internal.Factory;

public final class LegacyCardMapperFactory implements Factory<LegacyCardMapper> {
    static {
        new LegacyCardMapperFactory();
    }

    public static LegacyCardMapper newInstance() {
        return new LegacyCardMapper();
    }

    public static LegacyCardMapper createInstance() {
        return new LegacyCardMapper();
    }

    @Override
    public LegacyCardMapper get() {
        return createInstance();
    }
}
