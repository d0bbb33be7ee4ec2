/*
 * Observable view state for one review in a list: text, rating, counts, media links and
 * per-feature switches. Presence checks such as hasPhotos or hasContent combine a switch passed to
 * the constructor with whether the matching data is present, so a view can hide a section either
 * by configuration or by missing data. Only expanded, liked and the photo and video counts notify
 * bound views when changed; visibility is a plain field.
 */
package de.lorbevik.business.android.aldi_at_ahead.rating;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import de.lorbevik.business.android.aldi_at_ahead.data.model.review.PhotoEntry;

import java.util.List;

public class ReviewViewModel extends BaseObservable {

  private String title;
  private String heading;
  private String author;
  private String body;
  private StarRating rating;
  private int helpfulCount;
  private boolean verified;
  private boolean expanded;
  private boolean liked;
  private String replyText;
  private String replyToReview;
  private String reviewDate;
  private String subtitle;

  private final boolean recommended;
  private final String photoUrl;
  private final String videoUrl;
  private final List<PhotoEntry> photos;
  private int photoCount;
  private int videoCount;

  private String reviewId;
  private final boolean photoUrlEnabled;
  private final boolean videoUrlEnabled;
  private final boolean headingEnabled;
  private final boolean photosEnabled;
  private boolean visible = true;
  private boolean contentEnabled;

  /**
   * Stores every argument except imageUrl, which is accepted but not kept. The final fields,
   * namely the media links, photo list, recommendation and the four switches, cannot change after
   * construction.
   */
  public ReviewViewModel(String reviewId, String title, String body, String author, StarRating rating, int helpfulCount,
                         int photoCount, int videoCount, boolean expanded, boolean isLiked, String replyToReview, String imageUrl, String reviewDate,
                         String replyText, String subtitle, boolean contentEnabled, String heading, boolean verified, String photoUrl, String videoUrl,
                         List<PhotoEntry> photos, boolean recommended,
                         boolean photoUrlEnabled, boolean videoUrlEnabled, boolean headingEnabled, boolean photosEnabled) {
    this.title = title;
    this.reviewId = reviewId;
    this.author = author;
    this.body = body;
    this.rating = rating;
    this.helpfulCount = helpfulCount;
    this.photoCount = photoCount;
    this.videoCount = videoCount;
    this.verified = verified;
    this.expanded = expanded;
    this.replyText = replyText;
    this.replyToReview = replyToReview;
    this.reviewDate = reviewDate;
    this.subtitle = subtitle;
    this.contentEnabled = contentEnabled;
    this.heading = heading;
    this.liked = isLiked;
    this.photoUrl = photoUrl;
    this.videoUrl = videoUrl;
    this.photos = photos;
    this.recommended = recommended;
    this.photoUrlEnabled = photoUrlEnabled;
    this.videoUrlEnabled = videoUrlEnabled;
    this.headingEnabled = headingEnabled;
    this.photosEnabled = photosEnabled;
  }

  /**
   * Does not notify observers, so a bound view sees the new value only when it next reads
   * isVisible.
   */
  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public boolean isVisible() {
    return visible;
  }

  public boolean hasPhotos() {
    return photoUrlEnabled && photoUrl != null;
  }

  public boolean hasVideo() {
    return videoUrlEnabled && videoUrl != null;
  }

  public boolean hasHeading() {
    return headingEnabled && heading != null;
  }

  /**
   * photos must be non-null whenever photosEnabled is true, since size() is called on it; with the
   * switch off the check short-circuits and never touches the list.
   */
  public boolean hasPhotoEntries() {
    return photosEnabled && photos.size() > 0;
  }

  /**
   * True only when contentEnabled is set and at least one of replyText, reviewDate or subtitle is
   * non-null; for example contentEnabled true with only reviewDate set gives true, while
   * contentEnabled false gives false whatever the strings hold.
   */
  public boolean hasContent() {
    boolean result = contentEnabled;
    if (result)
      result = this.replyText != null || this.reviewDate != null || this.subtitle != null;
    return result;
  }

  /**
   * Counts heading, photo link and video link but not the photo entry list, so a review with only
   * photo entries returns false here.
   */
  public boolean hasMedia() {
    return hasHeading() || hasPhotos() || hasVideo();
  }

  @Bindable
  public boolean isExpanded() {
    return expanded;
  }

  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
    notifyPropertyChanged(49);
  }

  public void setLiked(boolean liked) {
    this.liked = liked;
    notifyPropertyChanged(79);
  }

  public boolean isVerified() {
    return verified;
  }

  @Bindable
  public boolean isLiked() {
    return liked;
  }

  public String getReplyText() {
    return replyText;
  }

  public String getReplyToReview() {
    return replyToReview;
  }

  public String getReviewDate() {
    return reviewDate;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public String getTitle() {
    return title;
  }

  public String getReviewId() {
    return reviewId;
  }

  public String getVideoUrl() {
    return videoUrl;
  }

  public String getPhotoUrl() {
    return photoUrl;
  }

  public String getBody() {
    return body;
  }

  public StarRating getRating() {
    return rating;
  }

  public boolean isRecommended() {
    return recommended;
  }

  public int getHelpfulCount() {
    return helpfulCount;
  }

  public List<PhotoEntry> getPhotos() {
    return photos;
  }

  @Bindable
  public int getPhotoCount() {
    return photoCount;
  }

  @Bindable
  public int getVideoCount() {
    return videoCount;
  }

  public String getAuthor() {
    return author;
  }

  public String getHeading() {
    return heading;
  }

  /**
   * Each call adds one and notifies property id 50; incrementVideoCount does the same with id 67.
   * Neither count has an upper bound in this class.
   */
  public void incrementPhotoCount() {
    photoCount++;
    notifyPropertyChanged(50);
  }

  public void incrementVideoCount() {
    videoCount++;
    notifyPropertyChanged(67);
  }
}
