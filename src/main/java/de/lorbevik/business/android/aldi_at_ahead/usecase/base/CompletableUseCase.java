package de.lorbevik.business.android.aldi_at_ahead.usecase.base;

import androidx.annotation.NonNull;

/**
 * Use case without parameters. Implementations must never return null.
 */
public interface CompletableUseCase {

    @NonNull d.b.b_2 execute();
}
