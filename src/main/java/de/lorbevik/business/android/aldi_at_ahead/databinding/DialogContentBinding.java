/*
 * Binding base for dialog content: title and message TextViews, a ScrollView, a LinearLayout
 * button container, and cancel and confirm buttons of the secondary and primary kinds. The
 * constructor sets every field once, and they are final. No bindable variable exists, so callers
 * set texts and listeners on these views themselves.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton;

public abstract class DialogContentBinding extends ViewDataBinding {
  @NonNull
  public final SecondaryButton cancel;

  @NonNull
  public final PrimaryButton confirm;

  @NonNull
  public final TextView title;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView message;

  /**
   * Views are matched by position only. Title and message are both TextViews, so a subclass that
   * swaps them still compiles but mislabels them.
   */
  protected DialogContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SecondaryButton cancel, PrimaryButton confirm, TextView title,
      ScrollView scrollContent, LinearLayout buttonContainer, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.title = title;
    this.scrollContent = scrollContent;
    this.buttonContainer = buttonContainer;
    this.message = message;
  }
}
