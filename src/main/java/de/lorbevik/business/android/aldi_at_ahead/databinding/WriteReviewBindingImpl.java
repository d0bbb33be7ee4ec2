/*
 * Binds the write-review form: one text string becomes the submit button's label, and an included
 * view_rating_stars layout supplies the binding stored in consentBinding. setText sets a dirty bit
 * and requests a rebind. executeBindings snapshots and clears mDirtyFlags, sets the label when the
 * text bit or the invalidate bit is pending, then runs the included binding's own pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach the included binding, so both
 * stay in step.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at.R;

public class WriteReviewBindingImpl extends FormFieldsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included rating-stars binding, the one observed field the super
        // call declares.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedRatingStars((de.lorbevik.business.android.aldi_at_ahead.databinding.ViewRatingStarsBinding) object, fieldId);
        }
        return false;
    }
    static {
        // Slot 1, the constraint layout, includes view_rating_stars into slot 3 of the 17-slot
        // array.
        sIncludes.setIncludes(1
            , new String[] {"view_rating_stars"}
            , new int[] {3}
            , new int[] {R.layout.view_rating_stars});
        // Views found by id fill slots 4 to 16. Slot 0 is the scroll view root, and slot 2, the
        // submit button, is matched by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.screen_title, 4);
        sViewsWithIds.put(R.id.overall_rating_title, 5);
        sViewsWithIds.put(R.id.overall_rating_advice, 6);
        sViewsWithIds.put(R.id.rating_star_error, 7);
        sViewsWithIds.put(R.id.rating_title, 8);
        sViewsWithIds.put(R.id.rating_text, 9);
        sViewsWithIds.put(R.id.rating_username, 10);
        sViewsWithIds.put(R.id.rating_email, 11);
        sViewsWithIds.put(R.id.email_advice, 12);
        sViewsWithIds.put(R.id.terms_checkbox, 13);
        sViewsWithIds.put(R.id.rating_term_text, 14);
        sViewsWithIds.put(R.id.rating_term_link, 15);
        sViewsWithIds.put(R.id.rating_term_error, 16);
    }
    /**
     * Bits are 0x1 for an included stars change, 0x2 for text and 0x4 for a full invalidate. The
     * value -1 holds until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mScrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public WriteReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private WriteReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextNormalLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.ViewRatingStarsBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextNormalLayout) bindings[9]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextNormalLayout) bindings[8]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextNormalLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            );
        this.mScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mScrollView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mRootLayout.setTag(null);
        // The views matched by tag lose their tag here; setRootTag then marks the root with this
        // binding.
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding keeps its own dirty state, so its pending work also counts.
        if (consentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 115 is the id setText notifies. Any other id returns false and stores nothing.
            if (115 == variableId) {
                setText((java.lang.String) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.text = Text;
        // Locked because executeBindings reads and clears the same field, possibly from another
        // thread.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock as the read means a setText arriving during this pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String Text = this.text;
        // 0x6 is the text bit 0x2 or the invalidate bit 0x4. Right after construction the flags
        // are 0x4, so the label is set once, to null if setText was never called.
        if ((dirtyFlags & 0x6L) != 0) {
            de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindPrimaryButtonText(this.submitButton, Text);
        }
        // Runs the included binding after this one's views, so both finish in one pass.
        executeBindingsOn(consentBinding);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its next pass redraws all of its views.
        consentBinding.invalidateAll();
        requestRebind();
    }

    private boolean onChangeIncludedRatingStars(de.lorbevik.business.android.aldi_at_ahead.databinding.ViewRatingStarsBinding IncludedRatingStars, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 sets bit 0x1, which keeps hasPendingBindings true until
                        // the next pass clears it. Returning true asks for a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
            // The included binding observes under the same lifecycle owner as this one.
            consentBinding.setLifecycleOwner(lifecycleOwner);
    }

}
