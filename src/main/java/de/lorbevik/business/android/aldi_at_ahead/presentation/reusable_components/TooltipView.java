/*
 * Tooltip bubble made of an arrow icon and a text label, inflated from its layout and hidden until
 * show is called. XML attributes set the initial text, which side the arrow sits on and how far it
 * is inset from that side. show and hide act only while the view is attached to a window. show
 * fades the view in and schedules fadeOutRunnable, and setText can replace the label at any time.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.Styleables;
import de.lorbevik.business.android.aldi_at_ahead.databinding.IconLabelBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;

public class TooltipView extends ConstraintLayout {
	private IconLabelBinding binding;
	/**
	 * A single instance is kept so show can remove an earlier posted fade-out by identity before
	 * posting a new one.
	 */
	private final Runnable fadeOutRunnable = () -> ViewAnimations.fadeOut(this);

	public TooltipView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TooltipView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		init(attrs);
	}

	private void init(AttributeSet attrs) {
		ContextThemeWrapper contextWrapper = new ContextThemeWrapper(getContext(), R.style.AppTheme);
		binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()).cloneInContext(contextWrapper), R.layout.view_tooltip, this, true);

		// The view starts hidden, and only show makes it visible.
		setVisibility(View.GONE);

		TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, Styleables.TooltipView, 0, 0);

		int arrowPosition;
		String text;
		int arrowMargin;

		try {
			// 0, which is also the default, puts the arrow at the start. Any other value puts it
			// at the end.
			arrowPosition = ta.getInt(R.styleable.TooltipView_tooltipArrowPosition, 0);
			text = ta.getString(R.styleable.TooltipView_tooltipText);
			arrowMargin = ta.getDimensionPixelSize(R.styleable.TooltipView_tooltipArrowMargin, 0);
		} finally {
			ta.recycle();
		}

		// When isNotEmpty is false, the text defined in the layout is kept.
		if (TextFormatter.isNotEmpty(text)) {
			binding.text.setText(text);
		}

		applyArrowPosition(arrowPosition, arrowMargin);
	}

	private void applyArrowPosition(int arrow_position, int arrowMargin) {
		ConstraintSet constraintSet = new ConstraintSet();
		// The current constraints are cloned and applied back, so only the icon's bias and margin
		// change and the rest of the inflated layout stays as it is.
		constraintSet.clone((ConstraintLayout) binding.getRoot());

		if (arrow_position == 0) {
			// Bias 0 pins the icon to its start constraint and bias 1 to its end. The margin goes
			// on the same side, so the inset follows the arrow.
			constraintSet.setHorizontalBias(binding.icon.getId(), 0f);
			constraintSet.setMargin(binding.icon.getId(), ConstraintSet.START, arrowMargin);
		} else {
			constraintSet.setHorizontalBias(binding.icon.getId(), 1f);
			constraintSet.setMargin(binding.icon.getId(), ConstraintSet.END, arrowMargin);
		}

		constraintSet.applyTo((ConstraintLayout) binding.getRoot());
	}

	public void hide() {
		// Calls made before the view is attached are ignored. In show, this also means getHandler
		// is not null when it is used.
		if (!isAttachedToWindow()) return;

		setVisibility(View.GONE);
	}

	public void show() {
		if (!isAttachedToWindow()) return;

		setVisibility(View.VISIBLE);
		ViewAnimations.fadeIn(this);

		// Each show replaces any pending fade-out with a new one after 4000 ms, and hide does not
		// cancel a pending one.
		getHandler().removeCallbacks(fadeOutRunnable);
		getHandler().postDelayed(fadeOutRunnable, 4000);
	}

	public void setText(String text) {
		if (TextFormatter.isNotEmpty(text) && binding.text != null) {
			binding.text.setText(text);
		}
	}
}
