/*
 * Holds one row's texts, flags and stock status, exposing most fields under two sets of getter
 * names, one review-style and one store-style, that read the same storage. Only submitted is
 * bindable; setSubmitted and setSelected both change it and notify observers, while the other
 * fields are fixed after construction.
 */
package de.lorbevik.business.android.aldi_at_ahead.review;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import de.lorbevik.business.android.aldi_at_ahead.dialog.StockStatus;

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
   * Mapping: label to heading, hint to author, authorName to placeholder, reviewerName to
   * nickname, primary to location, authorAddress to language, avatarUrl to hint, phoneNumber to
   * prompt, enabled to submitted, active to anonymous, hasSelection to enabled,
   * availabilityAvailable to valid, secondary to status, submitPrimary to sendable. The prompt,
   * validationAllowed and isDefault arguments are not stored.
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

  public void setSubmitted(boolean submitted) {
    this.submitted = submitted;
    // Notifies data-binding observers of property id 36; isSelected reads this same field.
    notifyPropertyChanged(36);
  }

  // A store row's members under the names the store list reads them by; the constructor's mapping
  // above says which value each field holds.
  public String getCode() {
    // getCode and getStoreId both return the draft argument.
    return draft;
  }

  public String getStoreId() {
    return draft;
  }

  /**
   * Returns the constructor's hint argument, held in the author field.
   */
  public String getLabel() {
    return author;
  }

  /** The one-based position in the list, from reviewerName. */
  public String getPosition() {
    return nickname;
  }

  /**
   * Returns the label argument, held in heading.
   */
  public String getDistance() {
    return heading;
  }

  public boolean isOpen() {
    return anonymous;
  }

  /** Today's opening hours, from authorName. */
  public String getNextChangeTime() {
    return placeholder;
  }

  public String getCountryCode() {
    return location;
  }

  /**
   * Returns the avatarUrl argument, held in the hint field.
   */
  public String getStoreType() {
    return hint;
  }

  @NonNull
  public StockStatus getStockStatus() {
    return status;
  }

  public boolean isSelected() {
    return submitted;
  }

  /**
   * Goes through setSubmitted so observers of the submitted property are notified.
   */
  public void setSelected(boolean selected) {
    setSubmitted(selected);
  }

  /** The closing notice is shown after or before the closing date. */
  public boolean hasAccessibilityInfo() {
    return enabled;
  }

  /**
   * Returns the availabilityAvailable argument, held in valid.
   */
  public boolean hasAccessibilityServices() {
    return valid;
  }

  /** The closing date, from authorAddress. */
  public String getAccessibilityDetails() {
    return language;
  }

}
