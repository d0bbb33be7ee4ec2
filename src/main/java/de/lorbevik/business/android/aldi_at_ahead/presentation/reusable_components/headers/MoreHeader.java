/*
 * Header view that inflates a data-bound layout into itself and flips between a signed-out page
 * (child 0) and a signed-in page (child 1) of a flipper. The owner picks the page and its text by
 * calling showSignedOut or setLoggedInHeader. A click on the action button goes through the
 * tracing wrapper to the HeaderListener registered with setListener, if one is set.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.headers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.PrimaryButtonFlipperBinding;
import de.lorbevik.business.android.aldi_at_ahead.basket.ValueHolder;
import b.g.a.b.a_2;

public class MoreHeader extends ConstraintLayout {

  private PrimaryButtonFlipperBinding binding;
  /**
   * Null until setListener is called, so any click that arrives earlier is dropped by
   * notifyListener.
   */
  private HeaderListener listener;

  public MoreHeader(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MoreHeader(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    final ContextThemeWrapper themeWrapper = new ContextThemeWrapper(getContext(), R.style.AppTheme);
    final LayoutInflater inflater = LayoutInflater.from(getContext()).cloneInContext(themeWrapper);
    // attachToRoot is true, so the inflated layout becomes a child of this view. The cloned
    // inflater applies AppTheme whatever theme the host context has.
    binding = DataBindingUtil.inflate(inflater, R.layout.view_more_header, this, true);
    // Must run after inflation, because it reaches binding.actionButton.
    setListeners();
  }

  private void notifyListener(final View view) {
    if (listener != null) {
      listener.onClick();
    }
  }

  private void setListeners() {
    binding.actionButton.setOnClickListener(this::onActionButtonClick);
  }

  public void showSignedOut() {
    binding.setText(binding.actionButton.getContext().getString(R.string.moremenu_signin_button));
    // Switches only when the other page is showing, so a repeated call leaves the flipper alone.
    if (binding.flipper.getDisplayedChild() != 0) {
      binding.flipper.setDisplayedChild(0);
    }
  }

  public void setListener(final HeaderListener listener) {
    this.listener = listener;
  }

  public void setLoggedInHeader(@NonNull final ValueHolder valueHolder) {
    binding.setModel(valueHolder);
    binding.setText(binding.actionButton.getContext().getString(R.string.moremenu_signin_button));
    // Same guard as in showSignedOut, but for page 1.
    if (binding.flipper.getDisplayedChild() != 1) {
      binding.flipper.setDisplayedChild(1);
    }
    binding.subtitle.setText(binding.subtitle.getContext().getString(R.string.moremenu_guest_label));
    binding.badge.setText(binding.badge.getContext().getString(R.string.moremenu_logged_label));
    binding.title.setText(binding.title.getContext().getString(R.string.moremenu_subtitle_label));
  }

  public interface HeaderListener {
    void onClick();
  }

  // Click tracing around the handler
  private void onActionButtonClick(final View view) {
      a_2.g(view);
      try {
        notifyListener(view);
      } finally {
        a_2.h();
      }
  }
}
