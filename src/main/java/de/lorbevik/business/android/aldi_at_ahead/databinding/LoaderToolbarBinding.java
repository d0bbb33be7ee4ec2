/*
 * Abstract binding that collects a screen's frame layout, primary button, two divider views,
 * loader and toolbar into final fields. It keeps a bindable title that changes only through the
 * abstract setTitle. The constructor first hands the binding component, root and local field count
 * to ViewDataBinding, then assigns the six views in parameter order.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLoader;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar.AldiToolbar;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;

public abstract class LoaderToolbarBinding extends ViewDataBinding {

    @Bindable
    protected String title;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final PrimaryButton button;
    /**
     * topDivider and bottomDivider are both plain View, so the compiler cannot catch them being
     * passed in swapped order.
     */
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final AldiLoader loader;
    @NonNull
    public final AldiToolbar toolbar;

    protected LoaderToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, PrimaryButton button, View topDivider, View bottomDivider, AldiLoader loader, AldiToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.button = button;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.loader = loader;
        this.toolbar = toolbar;
    }

    public abstract void setTitle(@Nullable String title);
}
