/*
 * Holds one product's display data as a presentation model, and hands the showRating flag to
 * RatingViewModel. One constructor takes every value, and the getters return each one as stored,
 * with no conversion and no default for a missing value. getPlainText is the only derived result:
 * it strips the markup from htmlText each time it is called. Lists are stored and returned as the
 * same instances, so the caller that built them still shares them.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.product;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import de.lorbevik.business.android.aldi_at_ahead.presentation.model.ProductGroup;
import de.lorbevik.business.android.aldi_at_ahead.rating.StarRating;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.RatingViewModel;

import java.util.List;

/**
 * Class representing product item.
 */
public class Product extends RatingViewModel {

  /**
   * Fields are assigned only by the constructor, except saved, which also has a setter.
   */
  @NonNull
  private String code;
  /**
   * imageUrl, subtitle, badge, promotion and the three image groups are the only reference fields
   * marked nullable, so each may be absent for a given product.
   */
  @Nullable
  private String imageUrl;
  @NonNull
  private String contentType;
  @NonNull
  private String name;
  @Nullable
  private String subtitle;
  /**
   * type, totalStarRating and reviewCount are stored side by side, and nothing here makes them
   * agree with each other.
   */
  @NonNull
  private StarRating type;
  private int totalStarRating;
  /**
   * Kept as raw markup. getPlainText is the only member that turns it into readable text.
   */
  @NonNull
  private String htmlText;
  private int reviewCount;
  /**
   * Neither quantity is range-checked, so zero or negative values are kept as given.
   */
  private int minimumQuantity;
  private int maximumQuantity;
  @NonNull
  private String priceUnit;
  /**
   * The price is held only as preformatted text, with priceUnit beside it; no numeric price is
   * kept, so this class cannot compare or add prices.
   */
  @NonNull
  private String formattedPrice;
  @NonNull
  private List<Attribute> attributes;
  @NonNull
  private List<String> labels;
  /**
   * The list stays in the order passed in, whatever the order values of its options are.
   */
  @NonNull
  private List<OrderedOption> orderedOptions;
  @Nullable
  private String badge;
  @Nullable
  private ProductListItem promotion;
  /**
   * The three image groups are set separately; any one of them may be null while the others are
   * present.
   */
  @Nullable
  private ProductGroup thumbnail;
  @Nullable
  private ProductGroup zoomImage;
  @Nullable
  private ProductGroup largeImage;
  @NonNull
  private String brand;
  private boolean saved;
  @NonNull
  private List<String> keywords;
  @NonNull
  private List<String> tags;
  @NonNull
  private List<String> categories;
  @NonNull
  private List<String> ingredients;
  /**
   * inStock is taken as given and not worked out from the quantities; likewise discounted is not
   * worked out from the price or the badge.
   */
  private boolean inStock;
  @NonNull
  private String shortDescription;
  @NonNull
  private String longDescription;
  @NonNull
  private String shareUrl;
  @NonNull
  private String deepLink;
  private boolean discounted;
  /**
   * variants uses the Attribute type from the data.model.tag package, not the Attribute in this
   * package that attributes uses. Unlike the other reference fields, it has no nullness
   * annotation.
   */
  private List<de.lorbevik.business.android.aldi_at_ahead.data.model.tag.Attribute> variants;
  @NonNull
  private String legalNotice;
  @NonNull
  private String disclaimer;

  /**
   * Stores every argument as given and checks nothing. Lists are kept by reference, and a
   * minimumQuantity above maximumQuantity passes through unchanged.
   */
  public Product(@NonNull String code,
                 @Nullable String imageUrl,
                 @NonNull String contentType,
                 @NonNull String name,
                 @Nullable String subtitle,
                 boolean showRating,
                 @NonNull StarRating type,
                 int totalStarRating,
                 @NonNull String htmlText,
                 int reviewCount,
                 int minimumQuantity,
                 int maximumQuantity,
                 @NonNull String priceUnit,
                 @NonNull String formattedPrice,
                 @NonNull List<Attribute> attributes,
                 @NonNull List<String> labels,
                 @NonNull List<OrderedOption> orderedOptions,
                 @Nullable String badge,
                 @Nullable ProductListItem promotion,
                 @Nullable ProductGroup thumbnail,
                 @Nullable ProductGroup zoomImage,
                 @Nullable ProductGroup largeImage,
                 @NonNull String brand,
                 boolean saved,
                 @NonNull List<String> keywords,
                 @NonNull List<String> tags,
                 @NonNull List<String> categories,
                 @NonNull List<String> ingredients,
                 boolean inStock,
                 @NonNull String shortDescription,
                 @NonNull String longDescription,
                 @NonNull String shareUrl,
                 @NonNull String deepLink,
                 boolean discounted,
                 List<de.lorbevik.business.android.aldi_at_ahead.data.model.tag.Attribute> variants,
                 @NonNull String legalNotice,
                 @NonNull String disclaimer) {
    // showRating goes only to RatingViewModel; this class keeps no copy of it.
    super(showRating);
    // Assignments follow the parameter order. Adding a field means adding it to the parameter
    // list, to this block and to a getter.
    this.code = code;
    this.imageUrl = imageUrl;
    this.contentType = contentType;
    this.name = name;
    this.subtitle = subtitle;
    this.type = type;
    this.totalStarRating = totalStarRating;
    this.htmlText = htmlText;
    this.reviewCount = reviewCount;
    this.minimumQuantity = minimumQuantity;
    this.maximumQuantity = maximumQuantity;
    this.priceUnit = priceUnit;
    this.formattedPrice = formattedPrice;
    this.attributes = attributes;
    this.labels = labels;
    this.orderedOptions = orderedOptions;
    this.badge = badge;
    this.promotion = promotion;
    this.thumbnail = thumbnail;
    this.zoomImage = zoomImage;
    this.largeImage = largeImage;
    this.brand = brand;
    this.saved = saved;
    this.keywords = keywords;
    this.tags = tags;
    this.categories = categories;
    this.ingredients = ingredients;
    this.inStock = inStock;
    this.shortDescription = shortDescription;
    this.longDescription = longDescription;
    this.shareUrl = shareUrl;
    this.deepLink = deepLink;
    this.discounted = discounted;
    this.variants = variants;
    this.legalNotice = legalNotice;
    this.disclaimer = disclaimer;
  }

  @NonNull
  public String getLongDescription() {
    return longDescription;
  }

  @NonNull
  public String getShareUrl() {
    return shareUrl;
  }

  @NonNull
  public String getDeepLink() {
    return deepLink;
  }

  /**
   * No relation to getMinimumQuantity is enforced here.
   */
  public int getMaximumQuantity() {
    return maximumQuantity;
  }

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  /**
   * Returns the flag passed in, with no link to formattedPrice or badge.
   */
  public boolean isDiscounted() {
    return discounted;
  }

  /**
   * Not derived from minimumQuantity or maximumQuantity.
   */
  public boolean isInStock() {
    return inStock;
  }

  @NonNull
  public StarRating getType() {
    return type;
  }

  @NonNull
  public List<String> getCategories() {
    return categories;
  }

  @NonNull
  public List<String> getIngredients() {
    return ingredients;
  }

  @NonNull
  public List<String> getKeywords() {
    return keywords;
  }

  @NonNull
  public List<String> getTags() {
    return tags;
  }

  /**
   * Nothing here checks this against maximumQuantity or zero, so callers that build a quantity
   * picker get the raw value.
   */
  public int getMinimumQuantity() {
    return minimumQuantity;
  }

  /**
   * Parses htmlText again on every call and caches nothing. The result keeps only the displayed
   * text, so "<b>Fresh</b> milk" gives "Fresh milk".
   */
  @NonNull
  public String getPlainText() {
    // fromHtml returns styled text, and String.valueOf keeps only its characters. In compact mode,
    // block elements are split by single line breaks rather than blank lines.
    return String.valueOf(HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_COMPACT));
  }

  @NonNull
  public String getCode() {
    return code;
  }

  @NonNull
  public String getContentType() {
    return contentType;
  }

  @Nullable
  public String getImageUrl() {
    return imageUrl;
  }

  @NonNull
  public String getName() {
    return name;
  }

  /**
   * The raw integer as passed in. No scaling or clamping is applied before it is returned.
   */
  public int getTotalStarRating() {
    return totalStarRating;
  }

  @NonNull
  public String getPriceUnit() {
    return priceUnit;
  }

  /**
   * Returns the stored list itself, not a copy. A caller's changes are seen by this product and by
   * anyone else holding the list; the other list getters behave the same way.
   */
  @NonNull
  public List<Attribute> getAttributes() {
    return attributes;
  }

  @NonNull
  public List<String> getLabels() {
    return labels;
  }

  public int getReviewCount() {
    return reviewCount;
  }

  /**
   * Returns null when no thumbnail was supplied; zoomImage and largeImage are not used as a
   * fallback here.
   */
  @Nullable
  public ProductGroup getThumbnail() {
    return thumbnail;
  }

  /**
   * Has no nullness annotation and the constructor does not check it, so this may return null.
   */
  public List<de.lorbevik.business.android.aldi_at_ahead.data.model.tag.Attribute> getVariants() {
    return variants;
  }

  @Nullable
  public ProductListItem getPromotion() {
    return promotion;
  }

  @Nullable
  public ProductGroup getZoomImage() {
    return zoomImage;
  }

  @Nullable
  public ProductGroup getLargeImage() {
    return largeImage;
  }

  @NonNull
  public String getFormattedPrice() {
    return formattedPrice;
  }

  /**
   * Gives the constructor value until setSaved is called, then the last value set.
   */
  public boolean isSaved() {
    return saved;
  }

  @NonNull
  public String getBrand() {
    return brand;
  }

  /**
   * This is the only state of a Product that can change after construction.
   */
  public void setSaved(boolean saved) {
    // Only the field changes; this method updates no other state and calls nothing.
    this.saved = saved;
  }

  @NonNull
  public String getLegalNotice() {
    return legalNotice;
  }

  @NonNull
  public String getDisclaimer() {
    return disclaimer;
  }

  @NonNull
  public List<OrderedOption> getOrderedOptions() {
    // Returned in the order stored at construction, not sorted by getOrder.
    return orderedOptions;
  }

  @Nullable
  public String getBadge() {
    return badge;
  }

  @NonNull
  public String getShortDescription() {
    // Kept apart from longDescription; neither is derived from the other or from htmlText.
    return shortDescription;
  }
}
