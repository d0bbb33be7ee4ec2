/*
 * Shows one ProductListItem as a card in the details carousel and turns taps on it into calls on
 * the carousel listener. The constructor wires every click target and both basket buttons once per
 * holder, and each handler reads getAdapterPosition at tap time, so a recycled holder reports
 * whatever position it is bound to at that moment. bind fills the binding variables, image, texts,
 * basket button setup and saved icons, while updateSavedState, setMinimumOrder and refreshItem
 * each change one part without a full rebind. The show…Message methods post short notices into one
 * info container on the card.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.details_carousel.adapter.product;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import b.g.a.b.a_2;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.di.ComponentLookup;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ProductCardBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ImageUtils;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BasketButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.details_carousel.DetailsCarousel;
import de.lorbevik.business.android.aldi_at_ahead.utils.EnergyLabelResources;

public class ProductViewHolder extends RecyclerView.ViewHolder {

    /**
     * Generated binding for the card layout, kept so bind, the partial updates and the message
     * methods can reach its views after construction.
     */
    private final ProductCardBinding binding;

    public ProductViewHolder(@NonNull ProductCardBinding binding, @NonNull DetailsCarousel.DetailsCarouselListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        bindClickListeners(binding, listener);
        // The first basket button drives ordering: focus changes lock or unlock carousel
        // scrolling, each step reports a change of 1, and a submitted order reaches onItemSelected
        // only when stock was not exceeded.
        binding.basketButtonFirst.setListener(new BasketButton.BasketListener() {
            @Override
            public void onFocusChanged(boolean hasFocus) {
                listener.onScrollLockChanged(hasFocus);
            }

            @Override
            public void onQuantityChanged(boolean add) {
                // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, while the
                // holder has no adapter position, so the listener may receive -1 here and in every
                // handler below.
                listener.onItemToggled(getAdapterPosition(), add, 1);
            }

            @Override
            public void onOrderSubmitted(boolean add, int number, boolean maxStockExceeded) {
                if (maxStockExceeded) {
                    // Exceeding stock shows the warning in the card instead, and the listener is
                    // not told about the order.
                    showMaxStockMessage();
                } else {
                    listener.onItemSelected(getAdapterPosition(), add, number);
                }
            }
        });
        // The second basket button forwards only quantity changes, as onItemLongClick with the
        // position; its focus and submit events are ignored.
        binding.basketButtonSecond.setListener(new BasketButton.BasketListener() {
            @Override
            public void onFocusChanged(boolean hasFocus) {
            }

            @Override
            public void onQuantityChanged(boolean add) {
                listener.onItemLongClick(getAdapterPosition());
            }

            @Override
            public void onOrderSubmitted(boolean add, int number, boolean maxStockExceeded) {
            }
        });
    }

    public void showWishlistAddedMessage() {
        String message = itemView.getContext()
            .getString(R.string.snackbar_addedwishlist_label);
        // All four notices go to infoMessageSecond under the same key with 4000 as the last
        // argument; the wishlist notices pass an empty string where the stock and minimum-order
        // notices pass null.
        binding.infoMessageSecond.showMessage(
            "product_favourite_message",
            InfoMessageContainer.MessageStyle.FAVINFO,
            message,
            "",
            4000);
    }

    public void showWishlistLimitMessage(int maxRecipes) {
        // The limit is turned into a string before formatting, so with maxRecipes 5 the text "5"
        // is substituted into the resource.
        String message = String.format(itemView.getContext()
                .getString(R.string.guest_wishlist_limit_snackbar_message),
            maxRecipes + "");
        binding.infoMessageSecond.showMessage(
            "product_favourite_message",
            InfoMessageContainer.MessageStyle.FAVINFO,
            message,
            "",
            4000);
    }

    public void showMaxStockMessage() {
        String message = itemView.getContext()
            .getString(R.string.label_maxstockerror_label);
        binding.infoMessageSecond.showMessage(
            "product_favourite_message",
            InfoMessageContainer.MessageStyle.WARNING,
            message,
            null,
            4000);
    }

    public void showMinOrderMessage() {
        String message = itemView.getContext()
            .getString(R.string.label_minorderitemadded_label);
        binding.infoMessageSecond.showMessage(
            "product_favourite_message",
            InfoMessageContainer.MessageStyle.INFO,
            message,
            null,
            4000);
    }

    public void updateSavedState(@NonNull ProductItem product) {
        // The two saved-state icons are kept mutually exclusive: a saved item shows iconFirst and
        // hides iconSecond, an unsaved one the reverse, and bind applies the same rule.
        binding.iconFirst.setVisibility(product.isSaved() ? View.VISIBLE : View.GONE);
        binding.iconSecond.setVisibility(product.isSaved() ? View.GONE : View.VISIBLE);
    }

    public void bind(@NonNull ProductListItem product) {
        // The binding variables price, discount and oldPrice receive fixed label strings, and unit
        // receives the quantity label, rather than values read from the product.
        binding.setItem(product);
        binding.setPrice(binding.basketButtonFirst.getContext().getString(R.string.button_add_label));
        binding.setDiscount(binding.seeOptionFirst.getContext().getString(R.string.button_seeoptions_label));
        binding.setOldPrice(binding.basketButtonSecond.getContext().getString(R.string.button_liefert_label));
        // The quantity is formatted as a string, so quantity 3 puts "3" into the see-options
        // label.
        binding.setUnit(String.format(binding.seeOptionSecond.getContext().getString(R.string.button_seeoptions_with_quantity_label), product.getQuantity() + ""));

        // The image uses the no-image drawable as both placeholder and error image and is cut to
        // rounded corners whose radius is the dimension in pixels rounded to an int, so 7.5 px
        // becomes 8.
        ComponentLookup.fromContext(binding.iconThird.getContext())
            .load(product.getImageUrl())
            .placeholder(R.drawable.ic_placeholder_no_image)
            .apply(RequestOptions.bitmapTransform(
                new RoundedCorners(Math.round(binding.iconThird.getResources().getDimension(R.dimen.plp_item_image_corner)))))
            .error(R.drawable.ic_placeholder_no_image)
            .into(ImageUtils.createDrawableTarget(binding.iconThird));

        // Pinned products get a minimum order of 1; all others use the product's own minimum order
        // quantity.
        if (product.isPinProductInBasket()) {
            binding.basketButtonFirst.setMinimumOrder(1);
        } else {
            binding.basketButtonFirst.setMinimumOrder(product.getMinOrderQuantity());
        }

        // Visibility is reset first because a recycled holder keeps the state of its previous
        // item. With liefert enabled the button becomes INVISIBLE and keeps its space; with
        // neither liefert nor the add button it becomes GONE; otherwise it stays VISIBLE.
        binding.basketButtonFirst.setVisibility(View.VISIBLE);

        if (product.enableLiefertButton()) {
            binding.basketButtonFirst.setVisibility(View.INVISIBLE);
        } else if (!product.enableLiefertButton() && !product.isShowAddButton()) {
            binding.basketButtonFirst.setVisibility(View.GONE);
        }

        binding.iconFirst.setVisibility(product.isSaved() ? View.VISIBLE : View.GONE);
        binding.iconSecond.setVisibility(product.isSaved() ? View.GONE : View.VISIBLE);
        // Texts are written straight to the views here; seeOptionSecond gets the same
        // quantity-formatted label as the unit variable above.
        binding.basketButtonFirst.setText(binding.basketButtonFirst.getContext().getString(R.string.button_add_label));
        binding.basketButtonSecond.setText(binding.basketButtonSecond.getContext().getString(R.string.button_liefert_label));
        binding.seeOptionFirst.setText(binding.seeOptionFirst.getContext().getString(R.string.button_seeoptions_label));
        binding.seeOptionSecond.setText(String.format(binding.seeOptionSecond.getContext().getString(R.string.button_seeoptions_with_quantity_label), product.getQuantity() + ""));
        // The energy label drawable is chosen from the rating together with the legacy-class flag.
        binding.imageSecond.setImageResource(EnergyLabelResources.getEnergyLabelResId(product.getEnergyRating(), product.isEnergyClassLegacy()));

        SpannableString spanString = new SpannableString(binding.titleText.getContext().getString(R.string.productdetail_energylabeldatasheet_label));
        // The underline spans the whole datasheet label, from index 0 up to its length.
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        binding.titleText.setText(spanString);
    }

    /**
     * Changes only the first basket button's minimum without rebinding; the next bind replaces it
     * by the pinned rule.
     */
    public void setMinimumOrder(int minOrderQuantity) {
        binding.basketButtonFirst.setMinimumOrder(minOrderQuantity);
    }

    public void refreshItem(ProductListItem item) {
        // Updates only the bound item variable; image, texts, visibility and minimum order set by
        // bind stay as they were.
        binding.setItem(item);
    }

    /**
     * Taps on the root, seeOptionFirst and seeOptionSecond all report onItemLongClick with the
     * current position.
     */
    private void onRootClicked(DetailsCarousel.DetailsCarouselListener listener, View v) {
        listener.onItemLongClick(getAdapterPosition());
    }

    private void onDetailsClicked(DetailsCarousel.DetailsCarouselListener listener, View v) {

        listener.onItemLongClick(getAdapterPosition());
    }

    private void onImageClicked(DetailsCarousel.DetailsCarouselListener listener, View v) {

        listener.onItemLongClick(getAdapterPosition());
    }

    /**
     * Taps on iconSecond and iconFirst, the unsaved and saved icons, both report onItemRemoved.
     */
    private void onAddClicked(DetailsCarousel.DetailsCarouselListener listener, View v) {
        listener.onItemRemoved(getAdapterPosition());
    }

    private void onSeeOptionsClicked(DetailsCarousel.DetailsCarouselListener listener, View v) {
        listener.onItemRemoved(getAdapterPosition());
    }

    /**
     * A tap on the energy label image reports onItemClick.
     */
    private void onWishlistClicked(DetailsCarousel.DetailsCarouselListener listener, View v) {
        listener.onItemClick(getAdapterPosition());
    }

    /**
     * A tap on the underlined datasheet title reports onPageChanged with the position.
     */
    private void onLiefertClicked(DetailsCarousel.DetailsCarouselListener listener, View v) {
        listener.onPageChanged(getAdapterPosition());
    }

    // Each click is reported to the click tracer before and after the handler runs.
    private void bindClickListeners(@NonNull ProductCardBinding binding,
                                    @NonNull DetailsCarousel.DetailsCarouselListener listener) {
        // Each lambda captures the listener passed to the constructor; the closing call sits in
        // finally, so it runs even when the handler throws.
        binding.getRoot().setOnClickListener(v -> {
            a_2.g(v);
            try {
                ProductViewHolder.this.onRootClicked(listener, v);
            } finally {
                a_2.h();
            }
        });
        binding.seeOptionFirst.setOnClickListener(v -> {
            a_2.g(v);
            try {
                ProductViewHolder.this.onDetailsClicked(listener, v);
            } finally {
                a_2.h();
            }
        });
        binding.seeOptionSecond.setOnClickListener(v -> {
            a_2.g(v);
            try {
                ProductViewHolder.this.onImageClicked(listener, v);
            } finally {
                a_2.h();
            }
        });
        binding.iconSecond.setOnClickListener(v -> {
            a_2.g(v);
            try {
                ProductViewHolder.this.onAddClicked(listener, v);
            } finally {
                a_2.h();
            }
        });
        binding.iconFirst.setOnClickListener(v -> {
            a_2.g(v);
            try {
                ProductViewHolder.this.onSeeOptionsClicked(listener, v);
            } finally {
                a_2.h();
            }
        });
        binding.imageSecond.setOnClickListener(v -> {
            a_2.g(v);
            try {
                ProductViewHolder.this.onWishlistClicked(listener, v);
            } finally {
                a_2.h();
            }
        });
        binding.titleText.setOnClickListener(v -> {
            a_2.g(v);
            try {
                ProductViewHolder.this.onLiefertClicked(listener, v);
            } finally {
                a_2.h();
            }
        });
    }
}
