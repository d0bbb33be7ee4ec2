package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.walkthrough.WalkthroughActivity;

/**
 * Subcomponent built to inject WalkthroughActivity.
 */
@Subcomponent(modules = NoBindingsModule.class)
public interface WalkthroughSubcomponent extends AndroidInjector<WalkthroughActivity> {
    /**
     * Dagger passes the WalkthroughActivity to seedInstance, so the activity itself can be
     * injected within this subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WalkthroughActivity> { }

}
