/*
 * Shows a single line of text from a BasicCardItem in an inflated tile and sends taps on its click
 * area to a caller's listener.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.content.card.BasicCardItem;
import de.lorbevik.business.android.aldi_at_ahead.databinding.GenericMobileTileBinding;

public class GenericMobileTile extends ConstraintLayout {

  private GenericMobileTileBinding binding;

  public GenericMobileTile(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GenericMobileTile(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    LayoutInflater inflaterWithContext = LayoutInflater.from(getContext()).cloneInContext(
        new ContextThemeWrapper(getContext(), R.style.AppTheme)
    );

    binding =
        DataBindingUtil.inflate(inflaterWithContext, R.layout.view_generic_mobile_tile, this, true);
  }

  public void setModel(@NonNull BasicCardItem card) {
    // The text shown is the item's getImageUrl value.
    binding.textView.setText(card.getImageUrl());
  }

  /**
   * Attaches the listener to the inner click area rather than to this view itself.
   */
  @Override
  public void setOnClickListener(@NonNull final View.OnClickListener listener) {
    binding.clickArea.setOnClickListener(listener);
  }
}
