/*
 * Connects the twelve views of a guideline-framed table layout to their GuidelineContainerBinding
 * fields and keeps the data binding library's rebind cycle running, with no variables to bind. The
 * public constructor has mapBindings fill a 13-slot array with the root in slot 0. It passes that
 * array to the private constructor, which casts each slot for the superclass, clears the tags and
 * schedules a first pass. The dirty flag is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_product_nutrition_and_general_info, the views of GuidelineContainerBinding in slots 1 to 12.
 */
public class NutrientsTableBinding extends GuidelineContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public NutrientsTableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No includes or id-mapped views are passed, so every view is found by its binding tag;
        // indexes 0 to 12 are used, hence 13 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private NutrientsTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.BindableItemContainer) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            );
        ((View) bindings[0]).setTag(null);
        // The tags only served mapBindings in finding these views, so each is reset to null once
        // the view is held in its field.
        this.startGuideline.setTag(null);
        this.divider.setTag(null);
        this.middleGuideline.setTag(null);
        this.rootLayout.setTag(null);
        this.separator.setTag(null);
        this.headline.setTag(null);
        this.subtitle.setTag(null);
        this.contentLayout.setTag(null);
        this.itemContainer.setTag(null);
        this.footer.setTag(null);
        this.scrollView.setTag(null);
        this.endGuideline.setTag(null);
        // Records this binding on the root view, so the library can get back to it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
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
    }

    /**
     * Starts with all bits set, but this initializer runs right after the super call, and the
     * constructor's invalidateAll then lowers it to 0x1; zero means nothing is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
