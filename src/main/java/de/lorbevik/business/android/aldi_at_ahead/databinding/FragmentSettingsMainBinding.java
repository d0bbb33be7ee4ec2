/*
 * Binds a settings screen of three rows, all using the same included row layout, inside a
 * LinearLayout under a NestedScrollView. It has no model variable. Its only observed fields are
 * the three row bindings, and its only work is to give each row a hint string from resources after
 * a full invalidation, then run the rows' own bindings. In dirtyFlags, bits 0x1 to 0x4 track
 * changes reported by the rows and 0x8 marks a full invalidation.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.lorbevik.business.android.aldi_at.R;

public class FragmentSettingsMainBinding extends ContainedTripleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final NestedScrollView rootScroll;
    @NonNull
    private final LinearLayout listContainer;
    private long dirtyFlags = -1L;

    static {
        // Five slots: 0 is the scroll view, 1 the list container, 2 to 4 the three included rows.
        // No plain view carries an id, so sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"view_row_title_next", "view_row_title_next", "view_row_title_next"}, new int[]{2, 3, 4}, new int[]{R.layout.view_row_title_next, R.layout.view_row_title_next,
                R.layout.view_row_title_next});
        sViewsWithIds = null;
    }

    public FragmentSettingsMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, one per included row, matching local ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (ViewRowTitleNextBinding) bindings[2], (ViewRowTitleNextBinding) bindings[4], (ViewRowTitleNextBinding) bindings[3]);
        this.rootScroll = (NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);

        this.listContainer = (LinearLayout) bindings[1];
        this.listContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit, which is the bit executeBindings tests before
            // setting the hints.
            dirtyFlags = 0x8L;
        }
        storeItem.invalidateAll();
        permissionsItem.invalidateAll();
        languageItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Rows are checked one by one only after this binding's own flags show nothing pending.
        if (storeItem.hasPendingBindings()) {
            return true;
        }
        if (permissionsItem.hasPendingBindings()) {
            return true;
        }
        if (languageItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        storeItem.setLifecycleOwner(lifecycleOwner);
        permissionsItem.setLifecycleOwner(lifecycleOwner);
        languageItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each row goes to its own handler. The handler sets 0x1, 0x2 or 0x4 for a whole-object
        // change (field id 0) and ignores every other field id.
        switch (localFieldId) {
            case 0:
                return onLanguageChange((ViewRowTitleNextBinding) object, fieldId);
            case 1:
                return onFavouriteStoreChange((ViewRowTitleNextBinding) object, fieldId);
            case 2:
                return onPermissionsChange((ViewRowTitleNextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onLanguageChange(ViewRowTitleNextBinding ViewRowTitleNextBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFavouriteStoreChange(ViewRowTitleNextBinding ViewRowTitleNextBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onPermissionsChange(ViewRowTitleNextBinding ViewRowTitleNextBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so changes made during the pass aren't lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Row bits (0x1 to 0x4) don't reset the hints; they act only through the rows' own
        // bindings run below.
        if ((dirtyFlags & 0x8L) != 0) {
            // Each hint is read from resources again on every full invalidation.
            this.storeItem.setHint(getRoot().getResources().getString(R.string.settingspreferences_favouritestore_label));
            this.languageItem.setHint(getRoot().getResources().getString(R.string.settingspreferences_languageselection_label));
            this.permissionsItem.setHint(getRoot().getResources().getString(R.string.settingspreferences_permissions_label));
        }
        // Rows run after their hints are set, so the new text is bound in the same pass.
        executeBindingsOn(storeItem);
        executeBindingsOn(permissionsItem);
        executeBindingsOn(languageItem);
    }

}
