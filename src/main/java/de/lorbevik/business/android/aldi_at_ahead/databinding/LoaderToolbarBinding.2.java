package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLoader;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar.AldiToolbar;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;

/**
 * Base for a screen with a toolbar, a loader, a button in a frame and two dividers; it declares no
 * bindable variables.
 */
public abstract class LoaderToolbarBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final PrimaryButton button;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final AldiLoader loader;

    @NonNull
    public final AldiToolbar toolbar;

    /**
     * topDivider and bottomDivider are both View, so the compiler does not catch them being passed
     * in the wrong order.
     */
    protected LoaderToolbarBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , FrameLayout frameLayout
            , PrimaryButton button
            , View topDivider
            , View bottomDivider
            , AldiLoader loader
            , AldiToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.button = button;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.loader = loader;
        this.toolbar = toolbar;
    }

}
