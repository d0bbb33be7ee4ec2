/*
 * Holds three views for a subclass: a card, the item's root layout and a text. The subclass finds
 * them in its layout and passes them in this order with its count of observed fields, and each is
 * kept in a final field for callers to set directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that SpecialBuySeeAllItemBinding binds, in the order its constructor passes them.
 */
public abstract class SpecialBuySeeAllBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout specialbuySeeallItemRoot;
    @NonNull
    public final android.widget.TextView specialbuySeeallText;

    protected SpecialBuySeeAllBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView cardView
        , androidx.constraintlayout.widget.ConstraintLayout specialbuySeeallItemRoot
        , android.widget.TextView specialbuySeeallText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.specialbuySeeallItemRoot = specialbuySeeallItemRoot;
        this.specialbuySeeallText = specialbuySeeallText;
    }
}
