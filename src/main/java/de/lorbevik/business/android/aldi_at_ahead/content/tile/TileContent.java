/*
 * Describes one content tile as parsed by Gson: texts, link targets, colour strings, prices,
 * promotions, related products and web view options. It only stores and returns values; colours,
 * prices and links stay raw strings, and nothing here parses or checks them. It appears both as a
 * single tile and in the mobilePar lists of the page and tile layouts.
 */
package de.lorbevik.business.android.aldi_at_ahead.content.tile;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import de.lorbevik.business.android.aldi_at_ahead.model.config.WebViewConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.preiskick.dto.PromoInfo;
import de.lorbevik.business.android.aldi_at_ahead.data.search.dto.Product;

import java.util.List;

public class TileContent {

  /**
   * Keys mix snake_case, such as alt_text, category_title and product_category_ID, with camelCase.
   * Each annotation pins the exact spelling, so a field can be renamed freely, but changing a key
   * string changes which JSON value is read.
   */
  @SerializedName("alt_text")
  private String altText;
  @SerializedName("approvalStatus")
  private String approvalStatus;
  @SerializedName("backgroundPriceBoxColour")
  private String backgroundPriceBoxColour;
  @SerializedName("backgroundTextColour")
  private String backgroundTextColour;
  @SerializedName("backgroundTitleBoxColour")
  private String backgroundTitleBoxColour;
  @SerializedName("categoryName")
  private String categoryName;
  @SerializedName("category_title")
  private String categoryTitle;
  @SerializedName("copyOverlay")
  private String copyOverlay;
  @SerializedName("ctaLabel")
  private String ctaLabel;
  @SerializedName("embeddedView")
  private Boolean embeddedView;
  @SerializedName("fileReference")
  private String fileReference;
  @SerializedName("formattedPrice")
  private String formattedPrice;
  /**
   * Unlike formattedPrice, this key holds a JSON array, so each element arrives as its own string.
   */
  @SerializedName("formattedWasPrice")
  private List<String> formattedWasPrice;
  @SerializedName("heading")
  private String heading;
  @SerializedName("hybrisId")
  private String hybrisId;
  /**
   * The key is the all-lowercase itempar; the list holds Product objects from the search package.
   */
  @SerializedName("itempar")
  private List<Product> itemPar;
  @SerializedName("linkPath")
  private String linkPath;
  @SerializedName("linkToScreen")
  private String linkToScreen;
  @SerializedName("linkURL")
  private String linkURL;
  @SerializedName("mboxName")
  private String mboxName;
  @SerializedName("priceBadge")
  private String priceBadge;
  @SerializedName("priceBoxColour")
  private String priceBoxColour;
  @SerializedName("product_category_ID")
  private String productCategoryId;
  @SerializedName("promoType")
  private List<PromoInfo> promoTypes;
  /**
   * Read from num_of_promos as a plain int, so it is 0 when absent. It is a separate key from
   * promoType and is not derived from that list's size, so the two can differ.
   */
  @SerializedName("num_of_promos")
  private int promos;
  @SerializedName("resourceType")
  private String resourceType;
  @SerializedName("text")
  private String text;
  /**
   * These four colour fields take keys ending in Colour, while the fields and getters end in
   * Color, so searching by key and by getter name needs different spellings.
   */
  @SerializedName("backgroundColour")
  private String tileBackgroundColor;
  @SerializedName("ctaColour")
  private String tileCTAColor;
  @SerializedName("ctaTextColour")
  private String tileCTATextColor;
  @SerializedName("textColour")
  private String tileTitleColor;
  @SerializedName("title")
  private String title;
  @SerializedName("titleBoxColour")
  private String titleBoxColour;
  @SerializedName("wasPriceColour")
  private String wasPriceColour;

  @Expose
  @SerializedName("webviewOptions")
  private WebViewConfig webviewOptions;



  public String getTileBackgroundColor() {
    return tileBackgroundColor;
  }

  public String getTileCTAColor(){
    return tileCTAColor;
  }

  public String getTileCTATextColor() {
    return tileCTATextColor;
  }

  public String getTileTitleColor() {
    return tileTitleColor;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  public String getTitleBoxColour() {
    return titleBoxColour;
  }

  public String getWasPriceColour() {
    return wasPriceColour;
  }

  public WebViewConfig getWebviewOptions() {
    return webviewOptions;
  }

  @Nullable
  public String getAltText() {
    return altText;
  }

  public String getBackgroundPriceBoxColour() {
    return backgroundPriceBoxColour;
  }

  public String getBackgroundTextColour() {
    return backgroundTextColour;
  }

  public String getBackgroundTitleBoxColour() {
    return backgroundTitleBoxColour;
  }

  public String getCategoryName() {
    return categoryName;
  }

  @Nullable
  public String getCategoryTitle() {
    return categoryTitle;
  }

  public String getCopyOverlay() {
    return copyOverlay;
  }

  @Nullable
  public String getCtaLabel() {
    return ctaLabel;
  }

  @Nullable
  public Boolean getEmbeddedView() {
    return embeddedView;
  }

  @Nullable
  public String getFileReference() {
    return fileReference;
  }

  public String getFormattedPrice() {
    return formattedPrice;
  }

  public List<String> getFormattedWasPrice() {
    return formattedWasPrice;
  }

  public String getHeading() {
    return heading;
  }

  @Nullable
  public String getHybrisId() {
    return hybrisId;
  }

  public List<Product> getItemPar() {
    return itemPar;
  }

  @Nullable
  public String getLinkPath() {
    return linkPath;
  }

  @Nullable
  public String getLinkToScreen() {
    return linkToScreen;
  }

  public String getLinkURL() {
    return linkURL;
  }

  public String getMboxName() {
    return mboxName;
  }

  public String getPriceBadge() {
    return priceBadge;
  }

  public String getPriceBoxColour() {
    return priceBoxColour;
  }

  @Nullable
  public String getProductCategoryId() {
    return productCategoryId;
  }

  public List<PromoInfo> getPromoTypes() {
    return promoTypes;
  }


  public int getPromos() {
    return promos;
  }

  @Nullable
  public String getResourceType() {
    return resourceType;
  }

  @Nullable
  public String getText() {
    return text;
  }

}
