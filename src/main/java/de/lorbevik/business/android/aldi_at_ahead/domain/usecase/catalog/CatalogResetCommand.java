/*
 * Clears the stored favorites of types 0, 1 and 2 through the injected FavoriteDataSource, then
 * reports completion.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.catalog;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.FavoriteDataSource;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.CompletableUseCase;

import javax.inject.Inject;
import io.reactivex.Completable;

/**
 * Implementation of {@link CompletableUseCase} to
 * delete the stored items of types 0, 1 and 2
 */
public class CatalogResetCommand implements CompletableUseCase {

    private final FavoriteDataSource dataSource;

    @Inject
    public CatalogResetCommand(@NonNull FavoriteDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    @NonNull
    public Completable execute() {

        // These removals run eagerly while execute() itself runs, not on subscription, so they
        // happen even if the returned Completable is never subscribed, and an exception they throw
        // escapes execute() instead of reaching onError.
        dataSource.removeFavorite(0);
        dataSource.removeFavorite(1);
        dataSource.removeFavorite(2);

        return Completable.complete();
    }


}
