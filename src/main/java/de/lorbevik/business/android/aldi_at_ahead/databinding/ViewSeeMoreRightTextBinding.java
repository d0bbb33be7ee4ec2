/*
 * Exposes a section with a body text view and two AldiLink views, plus two bindable strings, a
 * title and a subtitle, which a concrete subclass applies through its setters.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink;

public abstract class ViewSeeMoreRightTextBinding extends ViewDataBinding {
  @NonNull
  public final AldiLink primaryLink;

  @NonNull
  public final AldiLink secondaryLink;

  @NonNull
  public final TextView bodyText;

  /**
   * Title last given to setTitle; null by default.
   */
  @Bindable
  protected String mTitle;

  /**
   * Subtitle last given to setSubtitle; it is set separately from the title, so either can be null
   * while the other holds text.
   */
  @Bindable
  protected String mSubtitle;

  /**
   * primaryLink and secondaryLink share a type, so argument order alone decides which link is
   * which.
   */
  protected ViewSeeMoreRightTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AldiLink primaryLink, AldiLink secondaryLink, TextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryLink = primaryLink;
    this.secondaryLink = secondaryLink;
    this.bodyText = bodyText;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);
}
