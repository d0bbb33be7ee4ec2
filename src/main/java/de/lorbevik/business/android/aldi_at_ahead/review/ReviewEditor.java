package de.lorbevik.business.android.aldi_at_ahead.review;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import de.lorbevik.business.android.aldi_at_ahead.dialog.StockStatus;

/**
 * Review editor state; only submitted is bindable and notifies views.
 */
public class ReviewEditor extends BaseObservable {

  private String draft;
  @NonNull
  private String heading;
  @NonNull
  private String location, placeholder, nickname, language, author, hint, prompt;
  @NonNull
  private StockStatus status;
  @NonNull
  private boolean valid, enabled;
  boolean sendable;
  private boolean anonymous;
  private boolean submitted;

  /**
   * Arguments map as follows. enabled becomes submitted, label becomes heading and hint becomes
   * author. active becomes anonymous, hasSelection becomes enabled and availabilityAvailable
   * becomes valid. avatarUrl becomes hint, phoneNumber becomes prompt and submitPrimary becomes
   * sendable.
   */
  public ReviewEditor(String draft, boolean enabled, String prompt, String hint, @NonNull String label, boolean active, @NonNull String authorName,
                      @NonNull String reviewerName, @NonNull String primary, @NonNull String authorAddress, boolean hasSelection, boolean availabilityAvailable,
                      @NonNull String avatarUrl, @NonNull String phoneNumber, boolean validationAllowed, @NonNull StockStatus secondary, boolean submitPrimary, String isDefault) {
    this.draft = draft;
    this.submitted = enabled;
    this.heading = label;
    this.author = hint;
    this.anonymous = active;
    this.placeholder = authorName;
    this.nickname = reviewerName;
    this.location = primary;
    this.language = authorAddress;
    this.enabled = hasSelection;
    this.valid = availabilityAvailable;
    this.hint = avatarUrl;
    this.prompt = phoneNumber;
    this.status = secondary;
    this.sendable = submitPrimary;
  }

  @NonNull
  public String getPrompt() {
    return prompt;
  }

  @NonNull
  public String getLanguage() {
    return language;
  }

  public String getDraft() {
    return draft;
  }

  @NonNull
  public String getLocation() {
    return location;
  }

  public String getNickname() {
    return nickname;
  }

  @NonNull
  public StockStatus getStatus() {
    return status;
  }

  @NonNull
  public String getHeading() {
    return heading;
  }

  @NonNull
  public String getAuthor() {
    return author;
  }

  @NonNull
  public String getHint() {
    return hint;
  }

  @NonNull
  public String getPlaceholder() {
    return placeholder;
  }

  @NonNull
  public boolean isValid() {
    return valid;
  }

  @NonNull
  public boolean isEnabled() {
    return enabled;
  }

  @Bindable
  public boolean isSubmitted() {
    return submitted;
  }

  public boolean isAnonymous() {
    return anonymous;
  }

  public boolean isSendable() {
    return sendable;
  }

  /**
   * Notifies after the assignment so bound views read the new value.
   */
  public void setSubmitted(boolean submitted) {
    this.submitted = submitted;
    notifyPropertyChanged(36);
  }

}
