/*
 * Loads a page profile as a string map, cached per page path. The remote page service is asked for
 * the path with ".infinity" appended. Its reply goes through PlatformDescriptionMapper, and the
 * resulting map is written to the key-value cache before it is emitted. If any step fails, the
 * last map cached for that path is returned instead.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository.page;

import androidx.annotation.NonNull;

import io.reactivex.Single;


import de.lorbevik.business.android.aldi_at_ahead.data.datasource.aem.AemKeyValueCache;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.aem.PageServiceDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.profile.ProfileMapSource;
import de.lorbevik.business.android.aldi_at_ahead.data.preiskick.mapper.PlatformDescriptionMapper;

import java.util.Map;

import javax.inject.Inject;

/**
 * Implementation of repository to fetch page profile with local cache and mapper.
 */
public class PageContentRepository implements ProfileMapSource {

    @NonNull
    private PlatformDescriptionMapper pageMapper;

    @NonNull
    private PageServiceDataSource pageService;

    @NonNull
    private AemKeyValueCache pageCache;

    @Inject
    public PageContentRepository(@NonNull PlatformDescriptionMapper pageMapper,
                                 @NonNull PageServiceDataSource pageService,
                                 @NonNull AemKeyValueCache pageCache) {
        this.pageMapper = pageMapper;
        this.pageService = pageService;
        this.pageCache = pageCache;
    }

    @Override
    public Single<Map<String, String>> fetchProfile(@NonNull String path) {
        // The cache key is the bare path, while the request uses the suffixed one. For example,
        // "/home" is fetched as "/home.infinity" and cached as "/home". A failed cache write also
        // triggers the fallback, because the map is emitted only after saveMap completes.
        return pageService.retrievePageService(path + ".infinity")
                .map(pageMapper::map)
                .flatMap(map -> pageCache.saveMap(path, map)
                        .andThen(Single.just(map)))
                .onErrorResumeNext(throwable -> pageCache.loadMap(path));
    }
}
