/*
 * Adapts the document service's PDF download to the single-parameter use-case contract, so a
 * caller holding a ParamSingleUseCase from String to File can fetch a file by url; the class keeps
 * no state beyond the injected service.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.api.DocumentService;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;

import java.io.File;

import javax.inject.Inject;

/**
 * Downloads the PDF at the given URL to a file through the document service.
 */
public class PdfDownloadUseCase implements ParamSingleUseCase<String, File> {

    /**
     * Injected once and final, so every load call goes to this same service.
     */
    @NonNull
    private final DocumentService documentService;

    @Inject
    public PdfDownloadUseCase(@NonNull DocumentService documentService) {
        this.documentService = documentService;
    }

    @NonNull
    @Override
    public Single<File> load(@NonNull String url) {
        // Passes the url on unchanged and returns the service's Single as it is, so its value and
        // errors are the service's own.
        return documentService.downloadPDF(url);
    }
}
