/*
 * Sends an ErrorResponse. The Completable carries no data back, only completion or the failure of
 * the send.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import de.lorbevik.business.android.aldi_at_ahead.model.ErrorResponse;

public interface ErrorReportService {
    @NonNull
    Completable errorRequest(@NonNull ErrorResponse errorResponse);
}
