/*
 * Unwraps the page key of a content response into a PageLayout, which getPage returns as parsed.
 */
package de.lorbevik.business.android.aldi_at_ahead.content.page;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class PageResponse {
  @SerializedName("page")
  private PageLayout page;

  @NonNull
  public PageLayout getPage() {
    return page;
  }
}
