/*
 * Dagger factory for ScreenMapper; get delegates to createInstance, so each call, like
 * newInstance, produces a separate mapper.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapping.extended;

import dagger.internal.Factory;

public final class ScreenMapperFactory implements Factory<ScreenMapper> {
    static {
        new ScreenMapperFactory();
    }

    public static ScreenMapper newInstance() {
        return new ScreenMapper();
    }

    public static ScreenMapper createInstance() {
        return new ScreenMapper();
    }

    @Override
    public ScreenMapper get() {
        return createInstance();
    }
}
