package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * This class exist to help other mappers to delegate the business of mapping List of E
 * objects into List of D
 *
 * @param <E> is the entity or DTO object.
 * @param <D> is the domain model object.
 */
public abstract class DataMapper<E, D> {

    @NonNull
    public abstract D map(@NonNull E input);

    /**
     * Keeps input order and size, and null elements reach map unfiltered. A null collection yields
     * an immutable empty list, so callers must not add to it.
     */
    @NonNull
    public List<D> mapList(@Nullable Collection<E> input) {
        if (input == null) return Collections.emptyList();

        ArrayList<D> output = new ArrayList<>();
        for (E e : input) {
            output.add(map(e));
        }
        return output;
    }
}
