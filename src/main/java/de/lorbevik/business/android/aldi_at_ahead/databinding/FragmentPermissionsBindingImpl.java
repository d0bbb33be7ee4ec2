/*
 * Binds the permissions layout: a NestedScrollView root holding a LinearLayout with a title row
 * included from view_row_title_next, nine rows from view_product_filter_toggle, a continue button,
 * headers, a divider and footers. The ten included rows become child bindings that this class
 * invalidates, checks for pending work, hands its lifecycle owner and runs after its own work, so
 * one rebind covers the whole tree. A full invalidation fills each row from string resources, and
 * the headerText variable supplies the continue button's text. Child changes and the setter each
 * set a dirty bit under the object lock, and executeBindings takes and clears all bits at once.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;

/**
 * DataBinding layout class.
 *
 */
public class FragmentPermissionsBindingImpl extends FragmentPermissionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // 18 slots: root 0 (the scroll view), content layout 1, primary button 2, the ten includes 3 to 12 and the
        // id-mapped views 13 to 17.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(18);
        // Includes are registered on slot 1, the content layout. The layout names, target slots
        // and layout resources are parallel arrays, so the nth entry of each describes one
        // include; for example view_row_title_next goes to slot 3 and the toggle rows to slots 4
        // to 12.
        INCLUDED_LAYOUTS.setIncludes(1
            , new String[] {"view_row_title_next", "view_product_filter_toggle", "view_product_filter_toggle", "view_product_filter_toggle", "view_product_filter_toggle", "view_product_filter_toggle", "view_product_filter_toggle", "view_product_filter_toggle", "view_product_filter_toggle", "view_product_filter_toggle"}
            , new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12}
            , new int[] {R.layout.view_row_title_next, R.layout.view_product_filter_toggle, R.layout.view_product_filter_toggle, R.layout.view_product_filter_toggle, R.layout.view_product_filter_toggle, R.layout.view_product_filter_toggle, R.layout.view_product_filter_toggle, R.layout.view_product_filter_toggle, R.layout.view_product_filter_toggle, R.layout.view_product_filter_toggle});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.news_header, 13);
        VIEWS_WITH_IDS.put(R.id.header_divider, 14);
        VIEWS_WITH_IDS.put(R.id.usage_header, 15);
        VIEWS_WITH_IDS.put(R.id.temp_fotter_view, 16);
        VIEWS_WITH_IDS.put(R.id.settings_footer, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mRootLayout;
    @NonNull
    private final android.widget.LinearLayout mContentLayout;

    public FragmentPermissionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 must exceed the highest slot, which is 17 for settings_footer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }
    private FragmentPermissionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of observed local fields, one per included binding, and onFieldChange
        // switches over the same ids. Casts read slots by index and must match the superclass
        // parameter order: slot 2 is the primary button, slot 3 the only ViewRowTitleNextBinding
        // and slots 4 to 12 the SwitchRowBinding rows.
        super(bindingComponent, root, 10
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding) bindings[6]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding) bindings[8]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton) bindings[2]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding) bindings[11]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding) bindings[5]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding) bindings[4]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.ViewRowTitleNextBinding) bindings[3]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding) bindings[10]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding) bindings[9]
            , (android.view.View) bindings[16]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding) bindings[12]
            , (android.view.View) bindings[17]
            );
        // Clears the tags mapBindings used to find the button, root and content layout; setRootTag
        // then records this binding on the root view.
        this.continueButton.setTag(null);
        this.mRootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContentLayout = (android.widget.LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 marks a full rebind. Plain assignment drops any pending child or
                // header bits, but 0x800 alone reaches both blocks of executeBindings because
                // 0xc00 contains it, so the header text is still applied.
                mDirtyFlags = 0x800L;
        }
        // Every included row is invalidated as well, so each row rebinds all of its own values
        // along with this one.
        newsletterAndDirectMarketingToggle.invalidateAll();
        privacySection.invalidateAll();
        directMarketingToggle.invalidateAll();
        newsletterToggle.invalidateAll();
        selectAllToggle.invalidateAll();
        analyticsToggle.invalidateAll();
        storeLocatorToggle.invalidateAll();
        ratingReviewToggle.invalidateAll();
        crashReportToggle.invalidateAll();
        youtubeToggle.invalidateAll();
        // One rebind request follows the child invalidations; the rows are then run from
        // executeBindings through executeBindingsOn.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then each included row in turn; any one pending
        // row makes the whole tree report pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newsletterAndDirectMarketingToggle.hasPendingBindings()) {
            return true;
        }
        if (privacySection.hasPendingBindings()) {
            return true;
        }
        if (directMarketingToggle.hasPendingBindings()) {
            return true;
        }
        if (newsletterToggle.hasPendingBindings()) {
            return true;
        }
        if (selectAllToggle.hasPendingBindings()) {
            return true;
        }
        if (analyticsToggle.hasPendingBindings()) {
            return true;
        }
        if (storeLocatorToggle.hasPendingBindings()) {
            return true;
        }
        if (ratingReviewToggle.hasPendingBindings()) {
            return true;
        }
        if (crashReportToggle.hasPendingBindings()) {
            return true;
        }
        if (youtubeToggle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted and routed to setHeaderText; any other id returns false
        // so the caller knows it was not set here.
        if (22 == variableId) {
            setHeaderText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderText(@Nullable String HeaderText) {
        this.headerText = HeaderText;
        synchronized(this) {
            // Marks only the header bit, so the next pass rebinds the continue button text without
            // reloading the row labels, since 0x400 & 0x800 is zero.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of property 22, the same id setVariable maps to this variable, before
        // scheduling the rebind.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is cast to ViewRowTitleNextBinding and cases 1 to 9 to SwitchRowBinding. The ids must
        // follow the order the included bindings were registered in. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((de.lorbevik.business.android.aldi_at_ahead.databinding.ViewRowTitleNextBinding) object, fieldId);
            case 1 :
                return onChangeSection1((de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding) object, fieldId);
            case 2 :
                return onChangeSection2((de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding) object, fieldId);
            case 3 :
                return onChangeSection3((de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding) object, fieldId);
            case 4 :
                return onChangeSection4((de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding) object, fieldId);
            case 5 :
                return onChangeSection5((de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding) object, fieldId);
            case 6 :
                return onChangeSection6((de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding) object, fieldId);
            case 7 :
                return onChangeSection7((de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding) object, fieldId);
            case 8 :
                return onChangeSection8((de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding) object, fieldId);
            case 9 :
                return onChangeSection9((de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(de.lorbevik.business.android.aldi_at_ahead.databinding.ViewRowTitleNextBinding Header, int fieldId) {
        // fieldId 0 is the id data binding uses for a change of all properties of the observed
        // object; a change of a single named property is ignored and returns false, so no rebind
        // is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each section handler follows the header's pattern with the next bit: section n sets 2 to the
     * power n, for example section 5 sets 0x20 and section 9 sets 0x200.
     */
    private boolean onChangeSection1(de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding Section1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSection2(de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding Section2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSection3(de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding Section3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSection4(de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding Section4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSection5(de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding Section5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSection6(de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding Section6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSection7(de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding Section7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSection8(de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding Section8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSection9(de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding Section9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to each included row after this binding takes it, so the rows observe
        // with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        newsletterAndDirectMarketingToggle.setLifecycleOwner(lifecycleOwner);
        privacySection.setLifecycleOwner(lifecycleOwner);
        directMarketingToggle.setLifecycleOwner(lifecycleOwner);
        newsletterToggle.setLifecycleOwner(lifecycleOwner);
        selectAllToggle.setLifecycleOwner(lifecycleOwner);
        analyticsToggle.setLifecycleOwner(lifecycleOwner);
        storeLocatorToggle.setLifecycleOwner(lifecycleOwner);
        ratingReviewToggle.setLifecycleOwner(lifecycleOwner);
        crashReportToggle.setLifecycleOwner(lifecycleOwner);
        youtubeToggle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, then binds outside it; a setter called while
        // binding runs sets fresh bits that survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerText = this.headerText;
        // Only a full invalidation loads the row labels from string resources; for example after
        // setHeaderText alone the flags are 0x400 and this block is skipped. Bits 0x1 to 0x200
        // from row changes select no block here and are only cleared.
        if ((dirtyFlags & 0x800L) != 0) {
            this.newsletterAndDirectMarketingToggle.setValue(getRoot().getResources().getString(R.string.permissions_newslettertitle_label));
            this.privacySection.setHint(getRoot().getResources().getString(R.string.permissions_pushtitle_label));
            this.directMarketingToggle.setValue(getRoot().getResources().getString(R.string.permissions_direct_marketing_label));
            this.newsletterToggle.setValue(getRoot().getResources().getString(R.string.permissions_newslettertitle_label));
            this.selectAllToggle.setValue(getRoot().getResources().getString(R.string.permissions_selectall_consent_title));
            this.analyticsToggle.setValue(getRoot().getResources().getString(R.string.permissions_analyticstitle_label));
            this.storeLocatorToggle.setValue(getRoot().getResources().getString(R.string.permissions_storelocatortitle_label));
            this.ratingReviewToggle.setValue(getRoot().getResources().getString(R.string.label_ratingreview_title));
            this.crashReportToggle.setValue(getRoot().getResources().getString(R.string.crashreport_title_label));
            this.youtubeToggle.setValue(getRoot().getResources().getString(R.string.permissions_youtubetitle_label));
        }
        // 0xc00 joins the header bit and the full-rebind bit, so the button text is set after
        // setHeaderText or invalidateAll; a null headerText is handed to the binder as is.
        if ((dirtyFlags & 0xc00L) != 0) {
            de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindPrimaryButtonText(this.continueButton, headerText);
        }
        // The rows run last so the labels just set on them are applied in this same pass.
        executeBindingsOn(newsletterAndDirectMarketingToggle);
        executeBindingsOn(privacySection);
        executeBindingsOn(directMarketingToggle);
        executeBindingsOn(newsletterToggle);
        executeBindingsOn(selectAllToggle);
        executeBindingsOn(analyticsToggle);
        executeBindingsOn(storeLocatorToggle);
        executeBindingsOn(ratingReviewToggle);
        executeBindingsOn(crashReportToggle);
        executeBindingsOn(youtubeToggle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): local field 0 (newsletterAndDirectMarketingToggle)
        flag 1 (0x2L): local field 1
        flag 2 (0x4L): local field 2
        flag 3 (0x8L): local field 3
        flag 4 (0x10L): local field 4
        flag 5 (0x20L): local field 5
        flag 6 (0x40L): local field 6
        flag 7 (0x80L): local field 7
        flag 8 (0x100L): local field 8
        flag 9 (0x200L): local field 9
        flag 10 (0x400L): headerText
        flag 11 (0x800L): null
    flag mapping end*/
}
