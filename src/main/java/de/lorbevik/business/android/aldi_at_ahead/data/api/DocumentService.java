/*
 * Downloads a PDF by file name and yields it as a java.io.File.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import java.io.File;

import io.reactivex.Single;

public interface DocumentService {
    @NonNull
    Single<File> downloadPDF(@NonNull String fileName);
}
