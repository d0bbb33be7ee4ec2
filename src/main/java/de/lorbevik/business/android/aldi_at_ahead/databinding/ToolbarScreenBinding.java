/*
 * Binds the toolbar screen layout to two inputs: a LabelStyle that styles the title text, and a
 * BannerViewModel that is passed down to the included empty-state binding. Setters store their
 * value, set a dirty bit and request a rebind. executeBindings then applies the filter's text,
 * background, style and colour to the title, hands the item to the child, and in the same pass
 * runs the pending bindings of the child and, once inflated, of the view stub's binding.
 * Invalidation, pending-binding checks and the lifecycle owner are all passed on to the included
 * binding, so the child is driven through this one.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLoader;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar.AldiToolbar;
import de.lorbevik.business.android.aldi_at_ahead.binding.ViewBindings;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.LabelStyle;

public class ToolbarScreenBinding extends ToolbarFlipperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots hold the root, the flipper, the title text, the included binding and the
        // seven views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The ViewFlipper in slot 1 includes layout_empty_state. Its binding is stored in slot 3
        // and cast to LayoutEmptyStateBinding below.
        sIncludes.setIncludes(1, new String[]{"layout_empty_state"}, new int[]{3}, new int[]{R.layout.layout_empty_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loader, 4);
        sViewsWithIds.put(R.id.view_stub, 5);
        sViewsWithIds.put(R.id.secondary_toolbar, 6);
        sViewsWithIds.put(R.id.message_container, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.overlay_background, 9);
        sViewsWithIds.put(R.id.overlay_logo, 10);
    }

    private long mDirtyFlags = -1L;

    public ToolbarScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ToolbarScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the selected item and 1 for the
        // included empty-state binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (LayoutEmptyStateBinding) bindings[3]
                , (TextView) bindings[2]
                , (AldiLoader) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (InfoMessageContainer) bindings[7]
                , (View) bindings[9]
                , (AldiLoader) bindings[10]
                , (LinearLayout) bindings[6]
                , (AldiToolbar) bindings[8]
                , (ViewFlipper) bindings[1]
                , new ViewStubProxy((ViewStub) bindings[5])
        );
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.buttonRow.setTag(null);

        // Lets the stub's binding, once the stub is inflated, find this binding as the one that
        // contains it.
        this.stub.setContainingBinding(this);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BannerViewModel selectedItem = this.mSelectedItem;
        LabelStyle selectedFilter = this.mSelectedFilter;

        int androidxDatabindingViewDataBindingSafeUnboxSelectedFilterTextColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSelectedFilterTextStyle = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSelectedFilterTex1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxSelectedFilterBackgroundCol3 = 0;

        // Mask 0xc covers bit 4 from setSelectedFilter and bit 8 from invalidateAll. With a null
        // filter the title gets null text, and zero is passed to each ViewBindings adapter.
        if ((dirtyFlags & 0xcL) != 0) {

            if (selectedFilter != null) {
                // read selectedFilter.backgroundColor
                androidxDatabindingViewDataBindingSafeUnboxSelectedFilterBackgroundCol3 = selectedFilter.getBackgroundColor();
                // read selectedFilter.textColor
                androidxDatabindingViewDataBindingSafeUnboxSelectedFilterTextColor = selectedFilter.getTextColor();
                // read selectedFilter.textStyle
                androidxDatabindingViewDataBindingSafeUnboxSelectedFilterTextStyle = selectedFilter.getTextStyle();
                // read selectedFilter.text
                androidxDatabindingViewDataBindingSafeUnboxSelectedFilterTex1 = selectedFilter.getText();
            }

            if ((dirtyFlags & 0xcL) != 0) {
                TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxSelectedFilterTex1);
                ViewBindings.bindBackgroundColorRes(this.titleText, androidxDatabindingViewDataBindingSafeUnboxSelectedFilterBackgroundCol3);
                ViewBindings.bindTextStyle(this.titleText, androidxDatabindingViewDataBindingSafeUnboxSelectedFilterTextStyle);
                ViewBindings.bindTextColorRes(this.titleText, androidxDatabindingViewDataBindingSafeUnboxSelectedFilterTextColor);
            }
        }
        // Mask 0x9 covers bit 1 from setSelectedItem or an item change, plus bit 8. After the
        // constructor's invalidateAll the flags are 8, so both 8 & 0x9 and 8 & 0xc are nonzero and
        // the first pass applies both inputs, null or not.
        if ((dirtyFlags & 0x9L) != 0) {
            this.includedContent.setSelectedItem(selectedItem);
        }
        // Runs outside the dirty checks, so the child's own pending changes, including the item
        // just passed in, are applied in this pass rather than in a separate rebind of the child.
        executeBindingsOn(includedContent);
        // The stub's binding exists only after the stub has been inflated; before that there is
        // nothing to run.
        if (this.stub.getBinding() != null) {
            executeBindingsOn(stub.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as this binding's, so a caller waiting for no pending
        // bindings also waits for the empty-state panel.
        if (includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        // Invalidating the child as well makes a full rebind redraw the included panel, not only
        // the title.
        includedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // These ids are the ones each setter passes to notifyPropertyChanged; any other id returns
        // false.
        if (32 == variableId) {
            setSelectedItem((BannerViewModel) variable);
        } else if (15 == variableId) {
            setSelectedFilter((LabelStyle) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemStateChanged((BannerViewModel) object, fieldId);
            case 1:
                return onEmptyStateBindingChanged((LayoutEmptyStateBinding) object, fieldId);
        }
        return false;
    }

    private boolean onItemStateChanged(BannerViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmptyStateBindingChanged(LayoutEmptyStateBinding LayoutEmptyStateBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 is in neither mask in executeBindings; the child's change is still applied
                // because executeBindingsOn runs on every pass.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setSelectedItem(@Nullable BannerViewModel SelectedItem) {
        // Registering as local field 0 sends later notifications from the item to
        // onItemStateChanged, which sets the same bit 1 as this setter.
        updateRegistration(0, SelectedItem);
        this.mSelectedItem = SelectedItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setSelectedFilter(@Nullable LabelStyle SelectedFilter) {
        // The filter is not registered for notifications, so changes inside an existing LabelStyle
        // show only after setSelectedFilter is called again.
        this.mSelectedFilter = SelectedFilter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the included binding follows the same lifecycle as this one.
        includedContent.setLifecycleOwner(lifecycleOwner);
    }

}
