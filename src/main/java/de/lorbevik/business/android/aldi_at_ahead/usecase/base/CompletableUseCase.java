/*
 * Contract for a parameterless use case whose work is a Completable with no result value.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase.base;

import androidx.annotation.NonNull;
import io.reactivex.Completable;

public interface CompletableUseCase {

    @NonNull Completable execute();
}
