/*
 * Exposes a loading overlay with a FrameLayout container, a view drawn over it and a loader
 * widget; OverlayLoaderBinding is the subclass that maps these from an inflated layout.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLoader;

public abstract class LoaderOverlayBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final View overlayView;

  @NonNull
  public final AldiLoader loader;

  /**
   * Stores the three views after the base class records component, root and field count.
   */
  protected LoaderOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, View overlayView, AldiLoader loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.overlayView = overlayView;
    this.loader = loader;
  }
}
