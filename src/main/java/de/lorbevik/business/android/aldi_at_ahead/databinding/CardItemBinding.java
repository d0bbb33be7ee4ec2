/*
 * Abstract binding for a card item layout. It keeps final references to eleven views, which a
 * subclass constructor passes in after mapping the inflated layout. It also declares one abstract
 * setter through which a DetailedCardItem reaches the views. Callers use the public fields for
 * direct view access.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.content.card.DetailedCardItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;

public abstract class CardItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final View divider;
    @NonNull
    public final PrimaryButton actionButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView badgeText;
    /**
     * A ConstraintLayout Group sets visibility for all the views it references at once, so hiding
     * the group hides those views together.
     */
    @NonNull
    public final Group group;

    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText, TextView subtitleText, TextView priceText, TextView descriptionText
            , View divider, PrimaryButton actionButton, CardView cardView, ImageView imageView
            , ConstraintLayout container, TextView badgeText, Group group) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.divider = divider;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.imageView = imageView;
        this.container = container;
        this.badgeText = badgeText;
        this.group = group;
    }

    public abstract void setCardData(@Nullable DetailedCardItem CardData);
}
