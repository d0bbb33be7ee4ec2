/*
 * Builds the view holder for a pager layout with views whose ids are offline_banner, viewpager,
 * pager_indicator, start_button, skipParent and skip_button. The public constructor resolves these
 * views from the inflated root by the static id table. It passes them to PagerBinding in that
 * class's parameter order, using slot 0, the root ConstraintLayout, as the container. With no
 * variables, the remaining methods only set, report and clear one dirty flag.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;

public class OnboardingPagerBinding extends PagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Slot 0 stays free for the root. The six ids take slots 1 to 6, which matches the 7 slots the
     * constructor requests.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.offline_banner, 1);
        VIEW_IDS.put(R.id.viewpager, 2);
        VIEW_IDS.put(R.id.pager_indicator, 3);
        VIEW_IDS.put(R.id.start_button, 4);
        VIEW_IDS.put(R.id.skipParent, 5);
        VIEW_IDS.put(R.id.skip_button, 6);
    }

    public OnboardingPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private OnboardingPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow PagerBinding's parameter order, not slot order. The slots are passed as
        // 1, 3, 0, 6, 5, 4, 2.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.PagerIndicator) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[5]
                , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button_small.PrimaryButtonSmall) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
        // container is the superclass field filled from slot 0, the root layout. Its layout tag is
        // cleared before setRootTag ties this binding to the root.
        this.container.setTag(null);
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
