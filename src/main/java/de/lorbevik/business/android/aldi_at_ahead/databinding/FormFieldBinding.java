/*
 * Binds a form row made of an EditTextLayout and five included checkbox rows to a BasketItemState,
 * showing or hiding each part from the item's flags. setItem stores the item, sets dirty bit 32
 * and requests a rebind; executeBindings then reads the item once, turns its booleans into View
 * visibilities, applies them, and finally runs each included row's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner pass through to all five included
 * bindings so they stay in step with this one. Changes reported by the rows set bits 1 to 16, and
 * invalidateAll sets bit 64.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.config.ScreenComponent;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout;
import de.lorbevik.business.android.aldi_at_ahead.basket.BasketItemState;

public class FormFieldBinding extends EditTextLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Root slot 0 includes view_label_checkbox five times into slots 2 to 6; the edit layout
        // is slot 1 and the three message views fill slots 7 to 9, ten slots in all.
        sIncludes.setIncludes(0, new String[]{"view_label_checkbox", "view_label_checkbox", "view_label_checkbox", "view_label_checkbox", "view_label_checkbox"}, new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.view_label_checkbox, R.layout.view_label_checkbox, R.layout.view_label_checkbox, R.layout.view_label_checkbox, R.layout.view_label_checkbox});
        sViewsWithIds.put(R.id.error_message, 7);
        sViewsWithIds.put(R.id.type_error_message, 8);
        sViewsWithIds.put(R.id.NL_DM_type_error_message, 9);
    }

    public FormFieldBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    private FormFieldBinding(DataBindingComponent component, View view, Object[] objArr) {
        // Local field count 5 matches the five included rows, observed as local fields 0 to 4.
        super(component, view, 5, (CheckBoxRowBinding) objArr[4], (AppCompatTextView) objArr[9], (CheckBoxRowBinding) objArr[5], (CheckBoxRowBinding) objArr[3], (AppCompatTextView) objArr[7], (CheckBoxRowBinding) objArr[2], (CheckBoxRowBinding) objArr[6], (AppCompatTextView) objArr[8], (EditTextLayout) objArr[1]);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.editLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        // Invalidating the included rows as well makes each of them redo its own views on the next
        // pass, not only the visibility set here.
        this.stepBinding.invalidateAll();
        this.priceBinding.invalidateAll();
        this.incrementBinding.invalidateAll();
        this.decrementBinding.invalidateAll();
        this.stockBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.stepBinding.hasPendingBindings()) {
            return true;
        }
        if (this.priceBinding.hasPendingBindings()) {
            return true;
        }
        if (this.incrementBinding.hasPendingBindings()) {
            return true;
        }
        if (this.decrementBinding.hasPendingBindings()) {
            return true;
        }
        if (this.stockBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Each included row has its own local field id and dirty bit: 0 sets 1, 1 sets 2, 2 sets
        // 4, 3 sets 8, 4 sets 16; ids above 4 are ignored.
        if (localFieldId == 0) {
            return onFirstCheckboxChanged((CheckBoxRowBinding) obj, fieldId);
        }
        if (localFieldId == 1) {
            return onSecondCheckboxChanged((CheckBoxRowBinding) obj, fieldId);
        }
        if (localFieldId == 2) {
            return onThirdCheckboxChanged((CheckBoxRowBinding) obj, fieldId);
        }
        if (localFieldId == 3) {
            return onFourthCheckboxChanged((CheckBoxRowBinding) obj, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onFifthCheckboxChanged((CheckBoxRowBinding) obj, fieldId);
    }

    private boolean onFirstCheckboxChanged(CheckBoxRowBinding checkBoxRowBinding, int i) {
        // Only field id 0 counts as a change; the row binding passed in is not read, only the bit
        // is set.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onSecondCheckboxChanged(CheckBoxRowBinding checkBoxRowBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onThirdCheckboxChanged(CheckBoxRowBinding checkBoxRowBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onFourthCheckboxChanged(CheckBoxRowBinding checkBoxRowBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onFifthCheckboxChanged(CheckBoxRowBinding checkBoxRowBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.stepBinding.setLifecycleOwner(lifecycleOwner);
        this.priceBinding.setLifecycleOwner(lifecycleOwner);
        this.incrementBinding.setLifecycleOwner(lifecycleOwner);
        this.decrementBinding.setLifecycleOwner(lifecycleOwner);
        this.stockBinding.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Only variable id 130 is accepted, as the item; any other id returns false so the caller
        // can tell it was not handled.
        if (130 != variableId) {
            return false;
        }
        setItem((BasketItemState) obj);
        return true;
    }

    @Override // de.lorbevik.business.android.aldi_at_ahead.databinding.EditTextLayoutBinding
    public void setItem(@Nullable BasketItemState basketItemState) {
        this.mItem = basketItemState;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the dirty bits and clears them under the lock, so a change arriving
        // during the rest of this method schedules a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BasketItemState basketItemState = this.mItem;
        int incrementVisibility = 0;
        int decrementVisibility;
        int priceVisibility;
        int stepVisibility;
        int stockVisibility;
        int editLayoutVisibility;
        // 96 is bit 32 (item set) plus bit 64 (invalidateAll); only those recompute visibilities,
        // while bits 1 to 16 from the rows go straight to the nested executes.
        if ((dirtyFlags & 96) != 0) {
            boolean removeAllowed;
            boolean increaseAllowed;
            boolean decreaseAllowed;
            ScreenComponent priceInfo;
            ScreenComponent stockInfo;
            boolean updating;
            // A null item makes every flag false and both info components null, which hides all
            // five rows and the edit layout.
            if (basketItemState != null) {
                removeAllowed = basketItemState.isRemoveAllowed();
                increaseAllowed = basketItemState.isIncreaseAllowed();
                decreaseAllowed = basketItemState.isDecreaseAllowed();
                priceInfo = basketItemState.getPriceInfo();
                stockInfo = basketItemState.getStockInfo();
                updating = basketItemState.isUpdating();
            } else {
                removeAllowed = false;
                increaseAllowed = false;
                decreaseAllowed = false;
                priceInfo = null;
                stockInfo = null;
                updating = false;
            }
            if ((dirtyFlags & 96) != 0) {
                dirtyFlags |= removeAllowed ? 262144 : 131072;
            }
            if ((dirtyFlags & 96) != 0) {
                dirtyFlags |= increaseAllowed ? 65536 : 32768;
            }
            if ((dirtyFlags & 96) != 0) {
                dirtyFlags |= decreaseAllowed ? 4096 : 2048;
            }
            if ((dirtyFlags & 96) != 0) {
                dirtyFlags |= updating ? 1024 : 512;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. The pairing goes by position, not name:
            // removeAllowed drives incrementBinding, increaseAllowed priceBinding, decreaseAllowed
            // stepBinding and updating editLayout; an item with only isUpdating true shows the
            // edit layout and hides those three rows.
            incrementVisibility = removeAllowed ? 0 : 8;
            priceVisibility = increaseAllowed ? 0 : 8;
            stepVisibility = decreaseAllowed ? 0 : 8;
            editLayoutVisibility = updating ? 0 : 8;
            // A missing price component counts as not displayed; its display flag drives
            // decrementBinding, while the stock component's flag drives stockBinding.
            boolean isDisplay = priceInfo != null ? priceInfo.isDisplay() : false;
            if ((dirtyFlags & 96) != 0) {
                dirtyFlags |= isDisplay ? 16384 : 8192;
            }
            boolean isDisplay2 = stockInfo != null ? stockInfo.isDisplay() : false;
            if ((dirtyFlags & 96) != 0) {
                dirtyFlags |= isDisplay2 ? 256 : 128;
            }
            decrementVisibility = isDisplay ? 0 : 8;
            stockVisibility = isDisplay2 ? 0 : 8;
        } else {
            // Placeholders only: with neither bit 32 nor 64 set, the block below skips
            // setVisibility and current visibilities stay as they are.
            stockVisibility = 0;
            editLayoutVisibility = 0;
            priceVisibility = 0;
            stepVisibility = 0;
            decrementVisibility = 0;
        }
        if ((dirtyFlags & 96) != 0) {
            this.incrementBinding.getRoot().setVisibility(incrementVisibility);
            this.decrementBinding.getRoot().setVisibility(decrementVisibility);
            this.priceBinding.getRoot().setVisibility(priceVisibility);
            this.stepBinding.getRoot().setVisibility(stepVisibility);
            this.stockBinding.getRoot().setVisibility(stockVisibility);
            this.editLayout.setVisibility(editLayoutVisibility);
        }
        // The included rows run their own pending bindings on every pass, even when only a row
        // change set one of bits 1 to 16.
        ViewDataBinding.executeBindingsOn(this.stepBinding);
        ViewDataBinding.executeBindingsOn(this.priceBinding);
        ViewDataBinding.executeBindingsOn(this.incrementBinding);
        ViewDataBinding.executeBindingsOn(this.decrementBinding);
        ViewDataBinding.executeBindingsOn(this.stockBinding);
    }
}
