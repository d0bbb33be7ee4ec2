/*
 * Contract for a use case that maps a non-null parameter P to a Single emitting R.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase.base;

import androidx.annotation.NonNull;

import io.reactivex.Single;

public interface ParamSingleUseCase<P, R> {

    @NonNull
    Single<R> load(@NonNull P param);
}
