/*
 * Binds the main screen layout to MainScreenBinding's view fields: the constructor maps the
 * inflated view tree into a five-slot array, casts each slot to the type the superclass expects
 * and requests a first rebind. There are no variables or observed fields, so the only state is one
 * dirty bit, which invalidateAll sets and executeBindings clears.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.custom_views.NavigationBar;

public class ActivityMainBinding extends MainScreenBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to bit 1.
     */
    private long mDirtyFlags = -1;

    static {
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is the root
        // layout, so these start at 1 and the size passed below is 5.
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.bottom_area, 2);
        sViewsWithIds.put(R.id.navigation_bar, 3);
        sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.search_button, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Returns true for any id and stores nothing, since this binding holds no variables.
        return true;
    }

    public ActivityMainBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent component, View view, Object[] objArr) {
        // The casts follow slot numbers, not the id order above: bottom area from slot 2, fragment
        // container from slot 1, root layout from slot 0, then navigation bar and search button.
        super(component, view, 0, (ConstraintLayout) objArr[2], (FrameLayout) objArr[1], (ConstraintLayout) objArr[0], (NavigationBar) objArr[3], (FloatingActionButton) objArr[4]);
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
