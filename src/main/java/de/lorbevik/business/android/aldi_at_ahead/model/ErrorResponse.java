/*
 * Wraps one error message, mapped to the lowercase JSON key errorstring, with no getter.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

    @SerializedName("errorstring")
    @NonNull
    private String errorString;

    public ErrorResponse(@NonNull String errorString) {
        this.errorString = errorString;
    }

}
