/*
 * Builds the view holder for a layout that places an offline_banner view, a PlayerView and a close
 * button on a root ConstraintLayout. The public constructor resolves the views through the static
 * id table and passes them to PlayerViewBinding in that class's parameter order. The root layout
 * is kept in a private field of this class. With no variables, the other methods only move one
 * dirty flag: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;

public class VideoBannerBinding extends PlayerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * The three ids take slots 1 to 3. Slot 0 is the root, which makes the 4 slots requested
     * below.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.offline_banner, 1);
        VIEW_IDS.put(R.id.player_view, 2);
        VIEW_IDS.put(R.id.close_button, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public VideoBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private VideoBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is slot 3, then 1, then 2: the close button, the banner view, then the
        // player.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.view.View) bindings[1]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
        );
        // The superclass receives only the three child views, so the root layout is cast from slot
        // 0 and held here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
