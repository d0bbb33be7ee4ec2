package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that FragmentPermissionsBinding2 binds, in the order its constructor passes them.
 */
public abstract class FragmentPermissionsBinding extends ViewDataBinding {
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding newsletterRow;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding analyticsRow;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton primaryButton;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding crashReportRow;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding directMarketingRow;
    @NonNull
    public final android.view.View headerDivider;
    @NonNull
    public final android.widget.TextView newsHeader;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding pushRow;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.ImageLabelBinding2 newsletterSectionRow;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding ratingReviewRow;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding storeLocatorRow;
    @NonNull
    public final android.view.View tempFotterView;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding selectAllConsentRow;
    @NonNull
    public final android.widget.TextView usageHeader;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding youtubeRow;
    @Bindable
    protected String headerText;

    protected FragmentPermissionsBinding(Object bindingComponent, View root, int localFieldCount
        , de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding newsletterRow
        , de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding analyticsRow
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton primaryButton
        , de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding crashReportRow
        , de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding directMarketingRow
        , android.view.View headerDivider
        , android.widget.TextView newsHeader
        , de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding pushRow
        , de.lorbevik.business.android.aldi_at_ahead.databinding.ImageLabelBinding2 newsletterSectionRow
        , de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding ratingReviewRow
        , de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding storeLocatorRow
        , android.view.View tempFotterView
        , de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding selectAllConsentRow
        , android.widget.TextView usageHeader
        , de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding youtubeRow
        ) {
        super(bindingComponent, root, localFieldCount);
        this.newsletterRow = newsletterRow;
        this.analyticsRow = analyticsRow;
        this.primaryButton = primaryButton;
        this.crashReportRow = crashReportRow;
        this.directMarketingRow = directMarketingRow;
        this.headerDivider = headerDivider;
        this.newsHeader = newsHeader;
        this.pushRow = pushRow;
        this.newsletterSectionRow = newsletterSectionRow;
        this.ratingReviewRow = ratingReviewRow;
        this.storeLocatorRow = storeLocatorRow;
        this.tempFotterView = tempFotterView;
        this.selectAllConsentRow = selectAllConsentRow;
        this.usageHeader = usageHeader;
        this.youtubeRow = youtubeRow;
    }

    public abstract void setHeaderText(@Nullable String headerText);
}
