package de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.slider;

import b.d.a.l.l;

import java.util.ArrayList;

/**
 * Adds each double value to the given ArrayList.
 */
public final class DoubleListCollector implements l {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final DoubleListCollector INSTANCE = new DoubleListCollector();

    private DoubleListCollector() {
    }

    /**
     * The target must be an ArrayList, or the cast throws.
     */
    @Override
    public final void a(final Object doubles, final double value) {
        ((ArrayList) doubles).add(Double.valueOf(value));
    }
}
