/*
 * Binding base for a screen overlay: a FrameLayout for a fragment, an InfoMessageContainer, a
 * background View and an AldiLoader. FragmentOverlayBindingImpl, below, builds it. That class
 * reads these four views from slots 1 to 4 of the mapped layout and keeps the root
 * ConstraintLayout itself.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLoader;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer;

public abstract class FragmentOverlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final InfoMessageContainer messageContainer;

  /**
   * Typed as plain View, so the layout may use any view class here.
   */
  @NonNull
  public final View overlayBackground;

  @NonNull
  public final AldiLoader overlayLogo;

  protected FragmentOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, InfoMessageContainer messageContainer, View overlayBackground,
      AldiLoader overlayLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.messageContainer = messageContainer;
    this.overlayBackground = overlayBackground;
    this.overlayLogo = overlayLogo;
  }
}
