/*
 * Binds a social icon row: a root ConstraintLayout, start and end guidelines, an image view and a
 * text view, handed to GuidelineImageTextBinding's fields. The layout has no variables or observed
 * fields, so the only state is one dirty bit that invalidateAll sets and executeBindings clears
 * without touching any view.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;

public class SocialIconBinding extends GuidelineImageTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so the binding reports pending work until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.icon_start, 1);
        // The text view's id comes from androidx.media's R class, so the layout's text view must
        // carry that same id for slot 2 to be filled.
        sViewsWithIds.put(androidx.media.R.id.text, 2);
        sViewsWithIds.put(R.id.social_icon, 3);
        sViewsWithIds.put(R.id.icon_end, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }

    public SocialIconBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private SocialIconBinding(DataBindingComponent component, View view, Object[] objArr) {
        // Slot order differs from argument order: the end guideline in slot 4 is passed before the
        // start guideline in slot 1.
        super(component, view, 0, (ConstraintLayout) objArr[0], (Guideline) objArr[4], (Guideline) objArr[1], (AppCompatImageView) objArr[3], (TextView) objArr[2]);
        this.rootLayout.setTag(null);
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
