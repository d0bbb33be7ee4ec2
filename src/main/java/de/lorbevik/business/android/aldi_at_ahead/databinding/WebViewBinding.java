/*
 * Holds the four views of a web page screen, an outer container, a loader, a toolbar and the
 * WebView, with no bindable variable. Code works on each of them through these public fields.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLoader;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar.AldiToolbar;

public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final View webContainer;

  @NonNull
  public final AldiLoader loader;

  @NonNull
  public final AldiToolbar toolbar;

  @NonNull
  public final WebView webView;

  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View webContainer, AldiLoader loader, AldiToolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webContainer = webContainer;
    this.loader = loader;
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
