/*
 * Shows a single requirement message label and switches it between a normal look and an error
 * look. The initial look comes from the strengthFinderError layout attribute, read once in the
 * constructor. After that, callers switch the look with setErrorState and change the text with
 * setDisplayedMessage.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.strengthfinderview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.Styleables;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ConstraintTextLayoutBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;

public class StrengthFinder extends ConstraintLayout {

  @NonNull
  private ConstraintTextLayoutBinding binding;

  /**
   * Holds only the value read from the layout attribute; setErrorState takes its own parameter and
   * leaves this field unchanged.
   */
  private boolean isError = false;

  public StrengthFinder(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StrengthFinder(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    LayoutInflater inflaterWithContext = LayoutInflater.from(getContext()).cloneInContext(
        new ContextThemeWrapper(getContext(), R.style.AppTheme)
    );
    binding = DataBindingUtil.inflate(
        inflaterWithContext,
        R.layout.view_strength_finder,
        this, true
    );

    // The array is recycled in finally, so it is released even if reading the boolean throws; the
    // attribute defaults to false, which gives the normal look.
    TypedArray styledAttributes = getContext().getTheme().obtainStyledAttributes(attrs, Styleables.StrengthFinder, 0, 0);
    try {
      isError = styledAttributes.getBoolean(R.styleable.StrengthFinder_strengthFinderError, false);
    } finally {
      styledAttributes.recycle();
    }

    setErrorState(isError);
  }

  public void setErrorState(boolean isError) {
    // The error look uses white text on the error drawable and plays the scale-in fade animation
    // every time it is applied; the normal branch sets midGrey text on the requirements square
    // with no animation.
    if (isError) {
      binding.label.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
      binding.label.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.error_message_drawable));
      ViewAnimations.animateScaleInWithFade(binding.label);
    } else {
      binding.label.setTextColor(ContextCompat.getColor(getContext(), R.color.midGrey));
      binding.label.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.strength_finder_requirements_square));
    }
  }

  public void setDisplayedMessage(@NonNull String message) {
    binding.label.setText(message);
  }
}
