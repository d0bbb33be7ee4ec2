/*
 * Holds a response comment attached to a review, parsed from capitalised JSON keys such as "Date"
 * and "Response". Getters expose only the date, department and response text; the other fields are
 * filled by parsing alone.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.review;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ReviewComment {

    /**
     * Gson turns the "Date" value into a java.util.Date using its configured date handling. With
     * the default adapter, a value it cannot parse throws JsonSyntaxException.
     */
    @SerializedName("Date")
    @NonNull
    private Date reviewCommentDate;

    @SerializedName("Department")
    @NonNull
    private String reviewCommentDepartment;

    @SerializedName("Name")
    @NonNull
    private String reviewCommentName;

    @SerializedName("Response")
    @NonNull
    private String reviewCommentResponse;

    @SerializedName("ResponseSource")
    @NonNull
    private String reviewCommentResponseSource;

    @SerializedName("ResponseType")
    @NonNull
    private String reviewCommentResponseType;

    @SerializedName("SourceClientName")
    @NonNull
    private String reviewCommentSourceClientName;


    @NonNull
    public Date getDate() {
        return reviewCommentDate;
    }

    @NonNull
    public String getDepartment() {
        return reviewCommentDepartment;
    }

    @NonNull
    public String getResponse() {
        return reviewCommentResponse;
    }
}
