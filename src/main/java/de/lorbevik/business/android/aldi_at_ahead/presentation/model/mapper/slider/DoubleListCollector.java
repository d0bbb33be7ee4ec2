/*
 * Provides one shared accumulator that boxes each double and adds it to an ArrayList. It lets a
 * primitive double stream be collected into a list.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.slider;

import com.annimon.stream.function.ObjDoubleConsumer;

import java.util.ArrayList;

/**
 * Adds each double value to the given ArrayList.
 */
public final class DoubleListCollector implements ObjDoubleConsumer {
    /**
     * The collector keeps no state, so one instance serves all callers. The private constructor
     * stops other instances from being made.
     */
    public static final DoubleListCollector INSTANCE = new DoubleListCollector();

    private DoubleListCollector() {
    }

    @Override
    public final void accept(final Object doubles, final double value) {
        ((ArrayList) doubles).add(Double.valueOf(value));
    }
}
