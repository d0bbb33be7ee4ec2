/*
 * Forwards error reports to ErrorHandlingDataSource under the ErrorReportService contract and adds
 * no logic of its own.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.ErrorHandlingDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.api.ErrorReportService;
import de.lorbevik.business.android.aldi_at_ahead.model.ErrorResponse;

import javax.inject.Inject;

public class ErrorRequestSourceImpl implements ErrorReportService {

    @NonNull
    private final ErrorHandlingDataSource errorHandlingDataSource;

    @Inject
    public ErrorRequestSourceImpl(@NonNull ErrorHandlingDataSource errorHandlingDataSource) {
        this.errorHandlingDataSource = errorHandlingDataSource;
    }

    @NonNull
    @Override
    public Completable errorRequest(@NonNull ErrorResponse errorResponse) {
        // The Completable comes straight from the data source, so when the report is sent, and
        // whether it is retried, is decided there.
        return errorHandlingDataSource.errorRequest(errorResponse);
    }
}
