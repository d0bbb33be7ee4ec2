/*
 * Feeds a RecyclerView carousel with a list of ProductItem values of two kinds, each shown by its
 * own holder and layout. ListAdapter diffs every submitted list with diffCallback on a background
 * thread and rebinds only the rows that changed. getItemViewType maps an item's runtime class to a
 * view type, onCreateViewHolder inflates the matching themed layout, and onBindViewHolder casts
 * holder and item back by that same type. The one listener given at construction is handed to
 * every holder, so all user actions on any card reach the carousel's owner.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.details_carousel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.BadgedProduct;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.details_carousel.DetailsCarousel;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.details_carousel.adapter.product.ProductViewHolder;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.details_carousel.favourites.FavouriteViewHolder;

public class DetailsCarouselAdapter extends ListAdapter<ProductItem, RecyclerView.ViewHolder> {

    private static final DiffUtil.ItemCallback<ProductItem> diffCallback = new DiffUtil.ItemCallback<ProductItem>() {

        @Override
        public boolean areItemsTheSame(@NonNull ProductItem oldItem, @NonNull ProductItem newItem) {
            // Identity is the product code alone, so two entries with equal codes count as the
            // same row and are updated or moved in place rather than removed and reinserted.
            return oldItem.getCode().equals(newItem.getCode());
        }

        @Override
        public boolean areContentsTheSame(@NonNull ProductItem oldItem, @NonNull ProductItem newItem) {
            // Contents match when the saved flag is equal and either both items are BadgedProduct
            // or both are ProductListItem with equal quantity. Example: an old saved
            // ProductListItem with quantity 2 against a new saved one with quantity 3 gives false,
            // so the row is rebound.
            return oldItem.isSaved() == newItem.isSaved() && (isSameItemKind(oldItem, newItem) || hasSameQuantity(oldItem, newItem));
        }

        private boolean isSameItemKind(@NonNull ProductItem oldItem, @NonNull ProductItem newItem) {
            return oldItem instanceof BadgedProduct && newItem instanceof BadgedProduct;
        }

        private boolean hasSameQuantity(@NonNull ProductItem oldItem, @NonNull ProductItem newItem) {
            return oldItem instanceof ProductListItem && newItem instanceof ProductListItem
                && ((ProductListItem) oldItem).getQuantity() == ((ProductListItem) newItem).getQuantity();
        }
    };

    /**
     * The two view types must differ so that onCreateViewHolder and onBindViewHolder can tell the
     * card kinds apart; any other item gets -1.
     */
    private static final int VIEW_PRODUCT = 1;
    private static final int VIEW_FAVOURITE = 2;

    @NonNull
    private final DetailsCarousel.DetailsCarouselListener listener;

    public DetailsCarouselAdapter(@NonNull DetailsCarousel.DetailsCarouselListener listener) {
        super(diffCallback);
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        ProductItem product = getItem(position);
        if (product instanceof ProductListItem) {
            return VIEW_PRODUCT;
        } else if (product instanceof BadgedProduct) {
            return VIEW_FAVOURITE;
        }
        // An item of neither class yields -1, which onCreateViewHolder rejects with an
        // IllegalArgumentException.
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is derived again from the item at this position, so each cast matches the
        // holder that onCreateViewHolder built for that same type.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_PRODUCT:
                ((ProductViewHolder) holder).bind((ProductListItem) getItem(position));
                break;
            case VIEW_FAVOURITE:
                ((FavouriteViewHolder) holder).bind((BadgedProduct) getItem(position));
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater;
        switch (viewType) {
            case VIEW_PRODUCT:
                // Wrapping the parent context with AppTheme and cloning the inflater onto it makes
                // the card's attributes resolve against that theme whatever theme the host screen
                // uses; attachToRoot is false because RecyclerView adds the view itself.
                Context themedContext = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);
                inflater = LayoutInflater.from(parent.getContext()).cloneInContext(themedContext);
                return new ProductViewHolder(DataBindingUtil.inflate(inflater, R.layout.view_detail_carousel_product, parent, false), listener);
            case VIEW_FAVOURITE:
                // Items of this type use the recipe card layout and are bound by
                // FavouriteViewHolder.
                Context favouriteThemedContext = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);
                inflater = LayoutInflater.from(parent.getContext()).cloneInContext(favouriteThemedContext);
                return new FavouriteViewHolder(DataBindingUtil.inflate(inflater, R.layout.view_detail_carousel_recipe, parent, false), listener);
            default:
                throw new IllegalArgumentException("Unknown view type: " + viewType);
        }
    }
}
