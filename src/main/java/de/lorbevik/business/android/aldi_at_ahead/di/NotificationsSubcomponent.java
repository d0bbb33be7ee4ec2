/*
 * Declares the Dagger subcomponent that injects a WebViewFragment, installing EmptyModule and a
 * nested module through which the fragment also satisfies WebViewView.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.webview.ui.WebViewFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.webview.ui.WebViewView;

@Subcomponent(modules = {EmptyModule.class, NotificationsSubcomponent.ScreenModule.class})
public interface NotificationsSubcomponent extends AndroidInjector<WebViewFragment> {

  @Module
  interface ScreenModule {
    /**
     * Requests for WebViewView receive the seeded fragment itself, not a new instance.
     */
    @Binds
    WebViewView bindWebViewView(WebViewFragment impl);
  }

  @Subcomponent.Builder
  abstract class NotificationsSubcomponentBuilder
      extends AndroidInjector.Builder<WebViewFragment> {

  }
}
