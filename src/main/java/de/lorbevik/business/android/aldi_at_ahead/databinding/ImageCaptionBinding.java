/*
 * Holds the views of an image with a caption: the main image, a second image named as a badge, the
 * caption text and an accessible view group. The class declares no bindable variables or setters,
 * so callers set content and visibility on these views directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.accessibility.AccessibleViewGroup;

public abstract class ImageCaptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final AccessibleViewGroup accessibleGroup;

  protected ImageCaptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView badgeImage, TextView captionView,
      AccessibleViewGroup accessibleGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.badgeImage = badgeImage;
    this.captionView = captionView;
    this.accessibleGroup = accessibleGroup;
  }
}
