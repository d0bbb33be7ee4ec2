package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.webview.ui.WebViewFragment;

/**
 * Injects WebViewFragment; anything EmptyModule does not provide is taken from the parent
 * component.
 */
@Subcomponent(modules = {EmptyModule.class})
public interface NotificationsSubcomponent extends AndroidInjector<WebViewFragment> {

  @Subcomponent.Builder
  abstract class NotificationsSubcomponentBuilder
      extends AndroidInjector.Builder<WebViewFragment> {

  }
}
