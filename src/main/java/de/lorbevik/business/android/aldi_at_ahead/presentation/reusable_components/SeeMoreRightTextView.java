/*
 * Expandable text block that shows body text limited to four lines, with one link to expand it and
 * another to collapse it. collapse and expand set the line limit and swap which link is visible,
 * then run the optional toggle listener. isCollapsed works out the state from the limit being
 * exactly 4. setText waits for the body text's next layout to decide whether the expand link is
 * needed, and shows it only when the last line is ellipsized.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import b.g.a.b.a_2;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewSeeMoreRightTextBinding;

public class SeeMoreRightTextView extends ConstraintLayout {

    private Runnable toggleListener;
	private final ViewSeeMoreRightTextBinding binding;

	public SeeMoreRightTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SeeMoreRightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		ContextThemeWrapper contextWrapper = new ContextThemeWrapper(getContext(), R.style.AppTheme);
		// attachToRoot is true, so the inflated views become children of this ConstraintLayout.
		binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()).cloneInContext(contextWrapper), R.layout.view_see_more_right_text, this, true);

		// secondaryLink expands and primaryLink collapses. The finally block makes the closing
		// call run even if the handler throws.
		binding.secondaryLink.setOnClickListener(view -> {
			a_2.g(view);
			try {
				onExpandClick(view);
			} finally {
				a_2.h();
			}
		});
		binding.primaryLink.setOnClickListener(view -> {
			a_2.g(view);
			try {
				onCollapseClick(view);
			} finally {
				a_2.h();
			}
		});
		binding.setTitle(context.getString(R.string.ratingreview_seelesscomment_button));
		binding.setSubtitle(context.getString(R.string.ratingreview_seemorecomment_button));
	}

	private void collapse() {
		// isCollapsed compares against this same 4, so the two values must change together.
		binding.bodyText.setMaxLines(4);
		binding.secondaryLink.setVisibility(VISIBLE);
		binding.primaryLink.setVisibility(GONE);

        if (toggleListener != null) {
            toggleListener.run();
        }
    }

	private void expand() {
		// Integer.MAX_VALUE removes the limit, and isCollapsed then returns false.
		binding.bodyText.setMaxLines(Integer.MAX_VALUE);
		binding.secondaryLink.setVisibility(GONE);
		binding.primaryLink.setVisibility(VISIBLE);

        if (toggleListener != null) {
            toggleListener.run();
        }
    }

	private void onExpandClick(View view) {
    	expand();
	}

	private void onCollapseClick(View view) {
    	collapse();
	}

	public boolean isCollapsed() {
    	return binding.bodyText.getMaxLines() == 4;
	}

	public void setToggleListener(Runnable run) {
    	toggleListener = run;
	}

	public void setText(String text) {
		binding.bodyText.setText(text);

		// The line count and ellipsis are only known after the text is laid out, so a one-time
		// layout listener does the check.
		binding.bodyText.addOnLayoutChangeListener(new OnLayoutChangeListener() {
			@Override
			public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
				// The listener removes itself first so the check runs once. Each setText call adds
				// a new listener.
				binding.bodyText.removeOnLayoutChangeListener(this);

				int lineCount = binding.bodyText.getLineCount();
				// The last line has an ellipsis count above 0 only when the text was cut off. With
				// zero lines, the guard avoids index -1 and the link is hidden.
				boolean isEllipsized = lineCount > 0 && binding.bodyText.getLayout().getEllipsisCount(lineCount - 1) > 0;

				// The change is posted so it runs after the current layout pass instead of inside
				// it.
				binding.secondaryLink.post(() -> binding.secondaryLink.setVisibility(isEllipsized ? VISIBLE : GONE));
			}
		});
	}

	public void setTextCollapsed(boolean collapsed) {
		if (collapsed) {
			collapse();
		} else {
			expand();
		}
	}
}
