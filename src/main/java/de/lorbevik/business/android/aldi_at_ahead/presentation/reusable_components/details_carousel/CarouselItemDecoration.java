/*
 * A RecyclerView decoration for a linear list that reserves room for a divider drawable between
 * items and draws it, plus extra edge space. In vertical mode it adds 100 dp below the last item;
 * in horizontal mode it adds 20 dp before the first and after the last item. getItemOffsets and
 * the draw methods both size the divider from its intrinsic width or height, so the space and the
 * drawing stay in step.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.details_carousel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at_ahead.dialog.DisplayUtils;

public class CarouselItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Loaded once from the resource id. Its intrinsic height is used for vertical lists and its
     * intrinsic width for horizontal ones.
     */
    private Drawable divider;
    protected int orientation;

    public CarouselItemDecoration(@NonNull Context context, int orientation, @DrawableRes int specialbuyDivider) {
        divider = ContextCompat.getDrawable(context, specialbuyDivider);
        // Goes through the validating setter, so the constructor throws IllegalArgumentException
        // for any value other than the two LinearLayoutManager constants.
        setOrientation(orientation);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        // Extra space after the last item (vertical) or around the first and last item (horizontal)
        if (orientation == LinearLayoutManager.VERTICAL) {
            // For example, with 5 items, position 4 gets a 100 dp bottom gap instead of a divider
            // gap.
            if (position == parent.getAdapter().getItemCount() - 1) {
                outRect.set(0, 0, 0, DisplayUtils.dpToPx(100.0F));
            } else {
                outRect.set(0, 0, 0, divider.getIntrinsicHeight());
            }
        } else {
            // With 5 items, position 0 gets 20 dp on the left and a divider gap on its right,
            // positions 1 to 3 get only a divider gap, and position 4 gets a 20 dp right edge with
            // no divider gap. A single item matches position 0 first, so it gets no 20 dp end
            // space.
            if (position == 0) {
                outRect.set(DisplayUtils.dpToPx(20.0F), 0, divider.getIntrinsicWidth(), 0);
            } else if (position == parent.getAdapter().getItemCount() - 1) {
                outRect.set(0, 0, DisplayUtils.dpToPx(20.0F), 0);
            } else {
                outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
            }
        }
    }

    /**
     * By default, RecyclerView.ItemDecoration's three-argument onDraw calls this two-argument
     * form, so drawing happens beneath the item views.
     */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(canvas, parent);
        } else {
            drawHorizontal(canvas, parent);
        }
    }

    private void drawVertical(@NonNull Canvas canvas, @NonNull RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts just past the child's bottom margin and spans the padded width.
            // It is drawn for every attached child, the last one included.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    private void drawHorizontal(@NonNull Canvas canvas, @NonNull RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();

        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Drawn after each child's right margin across the padded height, including after the
            // last item, where the space is the 20 dp end gap rather than a divider gap.
            int left = child.getRight() + params.rightMargin;
            int right = left + divider.getIntrinsicWidth();

            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    /**
     * Sets the orientation for this divider.
     *
     * @param orientation {@link LinearLayoutManager#HORIZONTAL} or {@link LinearLayoutManager#VERTICAL}
     */
    public void setOrientation(int orientation) {
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException(
                "invalid orientation");
        }
        this.orientation = orientation;
    }

}
