/*
 * Binds one TeaserData object onto a layout of texts and buttons. The public constructor maps the
 * inflated view tree into an eleven-slot array, hands the views to the base class and schedules a
 * first bind. setAnalyticsData stores the object and marks it dirty. The framework later calls
 * executeBindings, which reads the data once and pushes labels, texts, content descriptions and
 * the third button's visibility onto the views. A bit mask guarded by the instance lock records
 * what changed between those two steps, so setters and the bind pass may run on different threads.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings;
import de.lorbevik.business.android.aldi_at_ahead.ui.promo.TeaserData;

public class AnalyticsTextBinding extends BaseAnalyticsTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The views listed here are found by id and carry no binding expressions. They fill slots
        // 7 to 10, after the six tagged views in slots 1 to 6 and the root in slot 0.
        sViewsWithIds.put(R.id.analytics_image, 7);
        sViewsWithIds.put(R.id.analytics_text_scroll_view, 8);
        sViewsWithIds.put(R.id.scroll_content, 9);
        sViewsWithIds.put(R.id.bottom_fading_view, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public AnalyticsTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the size of the binding array: slot 0 plus slots 1 to 10. A higher index in
        // sViewsWithIds needs a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AnalyticsTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange never has anything to handle. Each cast must match the view type at that
        // slot in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton) bindings[3]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ScrollView) bindings[8]
            , (android.view.View) bindings[10]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // mapBindings located these views through their binding tags. Clearing the tags after
        // mapping leaves the views without that marker.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.headerText.setTag(null);
        this.tertiaryButton.setTag(null);
        this.bodyText.setTag(null);
        this.aldiLink.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. Together with bit 0x1 from setAnalyticsData
                // it forms the 0x3 mask that executeBindings tests, so either bit rebinds every
                // view.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 130 is accepted, the same id that setAnalyticsData reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a value that
        // is not a TeaserData fails the cast.
        if (130 == variableId) {
            setAnalyticsData((TeaserData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAnalyticsData(@Nullable TeaserData AnalyticsData) {
        this.analyticsData = AnalyticsData;
        synchronized(this) {
            // Bit 0x1 is set under the lock before requestRebind, so the scheduled pass is sure to
            // see the change. The views are touched only in executeBindings, not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean analyticsDataHasImage = false;
        java.lang.String analyticsDataButton2Label = null;
        java.lang.String analyticsDataImageUrl = null;
        java.lang.String analyticsDataButton1Label = null;
        java.lang.String analyticsDataTitle = null;
        TeaserData analyticsData = this.analyticsData;
        int tertiaryButtonVisibility = 0;
        java.lang.String analyticsDataButton1Link = null;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass therefore sets its bit again and schedules another pass, and its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {



                // When analyticsData is null, every string stays null and hasImage stays false.
                // The pass then hands null to every text and label and sets the third button to
                // GONE.
                if (analyticsData != null) {
                    // read analyticsData.hasImage
                    analyticsDataHasImage = analyticsData.hasImage();
                    // read analyticsData.button2Label
                    analyticsDataButton2Label = analyticsData.getButton2Label();
                    // read analyticsData.imageUrl
                    analyticsDataImageUrl = analyticsData.getImageUrl();
                    // read analyticsData.button1Label
                    analyticsDataButton1Label = analyticsData.getButton1Label();
                    // read analyticsData.title
                    analyticsDataTitle = analyticsData.getTitle();
                    // read analyticsData.button1Link
                    analyticsDataButton1Link = analyticsData.getButton1Link();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(analyticsDataHasImage) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // the third button is only shown when the data has an image
                tertiaryButtonVisibility = ((analyticsDataHasImage) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Content descriptions are set only when getBuildSdkInt() reports 4 or higher. The
            // label, text and visibility updates below run in every case.
            if (getBuildSdkInt() >= 4) {
                this.primaryButton.setContentDescription(analyticsDataButton1Label);
                this.secondaryButton.setContentDescription(analyticsDataButton2Label);
                // Each view gets the same string as its content description and as its text or
                // label below. For example, headerText receives the button1Link value in both
                // places.
                this.headerText.setContentDescription(analyticsDataButton1Link);
                this.bodyText.setContentDescription(analyticsDataTitle);
                this.aldiLink.setContentDescription(analyticsDataImageUrl);
            }
            ButtonBindings.bindPrimaryButtonLabel(this.primaryButton, analyticsDataButton1Label);
            ButtonBindings.bindSecondaryButtonLabel(this.secondaryButton, analyticsDataButton2Label);
            TextViewBindingAdapter.setText(this.headerText, analyticsDataButton1Link);
            this.tertiaryButton.setVisibility(tertiaryButtonVisibility);
            TextViewBindingAdapter.setText(this.bodyText, analyticsDataTitle);
            TextViewBindingAdapter.setText(this.aldiLink, analyticsDataImageUrl);
        }
    }
    /**
     * Field initializers run after the base constructor returns and before the constructor body.
     * This all-ones value is therefore replaced with 0x2 by invalidateAll before the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
