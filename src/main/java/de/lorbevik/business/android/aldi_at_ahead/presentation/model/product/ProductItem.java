/*
 * Base view model for a product shown in the UI, holding identity, image, rating, saved state,
 * energy-label data and availability flags, all set by the constructor. It extends RatingViewModel
 * and passes only the rating-visibility flag up. It uses data binding, so a change made through
 * setSaved is pushed to bound layouts. Energy rating and spectrum are combined into one display
 * string and together decide whether that string is shown. Subclasses read and reassign the
 * protected link and energy fields directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.product;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import de.lorbevik.business.android.aldi_at_ahead.rating.StarRating;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.RatingViewModel;
import de.lorbevik.business.android.aldi_at_ahead.utils.CountryCode;

public class ProductItem extends RatingViewModel {

  @NonNull private String code;
  @NonNull private String contentType;
  @NonNull private String name;
  @NonNull private String imageUrl;
  @Nullable private StarRating averageRating;
  private int totalStarRating;
  /**
   * Protected so subclasses can read it; only setSaved notifies bindings when it changes.
   */
  protected boolean saved;
  @NonNull protected String externalPDPLink;
  @NonNull protected String energyRating;
  @NonNull protected String spectrum;
  private boolean isEnergyClassLegacy;
  private String energyLabelImage;
  private String energyRatingSheetLink;
  private final boolean shouldShowSpecialBuyAvailability;
  private final boolean shouldShowDropShipAvailability;

  public ProductItem(boolean averageRatingVisible,
      @NonNull String code,
      @NonNull String contentType,
      @NonNull String name,
      @NonNull String imageUrl,
      @Nullable StarRating averageRating,
      int totalStarRating, boolean saved,
      @NonNull String externalPDPLink,
      @NonNull String energyRating,
      @NonNull String spectrum,
      boolean isEnergyClassLegacy,
      String energyLabelImage,
      String energyRatingSheetLink,
      boolean shouldShowSpecialBuyAvailability,
      boolean shouldShowDropShipAvailability) {

    super(averageRatingVisible);
    this.code = code;
    this.contentType = contentType;
    this.name = name;
    this.imageUrl = imageUrl;
    this.averageRating = averageRating;
    this.totalStarRating = totalStarRating;
    this.saved = saved;
    this.externalPDPLink = externalPDPLink;
    this.energyRating = energyRating;
    this.spectrum = spectrum;
    this.isEnergyClassLegacy = isEnergyClassLegacy;
    this.energyLabelImage = energyLabelImage;
    this.energyRatingSheetLink = energyRatingSheetLink;
    this.shouldShowSpecialBuyAvailability = shouldShowSpecialBuyAvailability;
    this.shouldShowDropShipAvailability = shouldShowDropShipAvailability;
  }

  /**
   * May be null, as BadgedProduct and the header rows of ProductListItem allow.
   */
  public@Nullable StarRating getAverageRating() {
    return averageRating;
  }

  @NonNull
  public String getCode() {
    return code;
  }

  @NonNull
  public String getContentType() {
    return contentType;
  }

  public String getEnergyLabelImage() {
    return energyLabelImage;
  }

  @NonNull
  public String getEnergyRating() {
    return energyRating;
  }

  /**
   * Concatenates the two with no separator when both are non-empty: rating B and spectrum (A-G)
   * give B(A-G). With no rating it falls back to the spectrum, or to an empty string when that is
   * null.
   */
  public String getEnergyRatingAndSpectrum() {
    if (energyRating != null && !energyRating.equals("")) {
      if (spectrum != null && !spectrum.equals("")) {
        return energyRating + spectrum;
      }
      return energyRating;
    }
    return spectrum != null ? spectrum : "";
  }

  public String getEnergyRatingSheetLink() {
    return energyRatingSheetLink;
  }

  @NonNull
  public String getExternalPDPLink() {
    return externalPDPLink;
  }

  @NonNull
  public String getImageUrl() {
    return imageUrl;
  }

  @NonNull
  public String getName() {
    return name;
  }

  @NonNull
  public String getSpectrum() {
    return spectrum;
  }

  public int getTotalStarRating() {
    return totalStarRating;
  }

  public boolean isEnergyClassLegacy() {
    return isEnergyClassLegacy;
  }

  @Bindable
  public boolean isSaved() {
    return saved;
  }

  /**
   * Views bound to isSaved refresh only because of this notification; the numeric argument is a
   * data-binding field id.
   */
  public void setSaved(boolean saved) {
    this.saved = saved;
    //for updating the change to ui/layout
    notifyPropertyChanged(86);
  }

  public boolean shouldShowDropShipAvailability() {
    return shouldShowDropShipAvailability;
  }

  public boolean shouldShowSpecialBuyAvailability() {
    return shouldShowSpecialBuyAvailability;
  }

  /**
   * True only when CountryCode.COUNTRY_DE.get() returns "at" and at least one of energyRating and
   * spectrum is non-null and non-empty; for example, an empty rating with a null spectrum gives
   * false.
   */
  public boolean showEnergyRatingAndSpectrum() {
      return "at".equals(CountryCode.COUNTRY_DE.get()) &&
              !((energyRating == null || energyRating.equals("")) &&
                      (spectrum == null || spectrum.equals("")));
  }
}
