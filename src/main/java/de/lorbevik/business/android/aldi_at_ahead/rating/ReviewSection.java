/*
 * Observable state for a block of reviews: a fixed rating summary and author page type, a list of
 * review view models, and two flags that bound views watch. Only the two flag setters notify
 * observers; changes made to the review list are not announced.
 */
package de.lorbevik.business.android.aldi_at_ahead.rating;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import de.lorbevik.business.android.aldi_at_ahead.dialog.PageType;

import java.util.ArrayList;
import java.util.List;

public class ReviewSection extends BaseObservable {
  private RatingSummary summary;
  private List<ReviewViewModel> reviews;
  private boolean expanded;
  private boolean liked;
  private PageType author;

  public ReviewSection(@NonNull RatingSummary summary, @NonNull PageType authorInfo) {
    this.summary = summary;
    // Starts empty; callers fill it through getReviews, which hands out this same list.
    reviews = new ArrayList<>();
    expanded = false;
    liked = false;
    author = authorInfo;
  }

  @NonNull
  public RatingSummary getRatingSummary() {
    return summary;
  }

  public PageType getAuthorInfo() {
    return author;
  }

  @NonNull
  public List<ReviewViewModel> getReviews() {
    return reviews;
  }

  @Bindable
  public boolean isExpanded() {
    return expanded;
  }

  @Bindable
  public boolean isLiked() {
    return liked;
  }

  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
    // Tells data-binding observers of property id 105 to re-read; setLiked does the same with id
    // 106.
    notifyPropertyChanged(105);
  }

  public void setLiked(boolean liked) {
    this.liked = liked;
    notifyPropertyChanged(106);
  }
}
