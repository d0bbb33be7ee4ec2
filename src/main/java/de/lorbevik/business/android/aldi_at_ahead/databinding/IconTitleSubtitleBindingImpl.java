/*
 * Binds a row with an icon, a title and a subtitle. setTitle and setSubtitle store their text,
 * each set their own dirty bit (0x1 and 0x2), and then request a rebind. executeBindings takes and
 * clears the bits under the lock and writes only the texts whose bits were set. The icon is passed
 * to ImageTwoTextBinding but never written here.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.lorbevik.business.android.aldi_at.R;

/**
 * Binding of view_row_icon_title_subtitle: the icon (by id, slot 3), the title (slot 1) and the subtitle (slot 2).
 */
public class IconTitleSubtitleBindingImpl extends ImageTwoTextBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The icon is located by its id and goes into slot 3; the title and subtitle come from
        // slots 1 and 2.
        sViewsWithIds.put(R.id.icon, 3);
    }
    private long mDirtyFlags = -1L;

    public IconTitleSubtitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private IconTitleSubtitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both bits are set, so the first rebind writes the title and the subtitle even while
            // they are still null.
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused; the texts reach the views only through the setters.
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Example: setTitle then setSubtitle before the frame leaves 0x3, so both views are
            // written once. setSubtitle alone leaves 0x2, and only the subtitle is written.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(titleView, mTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(subtitleView, mSubtitle);
        }
    }
}
