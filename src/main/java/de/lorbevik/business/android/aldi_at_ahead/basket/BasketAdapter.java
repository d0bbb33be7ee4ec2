/*
 * Shows basket products in a RecyclerView: each row binds a ProductItem to a data-bound layout,
 * shows alternatives, availability text and an energy label image, and reports taps and quantity
 * edits to a BasketItemListener by adapter position. Rows are read from the adapter's own items
 * field, which setItems replaces before a full refresh, and getItemCount counts that field too.
 * Edit mode and the highlighted row are static fields, so every adapter instance and every holder
 * reads and writes the same values.
 */
package de.lorbevik.business.android.aldi_at_ahead.basket;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.AddRemoveProductBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.StockStatus;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.FixedBasketButton;
import de.lorbevik.business.android.aldi_at_ahead.ui.product.ProductId;
import de.lorbevik.business.android.aldi_at_ahead.ui.product.ProductItem;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.EnergyLabelResources;
import de.lorbevik.business.android.aldi_at_ahead.utils.NavigationLinkResolver;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Action;

public class BasketAdapter extends ListAdapter<ProductItem, BasketAdapter.BasketViewHolder> {


    /**
     * Position whose wishlist subtitle is shown, or -1 for none. bind reads it so a recycled or
     * rebound row keeps or hides the message, and the end of the showWishlistMessage animation
     * sets it back to -1.
     */
    static int highlightedPosition = -1;

    /**
     * Items count as the same when codes are equal and the alternatives match. Contents count as
     * the same when group and quantity are equal, so a quantity change is drawn as a change to an
     * existing row.
     */
    private final static DiffUtil.ItemCallback<ProductItem> diffCallback = new DiffUtil.ItemCallback<ProductItem>() {

        // Compares without regard to order: [A, B] against [B, A] gives true, because sizes match
        // and each left element is found in right.
        private boolean sameAlternatives(List<ProductId> left, List<ProductId> right) {
            if (left.isEmpty() && right.isEmpty()) {
                return true;
            } else if (left.size() != right.size()) {
                return false;
            } else {
                // Finds the first left element that right lacks; finding none means the lists
                // match.
                return Stream.of(left)
                        .filterNot(right::contains)
                        .findFirst()
                        .isEmpty();
            }
        }

        @Override
        public boolean areItemsTheSame(ProductItem oldItem, ProductItem newItem) {
            return oldItem.getCode().equals(newItem.getCode()) && sameAlternatives(
                    oldItem.getAlternatives(),
                    newItem.getAlternatives());
        }

        @Override
        public boolean areContentsTheSame(ProductItem oldItem, ProductItem newItem) {
            return oldItem.getGroup().equals(newItem.getGroup()) &&
                    oldItem.getQuantity() == newItem.getQuantity();
        }
    };
    @NonNull
    private final BasketItemListener listener;
    private boolean allowEditing;
    /**
     * Static, so the constructor and setEditMode change the value that every holder's bind
     * applies, whichever adapter they belong to.
     */
    private static boolean isEditMode;

    /**
     * Source for onBindViewHolder and getItemCount; it starts empty, so no rows show until
     * setItems is called.
     */
    List<ProductItem> items;


    BasketAdapter(@NonNull BasketItemListener listener, boolean isEditMode, boolean allowEditing) {
        super(diffCallback);
        this.listener = listener;
        items = new ArrayList<>();
        this.isEditMode = isEditMode;
        this.allowEditing = allowEditing;
    }

    @Override
    public void onBindViewHolder(@NonNull BasketViewHolder vh, final int position) {
        // The position indexes items directly; getItemCount returns items.size(), so it stays in
        // range.
        vh.bind(items.get(position), position);
    }

    @Override
    @NonNull
    public BasketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int position) {
        // Inflating through a cloned inflater with this wrapper makes the row layout resolve its
        // attributes against AppTheme, whatever theme the parent has.
        ContextThemeWrapper context = new ContextThemeWrapper(parent.getContext(),
                R.style.AppTheme);
        AddRemoveProductBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()).cloneInContext(context), R.layout.view_basket_product_item, parent,
                        false);
        // Sets the initial expanded state; bind sets it again because holders are recycled across
        // mode changes.
        binding.setExpanded(isEditMode);
        return new BasketViewHolder(binding, listener, allowEditing);
    }

    public void setEditMode(boolean isEditMode) {
        // Sets the static field, then notifyDataSetChanged rebinds the visible rows so each one
        // picks up the new mode.
        this.isEditMode = isEditMode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public static class BasketViewHolder extends RecyclerView.ViewHolder {

        private final AddRemoveProductBinding binding;

        BasketViewHolder(@NonNull AddRemoveProductBinding binding, @NonNull BasketItemListener listener, boolean allowEditing) {
            super(binding.getRoot());
            this.binding = binding;
            // Every callback reads getAdapterPosition when the tap happens, so it reports the
            // row's current place, which can be RecyclerView.NO_POSITION (-1) while a layout is
            // pending. A tap on the whole row reports onIncrease.
            binding.getRoot().setOnClickListener(v -> this.onIncreaseClicked(listener, v));
            binding.basketButton.setListener(new FixedBasketButton.FixedQuantityListener() {
                @Override
                public void onQuantityChanged(boolean editMode) {
                    listener.onEditChanged(getAdapterPosition(), editMode);
                }

                @Override
                public void onQuantityAdjusted(boolean add, int quantity, boolean maxReached) {
                    // On reaching the maximum, the red bar is shown first, and the quantity change
                    // is still forwarded.
                    if (maxReached) {
                        showMaxStockError();
                    }
                    listener.onQuantityChanged(getAdapterPosition(), add, quantity);

                }
            });
            binding.addIcon.setOnClickListener(v -> this.onWishlistAdded(listener, v));
            binding.removeIcon.setOnClickListener(v -> this.onWishlistRemoved(listener, v));
            // A thumbnail tap reports onRemove for this row.
            binding.thumbnail.setOnClickListener(v -> this.onRemoveClicked(listener, v));
        }

        private void onIncreaseClicked(BasketItemListener listener, View v) {
            listener.onIncrease(getAdapterPosition());
        }

        private void onWishlistAdded(BasketItemListener listener, View v) {
            listener.onFavouriteChanged(getAdapterPosition(), true);
        }

        private void onWishlistRemoved(BasketItemListener listener, View v) {
            listener.onFavouriteChanged(getAdapterPosition(), false);
        }

        private void onRemoveClicked(BasketItemListener listener, View v) {
            listener.onRemove(getAdapterPosition());
        }

        public void bind(@NonNull ProductItem product, int pos) {
            binding.setProduct(product);

            // The delivery and price labels are fixed strings, set on every bind.
            binding.deliveryText.setText(
                    binding.getRoot().getContext().getString(R.string.basket_prepaid_label));

            binding.priceText.setText(
                    binding.getRoot().getContext().getString(R.string.basket_additionalservices_label));

            // The alternatives row is shown only for a non-empty list, and the container is filled
            // with those alternatives, the availability flag and the service row layout.
            if (CollectionUtils.isNotEmpty(product.getAlternatives())) {
                binding.quantityGroup.setVisibility(View.VISIBLE);
                binding.container.addItemsWithVariable(59, product.getAlternatives(), 75, product.isAvailable(), R.layout.view_row_basket_additional_service);
            } else {
                binding.quantityGroup.setVisibility(View.GONE);
            }

            binding.weightText.setText(product.getTagLabel());


            // Editing and availability text apply only when the tag label is not blank. The checks
            // run in order: sold out and not deliverable, then no longer available, then reduced
            // or in-cart count equal to quantity. For example, a SOLD_OUT item that can still be
            // delivered falls through to the third check, so it shows the reduced text only if its
            // in-cart count equals its quantity.
            if (!product.isTagLabelBlank()) {
                // The quantity field is editable only while NavigationLinkResolver reports that it
                // has loaded.
                binding.basketButton.setEditTextEnabled(NavigationLinkResolver.getInstance().isLoaded());
                if (StockStatus.SOLD_OUT.equals(product.getAvailability()) && !product.isDeliverable()) {
                    binding.quantityText
                            .setText(binding.getRoot().getContext().getString(R.string.basket_producterror_label_soldout));
                    binding.quantityText.setVisibility(View.VISIBLE);
                } else if (StockStatus.NO_LONGER_AVAILABLE.equals(product.getAvailability())) {
                    binding.quantityText
                            .setText(binding.getRoot().getContext().getString(R.string.basket_producterror_label_noavailable));
                    binding.quantityText.setVisibility(View.VISIBLE);
                } else if (StockStatus.REDUCED_AVAILABILITY
                        .equals(product.getAvailability()) || product.getInCartCount() == product.getQuantity()) {
                    // The reduced-stock text is formatted with the in-cart count.
                    binding.quantityText.setText(binding.getRoot().getContext().getString(R.string.basket_producterror_label_reduced, product.getInCartCount()));
                    binding.quantityText.setVisibility(View.VISIBLE);
                } else {
                    binding.quantityText.setVisibility(View.GONE);
                }
            } else {
                binding.basketButton.setEditTextEnabled(false);
                binding.quantityText.setVisibility(View.GONE);
            }


            // For other positions bind hides the subtitle, as hideWishlistMessage does.
            if (highlightedPosition == pos) {
                // Uses the same colours and text as showWishlistMessage, so a row rebound during
                // the animation looks the same.
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding.subtitleText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.darkGrey));
                binding.subtitleText.setBackgroundColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlue40));
                binding.subtitleText.setText(binding.getRoot().getContext().getResources().getString(R.string.snackbar_addedwishlist_label));
            } else {
                binding.subtitleText.setVisibility(View.GONE);
            }


            binding.setExpanded(isEditMode);
            // The thumbnail image is the energy label resource picked from the rating and the
            // legacy flag.
            binding.thumbnail.setImageResource(EnergyLabelResources.getEnergyLabelResId(product.getEnergyRating(), product.isEnergyClassLegacy()));
        }

        public void hideWishlistMessage() {
            binding.subtitleText.setVisibility(View.GONE);
        }

        public void showWishlistMessage(int position, Action notifyItemChanged) {
            // The position is stored before animating so a rebind during the bar keeps the
            // message. When the animation ends, the position is reset and the optional callback
            // runs, which can rebind the row with the subtitle hidden.
            highlightedPosition = position;
            binding.subtitleText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.darkGrey));
            binding.subtitleText.setBackgroundColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlue40));
            binding.subtitleText.setText(binding.getRoot().getContext().getResources().getString(R.string.snackbar_addedwishlist_label));

            ViewAnimations.showErrorBar(binding.subtitleText, () -> {
                highlightedPosition = -1;
                if (notifyItemChanged != null) {
                    notifyItemChanged.run();
                }
            });
        }

        public void showMaxStockError() {
            // The bar opens from 0 to the error_bar_height dimension, then closes after 4000 ms.
            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one, such as the main thread.
            int height = (int) itemView.getResources().getDimension(R.dimen.error_bar_height);
            binding.subtitleText.setBackgroundColor(itemView.getResources().getColor(R.color.red40));
            binding.subtitleText.setText(itemView.getResources().getString(R.string.label_maxstockerror_label));

            ViewAnimations.animateHeight(binding.subtitleText, 0, height);

            new Handler().postDelayed(() -> {
                ViewAnimations.animateHeight(binding.subtitleText, height, 0);
            }, 4000);
        }

        /**
         * Works like showMaxStockError, but with a light blue background and the minimum-order
         * text.
         */
        public void showMinOrderMessage() {
            int height = (int) itemView.getResources().getDimension(R.dimen.error_bar_height);
            binding.subtitleText.setBackgroundColor(itemView.getResources().getColor(R.color.lightBlue40));
            binding.subtitleText.setText(itemView.getResources().getString(R.string.label_minorderitemadded_label));

            ViewAnimations.animateHeight(binding.subtitleText, 0, height);

            new Handler().postDelayed(() -> {
                ViewAnimations.animateHeight(binding.subtitleText, height, 0);
            }, 4000);
        }
    }

    /**
     * Each position comes from getAdapterPosition at the time of the event.
     */
    public interface BasketItemListener {

        void onRemove(int position);

        void onIncrease(int position);

        void onFavouriteChanged(int position, boolean isFavourite);

        void onQuantityChanged(int position, boolean add, int quantity);

        void onEditChanged(int position, boolean editing);
    }

    public void setItems(List<ProductItem> items) {
        // The caller's list is kept by reference, not copied, so later changes to it show on the
        // next bind; notifyDataSetChanged redraws every row without item animations.
        this.items = items;
        this.notifyDataSetChanged();
    }
}
