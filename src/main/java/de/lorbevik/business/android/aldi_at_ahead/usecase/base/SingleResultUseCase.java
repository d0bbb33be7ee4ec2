/*
 * Contract for a parameterless use case that returns a Single emitting one R value.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase.base;

import androidx.annotation.NonNull;

import io.reactivex.Single;

public interface SingleResultUseCase<R> {

    @NonNull
    Single<R> execute();
}
