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
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding primaryButton;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding view8;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton view2;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding view11;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding view5;
    @NonNull
    public final android.view.View headerDivider;
    @NonNull
    public final android.widget.TextView newsHeader;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding view4;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.ImageLabelBinding2 view3;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding view10;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding view9;
    @NonNull
    public final android.view.View tempFotterView;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding view7;
    @NonNull
    public final android.widget.TextView usageHeader;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding view12;
    @Bindable
    protected String headerText;

    protected FragmentPermissionsBinding(Object bindingComponent, View root, int localFieldCount
        , de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding primaryButton
        , de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding view8
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton view2
        , de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding view11
        , de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding view5
        , android.view.View headerDivider
        , android.widget.TextView newsHeader
        , de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding view4
        , de.lorbevik.business.android.aldi_at_ahead.databinding.ImageLabelBinding2 view3
        , de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding view10
        , de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding view9
        , android.view.View tempFotterView
        , de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding view7
        , android.widget.TextView usageHeader
        , de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchRowBinding view12
        ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.view8 = view8;
        this.view2 = view2;
        this.view11 = view11;
        this.view5 = view5;
        this.headerDivider = headerDivider;
        this.newsHeader = newsHeader;
        this.view4 = view4;
        this.view3 = view3;
        this.view10 = view10;
        this.view9 = view9;
        this.tempFotterView = tempFotterView;
        this.view7 = view7;
        this.usageHeader = usageHeader;
        this.view12 = view12;
    }

    public abstract void setHeaderText(@Nullable String headerText);
}
