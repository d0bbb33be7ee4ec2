package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink;

/**
 * The dropship note row of the tile lists: the text and link of AldiLinkBinding.
 */
public abstract class DropshipNoteBinding extends AldiLinkBinding {

    protected DropshipNoteBinding(Object bindingComponent, View root, int localFieldCount,
        TextView text, AldiLink link, ConstraintLayout container) {
        super(bindingComponent, root, localFieldCount, text, link, container);
    }
}
