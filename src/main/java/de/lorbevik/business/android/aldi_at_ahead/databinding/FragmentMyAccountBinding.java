/*
 * Binds an account screen built from six included row layouts and one model variable. Two dirty
 * bits drive executeBindings: 0x1 for a new model and 0x2 for a full invalidate. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on all six child
 * bindings. As a result, the children rebind, report pending work and share the lifecycle together
 * with this binding.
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
 * Binding of fragment_my_account, the views of ContainedGroupBinding in slots 1 to 6; the model's name shows in slot 2.
 */
public class FragmentMyAccountBinding extends ContainedGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The table holds seven entries, one per slot of the bindings array, and only entry 0, the
        // root, lists includes. The three arrays run in parallel, so the name, slot and layout id
        // at each position must agree.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"view_row_title_next", "view_row_icon_title_subtitle", "view_row_title_next", "view_row_title_next", "view_row_title_next", "view_row_title_next"}, new int[] {1, 2, 3, 4, 5, 6}, new int[] {R.layout.view_row_title_next, R.layout.view_row_icon_title_subtitle, R.layout.view_row_title_next, R.layout.view_row_title_next, R.layout.view_row_title_next, R.layout.view_row_title_next});
    }
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public FragmentMyAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMyAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each child binding arrives in slot order as first to sixth. Slot 2 is cast to
        // ImageTwoTextBinding and the rest to ViewRowTitleNextBinding, so a mismatch with the
        // include table throws ClassCastException.
        super(bindingComponent, root, 6
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.ViewRowTitleNextBinding) bindings[1]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.ImageTwoTextBinding) bindings[2]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.ViewRowTitleNextBinding) bindings[3]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.ViewRowTitleNextBinding) bindings[4]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.ViewRowTitleNextBinding) bindings[5]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.ViewRowTitleNextBinding) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.first);
        setContainedBinding(this.second);
        setContainedBinding(this.third);
        setContainedBinding(this.fourth);
        setContainedBinding(this.fifth);
        setContainedBinding(this.sixth);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x3 sets both bits, so the next pass writes the model's name and all five labels.
            // Each child is invalidated too, so its own views are rebound.
            mDirtyFlags = 0x3L;
        }
        first.invalidateAll();
        second.invalidateAll();
        third.invalidateAll();
        fourth.invalidateAll();
        fifth.invalidateAll();
        sixth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each child in order, and the first child with pending
        // work ends the check.
        if (first.hasPendingBindings() || second.hasPendingBindings()) {
            return true;
        }
        if (third.hasPendingBindings()) {
            return true;
        }
        if (fourth.hasPendingBindings()) {
            return true;
        }
        if (fifth.hasPendingBindings()) {
            return true;
        }
        if (sixth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (64 == variableId) {
            setModel((de.lorbevik.business.android.aldi_at_ahead.content.holder.NameHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable de.lorbevik.business.android.aldi_at_ahead.content.holder.NameHolder model) {
        this.mModel = model;
        synchronized(this) {
            // Only bit 0x1 is set, so a pass after setModel alone updates the title and skips the
            // label lookups. For example, flags of 0 become 0x1, and 0x1 & 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // All six children get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        first.setLifecycleOwner(lifecycleOwner);
        second.setLifecycleOwner(lifecycleOwner);
        third.setLifecycleOwner(lifecycleOwner);
        fourth.setLifecycleOwner(lifecycleOwner);
        fifth.setLifecycleOwner(lifecycleOwner);
        sixth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model's name is the title of the row in slot 2.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model gives a null title instead of an exception.
            second.setTitle(mModel == null ? null : mModel.getName());
        }
        // The other rows' labels come from string resources only, so they are set on a full
        // invalidate (0x2).
        if ((dirtyFlags & 0x2L) != 0) {
            first.setHint(getRoot().getResources().getString(R.string.myaccount_mydetails_label));
            third.setHint(getRoot().getResources().getString(R.string.myaccount_changeemail_label));
            fourth.setHint(getRoot().getResources().getString(R.string.myaccount_changepassword_label));
            fifth.setHint(getRoot().getResources().getString(R.string.myaccount_paymentmethods_label));
            sixth.setHint(getRoot().getResources().getString(R.string.myaccount_deactivateaccount_label));
        }
        // The children run after their title and labels are set, so those values reach the child
        // views in this same pass.
        executeBindingsOn(first);
        executeBindingsOn(second);
        executeBindingsOn(third);
        executeBindingsOn(fourth);
        executeBindingsOn(fifth);
        executeBindingsOn(sixth);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
