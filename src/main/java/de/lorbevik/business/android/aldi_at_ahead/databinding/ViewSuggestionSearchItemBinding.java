/*
 * Binds a suggestion row with variable id 120. setVariable forwards it to setText, which stores
 * the string in the inherited text field, sets bit 0x1, announces property 120 and requests a
 * rebind. executeBindings writes text to the TextView in slot 1 only when that bit is set. For
 * example, setVariable(120, "milk") leads the next pass to show "milk".
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of view_suggestion_search_item: the text view in slot 1 shows the suggestion's text.
 */
public class ViewSuggestionSearchItemBinding extends SuggestionSearchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Private because the base constructor receives no views, and this is the only reference to
     * the text view.
     */
    @NonNull
    private final TextView mboundView1;

    public ViewSuggestionSearchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 covers the untagged root at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewSuggestionSearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No view is passed up, so the base class holds no view fields for this layout.
        super(bindingComponent, root, 0
            );
        ((View) bindings[0]).setTag(null);
        // The cast requires slot 1 to be a TextView, or it throws ClassCastException.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass runs with all bits set and writes the current text, null at that point.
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
        // Only id 120 is accepted. Any other id, such as 94, returns false and changes nothing.
        if (120 == variableId) {
            // The cast accepts a String or null. Other types throw ClassCastException.
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 120 before the rebind is requested.
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies the flags under the lock and then clears them, so a setText that arrives
            // during the pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This is true on the first pass because of the all-ones start, and after each setText.
        if ((dirtyFlags & 0x1L) != 0) {
            // The adapter leaves the view alone when the new text has the same content as the
            // shown text.
            TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }

    /**
     * All ones ensures the first pass writes text even if setText was never called.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
