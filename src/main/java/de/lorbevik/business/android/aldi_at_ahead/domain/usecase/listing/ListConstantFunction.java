package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.listing;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Falls back to the given list when the search fails.
 */
public final class ListConstantFunction implements Function {
    public final List items;

    public ListConstantFunction(List list) {
        items = list;
    }

    /**
     * Ignores the failure passed in and always returns the list given at construction.
     */
    @Override
    public final Object apply(Object t) throws Exception {
        return (items);
    }
}
