package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import java.io.File;

import d.b.u;

/**
 * Takes a non-null file name and returns a File, and the result is marked non-null.
 */
public interface DocumentService {
    @NonNull
    u<File> downloadPDF(@NonNull String fileName);
}
