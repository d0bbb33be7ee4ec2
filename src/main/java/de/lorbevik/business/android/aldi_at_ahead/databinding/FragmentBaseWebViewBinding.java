/*
 * Keeps final references to a screen's web view, toolbar, loader and divider so a fragment can
 * drive them directly. No bindable variables are declared, so the only state is these four views,
 * set once by a concrete subclass's constructor.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLoader;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar.AldiToolbar;

public abstract class FragmentBaseWebViewBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final AldiLoader loader;

    @NonNull
    public final AldiToolbar toolbar;

    @NonNull
    public final WebView webView;

    /**
     * The three leading arguments go straight to ViewDataBinding, and each view is stored as given
     * and must not be null.
     */
    protected FragmentBaseWebViewBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , View divider
            , AldiLoader loader
            , AldiToolbar toolbar
            , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.loader = loader;
        this.toolbar = toolbar;
        this.webView = webView;
    }

}
