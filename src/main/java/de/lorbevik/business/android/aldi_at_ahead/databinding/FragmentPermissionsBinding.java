/*
 * Declares the permissions screen's views, its included toggle rows and two bindable string
 * variables, and fixes the order in which FragmentPermissionsBindingImpl hands them over. The
 * constructor stores every reference. setHeaderText is left to the subclass, which flags and
 * rebinds it, while setUserId only stores its value. The SwitchRowBinding and
 * ViewRowTitleNextBinding fields are nested bindings with their own dirty state. The subclass
 * invalidates, queries and executes them together with its own.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that FragmentPermissionsBindingImpl binds, in the order its constructor passes them.
 */
public abstract class FragmentPermissionsBinding extends ViewDataBinding {
    /**
     * Ten of these fields are included bindings, not views: nine SwitchRowBinding rows and one
     * ViewRowTitleNextBinding. The subclass gives the same toggle layout to all nine rows and
     * tells them apart only by slot.
     */
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding newsletterToggle;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding analyticsToggle;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton continueButton;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding crashReportToggle;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding directMarketingToggle;
    @NonNull
    public final android.view.View headerDivider;
    @NonNull
    public final android.widget.TextView newsTitle;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding newsletterAndDirectMarketingToggle;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.ViewRowTitleNextBinding privacySection;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding ratingReviewToggle;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding storeLocatorToggle;
    @NonNull
    public final android.view.View analyticsFooter;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding selectAllToggle;
    @NonNull
    public final android.widget.TextView usageTitle;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding youtubeToggle;
    @NonNull
    public final android.view.View settingsFooter;
    /**
     * Read by the subclass's executeBindings to set the continue button text, and null is passed
     * through as is.
     */
    @Bindable
    protected String headerText;
    @Bindable
    protected String userId;

    /**
     * Parameters are positional: the subclass casts slots in this exact order, for example slot 6
     * to newsletterToggle, slot 2 to continueButton and slot 17 to settingsFooter. Reordering
     * either list assigns the wrong view or fails at the cast.
     */
    protected FragmentPermissionsBinding(Object bindingComponent, View root, int localFieldCount
        , de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding newsletterToggle
        , de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding analyticsToggle
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton continueButton
        , de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding crashReportToggle
        , de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding directMarketingToggle
        , android.view.View headerDivider
        , android.widget.TextView newsTitle
        , de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding newsletterAndDirectMarketingToggle
        , de.lorbevik.business.android.aldi_at_ahead.databinding.ViewRowTitleNextBinding privacySection
        , de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding ratingReviewToggle
        , de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding storeLocatorToggle
        , android.view.View analyticsFooter
        , de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding selectAllToggle
        , android.widget.TextView usageTitle
        , de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding youtubeToggle
        , android.view.View settingsFooter
        ) {
        // localFieldCount sizes the observed-field table, and the subclass passes 10, one per
        // included binding.
        super(bindingComponent, root, localFieldCount);
        this.newsletterToggle = newsletterToggle;
        this.analyticsToggle = analyticsToggle;
        this.continueButton = continueButton;
        this.crashReportToggle = crashReportToggle;
        this.directMarketingToggle = directMarketingToggle;
        this.headerDivider = headerDivider;
        this.newsTitle = newsTitle;
        this.newsletterAndDirectMarketingToggle = newsletterAndDirectMarketingToggle;
        this.privacySection = privacySection;
        this.ratingReviewToggle = ratingReviewToggle;
        this.storeLocatorToggle = storeLocatorToggle;
        this.analyticsFooter = analyticsFooter;
        this.selectAllToggle = selectAllToggle;
        this.usageTitle = usageTitle;
        this.youtubeToggle = youtubeToggle;
        this.settingsFooter = settingsFooter;
    }

    /**
     * The subclass stores the value, sets dirty bit 0x400, announces id 22 and requests a rebind.
     */
    public abstract void setHeaderText(@Nullable String headerText);

    /**
     * Only stores the value: no dirty bit is set and no change is announced, so nothing rebinds
     * because of this call.
     */
    public void setUserId(@Nullable String userId) {
        this.userId = userId;
    }
}
