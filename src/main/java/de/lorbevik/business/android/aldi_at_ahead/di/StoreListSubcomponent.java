/*
 * Declares the Dagger subcomponent that injects CrashReportToggleFragment, taking every screen
 * binding from CrashReportToggleModule, with the fragment seeded by the builder.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.settings.permission.CrashReportToggleFragment;
import de.lorbevik.business.android.aldi_at_ahead.di.core.CrashReportToggleModule;

@Subcomponent(modules = { CrashReportToggleModule.class })
public interface StoreListSubcomponent extends AndroidInjector<CrashReportToggleFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CrashReportToggleFragment> { }

}
