/*
 * Feeds a RecyclerView with a product list. Position 0 holds a header row, product rows follow,
 * and an optional special-buy note and an optional dropship note come after the products. The
 * owner supplies data through setProducts, setSections, setNoteVisibility and the header setters,
 * and each of these calls notifyDataSetChanged. getItemCount and getItemViewType then derive the
 * row layout from the product count and the two note flags. Product rows pass taps, quantity
 * changes and basket events to a ProductListListener using the row's current adapter position, and
 * the adapter asks for more data once binding reaches about 85 percent of the list. A static
 * header message and a static highlighted position are shared by every adapter instance and view
 * holder, so an inline banner survives row recycling.
 */
package de.lorbevik.business.android.aldi_at_ahead.preiskick;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.functions.Action;
import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.databinding.DropshipNoteBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.BasketSeeOptionBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FooterBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ProductFilterBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.RelativeLinkBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BasketButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.callbacks.ActionCallbacks;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.viewholder.DropshipNoteViewHolder;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.viewholder.PriceNoteViewHolder;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectableItem;
import de.lorbevik.business.android.aldi_at_ahead.utils.EnergyLabelResources;

import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Adapter position whose product row shows the wishlist banner, or -1 for none. Because it is
     * static, all adapters share it. The snackbar methods set it, and the completion callback they
     * hand to ViewAnimations resets it to -1. bind re-shows the banner for this position after a
     * row is recycled.
     */
    static int highlightedPosition = -1;

    private final boolean isEditable;
    private final ProductListListener listener;
    private final ActionCallbacks tileCallback;
    /**
     * Static like highlightedPosition, so a message set on one adapter appears in the list header
     * of every adapter. setHeaderMessage keeps it empty while there are no products.
     */
    private static String headerMessage = "";
    /**
     * Stored by reference in setProducts, so clearProducts and removeProduct also change the
     * caller's list. It must be non-null before getItemCount, getItemViewType or setHeaderMessage
     * run.
     */
    private List<ProductListItem> products;
    private List<SelectableItem> sections;
    boolean isProductList = false;

    /**
     * Limits onLoadMore to one call per page. It is set when a product row near the end is bound,
     * and cleared by setProducts or onProductsLoaded.
     */
    private boolean isLoadingMore = false;
    private boolean showSpecialBuyNote;
    private boolean showDropshipNote;
    private String headerTitle = "";
    private String headerDescription = "";
    private String headerNote = "";


    /**
     * isEditable is applied to each product binding when it is created, and isProductList picks
     * which discontinued label product rows show.
     */
    public ProductListAdapter(boolean isEditable, ActionCallbacks tileCallback, ProductListListener listener, boolean isProductList) {
        this.isEditable = isEditable;
        this.listener = listener;
        this.tileCallback = tileCallback;
        this.isProductList = isProductList;
    }


    /**
     * The dropship note sits right after the products, or one row later when the special-buy note
     * takes that slot. With 10 products it is at position 10 without the special-buy note and at
     * 11 with it.
     */
    private boolean isDropshipPosition(int position) {
        int dropShipPosition = products.size();
        if (showSpecialBuyNote) {
            dropShipPosition += 1;
        }
        return position == dropShipPosition;
    }

    /**
     * The special-buy note always takes position products.size(), the first slot after the product
     * rows. Callers also check showSpecialBuyNote.
     */
    private boolean isSpecialBuyPosition(int position) {
        return position == products.size();
    }

    @Override
    public int getItemCount() {
        int count = 0;

        // With no products, only the header row is shown, and only when sections exist. products
        // must be set before the first layout, because it is read without a null check.
        if (products.isEmpty() && sections != null) {
            count = sections.isEmpty() ? count : 1;
        } else {
            // Each visible note adds one row after the products. With 10 products the count is 12
            // with both notes, 11 with one note and 10 with none.
            if (showSpecialBuyNote && showDropshipNote) {
                count = products.size() + 2;
            } else if (showSpecialBuyNote) {
                count = products.size() + 1;
            } else if (showDropshipNote) {
                count = products.size() + 1;
            } else {
                count = products.size();
            }
            // The list is empty here only when sections is null, and that case yields no rows at
            // all.
            count = products.isEmpty() ? 0 : count;
        }

        return count;
    }

    // View types: 1 list header, 2 availability header, 3 product, 4 special buy note, 5 dropship note
    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header, so products.get(0) is never bound as a product row.
        if (position == 0) {
            return 1;
        }

        // Checked before the dropship test. When both notes show, position products.size() becomes
        // the special-buy note and the dropship note moves one row further.
        if (isSpecialBuyPosition(position) && showSpecialBuyNote)
            return 4;

        if (isDropshipPosition(position) && showDropshipNote) {
            return 5;
        }

        return 3;
    }

    /**
     * Refreshes all rows and re-arms the load-more trigger. The list passed in is not read, so the
     * new items must already be in the list the adapter holds.
     */
    public void onProductsLoaded(List<ProductListItem> products) {
        notifyDataSetChanged();
        isLoadingMore = false;
    }

    public void clearProducts() {
        // Does nothing until setProducts has run.
        if (products != null) {
            products.clear();
            notifyDataSetChanged();
        }
    }

    @Nullable
    public ProductListItem getProduct(int position) {
        // Returns null instead of throwing for an index outside the list, such as -1 from a holder
        // that has no position.
        return (position < 0 || position >= products.size()) ? null : products.get(position);
    }

    /**
     * The list index is used as the adapter position in notifyItemRemoved. The listener is told
     * the list is empty before the removal is notified.
     */
    public void removeProduct(int position) {
        products.remove(position);
        if (products.isEmpty()) {
            listener.onListEmpty();
        }
        notifyItemRemoved(position);
    }

    /**
     * Stores the texts that AvailabilityHeaderViewHolder.bind reads on its next bind, then rebinds
     * every row.
     */
    public void setHeaderTexts(boolean showProductHeader, String heading, String description, String note) {
        this.headerTitle = heading;
        this.headerDescription = description;
        this.headerNote = note;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The view type is recomputed from the position, and each case casts the holder to the
        // class that onCreateViewHolder made for that type.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1: // list header
                ((ListHeaderViewHolder) holder).bind(sections);
                break;

            case 2: // availability header
                ((AvailabilityHeaderViewHolder) holder).bind();
                break;

            case 3: // product
                // Requests the next page once a product row at or past 85 percent of the list is
                // bound. With 20 products the threshold is (int) 17.0 = 17, so binding position 17
                // calls onLoadMore, and isLoadingMore blocks repeat calls until new data arrives.
                if (position >= (int) (products.size() * .85) && !isLoadingMore) {
                    isLoadingMore = true;
                    listener.onLoadMore();
                }
                ((ProductItemViewHolder) holder).bind(products.get(position), position);
                break;

            case 5: // dropship note
                DropshipNoteViewHolder viewHolder = (DropshipNoteViewHolder) holder;
                viewHolder.bindText();
                break;

            case 4: // special buy note
                PriceNoteViewHolder priceNoteViewHolder = (PriceNoteViewHolder) holder;
                priceNoteViewHolder.bindText();
                break;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ContextThemeWrapper contextThemeWrapper;
        LayoutInflater inflater;
        switch (viewType) {
            case 1: // list header
                // Each row is inflated through an inflater cloned with AppTheme, so the layout
                // resolves that theme's attributes whatever theme the parent context carries.
                contextThemeWrapper = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);
                inflater = LayoutInflater.from(parent.getContext()).cloneInContext(contextThemeWrapper);
                ProductFilterBinding productFilterBinding = DataBindingUtil.inflate(inflater, R.layout.view_list_header, parent, false);
                return new ListHeaderViewHolder(productFilterBinding, listener);

            case 2: // availability header
                contextThemeWrapper = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);
                inflater = LayoutInflater.from(parent.getContext()).cloneInContext(contextThemeWrapper);
                RelativeLinkBinding availabilityBinding = DataBindingUtil.inflate(inflater, R.layout.view_availability_info_header_item, parent, false);
                return new AvailabilityHeaderViewHolder(availabilityBinding);

            case 3: // product
                contextThemeWrapper = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);
                inflater = LayoutInflater.from(parent.getContext()).cloneInContext(contextThemeWrapper);
                BasketSeeOptionBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.view_product_list_item, parent, false);
                // The editable state is fixed when the binding is created and comes from a final
                // field, so it cannot change for the adapter's lifetime.
                itemBinding.setEnabled(isEditable);
                return new ProductItemViewHolder(itemBinding, listener, isProductList);

            case 5: // dropship note
                contextThemeWrapper = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);
                inflater = LayoutInflater.from(parent.getContext()).cloneInContext(contextThemeWrapper);
                DropshipNoteBinding dropshipNoteBinding = DataBindingUtil.inflate(inflater, R.layout.view_dropship_note, parent, false);
                return new DropshipNoteViewHolder(dropshipNoteBinding, parent.getContext(), tileCallback);

            case 4: // special buy note
                contextThemeWrapper = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);
                inflater = LayoutInflater.from(parent.getContext()).cloneInContext(contextThemeWrapper);
                FooterBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_specialbuy_note, parent, false);
                return new PriceNoteViewHolder(binding, parent.getContext(), tileCallback);

            default:
                // Any view type other than 1 to 5 is rejected.
                throw new IllegalArgumentException("Unknown view type: " + viewType);
        }
    }

    /**
     * Non-null, non-empty sections let getItemCount show the lone header row while the product
     * list is empty.
     */
    public void setSections(@NonNull List<SelectableItem> sections) {
        this.sections = sections;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list, refreshes every row and re-arms load-more for the new data.
     */
    public void setProducts(List<ProductListItem> products) {
        this.products = products;
        notifyDataSetChanged();
        isLoadingMore = false;
    }

    /**
     * Both flags feed getItemCount, getItemViewType and the position helpers, which are all
     * refreshed together by the notify call.
     */
    public void setNoteVisibility(boolean showSpecialBuyNote, boolean showDropshipNote) {
        this.showSpecialBuyNote = showSpecialBuyNote;
        this.showDropshipNote = showDropshipNote;
        notifyDataSetChanged();
    }

    public void setHeaderMessage(String message) {
        // Requires products to be set. An empty list forces the message to empty, which hides the
        // header's count text.
        if (!products.isEmpty()) {
            headerMessage = message;
        } else {
            headerMessage = "";
        }
        notifyDataSetChanged();
    }

    /**
     * Static, so it reads the static headerMessage rather than adapter fields.
     */
    public static class ListHeaderViewHolder extends RecyclerView.ViewHolder {
        ProductFilterBinding binding;
        ProductListListener listener;

        public ListHeaderViewHolder(ProductFilterBinding binding, ProductListListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        public void bind(List<SelectableItem> sections) {
            // An empty message hides the count text with GONE, so it takes no space.
            if (!headerMessage.equals("")) {
                this.binding.countText.setText(headerMessage);
                this.binding.countText.setVisibility(View.VISIBLE);
            } else {
                this.binding.countText.setVisibility(View.GONE);
            }

            // The filter view is refreshed only when sections exist. With null sections,
            // setFilters is not called.
            if (sections != null)
                this.binding.filterView.setFilters(sections, listener);
        }

    }

    /**
     * A non-static inner class, because it reads the adapter's listener and header text fields.
     */
    public class AvailabilityHeaderViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLinkBinding binding;

        AvailabilityHeaderViewHolder(RelativeLinkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.link.setOnClickListener(this::onInfoClicked);
        }

        private void onInfoClicked(View view) {
            if (listener != null) {
                listener.onHeaderInfoClicked();
            }
        }

        public void bind() {
            // INVISIBLE keeps the link's space in the layout while it is hidden.
            if (TextUtils.isEmpty(headerNote)) {
                binding.link.setVisibility(View.INVISIBLE);
            }
            binding.title.setText(headerTitle);
            binding.link.setText(headerDescription);
            binding.subtitle.setText(binding.getRoot().getContext().getResources().getString(R.string.specialbuys_onsalenow_label));
        }
    }

    /**
     * A static holder that gets the listener through its constructor and shares only
     * highlightedPosition with the adapter.
     */
    public static class ProductItemViewHolder extends RecyclerView.ViewHolder {
        BasketSeeOptionBinding binding;
        ProductListItem product;
        boolean isProductList = false;

        ProductItemViewHolder(BasketSeeOptionBinding binding, ProductListListener listener, boolean isProductList) {
            super(binding.getRoot());
            this.binding = binding;
            this.isProductList = isProductList;
            setupListeners(listener);
        }

        /**
         * Listeners are set once per holder and call getAdapterPosition at tap time. A recycled or
         * moved row therefore reports its current position, not the one it was bound with.
         */
        private void setupListeners(ProductListListener listener) {
            this.binding.getRoot().setOnClickListener(view -> onCardClick(listener, view));
            this.binding.firstOptionButton.setOnClickListener(view -> onImageClick(listener, view));
            this.binding.plusIcon.setOnClickListener(view -> onPlusClick(listener, view));
            this.binding.minusIcon.setOnClickListener(view -> onMinusClick(listener, view));
            this.binding.badgeImage.setOnClickListener(view -> onDeleteClick(listener, view));
            this.binding.infoText.setOnClickListener(view -> onInfoClick(listener, view));
            // The main basket button reports quantity changes as wishlist toggles, passing whether
            // it is filled. On order submit it first shows the max-stock banner if the limit was
            // reached, then forwards the result.
            this.binding.basketButton.setListener(new BasketButton.BasketListener() {

                @Override
                public void onQuantityChanged(boolean isFilled) {
                    listener.onWishlistToggled(getAdapterPosition(), isFilled);
                }

                @Override
                public void onFocusChanged(boolean hasFocus) {
                    // Not needed here
                }

                @Override
                public void onOrderSubmitted(boolean success, int quantityInBasket, boolean maxLimitReached) {
                    if (maxLimitReached) {
                        showMaxStockError();
                    }
                    listener.onBasketUpdated(getAdapterPosition(), success, quantityInBasket);
                }

            });
            this.binding.secondaryButton.setOnClickListener(view -> onWishlistClick(listener, view));

            // The second basket button only opens the product. Any quantity change is forwarded as
            // a card click, and its other events are ignored.
            this.binding.secondBasketButton.setListener(new BasketButton.BasketListener() {
                @Override
                public void onQuantityChanged(boolean isFilled) {
                    listener.onCardClicked(getAdapterPosition());
                }

                @Override
                public void onFocusChanged(boolean hasFocus) {
                }

                @Override
                public void onOrderSubmitted(boolean success, int quantityInBasket, boolean maxLimitReached) {
                }
            });
        }

        private void onCardClick(ProductListListener listener, View view) {
            listener.onCardClicked(getAdapterPosition());
        }

        private void onImageClick(ProductListListener listener, View view) {
            listener.onCardClicked(getAdapterPosition());
        }

        private void onPlusClick(ProductListListener listener, View view) {
            listener.onQuantityChanged(getAdapterPosition(), true);
        }

        private void onMinusClick(ProductListListener listener, View view) {
            listener.onQuantityChanged(getAdapterPosition(), false);
        }

        private void onDeleteClick(ProductListListener listener, View view) {
            listener.onRemoveClicked(getAdapterPosition());
        }

        private void onInfoClick(ProductListListener listener, View view) {
            listener.onItemInfoClicked(getAdapterPosition());
        }

        private void onWishlistClick(ProductListListener listener, View view) {
            listener.onWishlistToggled(getAdapterPosition(), true);
        }

        public void setQuantityMinimum(int quantity) {
            binding.basketButton.setMinimumOrder(quantity);
        }

        /**
         * Marks this position as highlighted so that bind re-shows the banner if the row is
         * recycled while it is visible. The completion callback clears the mark before running the
         * caller's optional callback.
         */
        public void showWishlistAddedSnackbar(int position, Action callback) {
            highlightedPosition = position;
            binding.unitText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.darkGrey));
            binding.unitText.setBackgroundColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlue40));
            binding.unitText.setText(binding.getRoot().getContext().getResources().getString(R.string.snackbar_addedwishlist_label));
            ViewAnimations.showErrorBar(binding.unitText, () -> {
                highlightedPosition = -1;
                if (callback != null) {
                    callback.run();
                }
            });
        }

        /**
         * Follows the same flow as showWishlistAddedSnackbar, with the limit inserted into the
         * message as text, so 50 becomes "50".
         */
        public void showWishlistLimitSnackbar(int position, int maxItemsLimit, Action callback) {
            highlightedPosition = position;
            binding.unitText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.darkGrey));
            binding.unitText.setBackgroundColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlue40));
            binding.unitText.setText(String.format(
                    binding.getRoot().getContext().getResources().getString(R.string.guest_wishlist_limit_snackbar_message), maxItemsLimit + ""));
            ViewAnimations.showErrorBar(binding.unitText, () -> {
                highlightedPosition = -1;
                if (callback != null) {
                    callback.run();
                }
            });
        }

        /**
         * Unlike the other banners, it does not set highlightedPosition and uses the auto-hiding
         * bar, so it is not restored after recycling.
         */
        public void showMaxStockError() {
            binding.unitText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.darkGrey));
            binding.unitText.setBackgroundColor(binding.getRoot().getContext().getResources().getColor(R.color.red40));
            binding.unitText.setText(binding.getRoot().getContext().getResources().getString(R.string.label_maxstockerror_label));
            ViewAnimations.showErrorBarAutoHide(binding.unitText);
        }

        public void showMinOrderAddedSnackbar(int position, Action callback) {
            highlightedPosition = position;
            binding.unitText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.darkGrey));
            binding.unitText.setBackgroundColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlue40));
            binding.unitText.setText(binding.getRoot().getContext().getResources().getString(R.string.label_minorderitemadded_label));
            ViewAnimations.showErrorBar(binding.unitText, () -> {
                highlightedPosition = -1;
                if (callback != null) {
                    callback.run();
                }
            });
        }

        /**
         * Every view is reset on each bind because holders are recycled between products.
         */
        public void bind(ProductListItem item, int position) {
            binding.setSelectedItem(item);
            product = item;
            binding.stepperBinding.getRoot().setVisibility(product.isOnlineLabelShown() ? View.VISIBLE : View.GONE);
            binding.promoBinding.getRoot().setVisibility(product.isRegionalProduct() ? View.VISIBLE : View.GONE);

            binding.setTitle(binding.basketButton.getContext().getString(R.string.button_add_label));

            binding.setLabel(binding.firstOptionButton.getContext().getString(R.string.button_seeoptions_label));
            binding.setSubtitle(binding.secondBasketButton.getContext().getString(R.string.button_liefert_label));
            binding.setPrice(String.format(binding.secondOptionButton.getContext().getString(R.string.button_seeoptions_with_quantity_label), product.getQuantity() + ""));

            // Products pinned in the basket get a minimum of 1 instead of their own minimum order
            // quantity.
            if (product.isPinProductInBasket()){
                binding.basketButton.setMinimumOrder(1);
            } else {
                binding.basketButton.setMinimumOrder(product.getMinOrderQuantity());
            }
            // Hidden first so a banner from the previous item does not stay on a recycled row.
            // Only the wishlist-added text is restored for the highlighted position.
            binding.unitText.setVisibility(View.GONE);
            if (highlightedPosition == position) {
                binding.unitText.setVisibility(View.VISIBLE);
                binding.unitText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.darkGrey));
                binding.unitText.setBackgroundColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlue40));
                binding.unitText.setText(binding.getRoot().getContext().getResources().getString(R.string.snackbar_addedwishlist_label));
            }

            // isProductList picks between two discontinued label texts.
            binding.priceText.setText(isProductList ? binding.getRoot().getContext().getResources().getString(R.string.productlist_discontinued_label)
                    : binding.getRoot().getContext().getResources().getString(R.string.carousel_discontinued_label));
            // The badge image is resolved from the energy rating and whether the product uses the
            // legacy energy class scale.
            binding.badgeImage.setImageResource(EnergyLabelResources.getEnergyLabelResId(
                    product.getEnergyRating(),
                    product.isEnergyClassLegacy()));


            SpannableString spanString = new SpannableString(binding.infoText.getContext().getResources().getString(R.string.productdetail_energylabeldatasheet_label));
            // Underlines the whole text, from index 0 to its length, with no span flags.
            spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);

            binding.infoText.setText(spanString);
        }

        /**
         * Hides the banner without touching highlightedPosition.
         */
        public void clearSnackbar() {
            binding.unitText.setVisibility(View.GONE);
        }
    }

    /**
     * Callbacks receive adapter positions, which count the header row at position 0.
     */
    public interface ProductListListener {
        /**
         * Interface constants are initialised once, when the interface is first initialised.
         * startTracing formats the current time, discards the result and returns true.
         */
        boolean tracingStarted = startTracing(); static boolean startTracing() { Long.toString(System.currentTimeMillis()); return true; }
        void onRemoveClicked(int position);

        void onCardClicked(int position);

        void onItemInfoClicked(int position);

        void onWishlistToggled(int position, boolean isAdded);

        void onSelectOption(int position, String id, String selectedOption);

        // Called from the plus and minus buttons of a product cell.
        default void onQuantityChanged(int position, boolean isAdded) {

        }

        // Called when the basket button of a product cell has submitted an order.
        void onBasketUpdated(int position, boolean changedValue, int oldValue);

        /**
         * Fired from the availability header link, and only when the adapter was given a listener.
         */
        void onHeaderInfoClicked();

        /**
         * Called from removeProduct once the last product has been removed. It does nothing by
         * default.
         */
        default void onListEmpty() {

        }

        /**
         * Called by onBindViewHolder near the end of the list. Implementations must later call
         * setProducts or onProductsLoaded, or no further request is made.
         */
        default void onLoadMore() {

        }
    }
}
