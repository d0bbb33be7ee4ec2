/*
 * Abstract binding for a form built around a ViewFlipper. Besides the flipper it holds a
 * resettable edit text, a list input field, two tooltip views and three included layouts: an input
 * row, a header row and a shopping-list layout. It carries bindable title and subtitle strings
 * that subclasses set through the abstract setters. The constructor stores every view in parameter
 * order and registers each nested binding with setContainedBinding right after its field is
 * assigned.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.ListTextInputEditText;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.TooltipView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.resettableedittext.ResettableEditText;

public abstract class FlipperFormBinding extends ViewDataBinding {

    @Bindable
    protected String title;

    @Bindable
    protected String subtitle;

    @NonNull
    public final ResettableEditText inputField;

    @NonNull
    public final InputRowBinding inputRow;

    @NonNull
    public final ListTextInputEditText listInput;

    @NonNull
    public final HeaderRowBinding headerRow;

    @NonNull
    public final TooltipView tooltip;

    /**
     * Has the same type as tooltip, so swapping the two constructor arguments still compiles; keep
     * the order.
     */
    @NonNull
    public final TooltipView secondTooltip;

    @NonNull
    public final ViewFlipper flipper;

    @NonNull
    public final BaseMyShoppingListBinding listLayout;

    protected FlipperFormBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ResettableEditText inputField,
            InputRowBinding inputRow,
            ListTextInputEditText listInput,
            HeaderRowBinding headerRow,
            TooltipView tooltip,
            TooltipView secondTooltip,
            ViewFlipper flipper,
            BaseMyShoppingListBinding listLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.inputField = inputField;

        this.inputRow = inputRow;
        // Only the three included layouts are passed to setContainedBinding, which links them to
        // this binding as their container; the plain views need no such link.
        setContainedBinding(this.inputRow);

        this.listInput = listInput;

        this.headerRow = headerRow;
        setContainedBinding(this.headerRow);

        this.tooltip = tooltip;

        this.secondTooltip = secondTooltip;

        this.flipper = flipper;

        this.listLayout = listLayout;
        setContainedBinding(this.listLayout);
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);
}
