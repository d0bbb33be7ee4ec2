/*
 * Use case that reports an error message: run wraps the string in an ErrorResponse and hands it to
 * the injected ErrorReportService.
 */
package de.lorbevik.business.android.aldi_at_ahead.error;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.api.ErrorReportService;
import de.lorbevik.business.android.aldi_at_ahead.model.ErrorResponse;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamCompletableUseCase;

import javax.inject.Inject;
import io.reactivex.Completable;

public class ErrorRequestCreator implements ParamCompletableUseCase<String> {

    @NonNull
    private ErrorReportService errorService;

    @Inject
    public ErrorRequestCreator(@NonNull ErrorReportService errorService) {
        this.errorService = errorService;
    }

    @Override
    @NonNull
    public Completable run(@NonNull String message) {
        // Returns the service's Completable as is, so subscribing to it and choosing its threads
        // are left to the caller.
        return errorService.errorRequest(new ErrorResponse(message));
    }
}
