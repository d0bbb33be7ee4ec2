/*
 * A hand-written Dagger Factory whose get() goes through provideInstance to AppModule's unscoped
 * provider, then rejects a null result. Each call therefore returns a fresh CompositeDisposable.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;

public final class RxCompositeDisposableFactory implements Factory<CompositeDisposable> {

    // Builds an instance when the class is loaded; it is not kept.
    static {
        new RxCompositeDisposableFactory();
    }

    @Override
    public CompositeDisposable get() {
        // Nothing is cached, so two get() calls give two independent containers.
        return provideInstance();
    }

    public static CompositeDisposable provideInstance() {
        return proxyProvideCompositeDisposable();
    }

    public static CompositeDisposable proxyProvideCompositeDisposable() {
        CompositeDisposable compositeDisposable = AppModule.provideCompositeDisposable();
        Preconditions.checkNotNull(compositeDisposable,
                "Cannot return null from a non-@Nullable @Provides method");
        return compositeDisposable;
    }
}
