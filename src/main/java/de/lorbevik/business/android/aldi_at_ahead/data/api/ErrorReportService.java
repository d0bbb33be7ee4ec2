package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import d.b.b_2;
import de.lorbevik.business.android.aldi_at_ahead.model.ErrorResponse;

/**
 * Takes a non-null ErrorResponse, and the result is marked non-null.
 */
public interface ErrorReportService {
    @NonNull
    b_2 errorRequest(@NonNull ErrorResponse errorResponse);
}
