/*
 * Holds two AldiLink views and a caption TextView, along with two nullable URL strings that a
 * subclass stores through the abstract setters. The subclass passes the three views to the
 * constructor in the order primary link, secondary link, caption.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink;

public abstract class AldiLinkPairBinding extends ViewDataBinding {
  @NonNull
  public final AldiLink primaryLink;

  @NonNull
  public final AldiLink secondaryLink;

  @NonNull
  public final TextView captionText;

  /**
   * Protected so the implementing subclass can read it while binding; it stays null until
   * setPrimaryUrl is called.
   */
  @Bindable
  protected String mPrimaryUrl;

  @Bindable
  protected String mSecondaryUrl;

  protected AldiLinkPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AldiLink primaryLink, AldiLink secondaryLink, TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryLink = primaryLink;
    this.secondaryLink = secondaryLink;
    this.captionText = captionText;
  }

  public abstract void setPrimaryUrl(@Nullable String primaryUrl);

  public abstract void setSecondaryUrl(@Nullable String secondaryUrl);
}
