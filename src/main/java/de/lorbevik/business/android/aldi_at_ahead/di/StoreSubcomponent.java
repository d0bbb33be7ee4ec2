/*
 * Declares the Dagger subcomponent that injects YoutubeToggleFragment. YoutubeToggleModule
 * provides its bindings, and the builder seeds the fragment instance.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.settings.permission.YoutubeToggleFragment;
import de.lorbevik.business.android.aldi_at_ahead.di.core.YoutubeToggleModule;

@Subcomponent(modules = {YoutubeToggleModule.class})
public interface StoreSubcomponent extends AndroidInjector<YoutubeToggleFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<YoutubeToggleFragment> { }

}
