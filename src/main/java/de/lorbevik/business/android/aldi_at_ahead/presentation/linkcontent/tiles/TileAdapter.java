/*
 * A RecyclerView ListAdapter that renders the card list. getItemViewType maps each item's runtime
 * class to an integer tag. onCreateViewHolder inflates a data-bound layout for that tag and wraps
 * it in the matching holder, and onBindViewHolder casts the holder and the item back by the same
 * tag. The tile holders report clicks to TileAdapterListener, and the highlight carousel reports
 * through the adapter itself, which forwards to the same listener. ListItemDiff.itemCallback
 * decides which items changed when a new list is submitted.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.linkcontent.tiles;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.product.variant.viewholder.SelectableItemViewHolder;
import de.lorbevik.business.android.aldi_at_ahead.content.card.BaseCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.BasicCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.DetailedCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.ExpandableCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.ExtendedCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.IdItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.LinkCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.SimpleCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.TitleItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.carousel.viewholder.DetailsCarouselViewHolder;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.ProductGroup;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.ProductResults;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.BannerEntry;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.PromotionEntry;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.callbacks.ActionCallbacks;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.viewholder.ContentTileViewHolder;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.viewholder.ImageTileViewHolder;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.viewholder.DropshipNoteViewHolder;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.viewholder.ListTileViewHolder;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.viewholder.ClickableTileViewHolder;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.viewholder.StoreLocatorViewHolder;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.viewholder.ListingViewHolder;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.viewholder.SingleTileViewHolder;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.viewholder.HighlightCarouselViewHolder;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.viewholder.ProgressViewHolder;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.viewholder.PriceNoteViewHolder;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.viewholder.EmptyViewHolder;

public class TileAdapter extends ListAdapter<BaseCardItem, RecyclerView.ViewHolder> implements HighlightCarouselViewHolder.CarouselClickListener {

    /**
     * Returned for an item of none of the listed classes. onCreateViewHolder turns it into the
     * unsupported tile, and onBindViewHolder binds nothing for it.
     */
    private static final int INVALID = -1;
    /**
     * These tags tie getItemViewType, onCreateViewHolder and onBindViewHolder together. Each tag
     * must keep a distinct value, and a tag's creator must build the holder class that its bind
     * case casts to.
     */
    private static final int LINK_TILE = 1;
    private static final int CATEGORY_TILE = 2;
    private static final int CARD_TILE = 3;
    private static final int CONTENT_TILE = 4;
    private static final int GENERIC_TILE = 5;
    private static final int HERO_TILE = 6;
    private static final int GREETING_TILE = 7;
    private static final int HIGHLIGHT_TILE = 8;
    private static final int CAROUSEL_TILE = 9;
    private static final int PREIKICK_TILE = 10;
    private static final int MBOX_TILE = 11;
    private static final int SPECIALBUY_NOTE = 12;
    private static final int DROPSHIP_NOTE = 13;

    /**
     * Receives tile clicks, info clicks and carousel events. The greeting tile gets both the tile
     * callback and the info callback.
     */
    @NonNull
    private final TileAdapterListener listener;
    /**
     * Handed only to the special buy and dropship note holders, together with the parent's
     * context.
     */
    private final ActionCallbacks actionCallbacks;

    public TileAdapter(@NonNull TileAdapterListener listener, ActionCallbacks actionCallbacks) {
        super(ListItemDiff.itemCallback);
        this.listener = listener;
        this.actionCallbacks = actionCallbacks;
    }

    /**
     * Every creator inflates with attachToParent false, because RecyclerView attaches the item
     * view itself.
     */
    private RecyclerView.ViewHolder createCardTile(@NonNull ViewGroup viewGroup) {
        return new ContentTileViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.view_holder_card_content_tile, viewGroup, false), listener::onTileClicked);
    }

    /**
     * The carousel holders get the whole listener as their action listener, not a single click
     * callback.
     */
    private RecyclerView.ViewHolder createCarouselTile(@NonNull ViewGroup viewGroup) {
        return new DetailsCarouselViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.view_holder_carousel_tile, viewGroup, false), listener);
    }

    private RecyclerView.ViewHolder createCategoryTile(@NonNull ViewGroup viewGroup) {
        return new ImageTileViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.view_holder_category_tile, viewGroup, false), listener::onTileClicked);
    }

    /**
     * Fallback for unknown tags; it takes no item and no callback.
     */
    private RecyclerView.ViewHolder createUnsupportedTile(@NonNull ViewGroup viewGroup) {
        return new EmptyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.view_holder_unsupported_tile, viewGroup, false));
    }

    /**
     * The note holders get the parent's context and actionCallbacks, and no click callback from
     * the listener.
     */
    private DropshipNoteViewHolder createDropshipNote(@NonNull ViewGroup viewGroup) {
        return new DropshipNoteViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.view_dropship_note, viewGroup, false),
                viewGroup.getContext(), actionCallbacks);
    }

    private RecyclerView.ViewHolder createFeatureTile(@NonNull ViewGroup viewGroup) {
        return new ListTileViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.view_holder_feature_tile, viewGroup, false), listener::onTileClicked);
    }

    private RecyclerView.ViewHolder createGenericTile(@NonNull ViewGroup viewGroup) {
        return new ClickableTileViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.view_holder_generic_mobile_tile, viewGroup, false), listener::onTileClicked);
    }

    private RecyclerView.ViewHolder createGreetingTile(@NonNull ViewGroup viewGroup) {
        return new StoreLocatorViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.view_holder_greeting_tile, viewGroup, false), listener::onTileClicked, listener::onInfoClicked);
    }

    private RecyclerView.ViewHolder createHeroTile(@NonNull ViewGroup viewGroup) {
        return new ListingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.view_holder_hero_tile, viewGroup, false), listener::onTileClicked);
    }

    private RecyclerView.ViewHolder createContentTile(@NonNull ViewGroup viewGroup) {
        return new SingleTileViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.view_holder_home_content_tile, viewGroup, false), listener::onTileClicked);
    }

    private RecyclerView.ViewHolder createHighlightTile(@NonNull ViewGroup viewGroup) {
        // The highlight tile reports to this adapter, which forwards its clicks and position
        // changes to the listener.
        return new HighlightCarouselViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.view_holder_home_highlight_tile, viewGroup, false), this);
    }

    private RecyclerView.ViewHolder createMboxTile(@NonNull ViewGroup viewGroup) {
        // The mbox tile gets no callbacks.
        return new ProgressViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.view_holder_mbox_tile, viewGroup, false));
    }

    private RecyclerView.ViewHolder createPreikickTile(@NonNull ViewGroup viewGroup) {
        return new SelectableItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.view_holder_preiskick_carousel_tile, viewGroup, false), listener);
    }

    private PriceNoteViewHolder createSpecialBuyNote(@NonNull ViewGroup viewGroup) {
        return new PriceNoteViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.view_specialbuy_note, viewGroup, false),
                viewGroup.getContext(), actionCallbacks);
    }

    @Override
    public void onItemClick(int position) {
        listener.onTileClicked(position);
    }

    @Override
    public void onPositionChanged(int parentIndex, int itemIndex) {
        listener.onCarouselScrolled(parentIndex, itemIndex);
    }

    @Override
    public int getItemViewType(int position) {
        if (getItem(position) instanceof LinkCardItem) {
            return LINK_TILE;
        } else if (getItem(position) instanceof SimpleCardItem) {
            return CATEGORY_TILE;
        } else if (getItem(position) instanceof ProductGroup) {
            return CAROUSEL_TILE;
        } else if (getItem(position) instanceof ProductResults) {
            return PREIKICK_TILE;
        } else if (getItem(position) instanceof DetailedCardItem) {
            return HERO_TILE;
        } else if (getItem(position) instanceof TitleItem) {
            return GREETING_TILE;
        } else if (getItem(position) instanceof ExpandableCardItem) {
            return HIGHLIGHT_TILE;
        } else if (getItem(position) instanceof BasicCardItem) {
            return GENERIC_TILE;
        } else if (getItem(position) instanceof ExtendedCardItem) {
            // Placement HOME gives CONTENT_TILE. Any other placement, including null, gives
            // CARD_TILE, since the comparison is by reference with HOME.
            return ((ExtendedCardItem) getItem(position)).getParent() == ExtendedCardItem.Placement.HOME ?
                    CONTENT_TILE :
                    CARD_TILE;
        } else if (getItem(position) instanceof IdItem) {
            return MBOX_TILE;
        } else if (getItem(position) instanceof BannerEntry){
            return SPECIALBUY_NOTE;
        } else if (getItem(position) instanceof PromotionEntry) {
            return DROPSHIP_NOTE;
        }
        return INVALID;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case LINK_TILE:
                ((ImageTileViewHolder) holder).bind((LinkCardItem) getItem(position));
                break;
            case CATEGORY_TILE:
                ((ListTileViewHolder) holder).bind((SimpleCardItem) getItem(position));
                break;
            case CARD_TILE:
                ((ContentTileViewHolder) holder).bind((ExtendedCardItem) getItem(position));
                break;
            case CONTENT_TILE:
                ((SingleTileViewHolder) holder).bind((ExtendedCardItem) getItem(position));
                break;
            case GENERIC_TILE:
                ((ClickableTileViewHolder) holder).bind((BasicCardItem) getItem(position));
                break;
            case HERO_TILE:
                ((ListingViewHolder) holder).bind((DetailedCardItem) getItem(position));
                break;
            case GREETING_TILE:
                ((StoreLocatorViewHolder) holder).bind((TitleItem) getItem(position));
                break;
            case HIGHLIGHT_TILE:
                ((HighlightCarouselViewHolder) holder).bind((ExpandableCardItem) getItem(position));
                break;
            case CAROUSEL_TILE:
                ((DetailsCarouselViewHolder) holder).bindViewModel((ProductGroup) getItem(position));
                break;
            case PREIKICK_TILE:
                ((SelectableItemViewHolder) holder).bindViewModel((ProductResults) getItem(position));
                break;
            // The mbox tag and the two note tags bind without their item.
            case MBOX_TILE:
                ((ProgressViewHolder) holder).bind();
                break;
            case SPECIALBUY_NOTE:
                ((PriceNoteViewHolder) holder).bindText();
                break;
            case DROPSHIP_NOTE :
                ((DropshipNoteViewHolder) holder).bindText();
                break;
        }
    }

    /**
     * The factory method names differ from the tag names: LINK_TILE gets the image tile holder
     * from createCategoryTile, and CATEGORY_TILE gets the list tile holder from createFeatureTile.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case LINK_TILE:
                return createCategoryTile(viewGroup);
            case CATEGORY_TILE:
                return createFeatureTile(viewGroup);
            case CARD_TILE:
                return createCardTile(viewGroup);
            case CONTENT_TILE:
                return createContentTile(viewGroup);
            case GENERIC_TILE:
                return createGenericTile(viewGroup);
            case HERO_TILE:
                return createHeroTile(viewGroup);
            case GREETING_TILE:
                return createGreetingTile(viewGroup);
            case HIGHLIGHT_TILE:
                return createHighlightTile(viewGroup);
            case CAROUSEL_TILE:
                return createCarouselTile(viewGroup);
            case PREIKICK_TILE:
                return createPreikickTile(viewGroup);
            case MBOX_TILE:
                return createMboxTile(viewGroup);
            case SPECIALBUY_NOTE:
                return createSpecialBuyNote(viewGroup);
            case DROPSHIP_NOTE:
                return createDropshipNote(viewGroup);
        }
        // Any tag not listed above, including INVALID, gets the unsupported tile.
        return createUnsupportedTile(viewGroup);
    }

    /**
     * Its onCarouselScrolled comes from DetailsCarouselViewHolder.CarouselActionListener, which is
     * why the carousel holders can take the whole listener.
     */
    public interface TileAdapterListener extends DetailsCarouselViewHolder.CarouselActionListener {
        void onTileClicked(int position);

        /**
         * Only the greeting tile is wired to this callback.
         */
        void onInfoClicked(int position);
    }
}
