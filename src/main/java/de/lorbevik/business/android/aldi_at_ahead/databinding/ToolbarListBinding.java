/*
 * Binding base for a list screen: an AldiToolbar, a RecyclerView, three divider Views, an
 * AldiLoader, and primary and secondary buttons. Title and subtitle are bindable strings whose
 * setters a concrete subclass implements. The views also come from that subclass, through the
 * constructor.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLoader;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar.AldiToolbar;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton;

public abstract class ToolbarListBinding extends ViewDataBinding {
  @Bindable
  protected String title;

  @Bindable
  protected String subtitle;

  @NonNull
  public final PrimaryButton primaryButton;

  @NonNull
  public final SecondaryButton secondaryButton;

  @NonNull
  public final View topDivider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final AldiLoader loader;

  @NonNull
  public final AldiToolbar toolbar;

  /**
   * Views are matched by position: topDivider, bottomDivider and footerDivider are all Views, so a
   * subclass that swaps them still compiles.
   */
  protected ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrimaryButton primaryButton, SecondaryButton secondaryButton, View topDivider,
      RecyclerView recyclerView, View bottomDivider, View footerDivider, AldiLoader loader,
      AldiToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.topDivider = topDivider;
    this.recyclerView = recyclerView;
    this.bottomDivider = bottomDivider;
    this.footerDivider = footerDivider;
    this.loader = loader;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the concrete binding alone decides how the value reaches the views; null is
   * accepted, per the annotation.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);
}
