/*
 * Fills a header with a button label, a caption and texts whose visibility depends on a flipper.
 * setText (id 120) and setModel (id 64) each store their value, set the single dirty bit and
 * request a rebind. executeBindings clears the flags and writes every output on each pass.
 * Visibility is read from the flipper's displayed child at binding time, and nothing is observed.
 * Switching the flipper alone therefore changes no visibility until a setter or invalidateAll
 * schedules another pass.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_more_header, the views of PrimaryButtonFlipperBinding in slots 1 to 7.
 */
public class LoginPromptBindingImpl extends PrimaryButtonFlipperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public LoginPromptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: the root in slot 0 and seven views in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LoginPromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields the model is not observed, so a change to its value shows only
        // after setModel or invalidateAll.
        super(bindingComponent, root, 0
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ViewFlipper) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.icon.setTag(null);
        this.caption.setTag(null);
        this.flipper.setTag(null);
        this.badge.setTag(null);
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
        // Any id other than 120 or 64 returns false and leaves both values untouched.
        if (120 == variableId) {
            setText((String) variable);
        }
        else if (64 == variableId) {
            setModel((de.lorbevik.business.android.aldi_at_ahead.basket.ValueHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String text) {
        // Setting null later keeps the button's previous label, because executeBindings skips a
        // null text.
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable de.lorbevik.business.android.aldi_at_ahead.basket.ValueHolder model) {
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The sign-in button's label (text) and the signed-in user (the model's value, in the flipper's signed-in face);
    // the signed-in texts (title, badge) show with the face MoreHeader switched to for a user (child 1), the guest
    // line (subtitle) with the signed-out face (child 0), which a sign-out switches back to while the user stays set.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since every output is rewritten on each
            // pass.
            mDirtyFlags = 0;
        }
        if (text != null) {
            this.actionButton.setText(text);
        }
        // Unlike the button label, the caption is cleared to null when there is no model.
        this.caption.setText(model != null ? model.getValue() : null);
        // For example, displayed child 1 makes title and badge VISIBLE and subtitle GONE; child 0,
        // or any other index, gives the reverse.
        boolean signedIn = this.flipper.getDisplayedChild() == 1;
        this.title.setVisibility(signedIn ? View.VISIBLE : View.GONE);
        this.badge.setVisibility(signedIn ? View.VISIBLE : View.GONE);
        this.subtitle.setVisibility(signedIn ? View.GONE : View.VISIBLE);
    }

    /**
     * The field starts with every bit set; invalidateAll in the constructor sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
