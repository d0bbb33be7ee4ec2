/*
 * Contract for a use case that takes a non-null parameter P and returns a Completable.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase.base;

import androidx.annotation.NonNull;
import io.reactivex.Completable;

public interface ParamCompletableUseCase<P> {

    @NonNull
    Completable run(@NonNull P params);
}
