/*
 * Holds the page body of a tile response: a mobilePar list of tiles and a single tile under the
 * key tile, both filled by Gson.
 */
package de.lorbevik.business.android.aldi_at_ahead.content.tile;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TileLayout {

  @SerializedName("mobilePar")
  private List<TileContent> mobilePar;

  @SerializedName("tile")
  private TileContent tile;

  @NonNull
  public List<TileContent> getMobilePar() {
    return mobilePar;
  }

  @NonNull
  public TileContent getTile() {
    return tile;
  }

}
