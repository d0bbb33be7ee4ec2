/*
 * Binds the content tile card together with an included button layout. Of the eight slots
 * mapBindings finds, slot 3 holds the button's own binding, which is tied to this one as a
 * contained child. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * reach both this binding and the button binding, so the button is rebound in the same pass.
 * setCardViewModel stores a model and requests a rebind.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;

/**
 * Binding of view_card_content_tile, the views of AccessibleCardBinding in slots 1 to 7.
 */
public class ViewCardContentTileBinding extends AccessibleCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The button layout is included directly under the root (index 0), and its binding takes
        // slot 3.
        sIncludes.setIncludes(0, new String[] {"content_tile_button"}, new int[] {3}, new int[] {R.layout.content_tile_button});
    }
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Holds the last value passed to setCardViewModel.
     */
    @Nullable
    private de.lorbevik.business.android.aldi_at_ahead.content.card.ExtendedCardItem cardViewModel;
    public ViewCardContentTileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewCardContentTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.accessibility.AccessibleViewGroup) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.ButtonBinding) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // Binding tags are cleared for the six plain views; slot 3 is a binding, not a view, so
        // setContainedBinding below handles it instead.
        this.accessibleGroup.setTag(null);
        this.titleView.setTag(null);
        this.cardView.setTag(null);
        this.container.setTag(null);
        this.descriptionView.setTag(null);
        this.divider.setTag(null);
        // Ties the button binding to this one so that its rebind requests are scheduled through
        // this binding.
        setContainedBinding(this.buttonInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The included button is marked dirty too, so a full invalidation also rebinds it.
        buttonInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No id is accepted here, so the card model reaches this binding only through
     * setCardViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setCardViewModel(@Nullable de.lorbevik.business.android.aldi_at_ahead.content.card.ExtendedCardItem cardViewModel) {
        this.cardViewModel = cardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The button gets the same lifecycle owner, so both bindings follow it.
        buttonInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The button binding is executed on every pass, after this binding's flags are cleared.
        executeBindingsOn(buttonInclude);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
