/*
 * Binds the toolbar layout to the five views of IconLabelButtonBinding and drives them all from
 * one observable ButtonViewModel. setModel, or setVariable with id 64, registers the model as
 * observed field 0, stores it, sets dirty bit 0x1 and requests a rebind. Later property changes
 * reach onFieldChange, which sets the same bit. On every pass, executeBindings ignores which bits
 * were set and rewrites the background, label, three icons and action button from the current
 * model, or resets them when the model is null.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of toolbar_aldi, the views of IconLabelButtonBinding in slots 1 to 5.
 */
public class AppToolbarBinding extends IconLabelButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public AppToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AppToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 makes room for the single observed model, which setModel
        // registers under id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button_small.SecondaryButtonSmall) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        this.icon.setTag(null);
        this.iconStart.setTag(null);
        this.iconEnd.setTag(null);
        this.label.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (64 == variableId) {
            // A value of another type throws ClassCastException. Null clears the model and stops
            // observing the previous one.
            setModel((de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel model) {
        // The model's own changes (subtitle, visibility flags, enabled) rebind the toolbar too.
        updateRegistration(0, model);
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change from the model marks the whole toolbar dirty. Returning true makes the base
        // class schedule a rebind.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel model;
        synchronized(this) {
            // The flags are cleared without being read, because every pass rebinds all views.
            mDirtyFlags = 0;
            model = this.model;
        }
        // The title is the model's subtitle; without a model (reset) the toolbar is cleared. The
        // model's show flags stand for the icons as its builder sets them: showButton the
        // navigation icon, showLeftIcon the action icon, showRightIcon the secondary one.
        boolean bound = model != null;
        // Resource 0 removes the background when no model is bound.
        getRoot().setBackgroundResource(bound ? model.getBackgroundColor() : 0);
        label.setText(bound ? model.getSubtitle() : null);
        // The text color is only set when a model is bound, so after a reset the label keeps its
        // last color.
        if (bound) label.setTextColor(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), model.getTextColor()));
        bindIcon(icon, bound ? model.getLeftIconRes() : 0, bound ? model.getLeftIconDesc() : null, bound && model.isShowButton());
        bindIcon(iconStart, bound ? model.getRightIconRes() : 0, bound ? model.getRightIconDesc() : null, bound && model.isShowLeftIcon());
        bindIcon(iconEnd, bound ? model.getBottomIconRes() : 0, bound ? model.getBottomIconDesc() : null, bound && model.isShowRightIcon());
        // GONE rather than INVISIBLE, so a hidden button takes no space. With a null model the
        // button is also disabled.
        actionButton.setVisibility(bound && model.isShowBottomIcon() ? View.VISIBLE : View.GONE);
        actionButton.setEnabled(bound && model.isEnabled());
    }

    private static void bindIcon(android.widget.ImageView view, int iconRes, String description, boolean shown) {
        // Resource 0 clears the image. GONE hides the icon without keeping its space.
        view.setImageResource(iconRes);
        view.setContentDescription(description);
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
