/*
 * Downloads PDF documents into a directory injected as filesDir and returns the local file,
 * reusing a file already present under the same name. downloadPDF builds the path from the URL's
 * last path segment and checks whether that file exists. If not, it requests the document, rejects
 * unsuccessful or empty responses and streams the body into the file through writeToFile.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository2;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.PdfDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.api.DocumentService;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import timber.log.Timber;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

public class PdfRepositoryImpl implements DocumentService {

    @NonNull
    private final File directory;
    @NonNull
    private final PdfDataSource pdfDataSource;

    @Inject
    public PdfRepositoryImpl(@Named("filesDir") @NonNull File filesDir,
                             @NonNull PdfDataSource pdfDataSource) {
        this.directory = filesDir;
        this.pdfDataSource = pdfDataSource;
    }

    /**
     * Copies the body in 4096-byte chunks until read returns -1; try-with-resources closes both
     * streams.
     */
    private File writeToFile(@NonNull ResponseBody body, File file) throws IOException {
        try (InputStream inputStream = body.byteStream();
             final FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            byte[] fileReader = new byte[4096];
            int read;
            while ((read = inputStream.read(fileReader)) != -1) fileOutputStream.write(fileReader, 0, read);
            fileOutputStream.flush();
            return file;
        } catch (IOException | RuntimeException e) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
            throw e;
        }
    }

    @NonNull
    @Override
    public Single<File> downloadPDF(@NonNull String downloadPdfUrl) {
        // The existence check runs when downloadPDF is called, not on subscription, and two URLs
        // with the same last segment share one file.
        File file = new File(directory + File.separator + TextFormatter.lastPathSegment(downloadPdfUrl));
        // an already downloaded document is served from the files directory
        if (file.exists()) return Single.just(file);
        return pdfDataSource.downloadPDF(downloadPdfUrl)
                .map(response -> {
                    // An unsuccessful response or a null body becomes PdfDownloadException, whose
                    // message ends with the error body's string form.
                    if (response.isSuccessful() && response.body() != null) return response.body();
                    else throw new PdfDownloadException("Document was not found or server didn't respond" + response.errorBody());
                })
                .doOnSuccess(responseBody -> Timber.d("Server contacted and has file"))
                .map(responseBody -> writeToFile(responseBody, file))
                .doOnSuccess(file1 -> Timber.d("File successfully downloaded %s", file1.getPath()))
                .doOnError(Timber::w);
    }

    public static class PdfDownloadException extends Exception {
        PdfDownloadException(String message) {
            super(message);
        }
    }
}
