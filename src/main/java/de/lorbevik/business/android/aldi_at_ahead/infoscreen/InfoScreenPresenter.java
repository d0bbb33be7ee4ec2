/*
 * Decides where an info page's text comes from. With both a key and a page type it fetches content
 * through RemoteConfigSource and converts it with a mapper chosen by type. Otherwise it pushes the
 * caller's title and text straight to the view. Every view update goes through runOnView.
 */
package de.lorbevik.business.android.aldi_at_ahead.infoscreen;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.consent.RemoteConfigSource;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.legal.LegalTextMapperFactory;
import de.lorbevik.business.android.aldi_at_ahead.utils.LegalType;

import javax.inject.Inject;

public class InfoScreenPresenter extends BasePresenter<InfoScreenView, RemoteConfigSource> {

    @NonNull
    private LegalTextMapperFactory contentSource;


    @Inject
    InfoScreenPresenter(@NonNull final InfoScreenView view, @NonNull final RemoteConfigSource repository, @NonNull final LegalTextMapperFactory contentSource) {
        super(view, repository);
        this.contentSource = contentSource;
    }


    /**
     * Sets LOADING first. On success it writes the mapped pair (second is the description, first
     * is the title) and switches to CONTENT. Any fetch error switches to EMPTY and leaves title
     * and text unchanged.
     */
    private void loadPage(@NonNull final String key, @NonNull final LegalType pageType) {
        runOnView(view -> view.setViewState(ViewState.LOADING));
        repository.fetch(key, contentSource.createMapper(pageType)::map, s -> runOnView(view -> {
            view.setAccessibilityDescription(s.getSecond());
            view.setToolbarTitle(s.getFirst());
            view.setViewState(ViewState.CONTENT);
        }), throwable -> runOnView(view -> view.setViewState(ViewState.EMPTY)));
    }

    public void showPage(@Nullable final String key, @Nullable final String title, @Nullable final String content, @Nullable final LegalType pageType) {
        if (key == null || pageType == null) {
            runOnView(view -> {
                view.setAccessibilityDescription(content);
                view.setToolbarTitle(title);
            });
        } else {
            loadPage(key, pageType);
        }
    }
}
