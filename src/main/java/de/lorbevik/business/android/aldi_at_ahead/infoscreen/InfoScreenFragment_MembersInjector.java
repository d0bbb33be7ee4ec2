package de.lorbevik.business.android.aldi_at_ahead.infoscreen;

import dagger.MembersInjector;

public final class InfoScreenFragment_MembersInjector implements MembersInjector<InfoScreenFragment> {

    /**
     * Writes the field directly, so presenter must stay non-private.
     */
    public static void injectPresenter(final InfoScreenFragment instance, final InfoScreenPresenter presenter) {
        instance.presenter = presenter;
    }
}
