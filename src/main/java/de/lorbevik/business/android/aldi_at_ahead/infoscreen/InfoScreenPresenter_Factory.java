/*
 * Dagger factory for InfoScreenPresenter: it holds one provider per constructor argument, and each
 * get call pulls a value from every provider and constructs a new presenter through newInstance.
 */
package de.lorbevik.business.android.aldi_at_ahead.infoscreen;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.legal.LegalTextMapperFactory;
import de.lorbevik.business.android.aldi_at_ahead.consent.RemoteConfigSource;

public final class InfoScreenPresenter_Factory implements Factory<InfoScreenPresenter> {

    /**
     * Direct constructor path taking ready values instead of providers; get delegates here.
     */
    public static InfoScreenPresenter newInstance(InfoScreenView view, RemoteConfigSource repository, LegalTextMapperFactory contentSource) {
        return new InfoScreenPresenter(view, repository, contentSource);
    }

    /**
     * Kept in constructor argument order: view, repository, content source.
     */
    private final Provider<InfoScreenView> viewProvider;
    private final Provider<RemoteConfigSource> repositoryProvider;
    private final Provider<LegalTextMapperFactory> contentSourceProvider;

    public InfoScreenPresenter_Factory(Provider<InfoScreenView> viewProvider, Provider<RemoteConfigSource> repositoryProvider, Provider<LegalTextMapperFactory> contentSourceProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
        this.contentSourceProvider = contentSourceProvider;
    }

    @Override
    public InfoScreenPresenter get() {
        return newInstance(viewProvider.get(), repositoryProvider.get(), contentSourceProvider.get());
    }

    /**
     * Static entry point that only wraps the three providers; no presenter is built until get is
     * called.
     */
    public static InfoScreenPresenter_Factory create(Provider<InfoScreenView> viewProvider, Provider<RemoteConfigSource> repositoryProvider, Provider<LegalTextMapperFactory> contentSourceProvider) {
        return new InfoScreenPresenter_Factory(viewProvider, repositoryProvider, contentSourceProvider);
    }
}
