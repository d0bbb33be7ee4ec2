/*
 * Dagger factory for CardMapper; newInstance, createInstance and get each build a new mapper, so
 * no instance is shared between calls.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapping.extended;

import dagger.internal.Factory;

public final class CardMapperFactory implements Factory<CardMapper> {
    static {
        new CardMapperFactory();
    }

    public static CardMapper newInstance() {
        return new CardMapper();
    }

    public static CardMapper createInstance() {
        return new CardMapper();
    }

    @Override
    public CardMapper get() {
        return createInstance();
    }
}
