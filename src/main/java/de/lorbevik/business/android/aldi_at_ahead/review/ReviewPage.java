/*
 * Groups a page's list of summaries, list of editors and a header selection group; each can be
 * replaced through its setter.
 */
package de.lorbevik.business.android.aldi_at_ahead.review;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectionGroup;

import java.util.List;

public class ReviewPage {

  @NonNull
  private List<ReviewSummary> filters;
  @NonNull
  private List<ReviewEditor> reviews;
  @NonNull
  private SelectionGroup header;

  /**
   * defaultRoute is not stored. The lists are kept as the very objects passed in, so later changes
   * by the caller show through the getters.
   */
  public ReviewPage(@NonNull List<ReviewSummary> filters, @NonNull List<ReviewEditor> reviews, @NonNull SelectionGroup group, String defaultRoute) {
    this.filters = filters;
    this.reviews = reviews;
    this.header = group;
  }

  @NonNull
  public SelectionGroup getHeader() {
    return header;
  }

  @NonNull
  public List<ReviewSummary> getFilters() {
    return filters;
  }

  @NonNull
  public List<ReviewEditor> getReviews() {
    return reviews;
  }

  public void setHeader(SelectionGroup header) {
    this.header = header;
  }

  public void setFilters(List<ReviewSummary> filters) {
    this.filters = filters;
  }

  public void setReviews(List<ReviewEditor> reviews) {
    this.reviews = reviews;
  }
}
