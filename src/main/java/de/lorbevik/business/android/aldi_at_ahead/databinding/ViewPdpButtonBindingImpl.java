/*
 * Maps all of the layout's root views at once, passes the icon and label to ViewPdpButtonBinding
 * and keeps a third view in itemView. It observes one local field, a Document view model at local
 * id 0, and tracks state in mDirtyFlags. Bit 0x1 marks a view model change and bit 0x2 a full
 * invalidation, and executeBindings clears both.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.model.store2.Document;

/**
 * Binding for a layout with several root views. The icon and label go to ViewPdpButtonBinding, and
 * one more view is kept here.
 */
public class ViewPdpButtonBindingImpl extends ViewPdpButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View itemView;

    private long mDirtyFlags = -1L;

    public ViewPdpButtonBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View[] roots) {
        // sViewsWithIds is null, so mapBindings finds the three views only through their layout
        // tags and fills slots 0 to 2.
        this(_bindingComponent, roots, ViewDataBinding.mapBindings(_bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private ViewPdpButtonBindingImpl(DataBindingComponent _bindingComponent, View[] roots,
            Object[] bindings) {
        // roots[0] becomes the base root view, and the 1 is the count of observed local fields,
        // matching the single case in onFieldChange. bindings[0] is the label and bindings[1] is
        // the icon.
        super(_bindingComponent, roots[0], 1, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[0]);
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        this.itemView = (View) bindings[2];
        this.itemView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local id 0, the view model, is observed; any other id returns false, so no
            // rebind is requested.
            case 0: {
                return onViewModelChanged((Document) object, fieldId);
            }
        }
        return false;
    }

    private boolean onViewModelChanged(Document ViewModel, int fieldId) {
        switch (fieldId) {
            // fieldId 0 stands for a change of the whole object. With the flags at 0x2 after
            // invalidateAll, this case makes them 0x3, and hasPendingBindings stays true until
            // executeBindings resets them.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 70 is the only variable id accepted, and its value is cast to Document; any other id
            // leaves variableSet false, so the caller learns the variable was not taken.
            case 70 :
                setViewModel((Document) variable);
            break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable Document ViewModel) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
