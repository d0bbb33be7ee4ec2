/*
 * Holds the user string read from the capitalised JSON key User inside Authentication.
 */
package de.lorbevik.business.android.aldi_at_ahead.form;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FormUser {

  @SerializedName("User")
  @Expose
  private String user;

  public String getUser() {
    return user;
  }
}
