package de.lorbevik.business.android.aldi_at_ahead.usecase.base;

import androidx.annotation.NonNull;

/**
 * Use case with one parameter. Implementations must never return null.
 */
public interface ParamCompletableUseCase<P> {

    @NonNull
    d.b.b_2 run(@NonNull P params);
}
