package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the header of the product details page, included by its page's binding.
 */
public abstract class DetailsHeaderBinding extends ViewDataBinding {

    public final View infoLink;

    public final TextView noteText;

    protected DetailsHeaderBinding(Object bindingComponent, View root, int localFieldCount, View infoLink, TextView noteText) {
        super(bindingComponent, root, localFieldCount);
        this.infoLink = infoLink;
        this.noteText = noteText;
    }
}
