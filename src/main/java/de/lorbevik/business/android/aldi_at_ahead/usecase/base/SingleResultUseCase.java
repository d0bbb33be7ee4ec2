package de.lorbevik.business.android.aldi_at_ahead.usecase.base;

import androidx.annotation.NonNull;

import d.b.u;

/**
 * Use case without parameters. Implementations must never return null.
 */
public interface SingleResultUseCase<R> {

    @NonNull
    u<R> execute();
}
