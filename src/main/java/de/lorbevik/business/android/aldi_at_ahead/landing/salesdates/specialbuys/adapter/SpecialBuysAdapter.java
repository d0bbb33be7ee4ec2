/*
 * Lays out one list as a title row, the on-sale entries, a coming-soon header, the coming-soon
 * entries, a guest card and a price note. Both kinds of entry share one list, on-sale ones first,
 * with onSaleCount marking the split. getItemViewType derives each row's type from that split and
 * the list size, and onBindViewHolder and the click handler reverse the same arithmetic to find an
 * entry. updateItems is the only way the data changes and always triggers a full refresh.
 */
package de.lorbevik.business.android.aldi_at_ahead.landing.salesdates.specialbuys.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewComingSoonNotificationItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ComingSoonGuestCardBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FooterBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.callbacks.ActionCallbacks;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.viewholder.PriceNoteViewHolder;
import de.lorbevik.business.android.aldi_at_ahead.content.card.ExtendedCardItem;
import de.lorbevik.business.android.aldi_at_ahead.catalog.CatalogItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter used to show a list of "On sale now" and "Coming soon" items.
 */

public class SpecialBuysAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * On-sale entries occupy indexes 0 to onSaleCount-1; coming-soon entries follow them.
     */
    private List<CatalogItem> items = new ArrayList<>();
    private int onSaleCount = 0;
    /**
     * Read by GuestCardViewHolder on each bind; the guest row is counted in getItemCount even
     * while its card is hidden.
     */
    private boolean guestCardVisible = false;
    private final SpecialBuysAdapterListener listener;
    private final ActionCallbacks callbacks;

    public SpecialBuysAdapter(SpecialBuysAdapterListener listener, ActionCallbacks callbacks) {
        this.listener = listener;
        this.callbacks = callbacks;
    }

    /**
     * Replaces the list when showNewItems is true and otherwise appends to it, keeping on-sale entries
     * before coming-soon ones. guestCardVisible is overwritten either way and onSaleCount counts all
     * on-sale entries. A full notifyDataSetChanged is used because the
     * header, guest card and note rows all move when the counts change.
     */
    public void updateItems(List<CatalogItem> onSaleItems, List<CatalogItem> items, boolean guestItemVisible,
                            final boolean showNewItems) {
        guestCardVisible = guestItemVisible;
        if (showNewItems) {
            this.items = new ArrayList<>();
            onSaleCount = 0;
        }
        // Inserting at onSaleCount puts new on-sale entries after the existing ones but before any
        // coming-soon entries, and after a reset that index is 0. Example: with 2 on-sale and 3
        // coming-soon entries, appending one on-sale entry inserts it at index 2 and onSaleCount
        // becomes 3.
        this.items.addAll(onSaleCount, onSaleItems);
        onSaleCount += onSaleItems.size();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The four extra rows are the title, the coming-soon header, the guest card and the note,
        // so two empty lists still give 4 rows.
        return items.size() + 4;
    }

    // View types: 1 on-sale title, 2 coming-soon header, 3 item, 4 guest card, 5 note
    @Override
    public int getItemViewType(int position) {
        // Example with 2 on-sale and 3 coming-soon entries (9 rows): 0 is the title, 1 and 2 are
        // on-sale entries, 3 is the header, 4 to 6 are coming-soon entries, 7 is the guest card
        // and 8 the note. With no on-sale entries, position 1 is the header.
        if (position == 0) {
            return 1;
        }

        if (position == onSaleCount + 1) {
            return 2;
        }

        if (position == items.size() + 2) {
            return 4;
        }

        if (position == items.size() + 3) {
            return 5;
        }

        // Any position not matched above is an entry row in either block.
        return 3;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            // On-sale rows sit one position after their index because of the title, and
            // coming-soon rows two after because of the title and header. With onSaleCount 2,
            // position 2 maps to index 1 and position 4 to index 2. That same index also picks the
            // card colour. Title and header rows need no binding.
            case 3:
                ((ComingSoonItemViewHolder) holder)
                        .bind(items.get(position <= onSaleCount ? position - 1 : position - 2),
                                position <= onSaleCount ? position - 1 : position - 2);
                break;
            // The guest row always exists; binding only shows or hides its card.
            case 4:
                ((GuestCardViewHolder) holder).updateVisibility();
                break;

            case 5:
                ((PriceNoteViewHolder) holder).bindText();
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every type inflates through an AppTheme wrapper around the parent's context so all rows
        // share that theme.
        switch (viewType) {
            case 1:
                ContextThemeWrapper onSalePrimaryWrapper = new ContextThemeWrapper(parent.getContext(),
                        R.style.AppTheme);

                LayoutInflater onSaleTitlePrimaryInflater = LayoutInflater.from(parent.getContext())
                        .cloneInContext(onSalePrimaryWrapper);

                return new OnSaleNowTitleViewHolder(onSaleTitlePrimaryInflater.inflate(R.layout.view_onsalenow_title,
                        parent, false));
            case 3:
                ContextThemeWrapper comingSoonPrimaryWrapper = new ContextThemeWrapper(parent.getContext(),
                        R.style.AppTheme);

                LayoutInflater comingSoonTitlePrimaryInflater = LayoutInflater.from(parent.getContext())
                        .cloneInContext(comingSoonPrimaryWrapper);

                ViewComingSoonNotificationItemBinding comingSoonBinding = DataBindingUtil.inflate(comingSoonTitlePrimaryInflater,
                        R.layout.view_coming_soon_notification_item, parent, false);
                return new ComingSoonItemViewHolder(comingSoonBinding);
            case 4:
                ContextThemeWrapper wrapper = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);

                LayoutInflater inflater = LayoutInflater.from(parent.getContext()).cloneInContext(wrapper);

                ComingSoonGuestCardBinding binding =
                        DataBindingUtil.inflate(inflater, R.layout.view_coming_soon_guest_card, parent, false);
                return new GuestCardViewHolder(binding);
            case 5:
                ContextThemeWrapper noteWrapper = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);

                LayoutInflater noteInflater = LayoutInflater.from(parent.getContext()).cloneInContext(noteWrapper);

                FooterBinding footerBinding = DataBindingUtil.inflate(noteInflater,
                        R.layout.view_specialbuy_note, parent, false);
                return new PriceNoteViewHolder(footerBinding, parent.getContext(), callbacks);
            case 2:
                ContextThemeWrapper comingSoonWrapper = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);

                LayoutInflater comingSoonInflater = LayoutInflater.from(parent.getContext())
                        .cloneInContext(comingSoonWrapper);
                View comingSoonHeaderView = comingSoonInflater.inflate(R.layout.view_specialbuy_coming_soon_header_item
                        , parent, false);
                return new ComingSoonHeaderViewHolder(comingSoonHeaderView);
            // Reached only if getItemViewType returns a type this switch does not handle.
            default:
                throw new IllegalArgumentException("Unknown view type: " + viewType);
        }
    }

    /**
     * Offsets are positions within an entry's own block, not adapter positions.
     */
    public interface SpecialBuysAdapterListener {
        void onOnSaleClicked(final int offset);
        void onComingSoonClicked(final int offset);
        void onGuestCardClicked();
    }

    /**
     * Inner (non-static) so it can read the adapter's listener and onSaleCount.
     */
    public class ComingSoonItemViewHolder extends RecyclerView.ViewHolder {

        private final ViewComingSoonNotificationItemBinding binding;

        ComingSoonItemViewHolder(ViewComingSoonNotificationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(this::invokeItemClick);
        }

        @ColorRes
        private int colorForPosition(int position) {
            // The colour alternates by index in items, not by screen position: index 0 gets the
            // blue resource, 1 orange, 2 blue again.
            return position % 2 == 0 ? R.color.checkbox_blue_selected : R.color.orange;
        }

        private void onItemClicked(final View view) {
            // NO_POSITION is skipped because after notifyDataSetChanged a row may be awaiting
            // layout or already gone.
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                // Converts the adapter position to an offset within its block. Positions up to
                // onSaleCount give position-1; later ones subtract the title, the first block and
                // the header. With onSaleCount 2, position 4 gives 0.
                if (getAdapterPosition() <= onSaleCount) {
                    listener.onComingSoonClicked(getAdapterPosition() - 1);
                } else {
                    listener.onOnSaleClicked(getAdapterPosition() - (onSaleCount + 2));
                }
            }
        }

        public void bind(final CatalogItem item, int position) {
            binding.comingSoonCard.bindModel(item, colorForPosition(position), true);
        }

        // Wraps the click handling in the click tracing callbacks
        private void invokeItemClick(final View view) {
            // The finally block makes the closing call run even when the click handler throws.
            b.g.a.b.a_2.g(view);
            try {
                onItemClicked(view);
            } finally {
                b.g.a.b.a_2.h();
            }
        }
    }

    public class ComingSoonHeaderViewHolder extends RecyclerView.ViewHolder {

        ComingSoonHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class OnSaleNowTitleViewHolder extends RecyclerView.ViewHolder {
        OnSaleNowTitleViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Inner so it can read guestCardVisible and listener from the adapter.
     */
    public class GuestCardViewHolder extends RecyclerView.ViewHolder {

        private final ComingSoonGuestCardBinding binding;

        GuestCardViewHolder(ComingSoonGuestCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.card.setOnClickListener(this::invokeCardClick);
            // The card's texts come from string resources and are set once when the holder is
            // created, so later binds only change visibility.
            binding.card.setModel(
                    new ExtendedCardItem(itemView.getContext().getString(R.string.specialbuys_guest_title),
                            itemView.getContext().getString(R.string.specialbuys_guest_body),
                            itemView.getContext().getString(R.string.specialbuys_guest_button),
                            "", "", "", true, ExtendedCardItem.Placement.CARD, false,
                            "", "", "", "", null));
        }

        private void onCardClicked(final View view) {
            listener.onGuestCardClicked();
        }

        public void updateVisibility() {
            // GONE rather than INVISIBLE, so a hidden card takes no space in its always-present
            // row.
            binding.card.setVisibility(guestCardVisible ? View.VISIBLE : View.GONE);
        }

        // Wraps the click handling in the click tracing callbacks
        private void invokeCardClick(final View view) {
            // The finally block makes the closing call run even when the card handler throws.
            b.g.a.b.a_2.g(view);
            try {
                onCardClicked(view);
            } finally {
                b.g.a.b.a_2.h();
            }
        }
    }
}
