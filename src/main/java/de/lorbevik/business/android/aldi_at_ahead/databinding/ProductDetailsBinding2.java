/*
 * Describes the binding for a product details layout with ten views and eight bindable values. The
 * views are nine text views and a linear container. The values are title, subtitle, price, price
 * unit and code as strings, and discount, selected and enabled as Boolean flags. Every setter is
 * abstract, so a subclass stores the value, marks it dirty and decides which views to update.
 * Further setters take price strings and primitive boolean flags, and none of them has a matching
 * field declared here.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailsBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final AppCompatTextView discountView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView priceUnitView;

  @NonNull
  public final AppCompatTextView codeView;

  @NonNull
  public final AppCompatTextView enabledLabel;

  @NonNull
  public final AppCompatTextView selectedBadge;

  @NonNull
  public final AppCompatTextView infoView;

  @Bindable
  protected Boolean mDiscount;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mPrice;

  @Bindable
  protected String mPriceUnit;

  @Bindable
  protected String mCode;

  @Bindable
  protected Boolean mEnabled;

  protected ProductDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView priceView,
      AppCompatTextView discountView, LinearLayout container, AppCompatTextView priceUnitView,
      AppCompatTextView codeView, AppCompatTextView enabledLabel, AppCompatTextView selectedBadge,
      AppCompatTextView infoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.discountView = discountView;
    this.container = container;
    this.priceUnitView = priceUnitView;
    this.codeView = codeView;
    this.enabledLabel = enabledLabel;
    this.selectedBadge = selectedBadge;
    this.infoView = infoView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setPrice(@Nullable String price);

  public abstract void setEnabled(@Nullable Boolean enabled);

  /**
   * No field backs the expanded value here, so the implementing subclass keeps whatever state it
   * needs.
   */
  public abstract void setExpanded(@Nullable Boolean expanded);

  public abstract void setDiscount(@Nullable Boolean discount);

  // The price variables as the list items that include this layout set them.
  public abstract void setDepositPrice(@Nullable String value);

  public abstract void setFormattedPrice(@Nullable String value);

  public abstract void setSalesUnit(@Nullable String value);

  public abstract void setPricePerUnit(@Nullable String value);

  public abstract void setPreviousPrice(@Nullable String value);

  public abstract void setFormattedPreiskickPrice(@Nullable String value);

  public abstract void setFormattedPreiskickWasPrice(@Nullable String value);

  public abstract void setFormattedPreiskickComparisionPrice(@Nullable String value);

  /**
   * Unlike the setters above, these four take primitive booleans, so they cannot be cleared with
   * null.
   */
  public abstract void setBundle(boolean value);

  public abstract void setTaxIncluded(boolean value);

  public abstract void setShouldShowSpecialBuyAvailability(boolean value);

  public abstract void setShouldShowDropShipAvailability(boolean value);

  public abstract void setPriceUnit(@Nullable String priceUnit);

  public abstract void setCode(@Nullable String code);
}
