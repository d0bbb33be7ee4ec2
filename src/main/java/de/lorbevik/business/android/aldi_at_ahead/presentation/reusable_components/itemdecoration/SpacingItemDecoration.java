package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item equal left, right and bottom spacing; only the top differs. With spacing 8,
 * neighbouring items sit 8 apart, not 16.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public SpacingItemDecoration(int spacing){
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        outRect.left = spacing;
        outRect.right= spacing;
        outRect.bottom= spacing;

        // Only the first item gets top spacing; the others rely on the bottom spacing of the item above.
        if(parent.getChildLayoutPosition(view)==0)
        {
            outRect.top=spacing;

        }
        else {
            outRect.top= 0;
        }
    }
}
