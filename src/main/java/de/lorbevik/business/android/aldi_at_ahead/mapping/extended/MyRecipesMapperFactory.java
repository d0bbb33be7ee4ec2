/*
 * Dagger factory for MyRecipesMapper; every call to get goes through createInstance, which, like
 * newInstance, returns a new mapper rather than a cached one.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapping.extended;

import dagger.internal.Factory;

public final class MyRecipesMapperFactory implements Factory<MyRecipesMapper> {
    static {
        new MyRecipesMapperFactory();
    }

    public static MyRecipesMapper newInstance() {
        return new MyRecipesMapper();
    }

    public static MyRecipesMapper createInstance() {
        return new MyRecipesMapper();
    }

    @Override
    public MyRecipesMapper get() {
        return createInstance();
    }
}
