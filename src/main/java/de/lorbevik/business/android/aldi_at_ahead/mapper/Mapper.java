/*
 * Base for one-way converters from D to V. Subclasses supply map, and both convert and mapList
 * route through it.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class Mapper<D, V> {

    @NonNull
    public abstract V map(@NonNull D data);

    // map under the name the presenters' method references use
    @NonNull
    public V convert(@NonNull D data) {
        return map(data);
    }

    /**
     * A null list gives an immutable empty list. Otherwise it returns a new list in input order,
     * with each element passed to map.
     */
    @NonNull
    public List<V> mapList(@Nullable List<D> data) {
        if (data == null) {
            return Collections.emptyList();
        }
        List<V> states = new ArrayList<>();
        for (D datum : data) {
            states.add(map(datum));
        }
        return states;
    }
}
