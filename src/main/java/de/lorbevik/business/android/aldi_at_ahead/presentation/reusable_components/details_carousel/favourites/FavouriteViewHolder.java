/*
 * Binds one product in a details carousel and turns taps on it into position-based calls on a
 * DetailsCarousel.DetailsCarouselListener. The constructor wires three click targets once per
 * holder: the card root, the badge image and the wishlist icon. Each one goes through a static
 * wrapper into a private handler that passes getAdapterPosition() to the listener. bind and
 * bindFavouriteProduct show exactly one of the wishlist icon and the badge image, chosen by the
 * product's saved flag.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.details_carousel.favourites;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import b.g.a.b.a_2;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.BadgedProduct;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductItem;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewDetailCarouselRecipeBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.details_carousel.DetailsCarousel;

public class FavouriteViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set once in the constructor so bind and the snackbar can reach the child views later.
     */
    @NonNull
    private ViewDetailCarouselRecipeBinding binding;

    public FavouriteViewHolder(@NonNull ViewDetailCarouselRecipeBinding binding,
                               @NonNull DetailsCarousel.DetailsCarouselListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        // Listeners are attached here rather than in bind, so a recycled holder keeps them and
        // reads its current position only when the click happens.
        binding.getRoot().setOnClickListener(view -> traceItemClick(this, listener, view));
        binding.badgeImage.setOnClickListener(view -> traceSaveClick(this, listener, view));
        binding.wishlistIcon.setOnClickListener(view -> traceRemoveClick(this, listener, view));
    }

    private void handleItemClick(@NonNull DetailsCarousel.DetailsCarouselListener listener, View view) {
        // A tap on the card root is reported as onItemLongClick. getAdapterPosition() returns
        // RecyclerView.NO_POSITION (-1) when the holder has no adapter position, and that value is
        // passed on as is.
        listener.onItemLongClick(getAdapterPosition());
    }

    private void handleSaveClick(@NonNull DetailsCarousel.DetailsCarouselListener listener, View view) {
        listener.onItemRemoved(getAdapterPosition());
    }

    private void handleRemoveClick(@NonNull DetailsCarousel.DetailsCarouselListener listener, View view) {
        listener.onItemRemoved(getAdapterPosition());
    }

    public void bind(@NonNull BadgedProduct product) {
        // Unlike bindFavouriteProduct, this also hands the whole product to the data binding so
        // layout expressions refresh. For example, isSaved() true shows the wishlist icon and
        // hides the badge.
        binding.setSelectedProduct(product);
        binding.wishlistIcon.setVisibility(product.isSaved() ? View.VISIBLE : View.GONE);
        binding.badgeImage.setVisibility(product.isSaved() ? View.GONE : View.VISIBLE);
    }

    public void showFavouriteSnackbar() {
        String favouriteMessage = itemView.getContext().getString(R.string.snackbar_addedmyrecipes_label);
        // Shown in this item's own info container with a message key, the FAVINFO style, text from
        // resources, an empty second text and a duration value of 4000.
        binding.infoMessage.showMessage("product_favourite_message", InfoMessageContainer.MessageStyle.FAVINFO, favouriteMessage, "", 4000);
    }

    /**
     * Updates only the saved-state icons and leaves the bound product as it was, so the icons can
     * follow a save toggle without a full rebind.
     */
    public void bindFavouriteProduct(@NonNull ProductItem product) {
        binding.wishlistIcon.setVisibility(product.isSaved() ? View.VISIBLE : View.GONE);
        binding.badgeImage.setVisibility(product.isSaved() ? View.GONE : View.VISIBLE);
    }

    // Reports the click to the interaction tracer around the handler.
    private static void traceItemClick(FavouriteViewHolder holder, DetailsCarousel.DetailsCarouselListener listener, View view) {
        a_2.g(view);
        // The finally block runs a_2.h() even when the handler throws, so each a_2.g(view) call is
        // paired with it.
        try {
            holder.handleItemClick(listener, view);
        } finally {
            a_2.h();
        }
    }

    private static void traceSaveClick(FavouriteViewHolder holder, DetailsCarousel.DetailsCarouselListener listener, View view) {
        a_2.g(view);
        try {
            holder.handleSaveClick(listener, view);
        } finally {
            a_2.h();
        }
    }

    private static void traceRemoveClick(FavouriteViewHolder holder, DetailsCarousel.DetailsCarouselListener listener, View view) {
        a_2.g(view);
        try {
            holder.handleRemoveClick(listener, view);
        } finally {
            a_2.h();
        }
    }
}
