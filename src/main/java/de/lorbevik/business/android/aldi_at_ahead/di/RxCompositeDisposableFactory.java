package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the AppModule.provideCompositeDisposable binding. It holds no state because that
 * provider takes no arguments.
 */
public final class RxCompositeDisposableFactory implements Factory<d.b.a0.a_2> {

    // Builds an instance when the class is loaded; it is not kept.
    static {
        new RxCompositeDisposableFactory();
    }

    @Override
    public d.b.a0.a_2 get() {
        return provideInstance();
    }

    public static d.b.a0.a_2 provideInstance() {
        return proxyProvideCompositeDisposable();
    }

    public static d.b.a0.a_2 proxyProvideCompositeDisposable() {
        d.b.a0.a_2 compositeDisposable = AppModule.provideCompositeDisposable();
        // A null from the provider fails fast with NullPointerException.
        Preconditions.checkNotNull(compositeDisposable,
                "Cannot return null from a non-@Nullable @Provides method");
        return compositeDisposable;
    }
}
