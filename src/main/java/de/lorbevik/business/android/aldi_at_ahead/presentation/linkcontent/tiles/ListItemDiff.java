/*
 * Tells RecyclerView's DiffUtil when two card items are the same entry and when their shown
 * content is unchanged. The single callback forwards to itemsTheSame and contentsTheSame. These
 * test the concrete card types in a fixed order and hand matching pairs to per-type helpers. A
 * pair that matches no branch compares as different, so it is replaced or redrawn. The class holds
 * no state and cannot be instantiated.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.linkcontent.tiles;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.annimon.stream.Stream;
import de.lorbevik.business.android.aldi_at_ahead.content.card.BaseCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.BasicCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.DetailedCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.ExpandableCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.ExtendedCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.LinkCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.SimpleCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.TitleItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.ProductGroup;

class ListItemDiff {

    /**
     * DiffUtil first asks areItemsTheSame, and only asks areContentsTheSame for pairs it judged to
     * be the same item.
     */
    static final DiffUtil.ItemCallback<BaseCardItem> itemCallback = new DiffUtil.ItemCallback<BaseCardItem>() {

        @Override
        public boolean areContentsTheSame(@NonNull BaseCardItem oldItem, @NonNull BaseCardItem newItem) {
            return contentsTheSame(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull BaseCardItem a, @NonNull BaseCardItem b) {
            return itemsTheSame(a, b);
        }
    };

    private ListItemDiff() {
    }

    /**
     * Block content is id, title and subtitle; the parent, label and image used as its key are not
     * checked again here.
     */
    private static boolean sameBlockContent(@NonNull ExtendedCardItem a, @NonNull ExtendedCardItem b) {
        return a.getId().equals(b.getId()) && a.getTitle().equals(b.getTitle()) && a.getSubtitle().equals(b.getSubtitle());
    }

    private static boolean sameProductContent(@NonNull DetailedCardItem a, @NonNull DetailedCardItem b) {
        return a.getId().equals(b.getId()) && a.getTag().equals(b.getTag())
                && a.getDescription().equals(b.getDescription())
                && a.getImageUrl().equals(b.getImageUrl())
                && a.getBadge().equals(b.getBadge())
                && a.getLabel().equals(b.getLabel());
    }

    /**
     * Two groups match only when both have a source and both have items, and the item lists have
     * equal length and equal ids at each index. Ids [1, 2] against [1, 3] fail at index 1. An
     * empty group never matches, so it is always rebound.
     */
    private static boolean sameGroupContent(@NonNull ExpandableCardItem a, @NonNull ExpandableCardItem b) {
        return a.getId().equals(b.getId())
                && a.getSource() != null
                && b.getSource() != null
                && a.getSource().equals(b.getSource())
                && a.getTitle().equals(b.getTitle())
                && a.getTag().equals(b.getTag())
                && b.getItems().size() > 0
                && a.getItems().size() > 0
                && a.getItems().size() == b.getItems().size()
                // true when no item differs from the one at the same index
                && Stream.of(a.getItems()).filterIndexed((index, promotion) -> !promotion.getId().equals(b.getItems().get(index).getId())).findFirst().isEmpty();
    }

    /**
     * parent is compared with ==, so for objects only the same instance matches.
     */
    private static boolean sameBlockKey(@NonNull ExtendedCardItem a, @NonNull ExtendedCardItem b) {
        return a.getParent() == b.getParent()
                && a.getLabel().equals(b.getLabel())
                && a.getImageUrl().equals(b.getImageUrl());
    }

    /**
     * Used as the identity test for BasicCardItem. Equal title and subtitle, or both items being
     * selected, make the pair one entry, so two selected items with different titles count as the
     * same.
     */
    private static boolean samePromotionContent(@NonNull BasicCardItem a, @NonNull BasicCardItem b) {
        return (a.getTitle().equals(b.getTitle()) && a.getSubtitle().equals(b.getSubtitle()))
                || (a.isSelected() && b.isSelected());
    }

    /**
     * Product identity rests on title and subtitle alone; the id is compared only in
     * sameProductContent.
     */
    private static boolean sameProductKey(@NonNull DetailedCardItem a, @NonNull DetailedCardItem b) {
        return a.getTitle().equals(b.getTitle())
                && a.getSubtitle().equals(b.getSubtitle());
    }

    /**
     * The first branch whose types both items match decides, so the order of the checks matters
     * when one card type extends another. equals is called on the old item's values, which must
     * not be null.
     */
    private static boolean contentsTheSame(@NonNull BaseCardItem a, @NonNull BaseCardItem b) {
        if (a instanceof LinkCardItem && b instanceof LinkCardItem) {
            return ((LinkCardItem) a).getTitle().equals(((LinkCardItem) b).getTitle()) && ((LinkCardItem) a).getSubtitle().equals(((LinkCardItem) b).getSubtitle());
        }
        if (a instanceof SimpleCardItem && b instanceof SimpleCardItem) {
            return ((SimpleCardItem) a).getSubtitle().equals(((SimpleCardItem) b).getSubtitle());
        }
        if (a instanceof DetailedCardItem && b instanceof DetailedCardItem) {
            return sameProductContent((DetailedCardItem) a, (DetailedCardItem) b);
        }
        if (a instanceof TitleItem && b instanceof TitleItem) {
            return ((TitleItem) a).getId().equals(((TitleItem) b).getId());
        }
        if (a instanceof ExpandableCardItem && b instanceof ExpandableCardItem) {
            return sameGroupContent((ExpandableCardItem) a, (ExpandableCardItem) b);
        }
        if (a instanceof BasicCardItem && b instanceof BasicCardItem) {
            // Basic cards compare content by id only, while their identity uses title, subtitle
            // and selection.
            return ((BasicCardItem) a).getId().equals(((BasicCardItem) b).getId());
        }
        if (a instanceof ExtendedCardItem && b instanceof ExtendedCardItem) {
            return sameBlockContent((ExtendedCardItem) a, (ExtendedCardItem) b);
        }
        return false;
    }

    /**
     * Same first-match order as contentsTheSame, with one extra ProductGroup branch.
     * contentsTheSame has none, so a ProductGroup that matches no earlier type never counts as
     * unchanged.
     */
    private static boolean itemsTheSame(@NonNull BaseCardItem a, @NonNull BaseCardItem b) {
        if (a instanceof LinkCardItem && b instanceof LinkCardItem) {
            return ((LinkCardItem) a).getId().equals(((LinkCardItem) b).getId());
        }
        if (a instanceof SimpleCardItem && b instanceof SimpleCardItem) {
            return ((SimpleCardItem) a).getId().equals(((SimpleCardItem) b).getId());
        }
        if (a instanceof DetailedCardItem && b instanceof DetailedCardItem) {
            return sameProductKey((DetailedCardItem) a, (DetailedCardItem) b);
        }
        if (a instanceof TitleItem && b instanceof TitleItem) {
            return ((TitleItem) a).getId().equals(((TitleItem) b).getId());
        }
        // Taken only when the old item has a subtitle; otherwise expandable cards fall through to
        // the later branches and come out as different unless one of those matches.
        if (a instanceof ExpandableCardItem && b instanceof ExpandableCardItem && ((ExpandableCardItem) a).getSubtitle() != null) {
            return ((ExpandableCardItem) a).getSubtitle().equals(((ExpandableCardItem) b).getSubtitle());
        }
        if (a instanceof BasicCardItem && b instanceof BasicCardItem) {
            return samePromotionContent((BasicCardItem) a, (BasicCardItem) b);
        }
        if (a instanceof ExtendedCardItem && b instanceof ExtendedCardItem) {
            return sameBlockKey((ExtendedCardItem) a, (ExtendedCardItem) b);
        }
        if (a instanceof ProductGroup && b instanceof ProductGroup) {
            return ((ProductGroup) a).getName().equals(((ProductGroup) b).getName());
        }
        return false;
    }
}
