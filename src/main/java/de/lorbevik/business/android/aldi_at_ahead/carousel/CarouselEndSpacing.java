package de.lorbevik.business.android.aldi_at_ahead.carousel;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at_ahead.dialog.DisplayUtils;

/**
 * This {@link de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.details_carousel.CarouselItemDecoration} class sets the
 * bottom space of the last element in the carousel to 100 DP.
 */
public class CarouselEndSpacing extends de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.details_carousel.CarouselItemDecoration {

    /**
     * @param context     {@link Context} object
     * @param orientation The orientation of the list. Only {@link RecyclerView#VERTICAL} is supported.
     * @param drawable    The drawable resource handed to the base decoration.
     */
    public CarouselEndSpacing(@NonNull Context context, int orientation, @DrawableRes int drawable) {
        super(context, orientation, drawable);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (orientation != RecyclerView.VERTICAL) {
            throw new IllegalArgumentException("This item decoration isnt meant for Horizontal LinearLayoutManager");
        }
        // Recomputed on each call, so after items are added or removed the space moves to the new
        // last item once offsets are recalculated.
        int lastPosition = parent.getAdapter().getItemCount() - 1;
        if (position == lastPosition) {
            // Other items leave outRect untouched, so they keep the zero offsets RecyclerView
            // passes in.
            outRect.set(0, 0, 0, DisplayUtils.dpToPx(100.0F));
        }
    }
}
