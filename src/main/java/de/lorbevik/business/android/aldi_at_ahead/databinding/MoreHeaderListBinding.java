package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that SettingsBindingImpl binds, in the order its constructor passes them.
 */
public abstract class MoreHeaderListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView crash;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.headers.MoreHeader header;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listItemView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView signOutButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView versionText;

    protected MoreHeaderListBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView crash
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.headers.MoreHeader header
        , androidx.recyclerview.widget.RecyclerView listItemView
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView signOutButton
        , androidx.appcompat.widget.AppCompatTextView versionText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.crash = crash;
        this.header = header;
        this.listItemView = listItemView;
        this.scrollView = scrollView;
        this.signOutButton = signOutButton;
        this.versionText = versionText;
    }
}
