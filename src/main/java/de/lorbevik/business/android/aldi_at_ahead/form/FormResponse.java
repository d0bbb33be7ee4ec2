/*
 * Maps a form submission response from capitalised JSON keys; only the Authentication part has a
 * getter, which returns the FormUser inside it.
 */
package de.lorbevik.business.android.aldi_at_ahead.form;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FormResponse {

  @SerializedName("Authentication")
  @Expose
  private FormUser authentication;

  /**
   * Typed Object, so Gson yields whatever JSON shape arrives here: a map, list, string, Double or
   * Boolean.
   */
  @SerializedName("AuthorSubmissionToken")
  @Expose
  private Object authorSubmissionToken;

  @SerializedName("Data")
  @Expose
  private FormData data;

  @SerializedName("FormErrors")
  @Expose
  private FormErrors formErrors;

  @SerializedName("Form")
  @Expose
  private List<Object> form = null;

  @SerializedName("Errors")
  @Expose
  private List<Object> errors = null;

  @SerializedName("HasErrors")
  @Expose
  private Boolean hasErrors;

  @SerializedName("Locale")
  @Expose
  private String locale;
  @SerializedName("SubmissionId")
  @Expose
  private Object submissionId;
  @SerializedName("TypicalHoursToPost")
  @Expose
  private Object typicalHoursToPost;

  public FormUser getAuthentication() {
    return authentication;
  }

  /**
   * Has no fields, so any content of FormErrors is dropped during parsing.
   */
  public class FormErrors {

  }
}
