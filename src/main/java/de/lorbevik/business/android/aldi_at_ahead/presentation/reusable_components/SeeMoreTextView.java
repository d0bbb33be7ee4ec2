/*
 * Expandable caption that shows text limited to four lines, with a link to expand it and another
 * to collapse it. collapse and expand change the line limit and swap which link is visible, then
 * notify the optional toggle listener. The collapsed state is read back only from the limit being
 * 4. After setText, the next layout of the caption decides whether the expand link appears, based
 * on whether the last line is ellipsized.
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
import de.lorbevik.business.android.aldi_at_ahead.databinding.AldiLinkPairBinding;

public class SeeMoreTextView extends ConstraintLayout {

    private Runnable toggleListener;
	private final AldiLinkPairBinding binding;

	public SeeMoreTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SeeMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		ContextThemeWrapper contextWrapper = new ContextThemeWrapper(getContext(), R.style.AppTheme);
		// The views are attached directly to this layout, and the inflater is cloned so they pick
		// up AppTheme.
		binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()).cloneInContext(contextWrapper), R.layout.view_see_more_text, this, true);

		// The try/finally ensures the call after the handler runs even when expanding or
		// collapsing throws.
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
		// The primaryUrl and secondaryUrl binding variables receive the see-less and see-more
		// labels, not addresses.
		binding.setPrimaryUrl(context.getString(R.string.ratingreview_seelesscomment_button));
		binding.setSecondaryUrl(context.getString(R.string.ratingreview_seemorecomment_button));
	}

	private void collapse() {
		// This must stay equal to the 4 checked in isCollapsed, or the state would be read
		// wrongly.
		binding.captionText.setMaxLines(4);
		binding.secondaryLink.setVisibility(VISIBLE);
		binding.primaryLink.setVisibility(GONE);

        if (toggleListener != null) {
            toggleListener.run();
        }
    }

	private void expand() {
		// With no line limit, isCollapsed reports false.
		binding.captionText.setMaxLines(Integer.MAX_VALUE);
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
    	return binding.captionText.getMaxLines() == 4;
	}

	public void setToggleListener(Runnable run) {
    	toggleListener = run;
	}

	public void setText(String text) {
		binding.captionText.setText(text);

		binding.captionText.addOnLayoutChangeListener(new OnLayoutChangeListener() {
			@Override
			public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
				// The listener is removed right away, so only the first layout after this setText
				// is checked.
				binding.captionText.removeOnLayoutChangeListener(this);

				int lineCount = binding.captionText.getLineCount();
				// The check reads the last line's ellipsis count, for example 0 when four lines
				// hold all the text. lineCount > 0 avoids looking up line -1.
				boolean isEllipsized = lineCount > 0 && binding.captionText.getLayout().getEllipsisCount(lineCount - 1) > 0;

				// The visibility update is posted to the link so it happens after the layout pass
				// in progress.
				binding.secondaryLink.post(() -> binding.secondaryLink.setVisibility(isEllipsized ? VISIBLE : GONE));
			}
		});
	}

	public void setTextCollapsed(boolean collapsed) {
		if (collapsed) collapse(); else expand();
	}
}
