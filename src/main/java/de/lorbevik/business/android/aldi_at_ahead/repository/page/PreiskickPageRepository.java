/*
 * Fetches the Preiskick page as a string map through the page service's Preiskick endpoint. It
 * requests the path with ".infinity" appended, maps the reply, saves the map to the key-value
 * cache and then emits it. On any failure it falls back to the map last cached for the plain path.
 * Apart from the service method it calls, it follows the same steps as PageContentRepository.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository.page;

import androidx.annotation.NonNull;

import io.reactivex.Single;


import de.lorbevik.business.android.aldi_at_ahead.data.datasource.aem.AemKeyValueCache;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.aem.PageServiceDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.profile.ProfileMapProvider;
import de.lorbevik.business.android.aldi_at_ahead.data.preiskick.mapper.PlatformDescriptionMapper;

import java.util.Map;

import javax.inject.Inject;

public class PreiskickPageRepository implements ProfileMapProvider {

    @NonNull
    private PlatformDescriptionMapper preiskickMapper;

    @NonNull
    private PageServiceDataSource pageService;

    @NonNull
    private AemKeyValueCache pageCache;

    @Inject
    public PreiskickPageRepository(@NonNull PlatformDescriptionMapper preiskickMapper,
                                   @NonNull PageServiceDataSource pageService,
                                   @NonNull AemKeyValueCache pageCache) {
        this.preiskickMapper = preiskickMapper;
        this.pageService = pageService;
        this.pageCache = pageCache;
    }

    @Override
    public Single<Map<String, String>> fetchProfile(@NonNull String path) {
        // The cache is keyed only by path. If this repository and PageContentRepository get the
        // same cache instance, the same path from both would overwrite one entry. For example,
        // "/angebote" is requested as "/angebote.infinity" but saved and loaded as "/angebote".
        return pageService.retrievePreiskickPageService(path + ".infinity")
                .map(preiskickMapper::map)
                .flatMap(map -> pageCache.saveMap(path, map)
                        .andThen(Single.just(map)))
                .onErrorResumeNext(throwable -> pageCache.loadMap(path));
    }
}
