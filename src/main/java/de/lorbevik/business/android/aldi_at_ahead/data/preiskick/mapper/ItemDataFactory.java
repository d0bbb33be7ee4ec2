package de.lorbevik.business.android.aldi_at_ahead.data.preiskick.mapper;

import dagger.b.d_2;

/**
 * Supplies MBoxTileDataMapper instances. Both factory methods and get() build a new mapper on
 * every call, so callers never share one.
 */
public final class ItemDataFactory implements d_2<MBoxTileDataMapper> {

    private static final ItemDataFactory INSTANCE = new ItemDataFactory();

    public static MBoxTileDataMapper createItemData() {
        return new MBoxTileDataMapper();
    }

    public static MBoxTileDataMapper createDefaultItemData() {
        return new MBoxTileDataMapper();
    }

    @Override
    public MBoxTileDataMapper get() {
        return createDefaultItemData();
    }

}
