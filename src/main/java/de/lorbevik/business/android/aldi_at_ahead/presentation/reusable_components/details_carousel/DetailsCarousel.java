/*
 * A horizontal product carousel view. It inflates a themed layout holding a RecyclerView, installs
 * a divider decoration and a layout manager that refuses horizontal scrolling while locked, and
 * feeds items from a ProductGroup into a DetailsCarouselAdapter. The adapter reports events
 * through an internal listener that forwards them to whatever listener the host set, except
 * scroll-lock changes, which the carousel handles itself. Per-item methods look up the view holder
 * bound at a position and call into it, so they only affect items that currently have a holder.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.details_carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.InfoListBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.ProductGroup;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.details_carousel.adapter.DetailsCarouselAdapter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.details_carousel.adapter.product.ProductViewHolder;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.details_carousel.favourites.FavouriteViewHolder;

public class DetailsCarousel extends ConstraintLayout {

    /**
     * Callbacks raised by the adapter. The host receives all of them except onScrollLockChanged,
     * which only toggles scrolling here.
     */
    public interface DetailsCarouselListener {

        void onItemClick(int pos);

        void onItemLongClick(int pos);

        void onScrollLockChanged(boolean lockState);

        void onPageChanged(int pageNumber);

        void onItemSelected(int pos, boolean undo, int quantity) ;

        void onItemToggled(int pos, boolean increment, int quantity);

        void onItemRemoved(int pos);

    }

    private InfoListBinding binding;
    private DetailsCarouselAdapter adapter;
    private DetailsCarouselListener listener;
    /**
     * Starts false, so the list cannot scroll horizontally until the first touch or an unlock from
     * the adapter. The touch listener and onScrollLockChanged are the only places that write it.
     */
    private boolean scrollAllowed = false;

    public DetailsCarousel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailsCarousel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setupAdapter();
    }

    private void setupAdapter() {
        // Must run first: it inflates the layout and creates binding, which setAdapter below uses.
        setupLayoutManager();
        // The adapter gets a fixed forwarding listener, so the host can call setListener before or
        // after setup, or never. Events that arrive while listener is null are dropped.
        adapter = new DetailsCarouselAdapter(new DetailsCarouselListener() {

            @Override
            public void onItemClick(int pos) {
                if (listener != null) {
                    listener.onItemClick(pos);
                }
            }

            @Override
            public void onItemLongClick(int pos) {
                if (listener != null) {
                    listener.onItemLongClick(pos);
                }
            }

            @Override
            public void onScrollLockChanged(boolean lockState) {
                // A lock from the adapter blocks scrolling; an unlock allows it.
                scrollAllowed = !lockState;
            }

            @Override
            public void onPageChanged(int pageNumber) {
                if (listener != null) {
                    listener.onPageChanged(pageNumber);
                }
            }

            @Override
            public void onItemSelected(int pos, boolean undo, int quantity) {
                if (listener != null) {
                    listener.onItemSelected(pos, undo, quantity);
                }
            }

            @Override
            public void onItemToggled(int pos, boolean increment, int quantity) {
                if (listener != null) {
                    listener.onItemToggled(pos, increment, quantity);
                }
            }

            @Override
            public void onItemRemoved(int pos) {
                if (listener != null) {
                    listener.onItemRemoved(pos);
                }
            }

        });
        binding.list.setAdapter(adapter);
        // Touching the list unlocks horizontal scrolling again
        binding.list.setOnTouchListener((view, motionEvent) -> {
            scrollAllowed = true;
            return false;
        });
    }

    public void setupLayoutManager(){
        ContextThemeWrapper ctw = new ContextThemeWrapper(getContext(), R.style.AppTheme);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()).cloneInContext(ctw), R.layout.view_carousel, this, true);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the decoration uses its horizontal
        // offsets and drawing.
        binding.list.addItemDecoration(new CarouselItemDecoration(getContext(), 0, R.drawable.specialbuy_divider));
        // Horizontal scrolling is ignored while the carousel is locked
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
                // Returning 0 reports that no distance was scrolled, so drags and flings have no
                // effect while locked.
                if (!scrollAllowed) {
                    return 0;
                }
                return super.scrollHorizontallyBy(dx, recycler, state);
            }
        };
        binding.list.setLayoutManager(layoutManager);
    }

    public void updateItemProgress(int pos, int increment) {
        ProductViewHolder holder;

        // findViewHolderForAdapterPosition yields null for a position without a laid-out holder,
        // and instanceof is false for null, so such calls do nothing. The methods below use the
        // same lookup pattern.
        if (binding.list.findViewHolderForAdapterPosition(pos) instanceof ProductViewHolder) {
            holder = (ProductViewHolder) binding.list.findViewHolderForAdapterPosition(pos);

            if (holder != null) {
                // The increment value is passed on as the holder's minimum order.
                holder.setMinimumOrder(increment);
            }
        }
    }

    public void bindItemPayload(ProductListItem item, int pos) {
        ProductViewHolder holder;

        if (binding.list.findViewHolderForAdapterPosition(pos) instanceof ProductViewHolder) {
            holder = (ProductViewHolder) binding.list.findViewHolderForAdapterPosition(pos);

            if (holder != null) {
                holder.refreshItem(item);
            }
        }
    }

    /**
     * Chooses the reaction by holder type: a product holder shows its wishlist-added message, and
     * a favourite holder shows its snackbar.
     */
    public void startItemAnimation(int pos) {
        ProductViewHolder productViewHolder;
        FavouriteViewHolder favouriteViewHolder;

        if (binding.list.findViewHolderForAdapterPosition(pos) instanceof ProductViewHolder) {
            productViewHolder = (ProductViewHolder) binding.list.findViewHolderForAdapterPosition(pos);
            if (productViewHolder != null) {
                productViewHolder.showWishlistAddedMessage();
            }
        } else if (binding.list.findViewHolderForAdapterPosition(pos) instanceof FavouriteViewHolder) {
            favouriteViewHolder = (FavouriteViewHolder) binding.list.findViewHolderForAdapterPosition(pos);
            if (favouriteViewHolder != null) {
                favouriteViewHolder.showFavouriteSnackbar();
            }
        }
    }

    /**
     * Only product holders react here, showing a wishlist limit message for the given minimum
     * order.
     */
    public void updateItemState(int pos, int minimumOrder) {
        ProductViewHolder productViewHolder;
        FavouriteViewHolder favouriteViewHolder;

        if (binding.list.findViewHolderForAdapterPosition(pos) instanceof ProductViewHolder) {
            productViewHolder = (ProductViewHolder) binding.list.findViewHolderForAdapterPosition(pos);
            if (productViewHolder != null) {
                productViewHolder.showWishlistLimitMessage(minimumOrder);
            }
        } else if (binding.list.findViewHolderForAdapterPosition(pos) instanceof FavouriteViewHolder) {
            favouriteViewHolder = (FavouriteViewHolder) binding.list.findViewHolderForAdapterPosition(pos);
        }
    }

    /**
     * Shows the max stock message; positions with a favourite holder are ignored.
     */
    public void stopItemAnimation(int pos) {
        ProductViewHolder productViewHolder;

        if (binding.list.findViewHolderForAdapterPosition(pos) instanceof ProductViewHolder) {
            productViewHolder = (ProductViewHolder) binding.list.findViewHolderForAdapterPosition(pos);
            if (productViewHolder != null) {
                productViewHolder.showMaxStockMessage();
            }
        }
    }

    /**
     * Shows the minimum order message, for product holders only.
     */
    public void resetItem(int pos) {
        ProductViewHolder productViewHolder;

        if (binding.list.findViewHolderForAdapterPosition(pos) instanceof ProductViewHolder) {
            productViewHolder = (ProductViewHolder) binding.list.findViewHolderForAdapterPosition(pos);
            if (productViewHolder != null) {
                productViewHolder.showMinOrderMessage();
            }
        }
    }

    /**
     * Product holders update their saved state from the item; favourite holders rebind to it.
     */
    public void bindItemChange(int index, @NonNull ProductItem productItem) {
        ProductViewHolder productViewHolder;
        FavouriteViewHolder favouriteViewHolder;

        if (binding.list.findViewHolderForAdapterPosition(index) instanceof ProductViewHolder) {
            productViewHolder = (ProductViewHolder) binding.list.findViewHolderForAdapterPosition(index);
            if (productViewHolder != null) {
                productViewHolder.updateSavedState(productItem);
            }
        } else if (binding.list.findViewHolderForAdapterPosition(index) instanceof FavouriteViewHolder) {
            favouriteViewHolder = (FavouriteViewHolder) binding.list.findViewHolderForAdapterPosition(index);
            if (favouriteViewHolder != null) {
                favouriteViewHolder.bindFavouriteProduct(productItem);
            }
        }
    }

    /**
     * Passing null stops forwarding, since every forwarded callback checks for it.
     */
    public void setListener(DetailsCarouselListener listener) {
        this.listener = listener;
    }

    /**
     * The group's name goes to the layout's text variable, and its items are handed to the
     * adapter's submitList.
     */
    public void setViewModel(@NonNull ProductGroup model) {
        binding.setText(model.getName());
        adapter.submitList(model.getItems());
    }


}
