/*
 * Declares the Dagger subcomponent that injects NewsletterToggleFragment, taking every screen
 * binding from NewsletterToggleModule. The builder seeds the fragment instance so that module can
 * depend on it.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.settings.permission.NewsletterToggleFragment;
import de.lorbevik.business.android.aldi_at_ahead.di.core.NewsletterToggleModule;

@Subcomponent(modules = {NewsletterToggleModule.class})
public interface CartItemSubcomponent extends AndroidInjector<NewsletterToggleFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewsletterToggleFragment> { }

}
