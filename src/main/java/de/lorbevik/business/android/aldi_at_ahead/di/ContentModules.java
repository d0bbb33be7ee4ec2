package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Binds;
import dagger.Module;

import de.lorbevik.business.android.aldi_at_ahead.infoscreen.InfoScreenFragment;
import de.lorbevik.business.android.aldi_at_ahead.infoscreen.InfoScreenView;

/**
 * Modules of the screens that share ContentModules; each binds its own screen.
 */
public final class ContentModules {

    private ContentModules() {
    }

    @Module
    public interface PageContentModule {
        @Binds
        InfoScreenView bindInfoScreenView(InfoScreenFragment impl);
    }
}
