/*
 * Exposes a frame container, a divider view, a toolbar and a constraint root as public final
 * fields that the protected constructor sets once. PdfViewerBinding fills them from views found by
 * id: it passes the view with id offline_banner as divider and fragment_container as container, so
 * the field names need not match the layout's ids.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar.AldiToolbar toolbar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected ToolbarLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout container
        , View divider
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar.AldiToolbar toolbar
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.divider = divider;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
    }

}
