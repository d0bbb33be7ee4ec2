/*
 * A hand-written Dagger Factory that asks its provider for a Context on every get() call and
 * returns that context's AssetManager through AppModule. It caches nothing and rejects null
 * results.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import android.content.Context;
import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetManagerFactory implements Factory<AssetManager> {
    private final Provider<Context> contextProvider;

    public AssetManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AssetManager get() {
        return getAssetManager(contextProvider);
    }

    public static AssetManagerFactory create(Provider<Context> contextProvider) {
        return new AssetManagerFactory(contextProvider);
    }

    public static AssetManager getAssetManager(Provider<Context> contextProvider) {
        return proxyProvideAssetManager(contextProvider.get());
    }

    public static AssetManager proxyProvideAssetManager(Context context) {
        AssetManager asset = AppModule.provideAssetManager(context);
        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // provider returns null. This enforces Dagger's rule for non-@Nullable provides methods.
        Preconditions.checkNotNull(asset,
                "Cannot return null from a non-@Nullable @Provides method");
        return asset;
    }
}
