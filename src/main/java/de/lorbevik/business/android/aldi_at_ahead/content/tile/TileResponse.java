/*
 * Unwraps the page key of a tile response into a TileLayout, which getPage returns as parsed.
 */
package de.lorbevik.business.android.aldi_at_ahead.content.tile;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class TileResponse {
  @SerializedName("page")
  private TileLayout page;

  @NonNull
  public TileLayout getPage() {
    return page;
  }
}
