/*
 * Binds two text variables, title and subtitle, onto two AldiLink views through
 * ButtonBindings.bindAldiLinkText. Each setter stores its value, raises a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the object lock and updates only
 * the links whose bits are set. Bit 1 stands for title, bit 2 for subtitle, and bit 4 for
 * everything.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink;

public class LinkPairBinding extends ViewSeeMoreRightTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 4 before
     * any binding runs.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    /**
     * The root is an array, so the layout has several top-level views. mapBindings fills three
     * slots with no include table and no id table, so views are located by their binding tags
     * alone.
     */
    public LinkPairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                includedLayouts, viewIdMap));
    }

    private LinkPairBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Zero observable fields are reserved because this binding watches no observable objects,
        // only plain variables.
        super(bindingComponent, root[0], 0
                , (AldiLink) bindings[2]
                , (AldiLink) bindings[1]
                , (TextView) bindings[0]);
        // Clears the tags that were needed only for mapping, and setRootTag then links this
        // binding to its root views.
        this.primaryLink.setTag(null);
        this.secondaryLink.setTag(null);
        this.bodyText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int fieldId) {
        return false;
    }

    /**
     * Id 89 sets title and id 90 sets subtitle. Any other id returns false so the caller knows the
     * variable does not belong to this layout, and a value that is not a String fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variableVariable) {
        boolean variableSet = true;
        if (89 == variableId) {
            this.setTitle((String) variableVariable);
        }
        else if (90 == variableId) {
            this.setSubtitle((String) variableVariable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Notifying 89 informs listeners on this binding, and the rebind request schedules
     * executeBindings, where only bit 1 is new so only primaryLink changes.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    /**
     * Flags are copied and zeroed under the lock, so a setter that runs meanwhile sets a fresh bit
     * and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.mTitle;
        String subtitle = this.mSubtitle;

        // Mask 5 is title bit 1 or full bit 4. For example, after setSubtitle alone the flags are
        // 2, so 2 & 5 is 0 and primaryLink keeps its text, while 2 & 6 updates secondaryLink.
        if ((dirtyFlags & 5) != 0) {
            ButtonBindings.bindAldiLinkText(this.primaryLink, title);
        }
        if ((dirtyFlags & 6) != 0) {
            ButtonBindings.bindAldiLinkText(this.secondaryLink, subtitle);
        }
    }
}
