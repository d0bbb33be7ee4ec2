/*
 * A Dagger factory that hands out mappers: get() and both static creators build a brand-new
 * MBoxTileDataMapper on every call, so no mapper instance is ever reused.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.preiskick.mapper;

import dagger.internal.Factory;

public final class ItemDataFactory implements Factory<MBoxTileDataMapper> {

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
