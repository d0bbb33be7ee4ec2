/*
 * Abstract binding whose layout has a single ComingSoonCard view; it stores that reference and
 * declares no variables.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.cards.ComingSoonCard;

public abstract class ViewComingSoonNotificationItemBinding extends ViewDataBinding {

    /**
     * The card is the only view this binding exposes.
     */
    @NonNull
    public final ComingSoonCard comingSoonCard;

    protected ViewComingSoonNotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ComingSoonCard comingSoonCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comingSoonCard = comingSoonCard;
    }

}
