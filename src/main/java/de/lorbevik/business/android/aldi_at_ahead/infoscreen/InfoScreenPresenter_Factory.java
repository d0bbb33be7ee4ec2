package de.lorbevik.business.android.aldi_at_ahead.infoscreen;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.l.h.x.legal.LegalTextMapperFactory;
import de.lorbevik.business.android.aldi_at_ahead.consent.RemoteConfigSource;

public final class InfoScreenPresenter_Factory implements Factory<InfoScreenPresenter> {

    public static InfoScreenPresenter newInstance(InfoScreenView view, RemoteConfigSource repository, LegalTextMapperFactory contentSource) {
        return new InfoScreenPresenter(view, repository, contentSource);
    }
}
