/*
 * Holds the single card view of the guest card binding, stored once in a final field by the
 * constructor that a concrete subclass calls.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The guest card (a content card with a button) of view_coming_soon_guest_card.
 */
public abstract class ComingSoonGuestCardBinding extends ViewDataBinding {
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.CardContentTile card;

    protected ComingSoonGuestCardBinding(Object bindingComponent, View root, int localFieldCount
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.CardContentTile card
        ) {
        // The superclass is set up first; the card is assigned only after it returns.
        super(bindingComponent, root, localFieldCount);
        this.card = card;
    }
}
