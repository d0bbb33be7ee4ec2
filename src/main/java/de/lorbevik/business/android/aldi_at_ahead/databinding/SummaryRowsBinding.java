/*
 * Holds the text rows and container of a summary block together with three bindable inputs: a
 * MarketType and two Boolean switches. A subclass supplies all ten views through the constructor
 * in its fixed order and implements the three setters, which store into the protected fields that
 * it reads when it binds. The switches are boxed, so each can be true, false or null.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.model.store2.MarketType;

public abstract class SummaryRowsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView taxText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final LinearLayout summaryContainer;

  @NonNull
  public final AppCompatTextView shippingText;

  @NonNull
  public final AppCompatTextView couponText;

  @NonNull
  public final AppCompatTextView savingsText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Null until setSummary is called; protected so the subclass can read it while binding.
   */
  @Bindable
  protected MarketType mSummary;

  /**
   * A boxed Boolean, so besides true and false the implementation must also handle null, which is
   * its value until set.
   */
  @Bindable
  protected Boolean mShowDiscount;

  @Bindable
  protected Boolean mShowTotal;

  /**
   * Nine of the ten parameters are AppCompatTextView, so the argument order alone decides which
   * field gets which row; the LinearLayout comes fifth.
   */
  protected SummaryRowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headerText, AppCompatTextView taxText, AppCompatTextView totalText,
      AppCompatTextView discountText, LinearLayout summaryContainer,
      AppCompatTextView shippingText, AppCompatTextView couponText,
      AppCompatTextView savingsText, AppCompatTextView priceText,
      AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.taxText = taxText;
    this.totalText = totalText;
    this.discountText = discountText;
    this.summaryContainer = summaryContainer;
    this.shippingText = shippingText;
    this.couponText = couponText;
    this.savingsText = savingsText;
    this.priceText = priceText;
    this.footerText = footerText;
  }

  /**
   * All three setters accept null, matching the boxed and object-typed fields they fill.
   */
  public abstract void setSummary(@Nullable MarketType summary);

  public abstract void setShowDiscount(@Nullable Boolean showDiscount);

  public abstract void setShowTotal(@Nullable Boolean showTotal);
}
