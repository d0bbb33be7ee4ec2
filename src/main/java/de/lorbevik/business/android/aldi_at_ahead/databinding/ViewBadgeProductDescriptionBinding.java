/*
 * Binds a layout whose root is a single ImageView, passing the text variable as the image source
 * to a center-crop image binder. setText stores the value, sets bit 0x1, notifies property 12 and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings runs the image binding when
 * either bit is set.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinding layout class.
 *
 */
public class ViewBadgeProductDescriptionBinding extends SingleTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDED_LAYOUTS = null;

        // With no includes and no id-mapped views, mapBindings fills just slot 0 with the tagged
        // root ImageView.
        VIEWS_WITH_IDS = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mImageView;

    public ViewBadgeProductDescriptionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }
    private ViewBadgeProductDescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root is the bound view, so its tag is cleared and setRootTag then records this
        // binding on it.
        this.mImageView = (android.widget.ImageView) bindings[0];
        this.mImageView.setTag(null);
        setRootTag(root);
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
            // The field starts with every bit set, so this stays true until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 routes to setText; a value that is not a String makes the cast throw, and other
        // ids return false.
        if (12 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 12, the same id setVariable uses, then schedules the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.mText;

        // 0x3 covers the text bit and the full-rebind bit; for example setText alone leaves 0x1
        // and still rebinds the image, and a null text is handed to the binder as is.
        if ((dirtyFlags & 0x3L) != 0) {
            de.lorbevik.business.android.aldi_at_ahead.binding.ImageBindings.bindCenterCropImage(this.mImageView, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
