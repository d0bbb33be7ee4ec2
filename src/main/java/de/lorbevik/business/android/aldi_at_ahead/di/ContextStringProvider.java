/*
 * Dagger Factory for a String: get resolves the Context from its Provider, passes it to
 * AppModule.provideIpAddress and rejects a null result.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextStringProvider implements Factory<String> {
    private final Provider<Context> context;

    public ContextStringProvider(Provider<Context> context) {
        this.context = context;
    }

    public static String provideString(Context context) {
        // checkNotNull throws NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(AppModule.provideIpAddress(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideString(context.get());
    }
}
