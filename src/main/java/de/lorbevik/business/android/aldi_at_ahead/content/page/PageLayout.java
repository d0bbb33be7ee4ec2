/*
 * Represents the page body of a content response: one feature tile, two generic components and the
 * mobilePar list of tiles. Gson fills each from the key named in its annotation and leaves it null
 * when that key is absent.
 */
package de.lorbevik.business.android.aldi_at_ahead.content.page;

import com.google.gson.annotations.SerializedName;

import de.lorbevik.business.android.aldi_at_ahead.content.tile.TileContent;

import java.util.List;

public class PageLayout {

  @SerializedName("featureTile")
  private TileContent featureTile;
  @SerializedName("genericMobile1")
  private PageComponent genericMobile1;
  @SerializedName("genericMobile2")
  private PageComponent genericMobile2;
  @SerializedName("mobilePar")
  private List<TileContent> mobilePar;

  public TileContent getFeatureTile() {
    return featureTile;
  }

  public PageComponent getGenericMobile1() {
    return genericMobile1;
  }

  public PageComponent getGenericMobile2() {
    return genericMobile2;
  }

  public List<TileContent> getMobilePar() {
    return mobilePar;
  }

}
