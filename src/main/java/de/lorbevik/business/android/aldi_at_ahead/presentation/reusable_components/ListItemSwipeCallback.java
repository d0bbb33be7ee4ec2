/*
 * ItemTouchHelper callback that allows only swiping. It reports each completed swipe to a listener
 * and draws one shared background view behind the row being swiped. Drag directions are fixed at
 * 0. Rows held by PriceNoteViewHolder or DropshipNoteViewHolder cannot be swiped. During a swipe,
 * onChildDraw sizes the background to the row and paints it at the row's top, then lets the
 * default drawing move the row over it. Selection, overlay drawing and clearing are passed to the
 * default UI helper.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.viewholder.DropshipNoteViewHolder;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.viewholder.PriceNoteViewHolder;

public class ListItemSwipeCallback extends ItemTouchHelper.SimpleCallback {
	public interface SwipeListener {
		void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
	}

	private SwipeListener listener;

	/**
	 * A single view is reused for every swiped row, and it is measured and laid out again on each
	 * draw call, so its size follows whichever row is being drawn.
	 */
	private View background;

	public ListItemSwipeCallback(@NonNull SwipeListener listener, int swipeDirs, @NonNull View background) {
		super(0, swipeDirs);
		this.listener = listener;
		this.background = background;
	}

	@Override
	public int getSwipeDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
		// Returning 0 allows no swipe direction, so ItemTouchHelper never starts a swipe on these
		// rows.
		if (viewHolder instanceof PriceNoteViewHolder || viewHolder instanceof DropshipNoteViewHolder) {
			return 0;
		}

		return super.getSwipeDirs(recyclerView, viewHolder);
	}

	@Override
	public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
		return true;
	}

	@Override
	public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
		// The position is read only when the swipe completes, and it can be
		// RecyclerView.NO_POSITION if the adapter has pending changes.
		listener.onItemSwiped(viewHolder, swipeDir, viewHolder.getAdapterPosition());
	}

	@Override
	public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
		// ItemTouchHelper passes a null holder when the selection ends, for example on release, so
		// only a newly selected row reaches onSelected.
		if (viewHolder == null) return;

		getDefaultUIUtil().onSelected(viewHolder.itemView);
	}

	@Override
	public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

		background.measure(View.MeasureSpec.makeMeasureSpec(viewHolder.itemView.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(viewHolder.itemView.getMeasuredHeight(), View.MeasureSpec.EXACTLY));

		background.layout(0, 0, viewHolder.itemView.getMeasuredWidth(), viewHolder.itemView.getMeasuredHeight());

		c.save();
		// The background is laid out at 0,0, so the canvas is shifted down to the row's top to
		// paint it behind that row. Save and restore keep the shift out of the row drawing that
		// follows.
		c.translate(0, viewHolder.itemView.getTop());
		background.draw(c);
		c.restore();

		// This runs after the background is painted, so the default translation draws the row on
		// top of it.
		super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
	}

	@Override
	public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
		getDefaultUIUtil().onDrawOver(c, recyclerView, viewHolder.itemView, dX, dY, actionState, isCurrentlyActive);
	}

	@Override
	public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
		getDefaultUIUtil().clearView(viewHolder.itemView);
	}
}
