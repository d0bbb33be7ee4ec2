/*
 * Adds a 100 dp bottom inset under the last item of a vertical RecyclerView so the final entry is
 * not flush with the list end; every other item keeps the offsets RecyclerView starts from.
 */
package de.lorbevik.business.android.aldi_at_ahead.carousel;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.details_carousel.CarouselItemDecoration;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DisplayUtils;

public class CarouselLastItemSpacing extends CarouselItemDecoration {

    /**
     * @param context     {@link Context} object
     * @param orientation The orientation of the list. Only {@link RecyclerView#VERTICAL} is supported.
     * @param drawable    The drawable resource handed to the base decoration.
     */
    public CarouselLastItemSpacing(@NonNull Context context, int orientation, @DrawableRes int drawable) {
        super(context, orientation, drawable);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The orientation comes from the base decoration; a non-vertical list makes every offset
        // query throw.
        if (orientation != RecyclerView.VERTICAL) {
            throw new IllegalArgumentException("This item decoration isnt meant for Horizontal LinearLayoutManager");
        }
        // Example: with 5 adapter items lastPosition is 4, so only the view at position 4 gets the
        // inset.
        int lastPosition = parent.getAdapter().getItemCount() - 1;
        if (position == lastPosition) {
            outRect.set(0, 0, 0, DisplayUtils.dpToPx(100.0F));
        }
    }
}
