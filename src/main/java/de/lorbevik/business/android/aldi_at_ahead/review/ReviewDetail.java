/*
 * Carries the data for one detail card: identifiers, texts, a list of attributes, tags, a numeric
 * range, a stock status and several flags, almost all set once in the constructor. Getter names
 * often differ from the constructor argument that feeds them, so check the mapping before wiring a
 * new field. Only selected, tags, note and storeId change afterwards, and their setters do not
 * call notifyPropertyChanged, so bound views see new values only when they re-read.
 */
package de.lorbevik.business.android.aldi_at_ahead.review;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import de.lorbevik.business.android.aldi_at_ahead.data.model.AddressRequest;
import de.lorbevik.business.android.aldi_at_ahead.dialog.StockStatus;

import java.util.List;

public class ReviewDetail extends BaseObservable {

  @NonNull
  private String name;
  @NonNull
  private String code;
  private boolean primary;
  @NonNull
  private String title;
  private String note;

  @NonNull
  private List<ReviewAttribute> attributes;
  @NonNull
  private String photo;
  @NonNull
  private List<String> tags;
  private double minValue;
  private double maxValue;
  private boolean available;
  @NonNull
  private String tagline;
  boolean ready;
  @NonNull
  private String template;
  @NonNull
  private String reference;
  @NonNull

  private String label;
  @NonNull
  private StockStatus status;
  @NonNull
  private String avatarUrl;
  @NonNull
  private String caption;
  private boolean active;
  private boolean selected;
  private boolean pinned;

  /**
   * Mapping: templateType to template, code to name, item to code, selfAddress to available,
   * tagline2 to title, tagline2Title to tagline, title to note, suggestionsTitle to label,
   * value1Label to reference, value2Label to caption, defaultPage to avatarUrl, isSelected to
   * active, isDefault to primary, enabledByDefault to selected, shouldShowHeader to pinned,
   * availabilityAvailable to ready. pattern, addresses, b2 and avatar are not stored.
   */
  public ReviewDetail(@NonNull String templateType, @NonNull String code, @NonNull String item, boolean selfAddress, @NonNull String tagline2, String tagline2Title,
                      @NonNull List<ReviewAttribute> example, @NonNull String itemMessage, @NonNull List<String> notes, double minItems, double maxItems, boolean enabledByDefault,
                      String pattern, List<AddressRequest> addresses, String title, @NonNull String suggestionsTitle, @NonNull String value1Label,
                      boolean isSelected, boolean isDefault, @NonNull String value2Label, @NonNull String defaultPage,
                      boolean b2, boolean shouldShowHeader, @NonNull StockStatus status, boolean availabilityAvailable, @NonNull String avatar) {
    template = templateType;
    name = code;
    this.code = item;
    available = selfAddress;
    this.title = tagline2;
    this.minValue = minItems;
    this.maxValue = maxItems;
    selected = enabledByDefault;
    this.tagline = tagline2Title;
    this.attributes = example;
    this.photo = itemMessage;
    this.tags = notes;
    this.note = title;
    label = suggestionsTitle;
    reference = value1Label;
    active = isSelected;
    primary = isDefault;
    caption = value2Label;
    avatarUrl = defaultPage;
    this.status = status;
    ready = availabilityAvailable;
    pinned = shouldShowHeader;
  }

  /**
   * Returns the constructor's tagline2Title argument.
   */
  @NonNull
  public String getFooter() {
    return tagline;
  }

  @NonNull
  public String getAvatarUrl() {
    return avatarUrl;
  }

  @NonNull
  public String getReference() {
    return reference;
  }

  @NonNull
  public List<ReviewAttribute> getAttributes() {
    return attributes;
  }

  /**
   * Returns the constructor's templateType argument.
   */
  @NonNull
  public String getFooterText() {
    return template;
  }

  @NonNull
  public String getLabel() {
    return label;
  }

  /**
   * minValue and maxValue come from minItems and maxItems as given; nothing here checks that the
   * minimum is not above the maximum.
   */
  public double getMinValue() {
    return minValue;
  }

  @NonNull
  public String getName() {
    return name;
  }

  @NonNull
  public String getCode() {
    return code;
  }

  public double getMaxValue() {
    return maxValue;
  }

  public boolean isSelected() {
    return selected;
  }

  /**
   * Returns true for every instance; no field affects it.
   */
  public boolean isEditable() {
    return true;
  }

  @NonNull
  public String getPhoto() {
    return photo;
  }

  @NonNull
  public List<String> getTags() {
    return tags;
  }

  @NonNull
  public StockStatus getStatus() {
    return status;
  }

  public String getNote() {
    return note;
  }

  @NonNull
  public String getCaption() {
    return caption;
  }

  @NonNull
  public String getTitle() {
    return title;
  }

  public boolean isActive() {
    return active;
  }

  public boolean isPrimary() {
    return primary;
  }

  public boolean isPinned() {
    return pinned;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public boolean isAvailable() {
    return available;
  }

  public boolean isReady() {
    return ready;
  }

  public void setTags(@NonNull List<String> tags) {
    this.tags = tags;
  }

  public void setNote(String note) {
    this.note = note;
  }


  // The store's members under the names the store screens read them by; the constructor's
  // mapping above says which value each field holds.
  private String storeId;

  public void setStoreId(String storeId) {
    this.storeId = storeId;
  }

  /** A closed store is shown as the compact card. */
  public boolean isCompact() {
    // True exactly when the constructor's selfAddress argument was false.
    return !available;
  }
}
