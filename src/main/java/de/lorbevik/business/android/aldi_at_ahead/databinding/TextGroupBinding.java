/*
 * Holds five AppCompatTextView fields and two divider views of a text block, with no bindable
 * variable. Code sets their content and visibility directly through these public fields.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextGroupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView value;

  @NonNull
  public final AppCompatTextView caption;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Five parameters share the AppCompatTextView type, so passing them out of order compiles but
   * files text views under the wrong names.
   */
  protected TextGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title, AppCompatTextView subtitle, AppCompatTextView label,
      AppCompatTextView value, AppCompatTextView caption, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.label = label;
    this.value = value;
    this.caption = caption;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
