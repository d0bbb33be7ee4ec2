/*
 * Feeds a RecyclerView with a flat list of ProductListItems and turns each item into one of four
 * row kinds: a title row showing adapter-level strings, a header, a subheader, or a product cell.
 * setData replaces the list and strings and refreshes the whole view. getItemViewType picks the
 * row kind from the item's flags, onCreateViewHolder inflates a themed layout for that kind, and
 * onBindViewHolder fills it. Product cells pass taps and basket events to one PriceKickListener,
 * using the holder's current adapter position, and binding a cell in the last 15% of the list also
 * notifies that listener. A static highlightedPosition shared by all holders lets an inline
 * message reappear if its row is rebound while the message animates.
 */
package de.lorbevik.business.android.aldi_at_ahead.preiskick;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.BaseSubheaderGuidelineBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.LinkTextBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ProductItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewPreiskickHeaderItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BasketButton;

import java.util.List;
import io.reactivex.functions.Action;

public class PriceKickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Adapter-level strings written only by setData and read only by the title row, so every title
     * row shows the same three values whatever item it stands for.
     */
    public String titleText;
    public String subtitleText;
    public String footerText;

    /**
     * Chosen at construction and passed to every product holder, where it selects which
     * discontinued label text the cell shows.
     */
    boolean isDiscontinuedList = false;

    private static final int TYPE_TITLE = 1;
    private static final int TYPE_HEADER = 2;
    private static final int TYPE_CELL = 3;
    private static final int TYPE_SUBHEADER = 4;

    /**
     * Static, so one value is shared by every holder of every adapter instance; -1 means no row is
     * highlighted. The show methods set it and their animation callbacks reset it, and bind reads
     * it to restore the message on a rebound row.
     */
    static int highlightedPosition = -1;

    /**
     * Stays null until setData runs, so setData must be called before the RecyclerView queries
     * this adapter.
     */
    private List<ProductListItem> items;

    /**
     * The one listener handed to every title and product holder; product holders call it without a
     * null check.
     */
    private PriceKickListener listener;

    /**
     * Copied into each product binding when the holder is created, not on each bind, so it holds
     * for the adapter's whole life.
     */
    private boolean isProductList;

    public PriceKickAdapter(boolean isProductList, PriceKickListener listener, boolean isDiscontinuedList) {
        this.isProductList = isProductList;
        this.listener = listener;
        this.isDiscontinuedList = isDiscontinuedList;
    }

    /**
     * Sets the adapter's data.
     *
     * @param items    a List of {@link ProductListItem}s to display
     * @param title    the title string
     * @param subtitle the subtitle string
     * @param footer   the footer string
     */
    public void setData(List<ProductListItem> items, String title, String subtitle, String footer) {
        this.footerText = footer;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.items = items;
        // Invalidates every row at once, so each visible row is rebound and each row kind is
        // chosen again from the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in this order, so an item that sets more than one flag takes the first
        // match. For example, an item that is both a section header and a header cell becomes
        // TYPE_TITLE and shows the adapter strings, not its own header text.
        if (items.get(position).displaySectionHeader()) return TYPE_TITLE;
        if (items.get(position).isHeaderCell()) return TYPE_HEADER;
        if (items.get(position).isSubHeaderCell()) return TYPE_SUBHEADER;
        return TYPE_CELL; // Default to item
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is computed again from the current item, so each cast below matches the holder
        // that onCreateViewHolder built for that same type.
        int type = getItemViewType(position);
        switch (type) {
            // The title row ignores its item and binds the adapter-level strings that setData
            // stored.
            case TYPE_TITLE:
                ((TitleViewHolder) holder).bind(titleText, subtitleText, footerText);
                break;
            case TYPE_HEADER:
                ((HeaderViewHolder) holder).bind(items.get(position).getHeaderText());
                break;
            case TYPE_SUBHEADER:
                ((SubHeaderViewHolder) holder).bind(items.get(position).getSubHeaderText());
                break;
            // Only product cells trigger the near-end check. With 20 items the threshold is 20 ×
            // 0.85 = 17.0, so binds at positions 17, 18 and 19 notify the listener. The call
            // repeats on every bind at those positions, including rebinds and each setData
            // refresh.
            default:
                // notify the listener once the bound position passes 85% of the list
                if (position >= (items.size() * 0.85))
                    listener.onNearListEnd();

                ((ItemViewHolder) holder).bind(items.get(position), position);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each branch wraps the parent context in AppTheme and clones the inflater with it, so
        // these layouts take that theme whatever theme the host screen uses.
        switch (viewType) {
            case TYPE_TITLE:
                ContextThemeWrapper contextThemeTittleWrapper = new ContextThemeWrapper(
                        parent.getContext(), R.style.AppTheme);
                LayoutInflater titleInflater = LayoutInflater.from(
                        parent.getContext()).cloneInContext(contextThemeTittleWrapper);
                return new TitleViewHolder(
                        DataBindingUtil.inflate(titleInflater, R.layout.view_preiskick_title_item,
                                parent, false), listener);
            case TYPE_HEADER:
                ContextThemeWrapper contextThemeHeaderWrapper = new ContextThemeWrapper(
                        parent.getContext(), R.style.AppTheme);
                LayoutInflater headerInflater = LayoutInflater.from(
                        parent.getContext()).cloneInContext(contextThemeHeaderWrapper);
                return new HeaderViewHolder(
                        DataBindingUtil.inflate(headerInflater, R.layout.view_preiskick_header_item,
                                parent, false));
            case TYPE_SUBHEADER:
                ContextThemeWrapper contextThemeSubHeaderWrapper = new ContextThemeWrapper(
                        parent.getContext(), R.style.AppTheme);
                LayoutInflater subHeaderInflater = LayoutInflater.from(
                        parent.getContext()).cloneInContext(contextThemeSubHeaderWrapper);
                return new SubHeaderViewHolder(
                        DataBindingUtil.inflate(subHeaderInflater, R.layout.view_preiskick_subheader_item,
                                parent, false));
            case TYPE_CELL:
                ContextThemeWrapper contextThemeCellWrapper = new ContextThemeWrapper(
                        parent.getContext(), R.style.AppTheme);
                LayoutInflater cellInflater = LayoutInflater.from(
                        parent.getContext()).cloneInContext(contextThemeCellWrapper);

                // isProductList and the more-information text are set once here, because the
                // RecyclerView reuses a holder only for rows of the same view type within this
                // adapter.
                ProductItemBinding productItemBinding =
                        DataBindingUtil.inflate(cellInflater, R.layout.view_preiskick_list_item,
                                parent, false);
                productItemBinding.setIsProductList(isProductList);
                productItemBinding.setMoreInformationText(parent.getContext().getString(R.string.preiskick_more_information_text));

                return new ItemViewHolder(productItemBinding, listener, isDiscontinuedList);
            default:
                // Reached only if a view type other than the four constants is requested;
                // getItemViewType returns nothing else.
                throw new IllegalArgumentException("Unknown view type: " + viewType);
        }
    }

    /**
     * The View Holder for the Header Cell
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        private ViewPreiskickHeaderItemBinding binding;

        /**
         * Header and subheader holders only set text. They register no listeners and keep no state
         * beyond their binding.
         */
        HeaderViewHolder(@NonNull ViewPreiskickHeaderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(String text) {
            binding.textView.setText(text);
        }
    }

    /**
     * The View Holder for the SubHeader Cell
     */
    public class SubHeaderViewHolder extends RecyclerView.ViewHolder {

        private BaseSubheaderGuidelineBinding binding;

        SubHeaderViewHolder(@NonNull BaseSubheaderGuidelineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(String text) {
            binding.subheader.setText(text);
        }
    }

    /**
     * The View Holder for the Product Cell
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * The holder keeps its binding so bind and the show methods can update the same inflated
         * views when the holder is recycled for another row.
         */
        ProductItemBinding binding;
        boolean isDiscontinuedList = false;

        /**
         * The holder is static and cannot see the adapter's fields, so the listener and
         * discontinued flag come in through the constructor, and the click handlers are attached
         * once here, not on each bind.
         */
        ItemViewHolder(ProductItemBinding binding, PriceKickListener listener, boolean isDiscontinued) {
            super(binding.getRoot());
            this.binding = binding;
            this.isDiscontinuedList = isDiscontinued;
            setClickListeners(listener);
        }

        /**
         * getAdapterPosition is read at click time, not at bind time, so the reported index
         * follows later inserts and removals. The RecyclerView reports NO_POSITION (-1) when the
         * holder has no current adapter position.
         */
        private void onDetailClicked(PriceKickListener listener, View view) {
            listener.onItemClicked(getAdapterPosition());
        }

        private void onImageClicked(PriceKickListener listener, View view) {
            listener.onItemClicked(getAdapterPosition());
        }

        private void onIncrementClicked(PriceKickListener listener, View view) {
            listener.onQuantityChanged(getAdapterPosition(), true);
        }

        private void onDecrementClicked(PriceKickListener listener, View view) {
            listener.onQuantityChanged(getAdapterPosition(), false);
        }

        /**
         * This handler always reports true for inBasket, unlike the basket button's own callback,
         * which passes through the button's state.
         */
        private void onBasketSwitchToggled(PriceKickListener listener, View view) {
            listener.onBasketToggled(getAdapterPosition(), true);
        }

        private void onRemoveClicked(PriceKickListener listener, View view) {
            listener.onItemClicked(getAdapterPosition());
        }

        private void setClickListeners(PriceKickListener listener) {

            // A tap on the whole cell, on the see-options button, on the badge image, or a
            // quantity change on the add-basket button all reach onItemClicked.
            binding.getRoot().setOnClickListener(view -> traceDetailClick(this, listener, view));

            binding.seeOptionButton.setOnClickListener(view -> traceImageClick(this, listener, view));

            // The second icon is wired as the increment control and the first icon as the
            // decrement control.
            binding.secondIcon.setOnClickListener(view -> traceIncrementClick(this, listener, view));

            binding.firstIcon.setOnClickListener(view -> traceDecrementClick(this, listener, view));

            binding.basketButton.setListener(new BasketButton.BasketListener() {
                @Override
                public void onQuantityChanged(boolean inBasket) {
                    listener.onBasketToggled(getAdapterPosition(), inBasket);
                }

                @Override
                public void onOrderSubmitted(boolean inBasket, int qty, boolean switchedFrom) {
                    // When switchedFrom is true, the cell shows its max-stock message and the
                    // listener is not called. Otherwise the submitted quantity is passed on with
                    // the current position.
                    if (switchedFrom) {
                        showMaxStockError();
                    } else {
                        listener.onBasketQuantityChanged(getAdapterPosition(), inBasket, qty);
                    }
                }

                // Focus changes from either basket button are ignored.
                @Override
                public void onFocusChanged(boolean hasFocus) {
                }
            });

            binding.secondaryButtonSmall.setOnClickListener(view -> traceBasketSwitchClick(this, listener, view));

            binding.badgeImage.setOnClickListener(view -> traceRemoveClick(this, listener, view));

            binding.addBasketButton.setListener(new BasketButton.BasketListener() {
                @Override
                public void onQuantityChanged(boolean inWishlist) {
                    // This callback ignores the inWishlist flag and treats any quantity change on
                    // this button as a tap on the item.
                    listener.onItemClicked(getAdapterPosition());
                }

                @Override
                public void onFocusChanged(boolean hasFocus) {
                }

                @Override
                public void onOrderSubmitted(boolean hasFocus, int qty, boolean switchedFrom) {

                }
            });
        }

        /**
         * Setting highlightedPosition before the animation lets bind restore this message if the
         * row is rebound mid-animation. The callback clears it to -1 and then runs dismiss when
         * one was given.
         */
        public void showWishlistAddedSnackbar(int position, Action dismiss) {
            highlightedPosition = position;
            binding.errorText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.darkGrey));
            binding.errorText.setBackgroundColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlue40));
            binding.errorText.setText(binding.getRoot().getContext().getResources().getString(R.string.snackbar_addedwishlist_label));
            ViewAnimations.animateWithCallback(binding.errorText, () -> {
                highlightedPosition = -1;
                if (dismiss != null) {
                    dismiss.run();
                }
            });
        }

        public void showWishlistLimitSnackbar(int position, int limit, Action dismiss) {
            highlightedPosition = position;
            binding.errorText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.darkGrey));
            binding.errorText.setBackgroundColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlue40));
            // limit + "" turns the number into a String for the format placeholder; a limit of 50
            // is passed in as "50". This message also sets highlightedPosition, but bind restores
            // the wishlist-added text for a highlighted row, not this one.
            binding.errorText.setText(String.format(binding.getRoot().getContext().getResources().getString(R.string.guest_wishlist_limit_snackbar_message), limit + ""));
            ViewAnimations.animateWithCallback(binding.errorText, () -> {
                highlightedPosition = -1;
                if (dismiss != null) {
                    dismiss.run();
                }
            });
        }

        /**
         * Unlike the other show methods, this one leaves highlightedPosition alone, so a rebind
         * during its animation hides the message.
         */
        public void showMaxStockError() {
            binding.errorText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.darkGrey));
            binding.errorText.setBackgroundColor(binding.getRoot().getContext().getResources().getColor(R.color.red40));
            binding.errorText.setText(binding.getRoot().getContext().getResources().getString(R.string.label_maxstockerror_label));
            ViewAnimations.animate(binding.errorText);
        }

        public void showMinOrderSnackbar(int position, Action dismiss) {
            highlightedPosition = position;
            binding.errorText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.darkGrey));
            // The min-order message uses the full lightBlue background, while the rebind path in
            // bind always applies lightBlue40.
            binding.errorText.setBackgroundColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlue));
            binding.errorText.setText(binding.getRoot().getContext().getResources().getString(R.string.label_minorderitemadded_label));
            ViewAnimations.animateWithCallback(binding.errorText, () -> {
                highlightedPosition = -1;
                if (dismiss != null) {
                    dismiss.run();
                }
            });
        }

        public void bind(ProductListItem productListItem, int position) {
            // Each binding variable gets its localized label from the resources of the view that
            // uses it. The unit text formats the quantity as a string, so a quantity of 3 fills
            // the placeholder with "3".
            binding.setProduct(productListItem);
            binding.setProductName(binding.basketButton.getContext().getString(R.string.button_add_label));
            binding.setBadgeText(binding.seeOptionButton.getContext().getString(R.string.button_seeoptions_label));
            binding.setPriceText(binding.addBasketButton.getContext().getString(R.string.button_liefert_label));
            binding.setUnitText(String.format(binding.seeOptionButtonQuantity.getContext().getString(R.string.button_seeoptions_with_quantity_label), productListItem.getQuantity() + ""));


            // Pinned products allow an order of one. Other products use the item's own minimum
            // order quantity.
            if (productListItem.isPinProductInBasket()) {
                binding.basketButton.setMinimumOrder(1);
            } else {
                binding.basketButton.setMinimumOrder(productListItem.getMinOrderQuantity());
            }

            // The message is hidden first because a recycled holder may still show a message from
            // the row it bound before.
            binding.errorText.setVisibility(View.GONE);

            // Only the row whose position matches the shared static gets the message back, and it
            // is always the wishlist-added text and colours.
            if (highlightedPosition == position) {
                binding.errorText.setVisibility(View.VISIBLE);
                binding.errorText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.darkGrey));
                binding.errorText.setBackgroundColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlue40));
                binding.errorText.setText(binding.getRoot().getContext().getResources().getString(R.string.snackbar_addedwishlist_label));
            }

            // The discontinued list and other lists use different label strings for the same view.
            binding.discontinuedLabel.setText(binding.getRoot().getContext().getResources().getString(isDiscontinuedList ?
                    R.string.productlist_discontinued_label : R.string.carousel_discontinued_label));
        }

        /**
         * Hides the message at once but leaves highlightedPosition as it is.
         */
        public void hideSnackbar() {
            binding.errorText.setVisibility(View.GONE);
        }

        /**
         * Overrides the minimum order that bind set, until the next bind sets it again.
         */
        public void setMinimumOrder(int minOrder) {
            binding.basketButton.setMinimumOrder(minOrder);
        }

        // The trace methods bracket each click with the instrumentation's enter and exit calls.
        private static void traceDetailClick(ItemViewHolder holder, PriceKickListener listener, View view) {
            b.g.a.b.a_2.g(view);
            try {
                holder.onDetailClicked(listener, view);
            } finally {
                // In finally, so the exit call runs even if the handler throws, which keeps each
                // g(view) call paired with one h() call.
                b.g.a.b.a_2.h();
            }
        }

        private static void traceImageClick(ItemViewHolder holder, PriceKickListener listener, View view) {
            b.g.a.b.a_2.g(view);
            try {
                holder.onImageClicked(listener, view);
            } finally {
                b.g.a.b.a_2.h();
            }
        }

        private static void traceIncrementClick(ItemViewHolder holder, PriceKickListener listener, View view) {
            b.g.a.b.a_2.g(view);
            try {
                holder.onIncrementClicked(listener, view);
            } finally {
                b.g.a.b.a_2.h();
            }
        }

        private static void traceDecrementClick(ItemViewHolder holder, PriceKickListener listener, View view) {
            b.g.a.b.a_2.g(view);
            try {
                holder.onDecrementClicked(listener, view);
            } finally {
                b.g.a.b.a_2.h();
            }
        }

        private static void traceBasketSwitchClick(ItemViewHolder holder, PriceKickListener listener, View view) {
            b.g.a.b.a_2.g(view);
            try {
                holder.onBasketSwitchToggled(listener, view);
            } finally {
                b.g.a.b.a_2.h();
            }
        }

        private static void traceRemoveClick(ItemViewHolder holder, PriceKickListener listener, View view) {
            b.g.a.b.a_2.g(view);
            try {
                holder.onRemoveClicked(listener, view);
            } finally {
                b.g.a.b.a_2.h();
            }
        }

    }

    /**
     * The View Holder for the Title Cell
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {

        private LinkTextBinding binding;

        /**
         * The title holder keeps no listener field. The lambda captures the listener from the
         * constructor, and onTitleClicked checks it for null before forwarding.
         */
        TitleViewHolder(@NonNull LinkTextBinding binding, PriceKickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            binding.actionLink.setOnClickListener(view -> traceTitleClick(listener, view));
        }

        private void onTitleClicked(PriceKickListener listener, View view) {
            if (listener != null) {
                listener.onTitleClicked();
            }
        }

        // Brackets the click with the instrumentation's enter and exit calls.
        private void traceTitleClick(PriceKickListener listener, View view) {
            b.g.a.b.a_2.g(view);
            try {
                onTitleClicked(listener, view);
            } finally {
                b.g.a.b.a_2.h();
            }
        }

        /**
         * The title goes into subtitleText, the subtitle into actionLink and the footer into
         * titleText. actionLink is also the view that triggers onTitleClicked.
         */
        public void bind(String title, String subtitle, String footer) {
            binding.subtitleText.setText(title);
            binding.actionLink.setText(subtitle);
            binding.titleText.setText(footer);
        }
    }

    /**
     * Callbacks from the adapter and its holders. Positions are adapter positions read when the
     * event happens. onBasketQuantityChanged, onBasketToggled and onItemClicked must be
     * implemented; the others default to doing nothing.
     */
    public interface PriceKickListener {
        // Evaluated once when the interface is initialized; it has no further effect.
        boolean initialized = initialize();

        /**
         * Builds a string from the current time, discards it and returns true, which is the value
         * the initialized constant holds.
         */
        static boolean initialize() {
            Long.toString(System.currentTimeMillis());
            return true;
        }

        /**
         * Handles a click on the cell's increment or decrement control
         *
         * @param position the position of tapped item
         * @param inc      true for the increment control, false for the decrement control
         */
        default void onQuantityChanged(int position, boolean inc) {
        }

        /**
         * Handles a quantity submitted by the basket button
         *
         * @param position position of the affected item
         * @param isAdd    the flag reported by the basket button
         * @param quantity the submitted quantity
         */
        void onBasketQuantityChanged(int position, boolean isAdd, int quantity);

        /**
         * @param position position of item
         * @param inBasket indicates addition
         */
        void onBasketToggled(int position, boolean inBasket);


        /**
         * Handles cell click
         *
         * @param position the position of tapped item
         */
        void onItemClicked(int position);

        /**
         * Called from the title row's action link.
         */
        default void onTitleClicked() {
        }

        /**
         * Called from onBindViewHolder for product cells at or past 85% of the list, possibly
         * several times for the same list.
         */
        default void onNearListEnd() {
        }

    }
}
