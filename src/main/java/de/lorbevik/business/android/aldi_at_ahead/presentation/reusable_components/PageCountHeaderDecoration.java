/*
 * Item decoration that reserves space above the adapter's first item and draws a page-count
 * message view in that space. The message view is inflated once with the app theme and measured
 * without constraints. setPageCountText changes its text and measures it again, and getItemOffsets
 * uses that measured height as the top offset for position 0. onDraw lays the view out across the
 * list's width and paints it just above the first item, but only while that item is attached.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.MessageBinding;

public class PageCountHeaderDecoration extends RecyclerView.ItemDecoration {

	private MessageBinding binding;

	public PageCountHeaderDecoration(final Context context, @NonNull RecyclerView parent) {
		ContextThemeWrapper contextWrapper = new ContextThemeWrapper(context, R.style.AppTheme);
		binding = DataBindingUtil.inflate(LayoutInflater.from(context).cloneInContext(contextWrapper), R.layout.view_product_list_page_count_header, parent, false);
		// UNSPECIFIED lets the view take its natural size. It is inflated without being attached,
		// so nothing else gives it a measured height.
		binding.getRoot().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
	}

	public void setPageCountText(String pageCountText) {
		binding.messageView.setText(pageCountText);
		// A measure is needed again because getItemOffsets and onDraw both read the measured
		// height.
		binding.getRoot().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		int position = parent.getChildAdapterPosition(view);

		if (position == 0) {
			outRect.set(0, binding.getRoot().getMeasuredHeight(), 0, 0);
		} else {
			outRect.setEmpty(); // Reset any previous margin
		}
	}

	/**
	 * Draws the header view above the first item of the list.
	 */
	@Override
	public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
		super.onDraw(canvas, parent, state);

		View topChild = binding.getRoot();

		// The layout is redone on each draw with its top at 0, and the canvas translate below
		// supplies the vertical position.
		topChild.layout(parent.getLeft(), 0, parent.getRight(), binding.getRoot().getMeasuredHeight());

		for (int i = 0; i < parent.getChildCount(); i++) {
			View child = parent.getChildAt(i);

			if (parent.getChildAdapterPosition(child) == 0) {
				canvas.save();
				int height = binding.getRoot().getMeasuredHeight();
				// The canvas is shifted so the header's bottom meets the first item's top. For
				// example, a 48 px header over an item whose top is 48 is drawn from 0 to 48,
				// which fills the gap reserved by getItemOffsets.
				canvas.translate(0, child.getTop() - height);
				binding.getRoot().draw(canvas);
				canvas.restore();
				// The loop stops at the first match. When position 0 is scrolled off screen, no
				// child matches and nothing is drawn.
				return;
			}
		}
	}
}
